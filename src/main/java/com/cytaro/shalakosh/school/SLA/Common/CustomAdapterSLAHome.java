/*
 * Drives the SLA home menu: each list row shows an icon, a heading and a background taken from a
 * ModelHomeScreenContent, and a tap on an active row dispatches on the item id. The ids 1 to 6
 * open assessment data entry, 103 and 105 open the attendance and report screens, 101 downloads
 * master data and 102 and 104 upload stored results. The download path fetches masters with
 * Volley, rewrites the local master tables and prunes data entries whose assessment is no longer
 * active. Both upload paths build one JSON payload from unuploaded rows, post it through
 * callUploadAssessmentDataEntryMethod and mark rows uploaded according to the success flags in the
 * reply. The context must be an Activity, because several paths cast it in order to finish or
 * restart the screen.
 */
package com.cytaro.shalakosh.school.SLA.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.MsSchool;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.Competancy;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;
import com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA;
import com.cytaro.shalakosh.school.SLA.Extras.CustomListener;
import com.cytaro.shalakosh.school.SLA.Global;
import com.cytaro.shalakosh.school.SLA.Reports.SLAReportHome;
import com.cytaro.shalakosh.school.SLA.SLAAttendance.StudentSLAAttendance;
import com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters.AssessmentMasterItem;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each row also acts as a command button, so most of the class is the work those buttons start
 * rather than view binding.
 */
public class CustomAdapterSLAHome extends ArrayAdapter<ModelHomeScreenContent> {
    /**
     * Holds the item of the last row that getView bound, not the row that was tapped, so the click
     * handler reads the item again by position before acting on it.
     */
    private ModelHomeScreenContent modelHomeScreenContent;
    private Context context;
    /**
     * A single dialog shared across calls: getView replaces it for every row it binds, and the
     * upload path replaces it again before showing it, so the dialog a callback dismisses is
     * whichever one the field holds when that callback runs.
     */
    private ProgressDialog pDialog;
    private MsSchool mySchool;
    /**
     * Set in getView to the upload endpoint, so it is filled only after at least one row has been
     * bound; both upload paths send their payload to this URL.
     */
    private String urlUploadData = null;
    private ArrayList<ModelHomeScreenContent> slaHomeContents;
    private AppDatabase appDatabaseController;
    /**
     * Counts of data-entry rows and attendance rows not yet uploaded, read when the adapter is
     * built. Only the data-entry count is read again (in callUploadMethod); the attendance count
     * keeps its constructor value for the adapter's lifetime.
     */
    private long countDataEntryPendingForUpload = 0, count_attendance_un_uploaded = 0;
    /**
     * Receives onSyncComplete(1) after an accepted upload; it is null until setButtonColor is
     * called.
     */
    private CustomListener customListener;

