package com.cytaro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaro.database.AppDatabase;
import com.cytaro.utilities.Constents;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a person would, against the backend stand-in. */
public class Flow {

    /**
     * Starts the stand-in (once per JVM) and drops the app's database singleton, which would
     * otherwise carry the rows of the test before into this one's fresh app, and the SLA home's
     * static "back to the school menu" mark, which a fresh app starts without.
     */
    public static StandInServer server() throws Exception {
        if (Constents.INSTANCE != null) {
            Constents.INSTANCE.close();
        }
        AppDatabase.destroyInstance();
        Constents.SLAHome = 0;
        return StandInServer.start();
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Launches MainActivity, lets its splash pass, and returns the screen it routes to. */
    public static Activity start() {
        grantPermissions();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        return next(main);
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (a Volley answer arrives on it). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a new dialog to show and returns it. */
    public static Dialog waitForDialog(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the dialog showing last. */
    public static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int editId, String text) {
        ((TextView) activity.findViewById(editId)).setText(text);
    }

    /**
     * From the start, a registered teacher checks the code (104), is led to login and logs in with
     * the PIN: returns the HomeActivity it opens.
     */
    public static Activity login(String code, String pin) {
        Activity init = start();
        type(init, R.id.EmployeeCode, code);
        ((InitializationActivity) init).verifyTeacherCode(null);
        press(waitForDialog(null), R.id.btn_yes);
        Activity login = next(init);
        type(login, R.id.Pin, pin);
        ((LoginActivity) login).login(null);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static List<String> dialogTexts(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }
}
