/*
 * Drives the SLA screens of the school app under Robolectric: the SLA home reached from the school
 * menu, the masters download, summative and formative mark entry, absence marking, uploads and the
 * offline and online reports. Before each test, freshPicks empties the marks and absentees the
 * test server's SLA endpoints recorded and clears the static picks the screens keep. Helpers move
 * through the screens by tapping list rows by item id, answering dialogs, choosing spinner entries
 * and tapping mark buttons. The tests then check the app's Room database through its DAOs and what
 * the server received. Entry tests call withMasters first, which downloads the papers and
 * questions the entry screens choose from.
 */
package com.cytaro.shalakosh;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.Flow;
import com.cytaro.HomeActivity;
import com.cytaro.R;
import com.cytaro.model.StudentDetails;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartDataEntryActivity;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartOneActivity;
import com.cytaro.shalakosh.school.SLA.Common.ModelHomeScreenContent;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Global;
import com.cytaro.utilities.Constents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.SlaEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SlaTest extends SchoolFlow {

    /**
     * Set only by slaHome, so pending, entryOf and details need slaHome or withMasters to have run
     * first.
     */
    private AppDatabase db;
    private SlaEndpoints sla;

    /** The SLA screens keep their picks in static fields; a fresh app starts without them. */
    @Before
    public void freshPicks() throws Exception {
        // Recorded uploads, keyed "assessment/student/paper", as in "1/220101001/1101".
        sla = Flow.server().sla;
        // Cleared so checks such as sla.marks.size() == 2 count only this test's uploads.
        sla.marks.clear();
        sla.absentees.clear();
        // Static fields outlive a test in the same JVM, so a stale paper or class pick would leak
        // into the next test.
        Global.MS_PAPER = null;
        BaselineDataCapturePartOneActivity.selected_class = null;
    }

    /** School menu → SLA data: the SLA home of a school with its students downloaded. */
    private Activity slaHome() {
        // Group 4 of the school menu holds the SLA data; the login is the school's id and
        // password.
        tapGroup(schoolWithStudents("220100102", "4321"), 4);
        Activity home = Flow.next(this.home);
        // The database is opened with the SLA home as its context, the same database the screens
        // write to.
        db = AppDatabase.getAppDatabase(home);
        return home;
    }

    /**
     * Reads items from the adapter, not from laid-out children, so rows scrolled off screen are
     * included too.
     */
    private static List<ModelHomeScreenContent> items(Activity a) {
        ListView l = a.findViewById(R.id.list_view_button_list);
        List<ModelHomeScreenContent> items = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            items.add((ModelHomeScreenContent) l.getAdapter().getItem(i));
        }
        return items;
    }

    private static List<Integer> rows(Activity a) {
        return items(a).stream().map(ModelHomeScreenContent::getId).collect(Collectors.toList());
    }

    /**
     * The id must be among the rows; otherwise indexOf gives -1 and get throws.
     */
    private static String rowText(Activity a, int id) {
        return items(a).get(rows(a).indexOf(id)).getHeading();
    }

    private static void tapRow(Activity a, int id) {
        ListView l = a.findViewById(R.id.list_view_button_list);
        // Builds that row's view from the adapter and clicks its inner layout; idle then lets the
        // started activity or dialog appear.
        l.getAdapter().getView(rows(a).indexOf(id), null, l).findViewById(R.id.ll_custom_row_iv_tv_main).performClick();
        idle();
    }

    /** Runs the action, answers the dialog it leads to with its first (positive) button and returns its message. */
    private static String answer(Runnable action) {
        // Passed to Flow.waitForDialog so the dialog this action opens can be told from one
        // already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        Dialog d = Flow.waitForDialog(before);
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // android.R.id.button1 is the positive button of an AlertDialog.
        d.findViewById(android.R.id.button1).performClick();
        idle();
        return text;
    }

    /** The stand-in's answer to an upload. */
    private static String uploaded(int marks, int absent) {
        // For example, uploaded(2, 0) is the message for two mark entries and no absentees.
        return marks + " अंक प्रविष्टियाँ और " + absent + " अनुपस्थित विद्यार्थी अपलोड हो गए हैं";
    }

    /** Taps a row that asks first, confirms, and returns the answer's message. */
    private static String confirmed(Activity a, int row) {
        // The inner answer taps the row and confirms its question dialog; the outer one waits for
        // the dialog that follows, such as the download result, presses its button and returns its
        // text.
        return answer(() -> answer(() -> tapRow(a, row)));
    }

    /** SLA home → masters download (confirmed): the restarted SLA home. */
    private Activity withMasters() {
        Activity home = slaHome();
        assertEquals("मास्टर डेटा डाउनलोड हो गया है", confirmed(home, 101));
        // Confirming restarts the SLA home, so the activity after the old one is returned.
        return Flow.next(home);
    }

    /** From an assessment row: class 1, the paper at {@code paper}, student 22010100{@code student} (0: none). */
    private static Activity pick(Activity partOne, int paper, int student) {
        // Position 1 of the class spinner is class 1; position 0 of the student spinner leaves no
        // student chosen.
        select(partOne.findViewById(R.id.spinner_base_line_data_capture_part_one_standard), 1);
        select(partOne.findViewById(R.id.spinner_base_line_data_capture_part_one_papers), paper);
        Spinner students = partOne.findViewById(R.id.spinner_base_line_data_capture_part_one_student);
        // Student 1 becomes id "220101001", found by its position in the adapter.
        select(students, student == 0 ? 0 : indexOf(students.getAdapter(), "22010100" + student));
        return partOne;
    }

    /** The position of the student (StudentDetails or SLAAttendance) of that id. */
    private static int indexOf(android.widget.Adapter a, String studentId) {
        // The loop has no bound: the id must be in the adapter, or getItem fails past its end.
        for (int i = 0; ; i++) {
            Object o = a.getItem(i);
            // Attendance lists hold SLAAttendance items, the student spinner StudentDetails.
            if (studentId.equals(o instanceof SLAAttendance ? ((SLAAttendance) o).getStudentID() : ((StudentDetails) o).getStudentID())) {
                return i;
            }
        }
    }

    private static Activity entry(Activity partOne) {
        ((BaselineDataCapturePartOneActivity) partOne).onBaseLineThroughDataEntryClicked(null);
        return Flow.next(partOne);
    }

    private static ListView page(Activity entry) {
        // Lets the looper run so the page's adapter is filled before it is read.
        idle();
        return entry.findViewById(R.id.list_view_data_entry);
    }

    /** Taps the mark buttons of the page's rows (-1 leaves a row), then Next or Submit. */
    private static void marks(Activity entry, int... marks) {
        ListView l = page(entry);
        for (int i = 0; i < marks.length; i++) {
            // A row's buttons are indexed by mark, so button 2 gives 2 marks.
            ViewGroup buttons = l.getAdapter().getView(i, null, l).findViewById(R.id.ll_bas_line_data_capture_marks);
            if (marks[i] >= 0) {
                buttons.getChildAt(marks[i]).performClick();
            }
        }
        // Next moves to the following page, or on the last page submits and opens the score
        // dialog.
        next(entry);
    }

    private static void next(Activity entry) {
        Button b = entry.findViewById(R.id.button_base_line_data_capture_next);
        ((BaselineDataCapturePartDataEntryActivity) entry).onBaseLineNextClicked(b);
        idle();
    }

    /** Checks the score dialog of a submit and confirms it: the part-one screen it leads back to. */
    private static Activity submit(Activity entry, int got, int of) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must show the formatted score, for example 9 of 12.
        assertEquals(entry.getString(R.string.score_custom_dialog, got, of), ((TextView) d.findViewById(R.id.submit_dialog_student_points)).getText().toString());
        d.findViewById(R.id.submit_dialog_submit_button).performClick();
        idle();
        // Confirming the score returns to the part-one screen, which is returned for the next
        // pick.
        return Flow.next(entry);
    }

    /** Paper 1101 (7 questions, 12 marks) of class-1 student {@code student}: marks of page 1 and of question 7. */
    private Activity periodic(Activity partOne, int student, int[] first, int last, int score) {
        // Paper position 1 is 1101. The first page has six questions and the second page question
        // 7, so {1, 2, 0, 1, -1, 2} and 3 total 9, with question 5 unanswered.
        Activity e = entry(pick(partOne, 1, student));
        marks(e, first);
        marks(e, last);
        return submit(e, score, 12);
    }

    private Activity backHome(Activity partOne) {
        ((BaselineDataCapturePartOneActivity) partOne).onBaselinePartOneBackClicked(null);
        return Flow.next(partOne);
    }

    /** A pending periodic entry of paper 1101 without details, as an older run of the app left it. */
    private long pending(String student, String assessment) {
        DataEntry e = new DataEntry();
        e.setStudentID(student);
        e.setPaperCode("1101");
        e.setEntryType(1);
        e.setAssessmentId(assessment);
        e.setUploadStatus(false);
        // Entry type 1 is the periodic (summative) entry, the type entryOf looks up for paper
        // 1101.
        return db.dataEntryDao().insertInDataEntry(e);
    }

    private DataEntry entryOf(String student, String paper, int type) {
        return db.dataEntryDao().getDataEntryByStudentAndPaperIDEntryType(student, paper, type);
    }

    private List<DataEntryDetails> details(DataEntry e) {
        return db.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(e.getDataEntryID());
    }

    @Test
    public void slaHomeRowsAndBackToSchoolMenu() {
        Activity home = slaHome();
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), rows(home));
        assertEquals(home.getString(R.string.msg_data_unavailable_for_upload), confirmed(home, 102));
        home.findViewById(R.id.list_view_button_ll_back).performClick();
        HomeActivity back = (HomeActivity) Flow.next(home);
        idle();
        assertTrue(back.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ShalakoshHome);
    }

    @Test
    public void downloadMastersDropsEntriesOfInactiveAssessments() {
        Activity home = slaHome();
        // The entry is for assessment "3", which the download treats as inactive, so the entry
        // count after it is 0.
        pending("220101001", "3");
        confirmed(home, 101);
        home = Flow.next(home);
        assertTrue(home instanceof SLAHomeModified);
        // The download adds assessment rows 1 and 2 between the masters row 101 and the upload row
        // 102.
        assertEquals(Arrays.asList(101, 1, 2, 102, 103, 104, 105), rows(home));
        assertEquals("बेसलाइन आकलन", rowText(home, 1));
        assertEquals(6, db.paperDao().getAllPapersCount());
        assertEquals(7, db.questionsDao().getAllQuestionsForPaperCode("1101").size());
        assertEquals(0, db.dataEntryDao().getDataEntryCount());
    }

    @Test
    public void summativeEntrySavedAndResumed() {
        Activity home = withMasters();
        tapRow(home, 1);
        Activity one = Flow.next(home);
        pick(one, 1, 0);
        // With no student chosen, the data entry button shows a select-student message instead of
        // opening the entry screen.
        assertEquals(home.getString(R.string.select_student), answer(() -> ((BaselineDataCapturePartOneActivity) one).onBaseLineThroughDataEntryClicked(null)));
        Activity again = periodic(one, 1, new int[]{1, 2, 0, 1, -1, 2}, 3, 9);
        DataEntry e = entryOf("220101001", "1101", 1);
        List<DataEntryDetails> d = details(e);
        assertEquals(Arrays.asList(9, "1", 7), Arrays.asList(e.getTotalMarksObtained(), e.getAssessmentId(), d.size()));
        // The unanswered question 5 is stored as not answered with score 99; exactly one detail is
        // like this.
        assertEquals(1, d.stream().filter(x -> !x.getAnswered() && x.getScore() == 99).count());
        // choosing the student again resumes the saved marks: question 1 from 1 to 0
        Activity e2 = entry(pick(again, 1, 1));
        // The resumed marks are keyed by question number; question 2 still holds the 2 given on
        // the first run.
        assertEquals(2, (int) BaselineDataCapturePartDataEntryActivity.FED_DATA.get("2").getMarksObtained());
        // Question 1 goes from 1 to 0; next keeps question 7's 3, so the total drops from 9 to 8.
        marks(e2, 0);
        next(e2);
        submit(e2, 8, 12);
        assertEquals(8, (int) entryOf("220101001", "1101", 1).getTotalMarksObtained());
    }

    /** The laid-out row {@code i} of the page (scrolled to), whose spinner listens as a person's would. */
    private static View row(ListView l, int i) {
        // Scrolling lays the row out, so its spinner is a live child view; getChildAt needs the
        // index relative to the first visible position.
        l.setSelection(i);
        idle();
        return l.getChildAt(i - l.getFirstVisiblePosition());
    }

    private static Activity formativeEntry(Activity partOne) {
        return entry(pick(partOne, 2, 1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void formativeEntryWithTypedMarkAndReopenedWithMissingLo() {
        Activity home = withMasters();
        tapRow(home, 2);
        Activity e = formativeEntry(Flow.next(home));
        View h101 = row(page(e), 0);
        assertEquals("H101", ((TextView) h101.findViewById(R.id.tv_formative_single_row_lo_code)).getText().toString());
        // Position 2 of the activity spinner is the activity whose maximum is 10.
        select(h101.findViewById(R.id.spinner_formative_single_row_activity_code), 2);
        EditText typedMark = (EditText) ((ViewGroup) h101.findViewById(R.id.ll_formative_single_row_capture_marks)).getChildAt(0);
        // the activity's maximum is 10, below the paper's 15
        typedMark.setText("12");
        // A typed mark above the activity's maximum is cleared rather than kept.
        assertEquals("", typedMark.getText().toString());
        typedMark.setText("7");
        next(e);
        Activity one = submit(e, 7, 15);
        DataEntry saved = entryOf("220101001", "1102", 2);
        List<DataEntryDetails> typed = details(saved);
        // The single detail is question 110202 of LO H101, answered with 7 marks.
        assertEquals(Arrays.asList(7, 1, "110202", "H101", 7, true), Arrays.asList(saved.getTotalMarksObtained(), typed.size(),
                typed.get(0).getQuestionID(), typed.get(0).getLoCode(), typed.get(0).getScore(), typed.get(0).getAnswered()));
        // reopening the entry adds the learning outcome H102 it lacks
        e = formativeEntry(one);
        // The reopened entry carries one detail per learning outcome: the saved H101 and the added
        // H102.
        assertEquals(2, BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size());
        View h102 = row(page(e), 1);
        select(h102.findViewById(R.id.spinner_formative_single_row_activity_code), 1);
        ViewGroup buttons = h102.findViewById(R.id.ll_formative_single_row_capture_marks);
        // every mark button of the maximum-5 activity has room on the phone's screen
        for (int mark = 0; mark <= 5; mark++) {
            assertTrue(buttons.getChildAt(mark).getWidth() > 0);
        }
        // Mark 5 on H102 plus H101's 7 gives the total of 12 checked at 524.
        buttons.getChildAt(5).performClick();
        row(page(e), 0);
        next(e);
        Activity home2 = backHome(submit(e, 12, 15));
        saved = entryOf("220101001", "1102", 2);
        assertEquals(Arrays.asList(12, 2), Arrays.asList(saved.getTotalMarksObtained(), details(saved).size()));
        // uploaded under the active periodic assessment, the only one the app sends
        assertEquals(uploaded(1, 0), confirmed(home2, 102));
        // Only assessment 1 appears in the key, the active periodic assessment.
        SlaEndpoints.Marks fa = sla.marks.get("1/220101001/1102");
        // Formative marks are keyed by question id: 110202 holds 7 and 110203 holds 5.
        assertEquals(Arrays.asList(12, 7, 5), Arrays.asList(fa.totalFormative, fa.formative.get("110202"), fa.formative.get("110203")));
        assertTrue(entryOf("220101001", "1102", 2).getUploadStatus());
    }

    /** From the start: marks of class-1 students 1 (12) and 2 (5) in paper 1101, student 3 absent in it; the SLA home. */
    private Activity twoMarkedOneAbsent() {
        Activity home = withMasters();
        tapRow(home, 1);
        // Totals: 1+2+1+2+1+2+3 = 12 for student 1, and 0+1+1+0+2+1 = 5 for student 2, whose
        // question 5 is left unanswered.
        Activity one = periodic(Flow.next(home), 1, new int[]{1, 2, 1, 2, 1, 2}, 3, 12);
        one = periodic(one, 2, new int[]{0, 1, 1, 0, -1, 2}, 1, 5);
        // The absence is written straight into the attendance table, unuploaded, without going
        // through the attendance screen.
        SLAAttendance absent = new SLAAttendance();
        absent.setStudentID("220101003");
        absent.setStudentName("कबीर यादव");
        absent.setClassIdentifier("1");
        absent.setPaperCode("1101");
        db.slaAttendanceDao().insertToSLAAttendance(absent);
        return backHome(one);
    }

    /** Class 1, paper 1101, Display: each row's student id and periodic and formative marks. */
    private static List<String> report(Activity r) {
        // Position 1 of both spinners is class 1 and its section.
        select(r.findViewById(R.id.ClassId), 1);
        select(r.findViewById(R.id.SectionId), 1);
        r.findViewById(R.id.Search).performClick();
        ListView l = r.findViewById(R.id.list);
        Flow.waitFor(() -> l.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            List<String> t = Flow.texts(l.getAdapter().getView(i, null, l));
            // Each value is the text right after its label; the second text, reduced to digits, is
            // the student id. For example "220101003 A -": absent, no formative marks.
            int pa = t.indexOf(r.getString(R.string.label_periodic_assessment_marks)) + 1;
            rows.add(t.get(1).replaceAll("\\D", "") + " " + t.get(pa) + " " + t.get(t.indexOf(r.getString(R.string.label_formative_assessment_marks)) + 1));
        }
        return rows;
    }

    private static Activity reportOf(Activity home, int row) {
        // Row 105 opens the report list; its row 101 is the offline report and 102 the online one.
        tapRow(home, 105);
        Activity reports = Flow.next(home);
        tapRow(reports, row);
        return Flow.next(reports);
    }

    @Test
    public void markAbsentDropsThePeriodicEntry() {
        Activity home = withMasters();
        tapRow(home, 1);
        home = backHome(periodic(Flow.next(home), 2, new int[]{0, 1, 1, 0, -1, 2}, 1, 5));
        tapRow(home, 103);
        Activity att = Flow.next(home);
        select(att.findViewById(R.id.ClassId), 1);
        select(att.findViewById(R.id.SectionId), 1);
        att.findViewById(R.id.Search).performClick();
        ListView l = att.findViewById(R.id.list);
        Flow.waitFor(() -> l.getAdapter() != null);
        // The search lists all four class-1 students.
        assertEquals(4, l.getAdapter().getCount());
        ((RadioGroup) l.getAdapter().getView(indexOf(l.getAdapter(), "220101002"), null, l).findViewById(R.id.rbg)).check(R.id.A);
        Dialog before = ShadowDialog.getLatestDialog();
        att.findViewById(R.id.Save).performClick();
        Dialog confirm = Flow.waitForDialog(before);
        // The confirmation counts the one student marked absent.
        assertEquals("1", ((TextView) confirm.findViewById(R.id.TotalAbsentStudent)).getText().toString());
        assertEquals(att.getString(R.string.msg_data_saved_successfully), answer(() -> confirm.findViewById(R.id.btn_yes).performClick()));
        assertFalse(db.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode("220101002", "1101").isAttendanceStatus());
        assertEquals(1, db.slaAttendanceDao().getAllSLAAttendanceCount());
        // Marking student 2 absent removes the periodic entry saved for that student in paper
        // 1101.
        assertNull(entryOf("220101002", "1101", 1));
        // the student turns out present: the stored absence is corrected
        select(att.findViewById(R.id.ClassId), 1);
        select(att.findViewById(R.id.SectionId), 1);
        att.findViewById(R.id.Search).performClick();
        Flow.waitFor(() -> l.getAdapter() != null);
        ((RadioGroup) l.getAdapter().getView(indexOf(l.getAdapter(), "220101002"), null, l).findViewById(R.id.rbg)).check(R.id.P);
        Dialog again = ShadowDialog.getLatestDialog();
        att.findViewById(R.id.Save).performClick();
        answer(() -> Flow.waitForDialog(again).findViewById(R.id.btn_yes).performClick());
        assertTrue(db.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode("220101002", "1101").isAttendanceStatus());
        // The count stays 1: the stored record is updated, not duplicated.
        assertEquals(1, db.slaAttendanceDao().getAllSLAAttendanceCount());
    }

    @Test
    public void uploadMarksThenAbsenteesOnOneScreen() {
        Activity home = twoMarkedOneAbsent();
        // The upload row's heading carries the number of entries waiting, here 2.
        assertEquals(home.getString(R.string.label_upload_sla_data_with_count, 2), rowText(home, 102));
        DataEntryDetails one = new DataEntryDetails();
        // This entry gets a single detail, fewer than paper 1101's seven questions.
        one.setDataEntryID(pending("220101004", "1"));
        db.dataEntryDetailsDao().insertInDataEntryDetails(one);
        // an entry without a detail per question is dropped, not uploaded
        assertEquals(uploaded(2, 0), confirmed(home, 102));
        SlaEndpoints.Marks first = sla.marks.get("1/220101001/1101"), second = sla.marks.get("1/220101002/1101");
        assertEquals(Arrays.asList(12, 7, "1", "22010100101"), Arrays.asList(first.total, first.periodic.size(), first.classId, first.udise));
        assertEquals(5, (int) second.total);
        // The unanswered question 5 of student 2 is not sent.
        assertNull(second.periodic.get("5"));
        assertEquals(0, db.dataEntryDao().getUnUploadedDataEntryCount(false));
        assertNull(entryOf("220101004", "1101", 1));
        assertEquals(2, sla.marks.size());
        // With nothing left to send, the heading shows no count.
        assertEquals(home.getString(R.string.label_upload_sla_data), rowText(home, 102));
        // the list rebuilt after the upload uploads again
        assertEquals(uploaded(0, 1), confirmed(home, 104));
        // The absentee reaches the server with present set to false.
        assertFalse(sla.absentees.get("1/220101003/1101").present);
        assertEquals(0, db.slaAttendanceDao().getAllSLAAttendanceCountForUnUploaded(false));
        assertEquals(home.getString(R.string.mark_student_absent_paper_wise_upload), rowText(home, 104));
    }

    @Test
    public void offlineReportShowsMarksAndAbsentee() {
        // The offline report lists the absentee between the two marked students; no formative
        // marks were entered, hence "-".
        assertEquals(Arrays.asList("220101001 12 -", "220101003 A -", "220101002 5 -"),
                report(reportOf(twoMarkedOneAbsent(), 101)));
    }

    @Test
    public void onlineReportShowsWhatWasUploaded() {
        Activity home = twoMarkedOneAbsent();
        confirmed(home, 102);
        confirmed(home, 104);
        // The online report lists the same three students by id after both uploads.
        assertEquals(Arrays.asList("220101001 12 -", "220101002 5 -", "220101003 A -"),
                report(reportOf(home, 102)));
    }
}
