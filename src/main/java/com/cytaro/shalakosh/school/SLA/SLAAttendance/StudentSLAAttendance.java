/*
 * Records attendance for one class and paper. The user picks a class, then one of its papers, and
 * presses Search to build one attendance row per student. After editing the rows, Save counts
 * present and absent, asks for confirmation and writes the records. The two spinner listeners set
 * classIdentifierSelected and paperSelected, Search fills slaAttendanceList, and Save and
 * SaveStudent read all three. Both spinners hold a prompt at position 0, and choosing it clears
 * the later choices and the table. After a save everything is reset, so the sequence starts again
 * from the class spinner.
 */
package com.cytaro.shalakosh.school.SLA.SLAAttendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Global;
import com.cytaro.shalakosh.school.SLA.SLAAttendance.adapters.StudentSLAAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StudentSLAAttendance extends AppCompatActivity {
    public Button Back, Save, Search;
    private LinearLayout Heading;
    private Spinner ClassId, PaperId;
    private ListView lvMain;
    public TextView StudentName, FatherName;
    private StudentSLAAdapter StudentAdapterAdapter;
    private AppDatabase appDatabaseController;
    private Context context;
    private ProgressDialog pDialog;
    private DropDownForm mDDForm;
    private List<String> classList;
    public ArrayAdapter<ClassMaster> dataAdapter;
    /**
     * Holds the same order as the class spinner minus its prompt, so spinner position i maps to
     * element i - 1.
     */
    private List<MsStudyingClass> studyingClassList = null;
    private MsStudyingClass classIdentifierSelected = null;
    /**
     * Reloaded on each class choice. It keeps a prompt entry at index 0, so spinner positions
     * index it directly with no offset.
     */
    private List<MsPaper> msPaperList;
    private MsPaper paperSelected = null;
    /**
     * Stays null until Search builds it for the current class and paper. SaveStudent sets it back
     * to null, so it only holds rows for the table being shown.
     */
    private List<SLAAttendance> slaAttendanceList = null;
    public TextView label_class, label_section;
    /**
     * Scratch fields used only inside SaveStudent's loop; they are overwritten for each absent
     * student.
     */
    private DataEntry dataEntry = null;
    private List<DataEntryDetails> dataEntryDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sla_fragment_student_attendance);
        context = this;

        lvMain = findViewById(R.id.list);
        Save = findViewById(R.id.Save);
        ClassId = findViewById(R.id.ClassId);
        PaperId = findViewById(R.id.SectionId);
        Search = findViewById(R.id.Search);
        Back = findViewById(R.id.Back);
        Heading = findViewById(R.id.Heading);
        label_class = findViewById(R.id.label_class);
        label_section = findViewById(R.id.label_section);
        StudentName = findViewById(R.id.StudentName);
        FatherName = findViewById(R.id.FatherName);
        // The column heading stays hidden until ShowTable puts rows in the list.
        Heading.setVisibility(View.GONE);

        appDatabaseController = AppDatabase.getAppDatabase(context);
        slaAttendanceList = null;

        Back.setText(this.getApplicationContext().getResources().getString(R.string.label_back));
        Save.setText(this.getApplicationContext().getResources().getString(R.string.label_save));
        Search.setText(this.getApplicationContext().getResources().getString(R.string.label_display));
        label_class.setText(this.getApplicationContext().getResources().getString(R.string.label_class));
        label_section.setText(this.getApplicationContext().getResources().getString(R.string.select_paper));
        StudentName.setText(this.getApplicationContext().getResources().getString(R.string.label_student_name));
        FatherName.setText(this.getApplicationContext().getResources().getString(R.string.label_only_father_name));

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SLAHomeModified.class));
                finish();
            }
        });

        classList = new ArrayList<>();
        // The class names are added in the same order as studyingClassList. The prompt then goes
        // in at index 0 and shifts every name up by one.
        studyingClassList = appDatabaseController.studyingClassDao().getAllStudyingClass();

        for (MsStudyingClass msStudyingClass : studyingClassList)
            classList.add(msStudyingClass.getClassName());

        classList.add(0, getString(R.string.select_class));
        CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(getApplicationContext(), classList);
        this.ClassId.setAdapter(customAdapterClassSpinner);
        this.ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Position 0 is the "select class" prompt. With three classes the spinner has four
                // items, and choosing position 2 picks studyingClassList.get(1).
                if (index > 0) {
                    classIdentifierSelected = studyingClassList.get(index - 1);
                    msPaperList = appDatabaseController.paperDao().getPapersData(classIdentifierSelected.getClassIdentifier());

                    // Sorts by plain string comparison of paper codes, so "10" comes before "9".
                    Collections.sort(msPaperList, new Comparator<MsPaper>() {
                        @Override
                        public int compare(final MsPaper object1, final MsPaper object2) {
                            return object1.getPaperCode().compareTo(object2.getPaperCode());
                        }
                    });

                    // The prompt entry is inserted after sorting so that it stays at index 0,
                    // whatever its field values.
                    msPaperList.add(0, new MsPaper("0", getString(R.string.select_paper), "", "0", "0", 0));
                    CustomAdapterPaperSpinner customAdapterPaperSpinner = new CustomAdapterPaperSpinner(getApplicationContext(), msPaperList);
                    PaperId.setAdapter(customAdapterPaperSpinner);
                } else {
                    // Choosing the prompt again drops both selections and empties the paper
                    // spinner and the table. Search will then show the select-class alert.
                    lvMain.setAdapter(null);
                    Heading.setVisibility(View.GONE);
                    paperSelected = null;
                    classIdentifierSelected = null;
                    PaperId.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        this.PaperId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                if (index > 0) {
                    // Uses no offset, because msPaperList already contains the prompt at index 0.
                    paperSelected = msPaperList.get(index);
                    // Emptying the list on every paper change makes lvMain.getCount() zero. Save
                    // then asks for Search to be pressed again, so rows built for another paper
                    // cannot be saved under this one.
                    lvMain.setAdapter(null);
                    Heading.setVisibility(View.GONE);
                } else {
                    paperSelected = null;
                    lvMain.setAdapter(null);
                    Heading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both selections must exist and must not carry the "0" values used for prompts.
                // Otherwise an alert names the first missing choice, and the class is checked
                // before the paper.
                if (classIdentifierSelected != null && paperSelected != null && !classIdentifierSelected.getClassIdentifier().equalsIgnoreCase("0") && !paperSelected.getPaperCode().equalsIgnoreCase("0")) {
                    // A new list is built on each press, so edits that were never saved are
                    // discarded.
                    slaAttendanceList = new ArrayList<>();
                    List<StudentDetails> studentDetailsList = appDatabaseController.StudentDetailsInfo().studentDetailsList(classIdentifierSelected.getClassIdentifier());

                    for (StudentDetails student : studentDetailsList) {
                        SLAAttendance slaAttendance = new SLAAttendance();
                        // Runs one query per student to find any stored record for this student
                        // and paper.
                        SLAAttendance slaAttendanceFromDB = appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(student.getStudentID(), paperSelected.getPaperCode());
                        slaAttendance.setStudentID(student.getStudentID());
                        slaAttendance.setStudentName(student.getName());
                        slaAttendance.setClassIdentifier(String.valueOf(classIdentifierSelected.getClassIdentifier()));
                        slaAttendance.setPaperCode(paperSelected.getPaperCode());
                        slaAttendance.setStudentFatherName(student.getFatherName());
                        slaAttendance.setStudentUdiseCode(student.getUDISEID());
                        // Every row starts as not uploaded and gets a fresh timestamp, whether or
                        // not a stored record exists.
                        slaAttendance.setUploadStatus(false);
                        slaAttendance.setDateTimeStamp(Global.getDateTimeStamp());
                        // A stored record keeps its earlier present or absent value. Students with
                        // no record default to present (true).
                        if (slaAttendanceFromDB != null) {
                            slaAttendance.setAttendanceStatus(slaAttendanceFromDB.isAttendanceStatus());
                        } else {
                            slaAttendance.setAttendanceStatus(true);
                        }
                        slaAttendanceList.add(slaAttendance);
                    }

                    // A class with no students shows an alert instead of an empty table.
                    if (slaAttendanceList.size() > 0) {
                        ShowTable(slaAttendanceList);
                    } else
                        Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.msg_student_data_not_available), R.drawable.vd_alert_orange_icon, 1, context, null);

                } else if (classIdentifierSelected == null || classIdentifierSelected.getClassIdentifier().equalsIgnoreCase("0")) {
                    Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.msg_select_class), R.drawable.vd_alert_orange_icon, 1, context, null);
                } else if (paperSelected == null || paperSelected.getPaperCode().equalsIgnoreCase("0")) {
                    Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.select_paper), R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The validation form is rebuilt on each press and checks that both spinners have
                // a real item selected, not a prompt.
                initValidationForm();
                if (mDDForm.isValid()) {
                    // A row count of zero means Search has not filled the table since the last
                    // class or paper change, or since the last save.
                    if (lvMain.getCount() > 0) {
                        int Present = 0;
                        int Absent = 0;
                        for (int i = 0; i < lvMain.getCount(); i++) {
                            // Passing null as the convertView makes the adapter build a new row
                            // for position i. Its radio state therefore comes from what the
                            // adapter binds for that row, not from a recycled on-screen view. This
                            // covers rows scrolled out of sight too.
                            RadioGroup Status = lvMain.getAdapter().getView(i, null, lvMain).findViewById(R.id.rbg);
                            int id = Status.getCheckedRadioButtonId();
                            // Only the P and A buttons are counted; a row with any other checked
                            // id adds to neither total.
                            if (R.id.P == id) {
                                Present = Present + 1;
                            }
                            if (R.id.A == id) {
                                Absent = Absent + 1;
                            }
                        }

                        // The total is the size of slaAttendanceList, so it can exceed Present
                        // plus Absent. For example, 30 rows with 27 P and 2 A show 30, 27 and 2.
                        ConfirmationAttendance(String.valueOf(slaAttendanceList.size()), String.valueOf(Present), String.valueOf(Absent), classIdentifierSelected.getClassName(), paperSelected.getPaperName());
                    } else
                        Global.showAlert(getString(R.string.label_alert), getString(R.string.msg_click_view_button), R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

    }

    private void initValidationForm() {
        mDDForm = new DropDownForm(StudentSLAAttendance.this);
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(context, R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(PaperId).validate(IsSpinnerValidator.build(context, R.string.select_paper)));
    }

    /**
     * Builds a full-screen, non-cancelable summary dialog. Only its yes button goes on to
     * SaveStudent; no just closes it and leaves the table as it was.
     */
    public void ConfirmationAttendance(final String total_Students, final String total_Present, final String total_Absent, final String className, final String PaperName) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_student_attendance_status, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Fullscreen);
        builder.setView(view);
        builder.setCancelable(false);

        TextView TotalStudent = view.findViewById(R.id.TotalStudent);
        TextView TotalPresentStudent = view.findViewById(R.id.TotalPresentStudent);
        TextView TotalAbsentStudent = view.findViewById(R.id.TotalAbsentStudent);
        TextView TotalLeaveStudent = view.findViewById(R.id.TotalLeaveStudent);
        TextView TotalLeaveStudentLabel = view.findViewById(R.id.TotalLeaveStudentLabel);

        TextView btn_yes = view.findViewById(R.id.btn_yes);
        TextView btn_no = view.findViewById(R.id.btn_No);

        TotalLeaveStudentLabel.setText(this.context.getResources().getString(R.string.label_paper));

        TotalStudent.setText(total_Students);
        TotalPresentStudent.setText(total_Present);
        TotalAbsentStudent.setText(total_Absent);
        TotalLeaveStudent.setText(PaperName);

        // The dialog must be created before its window attributes can be read and changed below.
        final AlertDialog alertDialog = builder.create();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the database writes, so it does not stay on
                // screen during the save.
                alertDialog.dismiss();
                SaveStudent();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes first, so only width, height, gravity and keyboard
        // mode change.
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
    }

    /**
     * Left empty, so the hardware back key does nothing on this screen. The Back button is the
     * only way out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * This is only reached from the confirmation dialog, after Save has seen a filled table.
     * slaAttendanceList is therefore non-null here.
     */
    public void SaveStudent() {

        // Each row gets a new timestamp and is marked not uploaded again just before it is
        // written.
        if (slaAttendanceList.size() > 0) {
            for (SLAAttendance slaAttendance : slaAttendanceList) {
                slaAttendance.setUploadStatus(false);
                slaAttendance.setDateTimeStamp(Global.getDateTimeStamp());
                // Students marked absent are written. Present students are written only when a
                // stored record for them already exists. Either way the written row replaces the
                // stored one, which is then the row read back for this student and paper.
                if (!slaAttendance.isAttendanceStatus()) {

                    // For an absent student, any PERIODIC data entry for the same student and
                    // paper is removed as well, together with its detail rows.
                    dataEntry = appDatabaseController.dataEntryDao().getDataEntryByStudentAndPaperIDEntryType(slaAttendance.getStudentID(), slaAttendance.getPaperCode(), Global.PERIODIC);

                    if (dataEntry != null) {

                        // The detail rows are read before the parent entry is deleted; the lookup
                        // key is the entry id that was just read.
                        dataEntryDetails = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(dataEntry.getDataEntryID());
                        appDatabaseController.dataEntryDao().deleteDataFromDataEntryFordataEntryID(dataEntry.getDataEntryID());

                        if (dataEntryDetails != null && dataEntryDetails.size() > 0) {
                            appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(dataEntry.getDataEntryID());
                        }
                    }
                    // The stored row is deleted before the insert, so each student and paper ends
                    // up with exactly one row, the new one.
                    appDatabaseController.slaAttendanceDao().deleteFromSLAAttendanceOnStudentAndPaper(slaAttendance.getStudentID(), slaAttendance.getPaperCode());
                    appDatabaseController.slaAttendanceDao().insertToSLAAttendance(slaAttendance);
                } else if (appDatabaseController.slaAttendanceDao().getAttendanceDetailsForStudentAndPaperCode(slaAttendance.getStudentID(), slaAttendance.getPaperCode()) != null) {
                    appDatabaseController.slaAttendanceDao().deleteFromSLAAttendanceOnStudentAndPaper(slaAttendance.getStudentID(), slaAttendance.getPaperCode());
                    appDatabaseController.slaAttendanceDao().insertToSLAAttendance(slaAttendance);
                }
            }
            // The success alert appears whenever the list had rows, even if the loop wrote none,
            // for example when every student was present and had no stored record.
            Global.showAlert(getString(R.string.label_alert), getString(R.string.msg_data_saved_successfully), R.drawable.vd_tick_green, 1, context, null);
        }
        // The reset runs even when the list was empty. Setting the class spinner to its prompt
        // sends it through the listener's else branch, which clears both selections and the paper
        // spinner.
        lvMain.setAdapter(null);
        Heading.setVisibility(View.GONE);
        ClassId.setSelection(0);
        slaAttendanceList = null;
    }

    /**
     * The background step only returns the list it was given. The progress dialog covers just the
     * hand-off, and the adapter is built on the UI thread in onPostExecute.
     */
    public void ShowTable(final List<SLAAttendance> list) {
        new AsyncTask<Void, Void, List<SLAAttendance>>() {
            @Override
            protected void onPreExecute() {
                pDialog = new ProgressDialog(context);
                pDialog.setMessage(getResources().getString(R.string.msg_progress_message));
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
                // The dialog cannot be cancelled by back or an outside touch, so the table cannot
                // be used before it is built.
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            protected List<SLAAttendance> doInBackground(final Void... unused) {
                return list;
            }

            @Override
            protected void onPostExecute(final List<SLAAttendance> list) {
                super.onPostExecute(list);
                // An empty list clears the table and hides the heading, the same state as before
                // any Search.
                if (list.size() > 0) {
                    StudentAdapterAdapter = new StudentSLAAdapter(context, list);

                    lvMain.setAdapter(StudentAdapterAdapter);
                    Heading.setVisibility(View.VISIBLE);
                } else {
                    lvMain.setAdapter(null);
                    Heading.setVisibility(View.GONE);
                }
                // The progress dialog is dismissed in both branches, so it never stays open after
                // the task ends.
                pDialog.dismiss();
            }

        }.execute();
    }

}
