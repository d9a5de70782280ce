/*
 * Lets a teacher pick a class and subject, then fetches learning-outcome attainment from the
 * server and shows it in a table. The class spinner is filled when the view is created. Choosing a
 * real class calls ClassIdBySubject to load subjects, choosing the class "0" resets the subject
 * spinner, and any spinner change clears the table. Search validates both spinners, then
 * CountOfStudentsAttainedLOReportWS posts the selection and passes the parsed rows to Table. Both
 * requests share requestParams for the common body, the pDialog field for progress, and the same
 * status-code handling.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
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
import com.cytaro.model.SLAStudentDetails;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.school.studentsla.bl.ArrowDirection;
import com.cytaro.shalakosh.school.studentsla.bl.BubbleLayout;
import com.cytaro.shalakosh.school.studentsla.bl.BubblePopupHelper;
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
 * Fragment that shows, for the chosen class and subject, how many students attained each learning
 * outcome and what share of the students that is. Tapping an LO shows its description in a bubble.
 */
public class CountOfStudentsAttainedLO extends Fragment {

    private Button Back, Search;
    private Spinner ClassId, SubjectId;
    private TableLayout tbl;

    private ProgressDialog pDialog;
    private DropDownForm mDDForm;

    /**
     * The view is not attached here (false) because the fragment manager adds it to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_count_of_students_attained_lo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Constents.actionBar is static shared state and must be set by the host activity before
        // this fragment is shown, or this line throws.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_sla_3));

        Back = view.findViewById(R.id.Back);
        Search = view.findViewById(R.id.Search);
        ClassId = view.findViewById(R.id.ClassId);
        SubjectId = view.findViewById(R.id.SubjectId);
        tbl = view.findViewById(R.id.table_main);

        // If either bound is "0", classes 1 to 8 are used; otherwise both bounds are parsed, so a
        // non-numeric value throws NumberFormatException here.
        if (Constents.FromClass.equalsIgnoreCase("0") || Constents.ToClass.equalsIgnoreCase("0")) {
            Utilities.TeacherSLABindClass(getActivity(), ClassId, 1, 8);
        } else {
            Utilities.TeacherSLABindClass(getActivity(), ClassId, Integer.parseInt(Constents.FromClass), Integer.parseInt(Constents.ToClass));
        }
        // Starts the subject spinner with only its placeholder, so it is never empty before a
        // class is chosen.
        emptySpnnerSubject();

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Class id "0" is treated as the placeholder: it resets the subjects instead of
                // requesting them. A Spinner also reports its initial selection, so this also runs
                // once after binding.
                String ClassCode = ((ClassMaster) ClassId.getSelectedItem()).getClassId();
                if (!ClassCode.equals("0")) {
                    ClassIdBySubject(ClassCode);
                } else {
                    emptySpnnerSubject();
                }
                // The table on screen belongs to the old selection, so it is cleared on every
                // class change, even back to the placeholder.
                tbl.removeAllViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        SubjectId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A subject change also makes the shown table stale, so it is cleared here too.
                tbl.removeAllViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous fragment without saving anything.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is rebuilt on every tap, so mDDForm is null until the first Search. The
                // request goes out only when both spinner validators pass.
                initValidationForm();
                if (mDDForm.isValid()) {
                    // The selected subject's PaperCode, not a separate subject id, is what the
                    // report request sends as SubjectId.
                    CountOfStudentsAttainedLOReportWS(((ClassMaster) ClassId.getSelectedItem()).getClassId(),
                            ((MsSubject) SubjectId.getSelectedItem()).getPaperCode());
                }
            }
        });
    }

    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId).validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }

    /**
     * Loads the subjects of the given class into SubjectId, with the "0" placeholder first.
     */
    public void ClassIdBySubject(final String ClassIds) {
        // When offline, no request is made, and the error dialog gets an Intent for MainActivity
        // instead of null.
        if (NetworkConnection.isConnected(getActivity())) {
            // pDialog is one field shared by both requests. It is not cancelable, so it stays up
            // until a reply, an error, or the 120-second timeout dismisses it.
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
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
                        // "101" means success. "102" shows the server's Message under
                        // alertTitle003, and any other code shows it under alertTitle002.
                        if (code.equalsIgnoreCase("101")) {
                            TeacherDataSet dataSet = new Gson().fromJson(obj.getString("Result"), TeacherDataSet.class);
                            List<MsSubject> msSubject = dataSet.getMsSubjectList();

                            MsSubject msSubject1 = new MsSubject();
                            msSubject1.setPaperCode("0");
                            msSubject1.setPaperName("चुनिये");
                            // The placeholder with paper code "0" is inserted at the front of the
                            // list the server returned. If that list is null, add throws and the
                            // catch below shows the network error.
                            msSubject.add(0, msSubject1);

                            ArrayAdapter<MsSubject> adapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, msSubject);
                            SubjectId.setAdapter(adapter);
                            SubjectId.setSelection(0);
                            SubjectId.setEnabled(true);
                            pDialog.dismiss();
                        } else if (code.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, obj.getString("Message"), null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, obj.getString("Message"), null, 1, 3);
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or binding, including a key missing from the
                        // JSON, ends here with the generic network message, and the dialog is
                        // still dismissed.
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    // Volley builds the body when it sends the request: the common parameters as a
                    // JSON object, with no SubjectId.
                    return new JSONObject(requestParams(ClassIds)).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // A 120000 ms timeout with 0 retries means a slow POST is never sent twice; the
            // backoff multiplier 1.0 has no effect without retries.
            sr.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
            AppController.getInstance().addToRequestQueue(sr);
        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Posts the class and subject to the LO attainment report and fills the table from the
     * SLAStudentDetails rows of the reply.
     */
    public void CountOfStudentsAttainedLOReportWS(final String ClassIds, final String SubjectIds) {
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest sr = new StringRequest(Request.Method.POST, URLString.CountOfStudentsAttainedLOReport, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("ExecutionStatusCode");
                        if (code.equalsIgnoreCase("101")) {
                            TeacherDataSet dataSet = new Gson().fromJson(obj.getString("Result"), TeacherDataSet.class);
                            // Table runs before dismiss; if it throws, the catch dismisses the
                            // dialog instead.
                            Table(dataSet.getSLAStudentDetailsList());
                            pDialog.dismiss();
                        } else if (code.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle003, obj.getString("Message"), null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, obj.getString("Message"), null, 1, 3);
                        }
                    } catch (Exception e) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    // requestParams returns a new map on every call, so adding SubjectId here
                    // affects only this request's body.
                    HashMap<String, String> hashMap = requestParams(ClassIds);
                    hashMap.put("SubjectId", SubjectIds);
                    return new JSONObject(hashMap).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            sr.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
            AppController.getInstance().addToRequestQueue(sr);
        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Builds the body fields shared by both requests from static Constents values read at send
     * time; ClassId is the only value taken from the argument.
     */
    private HashMap<String, String> requestParams(String ClassIds) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Only TeacherCode, UdiseId and IMEINO are Base64-encoded through Utilities; the other
        // fields are sent as plain text.
        hashMap.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
        hashMap.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
        hashMap.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
        hashMap.put("ClassId", ClassIds);
        hashMap.put("DistrictId", Constents.DistrictId);
        hashMap.put("BlockId", Constents.BlockId);
        hashMap.put("ClusterId", Constents.ClusterId);
        hashMap.put("AndroidProductName", Constents.AndroidProductName);
        hashMap.put("AndroidOSVersion", Constents.AndroidOSVersion);
        hashMap.put("apkVersion", Constents.APKVersion);
        hashMap.put("dbVersion", Constents.DbVersion);
        hashMap.put("PassCode", Constents.PassCode);
        return hashMap;
    }

