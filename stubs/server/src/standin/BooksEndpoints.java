/*
 * Stand-in endpoints of the teacher's books and the department's notifications:
 * DownloadServiceBook answers the teacher's service book (SER) or EL book PDF from data/books.json
 * (102 when there is none); Notification answers the notifications of the teacher's district from
 * data/notifications.json with the teacher's read status; NotificationReadStatus records a
 * notification as read by the teacher for the run; NotificationDownload answers its attached file.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BooksEndpoints {

    /** Teacher code → book type ("SER", "EL") → its PDF under data/. */
    public final Map<String, Map<String, String>> books;
    /** "teacher code:notification id" of each notification a teacher has read. */
    public final Set<String> read = new HashSet<>();
    private final JsonObject[] notifications;
    private final StandInServer server;

    static void register(StandInServer server) throws IOException {
        BooksEndpoints e = new BooksEndpoints(server);
        server.books = e;
        server.add("DownloadServiceBook", e::downloadServiceBook);
        server.add("Notification", e::notification);
        server.add("NotificationReadStatus", e::readStatus);
        server.add("NotificationDownload", e::notificationDownload);
    }

    private BooksEndpoints(StandInServer server) throws IOException {
        this.server = server;
        books = StandInServer.GSON.fromJson(server.read("books.json", JsonObject.class),
                new TypeToken<Map<String, Map<String, String>>>() { }.getType());
        notifications = server.read("notifications.json", JsonObject[].class);
        for (JsonObject n : notifications) {
            for (JsonElement code : n.getAsJsonArray("ReadBy")) {
                read.add(code.getAsString() + ":" + n.get("DeptNotificationID").getAsString());
            }
        }
    }

    private byte[] data(String file) throws IOException {
        return Files.readAllBytes(new File(server.dataDir, file).toPath());
    }

    private void downloadServiceBook(StandInServer.Call call) throws IOException {
        Map<String, String> own = books.get(StandInServer.b64(call.body, "TeacherCode"));
        String file = own == null ? null : own.get(StandInServer.str(call.body, "FileType"));
        if (file == null) {
            call.file("102", "This book is not available for your employee code", null, null);
        } else {
            call.file("101", "Book sent", null, data(file));
        }
    }

    private static boolean forTeacher(JsonObject notification, JsonObject teacher) {
        return teacher != null && notification.get("DistrictID").getAsString().equals(teacher.get("DistrictID").getAsString());
    }

    /** The teacher's notification with that id, else null. */
    private JsonObject notificationOf(JsonObject teacher, String id) {
        for (JsonObject n : notifications) {
            if (forTeacher(n, teacher) && n.get("DeptNotificationID").getAsString().equals(id)) {
                return n;
            }
        }
        return null;
    }

    private void notification(StandInServer.Call call) throws IOException {
        JsonObject t = server.onboarding.teacher(call.body);
        JsonArray list = new JsonArray();
        for (JsonObject n : notifications) {
            if (forTeacher(n, t)) {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"DeptNotificationID", "SubjectTitle", "Remarks", "FileType", "CreatedDate"}) {
                    o.add(key, n.get(key));
                }
                o.addProperty("ReadStatus", read.contains(t.get("TeacherCode").getAsString() + ":" + n.get("DeptNotificationID").getAsString()) ? 1 : 0);
                list.add(o);
            }
        }
        if (list.size() == 0) {
            call.status("102", "आपके लिए कोई सूचना नहीं है", null);
            return;
        }
        JsonObject result = new JsonObject();
        result.add("MsNotification", list);
        call.status("101", list.size() + " सूचनाएँ", result);
    }

    private void readStatus(StandInServer.Call call) throws IOException {
        JsonObject t = server.onboarding.teacher(call.body);
        String id = StandInServer.str(call.body, "DeptNotificationId");
        if (notificationOf(t, id) == null) {
            call.status("102", "यह सूचना नहीं मिली", null);
            return;
        }
        read.add(t.get("TeacherCode").getAsString() + ":" + id);
        call.status("101", "सूचना पढ़ी गई", null);
    }

    private void notificationDownload(StandInServer.Call call) throws IOException {
        JsonObject t = server.onboarding.teacher(call.body);
        JsonObject n = notificationOf(t, StandInServer.str(call.body, "DeptNotificationId"));
        if (n == null || n.get("File").isJsonNull()) {
            call.file("102", "This notification has no attachment", null, null);
            return;
        }
        File file = new File(n.get("File").getAsString());
        call.file("101", "File sent", Collections.singletonMap("FileName", file.getName()), data(file.getPath()));
    }
}
