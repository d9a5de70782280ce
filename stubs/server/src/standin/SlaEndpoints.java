/*
 * Stand-in endpoints of the SLA assessment service (the app's Global.MAIN_URL_SLA):
 * GetAllMastersBySchoolCategoryAndAppVersion answers the masters of the school category in the
 * path from data/sla.json; UploadAssessmentDataForNewVersion stores the marks and absentees the
 * app uploads; GetAssessmentData answers, for a school, paper and assessment, one row per student
 * computed from those stored uploads.
 *
 * What is stored (public, read by other areas' endpoints and tests):
 *   marks      "assessmentId/studentId/paperCode" (e.g. "1/220101001/1101") → Marks of the last
 *              upload of that student and paper: classId, udise, periodic (QuestionNumber →
 *              Score, null when not answered),
 *              total (TotalMarksObtained), formative (ActivityID → Score), totalFormative. An
 *              upload with only periodic (or only formative) details keeps the other part.
 *   absentees  the same key → Marks with present false (no details). An absence drops that
 *              key's marks; later marks drop the absence.
 * The assessment of an upload is the first ActiveAssessmentId the app sends ("0" if none); its
 * items carry none of their own.
 *
 * The masters of data/sla.json are read through papers(classId, subjectId), paper(code),
 * learningOutcomes(classId, subjectId) and loOf(question): questions name a CompetencyCode,
 * whose LOCode they count towards; LOs carry ClassIdentifier and SubjectID.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SlaEndpoints {

    /** One student's uploaded marks (or absence) for one paper and assessment. */
    public static class Marks {
        public String assessmentId, studentId, paperCode, classId, udise;
        public boolean present = true;
        public final Map<String, Integer> periodic = new LinkedHashMap<>();
        public Integer total;
        public final Map<String, Integer> formative = new LinkedHashMap<>();
        public Integer totalFormative;
    }

    public final Map<String, Marks> marks = new ConcurrentHashMap<>();
    public final Map<String, Marks> absentees = new ConcurrentHashMap<>();
    /** School category → its masters as in data/sla.json. */
    private final JsonObject categories;
    private final StandInServer server;

    static void register(StandInServer server) throws IOException {
        SlaEndpoints e = new SlaEndpoints(server);
        server.sla = e;
        server.add("GetAllMastersBySchoolCategoryAndAppVersion", e::getMasters);
        server.add("UploadAssessmentDataForNewVersion", e::upload);
        server.add("GetAssessmentData", e::getAssessmentData);
    }

    private SlaEndpoints(StandInServer server) throws IOException {
        this.server = server;
        categories = server.read("sla.json", JsonObject.class);
    }

    /** The data papers (with Questions and FormativeActivities) of a class and subject; null for any. */
    public List<JsonObject> papers(String classId, String subjectId) {
        return of("Papers", classId, subjectId);
    }

    public JsonObject paper(String paperCode) {
        for (JsonObject p : all("Papers")) {
            if (p.get("PaperCode").getAsString().equals(paperCode)) {
                return p;
            }
        }
        return null;
    }

    /** The learning outcomes (LOCode, Description, ClassIdentifier, SubjectID) of a class and subject; null for any. */
    public List<JsonObject> learningOutcomes(String classId, String subjectId) {
        return of("LearningOutcomes", classId, subjectId);
    }

    private List<JsonObject> of(String list, String classId, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if ((classId == null || o.get("ClassIdentifier").getAsString().equals(classId))
                    && (subjectId == null || o.get("SubjectID").getAsString().equals(subjectId))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The LO code a question of a paper counts towards. */
    public String loOf(JsonObject question) {
        String competency = question.get("CompetencyCode").getAsString();
        for (JsonObject c : all("Competencies")) {
            if (c.get("CompetencyCode").getAsString().equals(competency)) {
                return c.get("LOCode").getAsString();
            }
        }
        return null;
    }

    private List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> category : categories.entrySet()) {
            for (JsonElement e : category.getValue().getAsJsonObject().getAsJsonArray(list)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** rest: /user/key/SchoolCategoryId/versionCode. */
    private void getMasters(StandInServer.Call call) throws IOException {
        String[] parts = call.rest.split("/");
        JsonObject data = parts.length > 3 ? categories.getAsJsonObject(parts[3]) : null;
        if (data == null) {
            answer(call, 1, "इस शाला श्रेणी के मास्टर उपलब्ध नहीं हैं", null);
            return;
        }
        Map<String, JsonObject> los = byKey(data, "LearningOutcomes", "LOCode");
        Map<String, JsonObject> competencies = new LinkedHashMap<>();
        JsonArray competencyItems = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Competencies")) {
            JsonObject c = new JsonObject();
            c.add("CompetencyCode", e.getAsJsonObject().get("CompetencyCode"));
            c.add("LearningOutcome", loItem(los.get(e.getAsJsonObject().get("LOCode").getAsString())));
            competencies.put(c.get("CompetencyCode").getAsString(), c);
            competencyItems.add(c);
        }
        Map<String, JsonObject> classes = byKey(data, "StudyingClasses", "ClassIdentifier");
        Map<String, JsonObject> subjects = byKey(data, "Subjects", "SubjectID");
        JsonArray papers = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Papers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject ref = new JsonObject();
            ref.add("PaperCode", p.get("PaperCode"));
            JsonObject paper = new JsonObject();
            for (String key : new String[]{"PaperCode", "PaperName", "TotalMarks", "TotalMarksFA", "AssessmentId"}) {
                paper.add(key, p.get(key));
            }
            paper.add("StudyingClass", classes.get(p.get("ClassIdentifier").getAsString()));
            paper.add("Subject", subjects.get(p.get("SubjectID").getAsString()));
            JsonArray questions = new JsonArray();
            for (JsonElement qe : p.getAsJsonArray("Questions")) {
                JsonObject q = qe.getAsJsonObject().deepCopy();
                q.add("Competency", competencies.get(q.remove("CompetencyCode").getAsString()));
                q.add("Paper", ref);
                questions.add(q);
            }
            JsonArray activities = new JsonArray();
            for (JsonElement ae : p.getAsJsonArray("FormativeActivities")) {
                JsonObject a = ae.getAsJsonObject().deepCopy();
                a.add("LearningOutcome", loItem(los.get(a.remove("LOCode").getAsString())));
                a.add("Paper", ref);
                activities.add(a);
            }
            paper.add("Questions", questions);
            paper.add("FormativeActivities", activities);
            papers.add(paper);
        }
        JsonArray loItems = new JsonArray();
        for (JsonObject lo : los.values()) {
            loItems.add(loItem(lo));
        }
        JsonObject master = new JsonObject();
        master.add("LearningOutcomes", loItems);
        master.add("Competencies", competencyItems);
        master.add("Papers", papers);
        master.add("Subjects", data.get("Subjects"));
        master.add("StudyingClasses", data.get("StudyingClasses"));
        master.add("AssessmentMaster", data.get("AssessmentMaster"));
        answer(call, 0, "मास्टर डेटा डाउनलोड हो गया है", master);
    }

    private static Map<String, JsonObject> byKey(JsonObject data, String list, String key) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            out.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject loItem(JsonObject lo) {
        JsonObject o = new JsonObject();
        o.add("LOCode", lo.get("LOCode"));
        o.add("Description", lo.get("Description"));
        return o;
    }

    private void upload(StandInServer.Call call) throws IOException {
        JsonArray active = call.body.getAsJsonArray("ActiveAssessmentId");
        String assessment = active != null && active.size() > 0
                ? StandInServer.str(active.get(0).getAsJsonObject(), "AssessmentId") : "0";
        int periodic = 0, formative = 0, absent = 0;
        for (JsonElement e : call.body.getAsJsonArray("DataEntryItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject student = item.getAsJsonObject("Student");
            String key = assessment + "/" + StandInServer.str(student, "StudentID") + "/"
                    + StandInServer.str(item.getAsJsonObject("Paper"), "PaperCode");
            if (student.has("IsPresent") && !student.get("IsPresent").getAsBoolean()) {
                absentees.put(key, marksOf(assessment, item));
                marks.remove(key);
                absent++;
                continue;
            }
            Marks m = marks.containsKey(key) ? marks.get(key) : marksOf(assessment, item);
            if (scores(item, "PeriodicDataEntryDetails", "QuestionNumber", m.periodic)) {
                m.total = item.get("TotalMarksObtained").getAsInt();
                periodic++;
            }
            if (scores(item, "FormativeDataEntryDetails", "ActivityID", m.formative)) {
                m.totalFormative = item.get("TotalMarksObtainedFormative").getAsInt();
                formative++;
            }
            if (m.total != null || m.totalFormative != null) {
                marks.put(key, m);
                absentees.remove(key);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 0);
        o.addProperty("ResponseMessage", (periodic + formative) + " अंक प्रविष्टियाँ और " + absent + " अनुपस्थित विद्यार्थी अपलोड हो गए हैं");
        o.addProperty("PeriodicSuccessFlag", periodic > 0 ? 1 : 0);
        o.addProperty("FormativeSuccessFlag", formative > 0 ? 1 : 0);
        o.addProperty("AttendanceSuccessFlag", absent > 0 ? 1 : 0);
        call.json(o);
    }

    private static Marks marksOf(String assessment, JsonObject item) {
        JsonObject student = item.getAsJsonObject("Student");
        Marks m = new Marks();
        m.assessmentId = assessment;
        m.studentId = StandInServer.str(student, "StudentID");
        m.udise = StandInServer.str(student, "UDiseID");
        m.classId = StandInServer.str(student.getAsJsonObject("StudyingClass"), "ClassIdentifier");
        m.paperCode = StandInServer.str(item.getAsJsonObject("Paper"), "PaperCode");
        m.present = !student.has("IsPresent") || student.get("IsPresent").getAsBoolean();
        return m;
    }

    /** Reads one details array into scores (id → Score, null if unanswered); false if it is empty or absent. */
    private static boolean scores(JsonObject item, String list, String id, Map<String, Integer> scores) {
        JsonArray details = item.has(list) && item.get(list).isJsonArray() ? item.getAsJsonArray(list) : new JsonArray();
        if (details.size() == 0) {
            return false;
        }
        scores.clear();
        for (JsonElement d : details) {
            JsonObject o = d.getAsJsonObject();
            scores.put(o.get(id).getAsString(), o.has("Score") ? o.get("Score").getAsInt() : null);
        }
        return true;
    }

    private static void answer(StandInServer.Call call, int code, String message, JsonObject master) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseMessage", message);
        if (master != null) {
            o.add("MasterData", master);
        }
        call.json(o);
    }

    /** rest: /user/key/UDISE/paperCode/assessmentId → one row per student with stored marks or absence. */
    private void getAssessmentData(StandInServer.Call call) throws IOException {
        String[] parts = call.rest.split("/");
        if (parts.length < 6) {
            answer(call, 1, "अनुरोध अधूरा है", null);
            return;
        }
        String udise = parts[3], paper = parts[4], assessment = parts[5];
        JsonArray rows = new JsonArray();
        for (JsonElement s : server.school.students("सभी", "27")) {
            JsonObject student = s.getAsJsonObject();
            String key = assessment + "/" + student.get("StudentID").getAsString() + "/" + paper;
            Marks m = absentees.containsKey(key) ? absentees.get(key) : marks.get(key);
            if (m == null || !m.udise.equals(udise)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("StudentID", m.studentId);
            row.add("StudentName", student.get("Name"));
            row.add("FatherName", student.get("FatherName"));
            row.addProperty("IsPresent", m.present);
            if (m.total != null) {
                row.addProperty("TotalMarksObtained", m.total);
            }
            if (m.totalFormative != null) {
                row.addProperty("TotalMarksObtainedFormative", m.totalFormative);
            }
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 0);
        o.addProperty("ResponseMessage", rows.size() + " विद्यार्थियों का डेटा");
        o.add("AssessmentData", rows);
        call.json(o);
    }
}