    /**
     * Rebuilds the table: a header row, then per learning outcome the LO (tappable), the number of
     * students who attained it and their percentage.
     */
    public void Table(List<SLAStudentDetails> detailsList) {

        // Clearing first, header included, keeps repeated searches from stacking tables on top of
        // each other.
        tbl.removeAllViews();
        String[] colname = {"LO", "No. of Students", "% of Students"};
        TableRow row = new TableRow(getActivity());
        for (String name : colname) {
            TextView lbl = new TextView(getActivity());
            lbl.setText(name);
            lbl.setTextColor(Color.WHITE);
            lbl.setGravity(Gravity.CENTER);
            lbl.setTypeface(null, Typeface.BOLD);
            lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            lbl.setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(lbl);
        }
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        float txtsize = getResources().getDimension(R.dimen.rpttextsize);
        // An empty list leaves only the header. A null list throws, and the caller's catch turns
        // that into the network error dialog.
        for (final SLAStudentDetails SLAsd : detailsList) {

            row = new TableRow(getActivity());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // The LO text is underlined and coloured blue to mark it as tappable.
            SpannableString content = new SpannableString(String.valueOf(SLAsd.getLearningOutcome()));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            TextView lo = cell(content, txtsize);
            lo.setTextColor(Color.BLUE);

            // Each row gets its own bubble and popup, built now, so each tap shows that row's
            // description without rebuilding views.
            final BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_sample_popup, null);
            final TextView msg = bubbleLayout.findViewById(R.id.msg);
            final PopupWindow popupWindow = BubblePopupHelper.create(getActivity(), bubbleLayout);
            lo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The description text is filled in at tap time from this row's
                    // SLAStudentDetails.
                    msg.setText(SLAsd.getLO_DESC());
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    bubbleLayout.setArrowDirection(ArrowDirection.TOP);
                    // The popup's top-left corner is placed at the cell's left edge, just below
                    // it: a cell at window position (40, 300) that is 60 px tall shows the bubble
                    // at (40, 360), with the arrow pointing up at the cell.
                    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.getHeight());
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // A touch outside the bubble dismisses it and is consumed; other
                            // touches return false and reach the popup's content.
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            });
            row.addView(lo);
            // The student count is shown exactly as the server sent it.
            row.addView(cell(SLAsd.getCountStudent(), txtsize));
            // The percentage is parsed and formatted to two decimals, so "66.6667" becomes
            // "66.67". A null or non-numeric value throws, which leaves the earlier rows in place
            // and sends the caller to its catch.
            row.addView(cell(String.format("%.2f", Double.parseDouble(SLAsd.getPerOfStd())), txtsize));

            tbl.addView(row);
        }
    }

    /**
     * Shared style for body cells; header cells are styled separately, with white text on the
     * title border.
     */
    private TextView cell(CharSequence text, float txtsize) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
        tv.setBackgroundResource(R.drawable.valuecellborder);
        return tv;
    }

    /**
     * Resets the subject spinner to the placeholder alone. It is used at start and when the class
     * placeholder is chosen, and the spinner is left enabled.
     */
    public void emptySpnnerSubject() {
        List<MsSubject> msSubject = new ArrayList<MsSubject>();
        MsSubject msSubject1 = new MsSubject();
        msSubject1.setPaperCode("0");
        msSubject1.setPaperName("चुनिये");
        msSubject.add(0, msSubject1);

        ArrayAdapter<MsSubject> adapter = new ArrayAdapter<MsSubject>(getActivity(), R.layout.activity_custom_spinner_update, msSubject);
        SubjectId.setAdapter(adapter);
        SubjectId.setSelection(0);
        SubjectId.setEnabled(true);
    }
}
