/*
 * Lets a user pick a class, then a paper, then a student, for the assessment mode passed in the
 * "modee" intent extra (1 summative, 2 formative, 3 periodic and formative, per the code's own
 * comments). onCreate reads the own school and the class list from AppDatabase and fills the class
 * spinner. Three chained spinner listeners do the rest: a class loads its papers, a paper loads
 * that class's students, and a student looks up any saved data entry and its detail rows. The
 * choices and loaded rows sit in public static fields here and in Global, so they outlive the
 * activity and let a reopened screen reselect the last class and paper. The data entry button
 * checks those fields and the paper's question or LO data before it opens
 * BaselineDataCapturePartDataEntryActivity.
 */
package com.cytaro.shalakosh.school.SLA.Common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.MsSchool;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterStudentSpinner;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaselineDataCapturePartOneActivity extends AppCompatActivity {

    private AppDatabase appDatabaseController;
    private Context context;
    private Spinner spinner_base_line_data_capture_part_one_papers,
            spinner_base_line_data_capture_part_one_standard,
            spinner_base_line_data_capture_part_one_student;
    private TextView tv_base_line_data_capture_part_one_assessment_type;

    private List<MsStudyingClass> studyingClassList = null;
    private List<String> classList;
    private List<MsPaper> msPaperList;
    private List<String> paperList;
    private List<StudentDetails> studentDetailsList;
    /**
     * Spinner rows to preselect. The search loops below leave them at 0 when the remembered class
     * or paper is not in the list.
     */
    private int indexForClass = 0, indexForPaper = 0;
    /**
     * Student picked in the third spinner. It is null when the placeholder is chosen or the paper
     * selection is cleared.
     */
    public static StudentDetails SELECTED_STUDENT_DETAILS;
    /**
     * Static, so selected_class survives this activity and a later onCreate reselects the same
     * class. It holds the class identifier string, not the display name. Once onCreate has run,
     * selected_udise_code holds the own school's getUDISEID value.
     */
    public static String selected_udise_code = null, selected_class;
    private MsSchool mySchool = null;
    /**
     * Saved data entry for the chosen student, paper code, mode and Global.SELECTED_ASSESSMENT_ID,
     * or null when none is stored.
     */
    public static DataEntry DATA_ENTRY = null;
    /**
     * Rebuilt on each formative student pick. Unlike the static list it copies, it belongs to this
     * instance.
     */
    public List<DataEntryDetails> dataEntryDetailsTemp = null;
    /**
     * Detail rows of DATA_ENTRY. It is null when there is no entry, when the mode is neither 1 nor
     * 2, or when summative rows were dropped because their count no longer matched the questions.
     */
    public static List<DataEntryDetails> DATA_ENTRY_DETAILS = null;
    /**
     * Mode read from the "modee" extra. It is 0 when the extra is absent, and 0 matches no case in
     * the switches below, so no label is set and no detail rows are loaded.
     */
    private Integer modes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseline_data_capture_part_one);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        appDatabaseController = AppDatabase.getAppDatabase(context);
        modes = getIntent().getIntExtra("modee", 0);

        appDatabaseController.dataEntryDao().getDataEntry();

        appDatabaseController.dataEntryDetailsDao().getDataEntryDetails();

        // Takes the first own-school row. If the query returns an empty list, get(0) throws and
        // the activity cannot start.
        mySchool = appDatabaseController.MsSchoolInfo().getOwnSchoolDetails().get(0);
        TextView tv_base_line_data_capture_part_one_udise_code = findViewById(R.id.tv_base_line_data_capture_part_one_udise_code);

        studyingClassList = appDatabaseController.studyingClassDao().getAllStudyingClass();

        // Placeholder row at index 0 with identifier "0". Every listener treats position 0 as
        // nothing chosen, so real classes start at position 1.
        MsStudyingClass msc = new MsStudyingClass();
        msc.setClassIdentifier("0");
        msc.setClassName(getString(R.string.select_class));
        studyingClassList.add(0, msc);

        selected_udise_code = null;
        // The view named for the UDISE code shows the school's English name. The ID itself goes
        // into selected_udise_code further down.
        tv_base_line_data_capture_part_one_udise_code.setText(mySchool.getSchoolName_Eng());
        tv_base_line_data_capture_part_one_assessment_type = findViewById(R.id.tv_base_line_data_capture_part_one_assessment_type);

            // Only modes 1 and 2 read a name from the database: the active assessment whose
            // formative flag matches the mode. A missing or blank name falls back to a fixed
            // label, and any other mode leaves the text unchanged.
            switch (modes) {
                case 1:     //summative
                    MsAssessment msassessment = appDatabaseController.msAssessmentDao().getAssessmentsByIsActiveAndIsFormative(true, false);
                    if (msassessment != null && msassessment.getAssessmentName() != null && !msassessment.getAssessmentName().trim().equalsIgnoreCase("")) {
                        tv_base_line_data_capture_part_one_assessment_type.setText(msassessment.getAssessmentName());
                    } else {
                        tv_base_line_data_capture_part_one_assessment_type.setText(context.getResources().getString(R.string.label_summative_assessment));
                    }

                    break;
                case 2:     //formative
                    MsAssessment msassformative = appDatabaseController.msAssessmentDao().getAssessmentsByIsActiveAndIsFormative(true, true);
                    if (msassformative != null && msassformative.getAssessmentName() != null && !msassformative.getAssessmentName().trim().equalsIgnoreCase("")) {
                        tv_base_line_data_capture_part_one_assessment_type.setText(msassformative.getAssessmentName());
                    } else {
                        tv_base_line_data_capture_part_one_assessment_type.setText(context.getResources().getString(R.string.label_formative_assessment));
                    }
                    break;
                case 3:     //periodic and formative
                    tv_base_line_data_capture_part_one_assessment_type.setText(context.getResources().getString(R.string.label_periodic_and_formative_assessment));
                    break;
            }




        spinner_base_line_data_capture_part_one_standard = findViewById(R.id.spinner_base_line_data_capture_part_one_standard);
        spinner_base_line_data_capture_part_one_papers = findViewById(R.id.spinner_base_line_data_capture_part_one_papers);
        spinner_base_line_data_capture_part_one_student = (Spinner) findViewById(R.id.spinner_base_line_data_capture_part_one_student);

        selected_udise_code = mySchool.getUDISEID();
        classList = new ArrayList<String>();
        for (MsStudyingClass mc : studyingClassList) {
            classList.add(mc.getClassName());
        }

        // Finds the remembered class's row. The counter moves on at each mismatch and wraps to 0
        // on the last row, so a class that is gone selects the placeholder. Example: with
        // identifiers 0, 5, 6, selected_class "6" gives index 2. With "7", the search reaches the
        // last row with the counter at 2, which equals size minus 1, so it resets to 0.
        // Identifiers must parse as integers or parseInt throws.
        if (selected_class != null) {
            for (MsStudyingClass msc_1 : studyingClassList) {
                if (Integer.parseInt(msc_1.getClassIdentifier()) == Integer.parseInt(selected_class)) {
                    break;
                }
                if (indexForClass == studyingClassList.size() - 1) {
                    indexForClass = 0;
                } else {
                    indexForClass++;
                }
            }
        }

        ArrayAdapter classListArrayAdapter = new ArrayAdapter(context, R.layout.custom_text_view_only, R.id.tv_text_view_only, classList);
        spinner_base_line_data_capture_part_one_standard.setAdapter(classListArrayAdapter);

        // Spinner reports this initial selection to the listener set below once it lays out, so a
        // restored class also reloads its papers. If setSelection fails, the placeholder is
        // selected instead.
        try {
            spinner_base_line_data_capture_part_one_standard.setSelection(indexForClass);
        } catch (Exception e) {
            e.printStackTrace();
            spinner_base_line_data_capture_part_one_standard.setSelection(0);
        }


        spinner_base_line_data_capture_part_one_standard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. Picking any real class rebuilds the paper spinner
                // from the database.
                if (position > 0) {
                    selected_class = null;
                    selected_class = String.valueOf(studyingClassList.get(position).getClassIdentifier());
                    msPaperList = appDatabaseController.paperDao().getPapersData(selected_class);


                    // Codes are compared as strings, so "10" sorts before "9". The placeholder is
                    // inserted after sorting so it stays at index 0. That keeps paperList aligned
                    // index for index with msPaperList, which the paper listener relies on.
                    Collections.sort(msPaperList, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper lhs, MsPaper rhs) {
                            return lhs.getPaperCode().compareTo(rhs.getPaperCode());
                        }
                    });

                    msPaperList.add(0, new MsPaper("0", getString(R.string.select_paper), "", "0", "0", 0));
                    paperList = new ArrayList<String>();
                    for (MsPaper mp : msPaperList) {
                        // Paper codes must parse as integers. The placeholder, code "0", shows its
                        // label alone. Other papers show name and code: for example, name Maths
                        // with code 12 becomes "Maths-12".
                        if (Integer.parseInt(mp.getPaperCode()) == 0) {
                            paperList.add(mp.getPaperName());
                        } else {
                            paperList.add(mp.getPaperName() + "-" + mp.getPaperCode());
                        }
                    }

                    // Reselects the paper in Global.MS_PAPER by case-insensitive code match, with
                    // the same wrap-to-0 rule as the class search. The reset is needed because
                    // this listener runs again on every class pick.
                    indexForPaper = 0;
                    if (Global.MS_PAPER != null) {
                        for (MsPaper mp : msPaperList) {
                            if (mp.getPaperCode().equalsIgnoreCase(Global.MS_PAPER.getPaperCode())) {
                                break;
                            }

                            if (indexForPaper == msPaperList.size() - 1) {
                                indexForPaper = 0;
                            } else {
                                indexForPaper++;
                            }
                        }
                    }

                    ArrayAdapter paperArrayAdapter = new ArrayAdapter(context, R.layout.custom_text_view_only, R.id.tv_text_view_only, paperList);
                    spinner_base_line_data_capture_part_one_papers.setAdapter(paperArrayAdapter);
                    try {
                        spinner_base_line_data_capture_part_one_papers.setSelection(indexForPaper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        spinner_base_line_data_capture_part_one_papers.setSelection(0);
                    }

                } else {
                    // Clearing the class also clears the global paper and empties the paper
                    // spinner, so no paper from another class stays selected.
                    selected_class = null;
                    Global.MS_PAPER = null;
                    spinner_base_line_data_capture_part_one_papers.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_base_line_data_capture_part_one_papers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Same index as the displayed label, since paperList was built from
                    // msPaperList in the same order.
                    Global.MS_PAPER = msPaperList.get(position);

                    if (selected_udise_code != null) {
                        // Loads this school's students in the chosen class, with selected_class
                        // parsed as an integer. A placeholder with an empty student ID is then put
                        // at index 0, so real students start at position 1.
                        studentDetailsList = appDatabaseController.StudentDetailsInfo().studentDetailsListByUdiseCodeAndClass(selected_udise_code, Integer.parseInt(selected_class));
                        StudentDetails sd = new StudentDetails();
                        sd.setStudentID("");
                        sd.setName(context.getResources().getString(R.string.label_student_select));
                        studentDetailsList.add(0, sd);

                        if (studentDetailsList != null && studentDetailsList.size() > 0) {
                            spinner_base_line_data_capture_part_one_student.setAdapter(new CustomAdapterStudentSpinner(context, studentDetailsList));
                        }
                    }
                } else {
                    // Clearing the paper also clears the chosen student and empties the student
                    // spinner. The data entry button then reports a missing paper instead of going
                    // on.
                    Global.MS_PAPER = null;
                    SELECTED_STUDENT_DETAILS = null;
                    spinner_base_line_data_capture_part_one_student.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        spinner_base_line_data_capture_part_one_student.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // The list index matches the adapter position because the adapter was built
                    // from this same list.
                    SELECTED_STUDENT_DETAILS = studentDetailsList.get(position);

                    //checking for an existing data entry for the student
                    DATA_ENTRY = appDatabaseController.dataEntryDao().getDataEntryByStudentAndPaperIDEntryTypeAssessmentID(SELECTED_STUDENT_DETAILS.getStudentID(), Global.MS_PAPER.getPaperCode(), modes, Global.SELECTED_ASSESSMENT_ID);
                    if (DATA_ENTRY != null) {


                        // Reset so that no rows from an earlier student remain. Modes other than 1
                        // and 2 leave the list null.
                        DATA_ENTRY_DETAILS = null;
                        switch (modes) {
                            case 1:     //summative
                                // Saved rows are kept only when their count equals the number of
                                // questions for this paper and assessment. The check is by count
                                // alone, not by which questions the rows cover.
                                DATA_ENTRY_DETAILS = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperID(DATA_ENTRY.getDataEntryID());
                                List<MsQuestions> questionsList = appDatabaseController.questionsDao().getAllQuestionsForPaperCodeAndAssessmentID(Global.MS_PAPER.getPaperCode(), Global.SELECTED_ASSESSMENT_ID);
                                if (DATA_ENTRY_DETAILS != null && questionsList != null && DATA_ENTRY_DETAILS.size() == questionsList.size()) {
                                    //updating the existing data
                                } else {
                                    // deleteing existing data and starting entry from the scratch for the student
                                    appDatabaseController.dataEntryDetailsDao().deleteFromDataFromDataEntryDetailsForDataEntryID(DATA_ENTRY.getDataEntryID());
                                    DATA_ENTRY_DETAILS = null;
                                }
                                    break;
                                case 2:     //formative
                                    // LO codes for this paper and assessment are compared by count
                                    // with the saved rows, which come back ordered by LO code.
                                    List<String> paperNameSATList = appDatabaseController.formativeActivityDao().getAllLOInFormativeForPaperCodeAndAssessmentID(Global.MS_PAPER.getPaperCode(), Global.SELECTED_ASSESSMENT_ID);
                                    DATA_ENTRY_DETAILS = appDatabaseController.dataEntryDetailsDao().getDataEntryDetailsByStudentAndPaperIDOrderByLOCode(DATA_ENTRY.getDataEntryID());
                                    // A copy, so that missing LOs can be added to
                                    // DATA_ENTRY_DETAILS while it is walked.
                                    dataEntryDetailsTemp = new ArrayList<>(DATA_ENTRY_DETAILS);
                                    if (paperNameSATList.size() == DATA_ENTRY_DETAILS.size()) {
                                        //updating the existing data
                                    } else {
                                        //adding missing LOs to the recent saved data
                                        for (String LO1 : paperNameSATList) {
                                            int detailsCounter = 1;
                                            for (DataEntryDetails ded : dataEntryDetailsTemp) {
                                                if (ded.getLoCode().equalsIgnoreCase(LO1)) {
                                                    break;
                                                } else {
                                                    if (detailsCounter == dataEntryDetailsTemp.size()) {
                                                        // The added row gets score 99 and answered false,
                                                        // and takes its data entry ID and detail ID from the
                                                        // last saved row.
                                                        DataEntryDetails ded2 = new DataEntryDetails();
                                                        ded2.setScore(99);
                                                        ded2.setAnswered(false);
                                                        ded2.setDataEntryID(ded.getDataEntryID());
                                                        ded2.setDataEntryDetailsID(ded.getDataEntryDetailsID());
                                                        ded2.setLoCode(LO1);
                                                        DATA_ENTRY_DETAILS.add(ded2);
                                                    } else {
                                                        detailsCounter++;
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    break;
                            }

                        } else {
                            // With no saved entry for this student, entry starts with no detail
                            // rows.
                            DATA_ENTRY_DETAILS = null;
                        }
                    } else {
                        SELECTED_STUDENT_DETAILS = null;
                    }
                }

                @Override
                public void onNothingSelected (AdapterView < ? > parent){
                }
            });
        }


        /**
         * Moves on only when school, class, paper and student are all set and the paper has data
         * for the mode: questions for mode 1, LO codes for mode 2. Both are looked up by paper
         * code alone, without the assessment ID. It passes on the same "modee" extra and finishes
         * this activity. Mode 3 and unknown modes do nothing.
         */
        public void onBaseLineThroughDataEntryClicked (View view){
            if (Global.MS_PAPER != null && selected_udise_code != null && selected_class != null && SELECTED_STUDENT_DETAILS != null) {

                switch (modes) {
                    case 1:       //summative
                        List<MsQuestions> allQuestionsList = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(Global.MS_PAPER.getPaperCode());
                        if (allQuestionsList.size() > 0) {
                            Intent intent = new Intent(context, BaselineDataCapturePartDataEntryActivity.class);
                            intent.putExtra("modee", getIntent().getIntExtra("modee", 0));
                            startActivity(intent);
                            finish();
                        } else {
                            Global.showAlert(getString(R.string.label_alert), getString(R.string.no_question_data_periodic), R.drawable.vd_alert_orange_icon, 1, context, null);
                        }
                        break;
                    case 2:     // formative
                        List<String> allFormativesInPaperList = appDatabaseController.formativeActivityDao().getAllLOInFormativesForPaperCode(Global.MS_PAPER.getPaperCode());
                        if (allFormativesInPaperList.size() > 0) {
                            Intent intent = new Intent(context, BaselineDataCapturePartDataEntryActivity.class);
                            intent.putExtra("modee", getIntent().getIntExtra("modee", 0));
                            startActivity(intent);
                            finish();
                        } else {
                            Global.showAlert(getString(R.string.label_alert), getString(R.string.no_question_data_formative), R.drawable.vd_alert_orange_icon, 1, context, null);
                        }

                        break;
                    case 3:     //periodic and formative

                        break;

                }
            } else {
                // Reports only the first missing choice, checked in the order school, class,
                // paper, student.
                if (selected_udise_code == null) {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.select_udise), R.drawable.vd_alert_orange_icon, 1, context, null);
                } else if (selected_class == null) {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.select_class), R.drawable.vd_alert_orange_icon, 1, context, null);
                } else if (Global.MS_PAPER == null) {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.select_paper), R.drawable.vd_alert_orange_icon, 1, context, null);
                } else {
                    Global.showAlert(getString(R.string.label_alert), getString(R.string.select_student), R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }

        }



        /**
         * Returns to SLAHomeModified and finishes this screen. The static selections stay set for
         * the next visit.
         */
        public void onBaselinePartOneBackClicked (View view){
            Intent intent = new Intent(context, SLAHomeModified.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onBackPressed () {
            Global.showAlert(getString(R.string.label_alert), getString(R.string.click_back_button), R.drawable.vd_alert_orange_icon, 1, context, null);
        }

        /**
         * Shows a not-available alert on every click and starts nothing.
         */
        public void onBaseLineThroughOcrClicked (View v){
            Global.showAlert(getString(R.string.label_alert), getString(R.string.facility_not_available), R.drawable.vd_alert_orange_icon, 1, context, null);
        }
    }
