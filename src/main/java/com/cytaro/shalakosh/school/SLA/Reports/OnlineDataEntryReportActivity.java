/*
 * Shows, for a class and paper picked from spinners filled from local tables, the marks and
 * attendance the SLA web service returns for this school. onCreate fills the class spinner from
 * the local studying-class table. Choosing a class loads and sorts that class's papers into the
 * second spinner, and choosing a paper records it. The Display button checks both picks and calls
 * getOnlineReport, which builds the URL from local school and assessment data, sends a Volley GET
 * and turns the JSON rows into list items. The listeners share the selection fields and reset them
 * whenever the class goes back to the prompt.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Global;
import com.cytaro.utilities.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Online counterpart of ReportOfFormPeriodAttendActivity: for the chosen class and paper it shows
 * the marks and absentees the SLA service holds for this school and the active periodic
 * assessment.
 */
public class OnlineDataEntryReportActivity extends AppCompatActivity {
    private Context context;
    private AppDatabase appDatabaseController;
    private Spinner ClassId, PaperId;
    private ListView lvMain;
    /**
     * Mirrors the class spinner without its prompt, so spinner position p maps to index p - 1
     * here.
     */
    private List<MsStudyingClass> studyingClassList = null;
    /**
     * Holds the prompt entry at index 0 once loaded, so paper spinner positions index it directly.
     */
    private List<MsPaper> msPaperList;
    private MsStudyingClass classIdentifierSelected = null;
    private MsPaper paperSelected = null;
    private ProgressDialog pDialog;

