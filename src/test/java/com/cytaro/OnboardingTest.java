package com.cytaro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() throws Exception {
        // Each test begins with the database singleton dropped, so the first start routes to
        // InitializationActivity until a test registers a code.
        Flow.server();
    }

    /**
     * Keeps the network info taken away by offline(true) so offline(false) can put it back;
     * calling offline(false) first would set a null network and leave the device offline.
     */
    private static NetworkInfo network;

    private static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(off ? null : network);
    }

    /** Runs a click that posts a request and waits until its answer has closed the progress dialog. */
    private static Dialog answer(Runnable click) {
        // The call must show its progress dialog before returning, since it is read right
        // afterwards; the dialog left latest once it closes is the answer's own dialog.
        click.run();
        Dialog progress = ShadowDialog.getLatestDialog();
        Flow.waitFor(() -> !progress.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast(Runnable click) {
        click.run();
        // Idling lets a toast posted to the main looper be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the start: checks the code (101), requests the OTP and opens the OTP screen. */
    private static VerifyOTPActivity requestOtp(String code) {
        InitializationActivity init = (InitializationActivity) Flow.start();
        Flow.type(init, R.id.EmployeeCode, code);
        // For a code not yet registered the check fills the name and masked mobile on the same
        // screen, which sendOTPEduPortal then uses; its answer dialog's yes opens the OTP screen.
        answer(() -> init.verifyTeacherCode(null));
        Flow.press(answer(() -> init.sendOTPEduPortal(null)), R.id.btn_yes);
        return (VerifyOTPActivity) Flow.next(init);
    }

    @Test
    public void startAsksPermissionsAndRoutes() {
        // Without Flow.start no permissions are pre-granted, so MainActivity asks for them; the
        // ANDROID_ID set here is what Constents.IMEINO is expected to take.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-start");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        int g = PackageManager.PERMISSION_GRANTED;
        // One denied permission out of four gives the "Permission Denied" toast and leaves
        // MainActivity open, with nothing started.
        assertEquals("Permission Denied", toast(() -> main.onRequestPermissionsResult(1, asked, new int[]{g, g, g, PackageManager.PERMISSION_DENIED})));
        assertFalse(main.isFinishing());

        main.onRequestPermissionsResult(1, asked, new int[]{g, g, g, g});
        assertTrue(Flow.next(main) instanceof InitializationActivity);
        assertEquals("device-start", Constents.IMEINO);
    }

    @Test
    public void checkEmployeeCode() throws Exception {
        InitializationActivity init = (InitializationActivity) Flow.start();
        // An empty code and a seven-digit code are both refused by toast before any request is
        // made.
        assertEquals(init.getString(R.string.EmployeeCodeEmpty), toast(() -> init.verifyTeacherCode(null)));
        Flow.type(init, R.id.EmployeeCode, "2201001");
        assertEquals(init.getString(R.string.EmployeeCodeValidLength), toast(() -> init.verifyTeacherCode(null)));
        offline(true);
        Flow.type(init, R.id.EmployeeCode, "220100101");
        init.verifyTeacherCode(null);
        // While offline, the network message appears as the only dialog, so no progress dialog was
        // shown first and no request was made.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(Flow.dialogTexts(ShadowDialog.getLatestDialog()).contains(Message.msg008));
        offline(false);

        Flow.type(init, R.id.EmployeeCode, "220199999");
        assertTrue(Flow.dialogTexts(answer(() -> init.verifyTeacherCode(null))).contains("यह कर्मचारी कोड पंजीकृत नहीं है"));
        Flow.type(init, R.id.EmployeeCode, "220100101");
        answer(() -> init.verifyTeacherCode(null));
        // An unregistered but known code stays on this screen and fills the name and the masked
        // mobile number.
        assertEquals("सुनीता वर्मा", text(init, R.id.EmployeeName));
        assertEquals("XXXXXX1001", text(init, R.id.MobileNo));

        Flow.type(init, R.id.EmployeeCode, "220100102");
        // A registered code answers with a dialog whose yes opens the login screen, saves the user
        // row locally, and from then on makes a new start route straight to LoginActivity.
        Flow.press(answer(() -> init.verifyTeacherCode(null)), R.id.btn_yes);
        assertEquals("रमेश साहू", text(Flow.next(init), R.id.EmployeeName));
        assertEquals("220100102", Constents.INSTANCE.userInfo().getAll().get(0).getEmployeeCode());
        assertTrue(Flow.start() instanceof LoginActivity);
    }

    @Test
    public void requestRegistrationOtp() throws Exception {
        VerifyOTPActivity verify = requestOtp("220100101");
        assertEquals("XXXXXX1001", text(verify, R.id.MAE));
        assertEquals("220100101", text(verify, R.id.EmployeeCode));
        assertTrue(Flow.server().onboarding.otps.get("220100101").matches("\\d{6}"));

        InitializationActivity init = (InitializationActivity) Flow.start();
        Flow.type(init, R.id.EmployeeCode, "220100102");
        Flow.type(init, R.id.EmployeeName, "रमेश साहू");
        // For an already registered code, requesting the OTP leads to login instead of the OTP
        // screen and still saves the user row.
        Flow.press(answer(() -> init.sendOTPEduPortal(null)), R.id.btn_yes);
        assertTrue(Flow.next(init) instanceof LoginActivity);
        assertEquals("220100102", Constents.INSTANCE.userInfo().getAll().get(0).getEmployeeCode());
    }

    @Test
    public void wrongOtpLeadsBackToStart() {
        VerifyOTPActivity verify = requestOtp("220100101");
        Flow.type(verify, R.id.Otp, "1234567");
        Dialog error = answer(() -> verify.verifyOTP(null));
        assertTrue(Flow.dialogTexts(error).contains("ओटीपी गलत है"));
        Flow.press(error, R.id.btn_yes);
        assertTrue(Flow.next(verify) instanceof MainActivity);
    }

    @Test
    public void registerContactDetailsAndPin() throws Exception {
        VerifyOTPActivity verify = requestOtp("220100103");
        Flow.type(verify, R.id.Otp, Flow.server().onboarding.otps.get("220100103"));
        Flow.press(answer(() -> verify.verifyOTP(null)), R.id.btn_yes);
        PinCreateActivity pin = (PinCreateActivity) Flow.next(verify);
        assertEquals("9876501003", text(pin, R.id.MobileNo));

        Flow.type(pin, R.id.MobileNo, "98765");
        // createPin checks the ten-digit mobile, the email form and the PIN match in turn,
        // stopping at the first failure with its toast.
        assertEquals(pin.getString(R.string.MobileTenDigitLength), toast(() -> pin.createPin(null)));
        Flow.type(pin, R.id.MobileNo, "9876509999");
        Flow.type(pin, R.id.EmailId, "anita@");
        assertEquals(pin.getString(R.string.EmailIdValid), toast(() -> pin.createPin(null)));
        Flow.type(pin, R.id.EmailId, "anita@school.example");
        Flow.type(pin, R.id.Pwd, "5678");
        Flow.type(pin, R.id.RePwd, "5679");
        assertEquals(pin.getString(R.string.PwdRePwdMissMatch), toast(() -> pin.createPin(null)));
        Flow.type(pin, R.id.RePwd, "5678");
        Flow.press(answer(() -> pin.createPin(null)), R.id.btn_yes);

        JsonObject t = Flow.server().onboarding.teachers.get("220100103");
        String sha = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest("5678".getBytes("UTF-8")));
        assertEquals(sha, t.get("ShaPassword").getAsString());
        assertEquals("9876509999", t.get("MobileNo").getAsString());
        assertEquals("anita@school.example", t.get("EmailId").getAsString());
        assertEquals("220100103", Constents.INSTANCE.userInfo().getAll().get(0).getEmployeeCode());
        assertEquals("9876509999", Constents.INSTANCE.userInfo().getAll().get(0).getMobileNo());
        // Yes on the success dialog starts MainActivity, and after its two-second splash it routes
        // to LoginActivity.
        Activity main = Flow.next(pin);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(Flow.next(main) instanceof LoginActivity);
    }

    @Test
    public void pinLoginOnlineThenOffline() {
        InitializationActivity init = (InitializationActivity) Flow.start();
        Flow.type(init, R.id.EmployeeCode, "220100102");
        Flow.press(answer(() -> init.verifyTeacherCode(null)), R.id.btn_yes);
        LoginActivity login = (LoginActivity) Flow.next(init);
        offline(true);
        Flow.type(login, R.id.Pin, "4321");
        login.login(null);
        // Offline, the login shows the network message at once, with no progress dialog and no
        // request.
        assertTrue(Flow.dialogTexts(ShadowDialog.getLatestDialog()).contains(Message.msg008));
        offline(false);
        Flow.type(login, R.id.Pin, "1234");
        assertTrue(Flow.dialogTexts(answer(() -> login.login(null))).contains(Message.msg038));
        assertNull(shadowOf(login).getNextStartedActivity());
        Flow.type(login, R.id.Pin, "4321");
        answer(() -> login.login(null));
        assertTrue(Flow.next(login) instanceof HomeActivity);
        // A successful online login leaves three rows in the locally stored year table.
        assertEquals(3, Constents.INSTANCE.DAMsYearInfo().getAll().size());

        // Clearing these fields shows that the offline login below fills them again from local
        // data rather than keeping them from the online login.
        Constents.EmployeeCode = null;
        Constents.FromClass = null;
        offline(true);
        LoginActivity again = (LoginActivity) Flow.start();
        Flow.type(again, R.id.Pin, "1234");
        again.login(null);
        // With no network, a wrong PIN is refused locally with the same message as online and
        // starts nothing, while the right PIN opens HomeActivity.
        assertTrue(Flow.dialogTexts(ShadowDialog.getLatestDialog()).contains(Message.msg038));
        assertNull(shadowOf(again).getNextStartedActivity());
        Flow.type(again, R.id.Pin, "4321");
        again.login(null);
        assertTrue(Flow.next(again) instanceof HomeActivity);
        assertEquals("220100102", Constents.EmployeeCode);
        assertEquals("1", Constents.FromClass);
        assertEquals("false", Constents.IsMDMAttendanceAuth);
    }
}
