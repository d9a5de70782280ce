/*
 * Fragment that lets a teacher pick a class and a subject and pulls the matching periodic question
 * set from the server into the local database. Picking a class refills the subject spinner from
 * locally stored paper info, with a placeholder first. Download validates both spinners, asks for
 * confirmation and then posts a JSON request. On status 101, each question's Base64 image is saved
 * as a JPEG file in private storage and replaced by its path, old questions for the class (or the
 * class and subject) are deleted, and the new rows are written, along with the full assessment
 * master list if one is present. Every other outcome closes the progress dialog and shows a
 * message.
 */
package com.cytaro.shalakosh.school.assessment.periodicassessment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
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
import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownloadPeriodicAssessment extends Fragment {

    private Spinner ClassId, SubjectId;
    private Button Download, Back;
    private ProgressDialog pDialog;


    /**
     * Rebuilt by initValidationForm on every Download click, so fields never pile up across
     * clicks; it is null until the first click.
     */
    private DropDownForm mDDForm;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_perodic_assessment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Constents.actionBar is shared static state, and the title is set again on each view
        // creation.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_question_paper_download));

        ClassId = view.findViewById(R.id.ClassId);
        SubjectId = view.findViewById(R.id.SubjectId);
        Download = view.findViewById(R.id.Download);
        Back = view.findViewById(R.id.Back);

        Utilities.TeacherSLABindClass(getActivity(), ClassId, 1, 2);


        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replaces this fragment without adding it to the back stack, so the system back
                // button will not return here.
                AssessmentHome mFragment = new AssessmentHome();
                FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                mFragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                mFragmentTransaction.replace(R.id.content_frame, mFragment);
                mFragmentTransaction.commit();
            }
        });

        Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built fresh on each click, so isValid checks the two spinners exactly once.
                initValidationForm();

                if (mDDForm.isValid()) {

                    // The selected items are cast to ClassMaster and MsSubject, so both spinner
                    // adapters must hold those types; the subject value sent is the paper code,
                    // not the display name.
                    String CLssId = ((ClassMaster) ClassId.getSelectedItem()).getClassId();
                    String SubId = ((MsSubject) SubjectId.getSelectedItem()).getPaperCode();
                    downloadPaperDialog(CLssId, SubId);

                }

            }
        });

        // Fills the subject spinner with only the placeholder before any class is chosen, so it
        // always has an adapter.
        EmptySubject();

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String CLssId = ((ClassMaster) ClassId.getSelectedItem()).getClassId();

                // A class id of "0" marks the class placeholder; choosing it resets the subject
                // list instead of querying.
                if (!CLssId.equals("0")) {

                    // The class id must be numeric or parseInt throws; the placeholder is then
                    // inserted at index 0 of the list the DAO returns, so that list must accept
                    // insertion.
                    List<MsSubject> List = Constents.INSTANCE.DAMsPeriodicPaperInfo().getSubjectByClassId(Integer.parseInt(CLssId));

                    MsSubject mObj1 = new MsSubject();
                    mObj1.setPaperCode("0");
                    mObj1.setPaperName("चुनिये");
                    List.add(0, mObj1);

                    ArrayAdapter<MsSubject> SubjectAdapter = new ArrayAdapter<MsSubject>(getActivity(),
                            R.layout.activity_custom_spinner_update, List);

                    SubjectId.setAdapter(SubjectAdapter);
                    SubjectId.setSelection(0);
                    SubjectId.setEnabled(true);

                } else {

                    EmptySubject();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Builds a one-entry subject list holding only the placeholder with paper code "0"; it is used
     * at start and whenever the class placeholder is chosen, and the spinner stays enabled either
     * way.
     */
    public void EmptySubject() {
        List<MsSubject> List = new ArrayList<>();
        MsSubject mObj1 = new MsSubject();
        mObj1.setPaperCode("0");
        mObj1.setPaperName("चुनिये");
        List.add(0, mObj1);

        ArrayAdapter<MsSubject> SubjectAdapter = new ArrayAdapter<MsSubject>(getActivity(),
                R.layout.activity_custom_spinner_update, List);

        SubjectId.setAdapter(SubjectAdapter);
        SubjectId.setSelection(0);
        SubjectId.setEnabled(true);
    }

    /**
     * Shows a confirmation that cannot be cancelled; only its two buttons close it, and only the
     * proceed button starts the download, using the ids captured when Download was clicked.
     */
    public void downloadPaperDialog(final String ClassIds, final String SubjectIds) {

        final View alertLayout = LayoutInflater.from(getActivity()).inflate(R.layout.confirmation_dialog, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(
                getActivity(), R.style.Fullscreen);

        alert.setView(alertLayout);
        alert.setCancelable(false);

        final AlertDialog alertDialog = alert.create();

        TextView ErrorHeading = (TextView) alertLayout.findViewById(R.id.heading);
        TextView ErrorMessage = (TextView) alertLayout.findViewById(R.id.data);

        ErrorHeading.setText(Message.alertTitle001);

        // For the "सभी" code the whole paper name is shown; otherwise only the second
        // "/"-separated part is shown, so a name "X/Y" appears as Y.
        if (SubjectIds.equals("सभी")) {

            ErrorMessage.setText("क्या आप चयनीत कक्षा " + ((ClassMaster) ClassId.getSelectedItem()).getClassId() + " एवं " + ((MsSubject) SubjectId.getSelectedItem()).getPaperName() + " विषय के प्रश्नों का सेट डाउनलोड करना चाहते हैं ?");
        } else {
            ErrorMessage.setText("क्या आप चयनीत कक्षा " + ((ClassMaster) ClassId.getSelectedItem()).getClassId() + " एवं विषय " + ((MsSubject) SubjectId.getSelectedItem()).getPaperName().split("/")[1] + " के प्रश्नों का सेट डाउनलोड करना चाहते हैं ?");
        }

        Button Procced = (Button) alertLayout.findViewById(R.id.procced);
        Button Back = (Button) alertLayout.findViewById(R.id.back);

        Procced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation is dismissed before the request, so the progress dialog is the
                // only one on screen.
                alertDialog.dismiss();
                PerodicAssessmentWS(ClassIds, SubjectIds);

            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The window attributes are set after create and before show; they make the dialog full
        // width and centered, with the keyboard hidden.
        WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
        Params.copyFrom(alertDialog.getWindow().getAttributes());
        Params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Params.gravity = Gravity.CENTER;
        Params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(Params);

        alertDialog.show();
    }

    public void PerodicAssessmentWS(final String ClassIds, final String SubjectIds) {

        // Without a connection nothing is sent, and the error dialog carries an Intent for
        // MainActivity instead.
        if (NetworkConnection.isConnected(getActivity())) {

            // pDialog is a field so the Volley callbacks can close it; every branch of both
            // listeners dismisses it.
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest strReq = new StringRequest(Request.Method.POST, URLString.PeriodicQuestionDownload, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Malformed JSON or a missing key throws here and lands in the catch,
                        // which shows the generic network message.
                        JSONObject jsonObj = new JSONObject(response);

                        String ExecutionStatusCode = jsonObj.getString("ExecutionStatusCode");
                        if (ExecutionStatusCode.equalsIgnoreCase("101")) {

                            Gson gson = new Gson();
                            TeacherDataSet dataSet = gson.fromJson(jsonObj.getString("Result"), TeacherDataSet.class);

                            // Gson maps Result into TeacherDataSet and leaves either list null
                            // when the server omits it.
                            List<MSPeriodicQuestion> QuestionList = dataSet.getMSPeriodicQuestionList();
                            List<MsAssessmentMaster> AssessmentMasterList = dataSet.getMsAssessmentMasterList();
                            // With no questions, nothing is deleted or written, not even the
                            // assessment masters, yet the server's message is still shown as
                            // information.
                            if (QuestionList != null && QuestionList.size() > 0) {

                                // Store each Base64 image as a file and keep its local path instead
                                for (int i = 0; i < QuestionList.size(); i++) {

                                    // Images are written before any delete, so a bad image throws
                                    // into the catch and leaves the existing question rows
                                    // untouched; files written in earlier iterations stay on disk.
                                    // Example: SUBQUESTIONID 57 is saved as 57.jpg.
                                    String FilePath = saveToInternalStorage(QuestionList.get(i).getIMAGEPATH(), QuestionList.get(i).getSUBQUESTIONID() + ".jpg", getActivity());
                                    QuestionList.get(i).setIMAGEPATH(FilePath);

                                }

                                // The "सभी" code clears every question of the class, while any
                                // other code clears only that class and subject, so a re-download
                                // replaces rows instead of adding to them.
                                if (SubjectIds.equals("सभी")) {
                                    Constents.INSTANCE.DAMSPeriodicQuestionInfo().DeleteQuestionByClassId(Integer.parseInt(ClassIds));
                                } else {
                                    Constents.INSTANCE.DAMSPeriodicQuestionInfo().DeleteQuestionWithClassIdAndSubjectId(Integer.parseInt(ClassIds), SubjectIds);
                                }

                                if (AssessmentMasterList != null) {
                                    // The whole master table is replaced, not just the rows for
                                    // this class or subject.
                                    Constents.INSTANCE.DAMsAssessmentMasterDao().DeleteAll();
                                    Constents.INSTANCE.DAMsAssessmentMasterDao().insertAll(AssessmentMasterList);
                                }

                                Constents.INSTANCE.DAMSPeriodicQuestionInfo().insertAll(QuestionList);
                            }

                            pDialog.dismiss();
                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, jsonObj.getString("Message"), null, 1, 3);

                        } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                            // Status 102 and any other non-101 status both show an error dialog
                            // with the server's message; only the title differs.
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
                // Sends a JSON object, not form fields; only the teacher code, IMEI and UDISE id
                // are Base64-encoded through Utilities.StringToBase64, and the rest go as plain
                // strings.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("ClassId", ClassIds);
                    params.put("SubjectId", SubjectIds);
                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    JSONObject jsonObject = new JSONObject(params);
                    String requestBody = jsonObject.toString();
                    // getBytes uses the platform default charset, UTF-8 on Android, which is how
                    // the "सभी" subject code reaches the server.
                    return requestBody.getBytes();
                }

                @Override
                public String getBodyContentType() {
                    // Declared as JSON so the server does not read the body as Volley's default
                    // form-encoded content.
                    return "application/json";
                }
            };
            // One attempt with a 60000 ms timeout and zero retries, so a slow POST is never sent
            // twice.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(strReq);
        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Each call builds a new form that validates the class spinner and the subject spinner, each
     * with its own message resource.
     */
    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(ClassId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SubjectId)
                .validate(IsSpinnerValidator.build(getActivity(), R.string.SubjectSelection)));
    }


    /**
     * Decodes Base64 image data, re-encodes it as a quality-100 JPEG in the app-private "Papers"
     * directory, which getDir names app_Papers, and returns the absolute path, for example
     * .../app_Papers/57.jpg. An existing file with the same name is overwritten.
     */
    private static String saveToInternalStorage(String Data, String Name, Context mContext) {
        FileOutputStream fos = null;

        byte[] decodedString = Base64.decode(Data, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, so the compress call below
        // then fails inside the try and is rethrown.
        Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        ContextWrapper cw = new ContextWrapper(mContext);
        File directory = cw.getDir("Papers", Context.MODE_PRIVATE);
        File mypath = new File(directory, Name);
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                // compress returns false when the stream cannot be written; turning that into an
                // exception keeps the caller from storing a path to a missing image.
                throw new IOException("Image could not be written: " + Name);
            }
        } catch (Exception e) {
            // Wrapping in RuntimeException keeps the method free of a throws clause;
            // PerodicAssessmentWS catches it in its general catch and ends the download.
            throw new RuntimeException(e);
        } finally {
            try {

                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mypath.getAbsolutePath();
    }

}
