/*
 * Stand-in endpoints of the periodic assessment (classes 1-2), from data/assessment.json:
 * MasterTableDownload answers the papers and whether this device's data was reset on the server
 * (ResetDevices, until the device acknowledges it through DataStatus); PeriodicQuestionDownload
 * answers the questions of a class and paper ("सभी" for every paper of the class), each with its
 * image from data/assessment/ in Base64; PeriodicUploadStudentResult keeps the latest result of
 * each student and paper; PeriodicAssessmentReport sums each examined student's marks of a class
 * and paper from those results.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class AssessmentEndpoints {

    /** "StudentId/ClassId/PaperCode" → the last uploaded PeriodicAssessmentMain object (with its children). */
    public final Map<String, JsonObject> results = new ConcurrentHashMap<>();
    /** Devices (decoded IMEINO) whose reset is still to be acknowledged. */
    public final Set<String> resetDevices = ConcurrentHashMap.newKeySet();
    private final JsonObject data;
    private final StandInServer server;

    static void register(StandInServer server) throws IOException {
        AssessmentEndpoints e = new AssessmentEndpoints(server);
        server.assessment = e;
        server.add("MasterTableDownload", e::masterTableDownload);
        server.add("DataStatus", e::dataStatus);
        server.add("PeriodicQuestionDownload", e::questionDownload);
        server.add("PeriodicUploadStudentResult", e::uploadResult);
        server.add("PeriodicAssessmentReport", e::report);
    }

    private AssessmentEndpoints(StandInServer server) throws IOException {
        this.server = server;
        data = server.read("assessment.json", JsonObject.class);
        for (JsonElement d : data.getAsJsonArray("ResetDevices")) {
            resetDevices.add(d.getAsString());
        }
    }

    private void masterTableDownload(StandInServer.Call call) throws IOException {
        boolean reset = resetDevices.contains(StandInServer.b64(call.body, "IMEINO"));
        JsonObject status = new JsonObject();
        status.addProperty("OnLineDataStatus", reset ? "false" : "true");
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        JsonObject result = new JsonObject();
        result.add("MsPeriodicPaper", data.get("MsPeriodicPaper"));
        result.add("OnLineMasterDataDownLoadStatus", statuses);
        call.status("101", data.getAsJsonArray("MsPeriodicPaper").size() + " पेपर की जानकारी डाउनलोड हो गई है", result);
    }

    private void dataStatus(StandInServer.Call call) throws IOException {
        if (resetDevices.remove(StandInServer.b64(call.body, "IMEINO"))) {
            call.status("101", "डेटा रीसेट की पुष्टि दर्ज हो गई है", null);
        } else {
            call.status("102", "इस मोबाइल का डेटा रीसेट नहीं किया गया था", null);
        }
    }

    private void questionDownload(StandInServer.Call call) throws IOException {
        String classId = StandInServer.str(call.body, "ClassId");
        String paper = StandInServer.str(call.body, "SubjectId");
        JsonArray questions = new JsonArray();
        for (JsonElement q : data.getAsJsonArray("Questions")) {
            JsonObject o = q.getAsJsonObject().deepCopy();
            if (o.get("CLASSID").getAsString().equals(classId) && (paper.equals("सभी") || o.get("PAPERCODE").getAsString().equals(paper))) {
                byte[] image = Files.readAllBytes(new File(server.dataDir, "assessment/" + o.remove("Image").getAsString()).toPath());
                o.addProperty("IMAGEPATH", Base64.getEncoder().encodeToString(image));
                questions.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("MSPerodicQuestion", questions);
        result.add("MsAssessmentMaster", data.get("MsAssessmentMaster"));
        call.status("101", questions.size() + " प्रश्न डाउनलोड हो गए हैं", result);
    }

    private void uploadResult(StandInServer.Call call) throws IOException {
        JsonArray mains = call.body.getAsJsonArray("PeriodicAssessmentMain");
        mains.forEach(m -> results.put(String.join("/", m.getAsJsonObject().get("StudentId").getAsString(),
                m.getAsJsonObject().get("ClassId").getAsString(), m.getAsJsonObject().get("SubjectId").getAsString()), m.getAsJsonObject()));
        call.status("101", mains.size() + " विद्यार्थियों का रिजल्ट सिंक हो गया है", null);
    }

    /** The marks of a question (by SUBQUESTIONID) in the data. */
    private int marks(String subQuestionId) {
        for (JsonElement q : data.getAsJsonArray("Questions")) {
            if (q.getAsJsonObject().get("SUBQUESTIONID").getAsString().equals(subQuestionId)) {
                return q.getAsJsonObject().get("QUESTIONMARKS").getAsInt();
            }
        }
        return 0;
    }

    private void report(StandInServer.Call call) throws IOException {
        String key = "/" + StandInServer.str(call.body, "ClassId") + "/" + StandInServer.str(call.body, "SubjectId");
        Map<String, JsonObject> rows = new TreeMap<>();
        for (Map.Entry<String, JsonObject> r : results.entrySet()) {
            if (!r.getKey().endsWith(key)) {
                continue;
            }
            int total = 0, obtained = 0;
            for (JsonElement c : r.getValue().getAsJsonArray("PeriodicAssessmentChild")) {
                total += marks(c.getAsJsonObject().get("QuestionNumber").getAsString());
                obtained += c.getAsJsonObject().get("Score").getAsInt();
            }
            String student = r.getValue().get("StudentId").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("STUDENTID", student);
            row.addProperty("NAME", r.getValue().get("StudentName").getAsString());
            row.addProperty("FATHER", father(student));
            row.addProperty("TOTALMARKS", String.valueOf(total));
            row.addProperty("TOTALMARKSOBTAINED", String.valueOf(obtained));
            rows.put(student, row);
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("PerodicAssessmentReport", list);
        call.status("101", "", result);
    }

    private String father(String studentId) {
        for (JsonElement s : server.school.students("सभी", "27")) {
            if (s.getAsJsonObject().get("StudentID").getAsString().equals(studentId)) {
                return s.getAsJsonObject().get("FatherName").getAsString();
            }
        }
        return "";
    }
}
