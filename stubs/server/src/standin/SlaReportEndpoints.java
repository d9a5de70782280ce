/*
 * Stand-in endpoints of the SLA reports of the school menu (group 5 of ShalakoshHome), computed
 * from the SLA masters and the summative marks uploaded to the SLA stand-in (SlaEndpoints: a
 * student's latest upload of a paper counts, unanswered questions score 0) and from the school's
 * students (SchoolEndpoints). A student's percentage in a paper or learning outcome (LO) is the
 * score over the maximum marks of the paper's questions (of that LO).
 * - StudentNameByClass: the students of the sender's school (UdiseId) in a class.
 * - ClassIdBySubject: the papers of a class as subjects; with LOM "2" also the student categories
 *   (CATEGORIES: bands of LO percentages, Percent "from-to").
 * - ClassAndSubjectByLo: the LOs of a paper's questions (LearningOutcome is the LO code).
 * - SubjectWisePercentileOfStudents: per paper of the class the student has marks in, the
 *   percentage and its percentile among all stored marks of the paper (state) and among those of
 *   the schools of the student's district (the first 4 digits of the UDISE code); the percentile
 *   is the share of those marks at or below the student's.
 * - LOWisePercentageReport: per LO of the paper the student's percentage and the LO description.
 * - CountOfStudentsAttainedLOReport: per LO of the paper, how many of the school's students of the
 *   class with marks in it attained it (ATTAINED % or more) and their share of those students.
 * - CategoryWiseStudentDetailsReport: the school's students of the class whose percentage in the
 *   LO (every LO for "ALL LO") falls in the category's band.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SlaReportEndpoints {

    /** Student categories: Percent is the band "from-to" of LO percentages (from ≤ p < to, 100 in the last). */
    public static final String[][] CATEGORIES = {{"0-33", "33% से कम"}, {"33-60", "33% से 60% तक"}, {"60-100", "60% या अधिक"}};
    public static final double ATTAINED = 60;
    static final String ALL_LO = "ALL LO";

    private final StandInServer server;

    static void register(StandInServer server) {
        SlaReportEndpoints e = new SlaReportEndpoints(server);
        server.slaReports = e;
        server.add("StudentNameByClass", e::studentNameByClass);
        server.add("ClassIdBySubject", e::classIdBySubject);
        server.add("ClassAndSubjectByLo", e::classAndSubjectByLo);
        server.add("SubjectWisePercentileOfStudents", e::subjectWisePercentile);
        server.add("LOWisePercentageReport", e::loWisePercentage);
        server.add("CountOfStudentsAttainedLOReport", e::countOfStudentsAttainedLO);
        server.add("CategoryWiseStudentDetailsReport", e::categoryWiseStudentDetails);
        server.add("UploadAssessmentDataForNewVersion", e::tmpUpload);
    }

    private SlaReportEndpoints(StandInServer server) {
        this.server = server;
    }

    // ---- masters and marks (read from SlaEndpoints) ----

    /** A paper of the masters: its questions' max marks and, per LO code, its questions. */
    static class Paper {
        final String code, name;
        final Map<String, Integer> maxMarks = new LinkedHashMap<>();
        final Map<String, List<String>> loQuestions = new LinkedHashMap<>();
        final Map<String, String> loDesc = new LinkedHashMap<>();

        Paper(JsonObject p) {
            code = p.get("PaperCode").getAsString();
            name = p.get("PaperName").getAsString();
            for (JsonElement e : p.getAsJsonArray("Questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject lo = q.getAsJsonObject("Competency").getAsJsonObject("LearningOutcome");
                String n = q.get("QuestionNumber").getAsString(), c = lo.get("LOCode").getAsString();
                maxMarks.put(n, q.get("MaxMarks").getAsInt());
                loQuestions.computeIfAbsent(c, k -> new ArrayList<>()).add(n);
                loDesc.put(c, lo.get("Description").getAsString());
            }
        }

        double percent(Map<String, Integer> scores, List<String> questions) {
            double got = 0, max = 0;
            for (String q : questions) {
                Integer s = scores.get(q);
                got += s == null ? 0 : s;
                max += maxMarks.get(q);
            }
            return max == 0 ? 0 : 100 * got / max;
        }

        double percent(Map<String, Integer> scores) {
            return percent(scores, new ArrayList<>(maxMarks.keySet()));
        }
    }

    /** The papers of the masters whose class is classId. */
    List<Paper> papers(String classId) {
        List<Paper> out = new ArrayList<>();
        for (JsonElement e : TMP_MASTERS.getAsJsonArray("Papers")) {
            if (e.getAsJsonObject().getAsJsonObject("StudyingClass").get("ClassIdentifier").getAsString().equals(classId)) {
                out.add(new Paper(e.getAsJsonObject()));
            }
        }
        return out;
    }

    Paper paper(String paperCode) {
        for (JsonElement e : TMP_MASTERS.getAsJsonArray("Papers")) {
            if (e.getAsJsonObject().get("PaperCode").getAsString().equals(paperCode)) {
                return new Paper(e.getAsJsonObject());
            }
        }
        return null;
    }

    static final JsonObject TMP_MASTERS = StandInServer.GSON.fromJson("{Papers:[{PaperCode:'501',PaperName:'गणित',StudyingClass:{ClassIdentifier:'5'},Questions:["
            + "{QuestionNumber:'1',MaxMarks:2,Competency:{LearningOutcome:{LOCode:'M501',Description:'जोड़ घटाना'}}},"
            + "{QuestionNumber:'2',MaxMarks:3,Competency:{LearningOutcome:{LOCode:'M501',Description:'जोड़ घटाना'}}},"
            + "{QuestionNumber:'3',MaxMarks:5,Competency:{LearningOutcome:{LOCode:'M502',Description:'गुणा भाग'}}}]},"
            + "{PaperCode:'502',PaperName:'हिंदी',StudyingClass:{ClassIdentifier:'5'},Questions:["
            + "{QuestionNumber:'1',MaxMarks:4,Competency:{LearningOutcome:{LOCode:'H501',Description:'पढ़ना'}}}]}]}", JsonObject.class);
    final List<JsonObject> tmpUploads = new java.util.concurrent.CopyOnWriteArrayList<>();

    void tmpUpload(StandInServer.Call call) throws IOException {
        for (JsonElement e : call.body.getAsJsonArray("DataEntryItems")) {
            tmpUploads.add(e.getAsJsonObject());
        }
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 0);
        o.addProperty("ResponseMessage", "ok");
        o.addProperty("PeriodicSuccessFlag", 1);
        o.addProperty("FormativeSuccessFlag", 1);
        o.addProperty("AttendanceSuccessFlag", 0);
        call.json(o);
    }

    /** A student's latest summative upload of a paper: question number → score, and the UDISE code. */
    static class Marks {
        final String udise;
        final Map<String, Integer> scores = new LinkedHashMap<>();

        Marks(String udise) {
            this.udise = udise;
        }
    }

    /** Student id → marks of the student's latest summative upload of the paper. */
    Map<String, Marks> marks(String paperCode) {
        Map<String, Marks> out = new LinkedHashMap<>();
        for (JsonObject item : tmpUploads) {
            JsonObject student = item.getAsJsonObject("Student");
            if (!item.getAsJsonObject("Paper").get("PaperCode").getAsString().equals(paperCode) || !item.has("PeriodicDataEntryDetails")) {
                continue;
            }
            Marks m = new Marks(student.get("UDiseID").getAsString());
            for (JsonElement d : item.getAsJsonArray("PeriodicDataEntryDetails")) {
                JsonObject o = d.getAsJsonObject();
                m.scores.put(o.get("QuestionNumber").getAsString(), o.has("Score") ? o.get("Score").getAsInt() : 0);
            }
            out.remove(student.get("StudentID").getAsString());
            out.put(student.get("StudentID").getAsString(), m);
        }
        return out;
    }

    // ---- computations ----

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Share (in %) of the values at or below v. */
    static double percentile(double v, List<Double> values) {
        int atOrBelow = 0;
        for (double x : values) {
            if (x <= v) {
                atOrBelow++;
            }
        }
        return 100.0 * atOrBelow / values.size();
    }

    static boolean inBand(double p, String band) {
        String[] b = band.split("-");
        double from = Double.parseDouble(b[0]), to = Double.parseDouble(b[1]);
        return p >= from && (p < to || to == 100);
    }

    /** The students of the sender's school in the class. */
    private List<JsonObject> students(StandInServer.Call call) {
        String udise = StandInServer.b64(call.body, "UdiseId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement s : server.school.students(StandInServer.str(call.body, "ClassId"), "27")) {
            if (s.getAsJsonObject().get("UDISEID").getAsString().equals(udise)) {
                out.add(s.getAsJsonObject());
            }
        }
        return out;
    }

    private static void answer(StandInServer.Call call, String key, JsonArray rows) throws IOException {
        JsonObject result = new JsonObject();
        result.add(key, rows);
        call.status("101", "", result);
    }

    // ---- endpoints ----

    private void studentNameByClass(StandInServer.Call call) throws IOException {
        JsonArray rows = new JsonArray();
        for (JsonObject s : students(call)) {
            JsonObject o = new JsonObject();
            o.addProperty("StudentID", s.get("StudentID").getAsString());
            o.addProperty("StudentName", s.get("Name").getAsString());
            rows.add(o);
        }
        answer(call, "SLAStudent", rows);
    }

    private void classIdBySubject(StandInServer.Call call) throws IOException {
        JsonArray subjects = new JsonArray();
        for (Paper p : papers(StandInServer.str(call.body, "ClassId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("PaperCode", p.code);
            o.addProperty("PaperName", p.name);
            subjects.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("MsSubject", subjects);
        if (StandInServer.str(call.body, "LOM").equals("2")) {
            JsonArray categories = new JsonArray();
            for (String[] c : CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("Percent", c[0]);
                o.addProperty("PercentName", c[1]);
                categories.add(o);
            }
            result.add("MsLoPer", categories);
        }
        call.status("101", "", result);
    }

    private void classAndSubjectByLo(StandInServer.Call call) throws IOException {
        JsonArray rows = new JsonArray();
        Paper paper = paper(StandInServer.str(call.body, "SubjectId"));
        for (String lo : paper == null ? new ArrayList<String>() : paper.loQuestions.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("LearningOutcomeId", lo);
            o.addProperty("LearningOutcome", lo);
            rows.add(o);
        }
        answer(call, "SLAMsLearningOutcome", rows);
    }

    /** The student of the class (b64 StudentId) from the school's data, or null. */
    private JsonObject student(StandInServer.Call call) {
        String id = StandInServer.b64(call.body, "StudentId");
        for (JsonElement s : server.school.students(StandInServer.str(call.body, "ClassId"), "27")) {
            if (s.getAsJsonObject().get("StudentID").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private void subjectWisePercentile(StandInServer.Call call) throws IOException {
        JsonObject student = student(call);
        if (student == null) {
            call.status("102", "विद्यार्थी नहीं मिला", null);
            return;
        }
        String id = student.get("StudentID").getAsString();
        JsonArray rows = new JsonArray();
        for (Paper p : papers(StandInServer.str(call.body, "ClassId"))) {
            Map<String, Marks> all = marks(p.code);
            Marks mine = all.get(id);
            if (mine == null) {
                continue;
            }
            List<Double> state = new ArrayList<>(), district = new ArrayList<>();
            for (Marks m : all.values()) {
                state.add(p.percent(m.scores));
                if (m.udise.startsWith(mine.udise.substring(0, 4))) {
                    district.add(p.percent(m.scores));
                }
            }
            double percent = p.percent(mine.scores);
            JsonObject o = new JsonObject();
            o.addProperty("Name", student.get("Name").getAsString());
            o.addProperty("PaperName", p.name);
            o.addProperty("studentpercent", fmt(percent));
            o.addProperty("State_Percentile", fmt(percentile(percent, state)));
            o.addProperty("Dist_Percentile", fmt(percentile(percent, district)));
            rows.add(o);
        }
        answer(call, "SLAStudentDetails", rows);
    }

    private void loWisePercentage(StandInServer.Call call) throws IOException {
        JsonObject student = student(call);
        Paper paper = paper(StandInServer.str(call.body, "SubjectId"));
        if (student == null || paper == null) {
            call.status("102", "विद्यार्थी या विषय नहीं मिला", null);
            return;
        }
        JsonArray rows = new JsonArray();
        Marks mine = marks(paper.code).get(student.get("StudentID").getAsString());
        for (Map.Entry<String, List<String>> lo : paper.loQuestions.entrySet()) {
            if (mine != null) {
                rows.add(loRow(paper, lo.getKey(), fmt(paper.percent(mine.scores, lo.getValue()))));
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("StudentID", student.get("StudentID").getAsString());
        s.addProperty("Name", student.get("Name").getAsString());
        JsonArray students = new JsonArray();
        students.add(s);
        JsonObject result = new JsonObject();
        result.add("SLAStudentDetails", rows);
        result.add("SLAStudent", students);
        call.status("101", "", result);
    }

    private static JsonObject loRow(Paper paper, String lo, String perOfStd) {
        JsonObject o = new JsonObject();
        o.addProperty("LearningOutcome", lo);
        o.addProperty("PerOfStd", perOfStd);
        o.addProperty("LO_DESC", paper.loDesc.get(lo));
        return o;
    }

    /** The sender's school's students of the class with marks in the paper: student → marks. */
    private Map<JsonObject, Marks> classMarks(StandInServer.Call call, Paper paper) {
        Map<JsonObject, Marks> out = new LinkedHashMap<>();
        if (paper == null) {
            return out;
        }
        Map<String, Marks> all = marks(paper.code);
        for (JsonObject s : students(call)) {
            Marks m = all.get(s.get("StudentID").getAsString());
            if (m != null) {
                out.put(s, m);
            }
        }
        return out;
    }

    private void countOfStudentsAttainedLO(StandInServer.Call call) throws IOException {
        JsonArray rows = new JsonArray();
        Paper paper = paper(StandInServer.str(call.body, "SubjectId"));
        Map<JsonObject, Marks> marks = classMarks(call, paper);
        for (Map.Entry<String, List<String>> lo : marks.isEmpty() ? Collections.<String, List<String>>emptyMap().entrySet() : paper.loQuestions.entrySet()) {
            int attained = 0;
            for (Marks m : marks.values()) {
                if (paper.percent(m.scores, lo.getValue()) >= ATTAINED) {
                    attained++;
                }
            }
            JsonObject o = loRow(paper, lo.getKey(), fmt(100.0 * attained / marks.size()));
            o.addProperty("student", String.valueOf(attained));
            rows.add(o);
        }
        answer(call, "SLAStudentDetails", rows);
    }

    private void categoryWiseStudentDetails(StandInServer.Call call) throws IOException {
        JsonArray rows = new JsonArray();
        Paper paper = paper(StandInServer.str(call.body, "SubjectId"));
        String lo = StandInServer.str(call.body, "Lo"), band = StandInServer.str(call.body, "StudentCategory");
        Map<JsonObject, Marks> marks = classMarks(call, paper);
        for (Map.Entry<JsonObject, Marks> m : marks.entrySet()) {
            for (Map.Entry<String, List<String>> l : paper.loQuestions.entrySet()) {
                double p = paper.percent(m.getValue().scores, l.getValue());
                if ((lo.equals(ALL_LO) || lo.equals(l.getKey())) && inBand(p, band)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("studentid", m.getKey().get("StudentID").getAsString());
                    o.addProperty("Name", m.getKey().get("Name").getAsString());
                    o.addProperty("LearningOutcome", l.getKey());
                    o.addProperty("studentpercent", fmt(p));
                    rows.add(o);
                }
            }
        }
        answer(call, "SLAStudentDetails", rows);
    }
}
