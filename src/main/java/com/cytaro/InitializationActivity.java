/*
 * Registers a teacher's device by taking an employee code (and, for the OTP path, a name),
 * validating it with a Form, and posting it with device details as JSON to a server endpoint
 * through the app's Volley queue. Each handler rebuilds mForm, checks connectivity, shows the
 * shared pDialog, and then branches on the ExecutionStatusCode string in the reply. Profile values
 * from the reply are written into static fields on Constents. On some codes they are also saved as
 * a UserInfo row before a dialog leads on to LoginActivity or VerifyOTPActivity. The progress
 * dialog is dismissed on every reply path: success, Volley error or parse failure.
 */
package com.cytaro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.Validator.Field;
import com.cytaro.Validator.Form;
import com.cytaro.Validator.validations.IsTeacherCodelLengthValidator;
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.model.UserInfo;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The public methods that take a View have the signature Android requires for layout onClick
 * handlers; the View argument is never read.
 */
public class InitializationActivity extends AppCompatActivity {

    /**
     * EmployeeName and MobileNo are also written by verifyTeacherCode from the server reply, and
     * EmployeeName is cleared on its failure paths.
     */
    private EditText EmployeeCode,EmployeeName,MobileNo;
    private TextView ApkVersion;
    /**
     * Replaced on each validation setup, so isValid checks only the fields added by the most
     * recent initValidationForm or initValidationForm2 call.
     */
    private Form mForm;
    /**
     * Recreated for each request and set non-cancelable, so it stays up until one of the reply
     * listeners dismisses it.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialization);

        EmployeeCode=(EditText)findViewById(R.id.EmployeeCode);
        EmployeeName=(EditText)findViewById(R.id.EmployeeName);
        MobileNo=(EditText)findViewById(R.id.MobileNo);
        ApkVersion=(TextView)findViewById(R.id.ApkVersion);
        // The Devanagari prefix reads "app version", followed by Constents.APKVersion.
        ApkVersion.setText("ऐप्प वर्जन-" + Constents.APKVersion);
        // Reset to empty strings every time the activity is created, before any request runs.
        Constents.UniqueId="";
        Constents.UniqueName="";


    }

    /**
     * Rules for the lookup: the code must be non-empty and pass IsTeacherCodelLengthValidator, and
     * each failing rule reports its string resource.
     */
    public void initValidationForm() {
        mForm = new Form(this);
        mForm.addField(Field.using(EmployeeCode)
                .validate(NotEmpty.build(this, R.string.EmployeeCodeEmpty))
                .validate(IsTeacherCodelLengthValidator.build(this, R.string.EmployeeCodeValidLength)));

    }

    /**
     * Same code rules plus a non-empty name. The name is not sent in the OTP request body; it is
     * only read back when a code 104 reply saves it into UserInfo.
     */
    public void initValidationForm2() {
        mForm = new Form(this);
        mForm.addField(Field.using(EmployeeCode)
                .validate(NotEmpty.build(this, R.string.EmployeeCodeEmpty))
                .validate(IsTeacherCodelLengthValidator.build(this, R.string.EmployeeCodeValidLength)));
        mForm.addField(Field.using(EmployeeName)
                .validate(NotEmpty.build(this, R.string.EmployeeNameEmpty)));

    }

    /**
     * Clears only the three inputs; Constents values set by an earlier reply stay as they were.
     */
    public void Reset(View view)
    {
        EmployeeCode.setText("");
        EmployeeName.setText("");
        MobileNo.setText("");
    }

