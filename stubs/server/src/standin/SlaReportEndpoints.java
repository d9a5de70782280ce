/*
 * Stand-in endpoints of the SLA reports of the school menu (group 5 of ShalakoshHome), computed
 * from the SLA masters and the marks uploaded to the SLA stand-in (SlaEndpoints) and from the
 * school's students (SchoolEndpoints). A student's marks of a paper are those of the latest
 * assessment they were uploaded in (summative per question, formative per activity; unanswered
 * scores 0); the percentage in the paper, or in one learning outcome (LO), is the score over the
 * maximum marks of the paper's questions and activities (of that LO).
 * - StudentNameByClass: the students of the sender's school (UdiseId) in a class.
 * - ClassIdBySubject: the papers of a class as subjects; with LOM "2" also the student categories
 *   (CATEGORIES: bands of LO percentages, Percent "from-to").
 * - ClassAndSubjectByLo: the LOs of a paper (LearningOutcome is the LO code).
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
    }

    private SlaReportEndpoints(StandInServer server) {
        this.server = server;
    }

    // ---- masters and marks (read from SlaEndpoints) ----

    /** A paper of the masters: its questions' ("Q" + number) and activities' ("A" + id) max marks and LOs. */
    static class Paper {
        final String code, name;
        final Map<String, Integer> maxMarks = new LinkedHashMap<>();
        final Map<String, List<String>> loItems = new LinkedHashMap<>();
        final Map<String, String> loDesc = new LinkedHashMap<>();

        Paper(JsonObject p, SlaEndpoints sla) {
            code = p.get("PaperCode").getAsString();
            name = p.get("PaperName").getAsString();
            for (JsonElement q : p.getAsJsonArray("Questions")) {
                add("Q" + q.getAsJsonObject().get("QuestionNumber").getAsString(), sla.loOf(q.getAsJsonObject()), q);
            }
            for (JsonElement a : p.getAsJsonArray("FormativeActivities")) {
                add("A" + a.getAsJsonObject().get("ActivityID").getAsString(), a.getAsJsonObject().get("LOCode").getAsString(), a);
            }
            for (JsonObject lo : sla.learningOutcomes(p.get("ClassIdentifier").getAsString(), p.get("SubjectID").getAsString())) {
                loDesc.put(lo.get("LOCode").getAsString(), lo.get("Description").getAsString());
            }
        }

        private void add(String item, String lo, JsonElement e) {
            maxMarks.put(item, e.getAsJsonObject().get("MaxMarks").getAsInt());
            loItems.computeIfAbsent(lo, k -> new ArrayList<>()).add(item);
        }

        double percent(Map<String, Integer> scores, List<String> items) {
            double got = 0, max = 0;
            for (String i : items) {
                Integer s = scores.get(i);
                got += s == null ? 0 : s;
                max += maxMarks.get(i);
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
        for (JsonObject p : server.sla.papers(classId, null)) {
            out.add(new Paper(p, server.sla));
        }
        return out;
    }

    Paper paper(String paperCode) {
        JsonObject p = server.sla.paper(paperCode);
        return p == null ? null : new Paper(p, server.sla);
    }

    /** A student's marks of a paper in the latest assessment stored: item → score, and the UDISE code. */
    static class Marks {
        final int assessment;
        final String udise;
        final Map<String, Integer> scores = new LinkedHashMap<>();

        Marks(SlaEndpoints.Marks m) {
            assessment = Integer.parseInt(m.assessmentId);
            udise = m.udise;
            m.periodic.forEach((q, s) -> scores.put("Q" + q, s));
            m.formative.forEach((a, s) -> scores.put("A" + a, s));
        }
    }

    /** Student id → marks of the paper (of the latest assessment the student has marks of it in). */
    Map<String, Marks> marks(String paperCode) {
        Map<String, Marks> out = new LinkedHashMap<>();
        for (SlaEndpoints.Marks m : server.sla.marks.values()) {
            Marks old = out.get(m.studentId);
            if (m.paperCode.equals(paperCode) && (old == null || old.assessment < Integer.parseInt(m.assessmentId))) {
                out.put(m.studentId, new Marks(m));
            }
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
        for (String lo : paper == null ? new ArrayList<String>() : paper.loItems.keySet()) {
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
                double theirs = p.percent(m.scores);
                state.add(theirs);
                if (m.udise.startsWith(mine.udise.substring(0, 4))) {
                    district.add(theirs);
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
        if (mine != null) {
            for (Map.Entry<String, List<String>> lo : paper.loItems.entrySet()) {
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
        if (marks.isEmpty()) {
            answer(call, "SLAStudentDetails", rows);
            return;
        }
        for (Map.Entry<String, List<String>> lo : paper.loItems.entrySet()) {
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
            for (Map.Entry<String, List<String>> l : paper.loItems.entrySet()) {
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
