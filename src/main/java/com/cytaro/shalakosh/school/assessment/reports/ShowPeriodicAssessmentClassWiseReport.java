/*
 * Shows a class-and-section report for one periodic assessment as a table built in code, with one
 * row per student. Each time the activity starts, onStart reads the class, section and subject ids
 * from the launching intent and calls ShowTable. ShowTable fetches the rows off the main thread
 * behind a blocking progress dialog and hands them to Table1 to draw. The shared pDialog field
 * links the task to onDestroy: nulling it there tells a late onPostExecute to skip drawing. A
 * present student's id cell opens the question-by-question view, passing the record number through
 * shared preferences rather than the intent.
 */
package com.cytaro.shalakosh.school.assessment.reports;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.model.PeriodicReports;
import com.cytaro.shalakosh.school.assessment.periodicassessment.PeriodicSlideQuestionAttemptActivity;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;

import java.util.List;

public class ShowPeriodicAssessmentClassWiseReport extends AppCompatActivity {

    /**
     * Progress dialog of the current load. It is null once the activity is destroyed, and
     * onPostExecute checks that before touching the table.
     */
    private ProgressDialog pDialog;
    /**
     * Table filled by Table1, which clears and rebuilds it on every load.
     */
    private TableLayout tbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_show_perodic_assesment_classwise_report);
        // Replaces the standard action bar content with the custom_header layout, whose Back
        // button is wired below to close this screen.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_header);
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.Back);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tbl = (TableLayout) findViewById(R.id.table_main);
    }

    @Override
    protected void onStart() {
        // Loading here rather than in onCreate refreshes the report each time the screen becomes
        // visible again, for example after returning from the question view. Table1 clears old
        // rows first, so repeated starts do not stack rows.
        super.onStart();
        Intent intent = getIntent();
        // A missing extra yields null, which is passed on to the query unchanged.
        String ClassId = intent.getStringExtra("ClassId");
        String SectionId = intent.getStringExtra("SectionId");
        String SubjectId = intent.getStringExtra("SubjectId");
        ShowTable(ClassId, SectionId, SubjectId);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving its window. Setting the field to null is
        // the signal onPostExecute uses to skip work for a destroyed screen.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroy();
    }

    // load report data in the background and show it in the table
    public void ShowTable(final String ClassId, final String SectionId, final String SubjectId) {
        // Each call creates and runs a new one-shot task: the query runs in doInBackground, and
        // drawing happens in onPostExecute on the main thread.
        new
                AsyncTask<Void, Void, List<PeriodicReports>>() //inner AsyncTask Class
        {
            protected void onPreExecute() {
                // The dialog cannot be cancelled, so the user waits for the query to return. It is
                // stored in the field so onDestroy can dismiss it.
                pDialog = new ProgressDialog(ShowPeriodicAssessmentClassWiseReport.this);
                pDialog.setMessage(Message.msg002);
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            protected List<PeriodicReports> doInBackground(Void... voids) {
                // The query takes the subject first, then class and section, which is a different
                // order from ShowTable's parameters.
                List<PeriodicReports> PeriodicClassReportList = Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getReportClassAndSection(SubjectId, ClassId, SectionId);
                return PeriodicClassReportList;
            }

            protected void onPostExecute(final List<PeriodicReports> periodicReportsList) {
                super.onPostExecute(periodicReportsList);
                // Null here means onDestroy already ran, so the views belong to a finished
                // activity and are left alone.
                if (pDialog == null) {
                    return;
                }
                // The table is drawn before the dialog is dismissed, so the spinner stays up while
                // rows are built.
                Table1(periodicReportsList);
                pDialog.dismiss();
            }

        }.execute();
    }

    // dynamic Table 1
    public void Table1(final List<PeriodicReports> periodicReportsList) {
        tbl.removeAllViews();  // clear current table everytime
        //Table Heading
        TableRow tr = new TableRow(this);
        //set header row
        TextView[] HeaderTopic = new TextView[9];
        // Nine headings, one for each cell added per row below: id, name, attendance, overall
        // percent and five question results. The loop indexes this array by HeaderTopic's length,
        // so both must stay nine long.
        String[] strHeaderTopic = {"आईडी",
                "विद्यार्थी का नाम",
                "उपस्थिति",
                "कुल प्रतिशत",
                "प्रश्न 1",
                "प्रश्न 2",
                "प्रश्न 3",
                "प्रश्न 4",
                "प्रश्न 5",};

        for (int i = 0; i < HeaderTopic.length; i++) {
            HeaderTopic[i] = new TextView(this);
            HeaderTopic[i].setText(strHeaderTopic[i]);
            HeaderTopic[i].setTextColor(Color.WHITE);
            HeaderTopic[i].setGravity(Gravity.CENTER);
            HeaderTopic[i].setTypeface(null, Typeface.BOLD);
            // getDimension returns pixels and setTextSize(float) takes sp, so dividing by
            // scaledDensity converts back; for example, a 24px dimension at scaledDensity 2.0
            // gives 12sp.
            HeaderTopic[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            // The four student columns get one background and the five question columns another.
            if (i < 4) {
                HeaderTopic[i].setBackgroundResource(R.drawable.valuecellbordertitledarkskyblue);
            } else {
                HeaderTopic[i].setBackgroundResource(R.drawable.valuecellbordertitlepurple);
            }
            tr.addView(HeaderTopic[i]);
        }
        // Color.parseColor reads the eight-digit form as alpha followed by RGB, so the 99 prefix
        // makes the header colour partly transparent.
        tr.setBackgroundColor(Color.parseColor("#99" + "FF5733"));
        tbl.addView(tr);


        // Computed once with the same px-to-sp conversion as the header and reused for every body
        // cell.
        float textsize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        // An empty list leaves only the header row.
        for (final PeriodicReports pr : periodicReportsList) {
            tr = new TableRow(this);
            tr.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Only index 0 of each ColumnN array is used.
            TextView[] Column1 = new TextView[2];
            Column1[0] = new TextView(this);
            // Only an exact, case-sensitive "P" turns the id into a blue underlined link. Every
            // other status gets plain black text and no click listener.
            if (pr.getAttendanceStatus().equals("P")) {
                Column1[0].setTextColor(Color.BLUE);
                Column1[0].setPaintFlags(Column1[0].getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                Column1[0].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pr.getAttendanceStatus().equals("P")) {
                            // The record number goes into the SlideQuestionResId preferences under
                            // ParentTableId, not into the intent. Because commit writes
                            // synchronously, the value is stored before startActivity runs.
                            SharedPreferences SlideQueResId = getSharedPreferences("SlideQuestionResId", 0);
                            SharedPreferences.Editor editor = SlideQueResId.edit();
                            editor.putLong("ParentTableId", pr.getAssessmentDetailMasterNo());
                            editor.commit();
                            Intent SlidePeriodicResId = new Intent(ShowPeriodicAssessmentClassWiseReport.this, PeriodicSlideQuestionAttemptActivity.class);
                            startActivity(SlidePeriodicResId);
                        }
                    }
                });
            } else {
                Column1[0].setTextColor(Color.BLACK);
            }
            Column1[0].setText(pr.getStudentId());
            Column1[0].setGravity(Gravity.CENTER);
            Column1[0].setTypeface(null, Typeface.BOLD);
            Column1[0].setTextSize(textsize);
            Column1[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            tr.addView(Column1[0]);

            TextView[] Column2 = new TextView[2];
            Column2[0] = new TextView(this);
            Column2[0].setTextColor(Color.BLACK);
            Column2[0].setText((pr.getStudentName()));
            Column2[0].setGravity(Gravity.CENTER);
            Column2[0].setTypeface(null, Typeface.BOLD);
            Column2[0].setTextSize(textsize);
            Column2[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            tr.addView(Column2[0]);

            TextView[] Column3 = new TextView[1];
            Column3[0] = new TextView(this);
            Column3[0].setTextColor(Color.BLACK);
            // A status of "NT" in any letter case is shown as "--". Any other status, including
            // "P", is shown as stored.
            Column3[0].setText(pr.getAttendanceStatus().equalsIgnoreCase("NT") ? "--" : pr.getAttendanceStatus());
            Column3[0].setGravity(Gravity.CENTER);
            Column3[0].setTypeface(null, Typeface.BOLD);
            Column3[0].setTextSize(textsize);
            Column3[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            tr.addView(Column3[0]);

            TextView[] Column4 = new TextView[1];
            Column4[0] = new TextView(this);
            Column4[0].setTextColor(Color.BLACK);
            // For "NT" rows the percentage cell shows "-" instead of the stored value.
            Column4[0].setText(pr.getAttendanceStatus().equalsIgnoreCase("NT") ? "-" : pr.getPer());
            Column4[0].setGravity(Gravity.CENTER);
            Column4[0].setTypeface(null, Typeface.BOLD);
            Column4[0].setTextSize(textsize);
            Column4[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            tr.addView(Column4[0]);


            TextView[] Column5 = new TextView[1];
            Column5[0] = new TextView(this);
            // Every question cell follows one rule. For "NT" it shows "-" on the light background.
            // Otherwise a value of exactly 1 shows "सही" on green, and any other value, 0 or not,
            // shows "गलत" on red.
            if (pr.getAttendanceStatus().equalsIgnoreCase("NT")) {
                Column5[0].setText("-");
                Column5[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            } else {
                if (pr.getQ1() == 1) {
                    Column5[0].setText("सही");
                    Column5[0].setBackgroundResource(R.drawable.valuecellbordertitlgreen);
                } else {
                    Column5[0].setText("गलत");
                    Column5[0].setBackgroundResource(R.drawable.valuecellbordertitlred);
                }
            }
            Column5[0].setTextColor(Color.BLACK);
            Column5[0].setGravity(Gravity.CENTER);
            Column5[0].setTypeface(null, Typeface.BOLD);
            Column5[0].setTextSize(textsize);

            tr.addView(Column5[0]);

            TextView[] Column6 = new TextView[1];
            Column6[0] = new TextView(this);
            if (pr.getAttendanceStatus().equalsIgnoreCase("NT")) {
                Column6[0].setText("-");
                Column6[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            } else {
                // Same rule as the first question cell, applied to getQ2.
                if (pr.getQ2() == 1) {
                    Column6[0].setText("सही");
                    Column6[0].setBackgroundResource(R.drawable.valuecellbordertitlgreen);
                } else {
                    Column6[0].setText("गलत");
                    Column6[0].setBackgroundResource(R.drawable.valuecellbordertitlred);
                }
            }
            Column6[0].setTextColor(Color.BLACK);
            Column6[0].setGravity(Gravity.CENTER);
            Column6[0].setTypeface(null, Typeface.BOLD);
            Column6[0].setTextSize(textsize);

            tr.addView(Column6[0]);

            TextView[] Column7 = new TextView[1];
            Column7[0] = new TextView(this);
            if (pr.getAttendanceStatus().equalsIgnoreCase("NT")) {
                Column7[0].setText("-");
                Column7[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            } else {
                // Same rule again, applied to getQ3.
                if (pr.getQ3() == 1) {
                    Column7[0].setText("सही");
                    Column7[0].setBackgroundResource(R.drawable.valuecellbordertitlgreen);
                } else {
                    Column7[0].setText("गलत");
                    Column7[0].setBackgroundResource(R.drawable.valuecellbordertitlred);
                }
            }
            Column7[0].setTextColor(Color.BLACK);
            Column7[0].setGravity(Gravity.CENTER);
            Column7[0].setTypeface(null, Typeface.BOLD);
            Column7[0].setTextSize(textsize);
            tr.addView(Column7[0]);

            TextView[] Column8 = new TextView[1];
            Column8[0] = new TextView(this);
            if (pr.getAttendanceStatus().equalsIgnoreCase("NT")) {
                Column8[0].setText("-");
                Column8[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            } else {
                // Same rule again, applied to getQ4.
                if (pr.getQ4() == 1) {
                    Column8[0].setText("सही");
                    Column8[0].setBackgroundResource(R.drawable.valuecellbordertitlgreen);
                } else {
                    Column8[0].setText("गलत");
                    Column8[0].setBackgroundResource(R.drawable.valuecellbordertitlred);
                }
            }
            Column8[0].setTextColor(Color.BLACK);
            Column8[0].setGravity(Gravity.CENTER);
            Column8[0].setTypeface(null, Typeface.BOLD);
            Column8[0].setTextSize(textsize);
            tr.addView(Column8[0]);

            TextView[] Column9 = new TextView[1];
            Column9[0] = new TextView(this);
            if (pr.getAttendanceStatus().equalsIgnoreCase("NT")) {
                Column9[0].setText("-");
                Column9[0].setBackgroundResource(R.drawable.valuecellbordertitlelightskyblue);
            } else {
                // Same rule again, applied to getQ5.
                if (pr.getQ5() == 1) {
                    Column9[0].setText("सही");
                    Column9[0].setBackgroundResource(R.drawable.valuecellbordertitlgreen);
                } else {
                    Column9[0].setText("गलत");
                    Column9[0].setBackgroundResource(R.drawable.valuecellbordertitlred);
                }
            }
            Column9[0].setTextColor(Color.BLACK);
            Column9[0].setGravity(Gravity.CENTER);
            Column9[0].setTypeface(null, Typeface.BOLD);
            Column9[0].setTextSize(textsize);
            tr.addView(Column9[0]);

            // The row is added only after all nine cells are in place, so its cell order matches
            // the header order.
            tbl.addView(tr);
        }

    }


}
