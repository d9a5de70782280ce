/*
 * Shows the periodic-assessment home screen as an expandable list of five action groups and runs
 * the network work behind two of them. getData fixes the group order. The group-click listener
 * lets groups 1, 2 and 4 open only when the local tables hold the data they need. An allowed
 * expand or collapse then either opens another fragment or asks for confirmation through
 * ConfirmationDialog. A confirmed group 0 runs MasterTableDownload, which stores downloaded papers
 * and, for one kind of server reply, clears local assessment data and calls DataStatus. A
 * confirmed group 4 runs SyncAssessment, which uploads unsent results and marks them uploaded. All
 * three network methods share the pDialog field and read their request values from static
 * Constents fields.
 */
package com.cytaro.shalakosh.school.assessment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.shalakosh.ShalakoshHome;
import com.cytaro.shalakosh.school.assessment.adapter.ExpandablePeriodicAssessmentListAdapter;
import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;
import com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper;
import com.cytaro.shalakosh.school.assessment.model.OnLineMasterDataDownLoadStatus;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.model.PeriodicChild;
import com.cytaro.shalakosh.school.assessment.periodicassessment.DownloadPeriodicAssessment;
import com.cytaro.shalakosh.school.assessment.periodicassessment.SearchAndSelectStudentToExam;
import com.cytaro.shalakosh.school.assessment.reports.SearchByClassReport;
import com.cytaro.shalakosh.school.assessment.reports.SearchBySubjectWiseReport;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every navigation here replaces R.id.content_frame through getFragmentManager, so the host
 * activity must provide that container.
 */
public class AssessmentHome extends Fragment {
    public String ResultString = "रिजल्ट सिंक करें";
    /**
     * Maps each group title to its child labels. getData builds it in insertion order, so the map
     * order is the group order that the listeners below test by position.
     */
    private HashMap<String, List<String>> expandableListDetail;
    /**
     * Group titles copied from the map's key set. They keep the insertion order because getData
     * returns a LinkedHashMap.
     */
    private List<String> expandableListTitle;
    private ExpandablePeriodicAssessmentListAdapter expandablePeriodicAssessmentListAdapter;
    /**
     * Progress dialog shared by MasterTableDownload, DataStatus and SyncAssessment. Each method
     * builds a new one before queuing its request, and the response and error callbacks dismiss
     * it.
     */
    private ProgressDialog pDialog;
    private TextView Grp;
    private LinearLayout LinBack;

    private ExpandableListView EPLV;

