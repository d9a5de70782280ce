/*
 * Shows one department notification in a dialog-sized window. The notification object comes from
 * Constents.MsNotificationList, while its subject, id, file type and read flag come from the
 * launching intent. On start the window is sized to 95% of the screen and shows the remarks, plus
 * a download row for jpg, jpeg, png or pdf attachments. An unread notification triggers a
 * read-status POST on the shared AppController queue, while downloads go through this activity's
 * own queue, which onDestroy stops. A downloaded file is written under TNotification in external
 * storage and, for a pdf, offered to a viewer through a FileProvider URI.
 */
package com.cytaro.fragmentnavigation.notification;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.fragmentnavigation.servicebook.InputStreamVolleyRequest;
import com.cytaro.model.MsNotification;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeptNotificationDialog extends AppCompatActivity {


    private Button Back;
    private ImageView Download;
    private long DownloadId;


    private TextView MessageInfo, SubjectTitle;
    private MsNotification dataList;
    private BroadcastReceiver deliveryBroadcastReceiver;
    /**
     * pDialog is shared by StartDownload and NotificationReadStatus. Each call replaces it, and
     * the listeners dismiss whichever dialog the field holds when they run.
     */
    private ProgressDialog pDialog, pDialog2;

    private LinearLayout LinMsg, LinDownload;

    /**
     * Built by the first StartDownload and released in onDestroy.
     */
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dept_notification_dialog);

        pDialog2 = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

        // The window takes 95% of the display in each dimension, truncated to int; on a 1080×1920
        // screen that gives 1026×1824.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = (int) (width * .95F);
        params.height = (int) (height * .95F);
        getWindow().setAttributes(params);
        // A transparent window background leaves only the layout's drawn area visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinMsg = findViewById(R.id.LinMsg);
        LinDownload = findViewById(R.id.LinDownload);
        Back = findViewById(R.id.Back);

        MessageInfo = findViewById(R.id.MessageInfo);
        Download = findViewById(R.id.Download);
        SubjectTitle = findViewById(R.id.SubjectTitle);

        // The notification is set in a static field before this activity starts. It must be
        // non-null, because getRemarks below is called without a check.
        dataList = Constents.MsNotificationList;

        // Both panels start hidden; the message panel is then always shown, and the download panel
        // only for supported types.
        LinMsg.setVisibility(View.GONE);
        LinDownload.setVisibility(View.GONE);


        dataList = Constents.MsNotificationList;

        LinMsg.setVisibility(View.VISIBLE);
        MessageInfo.setText(dataList.getRemarks());
        SubjectTitle.setText(getIntent().getStringExtra("SubjectTitle"));


        // jpg, jpeg or png (any case) get the image icon and pdf gets the pdf icon; any other type
        // keeps the layout's default image.
        if (dataList.getFileType() != null) {
            if (dataList.getFileType().equalsIgnoreCase("jpg") || dataList.getFileType().equalsIgnoreCase("jpeg") || dataList.getFileType().equalsIgnoreCase("png")) {
                Download.setImageResource(R.mipmap.ic_image_download);
            } else if (dataList.getFileType().equalsIgnoreCase("pdf")) {
                Download.setImageResource(R.mipmap.ic_pdf_download);
            }

        }


        // The download row is shown and wired only for these four types. A null or other type
        // leaves it GONE, so no download can be started from the screen.
        if (dataList.getFileType() != null) {
            if (dataList.getFileType().equalsIgnoreCase("jpg") || dataList.getFileType().equalsIgnoreCase("jpeg") || dataList.getFileType().equalsIgnoreCase("png")
                    || dataList.getFileType().equalsIgnoreCase("pdf")) {
                LinDownload.setVisibility(View.VISIBLE);

                LinDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id and type sent here come from intent extras, not from the
                        // notification object, so the caller must put DeptNotificationID and
                        // FileType in the intent.
                        StartDownload(getIntent().getStringExtra("DeptNotificationID"), getIntent().getStringExtra("FileType"));
                    }
                });
            }
        }







        Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
            }
        });


        // A missing ReadStatus extra counts as 0, so the read-status call is made unless the
        // caller passes a non-zero value.
        if (getIntent().getIntExtra("ReadStatus", 0) == 0) {
            NotificationReadStatus(getIntent().getStringExtra("DeptNotificationID"));
        }
    }


    /**
     * Posts the notification id with the teacher and device fields and expects the file bytes plus
     * status headers back. FileType only decides whether a pdf viewer intent is offered after
     * saving. With no connection it shows msg008 with an intent to MainActivity and sends nothing.
     */
    public void StartDownload(final String DeptNotificationId, final String FileType) {
        if (NetworkConnection.isConnected(this)) {

            pDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();


            // Unlike the read-status request, these params are built up front and handed to
            // InputStreamVolleyRequest; TeacherCode, UdiseId and IMEINO go through
            // Utilities.StringToBase64.
            HashMap<String, String> params = new HashMap<>();
            params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
            params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
            params.put("DeptNotificationId", DeptNotificationId);
            params.put("DistrictId", Constents.DistrictId);
            params.put("BlockId", Constents.BlockId);
            params.put("ClusterId", Constents.ClusterId);
            params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
            params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
            params.put("AndroidProductName", Constents.AndroidProductName);
            params.put("AndroidOSVersion", Constents.AndroidOSVersion);
            params.put("apkVersion", Constents.APKVersion);
            params.put("dbVersion", Constents.DbVersion);
            params.put("PassCode", Constents.PassCode);

            InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.POST, URLString.NotificationDownload,
                    new Response.Listener<Map<String, Object>>() {
                        @Override
                        public void onResponse(Map<String, Object> response) {
                            try {

                                if (response != null) {
                                    // The status, file name and message arrive as response
                                    // headers, and the file content arrives under the data key. A
                                    // missing headers map or status header throws and ends in the
                                    // catch below.
                                    Map<String, String> headers = (Map<String, String>) response.get("headers");
                                    if (headers.get("ExecutionStatusCode").equals("101")) {

                                        // Files go to a TNotification folder at the external
                                        // storage root, created along with its parents on first
                                        // use.
                                        String root = Environment.getExternalStorageDirectory() + "/TNotification";
                                        File myDir = new File(root);
                                        if (!myDir.exists()) {
                                            myDir.mkdirs();
                                        }
                                        String Filename = headers.get("FileName");
                                        File file = new File(myDir, Filename);
                                        // The resolved path must sit inside TNotification. A
                                        // FileName of a.pdf resolves to TNotification/a.pdf and
                                        // passes. A FileName of ../a.pdf resolves to the storage
                                        // root and is rejected with an IOException, which the
                                        // outer catch reports as a network error.
                                        if (!file.getCanonicalPath().startsWith(myDir.getCanonicalPath() + File.separator)) {
                                            throw new IOException("Invalid file name: " + Filename);
                                        }
                                        // A file that already has this name is truncated and
                                        // overwritten.
                                        FileOutputStream fileOutput = new FileOutputStream(file);
                                        fileOutput.write((byte[]) response.get("data"));
                                        fileOutput.flush();
                                        fileOutput.close();

                                        // The progress dialog closes only after the bytes are
                                        // written. A write failure therefore skips this line and
                                        // reaches the catch, which dismisses it instead.
                                        pDialog.dismiss();
                                        if (FileType.equalsIgnoreCase("pdf")) {
                                            try {
                                                // The intent is not started here; it is handed to
                                                // the two-button dialog. getUriForFile needs a
                                                // provider declared with the package name plus
                                                // .provider; otherwise it throws and the generic
                                                // catch shows the saved-file message on its own.
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
                                                intent.setDataAndType(uri, "application/pdf");
                                                // Grants read access on the content URI to whichever
                                                // app handles the view intent, since the file itself
                                                // lives outside that app.
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                Utilities.visibleYesNoTwoInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, "यह मोबाइल के इंटरनल मेमोरी में " + Filename + " के नाम से TNotification फोल्डर के अंदर सेव हो गया है|", Message.alertmsg001, Message.alertmsg002, intent, 5, 3);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(DeptNotificationDialog.this, "PDF Reader application is not installed in your device", Toast.LENGTH_LONG).show();

                                                // Both fallbacks show the same saved-file message,
                                                // but without an intent to open the file.
                                                Utilities.visibleInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, "यह मोबाइल के इंटरनल मेमोरी में " + Filename + " के नाम से TNotification फोल्डर के अंदर सेव हो गया है|", null, 1, 3);

                                            } catch (Exception e) {
                                                Utilities.visibleInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, "यह मोबाइल के इंटरनल मेमोरी में " + Filename + " के नाम से TNotification फोल्डर के अंदर सेव हो गया है|", null, 1, 3);

                                            }

                                        } else {
                                            // Image files are only saved; the message names the
                                            // file, but nothing opens it.
                                            Utilities.visibleInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, "यह मोबाइल के इंटरनल मेमोरी में " + Filename + " के नाम से TNotification फोल्डर के अंदर सेव हो गया है|", null, 1, 3);

                                        }

                                    } else if (headers.get("ExecutionStatusCode").equals("102")) {
                                        pDialog.dismiss();
                                        Utilities.visibleInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, headers.get("Message"), null, 1, 3);

                                    } else {
                                        pDialog.dismiss();
                                        Utilities.visibleInformationDialog(DeptNotificationDialog.this, Message.alertTitle003, headers.get("Message"), null, 1, 3);
                                    }

                                }


                            } catch (Exception e) {
                                // Write errors, a rejected file name, a failed header lookup or a
                                // failed cast all end here with the generic network error.
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);

                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    error.printStackTrace();
                    // Unlike the other failure paths, this one prints the stack trace and uses the
                    // fragment-style information dialog.
                    Utilities.visibleInformationDialogFragment(DeptNotificationDialog.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);

                }
            }, params);

            // A queue on HurlStack is built once per dialog instead of using the shared
            // AppController queue.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this, new HurlStack());
            }
            // One attempt with a 60000 ms timeout and no retries.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            mRequestQueue.add(request);
        } else {
            Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, Message.msg008, new Intent(DeptNotificationDialog.this, MainActivity.class), 2, 3);

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The private download queue belongs to this activity alone, so it is stopped here; the
        // shared AppController queue is left running.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }




    /**
     * Reports the notification id to URLString.NotificationReadStatus. A 101 reply only closes the
     * progress dialog, while any other reply or a failure shows an error dialog. With no
     * connection it shows msg008 with an intent to MainActivity.
     */
    public void NotificationReadStatus(final String DeptNotificationID) {


        if (NetworkConnection.isConnected(this)) {
            pDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest jsonObjReq = new StringRequest(Request.Method.POST, URLString.NotificationReadStatus,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            try {

                                pDialog.dismiss();
                                JSONObject jsonObj = new JSONObject(response);
                                String ExecutionStatusCode = jsonObj.getString("ExecutionStatusCode");

                                // 101 needs no action beyond the dismissal above.
                                if (ExecutionStatusCode.equalsIgnoreCase("101")) {

                                } else {
                                    String ErrorMsg = jsonObj.getString("Message");

                                    Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, ErrorMsg, null, 1, 3);
                                }

                            } catch (Exception e) {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);

                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, Message.netErrorMsg, null, 3, 3);
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {

                    // Built when Volley asks for the body, with the same fields as the download
                    // request, including the notification id.
                    Map<String, String> params = new HashMap<String, String>();

                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("DeptNotificationId", DeptNotificationID);
                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    // Replaces Volley's default form-encoded content type, so the server reads the
                    // getBody output as JSON.
                    return "application/json";
                }

            };

            // Same single-attempt, 60000 ms timeout policy as the download.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjReq);

        } else {
            Utilities.visibleErrorDialog(DeptNotificationDialog.this, Message.alertTitle002, Message.msg008, new Intent(DeptNotificationDialog.this, MainActivity.class), 2, 3);

        }
    }


    /**
     * Builds a string of n characters, each drawn independently by Math.random from the
     * 61-character pool below. With n = 4 the loop runs four times and gives a string such as
     * a7Qz. n = 0 returns an empty string, and a negative n makes the StringBuilder constructor
     * throw NegativeArraySizeException.
     */
    public static String getAlphaNumericString(int n) {

        // chose a Character random from this String
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                + "0123456789"
                + "abcdefghijklmnopqrstuvxyz";

        // create StringBuilder of size n
        StringBuilder sb = new StringBuilder(n);

        for (int i = 0; i < n; i++) {

            // generate a random number between
            // 0 to AlphaNumericString variable length
            int index = (int) (AlphaNumericString.length() * Math.random());

            // add Character one by one in end of sb
            sb.append(AlphaNumericString.charAt(index));
        }

        return sb.toString();
    }


}