    /**
     * The empty body makes the system back key do nothing on this screen; the Back button is the
     * way out, and it reopens SLAReportHome.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sla_attendance_new);
        context = this;
        appDatabaseController = AppDatabase.getAppDatabase(context);

        lvMain = (ListView) findViewById(R.id.list);
        ClassId = (Spinner) findViewById(R.id.ClassId);
        PaperId = (Spinner) findViewById(R.id.SectionId);
        Button Search = (Button) findViewById(R.id.Search);
        Button Back = (Button) findViewById(R.id.Back);

        Back.setText(getString(R.string.label_back));
        Search.setText(getString(R.string.label_display));
        ((TextView) findViewById(R.id.label_class)).setText(getString(R.string.label_class));
        ((TextView) findViewById(R.id.label_section)).setText(getString(R.string.label_paper));

        List<String> classList = new ArrayList<>();
        studyingClassList = appDatabaseController.studyingClassDao().getAllStudyingClass();
        // Names are added in the order the DAO returns the classes, which keeps each spinner
        // position aligned with its list index.
        for (MsStudyingClass msc : studyingClassList) {
            classList.add(msc.getClassName());
        }
        // The prompt is inserted at index 0 after the loop, shifting every class name up by one;
        // this is why the class listener subtracts 1.
        classList.add(0, getString(R.string.label_class));
        ClassId.setAdapter(new CustomAdapterClassSpinner(getApplicationContext(), classList));

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Position 0 is the prompt. For a real class, for example at position 3, the
                // selection is studyingClassList.get(2).
                if (position > 0) {
                    classIdentifierSelected = studyingClassList.get(position - 1);
                    msPaperList = appDatabaseController.paperDao().getPapersData(classIdentifierSelected.getClassIdentifier());
                    // Compares paper codes as strings, so for example "10" sorts before "9".
                    Collections.sort(msPaperList, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper o1, MsPaper o2) {
                            return o1.getPaperCode().compareTo(o2.getPaperCode());
                        }
                    });
                    // The prompt entry is added after sorting, so it stays first whatever its code
                    // is.
                    msPaperList.add(0, new MsPaper("0", getString(R.string.label_paper), "", "0", "0", 0));
                    PaperId.setAdapter(new CustomAdapterPaperSpinner(context, msPaperList));
                } else {
                    // Going back to the prompt clears the list, both selections and the paper
                    // spinner, so Display then asks for a class again.
                    lvMain.setAdapter(null);
                    paperSelected = null;
                    classIdentifierSelected = null;
                    PaperId.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        PaperId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Any change of paper clears the previous report, so rows for one paper are never
                // shown under another.
                lvMain.setAdapter(null);
                // No offset here, because msPaperList itself holds the prompt at index 0; position
                // 0 leaves the paper unset.
                paperSelected = position > 0 ? msPaperList.get(position) : null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The equalsIgnoreCase("0") tests also reject an entry whose code is "0"; in
                // practice the null tests stop an unfinished choice, because both listeners store
                // null for position 0.
                if (classIdentifierSelected == null || classIdentifierSelected.getClassIdentifier().equalsIgnoreCase("0")) {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.msg_select_class),
                            R.drawable.vd_alert_orange_icon, 1, context, null);
                } else if (paperSelected == null || paperSelected.getPaperCode().equalsIgnoreCase("0")) {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.select_paper),
                            R.drawable.vd_alert_orange_icon, 1, context, null);
                } else {
                    getOnlineReport(paperSelected.getPaperCode());
                }
            }
        });
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the report home and finishes this activity, so it is not left on the back
                // stack.
                startActivity(new Intent(context, SLAReportHome.class));
                finish();
            }
        });
    }

    /**
     * GETs the report rows: "$" is the school's UDISE code, "@" the paper code and "~" the active
     * periodic assessment id, the one uploads are sent under.
     */
    private void getOnlineReport(String paperCode) {
        // Looks up the active non-formative assessment; when there is none, the URL carries "0" in
        // its place.
        MsAssessment assessment = appDatabaseController.msAssessmentDao().getAssessmentsByIsActiveAndIsFormative(true, false);
        String url = Global.GET_ONLINE_REPORT_DATA_FOR_APP_WITH_ASSESSMENT_ID;
        // get(0) requires the local school-info table to hold at least one row.
        url = url.replace("$", appDatabaseController.MsSchoolInfo().getOwnSchoolDetails().get(0).getUDISEID());
        url = url.replace("@", paperCode);
        // The base URL is prefixed only after all three substitutions, so its own characters are
        // never replaced; String.replace swaps every occurrence of each marker.
        url = Global.MAIN_URL_SLA + url.replace("~", assessment != null ? assessment.getAssessmentId() : "0");

        // A fresh non-cancellable dialog blocks the screen until one of the two listeners
        // dismisses it.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.msg_progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        // A null body makes JsonObjectRequest send a GET, and Volley delivers both callbacks on
        // the main thread, so they can touch the views directly.
        JsonObjectRequest jReq = new JsonObjectRequest(url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        try {
                            // Any non-zero ResponseCode counts as an error: its ResponseMessage is
                            // shown and no rows are read.
                            if (response.getInt("ResponseCode") != 0) {
                                Global.showAlert(getString(R.string.label_alert), response.getString("ResponseMessage"),
                                        R.drawable.vd_alert_red_icon, 1, context, null);
                                return;
                            }
                            // A missing AssessmentData array, or a row without StudentID or
                            // StudentName, throws JSONException and ends in the internal-error
                            // alert below.
                            JSONArray rows = response.getJSONArray("AssessmentData");
                            List<ModelSummeryOfDataEntryAndAbsentee> list = new ArrayList<>();
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject row = rows.getJSONObject(i);
                                ModelSummeryOfDataEntryAndAbsentee model = new ModelSummeryOfDataEntryAndAbsentee();
                                model.setStudentID(row.getString("StudentID"));
                                model.setStudentName(row.getString("StudentName"));
                                // optString without a default gives an empty string when
                                // FatherName is absent.
                                model.setFatherName(row.optString("FatherName"));
                                // Marks missing from a row show as "-" instead of failing the
                                // whole report.
                                model.setMarksObtainedInPA(row.optString("TotalMarksObtained", "-"));
                                model.setGetMarksObtainedInFA(row.optString("TotalMarksObtainedFormative", "-"));
                                // A row without IsPresent counts as present.
                                model.setPresent(row.optBoolean("IsPresent", true));
                                // Rows come from the server, so they are uploaded by definition.
                                model.setUploaded(true);
                                model.setUploadedFA(true);
                                list.add(model);
                            }
                            // An empty result still replaces the adapter below, so the alert is
                            // shown over an empty list.
                            if (list.size() == 0) {
                                Global.showAlert(getString(R.string.label_alert), getString(R.string.selected_class_paper_no_entry),
                                        R.drawable.vd_alert_orange_icon, 1, context, null);
                            }
                            lvMain.setAdapter(new CustomAdapterReportOnlineOffline(context, list, 2));
                        } catch (JSONException e) {
                            Global.showAlert(getString(R.string.label_alert), getString(R.string.msg_internal_error),
                                    R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        // A ServerError means the server answered with an error status; any other
                        // failure, such as no connection or a timeout, is reported as an internet
                        // problem.
                        Global.showAlert(getString(R.string.label_alert),
                                getString(error instanceof ServerError ? R.string.msg_web_service_error_msg : R.string.msg_internet_problem),
                                R.drawable.vd_alert_red_icon, 1, context, null);
                    }
                });
        // The timeout, retry count and backoff multiplier come from constants in Global.
        jReq.setRetryPolicy(new DefaultRetryPolicy(Global.WEB_SERVICE_TIMEOUT, Global.DEFAULT_MAX_RETRIES, Global.DEFAULT_BACKOFF_MULT));
        // Added to the app-wide Volley queue; the request runs asynchronously and this method
        // returns at once.
        AppController.getInstance().addToRequestQueue(jReq);
    }
}
