/*
 * Lets a teacher pick a class and a subject, lists that class's students in a table, and opens
 * LOWisePercentageReport for the student whose link is tapped. Picking a class posts to
 * URLString.ClassIdBySubject and refills the subject spinner. Search validates both spinners, then
 * posts to URLString.StudentNameByClass with only the class id, and Table draws the returned
 * students. Both requests share the pDialog field, send JSON built from the Constents session
 * values, and branch on the response's ExecutionStatusCode. The subject passed to the report is
 * read from the spinner when a row's link is tapped, not when Search ran.
 */
package com.cytaro.shalakosh.school.studentsla;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MsSubject;
import com.cytaro.model.SLAStudent;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.studentsla.reports.LOWisePercentageReport;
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

import org.json.JSONObject;

/**
 * Fragment hosting the form; its view fields are set only in onViewCreated, so every method below
 * assumes that has already run.
 */
public class LOWisePercentage extends Fragment {


    private Button Back,Search;
    private Spinner ClassId,SubjectId;
    private TableLayout tbl;

    /**
     * Progress dialog of the most recent request; each request replaces it, and the callbacks
     * dismiss whichever dialog the field holds at that moment.
     */
    private ProgressDialog pDialog;
    /**
     * Rebuilt on every Search click by initValidationForm, so it holds exactly the two spinner
     * fields and never collects duplicates across clicks.
     */
    private DropDownForm mDDForm;

