/*
 * Stand-in endpoints of registration and login: TeachersExistsYN, InitializationTab (its OTP is
 * printed to the output, standing in for the SMS gateway), OTPVerifyEduPortal, UserRegistration
 * and LoginAuth. Teachers come from data/teachers.json; registrations, OTPs and PIN hashes are
 * kept for the run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class OnboardingEndpoints {

    /** Teacher code → the teacher's record, changed by registration and PIN changes. */
    public final Map<String, JsonObject> teachers = new LinkedHashMap<>();
    /** Teacher code → the OTP sent last. */
    public final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final StandInServer server;

    static void register(StandInServer server) throws IOException {
        OnboardingEndpoints e = new OnboardingEndpoints(server);
        server.onboarding = e;
        server.add("TeachersExistsYN", e::teachersExists);
        server.add("InitializationTab", e::initializationTab);
        server.add("OTPVerifyEduPortal", e::verifyOtp);
        server.add("UserRegistration", e::userRegistration);
        server.add("LoginAuth", e::loginAuth);
    }

    private OnboardingEndpoints(StandInServer server) throws IOException {
        this.server = server;
        for (JsonObject t : server.read("teachers.json", JsonObject[].class)) {
            teachers.put(t.get("TeacherCode").getAsString(), t);
        }
    }

    public JsonObject teacher(JsonObject body) {
        return teachers.get(StandInServer.b64(body, "TeacherCode"));
    }

    static boolean registered(JsonObject teacher) {
        return !teacher.get("ShaPassword").isJsonNull();
    }

    private static JsonArray details(JsonObject teacher, boolean masked) {
        JsonObject o = teacher.deepCopy();
        o.remove("ShaPassword");
        o.remove("DeviceId");
        if (masked) {
            o.addProperty("MobileNos", mask(teacher.get("MobileNo").getAsString()));
        }
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String mask(String mobile) {
        return "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    private void teachersExists(StandInServer.Call call) throws IOException {
        JsonObject t = teacher(call.body);
        if (t == null) {
            call.status("102", "यह कर्मचारी कोड पंजीकृत नहीं है", null);
        } else if (registered(t)) {
            call.status("104", "आप पहले से पंजीकृत हैं, कृपया पिन से लॉगिन करें", details(t, false));
        } else {
            call.status("101", "शिक्षक की जानकारी प्राप्त हुई", details(t, true));
        }
    }

    private void initializationTab(StandInServer.Call call) throws IOException {
        JsonObject t = teacher(call.body);
        if (t == null) {
            call.status("102", "यह कर्मचारी कोड पंजीकृत नहीं है", null);
        } else if (!registered(t)) {
            String otp = String.format("%06d", random.nextInt(1000000));
            otps.put(t.get("TeacherCode").getAsString(), otp);
            System.out.println("stand-in SMS to " + t.get("MobileNo").getAsString() + ": OTP " + otp);
            call.status("101", "आपके मोबाइल पर ओटीपी भेजा गया है", mask(t.get("MobileNo").getAsString()));
        } else if (StandInServer.b64(call.body, "IMEINO").equals(t.get("DeviceId").getAsString())) {
            call.status("104", "आप इस मोबाइल पर पहले से पंजीकृत हैं", details(t, false));
        } else {
            call.status("105", "आप किसी अन्य मोबाइल पर पंजीकृत हैं, क्या आप इस मोबाइल पर जारी रखना चाहते हैं?", details(t, false));
        }
    }

    private void verifyOtp(StandInServer.Call call) throws IOException {
        String code = StandInServer.b64(call.body, "TeacherCode");
        String otp = otps.get(code);
        if (otp != null && otp.equals(StandInServer.b64(call.body, "OtpCode"))) {
            otps.remove(code);
            call.status("101", "ओटीपी सत्यापित हुआ", null);
        } else {
            call.status("102", "ओटीपी गलत है", null);
        }
    }

    private void userRegistration(StandInServer.Call call) throws IOException {
        JsonObject t = teacher(call.body);
        String sha = StandInServer.str(call.body, "ShaPassword");
        if (t == null || sha.isEmpty()) {
            call.status("102", "पंजीकरण नहीं हो सका", null);
            return;
        }
        t.addProperty("MobileNo", StandInServer.b64(call.body, "MobileNo"));
        t.addProperty("EmailId", StandInServer.str(call.body, "EmailId"));
        t.addProperty("ShaPassword", sha);
        t.addProperty("DeviceId", StandInServer.b64(call.body, "IMEINO"));
        call.status("101", "आपका पंजीकरण सफलतापूर्वक हो गया है", null);
    }

    /** Checks H = SHA-256(stored SHA-256 of the PIN ‖ S), as Utilities.getUStr makes them. */
    public static boolean pinMatches(JsonObject teacher, JsonObject body) {
        if (teacher == null || !registered(teacher)) {
            return false;
        }
        try {
            Base64.Decoder d = Base64.getMimeDecoder();
            byte[] stored = d.decode(teacher.get("ShaPassword").getAsString());
            byte[] salt = d.decode(StandInServer.str(body, "TeacherPassBase"));
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(stored);
            md.update(salt);
            return MessageDigest.isEqual(md.digest(), d.decode(StandInServer.str(body, "TeacherPass")));
        } catch (NoSuchAlgorithmException | IllegalArgumentException e) {
            return false;
        }
    }

    private void loginAuth(StandInServer.Call call) throws IOException {
        JsonObject t = teacher(call.body);
        if (!pinMatches(t, call.body)) {
            call.status("102", "आपके द्वारा दर्ज किया गया पिन गलत है", null);
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("EmployeeCode", t.get("TeacherCode").getAsString());
        user.addProperty("EmployeeName", t.get("TeacherName").getAsString());
        user.addProperty("MobileNo", t.get("MobileNo").getAsString());
        user.addProperty("UdiseID", t.get("UdiseID").getAsString());
        user.addProperty("SchoolName", t.get("SchoolName").getAsString());
        user.addProperty("FromClass", t.get("FromClass").getAsInt());
        user.addProperty("ToClass", t.get("ToClass").getAsInt());
        user.addProperty("IsClassAttendanceAuth", t.get("IsClassAttendanceAuth").getAsString());
        user.addProperty("IsMDMAttendanceAuth", t.get("IsMDMAttendanceAuth").getAsString());
        user.addProperty("DistrictId", t.get("DistrictID").getAsString());
        user.addProperty("BlockId", t.get("BlockID").getAsString());
        user.addProperty("ClusterId", t.get("ClusterID").getAsString());
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject result = new JsonObject();
        result.add("UserInfo", users);
        result.add("MsYear", server.read("years.json", JsonArray.class));
        call.status("101", "लॉगिन सफल", result);
    }
}
