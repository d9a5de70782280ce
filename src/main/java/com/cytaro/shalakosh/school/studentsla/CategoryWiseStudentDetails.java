/*
 * Lets a teacher pick a class, subject, learning outcome and student category through four
 * dependent spinners, then opens CategoryWiseStudentDetailsReport with those choices as intent
 * extras. On view creation the class spinner is bound locally and the others get a single
 * placeholder entry; choosing a class posts a request whose reply fills the subject and student
 * category spinners, and choosing a subject posts a second request whose reply fills the learning
 * outcome spinner. Both requests share one progress dialog field and the same status-code
 * handling. Search rebuilds the validator form each time and launches the report only when the
 * form is valid.
 */
package com.cytaro.shalakosh.school.studentsla;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MsLoPer;
import com.cytaro.model.MsSubject;
import com.cytaro.model.SLAMsLearningOutcome;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.studentsla.reports.CategoryWiseStudentDetailsReport;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CategoryWiseStudentDetails extends Fragment {

    /**
     * Replaced by each network call and dismissed from whichever branch of that call's callbacks
     * runs; it is not cancelable, so the user waits for the reply or the 120 second timeout.
     */
    private ProgressDialog pDialog;
    /**
     * Recreated by initValidationForm on every Search press, so it checks the spinners' current
     * selections.
     */
    private DropDownForm mDDForm;

    private Button Back,Search;
    /**
     * In each spinner filled by this fragment, entry 0 is a placeholder whose id field is "0"; the
     * listeners treat that id as no choice.
     */
    private Spinner ClassId, SubjectId,StudentCategory,Lo;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_wise_student_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Relies on the shared static Constents.actionBar already being set by the host activity.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_sla_4));
        ClassId=view.findViewById(R.id.ClassId);
        SubjectId=view.findViewById(R.id.SubjectId);
        Lo=view.findViewById(R.id.Lo);
        StudentCategory=view.findViewById(R.id.StudentCategory);
        Search=view.findViewById(R.id.Search);
        Back=view.findViewById(R.id.Back);

        // Uses the configured class range only when neither bound is "0"; for example FromClass
        // "6" and ToClass "8" binds classes 6 to 8, while either bound "0" falls back to 1 through
        // 8. In the first branch both strings have to parse as integers.
        if (!Constents.FromClass.equalsIgnoreCase("0") && !Constents.ToClass.equalsIgnoreCase("0")){
            Utilities.TeacherSLABindClass(getActivity(),ClassId,Integer.parseInt(Constents.FromClass),Integer.parseInt(Constents.ToClass));
        }else{
            Utilities.TeacherSLABindClass(getActivity(), ClassId, 1, 8);
        }
        // Start the dependent spinners with only their placeholders, so nothing real can be chosen
        // there until a class and subject have been fetched.
        emptySpnnerLo();
        emptySpnnerSubject();

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The class placeholder resets the subject and student category spinners but
                // leaves the learning outcome spinner as it is.
                ClassMaster item = (ClassMaster) ClassId.getSelectedItem();
                if(!item.getClassId().equals("0")){

                    ClassIdBySubject(item.getClassId());

                }else {
                    emptySpnnerSubject();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        SubjectId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A real subject fetches learning outcomes for the currently selected class and
                // subject pair; the placeholder resets only the learning outcome spinner.
                MsSubject item1 = (MsSubject) SubjectId.getSelectedItem();
                if(!item1.getPaperCode().equals("0")){

                    ClassMaster item = (ClassMaster) ClassId.getSelectedItem();
                    ClassAndSubjectByLo(item.getClassId(),item1.getPaperCode());

                }else {
                    emptySpnnerLo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Pops this fragment off the activity's back stack, returning to the previous screen.
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initValidationForm();
                // The selected items are read only after validation passes; each cast expects the
                // model type that the fill methods put into that spinner's adapter.
                if (mDDForm.isValid()){
                    ClassMaster item = (ClassMaster) ClassId.getSelectedItem();
                    String ClassIdMsg=item.getClassId();

                    Intent intent=new Intent(getActivity(), CategoryWiseStudentDetailsReport.class);
                    intent.putExtra("ClassId",ClassIdMsg);
                    // The subject passes both its paper code and its name, while the learning
                    // outcome passes its text rather than its id, so choosing "ALL LO" sends that
                    // literal label.
                    intent.putExtra("SubjectId",((MsSubject)SubjectId.getSelectedItem()).getPaperCode());
                    intent.putExtra("SubjectName",((MsSubject)SubjectId.getSelectedItem()).getPaperName());
                    // Student category carries the percent value of the chosen MsLoPer, not its
                    // display name.
                    intent.putExtra("StudentCategory",((MsLoPer)StudentCategory.getSelectedItem()).getPercent());
                    intent.putExtra("Lo",((SLAMsLearningOutcome)Lo.getSelectedItem()).getLearningOutcome());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Loads the subjects and student categories for one class. With no connection it queues
     * nothing and shows an error dialog that carries an intent for MainActivity. Otherwise code
     * "101" in the reply puts a placeholder at index 0 of each list and installs fresh adapters,
     * "102" shows the server message under alertTitle003, any other code shows it under
     * alertTitle002, and a parse failure or Volley error shows the generic network message; every
     * branch dismisses the progress dialog.
     */
    public void ClassIdBySubject(String ClassIds) {
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    URLString.ClassIdBySubject,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Any exception while parsing or filling, including a missing key or a
                            // null list in the result, lands in the catch below and is reported as
                            // a network error.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String ExecutionStatusCode = jsonObject.getString("ExecutionStatusCode");
                                if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                                    // Result is itself a JSON string holding a TeacherDataSet;
                                    // both lists read from it are then changed in place by the
                                    // placeholder inserts below.
                                    TeacherDataSet teacherDataSet = new Gson().fromJson(jsonObject.getString("Result"), TeacherDataSet.class);
                                    List<MsSubject> MsSubjectList = teacherDataSet.getMsSubjectList();
                                    List<MsLoPer> MsLoPerList = teacherDataSet.getMsLoPerList();
                                    // spinner
                                    MsSubject msSubject = new MsSubject();
                                    msSubject.setPaperCode("0");
                                    msSubject.setPaperName("चुनिये");
                                    // Inserted at index 0 so the spinner opens on the placeholder,
                                    // which the SubjectId listener treats as no subject.
                                    MsSubjectList.add(0, msSubject);
                                    ArrayAdapter<MsSubject> adapter = new ArrayAdapter<MsSubject>(getActivity(),
                                            R.layout.activity_custom_spinner_update, MsSubjectList);
                                    SubjectId.setAdapter(adapter);
                                    SubjectId.setSelection(0);
                                    SubjectId.setEnabled(true);

                                    MsLoPer per = new MsLoPer();
                                    per.setPercent("0");
                                    per.setPercentName("चुनिये");
                                    MsLoPerList.add(0,per);
                                    ArrayAdapter<MsLoPer> adapterPer = new ArrayAdapter<MsLoPer>(getActivity(),
                                            R.layout.activity_custom_spinner_update, MsLoPerList);
                                    StudentCategory.setAdapter(adapterPer);
                                    StudentCategory.setSelection(0);
                                    StudentCategory.setEnabled(true);

                                    // Dismissed only after both adapters are installed.
                                    pDialog.dismiss();
                                } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, jsonObject.getString("Message"), null, 1, 3);
                                } else {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, jsonObject.getString("Message"), null, 1, 3);
                                }
                            } catch (Exception e) {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(getActivity(),
                                        Message.alertTitle002,
                                        Message.netErrorMsg, null, 1, 3);
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(),
                            Message.alertTitle002,
                            Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    // The body is a flat JSON object of string values: teacher, school and device
                    // identifiers go through Utilities.StringToBase64, while the class id and the
                    // remaining fields are sent as they are, with LOM fixed at "2".
                    java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("ClassId", ClassIds);
                    params.put("LOM", "2");
                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    // getBytes uses the platform default charset, which on Android is UTF-8.
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // 120 second timeout with zero retries, so a slow reply surfaces once through the
            // error listener rather than being resent.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            // Offline path: the dialog is given an intent for MainActivity, unlike the
            // response-error dialogs, which pass null.
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,
                    new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Loads the learning outcomes for a class and subject pair, following the same connection
     * check, progress dialog, status-code branches and error handling as ClassIdBySubject, with
     * SubjectId added to the body and no LOM field.
     */
    public void ClassAndSubjectByLo(String ClassIds, String SubjectIds) {
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    URLString.ClassAndSubjectByLo,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String ExecutionStatusCode = jsonObject.getString("ExecutionStatusCode");
                                if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                                    TeacherDataSet teacherDataSet = new Gson().fromJson(jsonObject.getString("Result"), TeacherDataSet.class);
                                    List<SLAMsLearningOutcome> slaMsLearningOutcomes = teacherDataSet.getSLAMsLearningOutcomeList();
                                    // spinner
                                    SLAMsLearningOutcome msLearningOutcome = new SLAMsLearningOutcome();
                                    msLearningOutcome.setLearningOutcomeId("0");
                                    msLearningOutcome.setLearningOutcome("चुनिये");
                                    // After these two inserts the list reads placeholder (id "0"),
                                    // then "ALL LO" (id "1"), then the server's outcomes shifted
                                    // by two; three returned outcomes give a spinner of five
                                    // entries.
                                    slaMsLearningOutcomes.add(0, msLearningOutcome);

                                    SLAMsLearningOutcome msLearningOutcome1 = new SLAMsLearningOutcome();
                                    msLearningOutcome1.setLearningOutcomeId("1");
                                    msLearningOutcome1.setLearningOutcome("ALL LO");
                                    slaMsLearningOutcomes.add(1, msLearningOutcome1);

                                    ArrayAdapter<SLAMsLearningOutcome> adapter = new ArrayAdapter<SLAMsLearningOutcome>(getActivity(),
                                            R.layout.activity_custom_spinner_update, slaMsLearningOutcomes);
                                    Lo.setAdapter(adapter);
                                    Lo.setSelection(0);
                                    Lo.setEnabled(true);

                                    pDialog.dismiss();
                                } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, jsonObject.getString("Message"), null, 1, 3);
                                } else {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, jsonObject.getString("Message"), null, 1, 3);
                                }
                            } catch (Exception e) {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(getActivity(),
                                        Message.alertTitle002,
                                        Message.netErrorMsg, null, 1, 3);
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(),
                            Message.alertTitle002,
                            Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("ClassId", ClassIds);
                    // Carries the paper code chosen in the subject spinner.
                    params.put("SubjectId", SubjectIds);
                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // Same 120 second timeout and no retries as the subject request.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,
                    new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Resets the learning outcome spinner to one placeholder entry with a new list and adapter,
     * discarding any outcomes fetched earlier.
     */
    public  void emptySpnnerLo() {
        List<SLAMsLearningOutcome> slaMsLearningOutcomes= new ArrayList<>();
        // spinner
        SLAMsLearningOutcome msLearningOutcome = new SLAMsLearningOutcome();
        msLearningOutcome.setLearningOutcomeId("0");
        msLearningOutcome.setLearningOutcome("चुनिये");
        slaMsLearningOutcomes.add(0, msLearningOutcome);
        ArrayAdapter<SLAMsLearningOutcome> adapter = new ArrayAdapter<SLAMsLearningOutcome>(getActivity(),
                R.layout.activity_custom_spinner_update, slaMsLearningOutcomes);
        Lo.setAdapter(adapter);
        Lo.setSelection(0);
        Lo.setEnabled(true);
    }
    /**
     * Resets both spinners that the class request fills, subject and student category, each to a
     * single placeholder, so a cleared class leaves no earlier subjects behind.
     */
    public  void emptySpnnerSubject() {
        List<MsSubject> MsSubjectList= new ArrayList<>();
        MsSubject msSubject = new MsSubject();
        msSubject.setPaperCode("0");
        msSubject.setPaperName("चुनिये");
        MsSubjectList.add(0, msSubject);
        ArrayAdapter<MsSubject> adapter2 = new ArrayAdapter<MsSubject>(getActivity(),
                R.layout.activity_custom_spinner_update, MsSubjectList);
        SubjectId.setAdapter(adapter2);
        SubjectId.setSelection(0);
        SubjectId.setEnabled(true);

        List<MsLoPer> MsLoPerList= new ArrayList<>();
        MsLoPer per = new MsLoPer();
        per.setPercent("0");
        per.setPercentName("चुनिये");
        MsLoPerList.add(0,per);
        ArrayAdapter<MsLoPer> adapterPer = new ArrayAdapter<MsLoPer>(getActivity(),
                R.layout.activity_custom_spinner_update, MsLoPerList);
        StudentCategory.setAdapter(adapterPer);
        StudentCategory.setSelection(0);
        StudentCategory.setEnabled(true);
    }

    /**
     * Registers the four spinners in the order class, subject, learning outcome, student category,
     * each with IsSpinnerValidator and its own message string resource; Search calls this just
     * before isValid.
     */
    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
        mDDForm.addField(DropDownListField.using(Lo)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.LOSelection)));
        mDDForm.addField(DropDownListField.using(StudentCategory)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.StudentCategory)));
    }

}
