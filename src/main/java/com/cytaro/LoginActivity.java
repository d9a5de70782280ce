/*
 * Logs the stored teacher in by PIN and then opens HomeActivity. onCreate opens the database into
 * the shared Constents.INSTANCE and shows the first user row. login, bound from the layout,
 * rejects an empty PIN, copies that row into Constents through loadUser, and then either posts the
 * PIN to LoginAuth behind a blocking progress dialog or, without a connection, checks it against
 * the database. Each success ends in openHome; a rejected PIN or a failed request shows an error
 * dialog and leaves the user here.
 */
package com.cytaro;

import android.app.AlertDialog;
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
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.BEAlgo;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.model.UserInfo;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * PIN login for the stored teacher. Online the PIN is checked by the server (LoginAuth) and the
 * local row, PIN and MsYear table are refreshed; offline it is checked against the PIN stored by the
 * last online login (with none stored yet it needs the network).
 */
public class LoginActivity extends AppCompatActivity {

    private TextView EmployeeCode, EmployeeName;
    private EditText Pin;
    /**
     * Replaced on each online login and dismissed in both the response and the error callback.
     */
    private ProgressDialog pDialog;
    private Form mForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        EmployeeCode = (TextView) findViewById(R.id.EmployeeCode);
        EmployeeName = (TextView) findViewById(R.id.EmployeeName);
        Pin = (EditText) findViewById(R.id.Pin);

        Constents.INSTANCE = AppDatabase.getAppDatabase(LoginActivity.this);
        // Needs at least one stored user row; on an empty table get(0) throws and the screen
        // cannot open.
        UserInfo user = Constents.INSTANCE.userInfo().getAll().get(0);
        EmployeeCode.setText(user.getEmployeeCode());
        EmployeeName.setText(user.getEmployeeName());
    }

    /**
     * Copies the stored user row into Constents, which every later request sends.
     */
    private void loadUser() {
        // Must run before the request is built: getBody reads Constents.EmployeeCode and the
        // response handler passes it to UpdateUserInfo.
        UserInfo user = Constents.INSTANCE.userInfo().getAll().get(0);
        Constents.EmployeeCode = user.getEmployeeCode();
        Constents.EmployeeName = user.getEmployeeName();
        Constents.MobileNo = user.getMobileNo();
        Constents.UdiseID = user.getUdiseID();
        Constents.SchoolName = user.getSchoolName();
        Constents.FromClass = String.valueOf(user.getFromClass());
        Constents.ToClass = String.valueOf(user.getToClass());
        Constents.IsClassAttendanceAuth = user.getIsClassAttendanceAuth();
        Constents.IsMDMAttendanceAuth = user.getIsMDMAttendanceAuth();
        Constents.DistrictId = user.getDistrictId();
        Constents.BlockId = user.getBlockId();
        Constents.ClusterId = user.getClusterId();
    }

    private void openHome() {
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity from the task, so Back from home does not
        // return to the PIN screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void login(View view) {
        // A fresh Form on each tap holds only the Pin field with its NotEmpty rule and PwdEmpty
        // message.
        mForm = new Form(this);
        mForm.addField(Field.using(Pin).validate(NotEmpty.build(this, R.string.PwdEmpty)));
        if (mForm.isValid()) {
            loadUser();
            final String pin = Pin.getText().toString().trim();
            if (NetworkConnection.isConnected(LoginActivity.this)) {
                pDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                pDialog.setCancelable(false);
                pDialog.show();

                StringRequest loginReq = new StringRequest(Request.Method.POST, URLString.LoginAuth, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            pDialog.dismiss();
                            JSONObject jObject = new JSONObject(response);
                            // Only an ExecutionStatusCode equal to "101", ignoring case, counts as
                            // success; any other code shows msg038 and leaves stored data
                            // unchanged.
                            if (jObject.getString("ExecutionStatusCode").equalsIgnoreCase("101")) {
                                // Result holds a JSON string that Gson maps to TeacherDataSet, and
                                // its first user entry supplies the refreshed school and rights
                                // fields; an empty user list throws here and is handled by the
                                // catch below.
                                TeacherDataSet dataSet = new Gson().fromJson(jObject.getString("Result"), TeacherDataSet.class);
                                UserInfo info = dataSet.getUserInfoList().get(0);
                                Constents.INSTANCE.userInfo().UpdatePassword(pin);
                                Constents.INSTANCE.userInfo().UpdateUserInfo(info.getUdiseID(), info.getSchoolName(), info.getDistrictId(), info.getBlockId(), info.getClusterId(), info.getIsClassAttendanceAuth(), info.getIsMDMAttendanceAuth(), Constents.EmployeeCode);
                                // DeleteAll runs before insertAll, so the MsYear table holds only
                                // the server's current list and no mix of old and new rows.
                                Constents.INSTANCE.DAMsYearInfo().DeleteAll();
                                Constents.INSTANCE.DAMsYearInfo().insertAll(dataSet.getMsYearList());
                                // loadUser runs again so Constents carries the values just
                                // written, not the ones read before the request.
                                loadUser();
                                openHome();
                            } else {
                                Utilities.visibleErrorDialog(LoginActivity.this, Message.alertTitle002, Message.msg038, null, 1, 3);
                            }
                        } catch (Exception e) {
                            // Any parse failure, such as malformed JSON or a missing Result key,
                            // shows the network message and not the wrong-PIN message.
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(LoginActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(LoginActivity.this, Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }) {
                    // The body below is JSON, so the declared content type must say so instead of
                    // Volley's form-encoded default.
                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        // TeacherCode and IMEINO pass through Utilities.StringToBase64, and the
                        // PIN goes through Utilities.getUStr, whose BEAlgo fills the two
                        // TeacherPass fields; if getUStr throws, those two keys are simply absent
                        // from the map.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                        try {
                            BEAlgo BA = Utilities.getUStr(pin);
                            params.put("TeacherPass", BA.getHBase().trim());
                            params.put("TeacherPassBase", BA.getSBase().trim());
                        } catch (Exception e) {
                        }
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        return new JSONObject(params).toString().getBytes();
                    }
                };
                // A 60000 ms timeout with zero retries, so a slow server yields a single error
                // after a minute and the login POST is never repeated.
                loginReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(loginReq);
            } else if (Constents.INSTANCE.userInfo().getUserPwdStatus() > 0) {
                Utilities.visibleErrorDialog(LoginActivity.this, Message.alertTitle002, Message.msg008, null, 1, 3);
            } else if (Constents.INSTANCE.userInfo().UserValidatedPasword(pin) > 0) {
                openHome();
            } else {
                Utilities.visibleErrorDialog(LoginActivity.this, Message.alertTitle002, Message.msg038, null, 1, 3);
            }
        }
    }
}
