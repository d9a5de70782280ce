/*
 * Drives the app under Robolectric against the local server returned by Flow.server, through the
 * teacher menu's books, the department notifications and the QR reader. Each test logs in through
 * Flow.login, taps views through tap, and compares what the app saved under external storage with
 * the files in the server's dataDir. Notification tests also read or change the server's books
 * state, which records the book map and the read reports.
 */
package com.cytaro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaro.fragmentnavigation.servicebook.ServiceBookViewerActivity;
import com.cytaro.qrcode.QRCodeReader;
import com.cytaro.utilities.AppController;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /**
     * The tests read its book map, read list and data directory to check what the app sent and
     * saved.
     */
    private StandInServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // A fresh server handle before each test; every flow below depends on it answering.
        server = Flow.server();
    }

    /** From the start: login and the teacher menu. */
    private void teacherMenu() {
        // Leaves home set to the screen after login, which the helpers below read views from.
        home = Flow.login("220100102", "4321");
        tap(home.findViewById(R.id.TeacherMenu));
    }

    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted, such as fragment transactions and
        // response callbacks, before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment content() {
        // Books and notifications open as fragments in content_frame, so the test checks which
        // fragment is current there.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private byte[] data(String file) throws Exception {
        // Expected bytes come from the same files the server sends, so a saved file must match
        // them byte for byte.
        return Files.readAllBytes(new File(server.dataDir, file).toPath());
    }

    private static File saved(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The viewer's page number and the colour at the middle of the page it shows. */
    private String page() {
        // Combining the page label with the centre pixel shows both that the counter moved and
        // that the page image changed.
        Bitmap b = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.PDFIMageView)).getDrawable()).getBitmap();
        return ((TextView) home.findViewById(R.id.PageNo)).getText() + " " + b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void serviceBookIsSavedShownAndOpenedAgainWithoutRequest() throws Exception {
        teacherMenu();
        tap(home.findViewById(R.id.LinTeacherBook));
        tap(home.findViewById(R.id.LinServiceBook));
        Dialog saved = Flow.waitForDialog(null);
        // Index 1 of the dialog's texts holds the message naming the saved file.
        assertTrue(Flow.dialogTexts(saved).get(1).contains("220100102_SER.pdf"));
        assertArrayEquals(data("books/220100102_SER.pdf"), Files.readAllBytes(saved("ServiceBook/220100102_SER.pdf").toPath()));

        Flow.press(saved, R.id.btn_yes);
        // Pressing yes swaps in the viewer fragment, with the TypeOfBook argument "1".
        assertTrue(content() instanceof ServiceBookViewerActivity);
        assertEquals("1", content().getArguments().getString("TypeOfBook"));
        // the two-page book: a blue square on page 1, a green one on page 2
        assertEquals("1/2 " + Color.rgb(20, 102, 191), page());
        tap(home.findViewById(R.id.next));
        assertEquals("2/2 " + Color.rgb(46, 125, 51), page());
        // Next on the last page keeps the viewer on page 2.
        tap(home.findViewById(R.id.next));
        assertEquals("2/2 " + Color.rgb(46, 125, 51), page());
        tap(home.findViewById(R.id.previous));
        assertEquals("1/2 " + Color.rgb(20, 102, 191), page());

        tap(home.findViewById(R.id.Back));
        tap(home.findViewById(R.id.LinTeacherBook));
        tap(home.findViewById(R.id.LinServiceBook));
        assertTrue(content() instanceof ServiceBookViewerActivity);
        // The latest dialog is still the one from the first download, so the second open goes to
        // the viewer without a new save dialog.
        assertSame(saved, ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingBookShowsTheServersMessage() throws Exception {
        // Dropping the EL entry makes the server answer with its not-available message. The
        // finally block puts it back, even when an assertion fails.
        Map<String, String> own = server.books.books.get("220100102");
        String el = own.remove("EL");
        try {
            teacherMenu();
            tap(home.findViewById(R.id.LinTeacherBook));
            tap(home.findViewById(R.id.LinELBook));
            Dialog d = Flow.waitForDialog(null);
            assertTrue(Flow.dialogTexts(d).contains("This book is not available for your employee code"));
            // No file is written when the server has no book.
            assertFalse(saved("ServiceBook/220100102_EL.pdf").exists());
        } finally {
            own.put("EL", el);
        }
    }

    private ListView notifications() {
        tap(home.findViewById(R.id.LinDeptNotification));
        ListView list = home.findViewById(R.id.list);
        // Notifications load asynchronously, so the helper waits until the list has an adapter
        // before returning it.
        Flow.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each call inflates a fresh row view for that position. No match throws an
            // AssertionError naming the missing title.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.SubjectTitle)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static int icon(View row) {
        // The Robolectric shadow gives the resource id the drawable was created from, so read and
        // unread are compared by mipmap id.
        return shadowOf(((ImageView) row.findViewById(R.id.ReadStatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notificationsListShowsReadStatus() {
        teacherMenu();
        ListView list = notifications();
        assertEquals(5, list.getAdapter().getCount());
        View row = row(list, "शिक्षक प्रशिक्षण की सूचना");
        assertEquals("01/02/2024", ((TextView) row.findViewById(R.id.NotificationDate)).getText().toString());
        assertEquals(R.mipmap.ic_read, icon(row));
        assertEquals(R.mipmap.ic_unread, icon(row(list, "छात्रवृत्ति आवेदन की अंतिम तिथि")));
    }

    @Test
    public void screenTurnedWhileNotificationsLoadAsksAgain() {
        Flow.login("220100102", "4321");
        // Built through an ActivityController so the same activity can be recreated mid-request.
        ActivityController<HomeActivity> turning = Robolectric.buildActivity(HomeActivity.class).setup();
        home = turning.get();
        tap(home.findViewById(R.id.TeacherMenu));
        AtomicInteger finished = new AtomicInteger();
        // Counts every request the shared queue finishes, for both the first screen and the
        // recreated one.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(request -> finished.incrementAndGet());
        // performClick without idling leaves the notifications request in flight.
        home.findViewById(R.id.LinDeptNotification).performClick();
        ((FragmentActivity) home).getSupportFragmentManager().executePendingTransactions();
        // the first request is still out when the screen turns; the new screen sends its own
        home = turning.recreate().get();
        // Two finished requests show that the recreated screen sent its own request. Its list then
        // holds the same 5 rows.
        Flow.waitFor(() -> finished.get() == 2);
        assertEquals(5, ((ListView) home.findViewById(R.id.list)).getAdapter().getCount());
    }

    /** Opens the notification of that row and waits until its read status is reported. */
    private Activity open(ListView list, String title) {
        // The row's LinParent is the tap target, and Flow.next returns the activity that the tap
        // started.
        tap(row(list, title).findViewById(R.id.LinParent));
        Activity dialog = Flow.next(home);
        // The helper waits until no dialog is showing, so the read-status report has finished
        // before assertions run.
        Flow.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return dialog;
    }

    @Test
    public void readingAnUnreadNotificationIsRecorded() {
        teacherMenu();
        ListView list = notifications();
        assertEquals(R.mipmap.ic_unread, icon(row(list, "मध्यान्ह भोजन पंजी का निरीक्षण")));

        Activity dialog = open(list, "मध्यान्ह भोजन पंजी का निरीक्षण");
        assertEquals("आगामी सप्ताह मध्यान्ह भोजन पंजी का निरीक्षण किया जाएगा, पंजी अद्यतन रखें।",
                ((TextView) dialog.findViewById(R.id.MessageInfo)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.LinDownload).getVisibility());
        // The server records reads as employee code and notification id joined by a colon.
        assertTrue(server.books.read.contains("220100102:4"));
        tap(dialog.findViewById(R.id.Back));
        tap(home.findViewById(R.id.Back));
        // Going back twice and reopening the list fetches it again, so the icon reflects the
        // recorded read.
        assertEquals(R.mipmap.ic_read, icon(row(notifications(), "मध्यान्ह भोजन पंजी का निरीक्षण")));
    }

    @Test
    public void attachmentsAreSavedAndAPdfIsOfferedForOpening() throws Exception {
        teacherMenu();
        ListView list = notifications();

        // before is recorded so that waitForDialog returns only a dialog shown after the download
        // tap.
        Activity dialog = open(list, "वार्षिक परीक्षा समय सारणी");
        Dialog before = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.LinDownload));
        Dialog offer = Flow.waitForDialog(before);
        assertArrayEquals(data("notifications/circular_1.pdf"), Files.readAllBytes(saved("TNotification/circular_1.pdf").toPath()));
        Flow.press(offer, R.id.btn_yes);
        // Pressing yes starts a view Intent for the saved PDF through a content URI. The
        // assertions then check its action, MIME type, path and read-grant flag.
        Intent view = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.cytaro.provider/external_files/TNotification/circular_1.pdf", view.getData().toString());
        // The read grant lets the viewing app open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        dialog = open(list, "स्वच्छता अभियान पोस्टर");
        before = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.LinDownload));
        // A PNG attachment is saved and shown in an information dialog instead of an offer to open
        // it.
        Dialog info = Flow.waitForDialog(before);
        assertTrue(Flow.dialogTexts(info).get(1).contains("poster_2.png"));
        assertArrayEquals(data("notifications/poster_2.png"), Files.readAllBytes(saved("TNotification/poster_2.png").toPath()));
    }

    private static String scan(String text) throws Exception {
        // Each call launches a new QRCodeReader and returns the text it hands back.
        Activity reader = Flow.launch(new Intent(RuntimeEnvironment.getApplication(), QRCodeReader.class));
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] frame = new byte[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Builds a greyscale preview frame row by row: dark modules become 0 and light
                // ones 255. For example, module (5, 2) lands at index 2·300+5 = 605.
                frame[y * 300 + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        ((ZXingScannerView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0)).onPreviewFrame(frame, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
        if (!reader.isFinishing()) {
            // If the reader is still open after decoding, it is waiting on a dialog, and its
            // positive button confirms the result.
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        }
        assertTrue(reader.isFinishing());
        assertEquals(107, shadowOf(reader).getResultCode());
        // The decoded result comes back under the extra aadhaar_data, with result code 107.
        return shadowOf(reader).getResultIntent().getStringExtra("aadhaar_data");
    }

    @Test
    public void qrReaderReturnsAadhaarDataOrNA() throws Exception {
        // The XML attributes come back as one string joined by "~" in a fixed order (uid, name,
        // gender, dob, yob, co, lm, loc, vtc, po, dist, state, pc), whatever their order in the
        // XML.
        assertEquals("234567890123~Ramesh Sahu~M~15-08-1985~1985~S/O Mohan Sahu~Ward 4~Rampur~Rampur~Rampur~Raipur~Chhattisgarh~492001",
                scan("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"234567890123\" name=\"Ramesh Sahu\""
                        + " gender=\"M\" yob=\"1985\" co=\"S/O Mohan Sahu\" lm=\"Ward 4\" loc=\"Rampur\" vtc=\"Rampur\" po=\"Rampur\""
                        + " dist=\"Raipur\" state=\"Chhattisgarh\" pc=\"492001\" dob=\"15-08-1985\"/>"));
        // Text that is not this XML yields "NA".
        assertEquals("NA", scan("https://school.example/notice"));
    }
}
