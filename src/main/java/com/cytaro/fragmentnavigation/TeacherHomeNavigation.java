/*
 * Shows a teacher's home menu and routes each tap to another screen by replacing whatever sits in
 * content_frame, pushing most screens onto the back stack so Back returns here. Two hidden rows,
 * revealed by the teacher book row, fetch a PDF book. DownloadServiceBook opens the viewer at once
 * if the file already sits in the ServiceBook folder on external storage; otherwise it posts
 * identity and device fields with Volley and writes the returned bytes to that same path. A
 * progress dialog kept in a field spans the request and is closed in the success, server-message,
 * parse-failure and network-error branches, while the request queue is built lazily and stopped in
 * onDestroy.
 */
package com.cytaro.fragmentnavigation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cytaro.HomeNavigation;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.fragmentnavigation.notification.DeptNotification;
import com.cytaro.fragmentnavigation.servicebook.InputStreamVolleyRequest;
import com.cytaro.fragmentnavigation.servicebook.ServiceBookViewerActivity;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class TeacherHomeNavigation extends Fragment{
   /**
    * Menu rows found in onViewCreated; the service book and EL book rows start hidden and are
    * toggled together.
    */
   private LinearLayout LinMyProfile,LinPaySlip,LinTeacherBook,LinServiceBook,LinELBook,LinChangePin,LinBack,LinDeptNotification;
   /**
    * Divider shown and hidden together with the two book rows.
    */
   private View LinView;
   /**
    * Created in DownloadServiceBook and dismissed later from the asynchronous Volley callbacks, so
    * it must outlive the call that shows it.
    */
   private ProgressDialog pDialog;
   /**
    * Null until the first download; onDestroy stops it and sets it back to null.
    */
   private RequestQueue mRequestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_teacher_home_navigation, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Constents.actionBar must already hold the host's action bar, since the title is set
        // through that static field.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_home));
        LinMyProfile = (LinearLayout)view.findViewById(R.id.LinMyProfile);
        LinPaySlip = (LinearLayout)view.findViewById(R.id.LinPaySlip);
        LinTeacherBook = (LinearLayout)view.findViewById(R.id.LinTeacherBook);
        LinServiceBook = (LinearLayout)view.findViewById(R.id.LinServiceBook);
        LinELBook = (LinearLayout)view.findViewById(R.id.LinELBook);
        LinChangePin = (LinearLayout)view.findViewById(R.id.LinChangePin);
        LinBack = (LinearLayout)view.findViewById(R.id.LinBack);
        LinDeptNotification = (LinearLayout)view.findViewById(R.id.LinDeptNotification);
        LinView = (View)view.findViewById(R.id.LinView);


        // The book rows start collapsed, so the first tap on the teacher book row expands them.
        LinServiceBook.setVisibility(View.GONE);
        LinELBook.setVisibility(View.GONE);
        LinView.setVisibility(View.GONE);

        LinMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 2 in a static flag before the profile screen opens; payslip, change
                // credential and department notification follow the same pattern, each with its
                // own flag.
                Constents.HomeProfile = 2;
                Fragment fragment = new TeacherProfile();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                // The back-stack entry lets Back pop the profile screen and show this menu again.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        LinPaySlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constents.HomePayslip = 2;
                Fragment fragment = new PaySlipYearMonthWiseSelectionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        LinChangePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constents.HomeChangePwd = 2;
                Fragment fragment = new ChangeCredential();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        LinBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new HomeNavigation();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                // Unlike the other rows, no back-stack entry is added, so Back does not undo this
                // move to the home menu.
                fragmentTransaction.commit();
            }
        });


        LinTeacherBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows always change together, so both visible means expanded; any other
                // state expands them.
                if(LinServiceBook.getVisibility() == View.VISIBLE && LinELBook.getVisibility() == View.VISIBLE) {
                    LinServiceBook.setVisibility(View.GONE);
                    LinELBook.setVisibility(View.GONE);
                    LinView.setVisibility(View.GONE);
                } else {
                    LinServiceBook.setVisibility(View.VISIBLE);
                    LinELBook.setVisibility(View.VISIBLE);
                    LinView.setVisibility(View.VISIBLE);

                }
            }
        });

        LinDeptNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constents.HomeDeptNotification = 2;
                Fragment fragment = new DeptNotification();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        LinServiceBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "SER" becomes the file name suffix and the FileType sent to the server, while
                // "1" travels to the viewer as TypeOfBook; the EL row passes "EL" and "2" in the
                // same way.
                DownloadServiceBook("SER","1");
            }
        });

        LinELBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadServiceBook("EL","2");
            }
        });
    }

    /**
     * Opens a cached book or downloads it first. Example: with EmployeeCode "E12" and FileType
     * "SER" the path is the external storage root plus /ServiceBook/E12_SER.pdf, and the download
     * writes to exactly that name so the next tap takes the cached branch.
     */
    public void DownloadServiceBook(final String FileType, final String TypeOfBook) {
        File f = new File(Environment.getExternalStorageDirectory() + "/ServiceBook/" +  Constents.EmployeeCode + "_" + FileType +".pdf");
        // A cached file skips the network entirely; the viewer only receives TypeOfBook in its
        // arguments.
        if (f.exists()){
            Bundle bundle = new Bundle();
            bundle.putString("TypeOfBook", TypeOfBook);
            Fragment fragment = new ServiceBookViewerActivity();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        else
        {
            // Offline, no request is made and the error dialog gets an intent for MainActivity
            // with action type 2.
            if(NetworkConnection.isConnected(getActivity())) {
                pDialog = new ProgressDialog(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg002);
                // Not cancelable, so the user cannot close it while the request runs; only the
                // callbacks below dismiss it.
                pDialog.setCancelable(false);
                pDialog.show();

                Map<String, String> params = new HashMap<String, String>();
                // Teacher code, UDISE id and IMEI are Base64 encoded through
                // Utilities.StringToBase64, while the other fields go as plain text.
                params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                params.put("DistrictId", Constents.DistrictId);
                params.put("BlockId", Constents.BlockId);
                params.put("ClusterId", Constents.ClusterId);
                params.put("FileType", FileType);
                params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                params.put("AndroidProductName", Constents.AndroidProductName);
                params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                params.put("apkVersion", Constents.APKVersion);
                params.put("dbVersion", Constents.DbVersion);
                params.put("PassCode", Constents.PassCode);

                // The response map carries the reply headers under "headers" and the body bytes
                // under "data", both read below.
                InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.POST, URLString.DownloadServiceBook,
                        new Response.Listener<Map<String, Object>>() {
                            @Override
                            public void onResponse(Map<String, Object> response) {
                                if (response != null) {
                                    try {
                                        Map<String, String> headers = (Map<String, String>) response.get("headers");

                                        // Only status "101" means the body holds the PDF; "102"
                                        // and every other status show the server's Message header
                                        // instead.
                                        if (headers.get("ExecutionStatusCode").equals("101")) {
                                            String root = Environment.getExternalStorageDirectory()+"/ServiceBook";
                                            File myDir = new File(root);

                                            // The folder is created on the first download; mkdirs
                                            // also creates any missing parent folders.
                                            if (!myDir.exists()) {
                                                myDir.mkdirs();
                                            }
                                            // Same name as the existence check in
                                            // DownloadServiceBook, so a finished download is found
                                            // next time.
                                            File file = new File(myDir, Constents.EmployeeCode + "_" + FileType + ".pdf");
                                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                                            try {
                                                fileOutputStream.write((byte[]) response.get("data"));
                                                fileOutputStream.flush();
                                            } catch (Exception writeError) {
                                                file.delete();
                                                fileOutputStream.close();
                                                throw writeError;
                                            }
                                            fileOutputStream.close();
                                            pDialog.dismiss();
                                            // Action type 2 makes the OK button open the viewer
                                            // with TypeOfBook; the message names the saved file
                                            // and the ServiceBook folder.
                                            visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "यह मोबाइल के इंटरनल मेमोरी मे"+Constents.EmployeeCode + "_" + FileType +".pdf के नाम से ServiceBook फोल्डर के अंदर सेव हो गया है|", TypeOfBook,2, 3);
                                        }
                                        else if(headers.get("ExecutionStatusCode").equals("102"))
                                        {
                                            pDialog.dismiss();
                                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003,headers.get("Message"),null,1, 3);
                                        }
                                        else
                                        {
                                            pDialog.dismiss();
                                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003,headers.get("Message"),null,1, 3);
                                        }
                                    } catch (Exception error) {
                                        pDialog.dismiss();
                                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,Message.netErrorMsg,null,1, 3);
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached on Volley failures such as a timeout or an error HTTP status,
                        // after which the dialog is closed and the network message shown.
                        pDialog.dismiss();
                        error.printStackTrace();
                        Utilities.visibleInformationDialogFragment(getActivity(),Message.alertTitle002, Message.netErrorMsg,null, 1, 3);
                    }
                }, params);

                // One queue on HurlStack is built on first use and shared by later calls.
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(getActivity(), new HurlStack());
                }
                // A 60000 ms timeout with 0 retries sends the POST only once, so the backoff
                // multiplier has no effect here.
                request.setRetryPolicy(new DefaultRetryPolicy(60000 , 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                mRequestQueue.add(request);
            }
            else{
                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2,3);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its worker threads; the null check covers a fragment that never
        // downloaded anything.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
    }

    /**
     * Static, so it works from an activity rather than this fragment. OK always closes the prompt;
     * only actionType 2 then opens the viewer for TypeOfBook. animationType 1 to 4 pick a window
     * animation, 4 clears it, and any other value keeps the style's default.
     */
    public static void visibleInformationDialogFragment(final FragmentActivity activity, String errTitle , String error, final String TypeOfBook, final int actionType, final int animationType)
    {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View layout = inflater.inflate(R.layout.activity_errorprompt, null);
        // Not cancelable, so Back or an outside tap cannot close it; the OK view is the only way
        // out.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.Fullscreen);
        alertDialog.setView(layout);
        alertDialog.setCancelable(false);
        TextView titleTextView = (TextView)layout.findViewById(R.id.errTitle);
        TextView textView = (TextView)layout.findViewById(R.id.txterror);
        TextView ok = (TextView)layout.findViewById(R.id.btn_yes);

        titleTextView.setText(errTitle);
        textView.setText(error);

        // Created before the listener is attached so the click handler can dismiss this exact
        // dialog instance.
        final AlertDialog alertDialog1 = alertDialog.create();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                if(actionType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TypeOfBook", TypeOfBook);
                    Fragment fragment = new ServiceBookViewerActivity();
                    fragment.setArguments(bundle);
                    // Uses the activity's support fragment manager, since a static method has no
                    // fragment of its own.
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        // Copies the current window attributes and overrides only width, height, gravity and
        // keyboard mode, so the prompt spans the full width, sits centered and keeps the soft
        // keyboard hidden.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog1.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog1.getWindow().setAttributes(lp);

        if (animationType == 1) {
            alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        }
        if (animationType == 2) {
            alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        if (animationType == 3) {
            alertDialog1.getWindow().getAttributes().windowAnimations =  R.style.DialogAnimation_2;
        }
        if (animationType == 4) {
            alertDialog1.getWindow().getAttributes().windowAnimations = 0;
        }
        // Shown last, after the size and animation are set on the window.
        alertDialog1.show();
    }

}
