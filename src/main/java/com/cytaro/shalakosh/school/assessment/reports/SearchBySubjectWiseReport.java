/*
 * Fetches a subject-wise periodic assessment report from the server for a chosen class and
 * subject, and draws it as a table inside this fragment. Selecting a class clears any drawn table
 * and reloads that class's subjects, or resets the subject list when the placeholder class is
 * chosen. Display validates both spinners and then calls PerodicAssessmentReport, which POSTs a
 * JSON body through the shared Volley queue while a modal progress dialog is shown. The response
 * callback branches on the server's ExecutionStatusCode: success hands the parsed rows to
 * showTable, and every other outcome dismisses the dialog and shows a message. The pDialog field
 * is shared by these steps, so each path that ends a request must dismiss it.
 */
package com.cytaro.shalakosh.school.assessment.reports;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MsSubject;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.assessment.AssessmentHome;
import com.cytaro.shalakosh.school.assessment.model.PerodicAssessmentReport;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchBySubjectWiseReport extends Fragment {

    /**
     * Created anew for each request in PerodicAssessmentReport and dismissed by whichever path
     * ends that request, including the end of showTable.
     */
    private ProgressDialog pDialog;
    private Spinner ClassId;
    private Spinner SubjectId;
    private Button Back;
    private Button Display;
    /**
     * Holds the drawn report. It is cleared on every class change and before each redraw, so rows
     * from an earlier report never mix with a new one.
     */
    private TableLayout tbl;
    private DropDownForm mDDForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_subject_wise_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_result));
        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        SubjectId = (Spinner) view.findViewById(R.id.SubjectId);
        Display = (Button) view.findViewById(R.id.Display);
        Back = (Button) view.findViewById(R.id.Back);
        tbl = (TableLayout) view.findViewById(R.id.table_main);
        // The class spinner's items must be ClassMaster objects, because both listeners below cast
        // getSelectedItem() to that type.
        Utilities.TeacherSLABindClass(getActivity(), ClassId, 1, 2);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The form is recreated on each click so it validates the current spinner state.
                initValidationForm();
                if (mDDForm.isValid()) {
                    ClassMaster classObj = (ClassMaster) ClassId.getSelectedItem();
                    MsSubject SubjectObj = (MsSubject) SubjectId.getSelectedItem();
                    String ClassId = classObj.getClassId();
                    String SubjectId = SubjectObj.getPaperCode();
                    // IDs are passed on as strings; the request body sends them unchanged, without
                    // the Base64 encoding applied to other fields.
                    PerodicAssessmentReport(ClassId, SubjectId);
                }
            }
        });

        // This also runs for the spinner's initial selection, so the subject list is set up right
        // after the class spinner is bound.
        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ClassMaster classObj = (ClassMaster) ClassId.getSelectedItem();
                String ClassId = classObj.getClassId();
                if (!ClassId.equals("0")) {
                    // The old table is cleared because it belonged to a different class.
                    tbl.removeAllViews();
                    // Integer.parseInt requires a numeric class ID. The placeholder subject at
                    // index 0 stays selected, so the user must choose a subject.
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
                    // The placeholder class "0" was chosen, so the subject list falls back to the
                    // placeholder alone.
                    EmptySubject();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Both spinners must pass their IsSpinnerValidator for mDDForm.isValid() to return true; each
     * has its own message resource.
     */
    private void initValidationForm() {
        // 1. create new Form
        mDDForm = new DropDownForm(getActivity());

        // 2. set validation for different fields.
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId).validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }

    /**
     * With a network connection, shows a modal progress dialog, builds a POST StringRequest with a
     * JSON body and queues it; the result arrives asynchronously in the listeners. Without a
     * connection, only an error dialog is shown and no request is made.
     */
    public void PerodicAssessmentReport(final String ClassIds, final String SubjectIds) {
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), 5);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            // A non-cancelable dialog blocks the screen until one of the response paths dismisses
            // it.
            pDialog.setCancelable(false);
            pDialog.show();
            // Volley delivers both callbacks on the main thread, which is why they can update the
            // views and dialogs directly.
            final StringRequest strReq = new StringRequest(Request.Method.POST, URLString.PeriodicAssessmentReport, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject j = new JSONObject(response);
                        String ExecutionStatusCode = j.getString("ExecutionStatusCode");
                        // "101" leads to parsing the report. "102" shows the server's own Message
                        // under alertTitle003. Any other code shows that Message under
                        // alertTitle002.
                        if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                            Gson gson = new Gson();
                            // The "Result" field is itself a JSON string. It is deserialised into
                            // TeacherDataSet and only its report list is kept.
                            List<PerodicAssessmentReport> perodicAssessmentReportList = gson.fromJson(j.getString("Result"), TeacherDataSet.class).getPerodicAssessmentReportList();
                            // A null list and an empty list end the same way: the dialog is
                            // dismissed and the no-data message is shown.
                            if (perodicAssessmentReportList != null) {
                                if (perodicAssessmentReportList.size() > 0) {
                                    // The dialog is not dismissed here, because showTable
                                    // dismisses it after the last row is added.
                                    showTable(perodicAssessmentReportList);
                                } else {
                                    pDialog.dismiss();
                                    Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg017, null, 1, 2);
                                }
                            } else {
                                pDialog.dismiss();
                                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg017, null, 1, 2);
                            }
                        } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            String ErrorMessage = j.getString("Message");
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, ErrorMessage, null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            String ErrorMessage = j.getString("Message");
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, ErrorMessage, null, 1, 3);
                        }
                    } catch (Exception e) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Reached on timeout, on an HTTP error or when no response arrives, after the
                    // single attempt allowed by the retry policy.
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    Map<String, Object> objObject = new HashMap<>();
                    objObject.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    objObject.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    objObject.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    objObject.put("ClassId", ClassIds);
                    objObject.put("SubjectId", SubjectIds);
                    objObject.put("DistrictId", Constents.DistrictId);
                    objObject.put("BlockId", Constents.BlockId);
                    objObject.put("ClusterId", Constents.ClusterId);
                    objObject.put("AndroidProductName", Constents.AndroidProductName);
                    objObject.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    objObject.put("apkVersion", Constents.APKVersion);
                    objObject.put("dbVersion", Constents.DbVersion);
                    objObject.put("PassCode", Constents.PassCode);
                    JSONObject jsonObject = new JSONObject(objObject);
                    String params = jsonObject.toString();
                    return params.getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // Allows a 60-second timeout with 0 retries and a backoff multiplier of 1, so a slow
            // server produces exactly one attempt before onErrorResponse runs.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1));
            AppController.getInstance().addToRequestQueue(strReq);
        } else {
            // The dialog is given an Intent for MainActivity along with different mode arguments
            // from the other error dialogs in this class.
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Clears the table, adds a bold header row, then adds one six-cell row per record in list
     * order. The cells are the running number, student ID, name, total marks, obtained marks and
     * father's name. It ends by dismissing the progress dialog, so it assumes pDialog was shown by
     * PerodicAssessmentReport.
     */
    public void showTable(List<PerodicAssessmentReport> response) {
        tbl.removeAllViews();
        TableRow tbrow0 = new TableRow(getActivity());
        // Six header cells match the six cells each data row adds below.
        final TextView[] txtView = new TextView[6];
        String[] Title = {"क्र.", " आईडी ", " विद्यार्थी का नाम ", "कुल अंक", "प्राप्त अंक", " पिता का नाम "};
        for (int i = 0; i < Title.length; i++) {
            txtView[i] = new TextView(getActivity());
            txtView[i].setText(Title[i]);
            txtView[i].setTextColor(Color.WHITE);
            txtView[i].setGravity(Gravity.CENTER);
            txtView[i].setTypeface(null, Typeface.BOLD);
            // The dimension is in pixels, and setTextSize(float) expects sp, so dividing by
            // scaledDensity converts it. For example, 24px at scaledDensity 2.0 gives 12sp.
            txtView[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            txtView[i].setBackgroundResource(R.drawable.valuecellbordertitlewhite);
            tbrow0.addView(txtView[i]);
        }
        // parseColor reads eight hex digits as AARRGGBB, so the 0x99 alpha makes the header row
        // semi-transparent.
        tbrow0.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(tbrow0);
        int counter = 0;
        // Computed once and reused for every data cell instead of per row.
        float TextSize =  getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        for (PerodicAssessmentReport result : response) {
            TableRow tbrow = new TableRow(getActivity());
            tbrow.setBackgroundColor(Color.parseColor("#99000000"));
            TextView t0 = new TextView(getActivity());
            // The counter starts at 0, so the numbering is 1-based: the third record shows "3".
            t0.setText(String.valueOf(counter + 1));
            t0.setTextColor(Color.WHITE);
            t0.setGravity(Gravity.CENTER);
            t0.setTypeface(null, Typeface.BOLD);
            t0.setTextSize(TextSize);
            t0.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t0);
            TextView t1 = new TextView(getActivity());
            t1.setText(result.getSTUDENTID());
            t1.setTextColor(Color.WHITE);
            t1.setGravity(Gravity.CENTER);
            t1.setTypeface(null, Typeface.BOLD);
            t1.setTextSize(TextSize);
            t1.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t1);
            TextView t2 = new TextView(getActivity());
            t2.setText(result.getNAME());
            t2.setTextColor(Color.WHITE);
            t2.setGravity(Gravity.CENTER);
            t2.setTypeface(null, Typeface.BOLD);
            t2.setTextSize(TextSize);
            t2.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t2);
            TextView t3 = new TextView(getActivity());
            t3.setText(result.getTOTALMARKS());
            t3.setTextColor(Color.WHITE);
            t3.setGravity(Gravity.CENTER);
            t3.setTypeface(null, Typeface.BOLD);
            t3.setTextSize(TextSize);
            t3.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t3);
            TextView t4 = new TextView(getActivity());
            t4.setText(result.getTOTALMARKSOBTAINED());
            t4.setTextColor(Color.WHITE);
            t4.setGravity(Gravity.CENTER);
            t4.setTypeface(null, Typeface.BOLD);
            t4.setTextSize(TextSize);
            t4.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t4);
            TextView t5 = new TextView(getActivity());
            t5.setText(result.getFATHER());
            t5.setTextColor(Color.WHITE);
            t5.setGravity(Gravity.CENTER);
            t5.setTypeface(null, Typeface.BOLD);
            t5.setTextSize(TextSize);
            t5.setBackgroundResource(R.drawable.valuecellborderwhite);
            tbrow.addView(t5);
            tbl.addView(tbrow);
            counter++;
        }
        // Dismissed only after every row is added, so the progress dialog covers the whole table
        // build.
        pDialog.dismiss();
    }

    /**
     * Clears the table and leaves the subject spinner holding only the placeholder with code "0",
     * which the subject validator then has to reject before Display proceeds.
     */
    public void EmptySubject() {
        tbl.removeAllViews();
        List<MsSubject> PeriodicPaperList = new ArrayList<>();
        MsSubject periodicPaperObj = new MsSubject();
        periodicPaperObj.setPaperCode("0");
        periodicPaperObj.setPaperName("चुनिये");
        PeriodicPaperList.add(0, periodicPaperObj);
        ArrayAdapter<MsSubject> dataAdapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, PeriodicPaperList);
        SubjectId.setAdapter(dataAdapter);
        SubjectId.setSelection(0);
        SubjectId.setEnabled(true);
    }
}
