package com.cytaro.shalakosh;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.Flow;
import com.cytaro.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The school menu's screens as a person uses them: the steps the school module's tests share. */
public class SchoolFlow {

    protected FragmentActivity home;

    /** The app keeps its Room database in a static field: each test's fresh app opens its own. */
    @Before
    @After
    public void freshDatabase() throws Exception {
        Flow.server();
    }

    /** The school menu of a teacher who downloaded the students of every class and section. */
    public Fragment schoolWithStudents(String code, String pin) {
        tapGroup(school(code, pin), 0);
        Fragment download = current();
        select(spinner(download, R.id.ClassId), 9);
        select(spinner(download, R.id.SectionId), 27);
        message(() -> click(download, R.id.Download));
        click(download, R.id.Back);
        return current();
    }

    public static Spinner spinner(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /** From the start through login to home, then the school entry: the school menu. */
    public Fragment school(String code, String pin) {
        home = (FragmentActivity) Flow.login(code, pin);
        idle();
        home.findViewById(R.id.SchoolMenu).performClick();
        return current();
    }

    public Fragment current() {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static ExpandableListView list(Fragment menu) {
        return menu.getView().findViewById(R.id.expandableListView);
    }

    public static void tap(Fragment menu, long packed) {
        ExpandableListView l = list(menu);
        int flat = l.getFlatListPosition(packed);
        l.performItemClick(l.getAdapter().getView(flat, null, l), flat, l.getAdapter().getItemId(flat));
        idle();
    }

    public static void tapGroup(Fragment menu, int group) {
        tap(menu, ExpandableListView.getPackedPositionForGroup(group));
    }

    public static void tapChild(Fragment menu, int group, int child) {
        if (!list(menu).isGroupExpanded(group)) {
            tapGroup(menu, group);
        }
        tap(menu, ExpandableListView.getPackedPositionForChild(group, child));
    }

    public static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    public static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        idle();
    }

    /** Runs the action and returns the text of the message dialog it leads to, closing it. */
    public static String message(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        Dialog d = Flow.waitForDialog(before);
        String text = ((TextView) d.findViewById(R.id.txterror)).getText().toString();
        Flow.press(d, R.id.btn_yes);
        return text;
    }
}
