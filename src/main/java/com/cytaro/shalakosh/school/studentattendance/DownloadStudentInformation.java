/*
 * Downloads student records for a chosen class, section and UDISE code and stores them locally.
 * The class spinner's range comes from Constents.FromClass and ToClass; it falls back to 1 to 12
 * when either bound is "0" or when the typed UDISE code differs from the logged-in one. On
 * Download, the inputs are validated and getStudent POSTs a JSON body through Volley. A "101"
 * response replaces the local section, school, reason and student tables before a success dialog;
 * other codes and failures show error dialogs. Back swaps this fragment for ShalakoshHome.
 */
package com.cytaro.shalakosh.school.studentattendance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.Field;
import com.cytaro.Validator.Form;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.model.BESpinner;
import com.cytaro.model.MsReasons;
import com.cytaro.model.MsSchool;
import com.cytaro.model.MsSection;
import com.cytaro.model.StudentDetails;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.ShalakoshHome;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownloadStudentInformation extends Fragment {

    private Spinner ClassId, SectionId;
    private Button Download,Back;
    private EditText UdiseIds;
    /**
     * Dialog shown while a download runs; every response and error path dismisses it.
     */
    private ProgressDialog pDialog;
    /**
     * Validation forms rebuilt by initValidationForm on each Download click: mDDForm checks the
     * two spinners and mForm checks the UDISE field.
     */
    private DropDownForm mDDForm;
    private Form mForm;


    public DownloadStudentInformation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_download_student_information, container, false);
       return  v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_download));
        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        SectionId = (Spinner) view.findViewById(R.id.SectionId);
        Download = (Button) view.findViewById(R.id.Download);
        Back = (Button) view.findViewById(R.id.Back);
        UdiseIds = (EditText) view.findViewById(R.id.UdiseId);

        // Both bounds must differ from "0" to restrict the list. For example, FromClass "6" and
        // ToClass "8" bind classes 6 to 8, while "0" in either binds 1 to 12. Integer.parseInt
        // throws if a bound is not numeric.
        if (!Constents.FromClass.equalsIgnoreCase("0")
                && !Constents.ToClass.equalsIgnoreCase("0")) {
            Utilities.BindClass(getActivity(), ClassId,
                    Integer.parseInt(Constents.FromClass),
                    Integer.parseInt(Constents.ToClass));
        } else {
            Utilities.BindClass(getActivity(), ClassId, 1, 12);
        }

        UdiseIds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field leaves the current class list as it is.
                if(s.length() > 0) {
                    // A UDISE code other than the logged-in one offers classes 1 to 12. A matching
                    // code (ignoring case) restores the school's own range, unless a bound is "0".
                    if (!Constents.UdiseID.equalsIgnoreCase(s.toString())
                            || Constents.FromClass.equalsIgnoreCase("0") || Constents.ToClass.equalsIgnoreCase("0")) {
                        Utilities.BindClass(getActivity(), ClassId, 1, 12);
                    } else {
                        Utilities.BindClass(getActivity(), ClassId,
                                Integer.parseInt(Constents.FromClass),
                                Integer.parseInt(Constents.ToClass));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Utilities.BindSection(getActivity(), SectionId);
        // Preselects position 1, which needs BindSection to have filled the list first.
        SectionId.setSelection(1);

        // This runs after the TextWatcher is attached, so the prefilled code goes through
        // onTextChanged. When it matches and both bounds are set, that rebinds the same restricted
        // range as above.
        UdiseIds.setText(Constents.UdiseID);
        Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forms are recreated on every click so they validate the current views.
                // Because of &&, the UDISE check runs only when both spinners pass.
                initValidationForm();
                if (mDDForm.isValid() && mForm.isValid()) {
                    String ClsValue = ((BESpinner) ClassId.getSelectedItem()).getValue();
                    String ClsName = ((BESpinner) ClassId.getSelectedItem()).getName();
                    String SecValue = ((BESpinner) SectionId.getSelectedItem()).getValue();

                    // When the chosen class's display name is "सभी", that literal is sent as
                    // ClassId instead of the item's value. The response handler compares against
                    // the same literal to choose between a full replace and a per-class replace.
                    if (ClsName.equalsIgnoreCase("सभी")) {
                        getStudent("सभी", SecValue, UdiseIds.getText().toString());
                    } else {
                        getStudent(ClsValue, SecValue, UdiseIds.getText().toString());
                    }
                }
            }
        });
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction;
                ShalakoshHome fragment = new ShalakoshHome();
                // Puts a new ShalakoshHome into content_frame with a slide from the left. No back
                // stack entry is added, so system Back does not return here.
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.commit();

            }
        });
    }

    /**
     * Builds fresh forms bound to the current views: a non-empty check on the UDISE field and
     * selection checks on the class and section spinners, each with its own message resource.
     */
    private void initValidationForm() {

        mForm = new Form(getActivity());
        mForm.addField(Field.using(UdiseIds).validate(NotEmpty.build(getActivity(), R.string.UdiseCodeEmpty)));
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SectionId).validate(IsSpinnerValidator.build(getActivity(), R.string.SectionSelection)));
    }


    /**
     * Sends the request only when NetworkConnection reports a connection; otherwise it shows an
     * error dialog carrying an intent for MainActivity. The progress dialog stays up until a
     * listener dismisses it.
     */
    public void getStudent(final String PassClassId, final String PassSectionId, final String Udise) {
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), 5);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URLString.GetStudent, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String ExecutionCode = jsonObj.getString("ExecutionStatusCode");
                        // Only "101" counts as success. "102" and any other code both show the
                        // server's Message, under different dialog titles.
                        if (ExecutionCode.equalsIgnoreCase("101")) {
                            Gson gson = new Gson();
                            String ResultString = jsonObj.getString("Result");
                            // The Result field is itself a JSON string, which Gson parses into one
                            // object holding all four lists.
                            TeacherDataSet mTeacherData = gson.fromJson(ResultString, TeacherDataSet.class);
                            List<StudentDetails> listDetails = mTeacherData.getStudentsList();
                            List<MsSection> listSections = mTeacherData.getMsSectionList();
                            List<MsSchool> listSchools = mTeacherData.getMsSchoolList();
                            List<MsReasons> listReasons = mTeacherData.getMsReasonsList();
                            // The section and reason tables are emptied and refilled only when the
                            // server sent rows for them, so an empty list keeps the existing data.
                            if (listSections.size() > 0) {
                                Constents.INSTANCE.MsSectionInfo().DeleteAll();
                                Constents.INSTANCE.MsSectionInfo().insertAll(listSections);
                            }
                            if(listSchools.size() > 0)
                            {
                                Constents.INSTANCE.MsSchoolInfo().DeleteAll();
                            }
                            // Unlike the section and reason lists, the school list is passed to
                            // insertAll even when it is empty.
                            Constents.INSTANCE.MsSchoolInfo().insertAll(listSchools);

                            if(listReasons.size() > 0)
                            {
                                Constents.INSTANCE.MsReasonsInfo().DeleteAll();
                                Constents.INSTANCE.MsReasonsInfo().insertAll(listReasons);
                            }

                            // For "सभी", every stored student is deleted before inserting.
                            // Otherwise only the selected class, or the selected class and
                            // section, is cleared.
                            if (PassClassId.equals("सभी")) {
                                Constents.INSTANCE.StudentDetailsInfo().DeleteAll();
                                Constents.INSTANCE.StudentDetailsInfo().insertAll(listDetails);
                            } else {
                                // These values are read from the spinners when the response
                                // arrives, not taken from the values sent in the request.
                                String ClsValue = ((BESpinner) ClassId.getSelectedItem()).getValue();
                                String SecValue = ((BESpinner) SectionId.getSelectedItem()).getValue();

                                // A section value of "27" clears the whole class rather than a
                                // single section.
                                if (SecValue.equalsIgnoreCase("27")) {
                                    Constents.INSTANCE.StudentDetailsInfo().DeleteAllClassId(ClsValue);
                                } else {
                                    Constents.INSTANCE.StudentDetailsInfo().DeleteAllClassIdAndSectionId(ClsValue, SecValue);
                                }
                                Constents.INSTANCE.StudentDetailsInfo().insertAll(listDetails);
                            }
                            pDialog.dismiss();
                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, jsonObj.getString("Message"), null, 1, 3);
                        } else if (ExecutionCode.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, jsonObj.getString("Message"), null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, jsonObj.getString("Message"), null, 1, 3);
                        }
                    } catch (Exception e) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("ClassId", PassClassId);
                    params.put("SectionId", PassSectionId);
                    params.put("UdiseId", Utilities.StringToBase64(Udise));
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
            // Sets a 60-second timeout with zero retries and a backoff of 1.0, so the POST is sent
            // once and a slow server ends in onErrorResponse.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            // Queued on the app-wide Volley queue, whose listeners are delivered on the main
            // thread, so they can touch the dialogs and spinners directly.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }
}