    /**
     * Converts a length in dp to whole pixels. It scales by the screen density and adds 0.5 before
     * the int cast truncates, which rounds to the nearest pixel. For example, 60 dp at density 2.0
     * gives 120.5, which becomes 120.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.fragment_assessment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Constents.actionBar is a static reference that the host must have set before this
        // fragment is shown, or this call fails.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_periodic_home));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The full display width in pixels is used only to place the group indicator near the
        // right edge.
        AssessmentHome.this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;

        EPLV = view.findViewById(R.id.expandableListView);
        LinBack = view.findViewById(R.id.LinBack);
        // Goes back by replacing this fragment with ShalakoshHome. No back-stack entry is added,
        // so system back does not return here through the stack.
        LinBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShalakoshHome fragment = new ShalakoshHome();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.commit();
            }
        });
        // Moves the expand indicator to the right edge. With a 1080 px wide screen at density 3.0,
        // it spans from 900 px (1080 − 180) to 1050 px (1080 − 30).
        EPLV.setIndicatorBounds(
                screenWidth - GetPixelFromDips(60),
                        screenWidth - GetPixelFromDips(10));
        // The fifth title holds the count of unuploaded results as of this call, so the list shows
        // the database state at the time the view was created.
        expandableListDetail = getData();
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandablePeriodicAssessmentListAdapter = new ExpandablePeriodicAssessmentListAdapter(AssessmentHome.this.getActivity(), expandableListTitle, expandableListDetail);
        EPLV.setAdapter(expandablePeriodicAssessmentListAdapter);
        // Runs before any expand or collapse. Returning true consumes the tap, so the group does
        // not toggle and the expand and collapse listeners below do not fire. Returning false lets
        // the default toggle happen, and that toggle triggers the group's action.
        EPLV.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (groupPosition == 1) {
                    // Group 1 opens only when at least one paper is stored locally. With none
                    // stored, an information dialog is shown and the tap is consumed.
                    List<MsPeriodicPaper> PerodicPaperList = Constents.INSTANCE.DAMsPeriodicPaperInfo().getAll();
                    if (PerodicPaperList.size() > 0) {
                        return false;
                    } else {
                        Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, Message.msg033, null, 1, 2);
                        return true;
                    }
                } else if (groupPosition == 2) {
                    // Group 2 needs both stored papers and stored questions. Papers are checked
                    // first, so missing papers give the same message as group 1, and papers
                    // without questions give a different one.
                    List<MsPeriodicPaper> PerodicPaperList = Constents.INSTANCE.DAMsPeriodicPaperInfo().getAll();
                    if (PerodicPaperList.size() > 0) {
                        if (Constents.INSTANCE.DAMSPeriodicQuestionInfo().getAll().size() > 0) {
                            return false;
                        } else {
                            Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, Message.msg034, null, 1, 2);
                            return true;
                        }
                    } else {
                        Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, Message.msg033, null, 1, 2);
                        return true;
                    }
                } else if (groupPosition == 3) {
                    // Reports need no local data, so group 3 always toggles to show or hide its
                    // two child rows.
                    return false;
                } else if (groupPosition == 4) {
                    // Group 4 opens only when some records are not yet uploaded. An empty table
                    // and a fully uploaded table both show the same message.
                    List<PeriodicAssessmentDetailMaster> PerodicAssessmentMainList = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().getAll();
                    if (PerodicAssessmentMainList.size() > 0) {
                        List<PeriodicAssessmentDetailMaster> PerodicAssessmentMainUnUploadList = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().NotUploadRecord();
                        if (PerodicAssessmentMainUnUploadList.size() > 0) {
                            return false;
                        } else {
                            Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, Message.msg014, null, 1, 2);
                            return true;
                        }
                    } else {
                        Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, Message.msg014, null, 1, 2);
                        return true;
                    }
                } else {
                    // Group 0 is never blocked here, so its confirmation can always be reached.
                    return false;
                }
            }
        });
        // Performs the group's action when it expands. Groups 1 and 2 leave this screen. Groups 0
        // and 4 open a confirmation dialog and stay expanded behind it.
        EPLV.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition == 0) {
                    // Flag 1 makes the confirmed dialog run MasterTableDownload.
                    ConfirmationDialog(Message.msg030, 1);
                } else if (groupPosition == 1) {
                    DownloadPeriodicAssessment fragment = new DownloadPeriodicAssessment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.commit();
                } else if (groupPosition == 2) {
                    // Resets the class, section and subject selections and empties the temporary
                    // result table. This ensures the student search starts from nothing rather
                    // than from a previous exam's choices.
                    Constents.ClassIds = 0;
                    Constents.SectionIds = 0;
                    Constents.SubjectIds = 0;
                    Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();
                    SearchAndSelectStudentToExam fragment = new SearchAndSelectStudentToExam();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.commit();
                } else if (groupPosition == 3) {

                } else if (groupPosition == 4) {
                    // Flag 2 makes the confirmed dialog run SyncAssessment.
                    ConfirmationDialog(Message.msg019, 2);
                }
            }
        });
        // Repeats the expand actions on collapse. Groups 0 and 4 stay expanded after their dialog,
        // so the next tap collapses them instead of expanding them; without this listener, every
        // second tap on those groups would do nothing. On this path the fragment changes for
        // groups 1 and 2 are added to the back stack.
        EPLV.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if (groupPosition == 0) {
                    ConfirmationDialog(Message.msg030, 1);
                } else if (groupPosition == 1) {
                    DownloadPeriodicAssessment fragment = new DownloadPeriodicAssessment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    // Unlike the expand path, this replacement is recorded, so back navigation can
                    // return to this screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (groupPosition == 2) {
                    Constents.ClassIds = 0;
                    Constents.SectionIds = 0;
                    Constents.SubjectIds = 0;
                    Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();
                    SearchAndSelectStudentToExam fragment = new SearchAndSelectStudentToExam();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (groupPosition == 3) {
                } else if (groupPosition == 4) {
                    ConfirmationDialog(Message.msg019, 2);
                }

            }
        });


        // Only group 3 has child rows: child 0 opens the class report and child 1 opens the
        // subject-wise report. Any other position does nothing. Returning false leaves the click
        // unconsumed.
        EPLV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (groupPosition == 3 && childPosition == 0) {
                    SearchByClassReport fragment = new SearchByClassReport();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                if (groupPosition == 3 && childPosition == 1) {
                    SearchBySubjectWiseReport fragment = new SearchBySubjectWiseReport();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    // This replacement is not added to the back stack, unlike the class report
                    // above.
                    fragmentTransaction.commit();
                }
                return false;
            }
        });
    }

    /**
     * Builds the group titles and their children. Insertion into a LinkedHashMap fixes group
     * positions 0 to 4, which every listener above relies on, so adding, removing or reordering a
     * put shifts all of them. Titles are map keys, so two equal titles would merge into one group.
     */
    public LinkedHashMap<String, List<String>> getData() {
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();
        // Child rows of the report group. Their order matches childPosition 0 and 1 in the
        // child-click listener.
        List<String> Report1 = new ArrayList<String>();
        Report1.add("विषयवार विद्यार्थियों व्दारा प्राप्तांक (OffLine)");
        Report1.add("विषयवार विद्यार्थियों व्दारा प्राप्तांक (OnLine)");
        // One empty list is shared by the four action groups, none of which has child rows.
        ArrayList<String> Empty = new ArrayList<String>();

        expandableListDetail.put("मास्टर डेटा डाउनलोड करें", Empty);
        expandableListDetail.put("परीक्षा पेपर डाउनलोड करें", Empty);
        expandableListDetail.put("परीक्षा शुरू करें", Empty);

        expandableListDetail.put("रिपोर्ट", Report1);


        // Counted when the list is built. For example, 7 pending results make the fifth title
        // begin with 7, while 0 falls back to the plain title. Either way the entry stays at
        // position 4.
        int UnUploadRecord = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().getTotalCountUnUpload();
        if (UnUploadRecord > 0) {
            expandableListDetail.put(UnUploadRecord + " विद्यार्थियों का रिजल्ट सिंक करें", Empty);
        } else {
            expandableListDetail.put("रिजल्ट सिंक करें", Empty);
        }
        return expandableListDetail;
    }