    /**
     * Every row uses the same layout resource; data is the list the adapter displays, and mySchool
     * supplies the school category used in the master download URL.
     */
    public CustomAdapterSLAHome(Context context, ArrayList<ModelHomeScreenContent> data, MsSchool mySchool) {
        super(context, R.layout.cutom_row_image_view_text_view, data);
        this.slaHomeContents = data;
        this.context = context;
        this.mySchool = mySchool;
        this.appDatabaseController = AppDatabase.getAppDatabase(context);

        // Passing false asks for rows whose upload status is still false. These counts decide
        // later whether an upload confirmation leads to a request or to the "no data" alert.
        countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);
        count_attendance_un_uploaded = appDatabaseController.slaAttendanceDao().getAllSLAAttendanceCountForUnUploaded(false);
    }

    /**
     * Inflates a fresh row on every call rather than reusing convertView. Binds the item's
     * heading, image, background and enabled state, and installs a click listener that captures
     * this position. It also sets the upload URL field, so no upload can start before at least one
     * row has been bound.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing parent with attachToRoot false lets the row take layout parameters from the list
        // without being added to it, which the adapter's caller does itself.
        View customRowView = layoutInflater.inflate(R.layout.cutom_row_image_view_text_view, parent, false);

        // Stores the item in the shared field; the click listener below does not depend on this
        // value, because it fetches its own item.
        modelHomeScreenContent = getItem(position);

        //creating web service url for data upload
        urlUploadData = Global.MAIN_URL_SLA + "UploadAssessmentDataForNewVersion";

        LinearLayout ll_custom_row_iv_tv_main = (LinearLayout) customRowView.findViewById(R.id.ll_custom_row_iv_tv_main),
                ll_custom_row_iv_tv_child = (LinearLayout) customRowView.findViewById(R.id.ll_custom_row_iv_tv_child),
                ll_custom_row_iv_tv_child_2 = (LinearLayout) customRowView.findViewById(R.id.ll_custom_row_iv_tv_child_2);

        ImageView iv_custom_row_iv_tv_logo = (ImageView) customRowView.findViewById(R.id.iv_custom_row_iv_tv_logo);
        TextView tv_custom_row_iv_tv_heading = (TextView) customRowView.findViewById(R.id.tv_custom_row_iv_tv_heading);
        tv_custom_row_iv_tv_heading.setTextAppearance(context,R.style.h2_white_text_normal);

        // The row's minimum height is a tenth of the display height in pixels: on a display 1920
        // pixels high, int(1920 × 0.10) = 192, so rows scale with the screen instead of using a
        // fixed size.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();

        ll_custom_row_iv_tv_main.setMinimumHeight((int) (height * 0.10));

        // View.setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable with the same drawable resource.
        if (Build.VERSION.SDK_INT >= 16)
            ll_custom_row_iv_tv_child_2.setBackground(context.getResources().getDrawable(modelHomeScreenContent.getBackground()));
        else
            ll_custom_row_iv_tv_child_2.setBackgroundDrawable(context.getResources().getDrawable(modelHomeScreenContent.getBackground()));

        // Both branches set the same heading. An inactive item is disabled, made unclickable and
        // drawn at 25 percent opacity; its click listener is still installed below and shows a
        // "Not allowed" toast if a click gets through.
        if (modelHomeScreenContent.isActive()) {
            tv_custom_row_iv_tv_heading.setText(modelHomeScreenContent != null ? modelHomeScreenContent.getHeading() : "NA");
            ll_custom_row_iv_tv_main.setEnabled(true);
            ll_custom_row_iv_tv_main.setClickable(true);
            ll_custom_row_iv_tv_main.setAlpha(1f);
        } else {
            tv_custom_row_iv_tv_heading.setText(modelHomeScreenContent != null ? modelHomeScreenContent.getHeading() : "NA");
            ll_custom_row_iv_tv_main.setEnabled(false);
            ll_custom_row_iv_tv_main.setClickable(false);
            ll_custom_row_iv_tv_main.setAlpha(0.25f);
        }

        // The item's image is set as the ImageView background rather than its source, so the image
        // fills the view's bounds.
        iv_custom_row_iv_tv_logo.setBackgroundResource(modelHomeScreenContent.getImage());

        // Each bound row replaces this dialog, so the master download started from case 101 reuses
        // the dialog from the most recent getView call.
        pDialog = new ProgressDialog(context);
        /*
        * When user clicks on an item of list its activity opens.
        */
        ll_custom_row_iv_tv_main.setOnClickListener(new View.OnClickListener() {

            // Reads the item again by the captured position, because the shared field may already
            // point to another row, then branches on its numeric id. Ids not listed in the switch
            // do nothing.
            @Override
            public void onClick(View v) {
                //getting clicked object
                modelHomeScreenContent = getItem(position);
                if (modelHomeScreenContent.isActive()) {
                    int clicked_menu_id = modelHomeScreenContent.getId();
                    // Ids 1 to 6 store the selected assessment id globally before routing: 1, 3, 5
                    // and 6 open the periodic entry screen, while 2 and 4 open the formative one.
                    // The next screen is expected to read Global.SELECTED_ASSESSMENT_ID.
                    switch (clicked_menu_id) {
                        case 1:
                            Global.SELECTED_ASSESSMENT_ID = "1";//periodic
                            callForPeriodicTest();
                            break;

                        case 2:
                            Global.SELECTED_ASSESSMENT_ID = "2";//formative
                            callForFormativeTest();
                            break;
                        case 3:
                            Global.SELECTED_ASSESSMENT_ID = "3";
                            callForPeriodicTest();
                            break;
                        case 4:
                            Global.SELECTED_ASSESSMENT_ID = "4";
                            callForFormativeTest();
                            break;
                        case 5:
                            Global.SELECTED_ASSESSMENT_ID = "5";
                            callForPeriodicTest();
                            break;
                        case 6:
                            Global.SELECTED_ASSESSMENT_ID = "6";
                            callForPeriodicTest();
                            break;
                        // Asks for confirmation before downloading masters, because a successful
                        // download deletes and refills the master tables and may delete local data
                        // entries.
                        case 101:

                            AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                            builder2
                                    .setMessage(context.getResources().getString(R.string.msg_confirm_download_data_data))
                                    .setTitle(context.getString(R.string.label_alert))
                                    .setCancelable(false)
                                    .setPositiveButton(context.getString(R.string.label_yes),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // The template is filled by String.replace, which
                                                    // replaces every occurrence: with school category
                                                    // "2" and version code 15 the tail "/$/@" becomes
                                                    // "/2/15". A '$' or '@' anywhere else in the URL,
                                                    // including the base URL, would be replaced as well.
                                                    String url = Global.MAIN_URL_SLA + "GetAllMastersBySchoolCategoryAndAppVersion/API_USER_ID_PLACEHOLDER/API_KEY_PLACEHOLDER/$/@";
                                                    url = url.replace("$", mySchool.getSchoolCategoryId());
                                                    url = url.replace("@", String.valueOf(Global.applicationVersionCode(context)));


                                                    // The dialog and the database are passed in
                                                    // explicitly; inside callSLAMasters they are final
                                                    // parameters that shadow the fields, so its
                                                    // callbacks keep this dialog even if getView
                                                    // replaces the field later.
                                                    callSLAMasters(context, pDialog, appDatabaseController, url);
                                                }
                                            }).setNegativeButton(context.getResources().getString(R.string.label_no),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });

                            AlertDialog mainDialog = builder2.create();
                            mainDialog.setTitle(context.getString(R.string.label_alert));
                            mainDialog.show();

                            break;

                        // Before an upload, periodic entries whose answer count does not match
                        // their paper are deleted; deleteInappropriateDta then shows the same
                        // upload confirmation as the clean path, so the user is always asked once.
                        case 102:

                            // checkInappropriateData returns null instead of an empty list when
                            // nothing is flagged, which is why this line tests for null first.
                            List<Long> listInappropriateData = checkInappropriateData();
                            if (listInappropriateData != null && listInappropriateData.size() > 0) {
                                deleteInappropriateDta(listInappropriateData);
                            } else {
                                callUploadMethod();
                            }

                            break;

                        // Finishing the current Activity after starting the next one removes the
                        // home screen from the back stack.
                        case 103:
                            Intent attendanceIntent = new Intent(context, StudentSLAAttendance.class);
                            context.startActivity(attendanceIntent);
                            ((Activity) context).finish();
                            break;

                        // Asks before uploading absentee attendance. The yes handler checks the
                        // attendance count read when the adapter was constructed, not a fresh
                        // count.
                        case 104:

                            android.support.v7.app.AlertDialog.Builder builder22 = new android.support.v7.app.AlertDialog.Builder(context);
                            builder22
                                    .setTitle(context.getResources().getString(R.string.label_alert))
                                    .setMessage(context.getResources().getString(R.string.msg_confirm_upload_sla_data_of_absentee))
                                    .setPositiveButton(context.getResources().getString(R.string.label_yes),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();

                                                    // With no unuploaded attendance rows the user gets
                                                    // the "data unavailable" alert and no request is
                                                    // sent.
                                                    if (count_attendance_un_uploaded > 0)
                                                        getJsonForAbsenteeUpload(urlUploadData);
                                                    else {
                                                        Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_data_unavailable_for_upload), R.drawable.vd_alert_orange_icon, 1, context, null);
                                                    }
                                                }
                                            })
                                    .setNegativeButton(context.getResources().getString(R.string.label_no), null);
                            android.support.v7.app.AlertDialog dialog3 = builder22.create();
                            dialog3.show();
                            break;

                        // Opens the reports screen and finishes this Activity, as case 103 does
                        // for attendance.
                        case 105:
                            Intent intent1 = new Intent(context, SLAReportHome.class);
                            context.startActivity(intent1);
                            ((Activity) context).finish();
                            break;

                    }
                } else
                    Toast.makeText(context, "Not allowed", Toast.LENGTH_LONG).show();
            }
        });
        return customRowView;
    }

    /**
     * Data entry needs the master tables, so the check on the studying-class count blocks the
     * periodic screen until masters have been downloaded. The "modee" extra is the only thing that
     * separates this path from the formative one.
     */
    private void callForPeriodicTest() {
        if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {

            Intent periodicIntent = new Intent(context, BaselineDataCapturePartOneActivity.class);
            periodicIntent.putExtra("modee", Global.PERIODIC);
            context.startActivity(periodicIntent);
            ((Activity) context).finish();
        } else
            Global.showAlert(context.getResources().getString(R.string.label_alert), context.getResources().getString(R.string.msg_download_master_data), R.drawable.vd_alert_orange_icon, 1, context, null);
    }

    /**
     * Same gate as callForPeriodicTest, and the same target Activity, but it passes
     * Global.FORMATIVE in the "modee" extra.
     */
    private void callForFormativeTest() {
        if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {

            Intent formativeIntent = new Intent(context, BaselineDataCapturePartOneActivity.class);
            formativeIntent.putExtra("modee", Global.FORMATIVE);
            context.startActivity(formativeIntent);
            ((Activity) context).finish();
        } else {
            Global.showAlert(context.getResources().getString(R.string.label_alert), context.getResources().getString(R.string.msg_download_master_data), R.drawable.vd_alert_orange_icon, 1, context, null);
        }
    }

    /**
     * Finds unuploaded periodic entries for active assessments whose number of stored answers
     * differs from the number of questions on their paper. Formative entries and entries with no
     * stored details are never flagged. Returns the flagged entry ids, or null when there are
     * none.
     */
    private List<Long> checkInappropriateData() {
        List<String> assesmentActiveIdList = appDatabaseController.msAssessmentDao().getAllActiveAssessmentIds(true);
        List<String> dataEntryList = appDatabaseController.dataEntryDao().getListOfStudentIDPaperCodeAssessmentIdUnUploaded(false, assesmentActiveIdList);
        List<Long> listTempDataEntryIds = new ArrayList<>();

        //----for each student--------------
        for (String studentIDPaperCode : dataEntryList) {
            // Each key is split on '-' into student id, paper code and assessment id, in that
            // order: "S1-P7-3" gives "S1", "P7" and "3". A hyphen inside any of these values would
            // shift the parts.
            List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1], studentIDPaperCode.split("-")[2], false);

            //----Exceptional case---
            if (listInDataEntry != null && listInDataEntry.size() > 0) {

                for (DataEntry dataEntry : listInDataEntry) {

                    // Only periodic entries are compared, because the question table describes
                    // periodic papers; formative details are counted against activities elsewhere.
                    if (dataEntry.getEntryType() == Global.PERIODIC) {
                        List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());
                        List<MsQuestions> listTempQuestions = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(studentIDPaperCode.split("-")[1]);

                        // a periodic entry is incomplete when its answer count differs from the paper's question count
                        if (listInDataEntryDetails != null && listInDataEntryDetails.size() > 0) {
                            // Example: paper P7 has 10 questions and the entry stored 8 answers,
                            // so 8 != 10 and its id is added. An entry with 10 answers, or with
                            // none at all, is kept.
                            if (listInDataEntryDetails.size() != listTempQuestions.size()) {
                                listTempDataEntryIds.add(dataEntry.getDataEntryID());
                            }
                        }
                    }
                }
            }
        }

        // Returning null rather than an empty list lets the caller treat "nothing flagged" with
        // one combined test.
        if (listTempDataEntryIds.size() > 0)
            return listTempDataEntryIds;
        else
            return null;
    }

    /**
     * Deletes every flagged entry and then continues to the upload confirmation, so flagged
     * entries are never sent.
     */
    private void deleteInappropriateDta(List<Long> listTempDataEntryIds) {
        for (Long dataEntryId : listTempDataEntryIds) {
            // The details are deleted before their parent entry, so no detail row is left pointing
            // at an entry that no longer exists.
            appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(dataEntryId);
            appDatabaseController.dataEntryDao().deleteDataFromDataEntryForDataEntryID(dataEntryId);
        }

        callUploadMethod();
    }

    /**
     * Re-reads the pending count because deleteInappropriateDta may have just removed entries; the
     * yes button then starts the upload only if at least one unuploaded entry remains.
     */
    private void callUploadMethod() {

        countDataEntryPendingForUpload = appDatabaseController.dataEntryDao().getUnUploadedDataEntryCount(false);

        android.support.v7.app.AlertDialog.Builder builder1 = new android.support.v7.app.AlertDialog.Builder(context);
        builder1
                .setTitle(context.getResources().getString(R.string.label_alert))
                .setMessage(context.getResources().getString(R.string.msg_confirm_upload_sla_data))
                .setPositiveButton(context.getResources().getString(R.string.label_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Compares the freshly read count; with zero pending entries the
                                // user sees the "no data" alert and no request is made.
                                if (countDataEntryPendingForUpload > 0)
                                    getJsonForAssessmentDataUpload(urlUploadData);
                                else {
                                    Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_data_unavailable_for_upload), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            }
                        })
                .setNegativeButton(context.getResources().getString(R.string.label_no), null);
        android.support.v7.app.AlertDialog dialog2 = builder1.create();
        dialog2.show();

    }

    /**
     * Builds one DataEntryItems element per student, paper and assessment key, merging the
     * periodic and formative entries under that key into a single object. It then adds the first
     * active non-formative assessment and the request metadata, and hands the payload to
     * callUploadAssessmentDataEntryMethod together with the key list that the success handler uses
     * to mark rows. A JSONException shows an internal-error alert instead of sending.
     */
    private void getJsonForAssessmentDataUpload(String urlUploadData) {

        JSONObject jsonObject = new JSONObject();

        JSONArray arrayMain = new JSONArray();

        try {
            // Uses the same two queries as checkInappropriateData, so the keys sent here are
            // exactly the keys that were checked, minus any entries deleted since.
            List<String> assesmentActiveIdList = appDatabaseController.msAssessmentDao().getAllActiveAssessmentIds(true);
            List<String> dataEntryList = appDatabaseController.dataEntryDao().getListOfStudentIDPaperCodeAssessmentIdUnUploaded(false, assesmentActiveIdList);

            //--for each student-----------------------
            for (String studentIDPaperCode : dataEntryList) {
                List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1], studentIDPaperCode.split("-")[2], false);

                //fetching student
                StudentDetails myStudent = appDatabaseController.StudentDetailsInfo().studentDetailsForID(studentIDPaperCode.split("-")[0]);

                // The student record is looked up by the first key part; a student with no record
                // would fail on the getter calls that follow.
                JSONObject jsonObjectStudyingClass = new JSONObject();
                jsonObjectStudyingClass.put("ClassIdentifier", myStudent.getClassId());

                JSONObject jsonObjectStudent = new JSONObject();
                jsonObjectStudent.put("StudentID", myStudent.getStudentID());
                jsonObjectStudent.put("UDiseID", myStudent.getUDISEID());
                jsonObjectStudent.put("StudyingClass", jsonObjectStudyingClass);

                // Assessment uploads always report the student as present; absence is sent only by
                // getJsonForAbsenteeUpload.
                jsonObjectStudent.put("IsPresent", true);

                JSONObject jsonObjectPaper = new JSONObject();
                jsonObjectPaper.put("PaperCode", studentIDPaperCode.split("-")[1]);

                JSONObject jsonObjectDataEntry = new JSONObject();

                jsonObjectDataEntry.put("Student", jsonObjectStudent);
                jsonObjectDataEntry.put("Paper", jsonObjectPaper);

                // Both detail arrays are created once per key, so a periodic and a formative entry
                // under the same key fill separate arrays in the same item.
                JSONArray periodicEntryDetailsarray = new JSONArray();
                JSONArray formativeEntryDetailsarray = new JSONArray();

                //--for each dataEntry---------------------
                for (DataEntry dataEntry : listInDataEntry) {
                    List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                    // Entry type 1 fills the periodic keys and type 2 fills the formative keys,
                    // each with its own date and total fields; entries of any other type add
                    // nothing.
                    switch (dataEntry.getEntryType()) {
                        case 1:

                            //creating periodic test dataArray--------------------
                            for (DataEntryDetails dataEntryDetails : listInDataEntryDetails) {

                                JSONObject jsonObjectPeriodicEntryDetails = new JSONObject();
                                jsonObjectPeriodicEntryDetails.put("QuestionNumber", dataEntryDetails.getQuestionID());

                                // An unanswered item is sent with IsAnswered false and no usable
                                // score. On Android, putting a null value removes the key, so such
                                // an item carries no Score field.
                                if (dataEntryDetails.getAnswered())
                                    jsonObjectPeriodicEntryDetails.put("Score", dataEntryDetails.getScore());
                                else
                                    jsonObjectPeriodicEntryDetails.put("Score", null);

                                jsonObjectPeriodicEntryDetails.put("IsAnswered", dataEntryDetails.getAnswered());
                                periodicEntryDetailsarray.put(jsonObjectPeriodicEntryDetails);
                            }
                            // This put is repeated after the loop, so the key is present even when
                            // the key has no periodic entry.
                            jsonObjectDataEntry.put("PeriodicDataEntryDetails", periodicEntryDetailsarray);

                            //add more details
                            jsonObjectDataEntry.put("MobileAppEntryDate", dataEntry.getEntryDate());
                            jsonObjectDataEntry.put("TotalMarksObtained", dataEntry.getTotalMarksObtained());

                            break;
                        case 2:
                            //creating formative test data entry array--------------
                            for (DataEntryDetails dataEntryDetails : listInDataEntryDetails) {

                                JSONObject jsonObjectFormativeEntryDetails = new JSONObject();
                                jsonObjectFormativeEntryDetails.put("ActivityID", dataEntryDetails.getQuestionID());

                                if (dataEntryDetails.getAnswered())
                                    jsonObjectFormativeEntryDetails.put("Score", dataEntryDetails.getScore());
                                else
                                    jsonObjectFormativeEntryDetails.put("Score", null);

                                jsonObjectFormativeEntryDetails.put("IsAnswered", dataEntryDetails.getAnswered());
                                formativeEntryDetailsarray.put(jsonObjectFormativeEntryDetails);
                            }
                            jsonObjectDataEntry.put("FormativeDataEntryDetails", formativeEntryDetailsarray);

                            //add more details
                            jsonObjectDataEntry.put("MobileAppEntryDateFormative", dataEntry.getEntryDate());
                            jsonObjectDataEntry.put("TotalMarksObtainedFormative", dataEntry.getTotalMarksObtained());
                            break;
                    }
                }

                // Writing both arrays after the loop means every item carries both detail keys,
                // with an empty array for the type that has no entry.
                jsonObjectDataEntry.put("PeriodicDataEntryDetails", periodicEntryDetailsarray);
                jsonObjectDataEntry.put("FormativeDataEntryDetails", formativeEntryDetailsarray);

                //merge json object details in array as item
                arrayMain.put(jsonObjectDataEntry);
            }

            // Only one assessment id is sent: the loop stops at the first active assessment whose
            // IsFormative is false, in the order the DAO returns them. If every active assessment
            // is formative the array stays empty.
            List<MsAssessment> msAssessments = appDatabaseController.msAssessmentDao().getAllActiveAssessments(true);
            JSONArray activeAssessmentIdArray = new JSONArray();
            for (MsAssessment itemAssessment : msAssessments) {
                JSONObject kJsonObject = new JSONObject();
                if (!itemAssessment.IsFormative) {
                    kJsonObject.put("AssessmentId", itemAssessment.getAssessmentId());
                    activeAssessmentIdArray.put(kJsonObject);
                    break;
                }
            }

            jsonObject.put("ActiveAssessmentId", activeAssessmentIdArray);
            jsonObject.put("DataEntryItems", arrayMain);

            //add some default value
            jsonObject.put("GUID", null);
            // The API user id and key are sent as fixed values in the body; GUID and IPAddress are
            // put as null, which on Android leaves them out of the object.
            jsonObject.put("APIUserID", "API_USER_ID_PLACEHOLDER");
            jsonObject.put("APIKey", "API_KEY_PLACEHOLDER");
            jsonObject.put("IPAddress", null);

            // A missing or blank device id is replaced by Constents.IMEINO and stored back into
            // Global.IMEI, so later payloads reuse it without this check.
            if (Global.IMEI != null && Global.IMEI.trim().length() > 0)
                jsonObject.put("IMEIUsed", Global.IMEI);
            else {
                Global.IMEI = Constents.IMEINO;
                jsonObject.put("IMEIUsed", Global.IMEI);
            }

            jsonObject.put("AppVersion", Constents.APKVersion);
            jsonObject.put("DBVersion", Constents.DbVersion);
            // After this flag, the key list goes to the request as the data-entry list and null as
            // the attendance list, which tells the success handler which tables to mark.
            jsonObject.put("IsTeacherAppRequest", 1);

            //call web api for data upload
            callUploadAssessmentDataEntryMethod(urlUploadData, jsonObject, dataEntryList.size(), dataEntryList, null);
        } catch (JSONException je) {
            // A JSON build failure sends nothing and leaves every row unuploaded.
            je.printStackTrace();

            Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
        }
    }

    /**
     * Builds one DataEntryItems element per unuploaded attendance key, carrying the student, the
     * paper code and the recorded presence but no detail arrays. It shares the metadata and the
     * assessment-id rule with the assessment upload, and passes the keys as the attendance list.
     * It returns the built payload, or null after a JSONException, in which case nothing is sent.
     */
    public JSONObject getJsonForAbsenteeUpload(String urlUploadData) {
        JSONObject jsonObject = new JSONObject();

        JSONArray arrayMain = new JSONArray();

        try {
            // These keys have two parts, student id and paper code; "S1-P7" looks up the
            // attendance row for student S1 on paper P7.
            List<String> dataEntryList = appDatabaseController.slaAttendanceDao().getListOfStudentIDsUnuploaded(false);

            //--for each student-----------------------
            for (String studentIDPaperCode : dataEntryList) {
                // The attendance row must exist for every listed key, since its status and paper
                // code are read without a null check.
                SLAAttendance myAttendance = appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1]);

                //fetching student
                StudentDetails myStudent = appDatabaseController.StudentDetailsInfo().studentDetailsForID(studentIDPaperCode.split("-")[0]);

                JSONObject jsonObjectStudyingClass = new JSONObject();
                jsonObjectStudyingClass.put("ClassIdentifier", myStudent.getClassId());

                JSONObject jsonObjectStudent = new JSONObject();
                jsonObjectStudent.put("StudentID", myStudent.getStudentID());
                jsonObjectStudent.put("UDiseID", myStudent.getUDISEID());
                jsonObjectStudent.put("StudyingClass", jsonObjectStudyingClass);

                // Unlike the assessment upload, presence comes from the stored attendance status.
                jsonObjectStudent.put("IsPresent", myAttendance.isAttendanceStatus());

                JSONObject jsonObjectPaper = new JSONObject();
                jsonObjectPaper.put("PaperCode", myAttendance.getPaperCode());

                JSONObject jsonObjectDataEntry = new JSONObject();

                jsonObjectDataEntry.put("Student", jsonObjectStudent);
                jsonObjectDataEntry.put("Paper", jsonObjectPaper);

                // Both detail keys are put with a null array, which on Android removes them, so
                // attendance items carry no periodic or formative details.
                JSONArray jsonArray = null;
                jsonObjectDataEntry.put("PeriodicDataEntryDetails", jsonArray);
                jsonObjectDataEntry.put("FormativeDataEntryDetails", jsonArray);

                //merge json object details in array as item
                arrayMain.put(jsonObjectDataEntry);
            }

            // The same rule as the assessment payload: at most the first active non-formative
            // assessment id.
            List<MsAssessment> msAssessments = appDatabaseController.msAssessmentDao().getAllActiveAssessments(true);
            JSONArray activeAssessmentIdArray = new JSONArray();
            for (MsAssessment itemAssessment : msAssessments) {
                JSONObject kJsonObject = new JSONObject();
                if (!itemAssessment.IsFormative) {
                    kJsonObject.put("AssessmentId", itemAssessment.getAssessmentId());
                    activeAssessmentIdArray.put(kJsonObject);
                    break;
                }
            }

            jsonObject.put("ActiveAssessmentId", activeAssessmentIdArray);
            jsonObject.put("DataEntryItems", arrayMain);

            //add some default value
            jsonObject.put("GUID", null);
            jsonObject.put("APIUserID", "API_USER_ID_PLACEHOLDER");
            jsonObject.put("APIKey", "API_KEY_PLACEHOLDER");
            jsonObject.put("IPAddress", null);

            if (Global.IMEI != null && Global.IMEI.trim().length() > 0)
                jsonObject.put("IMEIUsed", Global.IMEI);
            else {
                Global.IMEI = Constents.IMEINO;
                jsonObject.put("IMEIUsed", Global.IMEI);
            }

            jsonObject.put("AppVersion", Constents.APKVersion);
            jsonObject.put("DBVersion", Constents.DbVersion);
            jsonObject.put("IsTeacherAppRequest", 1);

            //call web api for data upload
            callUploadAssessmentDataEntryMethod(urlUploadData, jsonObject, dataEntryList.size(), null, dataEntryList);

            // The caller at case 104 ignores this return value; the request has already been
            // queued at this point.
            return jsonObject;
        } catch (JSONException je) {
            je.printStackTrace();

            // On failure nothing is queued and no alert is shown, unlike the assessment path.
            return null;
        }
    }

    /**
     * Shows a blocking progress dialog with the item count, posts the payload with no retries and,
     * on response code 0, marks local rows uploaded according to the reply's flags before
     * notifying the listener. Exactly one of the two lists is expected to be non-null:
     * dataEntryList for assessment uploads and attendanceList for absentee uploads.
     */
    private void callUploadAssessmentDataEntryMethod(String urlUploadData,
                                                     JSONObject jsonObject,
                                                     int count_of_upload,
                                                     final List<String> dataEntryList, final List<String> attendanceList) {

        try {
            // Replaces the shared dialog field; the callbacks below read the field, not a local
            // copy, when they dismiss it.
            pDialog = new android.app.ProgressDialog(context);
            // The count is formatted into a localized template, so with three keys the progress
            // text mentions 3 items.
            String progressMessage = String.format(context.getString(R.string.msg_upload_progress_message_with_count), count_of_upload);
            pDialog.setMessage(progressMessage);
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            // Passing a non-null body makes Volley send this request as a POST with the JSON as
            // its body.
            JsonObjectRequest jReq = new JsonObjectRequest(urlUploadData,
                    jsonObject,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                if (response != null) {

                                    Gson gson = new GsonBuilder().create();
                                    // The reply is mapped with Gson onto ResponseSLAUpload; a
                                    // response code of 0 means the server accepted the batch.
                                    ResponseSLAUpload myResponse = gson.fromJson(response.toString(), ResponseSLAUpload.class);

                                    // Any other code leaves every local row unuploaded and shows
                                    // the server's own message.
                                    if (myResponse.getResponseCode() == 0) {

                                        // The flags are tested in a fixed order and only the first
                                        // match runs: both assessment flags, then periodic alone,
                                        // then formative alone, then attendance. When both
                                        // assessment flags are 1, entries of every type under each
                                        // key are marked.
                                        if (myResponse.getPeriodicSuccessFlag() == 1 && myResponse.getFormativeSuccessFlag() == 1) {
                                            //update data entry for uploadStatus true
                                            for (String studentIDPaperCode : dataEntryList) {
                                                // Entries are fetched again with the unuploaded
                                                // filter, so only rows still pending at reply time
                                                // are marked, together with all their details.
                                                List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1], studentIDPaperCode.split("-")[2], false);

                                                //--for each dataEntry---------------------
                                                for (DataEntry dataEntry : listInDataEntry) {
                                                    dataEntry.setUploadStatus(true);
                                                    appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntry);

                                                    List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                                                    for (DataEntryDetails dataEntryDetails : listInDataEntryDetails) {

                                                        dataEntryDetails.setUploadStatus(true);
                                                        appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                                    }
                                                }
                                            }
                                        } else if (myResponse.getPeriodicSuccessFlag() == 1) {
                                            // Only periodic entries are marked here, so formative
                                            // entries under the same keys stay pending and go out
                                            // in the next upload.
                                            for (String studentIDPaperCode : dataEntryList) {
                                                List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1], studentIDPaperCode.split("-")[2], false);

                                                //--for each dataEntry---------------------
                                                for (DataEntry dataEntry : listInDataEntry) {
                                                    if (dataEntry.getEntryType() == Global.PERIODIC) {
                                                        dataEntry.setUploadStatus(true);
                                                        appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntry);

                                                        List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                                                        for (DataEntryDetails dataEntryDetails : listInDataEntryDetails) {
                                                            dataEntryDetails.setUploadStatus(true);
                                                            appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (myResponse.getFormativeSuccessFlag() == 1) {
                                            // The counterpart of the branch above: only formative
                                            // entries are marked and periodic ones stay pending.
                                            for (String studentIDPaperCode : dataEntryList) {
                                                List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1], studentIDPaperCode.split("-")[2], false);

                                                //--for each dataEntry---------------------
                                                for (DataEntry dataEntry : listInDataEntry) {
                                                    if (dataEntry.getEntryType() == Global.FORMATIVE) {
                                                        dataEntry.setUploadStatus(true);
                                                        appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntry);

                                                        List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                                                        for (DataEntryDetails dataEntryDetails : listInDataEntryDetails) {

                                                            dataEntryDetails.setUploadStatus(true);
                                                            appDatabaseController.dataEntryDetailsDao().updateSingleDataEntryDetail(dataEntryDetails);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (myResponse.getAttendanceSuccessFlag() == 1) {
                                            // Attendance rows are marked through an update query
                                            // keyed on student id and paper code; the attendance
                                            // flag is read only when neither assessment flag is 1.
                                            for (String studentIDPaperCode : attendanceList) {
                                                SLAAttendance myAttendance = appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1]);
                                                myAttendance.setUploadStatus(true);
                                                appDatabaseController.slaAttendanceDao().updateSingleSLAAttendanceData(true, studentIDPaperCode.split("-")[0], studentIDPaperCode.split("-")[1]);
                                            }
                                        }

                                        // The dialog is dismissed before the listener and the
                                        // alert, so the result alert is not covered by the
                                        // progress dialog.
                                        if (pDialog != null)
                                            pDialog.dismiss();

                                        // Signals the host that a sync finished; setButtonColor
                                        // must have been called first, or this throws and the
                                        // catch below shows an internal-error alert.
                                        customListener.onSyncComplete(1);
                                        Global.showAlert(context.getString(R.string.label_alert), myResponse.getResponseMessage(), R.drawable.vd_tick_green, 1, context, null);
                                    } else {
                                        // A rejected batch changes nothing locally.
                                        if (pDialog != null)
                                            pDialog.dismiss();

                                        Global.showAlert(context.getString(R.string.label_alert), myResponse.getResponseMessage(), R.drawable.vd_alert_red_icon, 1, context, null);
                                    }
                                } else {
                                    // A null reply is reported as a connection problem and changes
                                    // nothing locally.
                                    if (pDialog != null)
                                        pDialog.dismiss();

                                    Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                                }
                            } catch (Exception jex) {
                                // Any failure while parsing the reply or updating the rows lands
                                // here; rows updated before the failure stay marked.
                                jex.printStackTrace();
                                if (pDialog != null)
                                    pDialog.dismiss();

                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // Maps Volley error types to alert messages. An error of a type not listed
                        // only dismisses the dialog and logs, with no alert.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (pDialog != null)
                                pDialog.dismiss();

                            VolleyLog.e("Error: ", error.getMessage());
                            if (error instanceof NetworkError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof ServerError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof AuthFailureError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof ParseError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof NoConnectionError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof TimeoutError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        }
                    });

            //adding some details to increase timeout interval, without retries---------------------
            int socketTimeout = 60000;//60 seconds
            // A 60 000 ms timeout with zero retries: a slow server fails once after one minute
            // rather than receiving the same upload twice. The backoff multiplier of 1 has no
            // effect when there are no retries.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    1f);

            jReq.setRetryPolicy(policy);
            //------------------------------------------------------------------------
            AppController.getInstance().addToRequestQueue(jReq);
        } catch (Exception e) {
            // Covers failures while building or queueing the request; the dialog shown above is
            // not dismissed on this path.
            Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
        }
    }

    /**
     * Downloads all masters for the school category and app version, and for each master list in
     * the reply replaces the matching local table only when that list is non-empty. It then
     * deletes local data entries that are no longer tied to an active assessment, and on OK
     * restarts the host Activity so the screen reloads from the new tables.
     */
    private void callSLAMasters(final Context context, final ProgressDialog pDialog, final AppDatabase appDatabaseController, String url) {
        try {
            pDialog.setMessage(context.getString(R.string.msg_progress_message));
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            // A null body makes this a GET request; the category and version are carried in the
            // URL path.
            JsonObjectRequest jReq = new JsonObjectRequest(url,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {

                                Gson gson = new GsonBuilder().create();
                                // Gson maps the whole reply onto ResponseSLAMasters; a null result
                                // and a null response are both reported as a connection problem.
                                final ResponseSLAMasters myResponse = gson.fromJson(response.toString(), ResponseSLAMasters.class);

                                if (myResponse != null) {
                                    if (myResponse.getResponseCode() == 0) {
                                        // The master data object is used without a null check, so
                                        // a reply with code 0 must include it.
                                        MasterData masterData = myResponse.getMasterData();

                                        List<LearningOutcomeItem> learningOutcomeItems = masterData.getLearningOutcomeItems();
                                        List<CompetencyItem> competencyItems = masterData.getCompetencies();
                                        List<PapersItem> papersItems = masterData.getPapers();
                                        List<SubjectsItem> subjectsItems = masterData.getSubjects();
                                        List<StudyingClassesItem> studyingClassesItems = masterData.getStudyingClasses();
                                        List<AssessmentMasterItem> assessmentMasterItems = masterData.getAssessmentMaster();

                                        //store master datas in database table
                                        //LearningOutcome---
                                        if (learningOutcomeItems != null && learningOutcomeItems.size() > 0) {
                                            // Both branches insert the same rows; the count only
                                            // decides whether existing rows are deleted first, so
                                            // the table ends up holding exactly the downloaded
                                            // outcomes.
                                            if (appDatabaseController.learningOutcomeDao().getLOsCount() > 0) {
                                                appDatabaseController.learningOutcomeDao().deleteAllDataFromLearningOutcome();

                                                for (LearningOutcomeItem itemLO : learningOutcomeItems) {
                                                    LearningOutcome myLearningOutcome = new LearningOutcome();
                                                    myLearningOutcome.setLOCode(itemLO.getLOCode());
                                                    myLearningOutcome.setLODescription(itemLO.getDescription());

                                                    appDatabaseController.learningOutcomeDao().insertLOInLearningOutcome(myLearningOutcome);
                                                }
                                            } else {
                                                for (LearningOutcomeItem itemLO : learningOutcomeItems) {
                                                    LearningOutcome myLearningOutcome = new LearningOutcome();
                                                    myLearningOutcome.setLOCode(itemLO.getLOCode());
                                                    myLearningOutcome.setLODescription(itemLO.getDescription());

                                                    appDatabaseController.learningOutcomeDao().insertLOInLearningOutcome(myLearningOutcome);
                                                }
                                            }

                                        }
                                        //--------------------

                                        //CompetancY---
                                        if (competencyItems != null && competencyItems.size() > 0) {
                                            // Each competency is stored with the outcome code of
                                            // its nested learning outcome, which must be present
                                            // in the reply.
                                            if (appDatabaseController.competancyDao().getCompetancysCount() > 0) {
                                                appDatabaseController.competancyDao().deleteAllDataFromCompetancy();

                                                for (CompetencyItem itemCompetancy : competencyItems) {
                                                    Competancy myCompetancy = new Competancy();
                                                    myCompetancy.setCompetancyCode(itemCompetancy.getCompetencyCode());
                                                    myCompetancy.setLOCode(itemCompetancy.getLearningOutcomeItem().getLOCode());
                                                    appDatabaseController.competancyDao().insertInCompetancy(myCompetancy);
                                                }
                                            } else {
                                                for (CompetencyItem itemCompetancy : competencyItems) {
                                                    Competancy myCompetancy = new Competancy();
                                                    myCompetancy.setCompetancyCode(itemCompetancy.getCompetencyCode());
                                                    myCompetancy.setLOCode(itemCompetancy.getLearningOutcomeItem().getLOCode());
                                                    appDatabaseController.competancyDao().insertInCompetancy(myCompetancy);
                                                }
                                            }
                                        }
                                        //--------------------

                                        //papers---
                                        if (papersItems != null && papersItems.size() > 0) {
                                            // Papers, questions and formative activities are
                                            // cleared together whenever papers arrive, because
                                            // questions and activities are only delivered nested
                                            // inside papers and would otherwise be left without a
                                            // matching paper.
                                            if (appDatabaseController.paperDao().getAllPapersCount() > 0)
                                                appDatabaseController.paperDao().deleteAllFromMsPapers();

                                            if (appDatabaseController.questionsDao().getAllQuestionsCount() > 0)
                                                appDatabaseController.questionsDao().deleteAllFromMsQuestions();

                                            if (appDatabaseController.formativeActivityDao().getFormativeActivitysCount() > 0)
                                                appDatabaseController.formativeActivityDao().deleteAllFromFormativeActivity();

                                            // Numeric codes are converted to strings for storage;
                                            // each paper needs its nested class and subject
                                            // objects, whose ids become the class identifier and
                                            // subject id.
                                            for (PapersItem itemPaper : papersItems) {
                                                MsPaper msPaper = new MsPaper();
                                                msPaper.setPaperCode(String.valueOf(itemPaper.getPaperCode()));
                                                msPaper.setPaperName(itemPaper.getPaperName());
                                                msPaper.setClassIdentifier(String.valueOf(itemPaper.getStudyingClassesItem().getClassIdentifier()));
                                                msPaper.setSubjectID(String.valueOf(itemPaper.getSubject().getSubjectID()));
                                                msPaper.setTotalMarks(itemPaper.getTotalMarks());
                                                msPaper.setTotalMarksFA(itemPaper.getTotalMarksFA());
                                                appDatabaseController.paperDao().insertIntoPaper(msPaper);


                                                //questions under papers
                                                if (itemPaper.getQuestions() != null && itemPaper.getQuestions().size() > 0) {
                                                    // Each question takes its assessment id from the
                                                    // enclosing paper, not from the question itself.
                                                    for (QuestionsItem itemQuestions : itemPaper.getQuestions()) {
                                                        MsQuestions msQuestions = new MsQuestions();
                                                        msQuestions.setQuestionId(String.valueOf(itemQuestions.getID()));
                                                        msQuestions.setQuestionNumber(String.valueOf(itemQuestions.getQuestionNumber()));
                                                        msQuestions.setCompetencyCode(itemQuestions.getCompetencyItem().getCompetencyCode());
                                                        msQuestions.setMaxMarks(itemQuestions.getMaxMarks());
                                                        msQuestions.setObjective(itemQuestions.isIsObjective());
                                                        msQuestions.setPaperCode(String.valueOf(itemQuestions.getPaper().getPaperCode()));
                                                        msQuestions.setAssessmentId(itemPaper.getAssessmentId());
                                                        appDatabaseController.questionsDao().insertToMsQuestion(msQuestions);
                                                    }
                                                }
                                                //------


                                                //formative activities under papers
                                                if (itemPaper.getFormativeActivities() != null && itemPaper.getFormativeActivities().size() > 0) {
                                                    // Formative activities are stored as non-objective
                                                    // and tagged with the enclosing paper's assessment
                                                    // id, as questions are.
                                                    for (FormativeActivitiesItem itemFormativeActivity : itemPaper.getFormativeActivities()) {
                                                        FormativeActivity myFormativeActivity = new FormativeActivity();
                                                        myFormativeActivity.setActivityCode(String.valueOf(itemFormativeActivity.getActivityCode()));
                                                        myFormativeActivity.setActivityID(String.valueOf(itemFormativeActivity.getActivityID()));
                                                        myFormativeActivity.setActivityTitle(itemFormativeActivity.getTitle());
                                                        myFormativeActivity.setLOCode(itemFormativeActivity.getLearningOutcomeItem().getLOCode());
                                                        myFormativeActivity.setMaxMarks(itemFormativeActivity.getMaxMarks());
                                                        myFormativeActivity.setObjective(false);
                                                        myFormativeActivity.setPaperCode(String.valueOf(itemFormativeActivity.getPaper().getPaperCode()));
                                                        myFormativeActivity.setAssessmentId(itemPaper.getAssessmentId());
                                                        appDatabaseController.formativeActivityDao().insertInFormativeActivity(myFormativeActivity);
                                                    }
                                                }
                                                //------
                                            }
                                        }
                                        //--------------------

                                        //subjects
                                        if (subjectsItems != null && subjectsItems.size() > 0) {
                                            // Subject ids are stored in the subject code column.
                                            if (appDatabaseController.subjectSLADao().getAllSubjectSLAsCount() > 0) {
                                                appDatabaseController.subjectSLADao().deleteAllFromSubjectSLA();

                                            }
                                            for (SubjectsItem itemSubject : subjectsItems) {
                                                SubjectSLA mySubject = new SubjectSLA();
                                                mySubject.setSubjectCode(String.valueOf(itemSubject.getSubjectID()));
                                                mySubject.setSubjectName(itemSubject.getSubjectName());

                                                appDatabaseController.subjectSLADao().insertInSubjectSLA(mySubject);
                                            }
                                        }
                                        //-----------

                                        //studying classes
                                        if (studyingClassesItems != null && studyingClassesItems.size() > 0) {
                                            // Filling this table is what lifts the gate in
                                            // callForPeriodicTest and callForFormativeTest, which
                                            // allow data entry only when the studying-class count
                                            // is above zero.
                                            if (appDatabaseController.studyingClassDao().getAllStudyingClassCount() > 0) {
                                                appDatabaseController.studyingClassDao().deleteAllFromMsStudyingClass();

                                            }

                                            for (StudyingClassesItem itemSC : studyingClassesItems) {
                                                MsStudyingClass myMsStudyingClass = new MsStudyingClass();
                                                myMsStudyingClass.setClassIdentifier(itemSC.getClassIdentifier());
                                                myMsStudyingClass.setClassName(itemSC.getClassName());

                                                appDatabaseController.studyingClassDao().insertIntoStudyingClass(myMsStudyingClass);
                                            }
                                        }
                                        //-----------

                                        //assessment master
                                        if (assessmentMasterItems != null && assessmentMasterItems.size() > 0) {
                                            // The Hindi assessment name is the one stored; the
                                            // active and formative flags stored here drive the
                                            // active-assessment queries used by both uploads.
                                            if (appDatabaseController.msAssessmentDao().getMsAssessmentsCount() > 0) {
                                                appDatabaseController.msAssessmentDao().deleteAllDataFromMsAssessment();
                                            }

                                            for (AssessmentMasterItem itemAssessment : assessmentMasterItems) {
                                                MsAssessment msAssessment = new MsAssessment();
                                                msAssessment.setAssessmentId(itemAssessment.getAssessmentID());
                                                msAssessment.setAssessmentName(itemAssessment.getAssessmentNameHindi());
                                                msAssessment.setFormative(itemAssessment.isIsFormative());
                                                msAssessment.setActive(itemAssessment.isIsActive());
                                                appDatabaseController.msAssessmentDao().insertInMsAssessment(msAssessment);
                                            }
                                        }
                                        //-----------

                                        //remove data entries that have no assessment or an inactive one
                                        List<String> listActiveAssessmentIds = appDatabaseController.msAssessmentDao().getAllActiveAssessmentIDs(true);
                                        // This check runs on every successful download, even when
                                        // the reply had no assessment list, against whatever the
                                        // assessment table holds at this point. It covers uploaded
                                        // and unuploaded entries alike.
                                        List<DataEntry> listInDataEntry = appDatabaseController.dataEntryDao().getDataEntry();
                                        if (listInDataEntry != null && listInDataEntry.size() > 0) {
                                            for (DataEntry dataEntry : listInDataEntry) {
                                                // An entry whose assessment id is missing from the
                                                // active list loses its details and then the entry
                                                // itself; for example an entry for assessment "3"
                                                // goes when only "1" and "2" are active.
                                                if (dataEntry.getAssessmentId() != null) {
                                                    if (!listActiveAssessmentIds.contains(dataEntry.getAssessmentId())) {
                                                        List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                                                        if (listInDataEntryDetails != null && listInDataEntryDetails.size() > 0)
                                                            appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(dataEntry.getDataEntryID());

                                                        appDatabaseController.dataEntryDao().deleteDataFromDataEntryForDataEntryID(dataEntry.getDataEntryID());
                                                    }
                                                } else {
                                                    // An entry with a null assessment id is removed in
                                                    // the same order: details first, then the entry.
                                                    List<DataEntryDetails> listInDataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());

                                                    if (listInDataEntryDetails != null && listInDataEntryDetails.size() > 0)
                                                        appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(dataEntry.getDataEntryID());

                                                    appDatabaseController.dataEntryDao().deleteDataFromDataEntryForDataEntryID(dataEntry.getDataEntryID());
                                                }
                                            }
                                        }

                                        // The dialog is closed only after every table write above,
                                        // so the user cannot act while the tables are half
                                        // rewritten.
                                        if (pDialog != null)
                                            pDialog.dismiss();

                                        // The success dialog cannot be cancelled, so the restart
                                        // in its OK handler is the only way out of it.
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                        builder1.setMessage(myResponse.getResponseMessage())
                                                .setTitle(context.getString(R.string.label_success))
                                                .setIcon(R.drawable.vd_tick_green)
                                                .setCancelable(false)
                                                .setPositiveButton(context.getString(R.string.label_okay), new DialogInterface.OnClickListener() {
                                                    // Finishing and then starting the Activity's own
                                                    // intent recreates the screen, so a new adapter
                                                    // reads fresh pending counts and the menu reflects
                                                    // the new master data.
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        ((Activity) context).finish();
                                                        context.startActivity(((Activity) context).getIntent());
                                                    }
                                                });
                                        AlertDialog alert11 = builder1.create();
                                        alert11.setTitle(context.getString(R.string.label_alert));
                                        alert11.show();


                                    } else {
                                        // A non-zero response code leaves every table untouched
                                        // and shows the server's message.
                                        if (pDialog != null)
                                            pDialog.dismiss();

                                        Global.showAlert(context.getString(R.string.label_alert), myResponse.getResponseMessage(), R.drawable.vd_alert_red_icon, 1, context, null);
                                    }
                                } else {
                                    // Reached when Gson produced no object from the reply.
                                    if (pDialog != null)
                                        pDialog.dismiss();

                                    Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                                }
                            } else {
                                // A null response is reported the same way as a null parse result.
                                if (pDialog != null)
                                    pDialog.dismiss();

                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Uses the dialog passed in as a parameter; the error types map to the
                            // same messages as in the upload request.
                            if (pDialog != null)
                                pDialog.dismiss();

                            VolleyLog.e("Error: ", error.getMessage());
                            if (error instanceof NetworkError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof ServerError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof AuthFailureError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof ParseError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof NoConnectionError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                            } else if (error instanceof TimeoutError) {
                                Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        }
                    });

            //adding some details to increase timeout interval, without retries---------------------
            int socketTimeout = 60000;//60 seconds
            // Same policy as the upload request: one attempt with a 60-second timeout and no
            // retries.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    1f);

            jReq.setRetryPolicy(policy);
            //------------------------------------------------------------------------
            AppController.getInstance().addToRequestQueue(jReq);
        } catch (Exception e) {
            Global.showAlert(context.getString(R.string.label_alert), context.getString(R.string.msg_internal_error), R.drawable.vd_alert_red_icon, 1, context, null);
        }
    }

    /**
     * Despite its name, this only stores the listener that receives onSyncComplete(1) after an
     * accepted upload; it must be called before an upload can complete.
     */
    public void setButtonColor(CustomListener customListener) {
        this.customListener = customListener;
    }
}
