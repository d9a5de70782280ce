/*
 * Fetches one month's pay slip from the server, shows it as a list, and can save that list as a
 * JPEG image. onStart runs PaySlipGenerate, which posts a JSON body to URLString.PaySlip. It
 * parses the reply into BEPaySlipRegular items and picks one of two adapters by TypeOfTeacher. The
 * download button checks storage permission, then runs DownloadPaySlip. That method draws the list
 * into a bitmap on the UI thread, writes the bitmap to external storage on a worker thread, and
 * reports success in a dialog. The fragment arguments must hold "FMonth" and "FYear"; both the
 * request and the file name use them.
 */
package com.cytaro.payslip;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.model.BEPaySlipRegular;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaySlip extends Fragment {

    private ListView PaySlipList;
    /**
     * Shared by the fetch and the download; each of them builds a new dialog into this field, so
     * later dismiss calls act on whichever one was created last.
     */
    private ProgressDialog pDialog;
    private Button Back, download;
    /**
     * Found by the same id as PaySlipList, so the saved image is a render of the list view alone.
     */
    private View captureView;
    /**
     * Filled in onPreExecute on the UI thread and read in doInBackground; AsyncTask runs these in
     * that order, so the bitmap is complete before it is written.
     */
    private Bitmap screenshot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payslip_regular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaySlipList = view.findViewById(R.id.PaySlipList);
        download = view.findViewById(R.id.download);
        Back = view.findViewById(R.id.Back);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        captureView = view.findViewById(R.id.PaySlipList);

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, the click can only raise the request under code 101
                // and does nothing else, also after an earlier refusal; the user has to tap again
                // once permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
                else{
                    // The month and year come from the same fragment arguments the fetch sends, so
                    // the file name matches the slip that was requested.
                    DownloadPaySlip(getArguments().getString("FMonth"), getArguments().getString("FYear"));
                }


            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this fragment fetches the slip again and replaces
        // the list adapter.
        PaySlipGenerate();
    }

    /**
     * Posts the request only when a connection is present; otherwise it shows an error dialog
     * whose intent leads to MainActivity. The reply is handled on the main thread by Volley's
     * listeners, which fill the list or show a dialog.
     */
    public void PaySlipGenerate(){
        if (NetworkConnection.isConnected(getActivity())) {
            pDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            // The dialog cannot be cancelled, so the screen stays blocked until a response or an
            // error listener dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            StringRequest jsonReq = new StringRequest(Request.Method.POST,
                    URLString.PaySlip, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        pDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(response);
                        String ExcecutionStatusCode=jsonObject.getString("ExecutionStatusCode");
                        // "101" fills the list; "102" shows the server's Message under
                        // alertTitle003; any other code shows it under alertTitle002.
                        if (ExcecutionStatusCode.equalsIgnoreCase("101")) {
                            String TypeOfTeacher=jsonObject.getString("TypeOfTeacher");
                            // Rows are built the same way for "R" and for any other value, except
                            // that "R" also reads DDOCODE and uses the regular adapter.
                            if(TypeOfTeacher.equalsIgnoreCase("R")){
                                List<BEPaySlipRegular> Info = new ArrayList<>();
                                // "Result" holds the array as a string, so it is parsed a second
                                // time; a missing key or malformed text throws and ends in the
                                // catch below.
                                JSONArray PaySlipRegular = new JSONArray(jsonObject.getString("Result"));
                                for (int i = 0; i < PaySlipRegular.length(); i++) {
                                    JSONObject obj = PaySlipRegular.getJSONObject(i);
                                    BEPaySlipRegular PaySlip = new BEPaySlipRegular();
                                    PaySlip.setTitle(obj.getString("Title"));
                                    PaySlip.setDDOCODE(obj.getString("DDOCODE"));
                                    PaySlip.setSubTitle(obj.getString("SubTitle"));
                                    PaySlip.setBILLUNIT(obj.getString("BILLUNIT"));
                                    PaySlip.setBasicAllowDedDetail(obj.getString("BasicAllowDedDetail"));
                                    Info.add(PaySlip);
                                }
                                // The adapter is replaced rather than updated, so each fetch shows
                                // only the latest reply.
                                PaySlipList.setAdapter(new CustomeListAdapterPalySlipRegular(getActivity(), Info));
                            }else{
                                List<BEPaySlipRegular> Info = new ArrayList<>();
                                JSONArray PaySlipRegular = new JSONArray(jsonObject.getString("Result"));
                                for (int i = 0; i < PaySlipRegular.length(); i++) {
                                    JSONObject obj = PaySlipRegular.getJSONObject(i);
                                    BEPaySlipRegular PaySlip = new BEPaySlipRegular();
                                    PaySlip.setTitle(obj.getString("Title"));
                                    PaySlip.setSubTitle(obj.getString("SubTitle"));
                                    PaySlip.setBILLUNIT(obj.getString("BILLUNIT"));
                                    PaySlip.setBasicAllowDedDetail(obj.getString("BasicAllowDedDetail"));
                                    Info.add(PaySlip);
                                }
                                PaySlipList.setAdapter(new CustomeListAdapterPalySlipShikshaKarmi(getActivity(), Info));
                            }
                        }else if (ExcecutionStatusCode.equalsIgnoreCase("102")){
                            pDialog.dismiss();
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, jsonObject.getString("Message"), PaySlip.this, 2, 3);
                        } else{
                            pDialog.dismiss();
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle002, jsonObject.getString("Message"), PaySlip.this, 2, 3);
                        }
                    } catch (Exception exc) {
                        pDialog.dismiss();
                        Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle002, Message.netErrorMsg, PaySlip.this, 2, 3);
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Covers every Volley failure, including the 120-second timeout set below,
                    // with the same network error dialog.
                    pDialog.dismiss();
                    Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle002, Message.netErrorMsg, PaySlip.this, 2, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    params.put("DistrictId", Constents.DistrictId);
                    params.put("BlockId", Constents.BlockId);
                    params.put("ClusterId", Constents.ClusterId);
                    // Reads the fragment arguments when Volley builds the body, so "FYear" and
                    // "FMonth" must still be present then.
                    params.put("FYear", getArguments().getString("FYear"));
                    params.put("FMonth", getArguments().getString("FMonth"));
                    params.put("AndroidProductName", Constents.AndroidProductName);
                    params.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    params.put("apkVersion", Constents.APKVersion);
                    params.put("dbVersion", Constents.DbVersion);
                    params.put("PassCode", Constents.PassCode);
                    JSONObject jsonObject=new JSONObject(params);
                    // getBytes() with no charset uses the platform default, which is UTF-8 on
                    // Android.
                    return jsonObject.toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }

        };
        // 150 * 8 * 100 = 120000 ms timeout with 0 retries, so a single attempt is made and the
        // backoff multiplier never applies.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(150 * 8 * 100, 0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonReq);
        }
        else
        {
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,new Intent(getActivity(),MainActivity.class),2,3);
        }
    }


    /**
     * The bitmap is drawn from the view on the UI thread and written to disk in the background.
     * The download button is hidden for the whole save and shown again when it ends.
     */
    public void DownloadPaySlip(final String SelMonth, final String SelYear) {
    new AsyncTask<Void, Void, FileOutputStream>() {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(Message.msg002);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.show();
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);

            download.setVisibility(View.GONE);

            // Uses the view's measured size; if the list has not been measured yet, a zero width
            // or height makes createBitmap throw.
            screenshot = Bitmap.createBitmap(captureView.getMeasuredWidth(), captureView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            Drawable bgDrawable = captureView.getBackground();
            // Without a background the canvas is filled white first, because JPEG has no alpha and
            // transparent pixels would otherwise come out dark.
            if (bgDrawable!=null) bgDrawable.draw(canvas);
            else canvas.drawColor(Color.WHITE);
            // Lays the view out at the origin with its measured size so draw() paints it from the
            // bitmap's top-left corner.
            captureView.layout(0, 0, captureView.getMeasuredWidth(), captureView.getMeasuredHeight());
            captureView.draw(canvas);
        }

        @Override
        protected FileOutputStream doInBackground(Void... voids) {
            // The folder is created on first use; mkdirs is not checked, so a failure shows up as
            // FileNotFoundException when the stream is opened.
            String mPath = Environment.getExternalStorageDirectory() + "/SalarySlips/";
            File imageFile = new File(mPath);
            // Create storage dir if it does not exist
            if (!imageFile.exists())
                imageFile.mkdirs();
            // For example, month "04" and year "Y" give Salary_Slip_04_Y.jpg; saving the same
            // month again overwrites that file.
            File imageFilepath = new File(imageFile, "Salary_Slip_"+SelMonth+"_"+SelYear+".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFilepath);
                // Quality 100 is the highest JPEG setting.
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Also adds a separate copy to the media store under the title "Screen", so the
                // image can appear in gallery apps.
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), screenshot, "Screen", "screen");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                    fos = null;
                }
            }
            // fos is null whenever the file could not be opened or written, and onPostExecute
            // treats any non-null value as saved.
            return fos;
        }

        @Override
        protected void onPostExecute(FileOutputStream fos) {
            super.onPostExecute(fos);
            pDialog.dismiss();
            download.setVisibility(View.VISIBLE);
            // On success the dialog names the saved file; when fos is null, the spinner is closed
            // and the button comes back with no message.
            if (fos!=null) {
                Utilities.visibleInformationDialog(getActivity(), "\u0921\u093e\u0909\u0928\u0932\u094b\u0921", "\u092f\u0939 \u092a\u0947 \u0938\u094d\u0932\u093f\u092a \u092e\u094b\u092c\u093e\u0907\u0932 \u0915\u0947 \u0907\u0902\u091f\u0930\u0928\u0932 \u092e\u0947\u092e\u094b\u0930\u0940 \u092e\u0947\u0902 SalarySlips \u092b\u094b\u0932\u094d\u0921\u0930 \u0915\u0947 \u0905\u0902\u0926\u0930 "+"Salary_Slip_"+SelMonth+"_"+SelYear+".jpg"+" \u0915\u0947 \u0928\u093e\u092e \u0938\u0947 \u0938\u0947\u0935 \u0939\u094b \u0917\u092f\u093e \u0939\u0948|", null, 1, 1);
            }
        }
    }.execute();
}
}