    /**
     * Sends the request only when the form is valid and a connection is present; when offline it
     * shows msg008 with an intent to MainActivity instead.
     */
    public void verifyTeacherCode(View view)  {
        initValidationForm();
        if (mForm.isValid()) {
            if(NetworkConnection.isConnected(InitializationActivity.this)) {
                pDialog = new ProgressDialog(InitializationActivity.this, 5);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();
                // Volley delivers both listener callbacks on the main thread, so the EditText and
                // dialog updates below run on the UI thread.
                StringRequest req = new StringRequest(Request.Method.POST, URLString.TeachersExistsYN,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                             try {
                                  pDialog.dismiss();
                                  // The reply is a JSON object whose status code is a string,
                                  // compared case-insensitively; only "101" and "104" have their
                                  // own handling, and every other code falls to the error
                                  // branches.
                                  JSONObject jObj = new JSONObject(response);
                                  String ExecutionStatusCode = jObj.getString("ExecutionStatusCode");
                                  if(ExecutionStatusCode.equalsIgnoreCase("101")){
                                      // Result holds a JSON array encoded as a string, so it is
                                      // parsed a second time. Only element 0 is read, and an empty
                                      // array throws into the catch below.
                                      JSONArray Result = new JSONArray(jObj.getString("Result"));
                                      JSONObject oResult = Result.getJSONObject(0);
                                      EmployeeName.setText(oResult.getString("TeacherName"));
                                      // The visible field shows the value under key "MobileNos",
                                      // while Constents.MobileNo below takes the value under
                                      // "MobileNo".
                                      MobileNo.setText(oResult.getString("MobileNos"));
                                      // The code is taken from the field and trimmed, so " T123 "
                                      // is stored as "T123"; the name comes from the field just
                                      // filled from the reply.
                                      Constents.EmployeeCode=(EmployeeCode.getText().toString().trim());
                                      Constents.EmployeeName=(EmployeeName.getText().toString().trim());
                                      Constents.MobileNo = oResult.getString("MobileNo");
                                      Constents.UdiseID = oResult.getString("UdiseID");
                                      Constents.SchoolName = oResult.getString("SchoolName");
                                      Constents.FromClass = oResult.getString("FromClass");
                                      Constents.ToClass = oResult.getString("ToClass");
                                      Constents.IsClassAttendanceAuth = oResult.getString("IsClassAttendanceAuth");
                                      Constents.IsMDMAttendanceAuth = oResult.getString("IsMDMAttendanceAuth");
                                      Constents.DistrictId = oResult.getString("DistrictID");
                                      Constents.BlockId = oResult.getString("BlockID");
                                      Constents.ClusterId = oResult.getString("ClusterID");
                                 }else if(ExecutionStatusCode.equalsIgnoreCase("104")){
                                      JSONArray Result = new JSONArray(jObj.getString("Result"));
                                      JSONObject oResult = Result.getJSONObject(0);
                                      Constents.EmployeeName = oResult.getString("TeacherName");
                                      Constents.MobileNo = oResult.getString("MobileNo");
                                      Constents.UdiseID = oResult.getString("UdiseID");
                                      Constents.SchoolName = oResult.getString("SchoolName");
                                      Constents.FromClass = oResult.getString("FromClass");
                                      Constents.ToClass = oResult.getString("ToClass");
                                      Constents.IsClassAttendanceAuth = oResult.getString("IsClassAttendanceAuth");
                                      Constents.IsMDMAttendanceAuth = oResult.getString("IsMDMAttendanceAuth");
                                      Constents.DistrictId = oResult.getString("DistrictID");
                                      Constents.BlockId = oResult.getString("BlockID");
                                      Constents.ClusterId = oResult.getString("ClusterID");
                                      UserInfo mUserInfo = new UserInfo();
                                      mUserInfo.setEmployeeCode(EmployeeCode.getText().toString().trim());
                                      mUserInfo.setEmployeeName(Constents.EmployeeName);
                                      mUserInfo.setMobileNo(Constents.MobileNo);
                                      mUserInfo.setUdiseID(Constents.UdiseID);
                                      mUserInfo.setSchoolName(Constents.SchoolName);
                                      // Integer.parseInt throws NumberFormatException for a value
                                      // such as "" or "V". That lands in the catch and shows the
                                      // network error text, after the Constents fields above have
                                      // already been assigned.
                                      mUserInfo.setFromClass(Integer.parseInt(Constents.FromClass));
                                      mUserInfo.setToClass(Integer.parseInt(Constents.ToClass));
                                      mUserInfo.setIsClassAttendanceAuth(Constents.IsClassAttendanceAuth);
                                      mUserInfo.setIsMDMAttendanceAuth(Constents.IsMDMAttendanceAuth);
                                      mUserInfo.setDistrictId(Constents.DistrictId);
                                      mUserInfo.setBlockId(Constents.BlockId);
                                      mUserInfo.setClusterId(Constents.ClusterId);
                                      // Inserts without deleting earlier rows, unlike the 104
                                      // branch of sendOTPEduPortal.
                                      Constents.INSTANCE.userInfo().insertAll(mUserInfo);

                                      String MessageHeading = jObj.getString("MessageHeading");
                                      String Message = jObj.getString("Message");
                                      Intent i = new Intent(InitializationActivity.this,LoginActivity.class);
                                      // Heading and text come from the reply; the dialog is given
                                      // the LoginActivity intent, and the trailing integers are
                                      // passed through unchanged.
                                      Utilities.visibleInformationDialog(InitializationActivity.this, MessageHeading, Message, i, 2, 3);
                                 }else if(ExecutionStatusCode.equalsIgnoreCase("102")) {

                                      EmployeeName.setText("");
                                      String PopUpMessage = jObj.getString("Message");
                                      Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, PopUpMessage, null, 1, 3);
                                  }else {
                                      EmployeeName.setText("");
                                      String PopUpMessage = jObj.getString("Message");
                                      Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, PopUpMessage, null, 1, 3);
                                  }
                                  } catch (Exception e) {
                                      // Reached on malformed JSON, a missing key or a bad class
                                      // number. It shows the generic netErrorMsg rather than any
                                      // server text.
                                      pDialog.dismiss();
                                      EmployeeName.setText("");
                                      Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                                  }
                                }
                         }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Covers timeouts, connection failures and HTTP error
                                        // statuses, and handles them like a parse failure.
                                        pDialog.dismiss();
                                        EmployeeName.setText("");
                                        Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                                    }
                                }) {
                    @Override
                    public byte[] getBody() throws AuthFailureError {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("TeacherCode", Utilities.StringToBase64(EmployeeCode.getText().toString().trim()));
                                params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                                params.put("AndroidProductName",Constents.AndroidProductName);
                                params.put("AndroidOSVersion",Constents.AndroidOSVersion);
                                params.put("apkVersion", Constents.APKVersion);
                                params.put("dbVersion", Constents.DbVersion);
                                params.put("PassCode", Constents.PassCode);
                                JSONObject holder = new JSONObject(params);
                                String str = "";
                                str = holder.toString();
                                // String.getBytes uses the platform default charset, which is
                                // UTF-8 on Android.
                                return str.getBytes();
                            }
                            @Override
                            public String getBodyContentType() {
                                return "application/json";
                            }
                         };
                // 60-second timeout with zero retries, so each request is a single attempt; the
                // backoff multiplier has no effect when there are no retries.
                req.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queued on the app-wide queue held by AppController, which runs the request off
                // the main thread.
                AppController.getInstance().addToRequestQueue(req);

            }else {
                // Offline path: the error dialog carries an intent to MainActivity, unlike the
                // reply-error dialogs, which pass null.
                String titleMessage = Message.alertTitle002;
                String PopUpMessage = Message.msg008;
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                Utilities.visibleErrorDialog(InitializationActivity.this, titleMessage, PopUpMessage, i, 2,3);
            }

        }
    }

    /**
     * Requests an OTP for the code using the "MOTP" auth mode. Depending on the reply, it opens
     * OTP entry, saves the profile and goes to login, or offers a yes/no choice.
     */
    public void sendOTPEduPortal(View view) {
        initValidationForm2();
        if (mForm.isValid()) {
            if (NetworkConnection.isConnected(InitializationActivity.this)) {
                pDialog = new ProgressDialog(InitializationActivity.this, 5);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();
                // Posts to InitializationTab instead of TeachersExistsYN, with the same body plus
                // an Auth key.
                StringRequest req = new StringRequest(Request.Method.POST, URLString.InitializationTab,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {
                                    pDialog.dismiss();
                                    JSONObject jObj = new JSONObject(response);
                                    String ExecutionStatusCode = jObj.getString("ExecutionStatusCode");
                                    // On code 101, Result is a plain string (the masked mobile
                                    // number) passed straight into the intent, not a JSON array as
                                    // in the other branches.
                                    if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                                        Intent i = new Intent(InitializationActivity.this, VerifyOTPActivity.class);
                                        // NEW_TASK together with CLEAR_TASK makes the started
                                        // activity begin a fresh task, so the existing activities,
                                        // this one included, are finished and Back does not return
                                        // here.
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        i.putExtra("MaskMobileNo", jObj.getString("Result"));
                                        // The same "MOTP" value as the request body's Auth key,
                                        // handed on so the next screen knows which auth mode was
                                        // used.
                                        i.putExtra("Auth", "MOTP");
                                        String MessageHeading = Message.alertTitle003;
                                        String Message = jObj.getString("Message");
                                        Utilities.visibleInformationDialog(InitializationActivity.this, MessageHeading, Message, i, 2, 3);
                                    } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                                        String titleMessage = Message.alertTitle002;
                                        String PopUpMessage = jObj.getString("Message");
                                        Utilities.visibleErrorDialog(InitializationActivity.this, titleMessage, PopUpMessage, null, 1, 3);
                                    } else if (ExecutionStatusCode.equalsIgnoreCase("104")) {
                                        JSONArray Result = new JSONArray(jObj.getString("Result"));
                                        JSONObject oResult = Result.getJSONObject(0);
                                        Constents.EmployeeName = oResult.getString("TeacherName");
                                        Constents.MobileNo = oResult.getString("MobileNo");
                                        Constents.UdiseID = oResult.getString("UdiseID");
                                        Constents.SchoolName = oResult.getString("SchoolName");
                                        Constents.FromClass = oResult.getString("FromClass");
                                        Constents.ToClass = oResult.getString("ToClass");
                                        Constents.IsClassAttendanceAuth = oResult.getString("IsClassAttendanceAuth");
                                        Constents.IsMDMAttendanceAuth = oResult.getString("IsMDMAttendanceAuth");
                                        Constents.DistrictId = oResult.getString("DistrictID");
                                        Constents.BlockId = oResult.getString("BlockID");
                                        Constents.ClusterId = oResult.getString("ClusterID");
                                        UserInfo mUserInfo = new UserInfo();
                                        mUserInfo.setEmployeeCode(EmployeeCode.getText().toString().trim());
                                        // Uses the typed name, which initValidationForm2 has
                                        // already required to be non-empty.
                                        mUserInfo.setEmployeeName(EmployeeName.getText().toString().trim());
                                        mUserInfo.setMobileNo(Constents.MobileNo);
                                        mUserInfo.setUdiseID(Constents.UdiseID);
                                        mUserInfo.setSchoolName(Constents.SchoolName);
                                        // Both class values are parsed before DeleteAll runs, so a
                                        // non-numeric value throws into the catch while the stored
                                        // rows are still untouched.
                                        mUserInfo.setFromClass(Integer.parseInt(Constents.FromClass));
                                        mUserInfo.setToClass(Integer.parseInt(Constents.ToClass));
                                        mUserInfo.setIsClassAttendanceAuth(Constents.IsClassAttendanceAuth);
                                        mUserInfo.setIsMDMAttendanceAuth(Constents.IsMDMAttendanceAuth);
                                        mUserInfo.setDistrictId(Constents.DistrictId);
                                        mUserInfo.setBlockId(Constents.BlockId);
                                        mUserInfo.setClusterId(Constents.ClusterId);
                                        // Delete runs before insert, so after this branch the
                                        // table holds this one UserInfo, assuming both calls
                                        // succeed.
                                        Constents.INSTANCE.userInfo().DeleteAll();
                                        Constents.INSTANCE.userInfo().insertAll(mUserInfo);
                                        String MessageHeading = jObj.getString("MessageHeading");
                                        String Message = jObj.getString("Message");
                                        Intent i = new Intent(InitializationActivity.this, LoginActivity.class);
                                        Utilities.visibleInformationDialog(InitializationActivity.this, MessageHeading, Message, i, 2, 3);
                                    } else if (ExecutionStatusCode.equalsIgnoreCase("105")) {
                                        JSONArray Result = new JSONArray(jObj.getString("Result"));
                                        JSONObject oResult = Result.getJSONObject(0);
                                        Constents.EmployeeCode = (EmployeeCode.getText().toString().trim());
                                        Constents.EmployeeName = oResult.getString("TeacherName");
                                        Constents.MobileNo = oResult.getString("MobileNo");
                                        Constents.UdiseID = oResult.getString("UdiseID");
                                        Constents.SchoolName = oResult.getString("SchoolName");
                                        Constents.FromClass = oResult.getString("FromClass");
                                        Constents.ToClass = oResult.getString("ToClass");
                                        Constents.IsClassAttendanceAuth = oResult.getString("IsClassAttendanceAuth");
                                        Constents.IsMDMAttendanceAuth = oResult.getString("IsMDMAttendanceAuth");
                                        Constents.DistrictId = oResult.getString("DistrictID");
                                        Constents.BlockId = oResult.getString("BlockID");
                                        Constents.ClusterId = oResult.getString("ClusterID");
                                        Intent i = new Intent(InitializationActivity.this, LoginActivity.class);
                                        String PopUpMessage = jObj.getString("Message");
                                        Utilities.visibleYesNoTwoInformationDialog(InitializationActivity.this, Message.alertTitle001, PopUpMessage, Message.alertmsg001, Message.alertmsg002, i, 2, 3);
                                    } else {
                                        String PopUpMessage = jObj.getString("Message");
                                        Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, PopUpMessage, null, 1, 3);
                                    }

                                } catch (Exception e) {
                                    // Unlike verifyTeacherCode's catch, this does not clear
                                    // EmployeeName, because that field holds the user's own input
                                    // here.
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley failures show the generic network message; the typed fields are
                        // left as they are.
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(InitializationActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }) {
                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        // Same encoding as the lookup body; the typed name is not included in the
                        // body.
                        params.put("TeacherCode", Utilities.StringToBase64(EmployeeCode.getText().toString().trim()));
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        // Fixed auth mode that matches the "Auth" extra put on the
                        // VerifyOTPActivity intent.
                        params.put("Auth", "MOTP");
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        JSONObject holder = new JSONObject(params);
                        String str = "";
                        str = holder.toString();
                        return str.getBytes();
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }
                };
                // Same single 60-second attempt as the lookup request.
                req.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(req);
            } else {
                String titleMessage = Message.alertTitle002;
                String PopUpMessage = Message.msg008;
                // Offline path identical to verifyTeacherCode's: msg008 with an intent to
                // MainActivity.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                Utilities.visibleErrorDialog(InitializationActivity.this, titleMessage, PopUpMessage, i, 2, 3);
            }
        }
    }

}
