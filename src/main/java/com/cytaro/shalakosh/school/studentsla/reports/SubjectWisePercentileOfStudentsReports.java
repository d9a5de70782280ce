/*
 * Shows one student's per-subject percentage and the state and district percentiles in a window
 * sized to 95% of the display. onCreate binds the header fields and calls
 * SubjectWisePercentileOfStudentsWS with the ClassId and StudentId intent extras. That method
 * posts a JSON body through Volley while a non-cancelable progress dialog is shown. On status 101
 * the listener parses Result into a TeacherDataSet; when the details list has rows, it fills the
 * header and passes the list to Table, which rebuilds a four-column TableLayout. Other status
 * codes, parse failures, Volley errors and a missing connection end in an error dialog.
 */
package com.cytaro.shalakosh.school.studentsla.reports;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.model.SLAStudentDetails;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SubjectWisePercentileOfStudentsReports extends AppCompatActivity {

    private EditText StudentId;
    private EditText StudentName;
    private EditText PreviousClass;
    private Button Back;


    /**
     * Shared between the request setup and its callbacks; each listener branch dismisses it.
     */
    private ProgressDialog pDialog;
    private Activity context;
    private TableLayout tbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragement_subject_wise_percentile_of_students_reports);

        // Width and height are 95% of the display, truncated to int; a width of 720 pixels gives
        // 684.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starting from a copy of the current attributes leaves the other window settings
        // unchanged.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = (int) (width * .95f);
        lp.height = (int) (height * .95f);
        getWindow().setAttributes(lp);

        // With a transparent background, only the layout's own drawing shows in the reduced
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        context = this;

        StudentId = (EditText) findViewById(R.id.StudentId);
        StudentName = (EditText) findViewById(R.id.StudentName);
        PreviousClass = (EditText) findViewById(R.id.PreviousClass);
        Back = (Button) findViewById(R.id.Back);

        tbl = (TableLayout) findViewById(R.id.table_main);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An extra that is missing arrives as null; StudentId is read from the intent again later
        // to fill the header.
        SubjectWisePercentileOfStudentsWS(getIntent().getStringExtra("ClassId"), getIntent().getStringExtra("StudentId"));
    }


    /**
     * Asynchronous: it returns once the request is queued, and Volley's listener fills the header
     * and table later on the main thread.
     */
    public void SubjectWisePercentileOfStudentsWS(final String ClassIds, final String StudentIds) {
        if (NetworkConnection.isConnected(context)) {
            pDialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest myReq = new StringRequest(Request.Method.POST, URLString.SubjectWisePercentileOfStudents,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject objResp = new JSONObject(response);
                                String code = objResp.getString("ExecutionStatusCode");
                                // Status 101 takes the path that fills the screen, 102 shows the
                                // server Message under alertTitle003, and any other code shows it
                                // under alertTitle002.
                                if (code.equalsIgnoreCase("101")) {
                                    Gson gson = new Gson();
                                    TeacherDataSet teacherDataSet = gson.fromJson(objResp.getString("Result"), TeacherDataSet.class);
                                    // Result holds a nested JSON string that Gson maps onto
                                    // TeacherDataSet; if the details list is null, size() throws
                                    // and the catch below handles it.
                                    List<SLAStudentDetails> detailsList = teacherDataSet.getSLAStudentDetailsList();

                                    // With an empty list the header fields and table keep their
                                    // previous contents and only the dialog is dismissed.
                                    if (detailsList.size() > 0) {

                                        PreviousClass.setText(getIntent().getStringExtra("ClassId"));
                                        // Only the name comes from the response, from its first
                                        // row; the class and student id are taken from the
                                        // launching intent.
                                        StudentName.setText(detailsList.get(0).getName());
                                        StudentId.setText(getIntent().getStringExtra("StudentId"));
                                        Table(detailsList);
                                    }
                                    pDialog.dismiss();
                                } else if (code.equalsIgnoreCase("102")) {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(context, Message.alertTitle003,
                                            objResp.getString("Message"), null, 3, 3);
                                } else {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                            objResp.getString("Message"), null, 3, 3);
                                }
                            } catch (Exception ex) {
                                // Any exception while parsing or building the table shows the same
                                // message as a failed connection.
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                        Message.netErrorMsg, null, 3, 3);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Runs on Volley failures, including a timeout after the single
                            // two-minute attempt.
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                    Message.netErrorMsg, null, 3, 3);
                        }
                    }) {
                // Teacher code, IMEI and student id pass through Utilities.StringToBase64, while
                // ClassId and the device, version and pass-code constants are sent unchanged. No
                // subject id is included in this body.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    HashMap<String, String> params2 = new HashMap<String, String>();
                    params2.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params2.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params2.put("ClassId", ClassIds);
                    params2.put("StudentId", Utilities.StringToBase64(StudentIds));
                    params2.put("AndroidProductName", Constents.AndroidProductName);
                    params2.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params2.put("apkVersion", Constents.APKVersion);
                    params2.put("dbVersion", Constents.DbVersion);
                    params2.put("PassCode", Constents.PassCode);

                    return new JSONObject(params2).toString().getBytes();
                }

                // Marks the body as JSON, which replaces the form-encoded content type that
                // StringRequest reports by default.
                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // 120000 ms with zero retries means a single attempt that can wait up to two minutes.
            int socketTimeout = 120000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            myReq.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(myReq);
        } else {

            // When offline, no request is queued and the error dialog is given an Intent for
            // MainActivity.
            Utilities.visibleErrorDialog(context, Message.alertTitle002, Message.msg008, new Intent(context, MainActivity.class), 2, 3);
        }
    }

    /**
     * Clears the table, adds the four-title header, then adds one row per detail in list order.
     * Values are shown exactly as the server sent them, with no number formatting.
     */
    public void Table(List<SLAStudentDetails> detailsList) {

        tbl.removeAllViews();
        String[] colname = {"Subject", "% of Marks","Percentile In State","Percentile In District"};
        TableRow row = new TableRow(context);
        TextView[] lbl = new TextView[colname.length];

        for (int col = 0; col < colname.length; col++) {
            lbl[col] = new TextView(context);
            lbl[col].setText(colname[col]);
            lbl[col].setTextColor(Color.WHITE);
            lbl[col].setGravity(Gravity.CENTER);
            lbl[col].setTypeface(null, Typeface.BOLD);
            // getDimension gives pixels, and dividing by scaledDensity turns them into sp for
            // setTextSize, which scales them back. A 24 px dimension at scaledDensity 2 becomes 12
            // sp and renders at 24 px.
            lbl[col].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            lbl[col].setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(lbl[col]);
        }
        // The header colour is ARGB, and its 0x99 alpha makes the row partly transparent.
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        // The body text size is computed once and reused for every cell.
        float txtsize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        for (SLAStudentDetails SLAsd : detailsList) {

            row = new TableRow(context);
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView from = new TextView(context);
            // Cells are plain text with no click handling; a null field leaves its cell empty.
            from.setText(SLAsd.getPaperName());
            from.setTextColor(Color.BLACK);
            from.setGravity(Gravity.CENTER);
            from.setTypeface(null, Typeface.BOLD);
            from.setTextSize(txtsize);
            from.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(from);

            TextView to = new TextView(context);
            to.setText(SLAsd.getStudentpercent());

            to.setTextColor(Color.BLACK);
            to.setGravity(Gravity.CENTER);
            to.setTypeface(null, Typeface.BOLD);
            to.setTextSize(txtsize);
            to.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(to);


            TextView to2 = new TextView(context);
            // The state and district percentile cells use the same styling as the percent cell and
            // follow the header's column order.
            to2.setText(SLAsd.getState_Percentile());

            to2.setTextColor(Color.BLACK);
            to2.setGravity(Gravity.CENTER);
            to2.setTypeface(null, Typeface.BOLD);
            to2.setTextSize(txtsize);
            to2.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(to2);


            TextView to3 = new TextView(context);
            to3.setText(SLAsd.getDist_Percentile());

            to3.setTextColor(Color.BLACK);
            to3.setGravity(Gravity.CENTER);
            to3.setTypeface(null, Typeface.BOLD);
            to3.setTextSize(txtsize);
            to3.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(to3);

            // Each row is added only after its four cells, so the columns line up with the header
            // titles.
            tbl.addView(row);

        }

    }
}
