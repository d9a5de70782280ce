package com.cytaro.shalakosh;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.Flow;
import com.android.volley.RequestQueue;
import com.cytaro.R;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SLA reports of the school menu (group 5), on marks of class 5 uploaded to the stand-in first. */
@RunWith(RobolectricTestRunner.class)
public class SlaReportTest extends SchoolFlow {

    /** Requests of the app's Volley queue not yet answered. */
    private final AtomicInteger pending = new AtomicInteger();

    static final String PAPER = "2201";
    static final String[] QUESTIONS = {"1", "2", "3"};

    /**
     * Marks in paper 2201 (class 2 maths: questions 1-2 of LO M201, 2 and 1 marks; question 3 of
     * M202, 2 marks) of three students of the school and of one of another district.
     */
    @Before
    public void uploadMarks() throws Exception {
        upload("220101005", "22010100101", 2, 1, 2);
        upload("220101006", "22010100101", 1, 1, 1);
        upload("220101007", "22010100101", 0, 1, 0);
        upload("230101099", "23010100199", 1, 0, 2);
    }

    @Test
    public void subjectWiseMarksAndPercentile() {
        Fragment screen = report(0);
        select(spinner(screen, R.id.ClassId), 2);
        click(screen, R.id.Search);
        List<String> students = rows(screen.getView());
        assertEquals(5, students.size());
        assertTrue(students.get(2).startsWith("220101006|पूजा ध्रुव|"));
        Activity report = display(screen, 2);
        assertEquals(Arrays.asList("Subject|% of Marks|Percentile In State|Percentile In District", "गणित|60.00|75.00|66.67"),
                rows(report.getWindow().getDecorView()));
        assertEquals("पूजा ध्रुव", text(report, R.id.StudentName));
        // a student without marks: nothing shown, no message after the progress dialog
        report = display(screen, 4);
        assertEquals(0, rows(report.getWindow().getDecorView()).size());
        assertEquals("", text(report, R.id.StudentName));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // the class changed after the search: the report still opens with the searched class
        select(spinner(screen, R.id.ClassId), 1);
        report = display(screen, 2);
        assertEquals("पूजा ध्रुव", text(report, R.id.StudentName));
    }