    /**
     * Only inflates the layout; view lookups and listeners wait for onViewCreated, which receives
     * this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lo_wise_percentage, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Relies on Constents.actionBar already being assigned; a null there would throw before
        // any view is wired.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_sla_2));

        Back=view.findViewById(R.id.Back);
        Search=view.findViewById(R.id.Search);
        ClassId=view.findViewById(R.id.ClassId);
        SubjectId=view.findViewById(R.id.SubjectId);
        tbl=view.findViewById(R.id.table_main);

        // A "0" at either end of the stored class range falls back to binding classes 1 through 8;
        // otherwise both ends are parsed, e.g. FromClass "3" and ToClass "5" bind with 3 and 5. A
        // non-numeric value makes Integer.parseInt throw here.
        if(Constents.FromClass.equalsIgnoreCase("0") || Constents.ToClass.equalsIgnoreCase("0")){
            Utilities.TeacherSLABindClass(getActivity(),ClassId,1,8);
        }
        else {
            Utilities.TeacherSLABindClass(getActivity(),ClassId,Integer.parseInt(Constents.FromClass),Integer.parseInt(Constents.ToClass));
        }
        // Gives the subject spinner its placeholder item before any class is picked, so the Search
        // validation always has a subject entry to check.
        emptySpnnerSubject();

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires the adapter set by TeacherSLABindClass to hold ClassMaster
                // items; the local String declared next shadows the ClassId spinner field for the
                // rest of this method.
                ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                String ClassId = classMaster.getClassId();

                // Any pick clears the subjects and any student table shown for the previous
                // class. "0" is the placeholder class, which loads no subjects.
                emptySpnnerSubject();
                tbl.removeAllViews();
                if(!ClassId.equals("0")) {
                    ClassIdBySubject(ClassId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        SubjectId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a switch back to the placeholder clears the table; choosing another real
                // subject keeps the listed students, whose links then use the newly chosen
                // subject.
                MsSubject msSubject=(MsSubject) SubjectId.getSelectedItem();
                String PaperCode=msSubject.getPaperCode();
                if(PaperCode.equals("0")) {
                    tbl.removeAllViews();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous fragment on the activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The form is rebuilt on each click so it checks the spinners' current selections.
                initValidationForm();

                if (mDDForm.isValid()) {

                    ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                    String ClassCode=classMaster.getClassId();

                    // Students are fetched by class alone; the chosen subject is not part of this
                    // request.
                    StudentNameByClassWS(ClassCode);

                }
            }
        });
    }
    /**
     * Registers the class and subject spinners with IsSpinnerValidator, each tied to the string
     * resource for its own message.
     */
    private void initValidationForm() {

        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId).validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }

    /**
     * Fetches the subjects for the given class and fills the subject spinner, placeholder first.
     * Offline, no request is sent and an error dialog carrying an intent for MainActivity is shown
     * instead.
     */
    public void ClassIdBySubject(final String ClassIds){

        if (NetworkConnection.isConnected(getActivity()))
        {

            // Not cancelable, so the user waits until one of the callbacks below dismisses it.
            pDialog = new ProgressDialog(getActivity(), android.app.ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();



            StringRequest sr = new StringRequest(Request.Method.POST, URLString.ClassIdBySubject, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject obj = new JSONObject(response);

                        String code = obj.getString("ExecutionStatusCode");

                        // 101: success, 102: no data / business error
                        if (code.equalsIgnoreCase("101")) {

                            Gson gson = new Gson();
                            // Result arrives as a JSON string inside the envelope, which Gson maps
                            // onto TeacherDataSet.
                            TeacherDataSet dataSet = gson.fromJson(obj.getString("Result"), TeacherDataSet.class);

                            List<MsSubject> msSubject = dataSet.getMsSubjectList();

                            MsSubject msSubject1 = new MsSubject();
                            msSubject1.setPaperCode("0");
                            msSubject1.setPaperName("चुनिये");

                            // The placeholder goes in at index 0 so setSelection(0) shows it and
                            // the subject listener's "0" check matches; an empty subject list
                            // still yields one placeholder item. A null list would throw and land
                            // in the catch below.
                            msSubject.add(0, msSubject1);

                            ArrayAdapter<MsSubject> subjectAdapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, msSubject);
                            SubjectId.setAdapter(subjectAdapter);
                            SubjectId.setSelection(0);
                            SubjectId.setEnabled(true);
                            pDialog.dismiss();

                        } else if (code.equalsIgnoreCase("102"))
                        {
                            pDialog.dismiss();
                            // Status 102 uses alertTitle003 while any other code uses
                            // alertTitle002; both show the server's own Message text.
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, obj.getString("Message"), null, 1,3);
                        }
                        else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, obj.getString("Message"), null, 1,3);
                        }

                    }
                    catch (Exception e)
                    {
                        // Reached on unparsable JSON, a missing key, or any exception while
                        // filling the spinner; it shows the generic network message rather than
                        // the server's.
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1,3);
                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport failures and timeouts end here, after the single attempt the retry
                    // policy allows.
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1,3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {

                    // The three identity fields go through Utilities.StringToBase64, while the
                    // class id and the location, device and version fields go as they are.
                    HashMap<String, String> hashMap = new HashMap<String, String>();

                    hashMap.put("TeacherCode",Utilities.StringToBase64(Constents.EmployeeCode));
                    hashMap.put("UdiseId",Utilities.StringToBase64(Constents.UdiseID));
                    hashMap.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    hashMap.put("ClassId",ClassIds);
                    hashMap.put("DistrictId", Constents.DistrictId);
                    hashMap.put("BlockId", Constents.BlockId);
                    hashMap.put("ClusterId", Constents.ClusterId);
                    hashMap.put("AndroidProductName", Constents.AndroidProductName);
                    hashMap.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    hashMap.put("apkVersion", Constents.APKVersion);
                    hashMap.put("dbVersion", Constents.DbVersion);
                    hashMap.put("PassCode", Constents.PassCode);

                    // JSONObject serialises the map, and getBytes uses the platform default
                    // charset.
                    return new JSONObject(hashMap).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    // Matches the JSON body, so the request is not sent with Volley's default form
                    // content type.
                    return "application/json";
                }
            };
            // 120000 ms timeout, 0 retries, multiplier 1.0: one attempt that may wait up to two
            // minutes.
            sr.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
            // Queued on the app-wide Volley queue; its callbacks are delivered on the main thread,
            // so they may touch views directly.
            AppController.getInstance().addToRequestQueue(sr);
        }
        else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,new Intent(getActivity(),MainActivity.class), 2,3);
        }
    }

    /**
     * Fetches the students of the given class and hands them to Table; it is called only after the
     * form passes validation.
     */
    public void StudentNameByClassWS(final String ClassIds){

        if (NetworkConnection.isConnected(getActivity()))
        {

            pDialog = new ProgressDialog(getActivity(), android.app.ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();



            StringRequest sr = new StringRequest(Request.Method.POST, URLString.StudentNameByClass, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject obj = new JSONObject(response);

                        String code = obj.getString("ExecutionStatusCode");

                        if (code.equalsIgnoreCase("101")) {

                            Gson gson = new Gson();
                            TeacherDataSet dataSet = gson.fromJson(obj.getString("Result"), TeacherDataSet.class);

                            final List<SLAStudent> students = dataSet.getSLAStudentList();

                            // Table runs inside the try, so an exception while drawing rows, as
                            // from a null list, is caught below and shown as the network error.
                            Table(students);

                            // Dismissed only after the table is built, so the dialog covers the
                            // whole redraw.
                            pDialog.dismiss();

                        }else if(code.equalsIgnoreCase("102")){
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, obj.getString("Message"), null, 1,3);
                        }
                        else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, obj.getString("Message"), null, 1,3);
                        }
                    }
                    catch (Exception e)
                    {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1,3);
                    }


                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1,3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {

                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    // Same fields as the ClassIdBySubject body in a different order, which makes
                    // no difference to the JSON object.
                    hashMap.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    hashMap.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    hashMap.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    hashMap.put("ClassId", ClassIds);
                    hashMap.put("DistrictId", Constents.DistrictId);
                    hashMap.put("BlockId", Constents.BlockId);
                    hashMap.put("ClusterId", Constents.ClusterId);
                    hashMap.put("AndroidProductName", Constents.AndroidProductName);
                    hashMap.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    hashMap.put("apkVersion", Constents.APKVersion);
                    hashMap.put("dbVersion", Constents.DbVersion);
                    hashMap.put("PassCode", Constents.PassCode);
                    return new JSONObject(hashMap).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            sr.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
            AppController.getInstance().addToRequestQueue(sr);
        }
        else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,new Intent(getActivity(),MainActivity.class), 2,3);
        }
    }

    /**
     * Redraws the table from scratch: one bold header row, then one row per student with the ID,
     * the name and an underlined link that opens the report.
     */
    public void Table(List<SLAStudent> students){


        // Clearing first keeps a repeated Search from appending a second header and duplicate
        // student rows.
        tbl.removeAllViews();

        // heading row
        TableRow row = new TableRow(getActivity());
        TextView tv[] = new TextView[3];
        // The third header is blank because its column holds the links rather than data.
        String[] StudentReport = new String[]{"Student ID", " Student Name ", " "};

        for (int i = 0; i < tv.length; i++) {
            tv[i] = new TextView(getActivity());
            tv[i].setText(StudentReport[i]);
            tv[i].setTextColor(Color.WHITE);
            tv[i].setGravity(Gravity.CENTER);
            tv[i].setTypeface(null, Typeface.BOLD);
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            tv[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            tv[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(tv[i]);

        }
        // The colour string is ARGB with 0x99 as alpha, so the header background is partly
        // transparent.
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        // Read once outside the loop and reused for every student cell.
        float val = getResources().getDimension(R.dimen.rpttextsize);

        // The loop variable is final so each row's click listener keeps its own student.
        for (final SLAStudent SLAsd : students) {

            TableRow row2 = new TableRow(getActivity());
            row2.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView st = new TextView(getActivity());
            st.setText(SLAsd.getStudentID());
            st.setTextColor(Color.BLACK);
            st.setGravity(Gravity.CENTER);
            st.setTypeface(null, Typeface.BOLD);
            st.setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
            st.setBackgroundResource(R.drawable.valuecellborder);
            row2.addView(st);

            TextView at = new TextView(getActivity());
            at.setText(SLAsd.getStudentName());
            at.setTextColor(Color.BLACK);
            at.setGravity(Gravity.CENTER);
            at.setTypeface(null, Typeface.BOLD);
            at.setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
            at.setBackgroundResource(R.drawable.valuecellborder);
            row2.addView(at);

            TextView vt = new TextView(getActivity());
            // The underline spans the whole label, from 0 to spanString.length().
            SpannableString spanString = new SpannableString(String.valueOf(getActivity().getResources().getString(R.string.label_display)));
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            vt.setText(spanString);
            vt.setTextColor(Color.BLUE);
            vt.setGravity(Gravity.CENTER);
            vt.setTypeface(null, Typeface.BOLD);
            vt.setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
            vt.setBackgroundResource(R.drawable.valuecellborder);
            vt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Class and subject are read from the spinners at tap time, so the report
                    // follows the current selections, while StudentId comes from this row's
                    // student.
                    ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                    String ClassCode=classMaster.getClassId();

                    Intent intent=new Intent(getActivity(), LOWisePercentageReport.class);
                    intent.putExtra("ClassId",ClassCode);
                    intent.putExtra("SubjectId",((MsSubject) SubjectId.getSelectedItem()).getPaperCode());
                    intent.putExtra("SubjectName",((MsSubject) SubjectId.getSelectedItem()).getPaperName());
                    intent.putExtra("StudentId",SLAsd.getStudentID());
                    startActivity(intent);
                }
            });
            row2.addView(vt);

            tbl.addView(row2);
        }
    }

    /**
     * Resets the subject spinner to a single placeholder with paper code "0"; it runs at setup and
     * on every class pick, so subjects of the previous class never stay selectable.
     */
    public void emptySpnnerSubject(){
        List<MsSubject> msSubject = new ArrayList<MsSubject>();

        MsSubject msSubject1 = new MsSubject();
        msSubject1.setPaperCode("0");
        msSubject1.setPaperName("चुनिये");
        msSubject.add(0,msSubject1);

        ArrayAdapter<MsSubject> subjectAdapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, msSubject);
        SubjectId.setAdapter(subjectAdapter);
        SubjectId.setSelection(0);
        // The spinner stays enabled even when it holds only the placeholder.
        SubjectId.setEnabled(true);
    }

}
