/*
 * Final registration step: it shows the employee code and name and prefills the mobile number from
 * `Constents`, then validates the form and POSTs a JSON body to `URLString.UserRegistration`
 * through the shared Volley queue. Identifiers are Base64-encoded and the password is hashed
 * before sending. On status "101" it builds a `UserInfo` from the screen fields plus `Constents`
 * values set by earlier screens and inserts it into the local database. It then offers a return to
 * `MainActivity`, which now finds a stored user and opens login. Other status codes, parse
 * failures and network errors end in error dialogs.
 */
package com.cytaro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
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
import com.cytaro.Validator.validations.IsComparePasswordValidator;
import com.cytaro.Validator.validations.IsEmail;
import com.cytaro.Validator.validations.IsMobileLengthValidator;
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

import org.json.JSONObject;

public class PinCreateActivity extends AppCompatActivity {

    /**
     * The code and name labels are display-only; their text is what gets sent and stored, so they
     * must be filled in `onCreate` before submission.
     */
    private TextView EmployeeCode,EmployeeName;
    private EditText EmailId, MobileNo, Pwd, RePwd;
    private ProgressDialog pDialog;
    /**
     * Rebuilt on every `createPin` call so the optional e-mail rule tracks the field's current
     * content.
     */
    private Form mForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_create);

        EmployeeCode = (TextView) findViewById(R.id.EmployeeCode);
        EmployeeName = (TextView) findViewById(R.id.EmployeeName);
        EmailId = (EditText) findViewById(R.id.EmailId);
        MobileNo = (EditText) findViewById(R.id.MobileNo);
        Pwd = (EditText) findViewById(R.id.Pwd);
        RePwd = (EditText) findViewById(R.id.RePwd);

        EmployeeCode.setText(Constents.EmployeeCode);
        EmployeeName.setText(Constents.EmployeeName);
        MobileNo.setText(Constents.MobileNo);
    }

    private void initValidationForm() {
        mForm = new Form(this);
        // The e-mail address is optional and only validated when entered
        if(EmailId.getText().toString().trim().length() > 0) {
            mForm.addField(Field.using(EmailId)
                    .validate(NotEmpty.build(this, R.string.EmailIdEmpty))
                    .validate(IsEmail.build(this, R.string.EmailIdValid)));
        }
        // The mobile number must be non-empty and pass `IsMobileLengthValidator`; rules on a field
        // are listed in the order they are checked.
        mForm.addField(Field.using(MobileNo)
                .validate(com.cytaro.Validator.validations.NotEmpty.build(this, R.string.MobileNoEmpty))
                .validate(IsMobileLengthValidator.build(this, R.string.MobileTenDigitLength)));
        mForm.addField(Field.using(Pwd)
                .validate(com.cytaro.Validator.validations.NotEmpty.build(this, R.string.PwdEmpty)));
        // `IsComparePasswordValidator` compares this field against `Pwd`, so mismatched entries
        // stop submission before any network call.
        mForm.addField(Field.using(RePwd)
                .validate(com.cytaro.Validator.validations.NotEmpty.build(this, R.string.RePwdEmpty))
                .validate(IsComparePasswordValidator.build(this, Pwd, R.string.PwdRePwdMissMatch)));
    }

    /**
     * Takes a `View` so it can serve as a click handler. An invalid form returns without sending
     * anything; otherwise it checks connectivity, shows a progress dialog and queues the request.
     */
    public void createPin(View view)
    {
        initValidationForm();
        if (mForm.isValid()) {
            if (NetworkConnection.isConnected(PinCreateActivity.this)) {
                // Not cancelable, so the user cannot tap submit again while the request is
                // pending; every response, error and exception path dismisses it.
                pDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();

                StringRequest eduAuthReq = new StringRequest(Request.Method.POST, URLString.UserRegistration, new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            JSONObject jObject = new JSONObject(response);
                            String strStatusCode = jObject.getString("ExecutionStatusCode");
                            // The status is compared as a string, case-insensitively. Only "101"
                            // stores the user; every other value shows the server's message.
                            if (strStatusCode.equalsIgnoreCase("101")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setEmployeeCode(EmployeeCode.getText().toString().trim());
                                userInfo.setEmployeeName(EmployeeName.getText().toString().trim());
                                // The stored mobile number is the field value that was sent to
                                // the server.
                                userInfo.setMobileNo(MobileNo.getText().toString().trim());
                                userInfo.setUdiseID(Constents.UdiseID);
                                userInfo.setSchoolName(Constents.SchoolName);
                                // `parseInt` throws if `FromClass` or `ToClass` is null or not
                                // numeric. That lands in the catch below before `insertAll`, so no
                                // row is stored and the generic network error is shown.
                                userInfo.setFromClass(Integer.parseInt(Constents.FromClass));
                                userInfo.setToClass(Integer.parseInt(Constents.ToClass));
                                userInfo.setIsClassAttendanceAuth(Constents.IsClassAttendanceAuth);
                                userInfo.setIsMDMAttendanceAuth(Constents.IsMDMAttendanceAuth);
                                userInfo.setDistrictId(Constents.DistrictId);
                                userInfo.setBlockId(Constents.BlockId);
                                userInfo.setClusterId(Constents.ClusterId);

                                // Writes through the database handle that `MainActivity` placed in
                                // `Constents.INSTANCE`; the row's presence is what later routes
                                // `MainActivity` to `LoginActivity`.
                                Constents.INSTANCE.userInfo().insertAll(userInfo);

                                pDialog.dismiss();
                                // The dialog is given an intent back to `MainActivity`, which
                                // restarts the entry routing with the new user stored.
                                Utilities.visibleInformationDialog(PinCreateActivity.this, jObject.getString("MessageHeading"), jObject.getString("Message"), new Intent(PinCreateActivity.this, MainActivity.class), 2, 3);
                            } else if (strStatusCode.equalsIgnoreCase("102")) {
                                pDialog.dismiss();
                                // The error dialog gets a null intent here, unlike the
                                // network-failure paths, so the user stays on this screen to
                                // correct the input and resubmit.
                                Utilities.visibleErrorDialog(PinCreateActivity.this, Message.alertTitle002, jObject.getString("Message"), null, 1, 3);
                            } else {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(PinCreateActivity.this, Message.alertTitle002, jObject.getString("Message"), null, 1, 3);
                            }
                        } catch (Exception e) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(PinCreateActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(PinCreateActivity.this, MainActivity.class), 2, 3);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(PinCreateActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(PinCreateActivity.this, MainActivity.class), 2, 3);
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        // Volley calls this when it sends the request, so it reads the fields'
                        // text at that moment rather than when `createPin` ran.
                        Map<String, String> params = new HashMap<String, String>();
                        // Teacher code, mobile number, `IMEINO`, `UniqueId` and `UniqueName` are
                        // encoded with `Utilities.StringToBase64`; the name, e-mail and
                        // device/version fields are sent as plain text.
                        params.put("TeacherCode", Utilities.StringToBase64(EmployeeCode.getText().toString().trim()));
                        params.put("TeacherName", EmployeeName.getText().toString());
                        params.put("MobileNo", Utilities.StringToBase64(MobileNo.getText().toString().trim()));
                        params.put("EmailId", EmailId.getText().toString().trim());
                        try {
                            // The trimmed password's UTF-8 bytes are hashed by
                            // `Utilities.HashPassword` and then Base64-encoded. `Base64.DEFAULT`
                            // appends a trailing newline, which `trim` removes. If any step
                            // throws, the body is sent without a `ShaPassword` key.
                            byte[] data = Utilities.HashPassword(Pwd.getText().toString().trim().getBytes("UTF-8"));
                            final String base64ShaPassword = Base64.encodeToString(data, Base64.DEFAULT).trim();
                            params.put("ShaPassword", base64ShaPassword);
                        }
                        catch (Exception ex) {}
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        // `UniqueId` and `UniqueName` are added only when the `Auth` mode recorded
                        // by `VerifyOTPActivity` is not "MOTP".
                        if(!(Constents.Auth.equalsIgnoreCase("MOTP"))) {
                            params.put("UniqueId", Utilities.StringToBase64(Constents.UniqueId));
                            params.put("UniqueName", Utilities.StringToBase64(Constents.UniqueName));
                        }
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        // `JSONObject(Map)` turns every entry into a string property; the result
                        // is sent as the raw body under the `application/json` content type
                        // declared above.
                        String requestBody = new JSONObject(params).toString();
                        return requestBody.getBytes();
                    }
                };
                // A 60 000 ms timeout with 0 retries means Volley never resends this POST on its
                // own, so one tap yields at most one registration attempt.
                eduAuthReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(eduAuthReq);
            } else {
                // Without connectivity no request is built; the error dialog carries an intent
                // back to `MainActivity`.
                Utilities.visibleErrorDialog(PinCreateActivity.this, Message.alertTitle002, Message.msg008, new Intent(getApplicationContext(), MainActivity.class), 2, 3);
            }
        }
    }

    /**
     * Clears only the two password fields, leaving the mobile number and e-mail as typed.
     */
    public void Reset(View view)
    {
        Pwd.setText("");
        RePwd.setText("");
    }
}