    @Test
    public void loWisePercentageAndItsDescriptionInTheBubble() {
        Fragment screen = report(1);
        pick(screen, R.id.ClassId, 2);
        select(spinner(screen, R.id.SubjectId), 2);
        click(screen, R.id.Search);
        rows(screen.getView());
        Activity report = display(screen, 2);
        View root = report.getWindow().getDecorView();
        assertEquals(Arrays.asList("LO|% of Marks", "M201|66.67", "M202|50.00"), rows(root));
        cell(root, 1, 0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("दो अंकों की संख्याएँ जोड़ते हैं", ((TextView) popup.getContentView().findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void countOfStudentsWhoAttainedEachLo() {
        Fragment screen = report(2);
        assertEquals(home.getString(R.string.label_teacher_sla_3), Constents.actionBar.getTitle().toString());
        pick(screen, R.id.ClassId, 2);
        select(spinner(screen, R.id.SubjectId), 2);
        click(screen, R.id.Search);
        assertEquals(Arrays.asList("LO|No. of Students|% of Students", "M201|2|66.67", "M202|1|33.33"), rows(screen.getView()));
        // a paper no one has marks in: only the header
        select(spinner(screen, R.id.SubjectId), 1);
        click(screen, R.id.Search);
        assertEquals(1, rows(screen.getView()).size());
    }

    @Test
    public void studentsOfACategoryForOneLoAndForAllLos() {
        Fragment screen = report(3);
        pick(screen, R.id.ClassId, 2);
        pick(screen, R.id.SubjectId, 2);
        select(spinner(screen, R.id.Lo), 2);
        select(spinner(screen, R.id.StudentCategory), 3);
        click(screen, R.id.Search);
        Activity report = Flow.next(home);
        assertEquals(Arrays.asList("Student ID|Student Name|LO|% of Marks", "220101005|रोहन वर्मा|M201|100.00",
                "220101006|पूजा ध्रुव|M201|66.67"), rows(report.getWindow().getDecorView()));
        assertEquals("60-100", text(report, R.id.StudentCategory));
        select(spinner(screen, R.id.Lo), 1);
        select(spinner(screen, R.id.StudentCategory), 2);
        click(screen, R.id.Search);
        assertEquals(Arrays.asList("Student ID|Student Name|LO|% of Marks", "220101006|पूजा ध्रुव|M202|50.00",
                "220101007|अमन सिंह|M201|33.33"), rows(Flow.next(home).getWindow().getDecorView()));
    }

    // ---- helpers ----

    /** From the start: login, students downloaded, school menu → SLA reports → the report's screen. */
    private Fragment report(int child) {
        Fragment menu = schoolWithStudents("220100102", "4321");
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) ->
                pending.addAndGet(event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0));
        tapChild(menu, 5, child);
        return current();
    }

    /** Picks a spinner entry and waits for what it asks the stand-in. */
    private void pick(Fragment screen, int id, int position) {
        select(spinner(screen, id), position);
        answered();
    }

    /**
     * Waits until every request sent is answered, letting the looper run on in between (a spinner
     * may report its choice twice, so a second request can follow the first).
     */
    private void answered() {
        do {
            idle();
            Flow.waitFor(() -> pending.get() == 0);
            idle();
        } while (pending.get() > 0);
    }

    /** The table's rows, each its cells' texts joined by "|", the header first. */
    private List<String> rows(View root) {
        answered();
        TableLayout t = root.findViewById(R.id.table_main);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < t.getChildCount(); i++) {
            out.add(String.join("|", Flow.texts(t.getChildAt(i))));
        }
        return out;
    }

    private static View cell(View root, int row, int cell) {
        return ((TableRow) ((TableLayout) root.findViewById(R.id.table_main)).getChildAt(row)).getChildAt(cell);
    }

    /** Taps a student row's Display link: the report activity it starts, answered. */
    private Activity display(Fragment screen, int row) {
        cell(screen.getView(), row, 2).performClick();
        Activity report = Flow.next(home);
        answered();
        return report;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Posts a student's summative marks of PAPER to the SLA service as the app uploads them. */
    private static void upload(String student, String udise, int... scores) throws Exception {
        JsonArray details = new JsonArray();
        for (int i = 0; i < scores.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("QuestionNumber", QUESTIONS[i]);
            d.addProperty("Score", scores[i]);
            d.addProperty("IsAnswered", true);
            details.add(d);
        }
        JsonObject item = new JsonParser().parse("{Student:{StudentID:'" + student + "',UDiseID:'" + udise
                + "',StudyingClass:{ClassIdentifier:'2'},IsPresent:true},Paper:{PaperCode:'" + PAPER
                + "'},FormativeDataEntryDetails:[],MobileAppEntryDate:'17-12-2026'}").getAsJsonObject();
        item.add("PeriodicDataEntryDetails", details);
        item.addProperty("TotalMarksObtained", Arrays.stream(scores).sum());
        JsonObject body = new JsonParser().parse("{ActiveAssessmentId:[{AssessmentId:'1'}],APIUserID:'API_USER_ID_PLACEHOLDER',"
                + "APIKey:'API_KEY_PLACEHOLDER',AppVersion:'1.3.2',DBVersion:'2',IsTeacherAppRequest:1}").getAsJsonObject();
        body.add("DataEntryItems", new JsonArray());
        body.getAsJsonArray("DataEntryItems").add(item);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cytaro.sla") + "UploadAssessmentDataForNewVersion").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            assertEquals(0, new JsonParser().parse(in).getAsJsonObject().get("ResponseCode").getAsInt());
        }
    }
}
