/*
 * Stand-in endpoints of the school module's student data: GetStudent answers the students of the
 * school whose UDISE code is sent (all classes for "सभी", else that class, or that class and
 * section; "27" is every section), with its sections, the school and the mid-day meal reasons,
 * from data/school.json. UploadStudentWithMDMAttendance stores the class and mid-day meal
 * attendance records the app syncs.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SchoolEndpoints {

    final JsonObject school;
    /**
     * Every synced record of AttendanceMain as sent (IsForMDM 0 class, 1 mid-day meal, with its
     * Attendance rows), plus the sender's decoded TeacherCode and UdiseId.
     */
    public final List<JsonObject> attendance = new CopyOnWriteArrayList<>();

    static void register(StandInServer server) throws IOException {
        SchoolEndpoints e = new SchoolEndpoints(server.read("school.json", JsonObject.class));
        server.school = e;
        server.add("GetStudent", e::getStudent);
        server.add("UploadStudentWithMDMAttendance", e::uploadAttendance);
    }

    private SchoolEndpoints(JsonObject school) {
        this.school = school;
    }

    public String udise() {
        return school.getAsJsonArray("MsSchool").get(0).getAsJsonObject().get("UDISEID").getAsString();
    }

    /** The school's students of a class ("सभी" for all) and section ("27" for all). */
    public JsonArray students(String classId, String sectionId) {
        JsonArray out = new JsonArray();
        for (JsonElement s : school.getAsJsonArray("StudentDetails")) {
            JsonObject o = s.getAsJsonObject();
            if ((classId.equals("सभी") || o.get("Class").getAsString().equals(classId))
                    && (sectionId.equals("27") || o.get("SectionId").getAsString().equals(sectionId))) {
                out.add(o);
            }
        }
        return out;
    }

    private void getStudent(StandInServer.Call call) throws IOException {
        if (!StandInServer.b64(call.body, "UdiseId").equals(udise())) {
            call.status("102", "इस यू-डाइस कोड की शाला नहीं मिली", null);
            return;
        }
        JsonArray students = students(StandInServer.str(call.body, "ClassId"), StandInServer.str(call.body, "SectionId"));
        JsonObject result = new JsonObject();
        result.add("StudentDetails", students);
        result.add("MsSection", school.get("MsSection"));
        result.add("MsSchool", school.get("MsSchool"));
        result.add("MsReasons", school.get("MsReasons"));
        call.status("101", students.size() + " विद्यार्थियों का डेटा डाउनलोड हो गया है", result);
    }

    private void uploadAttendance(StandInServer.Call call) throws IOException {
        JsonArray records = call.body.getAsJsonArray("AttendanceMain");
        for (JsonElement r : records) {
            JsonObject o = r.getAsJsonObject();
            o.addProperty("TeacherCode", StandInServer.b64(call.body, "TeacherCode"));
            o.addProperty("UdiseId", StandInServer.b64(call.body, "UdiseId"));
            attendance.add(o);
        }
        call.status("101", records.size() + " हाज़िरी रिकॉर्ड सिंक हो गए हैं", null);
    }
}
