/*
 * Shows the department notifications for the current teacher in a list. When its view is created,
 * the fragment posts the teacher and device fields held in Constents to URLString.Notification. On
 * a 101 status it turns the Result JSON into a TeacherDataSet, whose notification list feeds a
 * DeptNotificationAdapter. A progress dialog stays up from the send until a listener or
 * onDestroyView dismisses it. Requests carry the fragment as their tag, so tearing down the view
 * cancels them, and the Back button swaps the content frame for one of two home fragments chosen
 * by a shared flag.
 */
package com.cytaro.fragmentnavigation.notification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.HomeNavigation;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.adapter.DeptNotificationAdapter;
import com.cytaro.fragmentnavigation.TeacherHomeNavigation;
import com.cytaro.model.MsNotification;
import com.cytaro.model.TeacherDataSet;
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
import java.util.Map;

import org.json.JSONObject;

public class DeptNotification extends Fragment {

    private Button Back;
    /**
     * Holds the progress dialog of the latest request; onDestroyView dismisses it when one exists.
     */
    private ProgressDialog pDialog;
    private DeptNotificationAdapter adapter;
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it; the ListView and Back button are looked up
        // in onViewCreated, before the request is sent.
        return inflater.inflate(R.layout.fragment_dept_notification, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        list = view.findViewById(R.id.list);

        Back = view.findViewById(R.id.Back);
        Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                Fragment fragment = null;
                // Constents.HomeDeptNotification decides where Back leads: exactly 1 returns to
                // HomeNavigation, and any other value, such as 0 or 2, goes to
                // TeacherHomeNavigation.
                if (Constents.HomeDeptNotification == 1) {
                    fragment = new HomeNavigation();
                } else {
                    fragment = new TeacherHomeNavigation();
                }

                // Replacing R.id.content_frame without a back stack entry removes this fragment,
                // which runs onDestroyView and so cancels any request still in flight.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.commit();
            }
        });

        DeptNotificationWS();

    }

    /**
     * A request still pending when the view goes (Back or a rotation) is cancelled, so its answer
     * never reaches a detached fragment. The next view created asks again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppController.getInstance().getRequestQueue().cancelAll(this);
        // The progress dialog is closed here too, because a cancelled request never reaches the
        // listeners that would otherwise dismiss it.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }


    /**
     * Sends one POST for the notification list, or, with no connection, shows msg008 with an
     * intent back to MainActivity and sends nothing. The progress dialog is not cancelable, so the
     * user waits until a listener dismisses it or the view goes.
     */
    public void DeptNotificationWS() {


        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest jsonObjReq = new StringRequest(Request.Method.POST, URLString.Notification,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            try {


                                // Dismissed first, so every outcome below, including a parse
                                // failure, leaves the screen usable.
                                pDialog.dismiss();
                                JSONObject jsonObj = new JSONObject(response);
                                String ExecutionStatusCode = jsonObj.getString("ExecutionStatusCode");

                                // Status codes are compared as strings, ignoring case. 101 fills
                                // the list, 102 shows the server's Message in an information
                                // dialog targeted at this fragment, and anything else shows that
                                // Message as an error.
                                if (ExecutionStatusCode.equalsIgnoreCase("101")) {

                                    Gson gson = new Gson();
                                    String jsonOutput = jsonObj.getString("Result");
                                    // Result holds a JSON string that Gson maps onto
                                    // TeacherDataSet; only its MsNotification list is used here.
                                    Type listType = new TypeToken<TeacherDataSet>() {
                                    }.getType();
                                    TeacherDataSet dataSet = gson.fromJson(jsonOutput, listType);
                                    List<MsNotification> dataList = dataSet.getMsNotificationList();

                                    // A null or empty list sets no adapter, so the screen stays
                                    // blank and no dialog explains why.
                                    if (dataList != null) {
                                        if (dataList.size() > 0) {
                                            adapter = new DeptNotificationAdapter(getActivity(), dataList);
                                            list.setAdapter(adapter);
                                            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                                        }
                                    }


                                } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                                    String ErrorMsg = jsonObj.getString("Message");
                                    Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, ErrorMsg, DeptNotification.this, 2, 3);
                                } else {
                                    String ErrorMsg = jsonObj.getString("Message");
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, ErrorMsg, null, 1, 3);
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

                @Override
                public byte[] getBody() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));

                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    // Replaces Volley's default form-encoded content type, so the server parses
                    // the getBody output as JSON.
                    return "application/json";
                }

            };

            // One attempt with a 60000 ms timeout; with zero retries the backoff multiplier never
            // applies.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue; onDestroyView cancels it by this tag.
            jsonObjReq.setTag(this);
            AppController.getInstance().addToRequestQueue(jsonObjReq);


        } else {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);

        }
    }


}
