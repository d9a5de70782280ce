/*
 * Shows the students of one category for one learning outcome in a window of 95% of the screen.
 * onCreate copies the Intent extras into the four fields and passes them to
 * CategoryWiseStudentDetailsReportWS. That method posts them with the session values from
 * Constents through the shared Volley queue. Its listener reads ExecutionStatusCode and, on 101,
 * hands the parsed student list to Table, which rebuilds the TableLayout. pDialog is shown before
 * the request is queued and is dismissed on every path of both listeners.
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
import android.util.TypedValue;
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

/**
 * Dialog-sized activity that lists the students of one category (percentage band) for one
 * learning outcome of a class and subject.
 */
public class CategoryWiseStudentDetailsReport extends AppCompatActivity {

    /**
     * These fields only display the values received in the Intent. SubjectId holds the subject
     * name, not the id.
     */
    private EditText PreviousClass, SubjectId, StudentCategory, Lo;
    private Button Back;

    /**
     * A new dialog is created for each request, so a second call replaces the reference while the
     * first one is still shown.
     */
    private ProgressDialog pDialog;
    /**
     * Set in onCreate before the request starts, because the listeners, dialogs and table rows all
     * build on it.
     */
    private Activity context;
    /**
     * Emptied and refilled on each call to Table.
     */
    private TableLayout tbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_wise_student_details_report);

        // The window takes 95% of the display on each axis. For example, a 720×1280 display gives
        // a 684×1216 window.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = (int) (dm.widthPixels * .95f);
        lp.height = (int) (dm.heightPixels * .95f);
        getWindow().setAttributes(lp);
        // With a transparent window background, only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        context = this;

        PreviousClass = (EditText) findViewById(R.id.PreviousClass);
        SubjectId = (EditText) findViewById(R.id.SubjectId);
        StudentCategory = (EditText) findViewById(R.id.StudentCategory);
        Lo = (EditText) findViewById(R.id.Lo);
        Back = (Button) findViewById(R.id.Back);
        tbl = (TableLayout) findViewById(R.id.table_main);

        // Back only closes the screen; the queued request is left to finish.
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extras are read twice. The fields show SubjectName, while the request sends the
        // SubjectId extra in its place.
        Intent intent = getIntent();
        PreviousClass.setText(intent.getStringExtra("ClassId"));
        SubjectId.setText(intent.getStringExtra("SubjectName"));
        StudentCategory.setText(intent.getStringExtra("StudentCategory"));
        Lo.setText(intent.getStringExtra("Lo"));

        // The request runs on every onCreate, so a recreated activity asks the server again.
        CategoryWiseStudentDetailsReportWS(intent.getStringExtra("ClassId"), intent.getStringExtra("SubjectId"),
                intent.getStringExtra("StudentCategory"), intent.getStringExtra("Lo"));
    }

    /**
     * Posts class, subject, category and LO to the category report service and lists the students
     * of the reply.
     */
    public void CategoryWiseStudentDetailsReportWS(final String ClassIds, final String SubjectIds, final String Category, final String LoText) {
        // Without an active connection no request is made. The error dialog gets an Intent for
        // MainActivity in its place.
        if (NetworkConnection.isConnected(context)) {
            pDialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            // Because the dialog is not cancelable, the screen stays blocked until a listener
            // dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

            // POST with a JSON body built by getBody below, not form parameters.
            StringRequest myReq = new StringRequest(Request.Method.POST, URLString.CategoryWiseStudentDetailsReport,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // A reply that is not JSON, or lacks ExecutionStatusCode, Message
                                // or Result, throws here or below and falls into the catch.
                                JSONObject objResp = new JSONObject(response);
                                String code = objResp.getString("ExecutionStatusCode");
                                // The status codes are compared as strings. 101 fills the table,
                                // 102 shows Message under alertTitle003, and any other code shows
                                // Message under alertTitle002.
                                if (code.equalsIgnoreCase("101")) {
                                    // Result is itself a JSON string, which Gson maps onto
                                    // TeacherDataSet.
                                    TeacherDataSet teacherDataSet = new Gson().fromJson(objResp.getString("Result"), TeacherDataSet.class);
                                    // Table runs before the dismiss. If it throws, for example on
                                    // a null list in its for-each loop, the catch still dismisses
                                    // the dialog and shows the network message.
                                    Table(teacherDataSet.getSLAStudentDetailsList());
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
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                        Message.netErrorMsg, null, 3, 3);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                    Message.netErrorMsg, null, 3, 3);
                        }
                    }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    HashMap<String, String> params2 = new HashMap<String, String>();
                    // Only these three session values pass through Utilities.StringToBase64. The
                    // other values are sent as they are.
                    params2.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params2.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params2.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    // The four report keys come from the method's arguments, that is, the Intent
                    // extras.
                    params2.put("ClassId", ClassIds);
                    params2.put("SubjectId", SubjectIds);
                    params2.put("StudentCategory", Category);
                    params2.put("Lo", LoText);
                    // The location, device and version values are static session state in
                    // Constents, filled elsewhere before this screen runs.
                    params2.put("DistrictId", Constents.DistrictId);
                    params2.put("BlockId", Constents.BlockId);
                    params2.put("ClusterId", Constents.ClusterId);
                    params2.put("AndroidProductName", Constents.AndroidProductName);
                    params2.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params2.put("apkVersion", Constents.APKVersion);
                    params2.put("dbVersion", Constents.DbVersion);
                    params2.put("PassCode", Constents.PassCode);
                    // getBytes uses the platform default charset, so the body's encoding follows
                    // the device default.
                    return new JSONObject(params2).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // Sets a 120-second timeout with 0 retries, so a slow server gets one long wait and
            // the POST is never resent by Volley.
            myReq.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the application-wide queue, so it runs off the main thread. Its
            // listeners come back on the main thread.
            AppController.getInstance().addToRequestQueue(myReq);
        } else {
            Utilities.visibleErrorDialog(context, Message.alertTitle002, Message.msg008, new Intent(context, MainActivity.class), 2, 3);
        }
    }

    /**
     * Rebuilds the table: a header row, then one row per student with the LO and the student's
     * percentage in it.
     */
    public void Table(List<SLAStudentDetails> detailsList) {

        // Clearing first keeps a repeated call from stacking a second header and duplicate rows.
        tbl.removeAllViews();
        // The header order must match the order of values in the data rows below: id, name, LO,
        // percentage.
        String[] colname = {"Student ID", "Student Name", "LO", "% of Marks"};
        TableRow row = new TableRow(context);
        for (String name : colname) {
            TextView lbl = new TextView(context);
            lbl.setText(name);
            lbl.setTextColor(Color.WHITE);
            lbl.setGravity(Gravity.CENTER);
            lbl.setTypeface(null, Typeface.BOLD);
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            lbl.setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(lbl);
        }
        // The header row gets its own colour, with a different cell border from the data rows.
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        // Read once outside the loop, since every data cell uses the same size.
        float txtsize = getResources().getDimension(R.dimen.rpttextsize);
        // An empty list leaves only the header row.
        for (SLAStudentDetails SLAsd : detailsList) {
            row = new TableRow(context);
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Each row is built from the four getters in header order. A null value leaves its
            // cell empty.
            for (String value : new String[]{SLAsd.getStudentid(), SLAsd.getName(), SLAsd.getLearningOutcome(), SLAsd.getStudentpercent()}) {
                TextView tv = new TextView(context);
                tv.setText(value);
                tv.setTextColor(Color.BLACK);
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
                tv.setBackgroundResource(R.drawable.valuecellborder);
                row.addView(tv);
            }
            tbl.addView(row);
        }
    }
}
