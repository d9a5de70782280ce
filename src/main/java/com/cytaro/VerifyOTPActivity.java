/*
 * OTP step that sits before `PinCreateActivity`. `onCreate` stores the launching intent's "Auth"
 * extra in the shared `Constents.Auth` field and uses it to label and show either the masked
 * mobile number or the Aadhaar number. `verifyOTP` dispatches on that field to one of two flows;
 * both validate a non-empty OTP, check connectivity, show a progress dialog and POST a JSON body
 * through the shared Volley queue. They differ only in URL and in whether the displayed number is
 * sent as `UniqueId`. Status "101" opens `PinCreateActivity` as the root of a fresh task; any
 * other outcome routes back to `MainActivity`. `PinCreateActivity` later reads `Constents.Auth`
 * again to decide which identity fields to send.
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
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifyOTPActivity extends AppCompatActivity {

    /**
     * `MAL` receives the label text and `MAE` the number shown beside it; in the Aadhaar flow
     * `MAE`'s text is also sent as `UniqueId`.
     */
    private TextView EmployeeCode,EmployeeName,MAL,MAE;
    private EditText Otp;
    private Form mForm;
    /**
     * Shared by both flows; each submission replaces it with a new dialog before sending.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_otp);

        MAL = (TextView) findViewById(R.id.MAL);
        MAE = (TextView) findViewById(R.id.MAE);
        EmployeeCode = (TextView) findViewById(R.id.EmployeeCode);
        EmployeeName = (TextView) findViewById(R.id.EmployeeName);
        Otp = (EditText) findViewById(R.id.Otp);

        EmployeeCode.setText(Constents.EmployeeCode);
        EmployeeName.setText(Constents.EmployeeName);

        // `Auth` lives in `Constents`, so it is cleared and then set from this screen's intent.
        // Both `verifyOTP` and `PinCreateActivity` read the value set here.
        Constents.Auth = "";

        if(getIntent() != null) {
            Constents.Auth = getIntent().getStringExtra("Auth");
            // The exact string "MOTP" selects the mobile display: the label plus the
            // "MaskMobileNo" extra. Anything else shows the Aadhaar label and the "AadhaarNo"
            // extra.
            if(Constents.Auth.equals("MOTP")) {
                MAL.setText("मोबाइल नं.");
                MAE.setText(getIntent().getStringExtra("MaskMobileNo"));
            }
            else
            {
                MAL.setText("आधार नं.");
                MAE.setText(getIntent().getStringExtra("AadhaarNo"));
            }
        }
    }

    /**
     * The OTP's only rule is non-emptiness; the form is rebuilt on each submission.
     */
    private void initValidationForm() {
        mForm = new Form(this);
        mForm.addField(Field.using(Otp)
                .validate(com.cytaro.Validator.validations.NotEmpty.build(this, R.string.OTPEmpty)));
    }

    /**
     * Takes a `View` so it can serve as a click handler. The branch depends on the `Auth` value
     * stored in `onCreate`, compared case-insensitively here.
     */
    public void verifyOTP(View view)
    {
        if(Constents.Auth.equalsIgnoreCase("MOTP"))
        {
            verifyMobileOTP();
        }
        else
        {
            verifyAadhaarOTP();
        }
    }

    /**
     * Mobile-OTP flow: validate, check connectivity, then POST to `URLString.OTPVerifyEduPortal`.
     * An invalid form returns without sending.
     */
    public void verifyMobileOTP()
    {
        initValidationForm();
        if (mForm.isValid()) {
            if (NetworkConnection.isConnected(VerifyOTPActivity.this)) {
                // Not cancelable, so the OTP cannot be submitted twice while the request is
                // pending.
                pDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();

                StringRequest eduAuthReq = new StringRequest(Request.Method.POST, URLString.OTPVerifyEduPortal, new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            // Dismissed before parsing; the catch dismisses again to cover
                            // failures raised earlier, and dismissing a dialog that is no longer
                            // showing has no effect.
                            pDialog.dismiss();
                            JSONObject jObject = new JSONObject(response);
                            String strStatusCode = jObject.getString("ExecutionStatusCode");
                            if (strStatusCode.equalsIgnoreCase("101")) {
                                Intent intent = new Intent(VerifyOTPActivity.this, PinCreateActivity.class);
                                // `NEW_TASK` plus `CLEAR_TASK` makes `PinCreateActivity` the root
                                // of a fresh task, so Back from it cannot return to this or
                                // earlier screens. The intent is handed to the information dialog
                                // as its follow-up.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Utilities.visibleInformationDialog(VerifyOTPActivity.this, Message.alertTitle003, jObject.getString("Message"), intent, 2, 3);
                            } else if (strStatusCode.equalsIgnoreCase("102")) {
                                // Status "102" and every other non-"101" code are handled the same
                                // way: the server's message is shown with an intent back to
                                // `MainActivity`, restarting from the entry screen.
                                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, jObject.getString("Message"), new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                            } else {
                                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, jObject.getString("Message"), new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                            }
                        } catch (Exception e) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        // Teacher code, `IMEINO` and the trimmed OTP are Base64-encoded with
                        // `Utilities.StringToBase64`; the device and version fields are sent as
                        // plain text.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("TeacherCode", Utilities.StringToBase64(EmployeeCode.getText().toString().trim()));
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        params.put("OtpCode", Utilities.StringToBase64(Otp.getText().toString().trim()));
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        String requestBody = new JSONObject(params).toString();
                        return requestBody.getBytes();
                    }
                };
                // A 60 000 ms timeout with 0 retries, so a slow or failed verification is never
                // resent automatically.
                eduAuthReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(eduAuthReq);
            } else {
                // Without connectivity no request is built and the user is offered a return to
                // `MainActivity`.
                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.msg008, new Intent(getApplicationContext(), MainActivity.class), 2, 3);
            }
        }
    }

    /**
     * Aadhaar-OTP flow: identical to `verifyMobileOTP` except that it posts to
     * `URLString.OTPVerifyAadhar` and also sends the displayed number as `UniqueId`.
     */
    public void verifyAadhaarOTP()
    {
        initValidationForm();
        if (mForm.isValid()) {
            if (NetworkConnection.isConnected(VerifyOTPActivity.this)) {
                pDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();

                StringRequest otpVerifyReq = new StringRequest(Request.Method.POST, URLString.OTPVerifyAadhar, new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            // Dismissed before parsing, as in the mobile flow; the catch's second
                            // dismiss covers the failure path.
                            pDialog.dismiss();
                            JSONObject jObject = new JSONObject(response);
                            String strStatusCode = jObject.getString("ExecutionStatusCode");
                            if (strStatusCode.equalsIgnoreCase("101")) {
                                Intent intent = new Intent(VerifyOTPActivity.this, PinCreateActivity.class);
                                // Same task-clearing launch of `PinCreateActivity` as the mobile
                                // flow, shown after the server's message.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Utilities.visibleInformationDialog(VerifyOTPActivity.this, Message.alertTitle003, jObject.getString("Message"), intent, 2, 3);
                            } else if (strStatusCode.equalsIgnoreCase("102")) {
                                // Every status other than "101" shows the server message and
                                // routes back to `MainActivity`.
                                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, jObject.getString("Message"), new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                            } else {
                                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, jObject.getString("Message"), new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                            }
                        } catch (Exception e) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.netErrorMsg, new Intent(VerifyOTPActivity.this, MainActivity.class), 2, 3);
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("TeacherCode", Utilities.StringToBase64(EmployeeCode.getText().toString().trim()));
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        try {
                            // `UniqueId` is the untrimmed `MAE` text, UTF-8 encoded and Base64'd
                            // with `Base64.DEFAULT`. That flag appends a newline, which is kept in
                            // the value here. If encoding throws, the key is left out of the body.
                            final String base64UniqueId = Base64.encodeToString(MAE.getText().toString().getBytes("UTF-8"), Base64.DEFAULT);
                            params.put("UniqueId", base64UniqueId);
                        }
                        catch (Exception ex) {}
                        // The OTP is trimmed and encoded the same way as in the mobile flow.
                        params.put("OtpCode", Utilities.StringToBase64(Otp.getText().toString().trim()));
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        String requestBody = new JSONObject(params).toString();
                        return requestBody.getBytes();
                    }
                };
                // Same no-retry policy as the mobile flow: 60 000 ms timeout and no automatic
                // resend.
                otpVerifyReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(otpVerifyReq);
            } else {
                // No connectivity: nothing is sent and an intent back to `MainActivity` is
                // offered.
                Utilities.visibleErrorDialog(VerifyOTPActivity.this, Message.alertTitle002, Message.msg008, new Intent(getApplicationContext(), MainActivity.class), 2, 3);
            }
        }
    }
}
