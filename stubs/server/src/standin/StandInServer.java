/*
 * Stand-in for the app's backend (the api/SM/* web service and the SLA assessment service), which
 * can't be had here. A small HTTP server on 127.0.0.1 that the tests and the start run in-process.
 * Each endpoint computes its answer from the data files in stubs/server/data and from what the app
 * sent before in this run (kept in memory). The endpoints of each area are registered by their own
 * class (OnboardingEndpoints, ...).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    /** One call: the path after the endpoint's name, the JSON body (empty for GET) and the exchange. */
    public interface Endpoint {
        void handle(Call call) throws IOException;
    }

    public static final Gson GSON = new Gson();
    private static StandInServer running;

    public final File dataDir;
    public OnboardingEndpoints onboarding;
    public SchoolEndpoints school;
    public HomeEndpoints home;
    public BooksEndpoints books;
    public AssessmentEndpoints assessment;
    public SlaEndpoints sla;
    public SlaReportEndpoints slaReports;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        OnboardingEndpoints.register(this);
        SchoolEndpoints.register(this);
        HomeEndpoints.register(this);
        BooksEndpoints.register(this);
        AssessmentEndpoints.register(this);
        SlaEndpoints.register(this);
        SlaReportEndpoints.register(this);
        http.start();
    }

    /** Starts the stand-in once per JVM on the port of the cytaro.webserver setting. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            int port = URI.create(System.getProperty("cytaro.webserver", "http://127.0.0.1:18080/")).getPort();
            running = new StandInServer(port, new File(System.getProperty("cytaro.standin.data", "stubs/server/data")));
        }
        return running;
    }

    public void add(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
                int at = path.indexOf("/" + e.getKey());
                if (at >= 0 && (path.length() == at + e.getKey().length() + 1 || path.charAt(at + e.getKey().length() + 1) == '/')) {
                    e.getValue().handle(new Call(exchange, path.substring(at + e.getKey().length() + 1)));
                    return;
                }
            }
            System.out.println("stand-in: no endpoint for " + path);
            exchange.sendResponseHeaders(404, -1);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    public <T> T read(String file, Class<T> type) throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dataDir, file).toPath(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type);
        }
    }

    /** Decodes a value the app sends as Base64 (Utilities.StringToBase64: with line breaks). */
    public static String b64(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return new String(Base64.getMimeDecoder().decode(e.getAsString()), StandardCharsets.UTF_8).trim();
    }

    public static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static class Call {
        public final HttpExchange exchange;
        /** What follows the endpoint's name in the path, e.g. "/user/key/2" (GET calls). */
        public final String rest;
        public final JsonObject body;

        Call(HttpExchange exchange, String rest) throws IOException {
            this.exchange = exchange;
            this.rest = rest;
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            this.body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        public void json(Object answer) throws IOException {
            byte[] bytes = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            send(bytes);
        }

        /** The common answer shape: ExecutionStatusCode, Message and, where given, Result. */
        public void status(String code, String message, Object result) throws IOException {
            JsonObject o = new JsonObject();
            o.addProperty("ExecutionStatusCode", code);
            o.addProperty("MessageHeading", "सूचना");
            o.addProperty("Message", message);
            if (result != null) {
                o.add("Result", GSON.toJsonTree(result));
            }
            json(o);
        }

        /** A binary answer: status and message in the headers (ASCII), the bytes in the body. */
        public void file(String code, String message, Map<String, String> headers, byte[] data) throws IOException {
            exchange.getResponseHeaders().set("ExecutionStatusCode", code);
            exchange.getResponseHeaders().set("Message", message);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            if (headers != null) {
                headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            }
            send(data == null ? new byte[0] : data);
        }

        private void send(byte[] bytes) throws IOException {
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(bytes);
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
