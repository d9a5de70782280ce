/*
 * Lets the user choose a class, section and subject from three spinners and opens the class-wise
 * periodic assessment report for that combination. Choosing a real class reloads the section and
 * subject spinners from local data, and each list gets a placeholder entry with ID "0" at index 0.
 * Display first validates all three spinners. It then checks that locally stored student records
 * exist for the combination. If they do, it starts ShowPeriodicAssessmentClassWiseReport with the
 * three IDs as extras; otherwise it shows an information dialog. Back swaps the content frame for
 * AssessmentHome.
 */
package com.cytaro.shalakosh.school.assessment.reports;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;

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

public class SearchByClassReport extends Fragment {

    private ProgressDialog pDialog;
    private Spinner ClassId;
    private Spinner SectionId;
    private Spinner SubjectId;
    private Button Back;
    private Button Display;
    private TableLayout tbl;
    private DropDownForm mDDForm;
    private ArrayAdapter<ClassMaster> dataAdapter;
    private ArrayAdapter<MsSection> dataAdapter2;
    private ArrayAdapter<MsSubject> dataAdapter3;
    private List<Integer> ClassIdList;
    private List<Students> StudentsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_start_perodic_assesment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The title is set on the shared static action bar each time the view is created, so it
        // overwrites whatever the previous screen set.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_result));
        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        SectionId = (Spinner) view.findViewById(R.id.SectionId);
        SubjectId = (Spinner) view.findViewById(R.id.SubjectId);
        Display = (Button) view.findViewById(R.id.Display);
        Back = (Button) view.findViewById(R.id.Back);
        ClassIdList = Constents.INSTANCE.StudentDetailsInfo().getAllClass();
        // The class spinner is filled by a shared helper. Its items are later cast to ClassMaster,
        // so the adapter it installs must hold ClassMaster objects.
        Utilities.TeacherSLABindClass(getActivity(), ClassId, 1, 2);
        // Until a class is picked, the section spinner holds only the placeholder with ID "0", the
        // same "0" convention the class spinner uses for "nothing chosen".
        List<MsSection> SectionList = new ArrayList<>();
        MsSection sectionObj = new MsSection();
        sectionObj.setSectionID("0");
        sectionObj.setSectionName("चुनिये");
        SectionList.add(0, sectionObj);
        dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, SectionList);
        SectionId.setAdapter(dataAdapter2);
        List<MsSubject> PeriodicPaperList = new ArrayList<>();
        MsSubject periodicPaperObj = new MsSubject();
        periodicPaperObj.setPaperCode("0");
        periodicPaperObj.setPaperName("चुनिये");
        PeriodicPaperList.add(0, periodicPaperObj);
        dataAdapter3 = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, PeriodicPaperList);
        SubjectId.setAdapter(dataAdapter3);
        SubjectId.setSelection(0);
        SubjectId.setEnabled(true);
        // Android also calls onItemSelected for the spinner's initial selection, so this runs once
        // after binding and sets up the section and subject lists for whatever class shows first.
        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ClassMaster classObj = (ClassMaster) ClassId.getSelectedItem();
                String ClassId = classObj.getClassId();
                // Any non-"0" class ID is later passed to Integer.parseInt, so real class IDs must
                // be numeric strings or a NumberFormatException is thrown.
                if (!ClassId.equals("0")) {
                    List<MsSection> SectionList = Constents.INSTANCE.MsSectionInfo().getClassWiseSection(Constents.UdiseID,ClassId);
                    MsSection sectionObj = new MsSection();
                    sectionObj.setSectionID("0");
                    sectionObj.setSectionName("चुनिये");
                    // Inserting at index 0 shifts the real sections to positions 1 and up. The
                    // list returned by the DAO must be mutable for this add to succeed.
                    SectionList.add(0, sectionObj);
                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, SectionList);
                    SectionId.setAdapter(dataAdapter2);
                    // The first real section is picked automatically when there is one. For
                    // sections A and B the list has size 3, so index 1 (A) is selected; with no
                    // sections the size is 1 and the placeholder stays selected.
                    if (SectionList.size() >= 2) {
                        SectionId.setSelection(1);
                    } else {
                        SectionId.setSelection(0);
                    }
                    SectionId.setEnabled(true);
                    // Subjects are loaded by numeric class ID and left on the placeholder, so the
                    // user must pick one explicitly before validation passes.
                    List<MsSubject> PeriodicPaperList = Constents.INSTANCE.DAMsPeriodicPaperInfo().getSubjectByClassId(Integer.parseInt(ClassId));
                    MsSubject periodicPaperObj = new MsSubject();
                    periodicPaperObj.setPaperCode("0");
                    periodicPaperObj.setPaperName("चुनिये");
                    PeriodicPaperList.add(0, periodicPaperObj);
                    ArrayAdapter<MsSubject> dataAdapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, PeriodicPaperList);
                    SubjectId.setAdapter(dataAdapter);
                    SubjectId.setSelection(0);
                    SubjectId.setEnabled(true);
                } else {
                    List<MsSection> SectionList = new ArrayList<>();
                    MsSection sectionObj = new MsSection();
                    sectionObj.setSectionID("0");
                    sectionObj.setSectionName("चुनिये");
                    SectionList.add(0, sectionObj);
                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.activity_custom_spinner_update, SectionList);
                    SectionId.setAdapter(dataAdapter2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home fragment replaces this one in R.id.content_frame. The transaction is
                // not added to the back stack.
                AssessmentHome ah = new AssessmentHome();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, ah);
                fragmentTransaction.commit();
            }
        });

        Display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is rebuilt on every click so its fields wrap the current spinner
                // instances.
                initValidationForm();
                if (mDDForm.isValid()) {
                    ClassMaster classObj = (ClassMaster) ClassId.getSelectedItem();
                    MsSection sectionObj = (MsSection) SectionId.getSelectedItem();
                    MsSubject SubjectObj = (MsSubject) SubjectId.getSelectedItem();

                    String ClassId = classObj.getClassId();
                    String SectionID = sectionObj.getSectionID();
                    String SubjectId = SubjectObj.getPaperCode();

                    // The lookup takes its arguments in the order class, subject, section, unlike
                    // the extras below. A non-empty result list means matching local records
                    // exist.
                    if (Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().IsExistStudentRecord(ClassId, SubjectId, SectionID).size() > 0) {
                        // The report activity must read the extras under exactly the keys
                        // "ClassId", "SectionId" and "SubjectId".
                        Intent intent = new Intent(getActivity(), ShowPeriodicAssessmentClassWiseReport.class);
                        intent.putExtra("ClassId", ClassId);
                        intent.putExtra("SectionId", SectionID);
                        intent.putExtra("SubjectId", SubjectId);
                        startActivity(intent);

                    } else {
                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg017, null, 1, 2);
                    }
                }
            }
        });
    }

    /**
     * Registers one IsSpinnerValidator per spinner, each with its own message resource;
     * mDDForm.isValid() then checks every registered field.
     */
    private void initValidationForm() {
        // 1. create new Form
        mDDForm = new DropDownForm(getActivity());

        // 2. set validation for different fields.
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SectionId).validate(IsSpinnerValidator.build(getActivity(), R.string.SectionSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId).validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }
}
