/*
 * Robolectric tests that drive the periodic assessment part of the school menu the way a teacher
 * would: master data download, question download, examining students, reviewing answers, offline
 * and online reports, and result sync. The helpers chain into each other and share the `menu`
 * field. `assessment()` sets it, and every helper that leaves the menu and comes back reads
 * `current()` into it again before the next tap. Outcomes are checked three ways: dialog texts,
 * Room rows read through `Constents.INSTANCE`, and the JSON the test server received.
 */
package com.cytaro.shalakosh;

import android.app.Activity;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.Flow;
import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.periodicassessment.PeriodicAssessmentResultActivity;
import com.cytaro.shalakosh.school.assessment.periodicassessment.PeriodicSlideQuestionAttemptActivity;
import com.cytaro.shalakosh.school.assessment.periodicassessment.StartExam;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AssessmentTest extends SchoolFlow {

    /**
     * The assessment menu fragment in the content frame. It is reassigned after every return by
     * Back, so later taps reach the fragment actually shown.
     */
    private Fragment menu;

    /** Login → school menu with students → periodic assessment. */
    private Fragment assessment() {
        // Group 6 of the school menu, reached only after students were downloaded, opens the
        // assessment menu.
        tapGroup(schoolWithStudents("220100102", "4321"), 6);
        return menu = current();
    }

    private String groupTitle(int group) {
        // Group titles are strings. Group 4's title carries the count of results still to sync.
        return (String) list(menu).getExpandableListAdapter().getGroup(group);
    }

    /** Group 0 → confirm: the message the download ends with. */
    private String masterData() {
        // The confirm dialog is pressed inside the action, so `message()` returns the text of the
        // dialog that follows it: the download's outcome.
        return message(() -> {
            tapGroup(menu, 0);
            Flow.press(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        });
    }

    /** Group 1 → class and paper (spinner positions) → Download → proceed; back to the menu. */
    private String questions(int classPos, int paperPos) {
        tapGroup(menu, 1);
        Fragment download = current();
        // Spinner positions are not ids. For example, `questions(1, 3)` stores results with class
        // id 1 and subject id 2 (see the exam test).
        select(spinner(download, R.id.ClassId), classPos);
        select(spinner(download, R.id.SubjectId), paperPos);
        String text = message(() -> {
            click(download, R.id.Download);
            Flow.press(ShadowDialog.getLatestDialog(), R.id.procced);
        });
        // Back leaves the download screen. The menu shown afterwards is read again so that later
        // taps hit it.
        click(download, R.id.Back);
        menu = current();
        return text;
    }

    /** Group 2 → class 1, section B, paper 2 (गणित) → Display: the student table. */
    private TableLayout students() {
        tapGroup(menu, 2);
        Fragment search = current();
        // Position 1 is class 1 and position 2 is section id 2 (B); position 3 is the paper stored
        // as subject id 2.
        select(spinner(search, R.id.ClassId), 1);
        select(spinner(search, R.id.SectionId), 2);
        select(spinner(search, R.id.SubjectId), 3);
        click(search, R.id.Display);
        TableLayout table = search.getView().findViewById(R.id.table_main);
        // The table fills after Display, so the helper waits for rows. Row 0 is the header, so
        // students start at row 1.
        Flow.waitFor(() -> table.getChildCount() > 0);
        return table;
    }

    /**
     * Column 0 of a student row starts that student's exam.
     */
    private static void tapRow(TableLayout table, int row, int column) {
        ((TableRow) table.getChildAt(row)).getChildAt(column).performClick();
        idle();
    }

    /** Starts the exam of the table's row, answers OK (true) or NO (false) in turn and submits: the result screen. */
    private Activity exam(int row, boolean... answers) {
        tapRow(students(), row, 0);
        // The exam opens as a new activity started from home. The cast fails if anything else
        // opened.
        StartExam exam = (StartExam) Flow.next(home);
        for (boolean ok : answers) {
            // Each answer must be marked before Next; an unmarked Next shows `msg037` instead of
            // moving on.
            exam.findViewById(ok ? R.id.LinOk : R.id.LinNo).performClick();
            exam.Next(null);
        }
        // Final submit only shows after the last question. This fails if the answers don't cover
        // the paper's five questions.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.FinalSubmit).getVisibility());
        exam.findViewById(R.id.FinalSubmit).performClick();
        // `DOk` confirms the submission. The result screen is the activity the exam starts next.
        Flow.press(ShadowDialog.getLatestDialog(), R.id.DOk);
        Activity result = Flow.next(exam);
        // Back from the search screen returns to the assessment menu, which is read again.
        click(current(), R.id.Back);
        menu = current();
        return result;
    }

    /** Master data, class 1's questions of paper 2 and the two students of 1-B examined. */
    private void twoExamined() {
        // Row 1 answers right, wrong, right, right, wrong, so 3 of 5 are correct. Row 2 answers
        // wrong, wrong, right, right, right, also 3 of 5.
        assessment();
        masterData();
        questions(1, 3);
        exam(1, true, false, true, true, false);
        exam(2, false, false, true, true, true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> rows(TableLayout table) {
        List<String> out = new ArrayList<>();
        // Index 0 is the header row and is skipped.
        for (int i = 1; i < table.getChildCount(); i++) {
            // Each row becomes its cells' texts joined by single spaces, for one-line comparison.
            out.add(String.join(" ", Flow.texts(table.getChildAt(i))));
        }
        return out;
    }

    @Test
    public void menuGuardsEachStepAndCountsResultsToSync() {
        assessment();
        // Five groups. With nothing pending, group 4's title has no count.
        assertEquals(5, list(menu).getExpandableListAdapter().getGroupCount());
        assertEquals("रिजल्ट सिंक करें", groupTitle(4));
        // Before master data, groups 1 and 2 refuse with `msg033`, and sync refuses with `msg014`
        // since no result waits.
        assertEquals(Message.msg033, message(() -> tapGroup(menu, 1)));
        assertEquals(Message.msg033, message(() -> tapGroup(menu, 2)));
        assertEquals(Message.msg014, message(() -> tapGroup(menu, 4)));
        masterData();
        // Master data alone isn't enough for group 2: it refuses with `msg034` until a paper's
        // questions are downloaded.
        assertEquals(Message.msg034, message(() -> tapGroup(menu, 2)));
        questions(1, 3);
        exam(1, true, true, true, true, true);
        // One submitted exam puts the count 1 into group 4's title.
        assertEquals("1 विद्यार्थियों का रिजल्ट सिंक करें", groupTitle(4));
    }

    @Test
    public void masterDataReplacesPapersAndDropsQuestions() {
        assessment();
        assertEquals("6 पेपर की जानकारी डाउनलोड हो गई है", masterData());
        assertEquals(6, Constents.INSTANCE.DAMsPeriodicPaperInfo().getAll().size());
        questions(1, 1);
        masterData();
        // A second download replaces the six papers rather than appending, and drops the questions
        // downloaded before it. The assessment master row stays at one.
        assertEquals(6, Constents.INSTANCE.DAMsPeriodicPaperInfo().getAll().size());
        assertEquals(0, Constents.INSTANCE.DAMSPeriodicQuestionInfo().getAll().size());
        assertEquals(1, Constents.INSTANCE.DAMsAssessmentMasterDao().getAll().size());
    }

    @Test
    public void resetDeviceIsWipedAndReportsBack() throws Exception {
        String ack = "डेटा रीसेट की पुष्टि दर्ज हो गई है";
        // The device id read by the app is fixed so the server can list this device for reset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tablet-reset-01");
        assessment();
        assertEquals(ack, masterData());
        questions(1, 3);
        exam(1, true, false, true, true, false);
        // Once the server lists this device, the next master data download wipes questions, the
        // assessment master, and both exam result tables, while papers come back as six.
        StandInServer.start().assessment.resetDevices.add("tablet-reset-01");
        assertEquals(ack, masterData());
        assertEquals(6, Constents.INSTANCE.DAMsPeriodicPaperInfo().getAll().size());
        assertEquals(0, Constents.INSTANCE.DAMSPeriodicQuestionInfo().getAll().size());
        assertEquals(0, Constents.INSTANCE.DAMsAssessmentMasterDao().getAll().size());
        assertEquals(0, Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().getAll().size());
        assertEquals(0, Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAll().size());
        // The download after the reset reports the paper count again, so the reset is answered
        // once.
        assertEquals("6 पेपर की जानकारी डाउनलोड हो गई है", masterData());
    }

    @Test
    public void questionPaperIsSavedWithItsImages() {
        assessment();
        masterData();
        // Paper position 2 brings 8 questions and position 1 brings 16.
        assertEquals("8 प्रश्न डाउनलोड हो गए हैं", questions(1, 2));
        assertEquals("16 प्रश्न डाउनलोड हो गए हैं", questions(1, 1));
        List<MSPeriodicQuestion> saved = Constents.INSTANCE.DAMSPeriodicQuestionInfo().getAll();
        // Only 16 are stored, so the second download replaced the first paper's 8.
        assertEquals(16, saved.size());
        File papers = RuntimeEnvironment.getApplication().getDir("Papers", 0);
        for (MSPeriodicQuestion q : saved) {
            // Each question's image is saved as `<SUBQUESTIONID>.jpg` in the app's `Papers`
            // directory, and the stored path points to that non-empty file.
            assertEquals(new File(papers, q.getSUBQUESTIONID() + ".jpg").getAbsolutePath(), q.getIMAGEPATH());
            assertTrue(new File(q.getIMAGEPATH()).length() > 0);
        }
        assertEquals("PT-2026-2", Constents.INSTANCE.DAMsAssessmentMasterDao().getAll().get(0).getPeriodicTestId());
    }

    @Test
    public void examStoresTheResultAndRefusesASecondExam() {
        assessment();
        masterData();
        questions(1, 3);
        tapRow(students(), 1, 0);
        StartExam exam = (StartExam) Flow.next(home);
        // The counter shows the current question over the total: question 1 of 5.
        assertEquals("1/5", text(exam, R.id.NoOfQuestionNavigation));
        assertEquals(Message.msg037, message(() -> exam.Next(null)));
        // back from the second question to the first
        exam.findViewById(R.id.LinOk).performClick();
        exam.Next(null);
        exam.Previous(null);
        assertEquals("1/5", text(exam, R.id.NoOfQuestionNavigation));
        // Finishing the exam without submit stores nothing, so the same student can still be
        // examined below.
        exam.finish();
        click(current(), R.id.Back);
        menu = current();
        Activity result = exam(1, true, false, true, true, false);
        // Three correct of five gives the score 3/5 and 3 / 5 × 100 = 60.0%.
        assertEquals("अंक स्कोर 3/5", text(result, R.id.scored));
        assertEquals("प्रतिशत  60.0%", text(result, R.id.percentage));
        PeriodicAssessmentDetailMaster m = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().getAll().get(0);
        // The master row holds totals 5, 3 true and 2 false, with upload status "N" until sync.
        assertEquals(Arrays.asList("220101003", 1, 2, 2, 5L, 3L, 2L, "N"), Arrays.asList(m.getStudentId(), m.getClassId(),
                m.getSubjectId(), m.getSectionId(), m.getTotalQuestion(), m.getTotalTrueQuestion(), m.getTotalFalseQuestion(), m.getUploadStatus()));
        List<String> details = new ArrayList<>();
        for (PeriodicAssessmentDetail d : Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAll()) {
            details.add(d.getRowCt() + ":" + d.getIsCorrect() + ":" + d.getMarksObtained());
        }
        // Each detail is question row, correctness and marks. Wrong answers get 0 marks, and
        // correct ones get that question's marks: 1, 2 and 2 here.
        assertEquals(Arrays.asList("1:1:1", "2:0:0", "3:1:2", "4:1:2", "5:0:0"), details);
        // The result list has one entry per question.
        assertEquals(5, ((ListView) result.findViewById(R.id.lvResult)).getAdapter().getCount());
        exam(2, false, false, true, true, true);
        // A student with a stored result is refused with `msg032`, and no third master row is
        // written.
        assertEquals(Message.msg032, message(() -> tapRow(students(), 1, 0)));
        assertEquals(2, Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().getAll().size());
    }

    @Test
    public void answersAreReviewedFromResultAndOfflineReport() {
        assessment();
        masterData();
        questions(1, 3);
        Activity result = exam(1, true, false, true, true, false);
        ((PeriodicAssessmentResultActivity) result).ResultDisplay(null);
        Activity slides = Flow.next(result);
        assertEquals("1/5", text(slides, R.id.NoOfQuestionNavigation));
        ViewPager pager = slides.findViewById(R.id.viewpager);
        // The chosen answer is dimmed to alpha 0.5: OK for question 1 and NO for question 2,
        // matching the answers given.
        assertEquals(0.5f, pager.getChildAt(0).findViewById(R.id.LinOk).getAlpha(), 0);
        ((PeriodicSlideQuestionAttemptActivity) slides).Next(null);
        idle();
        assertEquals("2/5", text(slides, R.id.NoOfQuestionNavigation));
        assertEquals(0.5f, pager.getChildAt(0).findViewById(R.id.LinNo).getAlpha(), 0);
        ((PeriodicSlideQuestionAttemptActivity) slides).Previous(null);
        idle();
        assertEquals("1/5", text(slides, R.id.NoOfQuestionNavigation));
        assertEquals(0.5f, pager.getChildAt(0).findViewById(R.id.LinOk).getAlpha(), 0);
        // Section position 2 and paper position 3 are the same class and paper as the exam. Row 1
        // opens the same five-question review.
        TableLayout report = offlineReport(2, 3);
        tapRow(report, 1, 0);
        assertEquals("1/5", text(Flow.next(reportScreen), R.id.NoOfQuestionNavigation));
    }

    /**
     * The activity `offlineReport` last opened, kept so tests can read or finish it.
     */
    private Activity reportScreen;

    /** Group 3 child 0 → class 1, the section and paper positions → Display: the report's table. */
    private TableLayout offlineReport(int sectionPos, int paperPos) {
        // The offline report is child 0 of group 3; `tapChild` expands the group first if needed.
        tapChild(menu, 3, 0);
        Fragment search = current();
        select(spinner(search, R.id.ClassId), 1);
        select(spinner(search, R.id.SectionId), sectionPos);
        select(spinner(search, R.id.SubjectId), paperPos);
        click(search, R.id.Display);
        // Unlike the online report, whose table fills inside the fragment, the offline report
        // opens a new activity.
        reportScreen = Flow.next(home);
        TableLayout table = reportScreen.findViewById(R.id.table_main);
        Flow.waitFor(() -> table.getChildCount() > 0);
        return table;
    }

    @Test
    public void offlineClassReportShowsEachStudentsAnswers() {
        assessment();
        masterData();
        questions(1, 3);
        exam(1, true, false, true, true, false);
        // The examined student shows a result, a percentage and one mark per question. The
        // unexamined one shows dashes.
        assertEquals(Arrays.asList("220101003 कबीर यादव P 60% सही गलत सही सही गलत", "220101004 मीना नेताम -- - - - - - -"),
                rows(offlineReport(2, 3)));
        // Finishing the report returns to its search fragment. Paper position 2 has no results
        // there, so Display gives `msg017`.
        reportScreen.finish();
        Fragment search = current();
        select(spinner(search, R.id.SubjectId), 2);
        assertEquals(Message.msg017, message(() -> click(search, R.id.Display)));
    }

    @Test
    public void resultsAreUploadedAndMarked() throws Exception {
        twoExamined();
        // Two stored results are pending.
        assertEquals("2 विद्यार्थियों का रिजल्ट सिंक करें", groupTitle(4));
        assertEquals("2 विद्यार्थियों का रिजल्ट सिंक हो गया है", message(() -> {
            tapGroup(menu, 4);
            Flow.press(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        }));
        // After sync, no master row is pending and every detail row is marked "Y".
        assertEquals(0, Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().NotUploadRecord().size());
        for (PeriodicAssessmentDetail d : Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAll()) {
            assertEquals("Y", d.getUploadStatus());
        }
        // The server keeps results keyed by student id, class id and subject id.
        JsonObject sent = StandInServer.start().assessment.results.get("220101004/1/2");
        assertEquals(5, sent.getAsJsonArray("PeriodicAssessmentChild").size());
        assertEquals("PT-2026-2", sent.get("PeriodicTestId").getAsString());
        // After the sync dialog, the menu is read again. Its title drops the count, and another
        // sync refuses with `msg014`.
        menu = current();
        assertEquals("रिजल्ट सिंक करें", groupTitle(4));
        assertEquals(Message.msg014, message(() -> tapGroup(menu, 4)));
    }

    @Test
    public void onlineReportSumsTheUploadedMarks() {
        twoExamined();
        message(() -> {
            tapGroup(menu, 4);
            Flow.press(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        });
        menu = current();
        // The online report is child 1 of group 3. It reads results the server received, so sync
        // runs first.
        tapChild(menu, 3, 1);
        Fragment report = current();
        select(spinner(report, R.id.ClassId), 1);
        select(spinner(report, R.id.SubjectId), 2);
        // Paper position 2 has no uploaded results and is refused with `msg017`.
        assertEquals(Message.msg017, message(() -> click(report, R.id.Display)));
        select(spinner(report, R.id.SubjectId), 3);
        click(report, R.id.Display);
        TableLayout table = report.getView().findViewById(R.id.table_main);
        Flow.waitFor(() -> table.getChildCount() > 0);
        // The fourth column sums each student's marks. The first student has 1+0+2+2+0 = 5, and
        // the second gets 0+0+2+2+2 = 6, given question 5's 2 marks.
        assertEquals(Arrays.asList("1 220101003 कबीर यादव 8 5 सुरेश यादव", "2 220101004 मीना नेताम 8 6 रामलाल नेताम"), rows(table));
    }
}
