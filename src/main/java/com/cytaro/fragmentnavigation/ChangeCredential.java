/*
 * Lets a teacher change their PIN. The screen has old, new and confirm fields, a submit button and
 * a back button. Submitting rebuilds the validation form and checks connectivity, then posts a
 * JSON body to URLString.PinChangeRequest through the shared Volley queue while a non-cancelable
 * progress dialog is showing. The response's ExecutionStatusCode decides the outcome: on "101" the
 * trimmed new PIN is saved into the stored user info and an information dialog leads to
 * MainActivity, while any other code shows the server's Message in an error dialog. Back clears
 * the fields and swaps in one of two home screens, chosen by the static Constents.HomeChangePwd
 * flag.
 */
package com.cytaro.fragmentnavigation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.HomeNavigation;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.Validator.Field;
import com.cytaro.Validator.Form;
import com.cytaro.Validator.validations.IsComparePasswordValidator;
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.model.BEAlgo;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangeCredential extends Fragment{
    private Button pinchange, Back;
    private EditText oldpin, newpin, confirmpin;
    private ProgressDialog pDialog;
    /**
     * Rebuilt on each submit by initValidationForm, so it always wraps the EditText instances of
     * the current view.
     */
    private Form mForm;
    /**
     * Assigned inside getBody from the old PIN; its two parts fill TeacherPass and
     * TeacherPassBase.
     */
    private BEAlgo BA;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_credential,
                container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The action bar is a shared static in Constents, so each screen sets its own title when
        // its view is created.
        Constents.actionBar.setTitle(getActivity().getResources()
                .getString(R.string.label_teacher_change_pin));

        oldpin = (EditText) view.findViewById(R.id.oldpin);
        newpin = (EditText) view.findViewById(R.id.newpin);
        confirmpin = (EditText) view.findViewById(R.id.confirmpin);

        pinchange = (Button) view.findViewById(R.id.pinchange);


        Back = (Button)view.findViewById(R.id.Back);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldpin.setText("");
                newpin.setText("");
                confirmpin.setText("");
                Fragment mFragment = null;
                // A HomeChangePwd of 1 returns to HomeNavigation, and any other value returns to
                // TeacherHomeNavigation.
                if (Constents.HomeChangePwd == 1)
                    mFragment = new HomeNavigation();
                else
                    mFragment = new TeacherHomeNavigation();
                FragmentManager mFragmentManager = getFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager
                        .beginTransaction();
                // Custom animations apply only to operations added after this call, so it must
                // come before replace. No back stack entry is added, so system Back does not
                // return to this screen.
                mFragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                mFragmentTransaction.replace(R.id.content_frame, mFragment);
                mFragmentTransaction.commit();
            }
        });

        pinchange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ChangePin();
            }
        });

    }

    /**
     * Builds a fresh Form on every call. Old and new PIN only need to be non-empty, while the
     * confirm field is checked both for emptiness and against the new PIN field's text.
     */
    private void initValidationForm() {
        mForm = new Form(getActivity());
        mForm.addField(Field.using(oldpin).validate(
                NotEmpty.build(getContext(), R.string.OldPinEmpty)));

        mForm.addField(Field.using(newpin).validate(
                NotEmpty.build(getContext(), R.string.NewPinEmpty)));

        mForm.addField(Field
                .using(confirmpin)
                .validate(
                        NotEmpty.build(getContext(),
                                R.string.ConfirmPinEmpty))
                .validate(
                        IsComparePasswordValidator.build(getActivity(), newpin,
                        R.string.PinNotMatch)));

    }

    /**
     * Called from the submit button. Validation runs first, then the connectivity check, and only
     * then the request. A failed validation stops here silently, and no connection shows msg008
     * with a route to MainActivity.
     */
    public void ChangePin() {
        initValidationForm();
        if (mForm.isValid()) {
            if (NetworkConnection.isConnected(getActivity())) {
                pDialog = new ProgressDialog(getActivity(),
                        ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                // Not cancelable, so the form stays blocked until the response or error handler
                // dismisses the dialog.
                pDialog.setCancelable(false);
                pDialog.show();

                StringRequest AttendReq = new StringRequest(Method.POST,
                        URLString.PinChangeRequest,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    // Dismissed before parsing so every branch below runs with the
                                    // dialog already gone.
                                    pDialog.dismiss();
                                    JSONObject jObj = new JSONObject(response);
                                    String statusCode = jObj
                                            .getString("ExecutionStatusCode");
                                    // Only "101" counts as success. "102" and every other code
                                    // take the same path: an error dialog with the server's
                                    // Message and no follow-up intent.
                                    if (statusCode.equalsIgnoreCase("101")) {
                                        // The stored password changes only after the server
                                        // confirms, and it uses the same trimmed text that getBody
                                        // hashed into ShaPassword.
                                        Constents.INSTANCE.userInfo().UpdatePassword(newpin.getText().toString().trim());
                                        Utilities.visibleInformationDialog(
                                                getActivity(), Message.alertTitle003,
                                                jObj.getString("Message"), new Intent(
                                                        getActivity(),
                                                        MainActivity.class), 2, 3);
                                    } else if (statusCode.equalsIgnoreCase("102")) {

                                        Utilities.visibleErrorDialog(
                                                getActivity(), Message.alertTitle002,
                                                jObj.getString("Message"), null, 1, 3);

                                    } else {
                                        Utilities.visibleErrorDialog(
                                                getActivity(), Message.alertTitle002,
                                                jObj.getString("Message"), null, 1, 3);
                                    }
                                } catch (Exception e) {
                                    // Reached when the body is not JSON or lacks
                                    // ExecutionStatusCode or Message. The user then sees the
                                    // generic network error instead of a server message.
                                    pDialog.dismiss();
                                    Utilities.visibleErrorDialog(getActivity(),
                                            Message.alertTitle002, Message.netErrorMsg,
                                            new Intent(getActivity(), MainActivity.class),2,3);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley failures, including the 60-second timeout set below, end here
                        // with the same generic error as an unreadable response.
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(),
                                Message.alertTitle002, Message.netErrorMsg,
                                new Intent(getActivity(), MainActivity.class),2,3);
                    }
                }) {
                    // Volley calls this when the request is sent, so the PIN fields are read at
                    // that point rather than at the button press.
                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        String requestBody;
                        // Sent as a flat JSON object. Codes and IMEI pass through
                        // Utilities.StringToBase64, while the district, block, cluster, device and
                        // version fields are sent as stored in Constents.
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                        params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                        try {

                            // The new PIN is trimmed, encoded as UTF-8 bytes and hashed by
                            // Utilities.HashPassword. The old PIN goes through getUStr below
                            // instead.
                            byte[] CPass = Utilities
                                    .HashPassword(newpin.getText().toString().trim().getBytes("UTF-8"));
                            // Base64.DEFAULT ends its output with a newline, and trim removes it
                            // before the value goes into the JSON.
                            params.put("ShaPassword",
                                    Base64.encodeToString(CPass, Base64.DEFAULT).trim());
                            BA = Utilities.getUStr(oldpin.getText().toString().trim());
                        } catch (Exception e) {

                        }

                        params.put("TeacherPass", BA.getHBase().trim());
                        params.put("TeacherPassBase", BA.getSBase().trim());
                        params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                        params.put("DistrictId", Constents.DistrictId);
                        params.put("BlockId", Constents.BlockId);
                        params.put("ClusterId", Constents.ClusterId);
                        params.put("AndroidProductName", Constents.AndroidProductName);
                        params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                        params.put("apkVersion", Constents.APKVersion);
                        params.put("dbVersion", Constents.DbVersion);
                        params.put("PassCode", Constents.PassCode);
                        requestBody = new JSONObject(params).toString();
                        return requestBody.getBytes();
                    }

                    @Override
                    public String getBodyContentType() {
                        // Declares the body as JSON in place of Volley's default form-encoded
                        // content type, to match what getBody builds.
                        return "application/json";
                    }

                };
                // Uses a 60000 ms timeout, 0 retries and a 1.0 backoff, so the request is tried
                // exactly once and a slow server produces the error dialog after one minute.
                AttendReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
                // Queued on the app-wide queue held by AppController; the listeners above run when
                // it finishes.
                AppController.getInstance().addToRequestQueue(AttendReq);

            } else {
                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,
                        Message.msg008, new Intent(getActivity(), MainActivity.class),2,3);
            }
        }
    }

}
