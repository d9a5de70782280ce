/*
 * Acts as the home screen of the assessment module. It sends the user to the entry, attendance and
 * report screens, downloads master data into the local database through the AppDatabase DAOs, and
 * uploads pending assessment marks and absentee records. onCreate reads the pending counts and
 * uses them to set the labels and colours of the two upload buttons; a successful upload response
 * reads them again. Assessment upload first runs checkInappropriateData and, if it flags entries,
 * deleteInappropriateDta, before callUploadMethod confirms and builds the body. Both upload bodies
 * go to callSyncProgressionDataMethod, which posts through the shared Volley queue and marks local
 * rows uploaded, sharing pDialog, urlUploadData and the counters with the listeners.
 */
package com.cytaro.shalakosh.school.SLA.Common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaro.HomeActivity;
import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.MsSchool;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.Competancy;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;
import com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA;
import com.cytaro.shalakosh.school.SLA.Global;
import com.cytaro.shalakosh.school.SLA.Reports.ButtonForReportOfSLAActivity;
import com.cytaro.shalakosh.school.SLA.SLAAttendance.StudentSLAAttendance;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.CompetencyItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.FormativeActivitiesItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.LearningOutcomeItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.MasterData;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.PapersItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.QuestionsItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.ResponseSLAMasters;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.StudyingClassesItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.SubjectsItem;
import com.cytaro.shalakosh.school.SLA.webService.SLAUpload.ResponseSLAUpload;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond this activity instance. Every listener and network callback works on the
 * fields below, so they must be set in onCreate before any button can be pressed.
 */
