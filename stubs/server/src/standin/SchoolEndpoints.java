/*
 * Stand-in endpoints of the school module's student data: GetStudent answers the students of the
 * school whose UDISE code is sent (all classes for "सभी", else that class, or that class and
 * section; "27" is every section), with its sections, the school and the mid-day meal reasons,
 * from data/school.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public class SchoolEndpoints {

    final JsonObject school;

    static void register(StandInServer server) throws IOException {
        SchoolEndpoints e = new SchoolEndpoints(server.read("school.json", JsonObject.class));
        server.school = e;
        server.add("GetStudent", e::getStudent);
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
}
