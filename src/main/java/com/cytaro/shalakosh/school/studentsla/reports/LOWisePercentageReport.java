/*
 * Shows one student's learning-outcome percentages for a subject in a window sized to 95% of the
 * display. onCreate binds the header fields and starts LOWisePercentageReportWS with the ClassId,
 * StudentId and SubjectId intent extras. That method posts a JSON body through Volley while a
 * non-cancelable progress dialog is shown. The response listener parses Result into a
 * TeacherDataSet, fills the header from the first SLAStudent and passes the details list to Table.
 * Table rebuilds the TableLayout with one row per outcome, and tapping an outcome opens a bubble
 * popup with its description.
 */
package com.cytaro.shalakosh.school.studentsla.reports;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.cytaro.model.SLAStudent;
import com.cytaro.model.SLAStudentDetails;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.studentsla.bl.ArrowDirection;
import com.cytaro.shalakosh.school.studentsla.bl.BubbleLayout;
import com.cytaro.shalakosh.school.studentsla.bl.BubblePopupHelper;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class LOWisePercentageReport extends AppCompatActivity {

    private EditText StudentId;
    private EditText StudentName;
    private EditText PreviousClass;
    private EditText SubjectId;
    private Button Back;


    /**
     * Created and shown in LOWisePercentageReportWS before the request is queued; every listener
     * branch dismisses it, so it must exist before any callback runs.
     */
    private ProgressDialog pDialog;
    /**
     * Holds this activity so the anonymous listeners and the view constructors can use it as their
     * Context.
     */
    private Activity context;
    private TableLayout tbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lo_wise_percentage_report);

        // The window takes 95% of the display in each direction, truncated to int; on a 1080 x
        // 1920 screen that gives 1026 x 1824 pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting and changes only
        // width and height.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = (int) (width * .95f);
        lp.height = (int) (height * .95f);
        getWindow().setAttributes(lp);

        // A transparent window background leaves only what the layout itself draws visible in the
        // reduced window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        context = this;

        StudentId = (EditText) findViewById(R.id.StudentId);
        StudentName = (EditText) findViewById(R.id.StudentName);
        PreviousClass = (EditText) findViewById(R.id.PreviousClass);
        SubjectId = (EditText) findViewById(R.id.SubjectId);
        Back = (Button) findViewById(R.id.Back);

        tbl = (TableLayout) findViewById(R.id.table_main);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An extra that is missing arrives as null; SubjectName is read later and only for
        // display.
        LOWisePercentageReportWS(getIntent().getStringExtra("ClassId"), getIntent().getStringExtra("StudentId"), getIntent().getStringExtra("SubjectId"));
    }

    /**
     * Fetches the report for the given class, student and subject, then fills the header fields
     * and table or shows an error dialog. The request is asynchronous, so this returns as soon as
     * it is queued.
     */
    public void LOWisePercentageReportWS(final String ClassIds, final String StudentIds, final String SubjectIds) {
        if (NetworkConnection.isConnected(context)) {
            pDialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest myReq = new StringRequest(Request.Method.POST, URLString.LOWisePercentageReport,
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
                                    // Result is itself a JSON string that Gson maps onto
                                    // TeacherDataSet; a missing key makes getString throw, and the
                                    // catch below turns that into the network-error dialog.
                                    TeacherDataSet teacherDataSet = gson.fromJson(objResp.getString("Result"), TeacherDataSet.class);
                                    List<SLAStudentDetails> detailsList = teacherDataSet.getSLAStudentDetailsList();
                                    List<SLAStudent> slaStudentsList = teacherDataSet.getSLAStudentList();


                                    // The id and name come from the first SLAStudent in the
                                    // response, while the class and subject labels are taken from
                                    // the launching intent.
                                    StudentId.setText(slaStudentsList.get(0).getStudentID());
                                    StudentName.setText(slaStudentsList.get(0).getName());
                                    PreviousClass.setText(getIntent().getStringExtra("ClassId"));
                                    SubjectId.setText(getIntent().getStringExtra("SubjectName"));

                                    // Table runs inside this try, so a percentage that
                                    // Double.parseDouble cannot read also ends in the catch below.
                                    Table(detailsList);


                                    // Dismissed only after the table is built, so the dialog stays
                                    // up while the rows are created.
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
                                // Any parse or rendering exception is reported with the same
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
                            // Volley errors, including a timeout after the single two-minute
                            // attempt, also dismiss the dialog and show the network message.
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(context, Message.alertTitle002,
                                    Message.netErrorMsg, null, 3, 3);
                        }
                    }) {
                // Builds the POST body as a JSON object. Teacher code, IMEI and student id pass
                // through Utilities.StringToBase64, while the class and subject ids and the
                // device, version and pass-code constants are sent unchanged, encoded with the
                // platform default charset.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    HashMap<String, String> params2 = new HashMap<String, String>();
                    params2.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params2.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params2.put("ClassId", ClassIds);
                    params2.put("StudentId", Utilities.StringToBase64(StudentIds));
                    params2.put("SubjectId", SubjectIds);
                    params2.put("AndroidProductName", Constents.AndroidProductName);
                    params2.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params2.put("apkVersion", Constents.APKVersion);
                    params2.put("dbVersion", Constents.DbVersion);
                    params2.put("PassCode", Constents.PassCode);

                    return new JSONObject(params2).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // Timeout is in milliseconds, so 120000 is two minutes, and zero retries means one
            // attempt only.
            int socketTimeout = 120000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            myReq.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(myReq);
        } else {

            // Without a connection no request is made, and the error dialog is given an Intent for
            // MainActivity.
            Utilities.visibleErrorDialog(context, Message.alertTitle002, Message.msg008, new Intent(context, MainActivity.class), 2, 3);
        }
    }

    /**
     * Clears the table, adds a header row with the LO and % of Marks titles, then adds one row per
     * SLAStudentDetails in list order. An empty list leaves only the header.
     */
    public void Table(List<SLAStudentDetails> detailsList) {

        tbl.removeAllViews();
        String[] colname = {"LO", "% of Marks"};
        TableRow row = new TableRow(context);
        TextView[] lbl = new TextView[colname.length];

        for (int col = 0; col < colname.length; col++) {
            lbl[col] = new TextView(context);
            lbl[col].setText(colname[col]);
            lbl[col].setTextColor(Color.WHITE);
            lbl[col].setGravity(Gravity.CENTER);
            lbl[col].setTypeface(null, Typeface.BOLD);
            // getDimension returns pixels already scaled for the display, so COMPLEX_UNIT_PX
            // applies them without a second scaling.
            lbl[col].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            lbl[col].setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(lbl[col]);
        }
        // The header colour is ARGB, and its 0x99 alpha makes the row partly transparent.
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        float txtsize = getResources().getDimension(R.dimen.rpttextsize);
        for (final SLAStudentDetails SLAsd : detailsList) {

            row = new TableRow(context);
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView from = new TextView(context);

            // String.valueOf turns a null learning outcome into the text "null" instead of
            // throwing.
            SpannableString content = new SpannableString(String.valueOf(SLAsd.getLearningOutcome()));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            from.setText(content);
            from.setTextColor(Color.BLUE);
            // The paint flag underlines the text on top of the span, and together with the blue
            // colour styles the cell like a link.
            from.setPaintFlags(from.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            from.setGravity(Gravity.CENTER);
            from.setTypeface(null, Typeface.BOLD);
            from.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
            from.setBackgroundResource(R.drawable.valuecellborder);

            // Each row inflates its own bubble layout and PopupWindow up front, and the click
            // listener below captures these finals, so each cell reuses its own popup.
            final BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.layout_sample_popup, null);
            final TextView msg = (TextView) bubbleLayout.findViewById(R.id.msg);
            final PopupWindow popupWindow = BubblePopupHelper.create(this, bubbleLayout);

            final Random random = new Random();

            // Tapping the LO cell shows its description in a bubble just below the cell
            from.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    msg.setText(SLAsd.getLO_DESC());
                    int[] location = new int[2];
                    // Window coordinates of the tapped cell; adding the cell height to y puts the
                    // popup's top at the cell's bottom edge, so y 400 plus height 60 gives 460.
                    v.getLocationInWindow(location);
                    // Both branches point the arrow up, toward the cell above the popup.
                    if (random.nextBoolean()) {
                        bubbleLayout.setArrowDirection(ArrowDirection.TOP);
                    } else {
                        bubbleLayout.setArrowDirection(ArrowDirection.TOP);
                    }
                    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.getHeight());
                    // The interceptor is set again on each tap. An ACTION_OUTSIDE touch dismisses
                    // the popup and is consumed, while any other touch returns false and reaches
                    // the popup normally.
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            });

            row.addView(from);

            TextView to = new TextView(context);
            // The percentage string is parsed and shown with two decimals, so "72.5" becomes
            // 72.50; String.format uses the default locale, which chooses the decimal separator.
            to.setText(String.format("%.2f", Double.parseDouble(SLAsd.getPerOfStd())));

            to.setTextColor(Color.BLACK);
            to.setGravity(Gravity.CENTER);
            to.setTypeface(null, Typeface.BOLD);
            to.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
            to.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(to);

            tbl.addView(row);

        }

    }
}
