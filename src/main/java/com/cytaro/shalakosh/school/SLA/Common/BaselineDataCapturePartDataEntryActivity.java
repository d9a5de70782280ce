/*
 * Builds the list of marking rows for the paper in Global.MS_PAPER, splits it into pages of six
 * and shows one page at a time in a DataEntryFragment placed in frame_container. The mode comes
 * from the "modee" extra: 1 uses the paper's questions, 2 uses learning-outcome rows, and 3 uses
 * questions followed by learning-outcome rows. Page state, the row list and the entered marks live
 * in public static fields, so onCreate must run first to reset them. The Next button pages forward
 * until its label reads Submit. Submit totals the answered marks, checks that total against the
 * paper limit and opens a confirmation dialog. That dialog inserts or updates the DataEntry header
 * and its DataEntryDetails rows, then returns to BaselineDataCapturePartOneActivity through
 * goBack.
 */
package com.cytaro.shalakosh.school.SLA.Common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.DataEnteredCommonModel;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.DataEntryFragment;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.DataEntryModel;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;
import com.cytaro.shalakosh.school.SLA.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaselineDataCapturePartDataEntryActivity extends FragmentActivity
{
    /**
     * Set to this activity in onCreate and used for resources, dialogs and the database handle.
     */
    private Context context;
    /**
     * The labels on these buttons act as state: the click handlers compare the text against
     * "Next", "Submit" and "Exit" to choose a path, so any change to the label strings must also
     * change those comparisons.
     */
    private Button button_base_line_data_capture_next,button_base_line_data_capture_previous;

    /**
     * One-based page number; static, so its value outlives this activity instance until onCreate
     * resets it.
     */
    public static int current_page = 1;
    /**
     * Derived in onCreate from paperList.size() at six rows per page; always at least 1 after
     * onCreate.
     */
    public static int total_pages = 0;
    public static int total_questions_in_page = 0;
    /**
     * Questions loaded for the paper in modes 1 and 3; each one becomes a periodic row.
     */
    private List<MsQuestions> msQuestionsList = null;
    /**
     * Set by the Next and Previous handlers to record which direction the last page change went.
     */
    public static Boolean isNext = true, isPrevious = false;
    public static Integer modee = 0;//1 = periodic,  2 = formative
    /**
     * Learning-outcome codes from the formative activities of the paper, used in mode 2 when
     * nothing is saved yet, and in mode 3.
     */
    private List<String> formativeActivityList = null;

    /**
     * Marks entered so far. Entries preloaded in mode 2 are keyed by LO code and in mode 1 by
     * question ID, so a duplicate key keeps only the last detail put. Submit sums the values and
     * the result dialog writes them to the database.
     */
    public static HashMap<String, DataEnteredCommonModel> FED_DATA;

    /**
     * Every row of the paper in display order; page N covers the rows from (N-1)*6 up to N*6.
     */
    public static List<DataEntryModel> paperList;

    /**
     * Source of every DAO used here; the queries run on the calling thread, inside onCreate and
     * the click handlers.
     */
    AppDatabase appDatabaseController;
    /**
     * Resets the static paging state, builds paperList for the mode, computes the page count and
     * button labels, preloads FED_DATA from any saved entry, and shows page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseline_data_capture_part_data_entry_fragments);

        // Keeps the display awake and hides the status bar while marks are being entered.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context =this;
        appDatabaseController = AppDatabase.getAppDatabase(context);
        button_base_line_data_capture_next = findViewById(R.id.button_base_line_data_capture_next);
        button_base_line_data_capture_previous = findViewById(R.id.button_base_line_data_capture_previous);

        // These statics survive between launches of this activity, so without the reset a second
        // student would open on the previous student's page and page count.
        current_page = 1;
        total_pages = 0;
        total_questions_in_page = 0;
        msQuestionsList = null;
        formativeActivityList = null;
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; only 1, 2 and 3 have row-building branches
        // below.
        modee = intent.getIntExtra("modee",0);

        TextView tv_bas_line_data_capture_stuname_name_id = findViewById(R.id.tv_bas_line_data_capture_stuname_name_id);
        // The header is filled only when both a student and a paper are selected; the resource
        // string formats the name, the ID and the paper code.
        if(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS!=null && Global.MS_PAPER !=null)
        {
            String temp = context.getResources()
                    .getString(R.string.text_one_text_two_in_brackets_text_three,
                            BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getName(),
                            String.valueOf(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getId()),
                            String.valueOf(Global.MS_PAPER.getPaperCode()));
            tv_bas_line_data_capture_stuname_name_id.setText(temp);
        }
        if(modee != 1)
        {
            if(modee == 2)
            {
                // Mode 2 with saved details: one row per saved detail, carrying its LO code and
                // question ID, so the pages list exactly what was stored before. maxMarks is the
                // paper total, not a per-row value.
                if(BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS!=null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size()>0)
                {
                    paperList = new ArrayList<>();
                    for (DataEntryDetails d : BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS)
                    {
                        DataEntryModel dataEntryModel = new DataEntryModel();
                        dataEntryModel.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                        dataEntryModel.setlOCode(d.getLoCode());
                        dataEntryModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                        dataEntryModel.setSubjectID(Global.MS_PAPER.getSubjectID());
                        dataEntryModel.setQuestionNumber(d.getQuestionID());
                        dataEntryModel.setObjective(false);
                        dataEntryModel.setMode(Global.FORMATIVE);
                        dataEntryModel.setMaxMarks(Global.MS_PAPER.getTotalMarks());
                        paperList.add(dataEntryModel);
                    }
                }
                else
                {
                    // Mode 2 with nothing saved: one row per LO code in the paper's formative
                    // activities; these rows get no question number.
                    paperList = new ArrayList<>();
                    formativeActivityList = appDatabaseController.formativeActivityDao().getAllLOInFormativesForPaperCode(Global.MS_PAPER.getPaperCode());
                    for(String s:formativeActivityList)
                    {
                        DataEntryModel dataEntryModel = new DataEntryModel();
                        dataEntryModel.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                        dataEntryModel.setlOCode(s);
                        dataEntryModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                        dataEntryModel.setSubjectID(Global.MS_PAPER.getSubjectID());
                        dataEntryModel.setObjective(false);
                        dataEntryModel.setMode(Global.FORMATIVE);
                        dataEntryModel.setMaxMarks(Global.MS_PAPER.getTotalMarks());
                        paperList.add(dataEntryModel);
                    }
                }
            }
            else if(modee == 3)
            {
                // Mode 3 puts the periodic question rows first and appends the formative LO rows,
                // so the formative rows fill the final pages.
                paperList = new ArrayList<>();
                msQuestionsList = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(Global.MS_PAPER.getPaperCode());

                for(MsQuestions m:msQuestionsList)
                {
                    DataEntryModel dataEntryModel = new DataEntryModel();
                    dataEntryModel.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                    dataEntryModel.setlOCode(m.getLearningOutcome());
                    dataEntryModel.setMaxMarks(m.getMaxMarks());
                    dataEntryModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                    dataEntryModel.setQuestionNumber(m.getQuestionNumber());
                    dataEntryModel.setSubjectID(Global.MS_PAPER.getSubjectID());
                    dataEntryModel.setObjective(m.isObjective());
                    dataEntryModel.setMode(Global.PERIODIC);
                    paperList.add(dataEntryModel);
                }

                // Same formative row shape as the mode 2 branch above, with the paper total as
                // maxMarks.
                formativeActivityList = appDatabaseController.formativeActivityDao().getAllLOInFormativesForPaperCode(Global.MS_PAPER.getPaperCode());
                for(String s:formativeActivityList)
                {
                    DataEntryModel dataEntryModel = new DataEntryModel();
                    dataEntryModel.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                    dataEntryModel.setlOCode(s);
                    dataEntryModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                    dataEntryModel.setSubjectID(Global.MS_PAPER.getSubjectID());
                    dataEntryModel.setObjective(false);
                    dataEntryModel.setMode(Global.FORMATIVE);
                    dataEntryModel.setMaxMarks(Global.MS_PAPER.getTotalMarks());
                    paperList.add(dataEntryModel);
                }
            }

        }
        else
        {
            // Mode 1: question rows only, each carrying its own max marks and objective flag.
            paperList = new ArrayList<>();
            msQuestionsList = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(Global.MS_PAPER.getPaperCode());

            for(MsQuestions m:msQuestionsList)
            {
                DataEntryModel dataEntryModel = new DataEntryModel();
                dataEntryModel.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                dataEntryModel.setlOCode(m.getLearningOutcome());
                dataEntryModel.setMaxMarks(m.getMaxMarks());
                dataEntryModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                dataEntryModel.setQuestionNumber(m.getQuestionNumber());
                dataEntryModel.setSubjectID(Global.MS_PAPER.getSubjectID());
                dataEntryModel.setObjective(m.isObjective());
                dataEntryModel.setMode(Global.PERIODIC);
                paperList.add(dataEntryModel);
            }
        }

        // six entries per page
        if(paperList.size()>=6)
        {
            // Ceiling division by six: 14 rows gives 14/6 = 2 with remainder 2, so 3 pages; 12
            // rows gives exactly 2 pages. The else branch gives 1 page for 0 to 5 rows, so an
            // empty list still has one page.
            int iQmodulus = paperList.size()%6;
            int i = paperList.size()/6;
            if(iQmodulus>0)
            {
                total_pages = i+1;
            }
            else
            {
                total_pages = i;
            }
        }
        else
        {

            total_pages = 1;
        }

        // With a single page the first page is also the last, so the button reads Submit straight
        // away.
        if(current_page == total_pages)
        {
            button_base_line_data_capture_next.setText("Submit");
        }
        else
        {
            button_base_line_data_capture_next.setText("Next");
        }

        // Page 1 offers Exit instead of Previous; onBaseLinePreviousClicked branches on this text.
        if(current_page == 1)
        {
            button_base_line_data_capture_previous.setText("Exit");
        }

        // A fresh map per launch, so marks from an earlier student are not carried over.
        FED_DATA = new HashMap<>();

        // Preloads only when a saved entry and at least one saved detail exist. Each detail
        // becomes a model with the header's student, class and paper plus the detail's question
        // ID, answered flag, date and score. Mode 3 matches neither inner branch and starts empty.
        if(BaselineDataCapturePartOneActivity.DATA_ENTRY!=null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS!=null &&
                BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size()>0)
        {
            if(modee!=1)
            {
                if(modee == 2)
                {
                    DataEnteredCommonModel dataEnteredCommonModel;
                    for(DataEntryDetails details:BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS)
                    {
                        dataEnteredCommonModel = new DataEnteredCommonModel();
                        dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.DATA_ENTRY.getStudentID());
                        dataEnteredCommonModel.setQuestionID(details.getQuestionID());
                        dataEnteredCommonModel.setAnswered(details.getAnswered());
                        dataEnteredCommonModel.setClassIdentifier(BaselineDataCapturePartOneActivity.DATA_ENTRY.getClassIdentifier());
                        dataEnteredCommonModel.setDateTimeStamp(details.getEntryDate());
                        dataEnteredCommonModel.setMarksObtained(details.getScore());
                        dataEnteredCommonModel.setPaperCode(BaselineDataCapturePartOneActivity.DATA_ENTRY.getPaperCode());
                        FED_DATA.put(details.getLoCode(),dataEnteredCommonModel);
                    }
                }
            }
            else
            {
                //periodic
                DataEnteredCommonModel dataEnteredCommonModel;
                for(DataEntryDetails details:BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS)
                {
                    dataEnteredCommonModel = new DataEnteredCommonModel();
                    dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.DATA_ENTRY.getStudentID());
                    dataEnteredCommonModel.setQuestionID(details.getQuestionID());
                    dataEnteredCommonModel.setAnswered(details.getAnswered());
                    dataEnteredCommonModel.setClassIdentifier(BaselineDataCapturePartOneActivity.DATA_ENTRY.getClassIdentifier());
                    dataEnteredCommonModel.setDateTimeStamp(details.getEntryDate());
                    dataEnteredCommonModel.setMarksObtained(details.getScore());
                    dataEnteredCommonModel.setPaperCode(BaselineDataCapturePartOneActivity.DATA_ENTRY.getPaperCode());
                    FED_DATA.put(details.getQuestionID(),dataEnteredCommonModel);
                }
            }
        }

        // Shows page 1. Each page change below repeats this replace with a new fragment, which
        // reads the static page state when it is built.
        Fragment fragment = new DataEntryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Acts on the label. "Next" advances one page and swaps the fragment. Any other label (Submit)
     * totals FED_DATA, checks the limit and opens the result dialog with either the existing entry
     * or a new one.
     */
    public void onBaseLineNextClicked(View v)
    {
        // Recorded before the fragment is swapped, so the new page can tell it was reached by
        // moving forward.
        isNext = true;
        isPrevious = false;
        Button b = (Button) v;

        if(b.getText().equals("Next"))
        {
            // The increment stops at total_pages, so a stray click on the last page keeps
            // current_page in range.
            if(current_page < total_pages)
            {
                current_page = current_page+1;
            }

            if(current_page == 1)
            {
                button_base_line_data_capture_previous.setText("Exit");
            }
            else
            {
                button_base_line_data_capture_previous.setText("Previous");
            }

            // Both branches load the fragment for the new current_page; they differ only in the
            // label, which becomes Submit once the last page is reached.
            if(current_page < total_pages)
            {
                b.setText("Next");
                Fragment fragment = new DataEntryFragment();
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                ft.replace(R.id.frame_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
            else
            {
                Fragment fragment = new DataEntryFragment();
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                ft.replace(R.id.frame_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
                b.setText("Submit");
            }
        }
        else
        {
            // Submit path: the labels are refreshed for the current page before totalling, and
            // paging does not change.
            if(current_page == 1)
            {
                button_base_line_data_capture_previous.setText("Exit");
            }
            else
            {
                button_base_line_data_capture_previous.setText("Previous");
            }

            if(current_page < total_pages)
            {
                b.setText("Next");
            }
            else
            {
                b.setText("Submit");

            }

            // Only entries flagged answered count toward the total. For example, answered scores
            // of 4 and 5 plus an unanswered score of 3 give 9.
            int count = 0;

            for(Map.Entry<String, DataEnteredCommonModel> entry:FED_DATA.entrySet())
            {
                if(entry.getValue().getAnswered())
                {
                    count = count+entry.getValue().getMarksObtained();
                }
            }

            // The limit is getTotalMarksFA in mode 2 and getTotalMarks otherwise, matching the
            // total the dialog shows. Going over shows an alert, saves nothing and stays on the
            // page.
            if(count>(modee == 2 ? Global.MS_PAPER.getTotalMarksFA() : Global.MS_PAPER.getTotalMarks()))
            {
                // The alert appears over the current page; FED_DATA keeps the entered marks so
                // they can be corrected and submitted again.
                Global.showAlert(getString(R.string.label_alert),getString(R.string.marks_more_than_total),R.drawable.vd_alert_orange_icon,1,context,null);
            }
            else
            {
                // A saved header from part one means this is an edit, so that same object is
                // passed in with isUpdated true and the dialog updates rows instead of inserting a
                // new header.
                if(BaselineDataCapturePartOneActivity.DATA_ENTRY!=null)
                {
                    if(modee!=1)
                    {
                        if(modee == 2)
                        {
                            //formative
                            showResultDialog(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID(),
                                    count,Global.MS_PAPER.getTotalMarksFA(),BaselineDataCapturePartOneActivity.DATA_ENTRY,FED_DATA,true);
                        }
                    }
                    else
                    {
                        //periodic
                        showResultDialog(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID(),
                                count,Global.MS_PAPER.getTotalMarks(),BaselineDataCapturePartOneActivity.DATA_ENTRY,FED_DATA,true);
                    }
                }
                else
                {
                    // No saved header yet: a new unsaved DataEntry with the student, total, class,
                    // paper and current timestamp. It gets a row ID only when the dialog's submit
                    // inserts it.
                    DataEntry dataEntry = new DataEntry();
                    dataEntry.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                    dataEntry.setTotalMarksObtained(count);
                    dataEntry.setClassIdentifier(Global.MS_PAPER.getClassIdentifier());
                    dataEntry.setPaperCode(Global.MS_PAPER.getPaperCode());
                    dataEntry.setEntryDate(Global.getDateTimeStamp());

                    if(modee!=1)
                    {
                        if(modee == 2)
                        {
                            //formative
                            showResultDialog(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID(),
                                    count,Global.MS_PAPER.getTotalMarksFA(),dataEntry,FED_DATA,false);
                        }
                    }
                    else
                    {
                        //periodic
                        showResultDialog(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID(),
                                count,Global.MS_PAPER.getTotalMarks(),dataEntry,FED_DATA,false);
                    }
                }
            }

        }
    }

    /**
     * "Exit" asks for confirmation before leaving. Any other label moves back one page and swaps
     * the fragment; on page 1 it only refreshes the labels.
     */
    public void onBaseLinePreviousClicked(View v)
    {

        // Recorded before any page change so the next fragment can tell it was reached by moving
        // backward.
        isNext = false;
        isPrevious = true;
        Button b = (Button)v;

        if(b.getText().equals("Exit"))
        {

            // The dialog cannot be cancelled by tapping outside it. Yes leaves through goBack; No
            // has no listener, so it only closes the dialog and keeps the entered marks.
            new AlertDialog.Builder(context)
                    .setTitle(getResources().getString(R.string.app_name)).setMessage(getResources().getString(R.string.msg_exit_sla))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.label_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            goBack();
                        }
                    }).setNegativeButton(getResources().getString(R.string.label_no),null).show();

        }
        else
        {
            // A decrement below 1 is blocked, so current_page stays in the range 1 to total_pages.
            if(current_page > 1)
            {
                current_page = current_page-1;
                if(current_page == 1)
                {
                    button_base_line_data_capture_previous.setText("Exit");
                }
                else
                {
                    button_base_line_data_capture_previous.setText("Previous");
                }

                Fragment fragment = new DataEntryFragment();
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                ft.replace(R.id.frame_container, fragment);
                ft.addToBackStack(null);
                ft.commit();

                // Leaving the last page restores the Next label that replaced Submit there, for
                // example going from page 3 of 3 back to page 2.
                if(current_page<total_pages)
                {
                    button_base_line_data_capture_next.setText("Next");
                }
            }
            else
            {
                // Already on page 1: only the labels are refreshed, so they match the current page
                // again.
                if(current_page == 1)
                {
                    button_base_line_data_capture_previous.setText("Exit");
                }
                else
                {
                    button_base_line_data_capture_previous.setText("Previous");
                }

                if(current_page<total_pages)
                {
                    button_base_line_data_capture_next.setText("Next");
                }
            }
        }
    }

    /**
     * Shows the student ID and the score as marksObtained of totalMarks in a non-cancellable
     * dialog sized to 80% of the screen. Cancel only closes it. Submit writes the header and
     * details for the mode, using isUpdated to choose between update and insert, and then calls
     * goBack.
     */
    public void showResultDialog(String studentID,Integer marksObtained,Integer totalMarks,DataEntry dataEntry,HashMap<String, DataEnteredCommonModel> fedData,Boolean isUpdated)
    {
        final Dialog dialog = new Dialog(context,R.style.yourStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.submit_dialog_layout);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // On a 1080 by 1920 pixel screen this gives an 864 by 1536 dialog; the casts below drop
        // any fraction.
        double width = (getResources().getDisplayMetrics().widthPixels*0.80);
        double height = (getResources().getDisplayMetrics().heightPixels*0.80);
        dialog.getWindow().setLayout((int)width, (int)height);

        final TextView submit_dialog_student_id,submit_dialog_student_points;
        final Button submit_dialog_submit_button,submit_dialog_cancel_button;
        submit_dialog_student_points = dialog.findViewById(R.id.submit_dialog_student_points);
        submit_dialog_student_id = dialog.findViewById(R.id.submit_dialog_student_id);


        submit_dialog_submit_button = dialog.findViewById(R.id.submit_dialog_submit_button);
        submit_dialog_cancel_button = dialog.findViewById(R.id.submit_dialog_cancel_button);

        submit_dialog_student_id.setText(studentID);
        submit_dialog_student_points.setText(context.getString(R.string.score_custom_dialog, marksObtained,totalMarks));

        submit_dialog_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Closing here writes nothing; FED_DATA and the current page are left as they
                // were.
                dialog.dismiss();
            }
        });

        submit_dialog_submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog is closed before the database work starts, and every write path below
                // ends in goBack, which finishes this activity.
                dialog.dismiss();
                if(modee!=1)
                {
                    if(modee == 2)
                    {
                        //formative
                        if(isUpdated)
                        {
                            /*Update existing entry*/
                            DataEntry dataEntry1 = BaselineDataCapturePartOneActivity.DATA_ENTRY;
                            dataEntry1.setTotalMarksObtained(marksObtained);
                            dataEntry1.setLastUpdated(Global.getDateTimeStamp());
                            dataEntry1.setUploadStatus(false);
                            dataEntry1.setEntryType(Global.FORMATIVE);
                            dataEntry1.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                            appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntry1);

                            // In the update path dataEntry is the same saved header passed in from
                            // onBaseLineNextClicked, so this is its existing row ID.
                            Long dataEntryID = dataEntry.getDataEntryID();
                            if(BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS !=null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size()>0)
                            {
                                for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                                {
                                    DataEnteredCommonModel dataEntryDetailsDataEnteredCommonModel = entry.getValue();

                                    // Per entry, a detail row that already exists for this entry
                                    // ID and LO code is updated, and one that does not exist is
                                    // inserted. Entries lacking an activity ID or an LO code are
                                    // skipped in both cases.
                                    Long countDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsCountFOrDataEntryIDAndLOCode(dataEntryID,dataEntryDetailsDataEnteredCommonModel.getLOCode());
                                    if(countDetails>0)
                                    {
                                        if((dataEntryDetailsDataEnteredCommonModel.getActivityID())!=null
                                                && (dataEntryDetailsDataEnteredCommonModel.getLOCode())!=null)
                                        {
                                            appDatabaseController.dataEntryDetailsDao().updateFormativeEntriedByDataEntryIDAndQuestionID(dataEntryDetailsDataEnteredCommonModel.getMarksObtained(),
                                                    dataEntryDetailsDataEnteredCommonModel.getAnswered(),Global.getDateTimeStamp(),false,dataEntryDetailsDataEnteredCommonModel.getActivityID(),
                                                    dataEntryID,dataEntryDetailsDataEnteredCommonModel.getLOCode());
                                        }
                                    }
                                    else
                                    {
                                        if((dataEntryDetailsDataEnteredCommonModel.getActivityID()) != null && (dataEntryDetailsDataEnteredCommonModel.getLOCode()) != null)
                                        {
                                            DataEntryDetails dataEntryDetails = new DataEntryDetails();
                                            // For formative rows the activity ID is stored in the
                                            // detail's questionID field, alongside the LO code.
                                            dataEntryDetails.setQuestionID(dataEntryDetailsDataEnteredCommonModel.getActivityID());
                                            dataEntryDetails.setAnswered(dataEntryDetailsDataEnteredCommonModel.getAnswered());
                                            dataEntryDetails.setDataEntryID(BaselineDataCapturePartOneActivity.DATA_ENTRY.getDataEntryID());
                                            dataEntryDetails.setEntryDate(Global.getDateTimeStamp());
                                            dataEntryDetails.setScore(dataEntryDetailsDataEnteredCommonModel.getMarksObtained());
                                            dataEntryDetails.setLoCode(dataEntryDetailsDataEnteredCommonModel.getLOCode());
                                            dataEntryDetails.setUploadStatus(false);
                                            dataEntryDetails.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                                            appDatabaseController.dataEntryDetailsDao().insertInDataEntryDetails(dataEntryDetails);
                                        }
                                    }
                                }
                                goBack();
                            }
                            else
                            {
                                // The saved header exists but has no details: every entry with
                                // both an activity ID and an LO code is inserted against that
                                // header's ID.
                                for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                                {
                                    DataEnteredCommonModel dataEntryDetailsDataEnteredCommonModel = entry.getValue();
                                    if((dataEntryDetailsDataEnteredCommonModel.getActivityID()) !=null && (dataEntryDetailsDataEnteredCommonModel.getLOCode()) !=null)
                                    {
                                        DataEntryDetails dataEntryDetails = new DataEntryDetails();
                                        dataEntryDetails.setQuestionID(dataEntryDetailsDataEnteredCommonModel.getActivityID());
                                        dataEntryDetails.setAnswered(dataEntryDetailsDataEnteredCommonModel.getAnswered());
                                        dataEntryDetails.setDataEntryID(BaselineDataCapturePartOneActivity.DATA_ENTRY.getDataEntryID());
                                        dataEntryDetails.setEntryDate(Global.getDateTimeStamp());
                                        dataEntryDetails.setScore(dataEntryDetailsDataEnteredCommonModel.getMarksObtained());
                                        dataEntryDetails.setLoCode(dataEntryDetailsDataEnteredCommonModel.getLOCode());
                                        dataEntryDetails.setUploadStatus(false);
                                        dataEntryDetails.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                                        appDatabaseController.dataEntryDetailsDao().insertInDataEntryDetails(dataEntryDetails);
                                    }
                                }
                                goBack();
                            }
                        }
                        else
                        {
                            // New formative entry: the header is inserted first because the insert
                            // returns the Long ID that each detail row must refer to.
                            dataEntry.setEntryType(Global.FORMATIVE);
                            dataEntry.setUploadStatus(false);
                            dataEntry.setTotalMarksObtained(marksObtained);
                            dataEntry.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                            Long dataEntryID = appDatabaseController.dataEntryDao().insertInDataEntry(dataEntry);

                                /*insert data entry details*/
                            DataEntryDetails dataEntryDetails;

                            for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                            {
                                DataEnteredCommonModel dataEnteredCommonModel = entry.getValue();
                                // The same filter as the edit path: only entries with both an
                                // activity ID and an LO code are stored.
                                if((dataEnteredCommonModel.getActivityID())!=null && (dataEnteredCommonModel.getLOCode())!=null)
                                {
                                    dataEntryDetails = new DataEntryDetails();
                                    dataEntryDetails.setQuestionID(dataEnteredCommonModel.getActivityID());
                                    dataEntryDetails.setAnswered(dataEnteredCommonModel.getAnswered());
                                    dataEntryDetails.setDataEntryID(dataEntryID);
                                    dataEntryDetails.setEntryDate(Global.getDateTimeStamp());
                                    dataEntryDetails.setScore(dataEnteredCommonModel.getMarksObtained());
                                    dataEntryDetails.setLoCode(dataEnteredCommonModel.getLOCode());
                                    dataEntryDetails.setUploadStatus(false);
                                    dataEntryDetails.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                                    appDatabaseController.dataEntryDetailsDao().insertInDataEntryDetails(dataEntryDetails);
                                }

                            }
                            goBack();

                        }
                    }
                }
                else
                {
                    //periodic
                    /*check if attendance is made for this student*/
                    if(appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(dataEntry.getStudentID(),dataEntry.getPaperCode()) !=null)
                    {
                        appDatabaseController.slaAttendanceDao()
                                .deleteFromSLAAttendanceOnStudentAndPaper(dataEntry.getStudentID(),dataEntry.getPaperCode());
                    }

                    // Periodic edit: the saved header is refreshed the same way as in the
                    // formative edit, but with the periodic type.
                    if(isUpdated)
                    {
                            /*update existing entry*/
                        DataEntry dataEntry1 = BaselineDataCapturePartOneActivity.DATA_ENTRY;
                        dataEntry1.setTotalMarksObtained(marksObtained);
                        dataEntry1.setLastUpdated(Global.getDateTimeStamp());
                        dataEntry1.setUploadStatus(false);
                        dataEntry1.setEntryType(Global.PERIODIC);
                        dataEntry1.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                        appDatabaseController.dataEntryDao().updateSingleDataEntry(dataEntry1);

                        // Saved details exist, so this branch only issues updates, keyed by the
                        // header's ID and each entry's question ID.
                        if(BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS !=null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size()>0)
                        {
                            for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                            {
                                DataEnteredCommonModel dataEnteredCommonModel = entry.getValue();

                                appDatabaseController.dataEntryDetailsDao().updateEntriedByDataEntryIDAndQuestionID(dataEntry.getDataEntryID(),
                                        dataEnteredCommonModel.getQuestionID(),dataEnteredCommonModel.getMarksObtained(),dataEnteredCommonModel.getAnswered(),
                                        Global.getDateTimeStamp(),false);
                            }
                            goBack();
                        }
                        else
                        {
                            // The saved header has no details: one row per entry is inserted under
                            // the header's ID. Periodic rows carry the question ID and no LO code.
                            DataEntryDetails dataEntryDetails;
                            for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                            {
                                DataEnteredCommonModel dataEnteredCommonModel = entry.getValue();
                                dataEntryDetails = new DataEntryDetails();
                                dataEntryDetails.setQuestionID(dataEnteredCommonModel.getQuestionID());
                                dataEntryDetails.setAnswered(dataEnteredCommonModel.getAnswered());
                                dataEntryDetails.setDataEntryID(BaselineDataCapturePartOneActivity.DATA_ENTRY.getDataEntryID());
                                dataEntryDetails.setEntryDate(Global.getDateTimeStamp());
                                dataEntryDetails.setScore(dataEnteredCommonModel.getMarksObtained());
                                dataEntryDetails.setUploadStatus(false);
                                dataEntryDetails.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                                appDatabaseController.dataEntryDetailsDao().insertInDataEntryDetails(dataEntryDetails);
                            }
                            goBack();
                        }
                    }
                    else
                    {
                        // New periodic entry: the header insert comes first to obtain the ID used
                        // by every detail row below.
                        dataEntry.setEntryType(Global.PERIODIC);
                        dataEntry.setUploadStatus(false);
                        dataEntry.setTotalMarksObtained(marksObtained);
                        dataEntry.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                        Long dataEntryID = appDatabaseController.dataEntryDao().insertInDataEntry(dataEntry);

                            /*insert data entry details*/
                        DataEntryDetails dataEntryDetails;

                        for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
                        {
                            DataEnteredCommonModel dataEnteredCommonModel = entry.getValue();
                            dataEntryDetails = new DataEntryDetails();
                            dataEntryDetails.setQuestionID(dataEnteredCommonModel.getQuestionID());
                            dataEntryDetails.setAnswered(dataEnteredCommonModel.getAnswered());
                            dataEntryDetails.setDataEntryID(dataEntryID);
                            dataEntryDetails.setEntryDate(Global.getDateTimeStamp());
                            dataEntryDetails.setScore(dataEnteredCommonModel.getMarksObtained());
                            dataEntryDetails.setUploadStatus(false);
                            dataEntryDetails.setAssessmentId(Global.SELECTED_ASSESSMENT_ID);
                            appDatabaseController.dataEntryDetailsDao().insertInDataEntryDetails(dataEntryDetails);
                        }
                        goBack();
                    }
                }


            }
        });
        // Shown last, after both listeners are attached.
        dialog.show();

    }

    /**
     * Starts part one with the same mode and finishes this activity, so the pages are not kept
     * behind the next screen.
     */
    public void goBack()
    {
        Intent intent = new Intent(context, BaselineDataCapturePartOneActivity.class);
        intent.putExtra("modee", modee);
        startActivity(intent);
        finish();
    }

    /**
     * Counts entries that have both a question ID and marks; returns true only when that count
     * equals the map size. An empty map gives 0 == 0 and therefore returns true.
     */
    private boolean validateEntriesForFormative(HashMap<String, DataEnteredCommonModel> fedData)
    {
        int questionsFilled = 0;
        int totalQuestions = fedData.size();
        for(Map.Entry<String, DataEnteredCommonModel> entry:fedData.entrySet())
        {
            DataEnteredCommonModel dataEnteredCommonModel = entry.getValue();
            if((dataEnteredCommonModel.getQuestionID()) != null && (dataEnteredCommonModel.getMarksObtained()) !=null)
            {
                questionsFilled = questionsFilled + 1;
            }
        }

        if(questionsFilled == totalQuestions)
        {
            return true;
        }
        else
            return false;
    }

    /**
     * The empty body disables the back key, so this screen can be left only through the Exit
     * confirmation or a successful submit.
     */
    @Override
    public void onBackPressed() {
    }
}
