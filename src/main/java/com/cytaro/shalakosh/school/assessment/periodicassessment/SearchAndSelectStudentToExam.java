/*
 * A fragment for picking a class, section and subject from three spinners, then listing the
 * matching students in a table where each row has a link that starts an exam. onViewCreated clears
 * the stored result rows, fills the class spinner, and gives the other two spinners only a
 * placeholder. Picking a class reloads sections and subjects. Display validates all three
 * spinners, checks that students and questions exist, and then ShowTable loads the students in the
 * background while Table builds the rows. Clicking a student's link copies the selections and the
 * student into static Constents fields and starts StartExam.
 */
package com.cytaro.shalakosh.school.assessment.periodicassessment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MsSection;
import com.cytaro.model.MsSubject;
import com.cytaro.model.Students;
import com.cytaro.shalakosh.school.assessment.AssessmentHome;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SearchAndSelectStudentToExam extends Fragment {
    private Spinner ClassId;
    private Spinner SectionId;
    private Spinner SubjectId;
    private Button Display;
    private Button Back;
    private TableLayout tbl;
    private ArrayAdapter<MsSection> dataAdapter2;
    private ArrayAdapter<MsSubject> dataAdapter3;
    private ProgressDialog pDialog;
    private DropDownForm mDDForm;
    private List<Students> StudentsList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_start_perodic_assesment, container, false);
        return v;
    }
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Depends on Constents.actionBar already holding an action bar when this view is created.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_exam_start));
        ClassId = (Spinner)v.findViewById(R.id.ClassId);
        SectionId = (Spinner)v.findViewById(R.id.SectionId);
        SubjectId = (Spinner)v.findViewById(R.id.SubjectId);
        Display=(Button) v.findViewById(R.id.Display);
        Back=(Button) v.findViewById(R.id.Back);
        tbl = (TableLayout) v.findViewById(R.id.table_main);
        // These are the rows PeriodicAssessmentResultActivity counts for its score, so clearing
        // them here starts each visit with an empty set.
        Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();
        // Fills the class spinner; the listener, getData and Table all cast its items to
        // ClassMaster.
        Utilities.TeacherSLABindClass(getActivity(), ClassId,1,2);

        // Until a class is picked, the section spinner holds only a placeholder whose ID is "0".
        List<MsSection> categories1 = new ArrayList<MsSection>();
        MsSection msSection=new MsSection();
        msSection.setSectionID("0");
        msSection.setSectionName("चुनिये");
        categories1.add(0, msSection);
        dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, categories1);
        SectionId.setAdapter(dataAdapter2);


        // The subject spinner likewise starts with only a placeholder whose paper code is "0".
        List<MsSubject> categories2 = new ArrayList<MsSubject>();
        MsSubject msSubject=new MsSubject();
        msSubject.setPaperCode("0");
        msSubject.setPaperName("चुनिये");
        categories2.add(0, msSubject);
        dataAdapter3 = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, categories2);
        SubjectId.setAdapter(dataAdapter3);

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                // A class ID of "0" is treated as no selection and only resets the section
                // spinner. The subject spinner keeps whatever list it had.
                if(!classMaster.getClassId().equals("0")) {
                    // Stores the spinner position, not the class ID.
                    Constents.ClassIds = position;
                    // Sections are filtered by Constents.UdiseID as well as by class. Inserting
                    // the placeholder at index 0 shifts the real sections to index 1 onward.
                    List<MsSection> categories1 = Constents.INSTANCE.MsSectionInfo().getClassWiseSection(Constents.UdiseID,classMaster.getClassId());
                    MsSection msSection=new MsSection();
                    msSection.setSectionID("0");
                    msSection.setSectionName("चुनिये");
                    categories1.add(0, msSection);
                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, categories1);
                    SectionId.setAdapter(dataAdapter2);

                    // When at least one real section exists, the first one is picked
                    // automatically; otherwise the placeholder stays selected.
                    if (categories1.size() >= 2) {
                        SectionId.setSelection(1);
                    } else {
                        SectionId.setSelection(0);
                    }
                    // The class ID is parsed as an int here, so a non-numeric ID would throw
                    // NumberFormatException.
                    List<MsSubject> categories2 = Constents.INSTANCE.DAMsPeriodicPaperInfo().getSubjectByClassId(Integer.parseInt(classMaster.getClassId()));
                    MsSubject msSubject=new MsSubject();
                    msSubject.setPaperCode("0");
                    msSubject.setPaperName("चुनिये");
                    categories2.add(0, msSubject);
                    ArrayAdapter<MsSubject> dataAdapter3 = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, categories2);
                    SubjectId.setAdapter(dataAdapter3);
                }else{
                    List<MsSection> categories1 = new ArrayList<MsSection>();
                    MsSection msSection=new MsSection();
                    msSection.setSectionID("0");
                    msSection.setSectionName("चुनिये");
                    categories1.add(0, msSection);
                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, categories1);
                    SectionId.setAdapter(dataAdapter2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is rebuilt on every click, so it always validates the spinners as they
                // are at that moment.
                initValidationForm();
                if (mDDForm.isValid()) {
                    getData();
                }
            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessmentHome assessmentHome = new AssessmentHome();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                transaction.replace(R.id.content_frame, assessmentHome);
                transaction.commit();
            }
        });
    }
    /**
     * Runs two checks in order: first that students exist for the class and section, then that
     * questions exist for the class and subject. When either check fails, the table is cleared and
     * a dialog is shown instead. The student query here runs on the calling thread, and ShowTable
     * repeats the same query in the background to get the rows.
     */
    public void getData(){
        ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
        MsSection msSection = (MsSection) SectionId.getSelectedItem();
        MsSubject msSubject = (MsSubject) SubjectId.getSelectedItem();
        String classid=classMaster.getClassId();
        String sectionid=msSection.getSectionID();
        String subjectid=msSubject.getPaperCode();
        if (Constents.INSTANCE.StudentDetailsInfo().GetStudentDetailsClassAndSectionWiseList(classid, sectionid).size()>0) {
            if (Constents.INSTANCE.DAMSPeriodicQuestionInfo().IfCountMsQuestionDetail(Integer.parseInt(classid),subjectid) > 0) {
                ShowTable(classid, sectionid);
            } else {
                tbl.removeAllViews();
                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "सर्वप्रथम चयनीत कक्षा-" + classid + " एवं विषय-" + msSubject.getPaperName() + " के प्रश्नों को डाउनलोड करें।", null, 1, 3);
            }
        }else {
            tbl.removeAllViews();
            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003,"विद्यार्थी का डेटा उपलब्ध नहीं है। कृपया डाउनलोड करें|" , null, 1, 3);
        }
    }

    //Declare ValidationForm
    private void initValidationForm() {
        // Registers one validated field for each of the three spinners, each with its own message
        // resource.
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SectionId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.SectionSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }

    /**
     * onPreExecute shows a progress dialog that cannot be cancelled. doInBackground loads the
     * students and also stores them in StudentsList. onPostExecute clears the table, builds it and
     * then dismisses the dialog.
     */
    public void ShowTable(final String CID, final String SID) {
        new AsyncTask<Void, Void, List<Students>>() {
            @Override
            protected void onPreExecute() {
                pDialog = new ProgressDialog(getActivity());
                pDialog.setMessage(Message.msg002);
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
            }
            @Override
            protected List<Students> doInBackground(Void... voids) {
                StudentsList=Constents.INSTANCE.StudentDetailsInfo().GetStudentDetailsClassAndSectionWiseList(CID, SID);
                return StudentsList;
            }
            @Override
            protected void onPostExecute(final List<Students> serverList) {
                super.onPostExecute(serverList);
                tbl.removeAllViews();
                // An empty result leaves the table cleared, with no header row.
                if(serverList.size()>0) {
                  Table(serverList);
                }
                pDialog.dismiss();
            }
        }.execute();
    }

    public void Table(List<Students> serverList) {
        tbl.removeAllViews();
        TableRow row2= new TableRow(getActivity());
        // The header has four cells, matching the four labels and the loop bound i<=3; each
        // student row below also adds four cells.
        TextView[] tvtop = new TextView[4];
        String[] tv1 = { "टेस्ट", " आईडी "," विद्यार्थी का नाम "," पिता का नाम "};
        for (int i=0;i<=3;i++) {
            tvtop[i] = new TextView(getActivity());
            tvtop[i].setText(tv1[i]);
            tvtop[i].setTextColor(Color.WHITE);
            tvtop[i].setGravity(Gravity.CENTER);
            tvtop[i].setTypeface(null, Typeface.BOLD);
            // getDimension returns pixels and setTextSize(float) takes sp, so dividing by
            // scaledDensity converts the value. For example, 24 px at a scaledDensity of 1.5 gives
            // 16 sp.
            tvtop[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            tvtop[i].setBackgroundResource(R.drawable.valuecellbordertitlewhite);
            row2.addView(tvtop[i]);
        }
        row2.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row2);
        float textSize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        // The selections are captured once, so every click handler in this table uses them even if
        // the spinners change afterward.
        final ClassMaster selClass = (ClassMaster) ClassId.getSelectedItem();
        final MsSection selSection = (MsSection) SectionId.getSelectedItem();
        final MsSubject selSubject = (MsSubject) SubjectId.getSelectedItem();
        for (final Students s : serverList) {
            final TableRow singleRow= new TableRow(getActivity());
            singleRow.setBackgroundColor(Color.parseColor("#99000000"));
            // Counts master records for this class, subject and student. It is computed once per
            // row when the table is built, so a record added later only shows after the table is
            // rebuilt.
            final int existCount= Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().IsExistStudent(Integer.parseInt(((ClassMaster) ClassId.getSelectedItem()).getClassId()),Integer.parseInt(((MsSubject) SubjectId.getSelectedItem()).getPaperCode()),s.getStudentID());
            final TextView h1 = new TextView(getActivity());
            // Both branches show the same label text. Students who already have a record are
            // marked in bold orange with an underline; the others are plain white.
            if (existCount>0){
                Spannable spannable=new SpannableString(getActivity().getResources().getString(R.string.label_student_start_exam));
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
                h1.setText(spannable);
                h1.setTextColor(Color.parseColor("#DC7633"));
                h1.setTypeface(h1.getTypeface(), Typeface.BOLD);
                h1.setPaintFlags(h1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }else {
                h1.setText(getActivity().getResources().getString(R.string.label_student_start_exam));
                h1.setTextColor(Color.WHITE);
            }
            h1.setGravity(Gravity.CENTER);
            h1.setTypeface(null, Typeface.BOLD);
            h1.setTextSize(textSize);
            h1.setBackgroundResource(R.drawable.valuecellborderwhite);
            h1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a student who already has a record, only an information dialog is shown
                    // and no exam starts.
                    if (existCount>0){
                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg032, null, 1, 2);

                    }else {
                        // Clears the result rows and the table before the exam starts, so
                        // StartExam begins with no leftover results.
                        Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();
                        tbl.removeAllViews();
                        Intent intent = new Intent(getActivity(), StartExam.class);
                        // These values are the spinner selections taken when the table was built,
                        // not at click time.
                        Constents.ClassId=Integer.parseInt(selClass.getClassId());
                        Constents.SubjectId=Integer.parseInt(selSubject.getPaperCode());
                        Constents.SubjectName=selSubject.getPaperName();
                        Constents.StudentId=s.getStudentID();
                        Constents.StudentName=s.getName();
                        Constents.SectionId=Integer.parseInt(selSection.getSectionID());
                        Constents.TestNo="";
                        // StartExam reads the Constents fields set just above, so those
                        // assignments must come before this call.
                        getActivity().startActivity(intent);
                    }
                }
            });
            singleRow.addView(h1);

            final TextView h2 = new TextView(getActivity());
            // The ID, name and father's name cells share the same styling and the text size
            // computed above.
            h2.setText(s.getStudentID());
            h2.setTextColor(Color.WHITE);
            h2.setGravity(Gravity.CENTER);
            h2.setTypeface(null, Typeface.BOLD);
            h2.setTextSize(textSize);
            h2.setBackgroundResource(R.drawable.valuecellborderwhite);
            singleRow.addView(h2);

            final TextView h3 = new TextView(getActivity());
            h3.setText(s.getName());
            h3.setTextColor(Color.WHITE);
            h3.setGravity(Gravity.CENTER);
            h3.setTypeface(null, Typeface.BOLD);
            h3.setTextSize(textSize);
            h3.setBackgroundResource(R.drawable.valuecellborderwhite);
            singleRow.addView(h3);

            final TextView h4 = new TextView(getActivity());
            h4.setText(s.getFatherName());
            h4.setTextColor(Color.WHITE);
            h4.setGravity(Gravity.CENTER);
            h4.setTypeface(null, Typeface.BOLD);
            h4.setTextSize(textSize);
            h4.setBackgroundResource(R.drawable.valuecellborderwhite);
            singleRow.addView(h4);

            // Each student row is added after all four of its cells, so the columns line up under
            // the header.
            tbl.addView(singleRow);
        }
    }
}
