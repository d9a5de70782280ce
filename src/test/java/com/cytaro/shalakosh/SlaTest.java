package com.cytaro.shalakosh;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaro.Flow;
import com.cytaro.HomeActivity;
import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.Common.ModelHomeScreenContent;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SlaTest extends SchoolFlow {

    private AppDatabase db;

    /** School menu → SLA data: the SLA home of a school with its students downloaded. */
    private Activity slaHome() {
        tapGroup(schoolWithStudents("220100102", "4321"), 4);
        Activity sla = Flow.next(home);
        db = AppDatabase.getAppDatabase(sla);
        return sla;
    }

    private static List<Integer> rows(Activity sla) {
        ListView l = sla.findViewById(R.id.list_view_button_list);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            ids.add(((ModelHomeScreenContent) l.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    private static void tapRow(Activity sla, int id) {
        ListView l = sla.findViewById(R.id.list_view_button_list);
        int i = rows(sla).indexOf(id);
        l.getAdapter().getView(i, null, l).findViewById(R.id.ll_custom_row_iv_tv_main).performClick();
        idle();
    }

    /** Waits for the next dialog after {@code before}, answers it with {@code button} and returns its message. */
    private static String answer(Dialog before, int button) {
        Dialog d = Flow.waitForDialog(before);
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(button).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) d).getButton(button).performClick();
        }
        idle();
        return text;
    }

    private static String answer(Runnable action, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        return answer(before, button);
    }

    /** SLA home → masters download (confirmed): the restarted SLA home. */
    private Activity withMasters() {
        Activity sla = slaHome();
        String done = answer(() -> answer(() -> tapRow(sla, 101), DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_POSITIVE);
        assertEquals("मास्टर डेटा डाउनलोड हो गया है", done);
        return Flow.next(sla);
    }

    @Test
    public void downloadMasters() {
        Activity sla = withMasters();
        assertTrue(sla instanceof SLAHomeModified);
        assertEquals(java.util.Arrays.asList(101, 1, 2, 102, 103, 104, 105), rows(sla));
        assertEquals(6, db.paperDao().getAllPapersCount());
        assertEquals(7, db.questionsDao().getAllQuestionsForPaperCode("1101").size());
    }
}
