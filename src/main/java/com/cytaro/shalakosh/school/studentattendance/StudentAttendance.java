/*
 * Lets a user pick a class and section, load that group's students for today into a list, and
 * record each student's attendance in local tables. onViewCreated fills the class spinner with a
 * placeholder plus a numeric range. Picking a class reloads the section spinner from the stored
 * sections of the first own-school record. Search runs ShowTable, whose background task stores the
 * loaded students in StudentsList and binds them to the list. Save counts the row choices and
 * opens ConfirmationAttendance, whose yes button calls SaveStudent to write one main row and one
 * track row per student. Changing either spinner or finishing a save clears the list and hides the
 * heading, so each Save needs a fresh Search first.
 */
package com.cytaro.shalakosh.school.studentattendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.cytaro.adapter.StudentAdapter;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MsSchool;
import com.cytaro.model.MsSection;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.model.Students;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fields hold views and data shared between the spinner listeners, the button handlers, the
 * confirmation dialog and the background loading task.
 */
public class StudentAttendance extends Fragment {
    private Spinner ClassId, SectionId;
    private Button Save, Search,Back;
    private ListView lvMain;
    private DropDownForm mDDForm;
    /**
     * Set by ShowTable's background task and read by the Save handler and SaveStudent. It stays
     * null until the first Search; the Save handler only reaches it once the list has rows.
     */
    private List<Students> StudentsList;
    private List<Integer> ClassIdList;
    private ArrayAdapter<ClassMaster> dataAdapter;
    private ArrayAdapter<MsSection> dataAdapter2;
    /**
     * Own-school records. Only the first element is read, for its UDISEID in the section lookup
     * and in every saved row.
     */
    private List<MsSchool> Ms;
    /**
     * Created afresh on each ShowTable run and dismissed when that run's results are bound.
     */
    private ProgressDialog pDialog;
    private LinearLayout Heading;
    private StudentAdapter StudentAdapterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_student_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_attendance));
        lvMain = (ListView) view.findViewById(R.id.list);
        Save = (Button) view.findViewById(R.id.Save);
        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        SectionId = (Spinner) view.findViewById(R.id.SectionId);
        Search = (Button) view.findViewById(R.id.Search);
        Back=(Button)view.findViewById(R.id.Back);
        Heading=(LinearLayout) view.findViewById(R.id.Heading);
        // The heading row stays hidden until a Search returns at least one student.
        Heading.setVisibility(View.GONE);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous screen by popping this fragment's transaction off the
                // back stack.
                StudentAttendance.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        Ms = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
        ClassIdList = Constents.INSTANCE.StudentDetailsInfo().getAllClass();
        // The class list always starts with a placeholder whose id is "0". The listeners and
        // validators rely on that id to mean that no class is chosen.
        final List<ClassMaster> ClassIdList1 = new ArrayList<ClassMaster>();
            ClassMaster classMaster = new ClassMaster();
            classMaster.setClassId("0");
            classMaster.setClassName("चुनिये");
            ClassIdList1.add(0, classMaster);
        // Adds every integer from the first to the last stored class, inclusive, even ones missing
        // from the stored list. For example, stored classes [1, 3, 5] give entries 1, 2, 3, 4 and
        // 5. An empty list leaves only the placeholder, and a first value larger than the last
        // adds nothing.
        if (ClassIdList.size() > 0) {
            int  start = ClassIdList.get(0);
            int end=ClassIdList.get(ClassIdList.size()-1);
            for (int i =start; i <=end; i++) {
                ClassMaster classMaster1 = new ClassMaster();
                classMaster1.setClassId(String.valueOf(i));
                classMaster1.setClassName(String.valueOf(i));
                ClassIdList1.add(classMaster1);
            }
        }
        dataAdapter = new ArrayAdapter<ClassMaster>(getActivity(), R.layout.actvity_custom_spinner, ClassIdList1);
        ClassId.setAdapter(dataAdapter);
        // Index 0 is the placeholder, so the screen opens with no class chosen.
        ClassId.setSelection(0);
        ClassId.setEnabled(true);

        // Until a class is picked, the section spinner holds only its own "0" placeholder.
        List<MsSection> msSections = new ArrayList<MsSection>();
        MsSection msSection = new MsSection();
        msSection.setSectionID("0");
        msSection.setSectionName("चुनिये");
        msSections.add(0, msSection);
        dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.actvity_custom_spinner, msSections);
        SectionId.setAdapter(dataAdapter2);

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                // A real class loads its sections. The placeholder instead resets the section
                // spinner to a lone placeholder.
                if (!classMaster.getClassId().equals("0")) {
                    // The returned list is modified in place: the placeholder is inserted at index
                    // 0 before it is handed to the adapter.
                    List<MsSection> List = Constents.INSTANCE.MsSectionInfo().getClassWiseSection(Ms.get(0).getUDISEID(), classMaster.getClassId());
                    MsSection classMaster1 = new MsSection();
                    classMaster1.setSectionID("0");
                    classMaster1.setSectionName("चुनिये");
                    List.add(0, classMaster1);

                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.actvity_custom_spinner, List);
                    SectionId.setAdapter(dataAdapter2);
                    // A size of at least 2 means the placeholder plus one or more real sections,
                    // so the first real section is preselected. Otherwise the placeholder stays
                    // selected.
                    if (List.size()>=2){
                        SectionId.setSelection(1);
                    }else {
                        SectionId.setSelection(0);
                    }

                    SectionId.setEnabled(true);
                } else {
                    List<MsSection> List = new ArrayList<MsSection>();
                    MsSection classMaster1 = new MsSection();
                    classMaster1.setSectionID("0");
                    classMaster1.setSectionName("चुनिये");
                    List.add(0, classMaster1);
                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.actvity_custom_spinner, List);
                    SectionId.setAdapter(dataAdapter2);
                }
                // Clears any students loaded for the previous selection, so Save cannot act on
                // rows that belong to another class.
                lvMain.setAdapter(null);
                Heading.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SectionId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MsSection classMaster = (MsSection) SectionId.getSelectedItem();
                // A section change also discards loaded rows. The selected item is read but not
                // otherwise used here.
                lvMain.setAdapter(null);
                Heading.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh validation form on each click, so it checks the spinners' current
                // selections.
                initValidationForm();
                if (mDDForm.isValid()) {
                    String CurrentClassId = ((ClassMaster) ClassId.getSelectedItem()).getClassId();
                    String CurrentSectionId = ((MsSection) SectionId.getSelectedItem()).getSectionID();
                    // The students are counted only to decide whether any exist locally. ShowTable
                    // loads them again on its own thread.
                    int StudentCount = Constents.INSTANCE.StudentDetailsInfo().GetStudentDetailsClassAndSectionWiseList(CurrentClassId, CurrentSectionId).size();
                    if (StudentCount > 0) {
                        // Formatting and reparsing with a date-only pattern strips the time of
                        // day. A time of 14:35 becomes 00:00 of the same day in the default time
                        // zone. If parsing fails, d stays null.
                        Date d = null;
                        try {
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String date = dateFormat.format(new Date());
                            d = dateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        ShowTable(CurrentClassId, CurrentSectionId, d);
                    } else {
                        // No stored students exist for this class and section, so an information
                        // dialog is shown instead of the list.
                        Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "विद्यार्थी का डाटा उपलब्ध नहीं है। कृपया डाउनलोड करें|", null, 1, 3);
                    }

                }
            }
        });
        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initValidationForm();
                if (mDDForm.isValid()) {
                    // The list has rows only after a successful Search, because spinner changes
                    // and a completed save clear its adapter.
                    if (lvMain.getCount() > 0) {
                        ClassMaster CID = (ClassMaster) ClassId.getSelectedItem();
                        MsSection SID = (MsSection) SectionId.getSelectedItem();
                        Date d = null;
                        try {
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String date = dateFormat.format(new Date());
                            d = dateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A non-empty result means a main attendance record for this class,
                        // section and day is already marked as uploaded. In that case nothing is
                        // counted and a dialog says so.
                        List<StudentAttendanceMain> mainList = Constents.INSTANCE.StudentAttendanceMainInfo().getAllReadyUpload(String.valueOf(CID.getClassId()), SID.getSectionID(), d);
                        if (mainList.size() == 0) {
                            int presentcount = 0;
                            int absentcount = 0;
                            int leavecount = 0;
                            // Each row view is requested from the adapter with no recycled view,
                            // and its radio group is read to see which choice is checked.
                            for (int i = 0; i < lvMain.getCount(); i++) {
                                View view = lvMain.getAdapter().getView(i, null, lvMain);
                                RadioGroup rbg = (RadioGroup) view.findViewById(R.id.rbg);
                                int selectedId = rbg.getCheckedRadioButtonId();
                                // Each row adds to at most one counter. A row with no checked
                                // button adds to none, so the three counts can sum to less than
                                // the total.
                                if (R.id.P == selectedId) {
                                    presentcount++;
                                }
                                if (R.id.L == selectedId) {
                                    leavecount++;
                                }
                                if (R.id.A == selectedId) {
                                    absentcount++;
                                }
                            }
                            // The total passed on is the size of StudentsList, not the sum of the
                            // three counts.
                            ConfirmationAttendance(String.valueOf(StudentsList.size()), String.valueOf(presentcount), String.valueOf(absentcount), String.valueOf(leavecount), String.valueOf(CID.getClassId()), SID.getSectionID());
                        } else {

                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "दिनांक " + Utilities.ChangeDateFormat(d) + ", कक्षा " + CID.getClassId() + ", सेक्शन " + SID.getSectionName() + " की हाजिरी पहले से सिंक कर दिया गया है।" + " ", null, 1, 2);
                        }
                    } else {
                        // Save was pressed before any Search had loaded rows.
                        Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, StudentAttendance.this.getResources().getString(R.string.msg_click_view_button), null, 1, 2);
                    }

                }
            }
        });
    }

    /**
     * Registers the class and section spinners as two required drop-down fields. Each has its own
     * message resource, used when validation fails.
     */
    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SectionId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.SectionSelection)));
    }

    /**
     * Shows the four totals in a full-screen, non-cancelable dialog, so only its two buttons close
     * it. Yes dismisses the dialog and then calls SaveStudent with the same strings. No only
     * dismisses it.
     */
    public void ConfirmationAttendance(final String totalStudent, final String totalPresentStudent, final String totalAbsentStudent, final String totalLeaveStudent, final String ClassId, final String SectionId) {
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_student_attendance_status, null);
        AlertDialog.Builder android = new AlertDialog.Builder(getActivity(), R.style.Fullscreen);
        android.setView(layoutView);
        android.setCancelable(false);
        TextView TotalStudent = (TextView) layoutView.findViewById(R.id.TotalStudent);
        TextView TotalPresentStudent = (TextView) layoutView.findViewById(R.id.TotalPresentStudent);
        TextView TotalAbsentStudent = (TextView) layoutView.findViewById(R.id.TotalAbsentStudent);
        TextView TotalLeaveStudent = (TextView) layoutView.findViewById(R.id.TotalLeaveStudent);
        TextView btn_yes = (TextView) layoutView.findViewById(R.id.btn_yes);
        TextView btn_No = (TextView) layoutView.findViewById(R.id.btn_No);
        TotalStudent.setText(totalStudent);
        TotalPresentStudent.setText(totalPresentStudent);
        TotalAbsentStudent.setText(totalAbsentStudent);
        TotalLeaveStudent.setText(totalLeaveStudent);
        final AlertDialog alertDialog = android.create();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                SaveStudent(totalStudent, totalPresentStudent, totalAbsentStudent, totalLeaveStudent, ClassId, SectionId);
            }
        });
        btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Copies the dialog window's current attributes, then widens the window to full width,
        // centres it and keeps the soft keyboard hidden. All of this is applied before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        // The animation style is written directly into the window's live attributes rather than
        // through the copy above.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }

    /**
     * Builds one main record with the totals and one track record per student, then writes both to
     * local storage keyed by class, section and today's date. Main rows are updated or inserted.
     * Track rows are inserted in bulk, or reconciled one student at a time if any already exist
     * for that day. Afterwards the screen is reset.
     */
    public void SaveStudent(String totalStudent, String totalPresentStudent, String totalAbsentStudent, String totalLeaveStudent, String ClassId, String SectionId) {
        List<StudentAttendanceTrack> studentAttendanceTracks = new ArrayList<StudentAttendanceTrack>();
        StudentAttendanceMain studentAttendanceMains = new StudentAttendanceMain();
        // The main record's fields are filled only when students are loaded. Otherwise the record
        // stays empty.
        if (StudentsList.size() > 0) {
            /*********************** Student Main Table *******************/
            studentAttendanceMains.setClassId(ClassId);
            studentAttendanceMains.setSectionId(SectionId);
            // The totals arrive as strings built from ints by the caller, so parsing them back to
            // long cannot fail for that caller.
            studentAttendanceMains.setTotalStudent(Long.parseLong(totalStudent));
            studentAttendanceMains.setTotalPresent(Long.parseLong(totalPresentStudent));
            studentAttendanceMains.setTotalAbsent(Long.parseLong(totalAbsentStudent));
            studentAttendanceMains.setTotalLeave(Long.parseLong(totalLeaveStudent));
            studentAttendanceMains.setUDISEID(Ms.get(0).getUDISEID());
            // New main rows carry upload status "N", the same value given to each track row below.
            studentAttendanceMains.setUploadStatus("N");
            try {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date = dateFormat.format(new Date());
                Date d = dateFormat.parse(date);
                studentAttendanceMains.setCreateDate(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Each student's attendance status comes from its Students object, not from the row views
        // read for the totals.
        for (int i = 0; i < StudentsList.size(); i++) {

            /********************* Student Track Table **********************/
            StudentAttendanceTrack studentAttendanceTrack = new StudentAttendanceTrack();
            studentAttendanceTrack.setStudentID(StudentsList.get(i).getStudentID());
            studentAttendanceTrack.setStudentName(StudentsList.get(i).getName());
            studentAttendanceTrack.setFatherName(StudentsList.get(i).getFatherName());
            studentAttendanceTrack.setClassId(ClassId);
            studentAttendanceTrack.setSectionId(SectionId);
            studentAttendanceTrack.setUDISEID(Ms.get(0).getUDISEID());
            studentAttendanceTrack.setAttendanceStatus(StudentsList.get(i).getAttendanceStatus());
            studentAttendanceTrack.setUploadStatus("N");
            // Every track row is stamped with the device identifier held in Constents.IMEINO.
            studentAttendanceTrack.setDeviceId(Constents.IMEINO);
            try {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date = dateFormat.format(new Date());
                Date d = dateFormat.parse(date);
                studentAttendanceTrack.setCreateDate(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            studentAttendanceTracks.add(studentAttendanceTrack);
        }
        // The same midnight-truncated date is used as the key for all of the lookups below.
        Date d = null;
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = dateFormat.format(new Date());
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If a main row already exists for this class, section and day, only its four totals are
        // overwritten. Otherwise the newly built record is inserted.
        if (Constents.INSTANCE.StudentAttendanceMainInfo().FindAttendanceMain(ClassId, SectionId, d) > 0) {
            Constents.INSTANCE.StudentAttendanceMainInfo().UpdateStudentAttendanceMain(studentAttendanceMains.getTotalStudent(), studentAttendanceMains.getTotalPresent(), studentAttendanceMains.getTotalAbsent(), studentAttendanceMains.getTotalLeave(), ClassId, SectionId, d);
        } else {
            Constents.INSTANCE.StudentAttendanceMainInfo().insert(studentAttendanceMains);
        }

        // If any track row exists for this class, section and day, students are reconciled one at
        // a time. Otherwise every track row is inserted in a single batch.
        if (Constents.INSTANCE.StudentAttendanceTrack().FindAttendanceDate(ClassId, SectionId, d) > 0) {
            for (int i = 0; i < studentAttendanceTracks.size(); i++) {
                // A student who already has a row for the day has its status updated only when the
                // second lookup also finds a match. If that lookup finds none, nothing is written
                // for that student.
                int count=Constents.INSTANCE.StudentAttendanceTrack().FindStudentAttendanceDate(studentAttendanceTracks.get(i).getStudentID(),d);
                if (count > 0) {
                   int AllReadysave=Constents.INSTANCE.StudentAttendanceTrack().FindAllReadySaveStudentAttendanceDate(studentAttendanceTracks.get(i).getStudentID(),d);
                    if (AllReadysave>0){
                        Constents.INSTANCE.StudentAttendanceTrack().UpdateStudentAttendanceDate(studentAttendanceTracks.get(i).getAttendanceStatus(), studentAttendanceTracks.get(i).getStudentID(), d);

                    }
                } else {
                    // A student with no row for the day gets a newly inserted track row.
                    Constents.INSTANCE.StudentAttendanceTrack().insert(studentAttendanceTracks.get(i));
                }
            }
        } else {
            Constents.INSTANCE.StudentAttendanceTrack().insertAll(studentAttendanceTracks);
        }
        // After a save the list is cleared and the class spinner returns to the placeholder. The
        // class listener then resets the section spinner as well.
        Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg016, null, 1, 2);
        lvMain.setAdapter(null);
        Heading.setVisibility(View.GONE);
        this.ClassId.setSelection(0);
    }

    /**
     * Loads students on a background thread between a blocking progress dialog and the UI update.
     * Both UI callbacks run on the main thread.
     */
    public void ShowTable(final String CID, final String SID, final Date CurrentDate) {
        final AsyncTask<Void, Void, List<Students>> task = new AsyncTask<Void, Void, List<Students>>() {
            @Override
            protected void onPreExecute() {
                // The dialog is shown on the main thread before loading starts. It cannot be
                // cancelled, so the user waits until onPostExecute dismisses it.
                pDialog = new ProgressDialog(getActivity());
                pDialog.setMessage(Message.msg002);
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            protected List<Students> doInBackground(Void... voids) {
                // Attendance already recorded for this class, section and date takes priority, so
                // a second visit shows the earlier choices. Only when none is found is the full
                // class-and-section roster loaded.
                StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetStudentAttendanceAllReadyTaken(CID,SID,CurrentDate);
                if (StudentsList.size()==0){
                    StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetStudentDetailsClassAndSectionWiseList(CID, SID);
                }
                return StudentsList;
            }

            @Override
            protected void onPostExecute(List<Students> integer) {
                super.onPostExecute(integer);
                // An empty result clears the list and hides the heading instead of binding an
                // empty adapter.
                if (integer.size() > 0) {
                    StudentAdapterAdapter = new StudentAdapter(getActivity(), integer);
                    lvMain.setAdapter(StudentAdapterAdapter);
                    Heading.setVisibility(View.VISIBLE);
                } else {
                    lvMain.setAdapter(null);
                    Heading.setVisibility(View.GONE);
                }
                // The dialog is dismissed in both branches once the list has been updated.
                pDialog.dismiss();
            }
        };
        task.execute();
    }
}
