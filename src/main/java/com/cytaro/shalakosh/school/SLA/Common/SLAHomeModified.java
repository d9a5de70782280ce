/*
 * Builds the home menu for the assessment module as a list of buttons: a master-data download
 * entry, one entry per active assessment, two upload entries whose label and icon reflect pending
 * counts, an absentee-marking entry and a report entry. On creation it loads the school record. If
 * any data entry rows lack an assessment id, it also starts a background task that sets those rows
 * and their detail rows to "0" while a progress dialog shows. populateList reads the current
 * counts from the database and installs a fresh adapter, and the adapter's sync-complete callback
 * calls populateList again so the counts refresh. The back row returns to HomeActivity, while the
 * system back key does nothing.
 */
package com.cytaro.shalakosh.school.SLA.Common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytaro.HomeActivity;
import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.MsSchool;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;
import com.cytaro.shalakosh.school.SLA.Extras.CustomListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SLAHomeModified extends AppCompatActivity {

    private Context context;
    private ListView list_view_button_list;
    private MsSchool mySchool = null;
    private CustomAdapterSLAHome customAdapterSLAHome;
    private AppDatabase appDatabaseController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view_button);
        list_view_button_list = findViewById(R.id.list_view_button_list);
        LinearLayout ll_back = findViewById(R.id.list_view_button_ll_back);
        context = this;
        appDatabaseController = AppDatabase.getAppDatabase(context);
        // Takes the first row of the own-school query; an empty result would throw
        // IndexOutOfBoundsException here.
        mySchool = appDatabaseController.MsSchoolInfo().getOwnSchoolDetails().get(0);

        List<DataEntry>dataEntryList = new ArrayList<>();
        appDatabaseController.dataEntryDao().getDataEntryCountForAssessmentIDNulls();
        // The repair runs only when at least one data entry row has a null assessment id; it runs
        // off the main thread, and populateList below does not wait for it.
        if (appDatabaseController.dataEntryDao().getDataEntryCountForAssessmentIDNulls()>0){
            new findAndRectifyDataWithOutAssessmentID(this).execute();
        }


        /* Calling This Method To Populate List */
        populateList();


        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens HomeActivity explicitly and finishes this screen, since this row is the
                // way out while the system back key is ignored.
                startActivity(new Intent(context, HomeActivity.class));
                finish();
            }
        });


    }



    /**
     * Rebuilds the whole menu from the database on each call: fixed actions use ids 101 to 105,
     * while assessment rows use their parsed assessment id, so a non-numeric id throws
     * NumberFormatException.
     */
    private void populateList() {

        List<MsAssessment> msAssessments = appDatabaseController.msAssessmentDao().getAllActiveAssessments(true);
        ArrayList<ModelHomeScreenContent> homecontents = new ArrayList<>();
        homecontents.add(new ModelHomeScreenContent(101, context.getResources().getString(R.string.msg_download_master_data), R.drawable.iv_master_download, R.drawable.flat_blue_button_rectangle, true));
        for (MsAssessment msAssessment : msAssessments) {
            // The query already asks for active assessments; this check filters again on the
            // loaded IsActive flag.
            if (msAssessment.IsActive) {
                homecontents.add(new ModelHomeScreenContent(Integer.parseInt(msAssessment.getAssessmentId()), msAssessment.getAssessmentName(), R.drawable.iv_green_edit, R.drawable.flat_blue_button_rectangle, true));
            }
        }
        // Counts entries not yet uploaded. For example, a count of 3 is placed into the with-count
        // label by String.format and shows the red upload icon, while 0 falls back to the plain
        // label and the grey icon.
        long countEntriedStudents = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
        if (countEntriedStudents > 0)
            homecontents.add(new ModelHomeScreenContent(102, String.format(context.getResources().getString(R.string.label_upload_sla_data_with_count), countEntriedStudents), R.drawable.iv_red_upload, R.drawable.flat_blue_button_rectangle, true));
        else
            homecontents.add(new ModelHomeScreenContent(102, context.getResources().getString(R.string.label_upload_sla_data), R.drawable.iv_grey_upload, R.drawable.flat_blue_button_rectangle, true));

        /*Calling Absent Marking Option*/
        homecontents.add(new ModelHomeScreenContent(103, context.getResources().getString(R.string.mark_student_absent_paper_wise), R.drawable.iv_green_attendance, R.drawable.flat_blue_button_rectangle, true));

        // Same pattern for absentee records: a positive count of unuploaded attendance rows gives
        // item 104 the counted label and the red icon.
        long absentCountforUnuploaded = appDatabaseController.slaAttendanceDao().getAllSLAAttendanceCountForUnUploaded(false);
        if(absentCountforUnuploaded>0){
            homecontents.add(new ModelHomeScreenContent(104, String.format(context.getResources().getString(R.string.label_upload_absentee_with_count), absentCountforUnuploaded), R.drawable.iv_red_upload, R.drawable.flat_blue_button_rectangle, true));
        }else{
            homecontents.add(new ModelHomeScreenContent(104, context.getResources().getString(R.string.mark_student_absent_paper_wise_upload), R.drawable.iv_grey_upload, R.drawable.flat_blue_button_rectangle, true));
        }


        homecontents.add(new ModelHomeScreenContent(105, context.getResources().getString(R.string.label_report), R.drawable.ic_report, R.drawable.flat_blue_button_rectangle, true));

        // Each call creates a new adapter rather than updating the old one, so the list view is
        // reset with the fresh counts.
        customAdapterSLAHome = new CustomAdapterSLAHome(context, homecontents, mySchool);
        // Each new adapter gets the listener: when a sync completes, the list is rebuilt so the
        // upload counts and icons refresh.
        customAdapterSLAHome.setButtonColor(new CustomListener() {
            @Override
            public void onSyncComplete(int position) {
                populateList();
            }
        });
        list_view_button_list.setAdapter(customAdapterSLAHome);
    }



    /* Class To Find Data Without Assessment ID And Set It To "0" */
    private class findAndRectifyDataWithOutAssessmentID extends AsyncTask<Void, Void, Boolean> {
        /**
         * Read only in onPreExecute, to fetch the dialog's message string.
         */
        private WeakReference<SLAHomeModified> activityReference;
        private ProgressDialog progressDialog;
        /**
         * The task's own database handle, used by doInBackground off the main thread.
         */
        private AppDatabase appDatabaseController;
        findAndRectifyDataWithOutAssessmentID(SLAHomeModified context) {
            activityReference = new WeakReference<>(context);
            appDatabaseController = AppDatabase.getAppDatabase(context);
            progressDialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage(activityReference.get().getResources().getString(R.string.msg_progress_new_version_changes));
            // The dialog cannot be dismissed by the user while rows are being rewritten; only
            // onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // For each data entry with a null assessment id, sets its id to "0", then loads its
            // detail rows by data entry id and sets each detail's assessment id to "0" as well;
            // null or empty lists are skipped.
            List<DataEntry>dataEntryList = appDatabaseController.dataEntryDao().getDataEntryForAssessmentIDNulls();
            if (dataEntryList!=null && dataEntryList.size()>0){
                for (DataEntry dataEntry : dataEntryList){
                    appDatabaseController.dataEntryDao().updateAssessmentIDForDataEntryID(dataEntry.getDataEntryID(), "0");

                    /**  Code For Updating Assessment ID In Data Entry Details */

                    List<DataEntryDetails> dataEntryDetailsList = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());
                    if (dataEntryDetailsList!=null && dataEntryDetailsList.size()>0){
                        for(DataEntryDetails dataEntryDetails : dataEntryDetailsList){
                            appDatabaseController.dataEntryDetailsDao().updateAssessmentIDForDataEntryDetailsID(dataEntryDetails.getDataEntryDetailsID(),"0");
                        }
                    }
                }
            }
            // Always returns true; onPostExecute does not inspect the result and only dismisses
            // the dialog.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
        }
    }

    // Back button is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