public class SLAHome extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. Anonymous listeners, dialogs and Volley callbacks use it
     * to reach resources and show alerts.
     */
    private Context context;
    /**
     * Bound by id in onCreate. The two upload buttons also have their text and background
     * rewritten after each successful upload response.
     */
    private Button button_sla_home_periodic_assessment_entry, button_sla_home_formative_assessment_entry,
            button_sla_home_periodic_and_formative_assessment_entry, button_sla_home_sync_masters, button_sla_home_back,
            button_sla_home_upload_data, button_sla_home_mark_absentee, button_sla_home_mark_absentee_upload,
            button_sla_report;
    /**
     * Single database handle used for every DAO call on this screen. All reads and writes run on
     * the thread that calls them, including inside the Volley listeners.
     */
    private AppDatabase appDatabaseController;
    /**
     * Written by both upload paths just before their confirmation dialog, and read inside that
     * dialog's Yes callback. Both paths assign the same UploadAssessmentData endpoint.
     */
    private String urlUploadData = null;
    /**
     * Number of data entries whose upload flag is false. The Yes callback in callUploadMethod
     * reads it as a gate, so it is re-read from the database just before each call to that method
     * and again after a successful upload.
     */
    private long countDataEntryPendingForUpload = 0;
    /**
     * Number of attendance rows not yet uploaded. It is read only in onCreate and after a
     * successful upload response, so the absentee upload button tests the value from the last of
     * those reads.
     */
    private long count_attendance_un_uploaded = 0;
    /**
     * Shared by callSLAMasters and callSyncProgressionDataMethod. Each call replaces it with a new
     * non-cancelable dialog, and the callbacks dismiss whichever dialog is current at that moment.
     */
    private ProgressDialog pDialog;
    /**
     * First row of the own-school query. Its school category id forms the last path segment of the
     * master-data URL.
     */
    private MsSchool mySchool=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, binds the buttons, sets their labels from resources, colours the
        // two upload buttons by their pending counts and wires every click listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sla_home);
        context = this;
        appDatabaseController = AppDatabase.getAppDatabase(context);
        button_sla_home_periodic_assessment_entry = (Button) findViewById(R.id.button_sla_home_periodic_assessment_entry);
        button_sla_home_formative_assessment_entry = (Button) findViewById(R.id.button_sla_home_formative_assessment_entry);
        button_sla_home_periodic_and_formative_assessment_entry = (Button) findViewById(R.id.button_sla_home_periodic_and_formative_assessment_entry);
        button_sla_home_sync_masters = (Button) findViewById(R.id.button_sla_home_sync_masters);
        button_sla_home_back = (Button) findViewById(R.id.button_sla_home_back);
        button_sla_home_upload_data = (Button) findViewById(R.id.button_sla_home_upload_data);
        button_sla_home_mark_absentee = (Button) findViewById(R.id.button_sla_home_mark_absentee);
        button_sla_home_mark_absentee_upload = (Button) findViewById(R.id.button_sla_home_mark_absentee_upload);
        button_sla_report = (Button) findViewById(R.id.button_sla_report);

        button_sla_home_sync_masters.setText(context.getResources().getString(R.string.msg_download_master_data));
        button_sla_home_periodic_assessment_entry.setText(context.getResources().getString(R.string.label_periodic_assessment));
        button_sla_home_formative_assessment_entry.setText(context.getResources().getString(R.string.label_formative_assessment));
        button_sla_home_periodic_and_formative_assessment_entry.setText(context.getResources().getString(R.string.label_periodic_and_formative_assessment));
        button_sla_home_back.setText(context.getResources().getString(R.string.label_back));
        // The label resource with the count is a format string filled by String.format. For
        // example, 3 pending entries show the counted label on a watermelon background, while 0
        // shows the plain label on blue.
        countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
        if (countDataEntryPendingForUpload > 0) {
            button_sla_home_upload_data.setText(String.format(context.getResources().getString(R.string.label_upload_sla_data_with_count), countDataEntryPendingForUpload));
            button_sla_home_upload_data.setBackgroundResource(R.drawable.button_rectangular_flat_watermelon);
        } else {
            button_sla_home_upload_data.setText(context.getResources().getString(R.string.label_upload_sla_data));
            button_sla_home_upload_data.setBackgroundResource(R.drawable.flat_blue_button_rectangle);
        }
        button_sla_home_mark_absentee.setText(context.getResources().getString(R.string.mark_student_absent_paper_wise));
        // Counts unsent attendance rows by passing false, the same way as the data-entry count
        // above. This uses the same two-way rule for label and background.
        count_attendance_un_uploaded = appDatabaseController.slaAttendanceDao().getAllSLAAttendanceCountForUnUploaded(false);
        if (count_attendance_un_uploaded > 0) {
            button_sla_home_mark_absentee_upload.setText(String.format(context.getResources().getString(R.string.label_upload_absentee_with_count), count_attendance_un_uploaded));
            button_sla_home_mark_absentee_upload.setBackgroundResource(R.drawable.button_rectangular_flat_watermelon);
        } else {
            button_sla_home_mark_absentee_upload.setText(context.getResources().getString(R.string.mark_student_absent_paper_wise_upload));
            button_sla_home_mark_absentee_upload.setBackgroundResource(R.drawable.flat_blue_button_rectangle);
        }
        button_sla_report.setText(context.getResources().getString(R.string.label_report));

        // get(0) needs at least one own-school row to exist. An empty result throws
        // IndexOutOfBoundsException here, before any listener is attached.
        mySchool = appDatabaseController.MsSchoolInfo().getOwnSchoolDetails().get(0);

        // Opens the report screen and finishes this activity, so it is no longer on the back stack
        // behind the report screen.
        button_sla_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ButtonForReportOfSLAActivity.class);
                startActivity(intent);
                finish();
            }
        });

        button_sla_home_sync_masters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "$" placeholder is replaced with the school's category id. For example,
                // category id "4" makes the URL end in
                // "GetAllMastersBySchoolCategory/API_USER_ID/API_KEY/4". String.replace changes
                // every "$" in the whole string, not only this one.
                String urlMasterData = Global.MAIN_URL_SLA + "GetAllMastersBySchoolCategory/API_USER_ID/API_KEY/$";
                urlMasterData = urlMasterData.replace("$", mySchool.getSchoolCategoryId());
                callSLAMasters(urlMasterData);

            }
        });

        // The studying-class table is filled only by the master download, so a count of zero means
        // masters were never synced and the entry screen is not opened. The mode constant travels
        // under the extra key "modee".
        button_sla_home_periodic_assessment_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {
                    Intent intent = new Intent(context, BaselineDataCapturePartOneActivity.class);
                    intent.putExtra("modee", Global.PERIODIC);
                    startActivity(intent);
                    finish();
                } else {
                    // Without studying classes, the alert reuses the download-master-data text to
                    // tell the user what to do first.
                    Global.showAlert(context.getResources().getString(R.string.label_alert),
                            context.getResources().getString(R.string.msg_download_master_data),
                            R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        // Same guard as the periodic button, but passes Global.FORMATIVE as the "modee" extra.
        button_sla_home_formative_assessment_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {
                    Intent intent = new Intent(context, BaselineDataCapturePartOneActivity.class);
                    intent.putExtra("modee", Global.FORMATIVE);
                    startActivity(intent);
                    finish();
                } else {
                    Global.showAlert(context.getResources().getString(R.string.label_alert),
                            context.getResources().getString(R.string.msg_download_master_data),
                            R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        // Same guard again, passing Global.PERIODIC_AND_FORMATIVE so the entry screen handles both
        // kinds in one pass.
        button_sla_home_periodic_and_formative_assessment_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {
                    Intent intent = new Intent(context, BaselineDataCapturePartOneActivity.class);
                    intent.putExtra("modee", Global.PERIODIC_AND_FORMATIVE);
                    startActivity(intent);
                    finish();
                } else {
                    Global.showAlert(context.getResources().getString(R.string.label_alert),
                            context.getResources().getString(R.string.msg_download_master_data),
                            R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });
        // Sets the shared static Constents.SLAHome to 1 before starting HomeActivity. The flag
        // therefore remains set after this activity finishes.
        button_sla_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constents.SLAHome = 1;
                Intent intent = new Intent(context, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Cleans up first, then uploads. If any incomplete periodic entries are found, the delete
        // dialog takes over and chains into callUploadMethod itself. Otherwise the pending count
        // is re-read so the confirmation gate sees the current table.
        button_sla_home_upload_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means nothing was flagged. The size check also covers an empty
                // list.
                List<Long> dataEntryIDForDelete = checkInappropriateData();
                if (dataEntryIDForDelete != null && dataEntryIDForDelete.size() > 0) {
                    deleteInappropriateDta(dataEntryIDForDelete);
                } else {
                    countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
                    callUploadMethod();

                }

            }
        });
        // Absentee upload posts to the same endpoint as assessment data. Only the body differs,
        // which getJsonForAbsenteeUpload builds.
        button_sla_home_mark_absentee_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlUploadData = Global.MAIN_URL_SLA;
                urlUploadData = urlUploadData + "UploadAssessmentData";
                new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.label_alert))
                        .setMessage(context.getResources().getString(R.string.msg_confirm_upload_sla_data_of_absentee))
                        .setPositiveButton(context.getResources().getString(R.string.label_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Tests the counter from onCreate or the last successful upload,
                                // not a fresh query. With 0, only the "no data" alert appears and
                                // nothing is sent.
                                if (count_attendance_un_uploaded > 0) {
                                    getJsonForAbsenteeUpload(urlUploadData);
                                } else {
                                    Global.showAlert(getString(R.string.label_alert),
                                            getString(R.string.msg_data_unavailable_for_upload),
                                            R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            }
                        }).setNegativeButton(context.getResources().getString(R.string.label_no), null).create().show();
            }
        });

        // Forces the button visible in code, whatever visibility the layout gives it.
        button_sla_home_mark_absentee.setVisibility(View.VISIBLE);
        button_sla_home_mark_absentee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the paper-wise attendance screen and finishes this one, as the other
                // navigation buttons do.
                Intent i=new Intent(context,StudentSLAAttendance.class);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Finds periodic entries whose number of detail rows differs from the number of questions
     * stored for their paper. Each pending string is split on "-", with index 0 as the student id
     * and index 1 as the paper code; a string without "-" throws ArrayIndexOutOfBoundsException.
     * For example, a paper with 10 stored questions and an entry holding 8 detail rows flags that
     * entry's id. Formative entries and entries with no detail rows are never flagged. Returns
     * null rather than an empty list when nothing is flagged.
     */
    private List<Long> checkInappropriateData() {
        //call db and get the list of DataEntries having papers and StudentID, and its uploading is pending.
        List<String> dataEntryList = appDatabaseController.dataEntryDao().getListOfStudentIDPaperCodessUnuploaded(false);
        // Collects data-entry ids only. Deletion happens later in deleteInappropriateDta after the
        // user acknowledges the dialog.
        List<Long> dataEntryIDTOBeDelete = new ArrayList<>();
        for (String dataEntryItem : dataEntryList) {

            // Loads every unsent entry for this student-paper pair. A pair can hold one entry per
            // entry type.
            List<DataEntry> dataEntryListForPaperAndIDs = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAndUnuploaded(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1], false);
            if (dataEntryListForPaperAndIDs != null && dataEntryListForPaperAndIDs.size() > 0) {
                for (DataEntry dataEntries : dataEntryListForPaperAndIDs) {

                    //call db and get the list of DataEntriesDetails.
                    List<DataEntryDetails> currentDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntries.getDataEntryID());
                    //call db and get the list of MsQuestions based on PApercode
                    List<MsQuestions> msSLAQuestions = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(dataEntryItem.split("-")[1]);
                    // Entries with no detail rows are skipped, so an entry with zero details is
                    // kept even though its paper has questions.
                    if (currentDataEntryDetails != null && currentDataEntryDetails.size() > 0) {
                        // Only periodic entries are compared. The question list comes from the
                        // paper code, so a paper with no stored questions flags any periodic entry
                        // that has one or more details.
                        if (dataEntries.getEntryType() == Global.PERIODIC && currentDataEntryDetails.size() != msSLAQuestions.size()) {
                            dataEntryIDTOBeDelete.add(dataEntries.getDataEntryID());
                        }

                    }


                }
            }
        }
        // A null return tells the upload listener to go straight to callUploadMethod.
        if (dataEntryIDTOBeDelete.size() > 0) {
            return dataEntryIDTOBeDelete;
        } else {
            return null;
        }

    }

    /**
     * Shows a non-cancelable alert whose only button is OK, so the flagged entries are always
     * deleted once this method is called. After deletion a success alert appears, and its OK
     * re-reads the pending count and continues into callUploadMethod. Cleanup and upload therefore
     * run as one chain.
     */
    private void deleteInappropriateDta(List<Long> dataEntryIDForDelete) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

        builder.setTitle(context.getResources().getString(R.string.label_alert))
                .setMessage(context.getResources().getString(R.string.msg_for_deleting_old_sla_data))
                .setIcon(R.drawable.vd_alert_orange_icon)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.label_okay), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // For each id, the detail rows are removed first and then the entry row,
                        // so no detail row remains for an entry that no longer exists.
                        for (Long nextDataEntryID : dataEntryIDForDelete) {
                            appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(nextDataEntryID);
                            appDatabaseController.dataEntryDao().deleteDataFromDataEntryFordataEntryID(nextDataEntryID);

                        }
                        // This second alert is built only after every deletion in the loop has
                        // run.
                        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(context);
                        builder1.setTitle(context.getResources().getString(R.string.label_success))
                                .setMessage(context.getResources().getString(R.string.msg_successfully_deleted_old_sla_data))
                                .setIcon(R.drawable.vd_tick_green)
                                .setCancelable(false)
                                .setPositiveButton(context.getResources().getString(R.string.label_okay), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The count must be re-read here because deletion lowered
                                        // it. The callUploadMethod gate relies on this value.
                                        countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
                                        callUploadMethod();
                                    }
                                }).show();
                    }
                }).show();


    }

    /**
     * Points urlUploadData at UploadAssessmentData and asks for confirmation. Yes builds and posts
     * the body only when countDataEntryPendingForUpload is above zero; otherwise it shows the "no
     * data" alert. No just closes the dialog.
     */
    private void callUploadMethod() {
        urlUploadData = Global.MAIN_URL_SLA;
        urlUploadData = urlUploadData + "UploadAssessmentData";
        new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.label_alert))
                .setMessage(context.getResources().getString(R.string.msg_confirm_upload_sla_data))
                .setPositiveButton(context.getResources().getString(R.string.label_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (countDataEntryPendingForUpload > 0) {
                            // getJsonForAssessmentDataUpload both builds the body and starts the
                            // request. Its return value is not used here.
                            getJsonForAssessmentDataUpload(urlUploadData);
                        } else {
                            Global.showAlert(getString(R.string.label_alert),
                                    getString(R.string.msg_data_unavailable_for_upload),
                                    R.drawable.vd_alert_orange_icon, 1, context, null);
                        }
                    }
                }).setNegativeButton(context.getResources().getString(R.string.label_no), null).create().show();
    }

    /**
     * Downloads master data and replaces the local master tables. Because the body argument is
     * null, Volley's JsonObjectRequest sends a GET. A non-cancelable progress dialog stays up
     * until the response or error callback dismisses it.
     */
    public void callSLAMasters(String url) {
        try {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(getString(R.string.msg_progress_message));
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A null response skips parsing and goes to the connection-problem alert in
                    // the outer else.
                    if (response != null) {
                        Gson parser = new GsonBuilder().create();
                        // Gson maps the raw JSON text onto ResponseSLAMasters. Fields missing from
                        // the JSON stay at their defaults.
                        ResponseSLAMasters fromJson = parser.fromJson(response.toString(), ResponseSLAMasters.class);
                        if (fromJson != null) {
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            // Response code 0 is treated as success. Any other code shows the
                            // server's own message with the red icon, and no table is changed.
                            if (fromJson.getResponseCode() == 0) {
                                MasterData masterDataObj = fromJson.getMasterData();
                                List<LearningOutcomeItem> learningOutcomeItems = masterDataObj.getLearningOutcomeItems();
                                List<CompetencyItem> competencyItemList = masterDataObj.getCompetencies();
                                List<PapersItem> papersItem = masterDataObj.getPapers();
                                List<SubjectsItem> subjectsItemList = masterDataObj.getSubjects();
                                List<StudyingClassesItem> studyingClassesItemList = masterDataObj.getStudyingClasses();


                                //Insert all The learning outcome to SQlite DB
                                if (learningOutcomeItems != null && learningOutcomeItems.size() > 0) {
                                    // Existing learning outcomes are wiped before re-inserting, so
                                    // the table ends up holding exactly the server's list.
                                    if (appDatabaseController.learningOutcomeDao().getLOsCount() > 0) {
                                        appDatabaseController.learningOutcomeDao().deleteAllDataFromLearningOutcome();
                                        for (LearningOutcomeItem loItem : learningOutcomeItems) {
                                            LearningOutcome learningOutcome = new LearningOutcome();
                                            learningOutcome.setLOCode(loItem.getLOCode());
                                            learningOutcome.setLODescription(loItem.getDescription());
                                            appDatabaseController.learningOutcomeDao().insertLOInLearningOutcome(learningOutcome);
                                        }
                                    } else {
                                        for (LearningOutcomeItem loItem : learningOutcomeItems) {
                                            LearningOutcome learningOutcome = new LearningOutcome();
                                            learningOutcome.setLOCode(loItem.getLOCode());
                                            learningOutcome.setLODescription(loItem.getDescription());
                                            appDatabaseController.learningOutcomeDao().insertLOInLearningOutcome(learningOutcome);
                                        }
                                    }

                                }


                                //Insert All the competency to SQlite DB
                                if (competencyItemList != null && competencyItemList.size() > 0) {
                                    if (appDatabaseController.competancyDao().getCompetancysCount() > 0) {
                                        appDatabaseController.competancyDao().deleteAllDataFromCompetancy();
                                        for (CompetencyItem competencyItem : competencyItemList) {
                                            Competancy competancy = new Competancy();
                                            competancy.setCompetancyCode(competencyItem.getCompetencyCode());
                                            // Links the competency to its learning outcome by
                                            // code. No check is made that the LO code exists in
                                            // the table just filled.
                                            competancy.setLOCode(competencyItem.getLearningOutcomeItem().getLOCode());
                                            appDatabaseController.competancyDao().insertInCompetancy(competancy);
                                        }
                                    } else {
                                        for (CompetencyItem competencyItem : competencyItemList) {
                                            Competancy competancy = new Competancy();
                                            competancy.setCompetancyCode(competencyItem.getCompetencyCode());
                                            competancy.setLOCode(competencyItem.getLearningOutcomeItem().getLOCode());
                                            appDatabaseController.competancyDao().insertInCompetancy(competancy);
                                        }
                                    }

                                }


                                //Insert All the papers,Questions,FA to SQLite DB
                                if (papersItem != null && papersItem.size() > 0) {
                                    if (appDatabaseController.paperDao().getAllPapersCount() > 0) {
                                        appDatabaseController.paperDao().deleteAllFromMsPapers();
                                    }
                                    if (appDatabaseController.questionsDao().getAllQuestionsCount() > 0) {
                                        appDatabaseController.questionsDao().deleteAllFromMsQuestions();
                                    }
                                    if (appDatabaseController.formativeActivityDao().getFormativeActivitysCount() > 0) {
                                        appDatabaseController.formativeActivityDao().deleteAllFromFormativeActivity();
                                    }

                                    for (PapersItem nextPaper : papersItem) {
                                        MsPaper msPaper = new MsPaper();

                                        // Numeric codes from the response are stored as strings.
                                        // For example, paper code 101 becomes "101", the form
                                        // later matched against the paper code split from
                                        // pending-entry strings.
                                        msPaper.setPaperCode(String.valueOf(nextPaper.getPaperCode()));
                                        msPaper.setPaperName(nextPaper.getPaperName());

                                        // Class identifier and subject id come from nested objects
                                        // on the paper and are converted with String.valueOf.
                                        msPaper.setClassIdentifier(String.valueOf(nextPaper.getStudyingClassesItem().getClassIdentifier()));
                                        msPaper.setSubjectID(String.valueOf(nextPaper.getSubject().getSubjectID()));

                                        // Two separate totals are kept: TotalMarks for periodic
                                        // assessment and TotalMarksFA for formative.
                                        msPaper.setTotalMarks(nextPaper.getTotalMarks());
                                        msPaper.setTotalMarksFA(nextPaper.getTotalMarksFA());
                                        appDatabaseController.paperDao().insertIntoPaper(msPaper);

                                        // A paper with no questions is still stored. It simply
                                        // gets no question rows.
                                        if (nextPaper.getQuestions() != null && nextPaper.getQuestions().size() > 0) {
                                            for (QuestionsItem nextQuestion : nextPaper.getQuestions()) {
                                                MsQuestions msQuestion = new MsQuestions();
                                                // Both the question's ID and its question number are
                                                // kept. During upload, the detail row's question id
                                                // is sent under the QuestionNumber key.
                                                msQuestion.setQuestionId(String.valueOf(nextQuestion.getID()));
                                                msQuestion.setQuestionNumber(String.valueOf(nextQuestion.getQuestionNumber()));
                                                msQuestion.setCompetencyCode(nextQuestion.getCompetencyItem().getCompetencyCode());
                                                msQuestion.setMaxMarks(nextQuestion.getMaxMarks());
                                                msQuestion.setObjective(nextQuestion.isIsObjective());
                                                // The paper code comes from the question's own
                                                // nested paper reference, not from nextPaper.
                                                msQuestion.setPaperCode(String.valueOf(nextQuestion.getPaper().getPaperCode()));
                                                appDatabaseController.questionsDao().insertToMsQuestion(msQuestion);
                                            }
                                        }
                                        // Formative activities get the same null and empty guard
                                        // as questions.
                                        if (nextPaper.getFormativeActivities() != null && nextPaper.getFormativeActivities().size() > 0) {
                                            for (FormativeActivitiesItem nextActivityItem : nextPaper.getFormativeActivities()) {
                                                FormativeActivity formativeActivity = new FormativeActivity();
                                                formativeActivity.setActivityCode(String.valueOf(nextActivityItem.getActivityCode()));
                                                formativeActivity.setActivityID(String.valueOf(nextActivityItem.getActivityID()));
                                                formativeActivity.setActivityTitle(nextActivityItem.getTitle());
                                                // Each activity is tied to a learning outcome code,
                                                // whereas questions are tied to a competency code.
                                                formativeActivity.setLOCode(nextActivityItem.getLearningOutcomeItem().getLOCode());
                                                formativeActivity.setMaxMarks(nextActivityItem.getMaxMarks());
                                                // Every formative activity is stored with the
                                                // objective flag false, whatever the server sends.
                                                formativeActivity.setObjective(false);
                                                // As with questions, the paper code comes from the
                                                // activity's nested paper reference.
                                                formativeActivity.setPaperCode(String.valueOf(nextActivityItem.getPaper().getPaperCode()));
                                                appDatabaseController.formativeActivityDao().insertInFormativeActivity(formativeActivity);
                                            }
                                        }

                                    }

                                }


                                //Insert all the Subjects to SQLite DB
                                if (subjectsItemList != null && subjectsItemList.size() > 0) {
                                    if (appDatabaseController.subjectSLADao().getAllSubjectSLAsCount() > 0) {
                                        appDatabaseController.subjectSLADao().deleteAllFromSubjectSLA();
                                    }

                                    for (SubjectsItem subjectsItem : subjectsItemList) {
                                        SubjectSLA subjectSLA = new SubjectSLA();
                                        subjectSLA.setSubjectCode(String.valueOf(subjectsItem.getSubjectID()));
                                        subjectSLA.setSubjectName(subjectsItem.getSubjectName());
                                        appDatabaseController.subjectSLADao().insertInSubjectSLA(subjectSLA);

                                    }
                                }


                                //Insert all Studying classes to SQLite DB
                                if (studyingClassesItemList != null && studyingClassesItemList.size() > 0) {
                                    if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {
                                        appDatabaseController.studyingClassDao().deleteAllFromMsStudyingClass();
                                    }

                                    for (StudyingClassesItem studyingClassesItem : studyingClassesItemList) {
                                        MsStudyingClass msStudyingClass = new MsStudyingClass();
                                        msStudyingClass.setClassIdentifier(studyingClassesItem.getClassIdentifier());
                                        msStudyingClass.setClassName(studyingClassesItem.getClassName());
                                        appDatabaseController.studyingClassDao().insertIntoStudyingClass(msStudyingClass);
                                    }

                                }

                                // The success alert shows the server's message with the green
                                // tick, after all inserts have finished.
                                Global.showAlert(getString(R.string.label_alert), fromJson.getResponseMessage(),
                                        R.drawable.vd_tick_green, 1, context, null);
                            } else {
                                Global.showAlert(getString(R.string.label_alert),
                                        fromJson.getResponseMessage(), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        } else {
                            // A null Gson result is reported with the same connection-problem text
                            // as a null response.
                            Global.showAlert(getString(R.string.label_alert),
                                    getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    } else {
                        // With no response object, the progress dialog is dismissed here before
                        // the alert.
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                    }
                }
            }, new Response.ErrorListener() {
                // Dismisses the progress dialog, logs the message and picks the alert text by
                // Volley error subclass. ServerError gets the web-service message,
                // NoConnectionError its own text, and the other listed types the
                // connection-problem text. An error of any other type is logged but shows no
                // alert.
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    VolleyLog.e("Error: ", error.getMessage());
                    if (error instanceof NetworkError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof ServerError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof AuthFailureError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof ParseError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof NoConnectionError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof TimeoutError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                    }

                }
            });
            // 60000 ms timeout, 0 retries, backoff multiplier 1.0. A slow master download fails
            // once, after one minute, instead of being sent again.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            // Queued on the application-wide Volley queue. Volley delivers both callbacks on the
            // main thread, so the database writes above run there.
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            Global.showAlert(getString(R.string.label_alert),
                    getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
        }
    }

    /**
     * Formats the current time with the 12-hour "hh" field and an AM/PM marker, using the default
     * locale. For example, 14:05:09 becomes "02:05:09 PM" in the time part.
     */
    String getTodayDateInString() {
        Date date = new Date();

        String todaysDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(date);
        return todaysDate;
    }

    /**
     * Builds one DataEntryItems element per pending "studentId-paperCode" pair. Each element holds
     * the student's class, ids and presence, the paper code, and the periodic and formative detail
     * arrays gathered from that pair's entries. The envelope fields are added, and the body is
     * posted through callSyncProgressionDataMethod along with the pair list so successful rows can
     * be marked later. Returns the body, or null without sending anything if a JSONException
     * occurs.
     */
    public JSONObject getJsonForAssessmentDataUpload(String urlString) {
        JSONObject postparams;
        try {
            postparams = new JSONObject();

            JSONArray dataEntryItems = new JSONArray();
            // Pending entries are grouped by pair. A student with both a periodic and a formative
            // entry for one paper becomes a single item.
            List<String> dataEntryList = appDatabaseController.dataEntryDao().getListOfStudentIDPaperCodessUnuploaded(false);
            for (String dataEntryItem : dataEntryList) {
                List<DataEntry> dataEntryListForPaperAndIDs = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAndUnuploaded(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1], false);
                // Student details are looked up by the id before the "-". A missing student makes
                // getClassId throw NullPointerException, which the JSONException catch does not
                // handle.
                StudentDetails studentDetails = appDatabaseController.StudentDetailsInfo().studentDetailsForID(dataEntryItem.split("-")[0]);

                JSONObject jsonForItemStudyingClass = new JSONObject();
                jsonForItemStudyingClass.put("ClassIdentifier", studentDetails.getClassId());

                JSONObject jsonForItemStudentSession = new JSONObject();
                jsonForItemStudentSession.put("StudentID", studentDetails.getStudentID());
                jsonForItemStudentSession.put("UDiseID", studentDetails.getUDISEID());
                jsonForItemStudentSession.put("StudyingClass", jsonForItemStudyingClass);
                // Assessment items always report the student as present. Absence is sent only by
                // the absentee upload.
                jsonForItemStudentSession.put("IsPresent", true);

                JSONObject jsonForItemPaper = new JSONObject();
                jsonForItemPaper.put("PaperCode", dataEntryItem.split("-")[1]);
                JSONObject jsonForItem = new JSONObject();
                jsonForItem.put("Student", jsonForItemStudentSession);
                jsonForItem.put("Paper", jsonForItemPaper);

                JSONArray jsonForsdetails = new JSONArray();
                JSONArray jsonForFormativesdetails = new JSONArray();
                for (DataEntry dataEntries : dataEntryListForPaperAndIDs) {
                    List<DataEntryDetails> currentDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntries.getDataEntryID());
                    // Entry type 1 is handled as periodic and 2 as formative. Any other type adds
                    // no details, date or total to the item.
                    switch (dataEntries.getEntryType()) {
                        case 1:
                            //Periodic
                            for (DataEntryDetails dataEntryDetails : currentDataEntryDetails) {
                                JSONObject jsonFordetails = new JSONObject();
                                // The stored question id is sent under the QuestionNumber key.
                                jsonFordetails.put("QuestionNumber", dataEntryDetails.getQuestionID());
                                if (dataEntryDetails.getAnswered()) {
                                    jsonFordetails.put("Score", dataEntryDetails.getScore());
                                } else {
                                    // org.json removes a key when its value is null, so an
                                    // unanswered row carries only QuestionNumber and IsAnswered,
                                    // with no Score.
                                    jsonFordetails.put("Score", null);
                                }
                                jsonFordetails.put("IsAnswered", dataEntryDetails.getAnswered());
                                jsonForsdetails.put(jsonFordetails);
                            }

                            // Entry date and total marks for the periodic entry go under the plain
                            // key names. The formative case uses keys with a "Formative" suffix,
                            // so both can coexist on one item.
                            jsonForItem.put("PeriodicDataEntryDetails", jsonForsdetails);
                            jsonForItem.put("MobileAppEntryDate", dataEntries.getEntryDate());
                            jsonForItem.put("TotalMarksObtained", dataEntries.getTotalMarksObtained());
                            break;
                        case 2:
                            //Formative
                            for (DataEntryDetails dataEntryDetails : currentDataEntryDetails) {
                                JSONObject jsonFordetails = new JSONObject();
                                // For formative rows the same question-id column holds the
                                // activity id, which is sent as ActivityID.
                                jsonFordetails.put("ActivityID", dataEntryDetails.getQuestionID());
                                if (dataEntryDetails.getAnswered()) {
                                    jsonFordetails.put("Score", dataEntryDetails.getScore());
                                } else {
                                    // As in the periodic case, a null Score removes the key for
                                    // unanswered activities.
                                    jsonFordetails.put("Score", null);
                                }
                                jsonFordetails.put("IsAnswered", dataEntryDetails.getAnswered());
                                jsonForFormativesdetails.put(jsonFordetails);
                            }

                            jsonForItem.put("FormativeDataEntryDetails", jsonForFormativesdetails);
                            jsonForItem.put("MobileAppEntryDateFormative", dataEntries.getEntryDate());
                            jsonForItem.put("TotalMarksObtainedFormative", dataEntries.getTotalMarksObtained());
                            break;
                    }

                }
                // Both arrays are put again after the loop, so every item carries both keys. One
                // of them is an empty array when the pair has no entry of that type.
                jsonForItem.put("PeriodicDataEntryDetails", jsonForsdetails);
                jsonForItem.put("FormativeDataEntryDetails", jsonForFormativesdetails);
                dataEntryItems.put(jsonForItem);

            }


            postparams.put("DataEntryItems", dataEntryItems);
            // GUID and IPAddress are given null, which org.json treats as removing the key.
            // Neither appears in the sent body.
            postparams.put("GUID", null);
            postparams.put("APIUserID", "API_USER_ID");
            postparams.put("APIKey", "API_KEY");
            postparams.put("IPAddress", null);
            // When Global.IMEI is null or blank, Constents.IMEINO is copied into it. The global
            // then holds that value for later requests too.
            if (Global.IMEI != null && Global.IMEI.trim().length() > 0) {
                postparams.put("IMEIUsed", Global.IMEI);
            } else {
                Global.IMEI = Constents.IMEINO;
                postparams.put("IMEIUsed", Global.IMEI);
            }
            postparams.put("AppVersion", Constents.APKVersion);
            postparams.put("DBVersion", Constents.DbVersion);
            postparams.put("IsTeacherAppRequest", true);

            // totalData is the number of pairs, not entries, and it appears in the progress
            // message. The attendance list is null because this body carries no attendance.
            callSyncProgressionDataMethod(urlString, postparams, dataEntryList.size(), dataEntryList, null);
            return postparams;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one item per unsent attendance pair. Each item has the student's class, ids, the
     * stored presence flag and the record's paper code. It uses the same envelope as assessment
     * upload and posts with the pair list in the attendance slot.
     */
    public JSONObject getJsonForAbsenteeUpload(String urlString) {
        JSONObject postparams;
        try {
            postparams = new JSONObject();

            JSONArray dataEntryItems = new JSONArray();
            // The attendance DAO returns "studentId-paperCode" strings, split the same way as in
            // the data-entry path.
            List<String> dataEntryList = appDatabaseController.slaAttendanceDao().getListOfStudentIDsUnuploaded(false);
            for (String dataEntryItem : dataEntryList) {
                SLAAttendance slaAttendance = appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1]);
                StudentDetails studentDetails = appDatabaseController.StudentDetailsInfo().studentDetailsForID(dataEntryItem.split("-")[0]);

                JSONObject jsonForItemStudyingClass = new JSONObject();
                jsonForItemStudyingClass.put("ClassIdentifier", studentDetails.getClassId());

                JSONObject jsonForItemStudentSession = new JSONObject();
                jsonForItemStudentSession.put("StudentID", studentDetails.getStudentID());
                jsonForItemStudentSession.put("UDiseID", studentDetails.getUDISEID());
                jsonForItemStudentSession.put("StudyingClass", jsonForItemStudyingClass);
                // Presence comes from the stored attendance status instead of the constant true
                // used for assessment items.
                jsonForItemStudentSession.put("IsPresent", slaAttendance.isAttendanceStatus());

                JSONObject jsonForItemPaper = new JSONObject();
                jsonForItemPaper.put("PaperCode", slaAttendance.getPaperCode());

                JSONObject jsonForItem = new JSONObject();
                jsonForItem.put("Student", jsonForItemStudentSession);
                jsonForItem.put("Paper", jsonForItemPaper);

                // Putting null removes both keys, so absentee items hold only Student and Paper.
                jsonForItem.put("PeriodicDataEntryDetails", null);
                jsonForItem.put("FormativeDataEntryDetails", null);
                dataEntryItems.put(jsonForItem);


            }


            postparams.put("DataEntryItems", dataEntryItems);
            postparams.put("GUID", null);
            postparams.put("APIUserID", "API_USER_ID");
            postparams.put("APIKey", "API_KEY");
            postparams.put("IPAddress", null);
            if (Global.IMEI != null && Global.IMEI.trim().length() > 0) {
                postparams.put("IMEIUsed", Global.IMEI);
            } else {
                Global.IMEI = Constents.IMEINO;
                postparams.put("IMEIUsed", Global.IMEI);
            }
            postparams.put("AppVersion", Constents.APKVersion);
            postparams.put("DBVersion", Constents.DbVersion);
            postparams.put("IsTeacherAppRequest", true);

            // The pair list is passed as studentAttendanceList and studentPaperList is null. The
            // response handler tells the two upload kinds apart by these arguments.
            callSyncProgressionDataMethod(urlString, postparams, dataEntryList.size(), null, dataEntryList);
            return postparams;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts a prepared body and applies the result locally. A non-null body makes
     * JsonObjectRequest send a POST. On response code 0, the success flags choose which rows get
     * their upload flag set: all entries, only periodic, only formative, or only attendance. Both
     * button labels are then refreshed and the server message is shown.
     */
    public void callSyncProgressionDataMethod(String url, JSONObject jsonObject, int totalData, final List<String> studentPaperList, final List<String> studentAttendanceList) {

        try {
            pDialog = new ProgressDialog(context);
            // The progress text is a format string filled with the number of pairs being sent. For
            // example, 12 pairs show 12.
            pDialog.setMessage(String.format(getString(R.string.msg_upload_progress_message_with_count), totalData));
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The progress dialog is dismissed before parsing. If parsing or a
                        // database update then throws, the catch below shows an internal-error
                        // alert with no dialog left open.
                        if (response != null) {
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Gson parser = new GsonBuilder().create();
                            ResponseSLAUpload fromJson = parser.fromJson(response.toString(), ResponseSLAUpload.class);

                            if (fromJson.getResponseCode() == 0) {
                                // The flags are tested in order. The attendance flag is checked
                                // only when neither the periodic nor the formative flag equals 1.
                                if (fromJson.getPeriodicSuccessFlag() == 1 && fromJson.getFormativeSuccessFlag() == 1) {
                                    for (String dataEntryItem : studentPaperList) {

                                        // Entries are queried again by pair at response time, not
                                        // taken from the request. Each one found and all its
                                        // detail rows are flagged as uploaded.
                                        List<DataEntry> dataEntryListForPaperAndIDs = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAndUnuploaded(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1], false);
                                        for (DataEntry dataEntries : dataEntryListForPaperAndIDs) {
                                            dataEntries.setUploadStatus(true);
                                            appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntries);

                                            List<DataEntryDetails> currentDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntries.getDataEntryID());

                                            for (DataEntryDetails dataEntryDetails : currentDataEntryDetails
                                                    ) {
                                                dataEntryDetails.setUploadStatus(true);
                                                appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                            }

                                        }
                                    }
                                } else if (fromJson.getPeriodicSuccessFlag() == 1) {
                                    for (String dataEntryItem : studentPaperList) {

                                        List<DataEntry> dataEntryListForPaperAndIDs = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAndUnuploaded(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1], false);
                                        for (DataEntry dataEntries : dataEntryListForPaperAndIDs) {
                                            // With only the periodic flag at 1, formative entries
                                            // for the pair are skipped and remain pending.
                                            if (dataEntries.getEntryType() != Global.PERIODIC) continue;
                                            dataEntries.setUploadStatus(true);
                                            appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntries);

                                            List<DataEntryDetails> currentDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntries.getDataEntryID());

                                            for (DataEntryDetails dataEntryDetails : currentDataEntryDetails
                                                    ) {
                                                dataEntryDetails.setUploadStatus(true);
                                                appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                            }

                                        }
                                    }
                                } else if (fromJson.getFormativeSuccessFlag() == 1) {
                                    for (String dataEntryItem : studentPaperList) {

                                        List<DataEntry> dataEntryListForPaperAndIDs = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAndUnuploaded(dataEntryItem.split("-")[0], dataEntryItem.split("-")[1], false);
                                        for (DataEntry dataEntries : dataEntryListForPaperAndIDs) {
                                            // With only the formative flag at 1, periodic entries
                                            // are skipped and remain pending for a later upload.
                                            if (dataEntries.getEntryType() != Global.FORMATIVE) continue;
                                            dataEntries.setUploadStatus(true);
                                            appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntries);

                                            List<DataEntryDetails> currentDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntries.getDataEntryID());

                                            for (DataEntryDetails dataEntryDetails : currentDataEntryDetails
                                                    ) {
                                                dataEntryDetails.setUploadStatus(true);
                                                appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                            }

                                        }
                                    }
                                } else if (fromJson.getAttendanceSuccessFlag() == 1) {
                                    // Attendance is marked per pair from the list passed in by
                                    // getJsonForAbsenteeUpload.
                                    for (String absenteeItem : studentAttendanceList) {

                                        SLAAttendance slaAttendance = appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(absenteeItem.split("-")[0], absenteeItem.split("-")[1]);
                                        slaAttendance.setUploadStatus(true);


                                        // The stored upload flag is set through the DAO, keyed by
                                        // student id and paper code.
                                        appDatabaseController.slaAttendanceDao().updateSingleSLAAttendanceData(true, absenteeItem.split("-")[0], absenteeItem.split("-")[1]);

                                    }
                                }

                                // Both counters are read from the database again, and the buttons
                                // follow the same rule as in onCreate: a counted label on
                                // watermelon when above zero, the plain label on blue at zero.
                                countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
                                if (countDataEntryPendingForUpload > 0) {
                                    button_sla_home_upload_data.setText(String.format(context.getResources().getString(R.string.label_upload_sla_data_with_count), countDataEntryPendingForUpload));
                                    button_sla_home_upload_data.setBackgroundResource(R.drawable.button_rectangular_flat_watermelon);
                                } else {
                                    button_sla_home_upload_data.setText(context.getResources().getString(R.string.label_upload_sla_data));
                                    button_sla_home_upload_data.setBackgroundResource(R.drawable.flat_blue_button_rectangle);
                                }
                                count_attendance_un_uploaded = appDatabaseController.slaAttendanceDao().getAllSLAAttendanceCountForUnUploaded(false);
                                if (count_attendance_un_uploaded > 0) {
                                    button_sla_home_mark_absentee_upload.setText(String.format(context.getResources().getString(R.string.label_upload_absentee_with_count), count_attendance_un_uploaded));
                                    button_sla_home_mark_absentee_upload.setBackgroundResource(R.drawable.button_rectangular_flat_watermelon);
                                } else {
                                    button_sla_home_mark_absentee_upload.setText(context.getResources().getString(R.string.mark_student_absent_paper_wise_upload));
                                    button_sla_home_mark_absentee_upload.setBackgroundResource(R.drawable.flat_blue_button_rectangle);
                                }


                                // Even when no flag matched and nothing was marked, a zero
                                // response code ends with this green-tick alert.
                                Global.showAlert(getString(R.string.label_alert), fromJson.getResponseMessage(),
                                        R.drawable.vd_tick_green, 1, context, null);
                            } else {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                Global.showAlert(getString(R.string.label_alert),
                                        fromJson.getResponseMessage(), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Global.showAlert(getString(R.string.label_alert),
                                    getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    } catch (Exception e) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
                    }

                }
            }, new Response.ErrorListener() {
                // Uses the same error-to-message mapping as the master download. No local row is
                // changed, so everything stays pending for a retry.
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    VolleyLog.e("Error: ", error.getMessage());
                    if (error instanceof NetworkError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof ServerError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof AuthFailureError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof ParseError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof NoConnectionError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);

                    } else if (error instanceof TimeoutError) {
                        Global.showAlert(getString(R.string.label_alert),
                                getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                    }

                }
            });
            // One attempt with a 60-second timeout. No automatic retry happens, so a timeout is
            // never resent in the background.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Reached only if building or queuing the request throws. The progress dialog shown
            // above is not dismissed on this path.
            Global.showAlert(getString(R.string.label_alert),
                    getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
        }
    }
}
