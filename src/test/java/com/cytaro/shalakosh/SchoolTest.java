/*
 * Robolectric tests of the school menu, covering student data download, daily class attendance,
 * mid-day meal attendance and its not-prepared reason, the two date-range reports, and attendance
 * sync. Every test starts from a login through `SchoolFlow` and works the screens by spinner
 * positions and clicks. Results are then checked against Room rows read via `Constents.INSTANCE`
 * and against the JSON bodies the test server collected. Dates are compared by day: `todayText()`
 * is the text typed into date fields and shown in report rows, and `today()` is the date rebuilt
 * from it.
 */
package com.cytaro.shalakosh;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.Flow;
import com.cytaro.R;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest extends SchoolFlow {

    @Test
    public void schoolMenuAsksForStudentDataFirst() {
        Fragment menu = school("220100102", "4321");
        // Seven groups. Before students are downloaded, class attendance refuses with `msg024` and
        // mid-day meal with `msg022`.
        assertEquals(7, list(menu).getExpandableListAdapter().getGroupCount());
        assertEquals(Message.msg024, message(() -> tapGroup(menu, 1)));
        assertEquals(Message.msg022, message(() -> tapGroup(menu, 2)));
    }

    @Test
    public void schoolMenuRefusesTeacherWithoutAttendanceRights() {
        // This teacher gets `msg021` for attendance and `msg020` for sync, whatever data is
        // present.
        Fragment menu = school("220100114", "1357");
        assertEquals(Message.msg021, message(() -> tapGroup(menu, 1)));
        assertEquals(Message.msg020, message(() -> tapGroup(menu, 3)));
    }

    @Test
    public void downloadStudentDataOfTheSchool() {
        Fragment menu = schoolWithStudents("220100102", "4321");
        // After the download and Back, the school menu is a `ShalakoshHome` fragment.
        assertTrue(menu instanceof ShalakoshHome);
        // The download stores 12 students, 2 sections, the teacher's own school with its UDISE id,
        // and 3 reasons.
        assertEquals(12, Constents.INSTANCE.StudentDetailsInfo().getAll().size());
        assertEquals(2, Constents.INSTANCE.MsSectionInfo().getAll().size());
        assertEquals("22010100101", Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails().get(0).getUDISEID());
        assertEquals(3, Constents.INSTANCE.MsReasonsInfo().getAll().size());
    }

    @Test
    public void downloadRefusesEmptyUdiseCode() {
        tapGroup(school("220100102", "4321"), 0);
        Fragment download = current();
        select(spinner(download, R.id.ClassId), 1);
        // With the UDISE field cleared, Download stops at a toast and stores no student.
        Flow.type(home, R.id.UdiseId, "");
        click(download, R.id.Download);
        assertEquals(home.getString(R.string.UdiseCodeEmpty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Constents.INSTANCE.StudentDetailsInfo().getAll().size());
    }

    @Test
    public void downloadOffersClassesOneToTwelveWithoutSchoolRange() {
        tapGroup(school("220100114", "1357"), 0);
        // For this teacher the class spinner has 14 entries.
        assertEquals(14, spinner(current(), R.id.ClassId).getCount());
    }

    @Test
    public void classAttendanceIsSavedForTheDay() {
        Fragment attendance = classOneA(schoolWithStudents("220100102", "4321"));
        // Row 1 is marked absent, and every unmarked row counts as present.
        mark(attendance, 1, R.id.A);
        // Totals are 2 students, 1 present, 1 absent and 0 leave.
        assertEquals(Arrays.asList("2", "1", "1", "0"), save(attendance));
        StudentAttendanceMain main = Constents.INSTANCE.StudentAttendanceMainInfo().getAll().get(0);
        // The main row is dated today at day precision, which is how `today()` builds its date.
        assertEquals(today(), main.getCreateDate());
        assertEquals("22010100101", main.getUDISEID());
        assertEquals(Arrays.asList("220101001 P", "220101002 A"), tracks());
    }

    @Test
    public void classAttendanceSavedAgainUpdatesTheDay() {
        Fragment attendance = classOneA(schoolWithStudents("220100102", "4321"));
        mark(attendance, 1, R.id.A);
        save(attendance);
        // Searching again reloads the day's list before the second student is changed to leave.
        search(attendance);
        mark(attendance, 1, R.id.L);
        // Absent turned into leave: 2, 1, 0, 1.
        assertEquals(Arrays.asList("2", "1", "0", "1"), save(attendance));
        List<StudentAttendanceMain> mains = Constents.INSTANCE.StudentAttendanceMainInfo().getAll();
        // Saving again the same day updates the single main row rather than adding one.
        assertEquals(1, mains.size());
        assertEquals(1, mains.get(0).getTotalLeave());
        assertEquals(0, mains.get(0).getTotalAbsent());
        assertEquals(Arrays.asList("220101001 P", "220101002 L"), tracks());
    }

    @Test
    public void classAttendanceReportListsTheDayAndItsStudents() {
        Fragment attendance = classOneA(schoolWithStudents("220100102", "4321"));
        mark(attendance, 1, R.id.A);
        save(attendance);
        click(attendance, R.id.Back);
        tapChild(current(), 1, 1);
        Fragment report = current();
        select(spinner(report, R.id.ClassId), 1);
        // The report lists one day row under the header.
        TableLayout table = searchToday(report);
        assertEquals(2, table.getChildCount());
        assertEquals(Arrays.asList("1", "2", "1", "1", "0", todayText()), Flow.texts(table.getChildAt(1)));
        ((TableRow) table.getChildAt(1)).getChildAt(3).performClick();
        Activity details = Flow.next(home);
        TableLayout students = details.findViewById(R.id.table_main);
        assertEquals(2, students.getChildCount());
        assertEquals("220101002", Flow.texts(students.getChildAt(1)).get(1));
    }

    @Test
    public void midDayMealIsTakenPerStudent() {
        // This teacher's school takes mid-day meal attendance.
        Fragment menu = schoolWithStudents("220100113", "2468");
        Fragment attendance = classOneA(menu);
        mark(attendance, 1, R.id.A);
        save(attendance);
        click(attendance, R.id.Back);
        TableLayout table = mealTable(current());
        // The meal table lists all four class 1 students, across both sections, under a header.
        assertEquals(5, table.getChildCount());
        // Student `220101002`, absent in today's class attendance, gets a disabled first choice,
        // and the checked button has id 1.
        RadioGroup absent = (RadioGroup) ((TableRow) table.getChildAt(2)).getChildAt(3);
        assertFalse(absent.getChildAt(0).isEnabled());
        assertEquals(1, absent.getCheckedRadioButtonId());
        ((RadioGroup) ((TableRow) table.getChildAt(4)).getChildAt(3)).getChildAt(1).performClick();
        assertEquals(Arrays.asList("4", "2", "2"), save(current()).subList(0, 3));
        MDMStudentAttendanceMain main = Constents.INSTANCE.MDMStudentAttendanceMainInfo().getAll().get(0);
        assertEquals(Integer.valueOf(1), main.getIsMDMPrepared());
        assertEquals("1", main.getClassId());
        List<String> tracks = new ArrayList<>();
        for (MDMStudentAttendanceTrack t : Constents.INSTANCE.MDMStudentAttendanceTrackInfo().getAll()) {
            tracks.add(t.getStudentID() + " " + t.getMidDayMealAttendanceStatus());
        }
        // One track per student. Students absent in class or marked absent by hand are "A".
        assertEquals(Arrays.asList("220101001 P", "220101002 A", "220101003 P", "220101004 A"), tracks);
    }

    @Test
    public void midDayMealSavedAgainUpdatesTheTotals() {
        Fragment menu = schoolWithStudents("220100113", "2468");
        mealTable(menu);
        // Today's meal row for class 1 is saved first, with no class attendance.
        save(current());
        // the first student was absent in class yesterday, which does not bear on today's meal
        StudentAttendanceTrack yesterday = new StudentAttendanceTrack();
        yesterday.setStudentID("220101001");
        yesterday.setClassId("1");
        yesterday.setUDISEID(Constents.INSTANCE.StudentDetailsInfo().studentDetailsForID("220101001").getUDISEID());
        yesterday.setAttendanceStatus("A");
        // Yesterday is 86400000 ms, one day, before today.
        yesterday.setCreateDate(new Date(today().getTime() - 86400000L));
        Constents.INSTANCE.StudentAttendanceTrack().insert(yesterday);
        TableLayout table = mealTableOfClass(current(), 1);
        // Yesterday's class absence does not lock today's meal choice.
        assertTrue(((RadioGroup) ((TableRow) table.getChildAt(1)).getChildAt(3)).getChildAt(0).isEnabled());
        ((RadioGroup) ((TableRow) table.getChildAt(1)).getChildAt(3)).getChildAt(1).performClick();
        // One student switched to absent gives 4, 3, 1, and the day's single row is updated to 3
        // present.
        assertEquals(Arrays.asList("4", "3", "1"), save(current()).subList(0, 3));
        List<MDMStudentAttendanceMain> mains = Constents.INSTANCE.MDMStudentAttendanceMainInfo().getAll();
        assertEquals(1, mains.size());
        assertEquals(3, mains.get(0).getTotalPresent());
    }

    @Test
    public void mealNotPreparedIsSavedAsOneReasonRow() throws Exception {
        // the meal was taken today for classes 1 and 2: two class rows of the day
        mealTable(schoolWithStudents("220100113", "2468"));
        save(current());
        mealTableOfClass(current(), 2);
        save(current());
        assertEquals(2, Constents.INSTANCE.MDMStudentAttendanceMainInfo().getAll().size());
        click(current(), R.id.Back);
        Fragment meal = current();
        // Position 1 of "prepared today" means not prepared, which enables the reason spinner.
        select(spinner(meal, R.id.PreparedToDay), 1);
        select(spinner(meal, R.id.Reasons), 2);
        assertEquals(Message.msg016, message(() -> click(meal, R.id.Save)));
        select(spinner(meal, R.id.Reasons), 3);
        // Saving a second reason keeps one row.
        assertEquals(Message.msg016, message(() -> click(meal, R.id.Save)));
        List<MDMStudentAttendanceMain> mains = Constents.INSTANCE.MDMStudentAttendanceMainInfo().getAll();
        // The not-prepared save leaves a single row for the day: class "0", prepared flag 2, and
        // the last reason chosen, 3.
        assertEquals(1, mains.size());
        assertEquals("0", mains.get(0).getClassId());
        assertEquals(Integer.valueOf(2), mains.get(0).getIsMDMPrepared());
        assertEquals(Integer.valueOf(3), mains.get(0).getMDMNotPreparedReason());
        assertEquals("22010100101", mains.get(0).getUDISEID());
        click(meal, R.id.Back);
        // Uploads are counted before and after, so only this sync's bodies are checked: exactly
        // one, with `IsMDMPrepared` 2.
        int before = uploads().size();
        message(() -> sync(current()));
        assertEquals(1, uploads().size() - before);
        assertEquals(2, uploads().get(before).get("IsMDMPrepared").getAsInt());
    }

    @Test
    public void midDayMealReportListsTheDayAndItsStudents() {
        mealTable(schoolWithStudents("220100113", "2468"));
        save(current());
        click(current(), R.id.Back);
        // Two Backs lead from the meal screens to the school menu, where the meal report is child
        // 1 of group 2.
        click(current(), R.id.Back);
        tapChild(current(), 2, 1);
        Fragment report = current();
        // Class position 9, the same position the student download uses.
        select(spinner(report, R.id.ClassId), 9);
        TableLayout table = searchToday(report);
        assertEquals(2, table.getChildCount());
        assertEquals(Arrays.asList("1", "1", "4", "4", "0", todayText()), Flow.texts(table.getChildAt(1)));
        ((TableRow) table.getChildAt(1)).getChildAt(2).performClick();
        TableLayout students = Flow.next(home).findViewById(R.id.table_main);
        assertEquals(5, students.getChildCount());
    }

    @Test
    public void syncSendsPendingAttendanceOnce() throws Exception {
        Fragment menu = schoolWithStudents("220100113", "2468");
        Fragment attendance = classOneA(menu);
        mark(attendance, 1, R.id.A);
        save(attendance);
        click(attendance, R.id.Back);
        tapChild(current(), 2, 0);
        Fragment meal = current();
        select(spinner(meal, R.id.PreparedToDay), 1);
        select(spinner(meal, R.id.Reasons), 1);
        message(() -> click(meal, R.id.Save));
        click(meal, R.id.Back);
        int before = uploads().size();
        // The sync message starts with the count of records sent: the class attendance and the
        // meal row.
        assertTrue(message(() -> sync(current())).startsWith("2 "));
        List<JsonObject> sent = uploads().subList(before, uploads().size());
        assertEquals(2, sent.size());
        JsonObject regular = sent.get(0);
        assertEquals(0, regular.get("IsForMDM").getAsInt());
        assertEquals(1, regular.get("TotalAbsentStudents").getAsInt());
        // The regular upload lists only the absent student in `Attendance`; the present one is
        // counted but not listed.
        assertEquals(1, regular.getAsJsonArray("Attendance").size());
        assertEquals("220101002", regular.getAsJsonArray("Attendance").get(0).getAsJsonObject().get("StudentID").getAsString());
        assertEquals(2, sent.get(1).get("IsMDMPrepared").getAsInt());
        assertEquals(0, Constents.INSTANCE.StudentAttendanceMainInfo().NotUploadRecord().size());
        assertEquals(0, Constents.INSTANCE.MDMStudentAttendanceMainInfo().NotUploadRecord().size());
        // With nothing pending, a second sync only shows `msg018`.
        assertEquals(Message.msg018, message(() -> sync(current())));
    }

    @Test
    public void uploadedDayIsRefused() throws Exception {
        Fragment attendance = classOneA(schoolWithStudents("220100102", "4321"));
        // Saving with no marks counts both students present.
        save(attendance);
        click(attendance, R.id.Back);
        message(() -> sync(current()));
        Fragment again = classOneA(current());
        // Once the day is synced, saving it again is refused, and the stored totals keep their 2
        // present.
        assertTrue(message(() -> click(again, R.id.Save)).contains("पहले से सिंक"));
        assertEquals(2, Constents.INSTANCE.StudentAttendanceMainInfo().getAll().get(0).getTotalPresent());
    }

    // ---- helpers: the screens as a person uses them ----

    /** Class attendance of class 1, section A (chosen with the class), its students searched. */
    private Fragment classOneA(Fragment menu) {
        // Class attendance is child 0 of group 1.
        tapChild(menu, 1, 0);
        Fragment attendance = current();
        search(attendance);
        return attendance;
    }

    private static void search(Fragment attendance) {
        ListView students = attendance.getView().findViewById(R.id.list);
        // Class position 1 also fixes section A. The list adapter is only set once Search returns.
        select(spinner(attendance, R.id.ClassId), 1);
        click(attendance, R.id.Search);
        Flow.waitFor(() -> students.getAdapter() != null);
    }

    private static void mark(Fragment attendance, int row, int button) {
        ListView students = attendance.getView().findViewById(R.id.list);
        // The click goes to a view the adapter builds for that row, not one on screen. The later
        // totals show its click still marks the row.
        students.getAdapter().getView(row, null, students).findViewById(button).performClick();
    }

    /** Saves with the totals dialog's yes: returns its totals (students, present, absent, leave). */
    private static List<String> save(Fragment screen) {
        // The latest dialog is noted first, so the wait returns the totals dialog that Save opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.Save);
        Dialog totals = Flow.waitForDialog(before);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.TotalStudent, R.id.TotalPresentStudent, R.id.TotalAbsentStudent, R.id.TotalLeaveStudent}) {
            shown.add(((TextView) totals.findViewById(id)).getText().toString());
        }
        // Yes on the totals dialog saves, and `msg016` confirms it. `message()` closes that
        // confirmation.
        assertEquals(Message.msg016, message(() -> Flow.press(totals, R.id.btn_yes)));
        return shown;
    }

    /** Mid-day meal prepared today, next, class 1: the table of its students. */
    private TableLayout mealTable(Fragment menu) {
        // The first meal screen's Save with its default choice leads on to the class table.
        tapChild(menu, 2, 0);
        click(current(), R.id.Save);
        return mealTableOfClass(current(), 1);
    }

    private static TableLayout mealTableOfClass(Fragment start, int position) {
        select(spinner(start, R.id.ClassId), position);
        TableLayout table = start.getView().findViewById(R.id.table_main);
        // More than one row is needed, because the header alone appears before the students.
        Flow.waitFor(() -> table.getChildCount() > 1);
        return table;
    }

    private static TableLayout searchToday(Fragment report) {
        // The same day in both fields limits the report to today.
        Flow.type(report.getActivity(), R.id.FromDate, todayText());
        Flow.type(report.getActivity(), R.id.ToDate, todayText());
        click(report, R.id.Search);
        return report.getView().findViewById(R.id.table_main);
    }

    /** The sync entry of the school menu, confirmed with yes. */
    private static void sync(Fragment menu) {
        Dialog before = ShadowDialog.getLatestDialog();
        tapGroup(menu, 3);
        // Sync is group 3 of the school menu and asks for a yes before sending.
        Flow.press(Flow.waitForDialog(before), R.id.btn_yes);
    }

    private static List<JsonObject> uploads() throws Exception {
        // The bodies the server received, in order. Tests compare its size before and after a
        // sync.
        return Flow.server().school.attendance;
    }

    private static List<String> tracks() {
        List<String> out = new ArrayList<>();
        // Today's tracks for the arguments "1", "1", reduced to student id and status.
        for (StudentAttendanceTrack t : Constents.INSTANCE.StudentAttendanceTrack().getStudentDateWiseAll("1", "1", today())) {
            out.add(t.getStudentID() + " " + t.getAttendanceStatus());
        }
        return out;
    }

    private static String todayText() {
        // The same dd-MM-yyyy form the report date fields take and the report rows show.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    private static Date today() {
        return Utilities.formatDate(todayText(), "dd-MM-yyyy", "yyyy-MM-dd");
    }
}