    /**
     * Posts the teacher and device identity to the master-data endpoint and updates the local
     * paper tables from the reply. It needs a connection; without one it shows the connectivity
     * error that carries a MainActivity intent.
     */
    public void MasterTableDownload() {
        Boolean isInternetPresent = NetworkConnection.isConnected(getActivity());
        if (isInternetPresent) {
            // Not cancelable, so the user cannot dismiss it while the request runs. Every
            // response, error and exception path below dismisses it.
            pDialog = new ProgressDialog(getActivity(), 5);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest jsonObjRequest = new StringRequest(Request.Method.POST, URLString.MasterTableDownload, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Any JSON parse failure or missing key from here on jumps to the catch
                        // below, which shows the generic network error.
                        JSONObject JsonResponce = new JSONObject(response);
                        String ExecutionStatusCode = JsonResponce.getString("ExecutionStatusCode");
                        // Only status 101 reads the Result payload. Status 102 and any other code
                        // only show the server's Message, with different dialog titles.
                        if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                            // Result holds a JSON string, which Gson deserializes into
                            // TeacherDataSet.
                            TeacherDataSet teacherDataSet = new Gson().fromJson(JsonResponce.getString("Result"), TeacherDataSet.class);
                            List<OnLineMasterDataDownLoadStatus> onLineMasterDataDownLoadStatusList = teacherDataSet.getOnLineMasterDataDownLoadStatusList();
                            if (onLineMasterDataDownLoadStatusList != null) {
                                // Only the first status entry is read, so an empty status list
                                // makes get(0) throw into the catch. Any value other than false or
                                // 0, compared ignoring case, takes this branch.
                                if (!onLineMasterDataDownLoadStatusList.get(0).getOnLineDataStatus().equalsIgnoreCase("false") && !onLineMasterDataDownLoadStatusList.get(0).getOnLineDataStatus().equalsIgnoreCase("0")) {
                                    List<MsPeriodicPaper> PeriodicPaperList = teacherDataSet.getMsPeriodicPaperList();
                                    if (PeriodicPaperList != null) {
                                        // A null or empty paper list leaves the stored papers and
                                        // questions untouched. A non-empty list replaces the
                                        // stored papers and deletes all stored questions.
                                        if (PeriodicPaperList.size() > 0) {
                                            Constents.INSTANCE.DAMsPeriodicPaperInfo().DeleteAll();
                                            Constents.INSTANCE.DAMsPeriodicPaperInfo().insertAll(PeriodicPaperList);
                                            Constents.INSTANCE.DAMSPeriodicQuestionInfo().DeleteAll();
                                        }
                                    }
                                    pDialog.dismiss();
                                    Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, JsonResponce.getString("Message"), null, 1, 3);
                                } else {
                                    pDialog.dismiss();
                                    List<MsPeriodicPaper> PeriodicPaperList = teacherDataSet.getMsPeriodicPaperList();
                                    if (PeriodicPaperList != null) {
                                        if (PeriodicPaperList.size() > 0) {
                                            Constents.INSTANCE.DAMsAssessmentMasterDao().DeleteAll();
                                            Constents.INSTANCE.DAMsPeriodicPaperInfo().DeleteAll();
                                            Constents.INSTANCE.DAMSPeriodicQuestionInfo().DeleteAll();
                                            Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();
                                            Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().DeleteAll();
                                            Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().DeleteAll();
                                            // Inserted after DeleteAll on the same table, so the
                                            // fresh papers survive the clearing above.
                                            Constents.INSTANCE.DAMsPeriodicPaperInfo().insertAll(PeriodicPaperList);
                                            pDialog.dismiss();

                                            // DataStatus puts a new progress dialog into pDialog,
                                            // so the earlier one has to be dismissed first, as it
                                            // is above.
                                            AssessmentHome.this.DataStatus();
                                        }
                                    }
                                }
                            } else {
                                // A missing status list is handled the same way as a status other
                                // than false or 0: papers are replaced only if some were sent,
                                // then the server message is shown.
                                List<MsPeriodicPaper> PeriodicPaperList = teacherDataSet.getMsPeriodicPaperList();
                                if (PeriodicPaperList != null) {
                                    if (PeriodicPaperList.size() > 0) {
                                        Constents.INSTANCE.DAMsPeriodicPaperInfo().DeleteAll();
                                        Constents.INSTANCE.DAMsPeriodicPaperInfo().insertAll(PeriodicPaperList);
                                        Constents.INSTANCE.DAMSPeriodicQuestionInfo().DeleteAll();
                                    }
                                }
                                pDialog.dismiss();
                                Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, JsonResponce.getString("Message"), null, 1, 3);
                            }
                        } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, JsonResponce.getString("Message"), null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, JsonResponce.getString("Message"), null, 1, 3);
                        }
                    } catch (Exception ee) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Reached on a timeout, a connection failure or an HTTP error status. No local
                    // data has been changed at this point.
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws com.android.volley.AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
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
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    // Replaces Volley's form-encoded default content type, so the server reads the
                    // body as JSON.
                    return "application/json";
                }
            };
            // Waits up to 60 seconds and makes no retry, so each confirmation sends the request at
            // most once.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjRequest.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjRequest);
        } else {
            // on internet is not connected than activity restart.
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Posts the same identity body as MasterTableDownload to the DataStatus endpoint and only
     * shows the server's message; it changes no local data. In the code shown, it is called only
     * from the false-or-0 branch of MasterTableDownload, after the local tables were cleared.
     */
    public void DataStatus() {
        Boolean isInternetPresent = NetworkConnection.isConnected(getActivity());
        if (isInternetPresent) {
            pDialog = new ProgressDialog(getActivity(), 5);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();

            // The response is handled like MasterTableDownload's status codes, but no status reads
            // a Result payload here.
            StringRequest jsonObjRequest = new StringRequest(Request.Method.POST, URLString.DataStatus, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject JsonResponce = new JSONObject(response);
                        String ExecutionStatusCode = JsonResponce.getString("ExecutionStatusCode");
                        if (ExecutionStatusCode.equalsIgnoreCase("101")) {
                            pDialog.dismiss();
                            Utilities.visibleInformationDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, JsonResponce.getString("Message"), null, 1, 3);
                        } else if (ExecutionStatusCode.equalsIgnoreCase("102")) {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle003, JsonResponce.getString("Message"), null, 1, 3);
                        } else {
                            pDialog.dismiss();
                            Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, JsonResponce.getString("Message"), null, 1, 3);
                        }
                    } catch (Exception ee) {
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                }
            }) {
                @Override
                public byte[] getBody() throws com.android.volley.AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    params.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    params.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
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
                    return new JSONObject(params).toString().getBytes();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            // Same policy as the master download: a 60-second wait and no retry.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjRequest.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjRequest);
        } else {
            // on internet is not connected than activity restart.
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
        }
    }

    /**
     * Uploads every pending result in one JSON request and, when the server answers 101, marks
     * those records uploaded. The list read at the start is captured by the response handler,
     * which marks exactly those master records and their details.
     */
    public void SyncAssessment() {
        List<PeriodicAssessmentDetailMaster> PerodicAssessmentMainList = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().NotUploadRecord();
        Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAll();

        // With nothing pending, it only shows an information dialog and sends nothing.
        if (PerodicAssessmentMainList.size() > 0) {
            Boolean isInternetPresent = NetworkConnection.isConnected(getActivity());
            if (isInternetPresent) {
                pDialog = new ProgressDialog(getActivity(), 5);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg001);
                pDialog.setCancelable(false);
                pDialog.show();

                // The whole body is built before the request is queued. Any failure while building
                // dismisses the progress dialog and returns, so a partial upload is never sent.
                JSONObject paramObject = new JSONObject();
                try {
                    JSONArray MasterArray = new JSONArray();
                    // One JSON entry per pending master record, each with its own nested array of
                    // answer rows.
                    for (PeriodicAssessmentDetailMaster pMaster : PerodicAssessmentMainList) {
                        JSONObject jsonobjAssessmentCycleMaster = new JSONObject();
                        // Device IMEI and teacher id are sent plain inside each entry, while the
                        // top level of the request carries Base64-encoded copies.
                        jsonobjAssessmentCycleMaster.put("DeviceIMEI", Constents.IMEINO);
                        jsonobjAssessmentCycleMaster.put("AssessmentDetailMasterNo", pMaster.getAssessmentDetailMasterNo());
                        jsonobjAssessmentCycleMaster.put("StudentId", pMaster.getStudentId());
                        jsonobjAssessmentCycleMaster.put("StudentName", pMaster.getStudentName());
                        jsonobjAssessmentCycleMaster.put("TeacherId", Constents.EmployeeCode);
                        jsonobjAssessmentCycleMaster.put("TotalQuestion", pMaster.getTotalQuestion());
                        jsonobjAssessmentCycleMaster.put("TotalTrueQuestion", pMaster.getTotalTrueQuestion());
                        jsonobjAssessmentCycleMaster.put("TotalFalseQuestion", pMaster.getTotalFalseQuestion());
                        jsonobjAssessmentCycleMaster.put("TotalNotSelectionQuestion", pMaster.getTotalNotSelectionQuestion());

                        jsonobjAssessmentCycleMaster.put("ClassId", pMaster.getClassId());
                        jsonobjAssessmentCycleMaster.put("SubjectId", pMaster.getSubjectId());
                        jsonobjAssessmentCycleMaster.put("SectionId", pMaster.getSectionId());
                        jsonobjAssessmentCycleMaster.put("QMonth", pMaster.getQMonth());
                        jsonobjAssessmentCycleMaster.put("QYear", pMaster.getQYear());
                        jsonobjAssessmentCycleMaster.put("UploadStatus", pMaster.getUploadStatus());
                        jsonobjAssessmentCycleMaster.put("ExamDate", pMaster.getExamDate());
                        jsonobjAssessmentCycleMaster.put("RecordSatus", pMaster.getRecordSatus());
                        jsonobjAssessmentCycleMaster.put("AttendanceStatus", pMaster.getAttendanceStatus());
                        // The two test ids come from the first stored assessment-master row and
                        // are the same for every entry. When that table is empty, both keys are
                        // left out.
                        List<MsAssessmentMaster> mMsAssessmentMasterList = Constents.INSTANCE.DAMsAssessmentMasterDao().getAll();
                        if (mMsAssessmentMasterList != null && mMsAssessmentMasterList.size() > 0) {
                            jsonobjAssessmentCycleMaster.put("PeriodicTestId", mMsAssessmentMasterList.get(0).getPeriodicTestId());
                            jsonobjAssessmentCycleMaster.put("FormativeTestId", mMsAssessmentMasterList.get(0).getFormativeTestId());
                        }
                        // Child rows for this master are fetched with its number, class, subject
                        // and exam date as the DAO's arguments.
                        List<PeriodicChild> PeriodicChild = Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().NotUploadRecord(pMaster.getAssessmentDetailMasterNo(), pMaster.getClassId(), pMaster.getSubjectId(), pMaster.getExamDate());
                        JSONArray DetailArray = new JSONArray();
                        for (PeriodicChild sDeatil : PeriodicChild) {
                            JSONObject DetailObject = new JSONObject();
                            DetailObject.put("AssessmentDetailMasterNo", sDeatil.getAssessmentDetailMasterNo());
                            DetailObject.put("AssessmentDetailNo", sDeatil.getAssessmentDetailNo());
                            DetailObject.put("StudentID", sDeatil.getStudentId());
                            // Class and paper come from the master rather than the child row, and
                            // the subject id is sent under the key Paper.
                            DetailObject.put("ClassID", pMaster.getClassId());
                            DetailObject.put("Paper", pMaster.getSubjectId());
                            DetailObject.put("Score", sDeatil.getMarksObtained());
                            DetailObject.put("QuestionNumber", sDeatil.getQuestionId());

                            DetailObject.put("GivenAnswerNo", sDeatil.getGivenAnswerNo());
                            DetailObject.put("IsCorrect", sDeatil.getIsCorrect());
                            DetailObject.put("IsAnswered", sDeatil.getAttemptQuestion());
                            // Keys differ from getter names: TotalMarks carries getMarksObtainedMO
                            // and IsAnswered carries getAttemptQuestion. The server reads these
                            // keys, so renaming a key changes the request.
                            DetailObject.put("TotalMarks", sDeatil.getMarksObtainedMO());
                            DetailObject.put("UploadStatus", sDeatil.getUploadStatus());
                            DetailObject.put("AppEntryDate", sDeatil.getExamDate());
                            DetailArray.put(DetailObject);
                        }
                        jsonobjAssessmentCycleMaster.put("PeriodicAssessmentChild", DetailArray);
                        MasterArray.put(jsonobjAssessmentCycleMaster);
                    }
                    // Identity fields sit beside the PeriodicAssessmentMain array. Teacher code,
                    // UDISE id and IMEI are Base64-encoded, as in the other two requests.
                    paramObject.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    paramObject.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    paramObject.put("DistrictId", Constents.DistrictId);
                    paramObject.put("BlockId", Constents.BlockId);
                    paramObject.put("ClusterId", Constents.ClusterId);
                    paramObject.put("PeriodicAssessmentMain", MasterArray);
                    paramObject.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    paramObject.put("AndroidProductName", Constents.AndroidProductName);
                    paramObject.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    paramObject.put("apkVersion", Constents.APKVersion);
                    paramObject.put("dbVersion", Constents.DbVersion);
                    paramObject.put("PassCode", Constents.PassCode);
                } catch (Exception ee) {
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    return;
                }
                //Request json object
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLString.PeriodicUploadStudentResult, paramObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responsesResult) {
                        try {

                            // On 101, each master and its detail rows are marked uploaded before
                            // the dialog appears. This fragment is passed to the dialog helper.
                            if (responsesResult.getString("ExecutionStatusCode").equals("101")) {
                                for (PeriodicAssessmentDetailMaster pMaster : PerodicAssessmentMainList) {
                                    Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().UploadSuccessRecord(pMaster.getClassId(), pMaster.getSubjectId(), pMaster.getStudentId(), pMaster.getExamDate());
                                    Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().UploadSuccessRecord(pMaster.getAssessmentDetailMasterNo(), pMaster.getStudentId());
                                }
                                Utilities.visibleInformationDialogFragment(AssessmentHome.this.getActivity(), Message.alertTitle003, responsesResult.getString("Message"), AssessmentHome.this, 4, 3);
                                pDialog.dismiss();
                            } else if (responsesResult.getString("ExecutionStatusCode").equals("102")) {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, responsesResult.getString("Message"), null, 1, 3);
                            } else {
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, responsesResult.getString("Message"), null, 1, 3);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                        } finally {
                            // Runs on every path, including the exception path, which does not
                            // dismiss the dialog itself.
                            pDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        VolleyLog.e("Error: ", error.getMessage());
                        Utilities.visibleErrorDialog(AssessmentHome.this.getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1, 3);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        return headers;
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        JSONObject parsed = null;
                        try {
                            if (response != null) {
                                String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                parsed = new JSONObject(jsonString);
                            }
                        } catch (Exception ex) {
                            return Response.error(new ParseError(ex));
                        }
                        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
                    }
                };
                int socketTimeout = 60000;
                // A 60-second wait with no retry, so a slow server can time out after it has
                // stored the results while this device still holds them as pending.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjectRequest.setRetryPolicy(policy);
                AppController.getInstance().addToRequestQueue(jsonObjectRequest);
            } else {
                // on internet is not connected than activity restart.
                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008, new Intent(getActivity(), MainActivity.class), 2, 3);
            }
        } else {
            // No pending records, so only an information dialog appears and no network call is
            // made.
            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg018, null, 1, 3);
        }
    }

    /**
     * Shows a custom two-button confirmation with msg as its text. The yes button closes it and
     * then runs the action chosen by Flag; a Flag other than 1 or 2 only closes it. The no button
     * only closes it.
     */
    public void ConfirmationDialog(String msg, int Flag) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_errorprompt_two_button, null);
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getActivity(), R.style.Fullscreen);
        alert.setView(view);
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        alert.setCancelable(false);

        TextView errTitle = (TextView) view.findViewById(R.id.errTitle);
        TextView txterror = (TextView) view.findViewById(R.id.txterror);
        TextView btn_Ok = (TextView) view.findViewById(R.id.btn_yes);
        TextView btn_No = (TextView) view.findViewById(R.id.btn_No);

        errTitle.setText(Message.alertTitle001);
        txterror.setText(msg);
        // Only the yes button's text is set here; the no button keeps the text from its layout.
        btn_Ok.setText(Message.alertmsg001);
        final android.app.AlertDialog alertDailog = alert.create();
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so this dialog is gone before the chosen action shows its own
                // progress or error dialog.
                alertDailog.dismiss();
                // 1: download master data, 2: upload results
                if (Flag == 1) {
                    MasterTableDownload();
                }
                if (Flag == 2) {
                    SyncAssessment();
                }
            }
        });

        btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDailog.dismiss();
            }
        });

        // Copies the window's current attributes and then overrides them: full width, height
        // fitted to the content, centered, with the soft keyboard kept hidden.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDailog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDailog.getWindow().setAttributes(lp);
        // The animation style is written into the window's attributes object before show is
        // called.
        alertDailog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDailog.show();
    }

}
