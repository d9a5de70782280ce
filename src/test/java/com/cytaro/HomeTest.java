package com.cytaro;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.cytaro.fragmentnavigation.ChangeCredential;
import com.cytaro.fragmentnavigation.PaySlipYearMonthWiseSelectionFragment;
import com.cytaro.fragmentnavigation.TeacherHomeNavigation;
import com.cytaro.model.BEPaySlipRegular;
import com.cytaro.payslip.CustomeListAdapterPalySlipRegular;
import com.cytaro.payslip.CustomeListAdapterPalySlipShikshaKarmi;
import com.cytaro.payslip.PaySlip;
import com.cytaro.shalakosh.ShalakoshHome;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // Flow.server() drops the database singleton and resets Constents.SLAHome, so a
        // registration or PIN change made by one test cannot change where the next test's login
        // routes.
        Flow.server();
    }

    private static Fragment shown(Activity home) {
        // Idling first lets any pending fragment transaction commit; otherwise the lookup could
        // still return the fragment that was shown before the click.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps a view of the screen and lets a request it starts come back. */
    private static void click(Activity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wait ends once the latest dialog is not a showing ProgressDialog. If the click
        // showed no dialog at all, getLatestDialog is null, the instanceof test is false and the
        // wait ends at once.
        Flow.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static boolean showing(Dialog d, String text) {
        // Both checks are needed: a dismissed dialog keeps its views, so matching text alone would
        // also accept a dialog that has already closed.
        return d.isShowing() && Flow.dialogTexts(d).contains(text);
    }

    @Test
    public void homeOpensTeacherAndSchoolMenus() {
        Activity home = Flow.login("220100102", "4321");
        // After login the home fragment is HomeNavigation; the school and teacher menus replace it
        // and LinBack restores it.
        assertTrue(shown(home) instanceof HomeNavigation);
        click(home, R.id.SchoolMenu);
        assertTrue(shown(home) instanceof ShalakoshHome);
        click(home, R.id.LinBack);
        click(home, R.id.TeacherMenu);
        assertTrue(shown(home) instanceof TeacherHomeNavigation);

        // With the mark set to 1, a newly created HomeActivity opens on ShalakoshHome instead of
        // HomeNavigation and clears the mark to 0, so only the next creation is affected.
        Constents.SLAHome = 1;
        Activity back = Flow.launch(new Intent(home, HomeActivity.class));
        assertTrue(shown(back) instanceof ShalakoshHome);
        assertEquals(0, Constents.SLAHome);
    }

    @Test
    public void teacherMenuTogglesBooksAndGoesBackHome() {
        Activity home = Flow.login("220100102", "4321");
        click(home, R.id.TeacherMenu);
        click(home, R.id.LinTeacherBook);
        // The first tap on LinTeacherBook shows both book entries and the second hides them again;
        // only LinServiceBook is checked after the second tap.
        assertEquals(View.VISIBLE, home.findViewById(R.id.LinServiceBook).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.LinELBook).getVisibility());
        click(home, R.id.LinTeacherBook);
        assertEquals(View.GONE, home.findViewById(R.id.LinServiceBook).getVisibility());
        click(home, R.id.LinBack);
        assertTrue(shown(home) instanceof HomeNavigation);
    }

    @Test
    public void backReturnsToTheMenuTheScreenWasOpenedFrom() {
        Activity home = Flow.login("220100102", "4321");
        // Each pair holds the entry on the home screen and the entry in the teacher menu that open
        // the same screen; Back must return to whichever menu the screen was opened from.
        int[][] entries = {{R.id.MyProfile, R.id.LinMyProfile}, {R.id.MyPaySlip, R.id.LinPaySlip},
                {R.id.ChangePin, R.id.LinChangePin}, {R.id.DeptNotification, R.id.LinDeptNotification}};
        for (int[] entry : entries) {
            click(home, entry[0]);
            click(home, R.id.Back);
            assertTrue(shown(home) instanceof HomeNavigation);
            click(home, R.id.TeacherMenu);
            click(home, entry[1]);
            click(home, R.id.Back);
            assertTrue(shown(home) instanceof TeacherHomeNavigation);
            // LinBack restores HomeNavigation so that the next pair starts from the home screen
            // again.
            click(home, R.id.LinBack);
        }
    }

    private static Activity openProfile() {
        Activity home = Flow.login("220100102", "4321");
        click(home, R.id.TeacherMenu);
        click(home, R.id.LinMyProfile);
        return home;
    }

    @Test
    public void profileShowsAllSevenTables() {
        Activity home = openProfile();
        ExpandableListView list = home.findViewById(R.id.expandable_list_view);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(7, adapter.getGroupCount());
        List<String> texts = new ArrayList<>();
        // Child 0 of each group is built with no view to reuse, so every table's values are
        // inflated fresh from the adapter and gathered into one list of visible texts.
        for (int g = 0; g < 7; g++) {
            texts.addAll(Flow.texts(adapter.getChildView(g, 0, true, null, list)));
        }
        for (String value : new String[]{"रमेश साहू", "SBIN0000102", "35400", "887/2018", "पं. रविशंकर शुक्ल विश्वविद्यालय",
                "एस.सी.ई.आर.टी. रायपुर", "30/04/2025"}) {
            assertTrue(value, texts.contains(value));
        }
    }

    @Test
    public void profileCorrectionRequestIsSent() throws Exception {
        Activity home = openProfile();
        click(home, R.id.changeRequest);
        Dialog sections = ShadowDialog.getLatestDialog();
        sections.findViewById(R.id.rb11).performClick();
        // save, OK and procced each close one dialog and open the next, so every step waits for a
        // dialog that differs from the one it just pressed.
        Flow.press(sections, R.id.save);
        Dialog summary = Flow.waitForDialog(sections);
        // The summary entry carries a trailing newline, so the expected text must include it to
        // match exactly.
        assertTrue(Flow.dialogTexts(summary).contains("1:मेरी व्यक्तिगत जानकारी\n"));
        Flow.press(summary, R.id.OK);
        Dialog confirm = Flow.waitForDialog(summary);
        Flow.press(confirm, R.id.procced);
        Dialog done = Flow.waitForDialog(confirm);
        assertTrue(showing(done, "आपका डाटा सुधार का निवेदन भेज दिया गया है"));
        JsonObject request = Flow.server().home.changeRequests.get("220100102");
        assertEquals("1,", request.get("RequestOkString").getAsString());
        assertEquals("2,3,4,5,6,7,", request.get("RequestCorrectionString").getAsString());
    }

    @Test
    public void paySlipIsShownAndSaved() {
        Activity home = Flow.login("220100102", "4321");
        click(home, R.id.TeacherMenu);
        click(home, R.id.LinPaySlip);
        Spinner year = home.findViewById(R.id.year);
        Spinner month = home.findViewById(R.id.month);
        assertEquals(4, year.getCount());
        click(home, R.id.DisplayPaySlip);
        assertEquals(home.getString(R.string.YearSelection), ShadowToast.getTextOfLatestToast());
        year.setSelection(2);
        click(home, R.id.DisplayPaySlip);
        assertEquals(home.getString(R.string.MonthSelection), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home) instanceof PaySlipYearMonthWiseSelectionFragment);

        month.setSelection(4);
        click(home, R.id.DisplayPaySlip);
        assertTrue(shown(home) instanceof PaySlip);
        ListView list = home.findViewById(R.id.PaySlipList);
        List<String> texts = Flow.texts(list.getAdapter().getView(0, null, list));
        assertTrue(texts.contains("PAY SLIP APRIL 2025"));
        assertTrue(texts.contains("52440"));

        File saved = new File(Environment.getExternalStorageDirectory(), "SalarySlips/Salary_Slip_4_2025.jpg");
        // Deleting the file first means the wait below passes only on a newly written, non-empty
        // file, not on one left by an earlier run.
        saved.delete();
        click(home, R.id.download);
        Flow.waitFor(() -> saved.length() > 0);
    }

    @Test
    public void paySlipWithAnEmptySectionOrValueIsStillShown() {
        BEPaySlipRegular slip = new BEPaySlipRegular();
        slip.setTitle("Pay Slip June 2025");
        slip.setSubTitle("Ramesh Sahu");
        slip.setBILLUNIT("Bill Unit: 2201-0042");
        slip.setDDOCODE("2201001");
        // The detail string has a label with nothing after its colon and an empty piece between
        // two @ signs; both adapters must still show the label and the net pay that follows.
        slip.setBasicAllowDedDetail("Basic Pay:35400;Arrears:@@GPF:4000@Net Pay:31400");
        Context c = RuntimeEnvironment.getApplication();
        ListView list = new ListView(c);
        for (ListAdapter adapter : new ListAdapter[]{new CustomeListAdapterPalySlipRegular(c, Collections.singletonList(slip)),
                new CustomeListAdapterPalySlipShikshaKarmi(c, Collections.singletonList(slip))}) {
            List<String> texts = Flow.texts(adapter.getView(0, null, list));
            assertTrue(texts.contains("Arrears"));
            assertTrue(texts.contains("31400"));
        }
    }

    @Test
    public void paySlipMissingForTheMonthGoesBack() {
        Activity home = Flow.login("220100102", "4321");
        click(home, R.id.MyPaySlip);
        ((Spinner) home.findViewById(R.id.year)).setSelection(1);
        ((Spinner) home.findViewById(R.id.month)).setSelection(4);
        // Remembering the latest dialog lets waitForDialog ignore it and return only the one
        // raised by the missing-slip answer.
        Dialog before = ShadowDialog.getLatestDialog();
        click(home, R.id.DisplayPaySlip);
        Dialog none = Flow.waitForDialog(before);
        assertTrue(showing(none, "इस माह की वेतन पर्ची उपलब्ध नहीं है"));
        Flow.press(none, R.id.btn_yes);
        assertTrue(shown(home) instanceof PaySlipYearMonthWiseSelectionFragment);
    }

    private static void changePin(Activity home, String oldPin, String newPin, String confirmPin) {
        Flow.type(home, R.id.oldpin, oldPin);
        Flow.type(home, R.id.newpin, newPin);
        Flow.type(home, R.id.confirmpin, confirmPin);
        click(home, R.id.pinchange);
    }

    @Test
    public void changedPinReplacesTheOldAtLogin() {
        Activity home = Flow.login("220100111", "5678");
        click(home, R.id.TeacherMenu);
        click(home, R.id.LinChangePin);
        Dialog before = ShadowDialog.getLatestDialog();
        changePin(home, "5678", "8765", "8765");
        Dialog changed = Flow.waitForDialog(before);
        // Right after a successful change the locally stored user row already holds the new PIN,
        // before the dialog is dismissed.
        assertEquals("8765", Constents.INSTANCE.userInfo().getAll().get(0).getColOne());
        Flow.press(changed, R.id.btn_yes);

        // Pressing yes on the changed dialog starts MainActivity; two seconds of looper time let
        // its splash pass and route to LoginActivity.
        Activity main = Flow.next(home);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Activity login = Flow.next(main);
        Flow.type(login, R.id.Pin, "5678");
        ((LoginActivity) login).login(null);
        // Waiting for a dialog other than changed, since the refusal is the next new dialog after
        // it.
        Dialog refused = Flow.waitForDialog(changed);
        assertTrue(showing(refused, Message.msg038));
        Flow.press(refused, R.id.btn_yes);
        Flow.type(login, R.id.Pin, "8765");
        ((LoginActivity) login).login(null);
        Flow.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(Flow.next(login) instanceof HomeActivity);
    }

    @Test
    public void pinChangeRefusesMismatchAndWrongOldPin() throws Exception {
        Activity home = Flow.login("220100102", "4321");
        click(home, R.id.ChangePin);
        Dialog before = ShadowDialog.getLatestDialog();
        changePin(home, "4321", "1111", "2222");
        // A mismatch is caught on the device: only a toast appears and no dialog is raised, so
        // nothing is sent.
        assertEquals(home.getString(R.string.PinNotMatch), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);

        changePin(home, "0000", "1111", "1111");
        Dialog wrong = Flow.waitForDialog(before);
        assertTrue(showing(wrong, "आपके द्वारा दर्ज किया गया पुराना पिन गलत है"));
        assertTrue(shown(home) instanceof ChangeCredential);
        assertEquals("/iWStCpyfpd/BVlHOFtwnMgrFrmof4jGq/OQDWXQzcM=",
                Flow.server().onboarding.teachers.get("220100102").get("ShaPassword").getAsString());
    }
}
