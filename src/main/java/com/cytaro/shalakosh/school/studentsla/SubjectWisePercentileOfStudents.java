/*
 * Lets a teacher pick a class, fetch that class's students from a web service and list them in a
 * table whose rows each open a per-student report screen. onViewCreated fills the class spinner
 * from a class range held in Constents and wires the Back button, the spinner selection and the
 * Search button. Search rebuilds and checks the validation form, then StudentNameByClassWS posts a
 * JSON body through Volley. On a 101 status the parsed student list goes to Table, which rebuilds
 * the whole TableLayout. The view fields, the progress dialog and the validation form are shared
 * between these steps through instance fields.
 */
package com.cytaro.shalakosh.school.studentsla;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.cytaro.model.SLAStudent;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.studentsla.reports.SubjectWisePercentileOfStudentsReports;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SubjectWisePercentileOfStudents extends Fragment {
    private Button Search;
    private TableLayout tbl;
    private Button Back;

    private Spinner ClassId;

    /**
     * Reassigned on every request, so the response and error callbacks dismiss whichever dialog
     * the field holds when they run.
     */
    private ProgressDialog pDialog;
    /**
     * Null until the first Search click, because initValidationForm creates it just before isValid
     * is called.
     */
    private DropDownForm mDDForm;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subject_wise_percentile_of_students, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on Constents.actionBar having been set before this fragment's view is created.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_sla_1));

        Back = (Button) view.findViewById(R.id.Back);
        Search = (Button) view.findViewById(R.id.Search);

        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        tbl    = (TableLayout) view.findViewById(R.id.table_main);

        // Both bounds must differ from "0" to be used. For example "3" and "5" bind classes 3 to
        // 5, while a "0" in either one falls back to 1 to 8. Integer.parseInt throws on text that
        // is not a whole number.
        if(!Constents.FromClass.equalsIgnoreCase("0") && !Constents.ToClass.equalsIgnoreCase("0")) {
            Utilities.TeacherSLABindClass(getActivity(), ClassId,Integer.parseInt(Constents.FromClass), Integer.parseInt(Constents.ToClass));
        }
        else {
            Utilities.TeacherSLABindClass(getActivity(), ClassId,1,8);
        }

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment off the back stack, returning to the previous screen.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        /*Clear the table when no class is selected*/
        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,long l) {
                // Only the "0" item clears the table. Picking a real class keeps the previous rows
                // until Search is pressed again.
                ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                String ClassId_v = classMaster.getClassId();
                if(ClassId_v.equals("0")){
                    tbl.removeAllViews();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The form is rebuilt on each click, so the validator always checks the current
                // spinner.
                initValidationForm();

                // The request is sent only when the spinner validation passes.
                if (mDDForm.isValid()) {
                    ClassMaster classMaster = (ClassMaster) ClassId.getSelectedItem();
                    String ClassId_v = classMaster.getClassId();
                    StudentNameByClassWS(ClassId_v);
                }
            }

        });
    }


    /*Fetches the students of the given class and lists them in the table*/
    public void StudentNameByClassWS(final String ClassIds) {

        // When offline, no request is made and the error dialog is given an Intent for
        // MainActivity.
        if (NetworkConnection.isConnected(getActivity())) {
            //Showing the progress dialog
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            // Non-cancelable, so the dialog stays up until one of the callbacks or the catch block
            // dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    URLString.StudentNameByClass,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject 		= new JSONObject(response);							//create JSONObject
                                String ExecutionStatusCode 	= jsonObject.getString("ExecutionStatusCode");

                                // 101 means success and the list is parsed. 102 shows the server
                                // message under alertTitle003. Any other code shows it under
                                // alertTitle002.
                                if (ExecutionStatusCode.equalsIgnoreCase("101")) {

                                    Type listType	= new TypeToken<TeacherDataSet>() {}.getType();
                                    // Result is read as a string from the outer object, then
                                    // decoded by Gson into a TeacherDataSet.
                                    TeacherDataSet TeacherDataSet	= new Gson().fromJson(jsonObject.getString("Result"), listType);

                                    final List<SLAStudent> SLAStudentList = TeacherDataSet.getSLAStudentList();
                                    // The table is built before the dialog is dismissed. If Table
                                    // throws, the catch block below still dismisses the dialog.
                                    Table(SLAStudentList);
                                    pDialog.dismiss();

                                } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(),Message.alertTitle003,jsonObject.getString("Message"),null,1,3);
                                } else{
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002,jsonObject.getString("Message"),null,1,3);
                                }
                            } catch (Exception e) {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002,Message.netErrorMsg,null,1,3);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // request failed
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002,Message.netErrorMsg,null,1,3);
                }

            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {

                    // IMEINO, TeacherCode and UdiseId are Base64-encoded through Utilities. The
                    // class id and the remaining values are sent as they are.
                    HashMap<String, String> setParams = new HashMap<>();
                    setParams.put("IMEINO"			        , Utilities.StringToBase64(Constents.IMEINO));
                    setParams.put("TeacherCode"		        , Utilities.StringToBase64(Constents.EmployeeCode));
                    setParams.put("UdiseId"			        , Utilities.StringToBase64(Constents.UdiseID));
                    setParams.put("ClassId"			        , ClassIds);
                    setParams.put("DistrictId"   	        , Constents.DistrictId);
                    setParams.put("BlockId"     	        , Constents.BlockId);
                    setParams.put("ClusterId"    	        , Constents.ClusterId);
                    setParams.put("AndroidProductName"      , Constents.AndroidProductName);
                    setParams.put("AndroidOSVersion"        , Constents.AndroidOSVersion);
                    setParams.put("apkVersion"      		, Constents.APKVersion);
                    setParams.put("dbVersion"      		    , Constents.DbVersion);
                    setParams.put("PassCode"                , Constents.PassCode);

                    // String.getBytes() uses the platform default charset.
                    return new JSONObject(setParams).toString().getBytes();

                }

                @Override
                public String getBodyContentType() {
                    // Overrides the StringRequest default form content type so the server reads
                    // the body as JSON.
                    return "application/json";
                }


            };
            //Adding request to the queue
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002,Message.msg008,new Intent(getActivity(),MainActivity.class),2,3);
        }
    }

    /*Create New Table*/
    public void Table(List<SLAStudent> SLAStudentList){
        // Removes the old header and rows so that repeated searches do not stack tables.
        tbl.removeAllViews();

        /*Set Header*/
        TableRow trTitle = new TableRow(getActivity());
        // Three header cells line up with the three cells added per student row. The blank third
        // title sits above the display links.
        TextView[] tvTitle = new TextView[3];
        String[] Title = {"Student ID"," Student Name "," "};
        for (int i = 0; i < 3; i++) {
            tvTitle[i] = new TextView(getActivity());
            String icol1 = Title[i];
            tvTitle[i].setText(icol1);
            tvTitle[i].setTextColor(Color.WHITE);
            tvTitle[i].setGravity(Gravity.CENTER);
            tvTitle[i].setTypeface(null, Typeface.BOLD);
            tvTitle[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            tvTitle[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            trTitle.addView(tvTitle[i]);
        }
        // The colour string is ARGB, so the leading 99 makes the header background partly
        // transparent.
        trTitle.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(trTitle);

        /*Student rows*/
        float TvTextSize = getResources().getDimension(R.dimen.rpttextsize);
        // Read once, when the table is built, and shared by every row's click listener.
        final String SearchedClassId = ((ClassMaster) ClassId.getSelectedItem()).getClassId();
        // An empty list leaves only the header row. A null list throws here, and
        // StudentNameByClassWS's catch turns that into an error dialog.
        for (SLAStudent SLAsd : SLAStudentList) {
            final TableRow row = new TableRow(getActivity());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            /*StudentID*/
            TextView t1 = new TextView(getActivity());
            String f1 = SLAsd.getStudentID();
            t1.setText(f1);
            t1.setTextColor(Color.BLACK);
            t1.setGravity(Gravity.CENTER);
            t1.setTypeface(null, Typeface.BOLD);
            t1.setTextSize(TypedValue.COMPLEX_UNIT_PX, TvTextSize);
            t1.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(t1);

            /*StudentName*/
            TextView t2 = new TextView(getActivity());
            String f2 = SLAsd.getStudentName();
            t2.setText(f2);
            t2.setTextColor(Color.BLACK);
            t2.setGravity(Gravity.CENTER);
            t2.setTypeface(null, Typeface.BOLD);
            t2.setTextSize(TypedValue.COMPLEX_UNIT_PX, TvTextSize);
            t2.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(t2);

            /*Display*/
            TextView t3 = new TextView(getActivity());
            String f3 = String.valueOf(getActivity().getResources().getString(R.string.label_display));
            SpannableString ContentText = new SpannableString(f3);
            // The span underlines the whole label, from 0 to its length. The paint flag set below
            // also underlines the text.
            ContentText.setSpan(new UnderlineSpan(), 0, ContentText.length(), 0);
            t3.setText(ContentText);
            t3.setTextColor(Color.BLUE);
            t3.setGravity(Gravity.CENTER);
            t3.setTypeface(null, Typeface.BOLD);
            t3.setTextSize(TypedValue.COMPLEX_UNIT_PX, TvTextSize);
            t3.setBackgroundResource(R.drawable.valuecellborder);
            t3.setPaintFlags(t3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Opens the report activity for this row with the ClassId and StudentId extras.
            t3.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View buttonView) {
                    // The class is the one read when the table was built, so it always matches
                    // the listed students even if another class is picked afterwards.
                    String ClassId_v = SearchedClassId;
                    Intent mIntent = new Intent(getActivity(), SubjectWisePercentileOfStudentsReports.class);
                    mIntent.putExtra("ClassId",ClassId_v);
                    // The enhanced-for variable is final on each pass, so each listener keeps its
                    // own student.
                    mIntent.putExtra("StudentId",SLAsd.getStudentID());
                    startActivity(mIntent);
                }
            });
            row.addView(t3);
            tbl.addView(row);
        }
    }


    /**
     * Builds a form with one field, the class spinner, checked with the ClassSelection message.
     */
    private void initValidationForm(){
        mDDForm 	= new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
    }
}
