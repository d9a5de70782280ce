/*
 * Builds a per-student report for one chosen class and paper by joining stored data entries with
 * attendance records, and shows it in a list. onCreate fills the class spinner from the
 * studying-class table. Picking a class loads that class's papers into the second spinner, and the
 * two listeners keep the current choices in classIdentifierSelected and paperSelected. Search
 * needs both choices, then builds rows keyed by student ID from the data entries, with marks of
 * entry type 1 in the PA column and type 2 in the FA column. It then overlays the attendance
 * records, sorts the rows by student name and hands them to the report adapter.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All report state lives in fields that the anonymous listeners created in onCreate share, so the
 * spinners must be used in order: class first, then paper, then Search.
 */
public class ReportOfFormPeriodAttendActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and reused for the database handle, the paper spinner
     * adapter and the Intent that leaves the screen.
     */
    private Context context;
    public ArrayAdapter<ClassMaster> dataAdapter;
    /**
     * Single database handle used for every class, paper, data entry, attendance and student
     * detail lookup on this screen.
     */
    public AppDatabase appDatabaseController;
    public LinearLayout HeadingWithStudentID;
    public Button Search, Back;
    /**
     * Replaced on every valid Search, including one with no rows, so the list never keeps rows
     * from an earlier search.
     */
    public CustomAdapterReportOnlineOffline customAdapterReportForPerAttend;
    /**
     * PaperId is bound to the layout's SectionId spinner, so the section slot of the shared layout
     * holds papers here.
     */
    private Spinner ClassId, PaperId;
    private ListView lvMain;
    public TextView label_class, label_section, label_student_name, label_father_name,
            label_student_id, tv_label_status;
    /**
     * Final report rows in display order, rebuilt from totalStudentsReport on each Search.
     */
    public List<ModelSummeryOfDataEntryAndAbsentee> modelSummeryOfDataEntryAndAbsenteeList;
    /**
     * Holds the classes without the placeholder, so its index is always the class spinner position
     * minus one.
     */
    private List<MsStudyingClass> studyingClassList = null;
    /**
     * Holds the placeholder paper at index 0 after a class is picked, so a paper spinner position
     * indexes this list directly.
     */
    private List<MsPaper> msPaperList;
    /**
     * Class names shown in the class spinner: the placeholder label at index 0, then one name per
     * entry of studyingClassList in the same order.
     */
    private List<String> classList;
    /**
     * Null until a real class is chosen and set back to null when the placeholder is chosen again;
     * Search checks it before querying.
     */
    private MsStudyingClass classIdentifierSelected = null;
    /**
     * Null until a real paper is chosen; cleared when the placeholder paper or the placeholder
     * class is selected.
     */
    private MsPaper paperSelected = null;
    /**
     * Shared scratch row that the Search code reassigns for each student; the attendance pass also
     * writes into it.
     */
    private ModelSummeryOfDataEntryAndAbsentee model = null;
    /**
     * Rows keyed by student ID string, so a student who has both data entries and attendance
     * records ends up in one row instead of two.
     */
    private TreeMap<String, ModelSummeryOfDataEntryAndAbsentee> totalStudentsReport = null;

    @Override
    public void onBackPressed() {
        // Back key is ignored; the Back button handles navigation
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sla_attendance_new);
        context = this;
        // The database handle must exist before the class list below is read from it.
        appDatabaseController = AppDatabase.getAppDatabase(context);

        lvMain = (ListView) findViewById(R.id.list);
        ClassId = (Spinner) findViewById(R.id.ClassId);
        // The spinners, buttons and labels are looked up before any listener is attached, because
        // the listeners use these fields.
        PaperId = (Spinner) findViewById(R.id.SectionId);
        Search = (Button) findViewById(R.id.Search);
        Back = (Button) findViewById(R.id.Back);
        label_class = (TextView) findViewById(R.id.label_class);
        label_section = (TextView) findViewById(R.id.label_section);

        // Button and label texts come from string resources at runtime, so they follow the app's
        // language resources.
        Back.setText(getApplicationContext().getResources().getString(R.string.label_back));
        Search.setText(getApplicationContext().getResources().getString(R.string.label_display));
        label_class.setText(getApplicationContext().getResources().getString(R.string.label_class));
        label_section.setText(getApplicationContext().getResources().getString(R.string.label_paper));

        classList = new ArrayList();
        // The class names are taken in the DAO's order, and the class listener depends on that
        // order staying the same in both lists.
        studyingClassList = appDatabaseController.studyingClassDao().getAllStudyingClass();
        for (MsStudyingClass msc : studyingClassList) {
            classList.add(msc.getClassName());
        }

        // Placeholder at index 0 shifts every real class by one; with classes [A, B] the spinner
        // shows [label, A, B] and position 2 means B.
        classList.add(0, getString(R.string.label_class));

        CustomAdapterClassSpinner customAdapter = new CustomAdapterClassSpinner(getApplicationContext(), classList);
        ClassId.setAdapter(customAdapter);

        // Choosing a class rebuilds the paper spinner; choosing the placeholder clears the report
        // and both selections.
        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                if (position > 0) {
                    // Position minus one undoes the placeholder offset: position 1 gives
                    // studyingClassList index 0.
                    classIdentifierSelected = studyingClassList.get(position - 1);

                    // Papers are fetched by the chosen class identifier, so the paper spinner only
                    // lists papers of that class.
                    msPaperList = appDatabaseController.paperDao().getPapersData(classIdentifierSelected.getClassIdentifier());
                    // Papers are ordered by paper code using plain String comparison, so a code
                    // "10" sorts before "9".
                    Collections.sort(msPaperList, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper o1, MsPaper o2) {
                            return o1.getPaperCode().compareTo(o2.getPaperCode());
                        }
                    });

                    // Placeholder paper with code "0" goes in after sorting so it always stays
                    // first; Search treats code "0" as no paper chosen.
                    msPaperList.add(0, new MsPaper("0", getString(R.string.label_paper), "", "0", "0", 0));

                    CustomAdapterPaperSpinner customAdapterPaper = new CustomAdapterPaperSpinner(context, msPaperList);
                    // A new adapter is built for each class change, replacing the papers of the
                    // class picked before.
                    PaperId.setAdapter(customAdapterPaper);
                } else {
                    // Clearing the list adapter and both selections here keeps Search from
                    // reporting on a class that is no longer shown.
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
        // Paper selection only records the choice; the report is built later, when Search is
        // pressed.
        PaperId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                if (position > 0) {
                    // No offset is needed here because msPaperList already holds the placeholder
                    // at index 0.
                    paperSelected = msPaperList.get(position);
                } else {
                    paperSelected = null;
                    // Returning to the placeholder paper also clears any report on screen.
                    lvMain.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Search rebuilds the whole report from the database on every click, using the current
        // class and paper selections.
        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map and list on each click keep rows from an earlier search out of this
                // one.
                totalStudentsReport = new TreeMap<>();
                modelSummeryOfDataEntryAndAbsenteeList = new ArrayList<>();

                // Both selections must be present and neither may be a placeholder (identifier or
                // code "0"); otherwise the else branch shows an alert.
                if (classIdentifierSelected != null && paperSelected != null &&
                        !classIdentifierSelected.getClassIdentifier().equalsIgnoreCase("0") &&
                        !paperSelected.getPaperCode().equalsIgnoreCase("0")) {
                    // here we wil parepare list of student who are present
                    List<String> dataentrystudentList = appDatabaseController.dataEntryDao().
                            getDataEntryStudentListClassAndPaperWise(classIdentifierSelected.getClassIdentifier(),
                                    paperSelected.getPaperCode());
                    // Attendance records for the same class and paper; this DAO takes the paper
                    // code first and the class identifier second, the reverse of the data entry
                    // query above.
                    List<SLAAttendance> slaattendanceList = appDatabaseController.slaAttendanceDao().
                            getAllSLAAttendanceForPaperCodeclassIdentifier(paperSelected.getPaperCode(),
                                    classIdentifierSelected.getClassIdentifier());
                    // First pass, over each student who has a data entry for this class and paper;
                    // it produces rows with marks, all marked present.
                    if (dataentrystudentList != null && dataentrystudentList.size() > 0) {
                        for (String studentId : dataentrystudentList) {
                            // here we will fetch PA and FA marks if data entry for both present and update present with marks
                            List<DataEntry> studentIdForPaper = appDatabaseController.dataEntryDao().
                                    getDataEntryByStudentAndPaperIDList(studentId, paperSelected.getPaperCode());
                            // Both branches build the row with the same steps; when the map is
                            // still empty it is first replaced with a new empty map.
                            if (totalStudentsReport != null && totalStudentsReport.size() > 0) {
                                // Only students with one or two entries for the paper get a row;
                                // any other count adds nothing in this pass.
                                switch (studentIdForPaper.size()) {
                                    case 1:
                                        // With a single entry, its entry type decides which mark
                                        // column gets the value and which shows "-".
                                        DataEntry dataEntryObj = studentIdForPaper.get(0);
                                        // here we need to check for Type of Assessment
                                        switch (dataEntryObj.getEntryType()) {
                                            // Type 1 fills the PA marks, puts "-" in FA and sets
                                            // the general uploaded flag from the entry's upload
                                            // status.
                                            case 1:
                                                model = new ModelSummeryOfDataEntryAndAbsentee();
                                                StudentDetails sdobjPA = appDatabaseController.StudentDetailsInfo().
                                                        studentDetailsForID(dataEntryObj.getStudentID());
                                                model.setStudentID(dataEntryObj.getStudentID());
                                                model.setFatherName(sdobjPA.getFatherName());
                                                model.setStudentName(sdobjPA.getName());
                                                model.setMarksObtainedInPA(String.valueOf(dataEntryObj.getTotalMarksObtained()));
                                                model.setGetMarksObtainedInFA("-");
                                                model.setDateOfEntry(dataEntryObj.getEntryDate());
                                                model.setPresent(true);
                                                model.setUploaded(dataEntryObj.getUploadStatus());
                                                break;
                                            // Type 2 fills the FA marks, puts "-" in PA and sets
                                            // the FA uploaded flag, not the general one.
                                            case 2:
                                                model = new ModelSummeryOfDataEntryAndAbsentee();
                                                StudentDetails sdobjFA = appDatabaseController.StudentDetailsInfo().
                                                        studentDetailsForID(dataEntryObj.getStudentID());
                                                model.setStudentID(dataEntryObj.getStudentID());
                                                model.setFatherName(sdobjFA.getFatherName());
                                                model.setStudentName(sdobjFA.getName());
                                                model.setMarksObtainedInPA("-");
                                                model.setGetMarksObtainedInFA(String.valueOf(dataEntryObj.getTotalMarksObtained()));
                                                model.setDateOfEntry(dataEntryObj.getEntryDate());
                                                model.setPresent(true);
                                                model.setUploadedFA(dataEntryObj.getUploadStatus());
                                                break;
                                            // Any other entry type makes continue jump to the next
                                            // student in the outer loop, so neither the put below
                                            // nor a row for this student happens.
                                            default:
                                                continue;
                                        }
                                        // Keyed by the student ID from the query list, so a later
                                        // put for the same ID replaces this row.
                                        totalStudentsReport.put(studentId, model);
                                        break;
                                    // With two entries, both are merged into one model; the
                                    // counter idF tells the first entry (1) from the second (2).
                                    case 2:
                                        int idF = 1;
                                        model = new ModelSummeryOfDataEntryAndAbsentee();
                                        for (DataEntry dataentryobj3 : studentIdForPaper) {
                                            switch (idF) {
                                                // The first entry sets name, father name, date and
                                                // its own mark column, and "-" in the other column.
                                                case 1:
                                                    // here we need to check for Type of Assessment
                                                    switch (dataentryobj3.getEntryType()) {
                                                        case 1:
                                                            StudentDetails sdobjPAN = appDatabaseController.StudentDetailsInfo().
                                                                    studentDetailsForID(dataentryobj3.getStudentID());
                                                            model.setStudentID(dataentryobj3.getStudentID());
                                                            model.setFatherName(sdobjPAN.getFatherName());
                                                            model.setStudentName(sdobjPAN.getName());
                                                            model.setMarksObtainedInPA(String.valueOf(dataentryobj3.getTotalMarksObtained()));
                                                            model.setGetMarksObtainedInFA("-");
                                                            model.setDateOfEntry(dataentryobj3.getEntryDate());
                                                            model.setPresent(true);
                                                            model.setUploaded(dataentryobj3.getUploadStatus());
                                                            break;
                                                        // An FA first entry leaves PA as "-" so a PA second
                                                        // entry can fill it.
                                                        case 2:
                                                            StudentDetails sdobjFAN = appDatabaseController.StudentDetailsInfo().
                                                                    studentDetailsForID(dataentryobj3.getStudentID());
                                                            model.setStudentID(dataentryobj3.getStudentID());
                                                            model.setFatherName(sdobjFAN.getFatherName());
                                                            model.setStudentName(sdobjFAN.getName());
                                                            model.setMarksObtainedInPA("-");
                                                            model.setGetMarksObtainedInFA(String.valueOf(dataentryobj3.getTotalMarksObtained()));
                                                            model.setDateOfEntry(dataentryobj3.getEntryDate());
                                                            model.setPresent(true);
                                                            model.setUploadedFA(dataentryobj3.getUploadStatus());
                                                            break;
                                                    }
                                                    break;
                                                // The second entry is merged only when the first one
                                                // set a student ID, which happens only for entry
                                                // types 1 and 2.
                                                case 2:
                                                    if (model.getStudentID() != null) {
                                                        // here we need to check for Type of Assessment
                                                        switch (dataentryobj3.getEntryType()) {
                                                            // A type 1 second entry sets PA and keeps FA. With
                                                            // entries FA 30 then PA 12, the row ends with PA
                                                            // "12" and FA "30".
                                                            case 1:
                                                                StudentDetails sdobjPA = appDatabaseController.StudentDetailsInfo().
                                                                        studentDetailsForID(dataentryobj3.getStudentID());
                                                                model.setStudentID(dataentryobj3.getStudentID());
                                                                model.setFatherName(sdobjPA.getFatherName());
                                                                model.setStudentName(sdobjPA.getName());
                                                                model.setMarksObtainedInPA(String.valueOf(dataentryobj3.getTotalMarksObtained()));
                                                                // FA is written back with its own value, so the mark
                                                                // from the first entry survives.
                                                                model.setGetMarksObtainedInFA(model.getGetMarksObtainedInFA());
                                                                model.setDateOfEntry(dataentryobj3.getEntryDate());
                                                                model.setPresent(true);
                                                                model.setUploaded(dataentryobj3.getUploadStatus());
                                                                break;
                                                            // A type 2 second entry sets FA and keeps PA. If
                                                            // both entries have the same type, the second mark
                                                            // overwrites the first.
                                                            case 2:
                                                                StudentDetails sdobjFA = appDatabaseController.StudentDetailsInfo().
                                                                        studentDetailsForID(dataentryobj3.getStudentID());
                                                                model.setStudentID(dataentryobj3.getStudentID());
                                                                model.setFatherName(sdobjFA.getFatherName());
                                                                model.setStudentName(sdobjFA.getName());
                                                                // PA is written back with its own value, keeping the
                                                                // mark from the first entry.
                                                                model.setMarksObtainedInPA(model.getMarksObtainedInPA());
                                                                model.setGetMarksObtainedInFA(String.valueOf(dataentryobj3.getTotalMarksObtained()));
                                                                // The date of entry ends as the second entry's date,
                                                                // since the first entry's date is overwritten here.
                                                                model.setDateOfEntry(dataentryobj3.getEntryDate());
                                                                model.setPresent(true);
                                                                model.setUploadedFA(dataentryobj3.getUploadStatus());
                                                                break;
                                                        }
                                                    }
                                                    break;
                                            }
                                            idF++;
                                        }
                                        // The row is stored only when the first entry set a
                                        // student ID.
                                        if (model.getStudentID() != null) {
                                            totalStudentsReport.put(studentId, model);
                                        }
                                        break;
                                }
                            } else {
                                // Reached only while the map is still empty, so the new map holds
                                // the same nothing the old one did before this student's row goes
                                // in.
                                totalStudentsReport = new TreeMap<>();
                                // Same one-or-two entry handling as the non-empty branch above,
                                // kept step for step so both give the same row.
                                switch (studentIdForPaper.size()) {
                                    case 1:
                                        DataEntry dataEntryObj = studentIdForPaper.get(0);
                                        // here we need to check for Type of Assessment
                                        switch (dataEntryObj.getEntryType()) {
                                            case 1:
                                                model = new ModelSummeryOfDataEntryAndAbsentee();
                                                StudentDetails sdobjPA = appDatabaseController.StudentDetailsInfo().
                                                        studentDetailsForID(dataEntryObj.getStudentID());
                                                model.setStudentID(dataEntryObj.getStudentID());
                                                model.setFatherName(sdobjPA.getFatherName());
                                                model.setStudentName(sdobjPA.getName());
                                                model.setMarksObtainedInPA(String.valueOf(dataEntryObj.getTotalMarksObtained()));
                                                model.setGetMarksObtainedInFA("-");
                                                model.setDateOfEntry(dataEntryObj.getEntryDate());
                                                model.setPresent(true);
                                                model.setUploaded(dataEntryObj.getUploadStatus());
                                                break;
                                            case 2:
                                                model = new ModelSummeryOfDataEntryAndAbsentee();
                                                StudentDetails sdobjFA = appDatabaseController.StudentDetailsInfo().
                                                        studentDetailsForID(dataEntryObj.getStudentID());
                                                model.setStudentID(dataEntryObj.getStudentID());
                                                model.setFatherName(sdobjFA.getFatherName());
                                                model.setStudentName(sdobjFA.getName());
                                                model.setMarksObtainedInPA("-");
                                                model.setGetMarksObtainedInFA(String.valueOf(dataEntryObj.getTotalMarksObtained()));
                                                model.setDateOfEntry(dataEntryObj.getEntryDate());
                                                model.setPresent(true);
                                                model.setUploadedFA(dataEntryObj.getUploadStatus());
                                                break;
                                            default:
                                                // Unknown entry type again skips this student
                                                // through the outer loop, leaving the map empty for
                                                // the next student.
                                                continue;
                                        }
                                        totalStudentsReport.put(studentId, model);
                                        break;
                                    // Two-entry merge with counter id, matching the idF merge
                                    // above.
                                    case 2:
                                        model = new ModelSummeryOfDataEntryAndAbsentee();
                                        int id = 1;
                                        for (DataEntry dataentryobj : studentIdForPaper) {
                                            switch (id) {
                                                case 1:
                                                    // here we need to check for Type of Assessment
                                                    switch (dataentryobj.getEntryType()) {
                                                        case 1:
                                                            StudentDetails sdobjPAN = appDatabaseController.StudentDetailsInfo().
                                                                    studentDetailsForID(dataentryobj.getStudentID());
                                                            model.setStudentID(dataentryobj.getStudentID());
                                                            model.setFatherName(sdobjPAN.getFatherName());
                                                            model.setStudentName(sdobjPAN.getName());
                                                            model.setMarksObtainedInPA(String.valueOf(dataentryobj.getTotalMarksObtained()));
                                                            model.setGetMarksObtainedInFA("-");
                                                            model.setDateOfEntry(dataentryobj.getEntryDate());
                                                            model.setPresent(true);
                                                            model.setUploaded(dataentryobj.getUploadStatus());
                                                            break;
                                                        case 2:
                                                            StudentDetails sdobjFAN = appDatabaseController.StudentDetailsInfo().
                                                                    studentDetailsForID(dataentryobj.getStudentID());
                                                            model.setStudentID(dataentryobj.getStudentID());
                                                            model.setFatherName(sdobjFAN.getFatherName());
                                                            model.setStudentName(sdobjFAN.getName());
                                                            model.setMarksObtainedInPA("-");
                                                            model.setGetMarksObtainedInFA(String.valueOf(dataentryobj.getTotalMarksObtained()));
                                                            model.setDateOfEntry(dataentryobj.getEntryDate());
                                                            model.setPresent(true);
                                                            model.setUploadedFA(dataentryobj.getUploadStatus());
                                                            break;
                                                    }
                                                    break;
                                                case 2:
                                                    // As above, the second entry only adds to a row
                                                    // whose first entry had a known type.
                                                    if (model.getStudentID() != null) {
                                                        // here we need to check for Type of Assessment
                                                        switch (dataentryobj.getEntryType()) {
                                                            case 1:
                                                                StudentDetails sdobjPA = appDatabaseController.StudentDetailsInfo().
                                                                        studentDetailsForID(dataentryobj.getStudentID());
                                                                model.setStudentID(dataentryobj.getStudentID());
                                                                model.setFatherName(sdobjPA.getFatherName());
                                                                model.setStudentName(sdobjPA.getName());
                                                                model.setMarksObtainedInPA(String.valueOf(dataentryobj.getTotalMarksObtained()));
                                                                model.setGetMarksObtainedInFA(model.getGetMarksObtainedInFA());
                                                                model.setDateOfEntry(dataentryobj.getEntryDate());
                                                                model.setPresent(true);
                                                                model.setUploaded(dataentryobj.getUploadStatus());
                                                                break;
                                                            case 2:
                                                                StudentDetails sdobjFA = appDatabaseController.StudentDetailsInfo().
                                                                        studentDetailsForID(dataentryobj.getStudentID());
                                                                model.setStudentID(dataentryobj.getStudentID());
                                                                model.setFatherName(sdobjFA.getFatherName());
                                                                model.setStudentName(sdobjFA.getName());
                                                                model.setMarksObtainedInPA(model.getMarksObtainedInPA());
                                                                model.setGetMarksObtainedInFA(String.valueOf(dataentryobj.getTotalMarksObtained()));
                                                                model.setDateOfEntry(dataentryobj.getEntryDate());
                                                                model.setPresent(true);
                                                                model.setUploadedFA(dataentryobj.getUploadStatus());
                                                                break;
                                                        }
                                                    }
                                                    break;
                                            }
                                            id++;
                                        }
                                        // If the first entry had an unknown type no student ID was
                                        // set, and the student gets no row.
                                        if (model.getStudentID() != null) {
                                            totalStudentsReport.put(studentId, model);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                    // Second pass: attendance records either change an existing row or add a row
                    // for a student with no stored marks.
                    if (slaattendanceList != null && slaattendanceList.size() > 0) {
                        for (SLAAttendance slaattendanceobj : slaattendanceList) {
                            if (totalStudentsReport != null && totalStudentsReport.size() > 0) {
                                // A student who already has marks and also appears in the
                                // attendance records is marked not present, whatever the record's
                                // status says.
                                if (totalStudentsReport.containsKey(slaattendanceobj.getStudentID())) {
                                    // This local model shadows the field; the put after it puts
                                    // back the same object already in the map.
                                    ModelSummeryOfDataEntryAndAbsentee model = totalStudentsReport.get(slaattendanceobj.getStudentID());
                                    model.setPresent(false);
                                    totalStudentsReport.put(slaattendanceobj.getStudentID(), model);
                                } else {
                                    // A student known only from attendance gets "-" in both mark
                                    // columns, and presence, upload flag and date from the record.
                                    model = new ModelSummeryOfDataEntryAndAbsentee();
                                    model.setStudentID(slaattendanceobj.getStudentID());
                                    model.setStudentName(slaattendanceobj.getStudentName());
                                    model.setFatherName(slaattendanceobj.getStudentFatherName());
                                    model.setMarksObtainedInPA("-");
                                    model.setGetMarksObtainedInFA("-");
                                    // Here presence comes from the record's own status, unlike the
                                    // override for students who already have a row.
                                    model.setPresent(slaattendanceobj.isAttendanceStatus());
                                    model.setUploaded(slaattendanceobj.isUploadStatus());
                                    model.setDateOfEntry(slaattendanceobj.getDateTimeStamp());
                                    totalStudentsReport.put(slaattendanceobj.getStudentID(), model);
                                }
                            } else {
                                // Reached only for the first attendance record when the first pass
                                // added no rows; after this put the map is non-empty and the
                                // branch above is used.
                                totalStudentsReport = new TreeMap<>();
                                model = new ModelSummeryOfDataEntryAndAbsentee();
                                model.setStudentID(slaattendanceobj.getStudentID());
                                model.setStudentName(slaattendanceobj.getStudentName());
                                model.setFatherName(slaattendanceobj.getStudentFatherName());
                                model.setMarksObtainedInPA("-");
                                model.setGetMarksObtainedInFA("-");
                                model.setPresent(slaattendanceobj.isAttendanceStatus());
                                model.setUploaded(slaattendanceobj.isUploadStatus());
                                model.setDateOfEntry(slaattendanceobj.getDateTimeStamp());
                                totalStudentsReport.put(slaattendanceobj.getStudentID(), model);
                            }
                        }
                    }
                    // Values come out of the TreeMap in student ID string order before the name
                    // sort below.
                    modelSummeryOfDataEntryAndAbsenteeList = new ArrayList<>();
                    for (Map.Entry m : totalStudentsReport.entrySet()) {
                        modelSummeryOfDataEntryAndAbsenteeList.add((ModelSummeryOfDataEntryAndAbsentee) m.getValue());
                    }
                    // Sorted by student name ignoring case; Collections.sort is stable, so
                    // students with equal names stay in student ID order.
                    Collections.sort(modelSummeryOfDataEntryAndAbsenteeList, new Comparator<ModelSummeryOfDataEntryAndAbsentee>() {
                        @Override
                        public int compare(ModelSummeryOfDataEntryAndAbsentee o1, ModelSummeryOfDataEntryAndAbsentee o2) {
                            return o1.getStudentName().compareToIgnoreCase(o2.getStudentName());
                        }
                    });
                    // The adapter gets mode 1; rows are shown only when the join produced at least
                    // one student.
                    if (modelSummeryOfDataEntryAndAbsenteeList.size() > 0) {
                        customAdapterReportForPerAttend = new CustomAdapterReportOnlineOffline(ReportOfFormPeriodAttendActivity.this,
                                modelSummeryOfDataEntryAndAbsenteeList, 1);
                        lvMain.setAdapter(customAdapterReportForPerAttend);
                    } else {
                        // With no rows an alert is shown, and an adapter over the empty list is
                        // still set so no rows from before stay on screen.
                        Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.selected_class_paper_no_entry),
                                R.drawable.vd_alert_orange_icon, 1, ReportOfFormPeriodAttendActivity.this, null);
                        customAdapterReportForPerAttend = new CustomAdapterReportOnlineOffline(ReportOfFormPeriodAttendActivity.this,
                                modelSummeryOfDataEntryAndAbsenteeList, 1);
                        lvMain.setAdapter(customAdapterReportForPerAttend);
                    }
                } else {
                    // Validation branch: the alert names the first missing choice, class before
                    // paper.
                    if (classIdentifierSelected != null && !classIdentifierSelected.getClassIdentifier().equalsIgnoreCase("0")) {
                        // A valid class with no paper chosen, or with the placeholder paper, asks
                        // for a paper.
                        if (paperSelected == null || paperSelected.getPaperCode().equalsIgnoreCase("0")) {
                            Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.select_paper),
                                    R.drawable.vd_alert_orange_icon, 1, ReportOfFormPeriodAttendActivity.this, null);
                        }
                    } else {
                        // No class, or the placeholder class, asks for a class first even if a
                        // paper is set.
                        Global.showAlert(getString(R.string.label_alert), getResources().getString(R.string.msg_select_class),
                                R.drawable.vd_alert_orange_icon, 1, ReportOfFormPeriodAttendActivity.this, null);
                    }
                }
            }
        });
        // Since the hardware back key is ignored, this button is the only way this screen opens
        // the report home.
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report home is started and this activity finished, so pressing back from the
                // home screen does not return here.
                startActivity(new Intent(context, SLAReportHome.class));
                finish();
            }
        });
    }
}
