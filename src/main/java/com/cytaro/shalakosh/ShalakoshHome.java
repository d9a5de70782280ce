/*
 * Shows the school home menu as an expandable list of seven groups, with group titles and child
 * rows built by getData, and sends each tap to another fragment, an activity or the attendance
 * upload. The group click listener first checks taps against the shared Constents authorization
 * flags and the locally stored class list. Only taps that pass reach the expand, collapse or child
 * click listeners, which swap the content frame. The sync group opens ConfirmationDialog, and its
 * yes button calls SyncStudentAttendance. That method packs every pending regular and MDM
 * attendance record into one JSON POST and marks them uploaded only when the server replies with
 * status 101. Every listener addresses groups by index, so all of them depend on the insertion
 * order in getData.
 */
package com.cytaro.shalakosh;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaro.HomeNavigation;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.adapter.ExpandableShalakoshListAdapter;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.MsSchool;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;
import com.cytaro.shalakosh.school.assessment.AssessmentHome;
import com.cytaro.shalakosh.school.studentattendance.DownloadStudentInformation;
import com.cytaro.shalakosh.school.studentattendance.MidDayMealAttendance;
import com.cytaro.shalakosh.school.studentattendance.StudentAttendance;
import com.cytaro.shalakosh.school.studentattendance.reports.MDMStudentAttendanceDateWiseReport;
import com.cytaro.shalakosh.school.studentattendance.reports.StudentAttendanceDateWiseReport;
import com.cytaro.shalakosh.school.studentsla.CategoryWiseStudentDetails;
import com.cytaro.shalakosh.school.studentsla.CountOfStudentsAttainedLO;
import com.cytaro.shalakosh.school.studentsla.LOWisePercentage;
import com.cytaro.shalakosh.school.studentsla.SubjectWisePercentileOfStudents;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment shown in the activity's content_frame; besides its views it keeps only the menu model
 * and the progress dialog used during an upload.
 */
public class ShalakoshHome extends Fragment {


    /**
     * Menu list; its indicator bounds, adapter and all four listeners are set in onViewCreated.
     */
    private ExpandableListView EPLV;
    private ExpandableShalakoshListAdapter ExpandableShalakoshListAdapterListAdapter;
    /**
     * Group titles in the LinkedHashMap's insertion order, so index i here is the groupPosition
     * the listeners compare against.
     */
    private List<String> expandableListTitle;
    /**
     * Maps each group title to its child labels; built by getData and handed to the adapter
     * together with expandableListTitle.
     */
    private HashMap<String, List<String>> expandableListDetail;
    private LinearLayout LinBack;
    private List<MsSchool> Ms;

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates: 60 dp at density
     * 2.0 gives 120.5, then 120; at density 1.5 it gives 90.5, then 90.
     */
    public  int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    /**
     * Shared by SyncStudentAttendance and its Volley callbacks; a new one is created for each
     * upload and every outcome dismisses it.
     */
    private ProgressDialog pDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shalakosh_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Relies on the static Constents.actionBar being non-null when this view is created.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_school_home));

        EPLV = (ExpandableListView) view.findViewById(R.id.expandableListView);

        LinBack = (LinearLayout) view.findViewById(R.id.LinBack);


        // Returns to HomeNavigation with a replace that is not added to the back stack, unlike the
        // forward navigations below, which all call addToBackStack so back returns to this menu.
        LinBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNavigation bak = new HomeNavigation();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                ft.replace(R.id.content_frame, bak);
                ft.commit();

            }
        });

        // Places the group indicator near the right edge, from 60 dp to 10 dp left of the screen
        // width; a 1080-pixel-wide screen at density 3.0 gives 1080 - 180 = 900 to 1080 - 30 =
        // 1050.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        EPLV.setIndicatorBounds(width - GetPixelFromDips(60.0f), width - GetPixelFromDips(10.0f));

        //Menu Reg Data
        expandableListDetail = getData();
        // Copies the keys of the LinkedHashMap from getData, which keeps insertion order, so
        // titles are shown and indexed exactly in the order they were put.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        ExpandableShalakoshListAdapterListAdapter = new ExpandableShalakoshListAdapter(getActivity(), expandableListTitle, expandableListDetail);
        EPLV.setAdapter(ExpandableShalakoshListAdapterListAdapter);


        // Returning false lets the list do its default expand or collapse, which then fires the
        // expand or collapse listener. Returning true consumes the tap, so nothing opens and only
        // the dialog appears. Group 0, and any index above 6, always passes through.
        EPLV.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Student attendance needs the class attendance flag, compared case-insensitively
                // with "true", and at least one stored class. Otherwise it shows msg021 when the
                // flag is missing or msg024 when there are no classes.
                if (groupPosition == 1) {

                    if (Constents.IsClassAttendanceAuth.equalsIgnoreCase("true")) {

                        if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                            return false;
                        } else {
                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);
                            return true;
                        }

                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg021, null, 1, 2);

                        return true;
                    }

                } else if (groupPosition == 2) {

                    // Same pattern for the MDM group, using the MDM flag and msg022.
                    if (Constents.IsMDMAttendanceAuth.equalsIgnoreCase("true")) {

                        if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                            return false;
                        } else {
                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);
                            return true;
                        }

                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg022, null, 1, 2);

                        return true;
                    }


                } else if (groupPosition == 3) {

                    // For sync, either flag is enough and msg020 is shown when neither is set;
                    // stored classes are still required.
                    if (Constents.IsClassAttendanceAuth.equalsIgnoreCase("true") || Constents.IsMDMAttendanceAuth.equalsIgnoreCase("true")) {

                        if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                            return false;
                        } else {

                            Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);
                            return true;
                        }

                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg020, null, 1, 2);

                        return true;
                    }

                } else if (groupPosition == 4) {

                    // Groups 4 to 6 check only the stored class list, not an authorization flag.
                    if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                        return false;
                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);

                        return true;
                    }


                } else if (groupPosition == 5) {

                    if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                        return false;
                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);

                        return true;
                    }

                } else if (groupPosition == 6) {

                    if (Constents.INSTANCE.StudentDetailsInfo().getAllClass().size() > 0) {

                        return false;
                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg024, null, 1, 2);

                        return true;
                    }

                } else {
                    return false;
                }

            }
        });

        // Groups 0, 3, 4 and 6 have no children, so they act as buttons. Each allowed tap toggles
        // the group between expanded and collapsed, firing this listener on one tap and the
        // collapse listener on the next, which is why that listener repeats these actions. Groups
        // 1, 2 and 5 do nothing here and only reveal their child rows.
        EPLV.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition == 0) {

                    // On this path the download screen opens without checking the authorization
                    // flags; the collapse path below checks them.
                    DownloadStudentInformation bak = new DownloadStudentInformation();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();

                } else if (groupPosition == 1) {

                } else if (groupPosition == 2) {

                } else if (groupPosition == 3) {

                    // Repeats the group click check. ConfirmationDialog asks the user before
                    // SyncStudentAttendance runs.
                    if (Constents.IsClassAttendanceAuth.equalsIgnoreCase("true") || Constents.IsMDMAttendanceAuth.equalsIgnoreCase("true")) {

                        ConfirmationDialog();
                    }else{

                        Utilities.visibleInformationDialog(getActivity() ,Message.alertTitle003,"आप विद्यार्थियों की मध्याह्न भोजन/हाजिरी लिये अधिकृत नहीं हैं" , null , 1 , 2);
                    }



                } else if (groupPosition == 4) {

                    // Sets the static Constents.SLAHome to 1 before starting SLAHomeModified as a
                    // separate activity rather than a fragment in content_frame.
                    Constents.SLAHome = 1;
                    startActivity(new Intent(getContext(), SLAHomeModified.class));

                } else if (groupPosition == 5) {

                } else if (groupPosition == 6) {

                    // Opens AssessmentHome only when at least one periodic student is stored
                    // locally, otherwise shows msg036. Either way the group has changed state, so
                    // the next tap goes to the collapse listener.
                    if (Constents.INSTANCE.StudentDetailsInfo().getPeriodicStudent().size() > 0) {

                        AssessmentHome bak = new AssessmentHome();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        ft.replace(R.id.content_frame, bak);
                        ft.addToBackStack(null);
                        ft.commit();


                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg036, null, 1, 2);

                    }


                }

            }
        });

        // Handles the alternate taps on the childless groups; keep each branch in step with its
        // counterpart in the expand listener.
        EPLV.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if (groupPosition == 0) {

                    // Unlike the expand path, this path opens the download screen only when at
                    // least one authorization flag is set.
                    if (Constents.IsClassAttendanceAuth.equalsIgnoreCase("true") || Constents.IsMDMAttendanceAuth.equalsIgnoreCase("true")) {

                        DownloadStudentInformation bak = new DownloadStudentInformation();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        ft.replace(R.id.content_frame, bak);
                        ft.addToBackStack(null);
                        ft.commit();

                    }else{

                        Utilities.visibleInformationDialog(getActivity() ,Message.alertTitle003,"आप विद्यार्थियों की हाजिरी लिये अधिकृत नहीं हैं" , null , 1 , 2);
                    }


                } else if (groupPosition == 1) {

                } else if (groupPosition == 2) {

                }else if (groupPosition == 3) {

                    if (Constents.IsClassAttendanceAuth.equalsIgnoreCase("true") || Constents.IsMDMAttendanceAuth.equalsIgnoreCase("true")) {

                        ConfirmationDialog();
                    }else{

                        Utilities.visibleInformationDialog(getActivity() ,Message.alertTitle003,"आप विद्यार्थियों की मध्याह्न भोजन/हाजिरी लिये अधिकृत नहीं हैं" , null , 1 , 2);
                    }

                } else if (groupPosition == 4) {

                    Constents.SLAHome = 1;
                    startActivity(new Intent(getContext(), SLAHomeModified.class));

                } else if (groupPosition == 5) {

                } else if (groupPosition == 6) {

                    if (Constents.INSTANCE.StudentDetailsInfo().getPeriodicStudent().size() > 0) {

                        AssessmentHome bak = new AssessmentHome();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        ft.replace(R.id.content_frame, bak);
                        ft.addToBackStack(null);
                        ft.commit();


                    } else {

                        Utilities.visibleInformationDialog(getActivity(), Message.alertTitle003, Message.msg036, null, 1, 2);

                    }

                }

            }
        });


        // Maps each pair of group and child index to a screen. The child index follows the order
        // in which getData adds labels to each child list, and any pair not listed does nothing.
        EPLV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {


            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Group 1: child 0 opens StudentAttendance, child 1 opens
                // StudentAttendanceDateWiseReport; group 2 below follows the same layout with the
                // MDM screens.
                if (groupPosition == 1 && childPosition == 0) {

                    StudentAttendance bak = new StudentAttendance();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();

                }else if (groupPosition == 1 && childPosition == 1) {

                        StudentAttendanceDateWiseReport bak = new StudentAttendanceDateWiseReport();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        ft.replace(R.id.content_frame, bak);
                        ft.addToBackStack(null);
                        ft.commit();


                }else if (groupPosition == 2 && childPosition == 0) {

                    MidDayMealAttendance bak = new MidDayMealAttendance();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();


                }else if (groupPosition == 2 && childPosition == 1) {

                    MDMStudentAttendanceDateWiseReport bak = new MDMStudentAttendanceDateWiseReport();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();


                } else if (groupPosition == 5 && childPosition == 0) {


                    // Group 5 has four children, indices 0 to 3, matching the four SLAInformation
                    // labels in getData.
                    SubjectWisePercentileOfStudents bak = new SubjectWisePercentileOfStudents();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();


                } else if (groupPosition == 5 && childPosition == 1) {


                    LOWisePercentage bak = new LOWisePercentage();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();


                } else if (groupPosition == 5 && childPosition == 2) {

                    CountOfStudentsAttainedLO bak = new CountOfStudentsAttainedLO();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();

                }else if (groupPosition == 5 && childPosition == 3) {

                    CategoryWiseStudentDetails bak = new CategoryWiseStudentDetails();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, bak);
                    ft.addToBackStack(null);
                    ft.commit();

                }

                // Reports the click as not handled; any navigation has already been committed by
                // then.
                return false;
            }
        });


    }

    /**
     * Builds a two-button prompt from a custom layout. Both buttons dismiss it first, and only yes
     * goes on to the upload.
     */
    public void ConfirmationDialog() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_errorprompt_two_button, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Fullscreen);
        builder.setView(view);
        // Back presses and outside taps cannot close it, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);

        TextView errTitle = (TextView) view.findViewById(R.id.errTitle);
        TextView txterror = (TextView) view.findViewById(R.id.txterror);

        TextView btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        TextView btn_No = (TextView) view.findViewById(R.id.btn_No);


        errTitle.setText(Message.alertTitle001);
        txterror.setText(Message.msg019);
        // Only the yes label is set here; the no button keeps the text from its layout.
        btn_yes.setText(Message.alertmsg001);


        // Created but not shown yet, so the click listeners can capture it and its window
        // parameters can be changed before show.
        final AlertDialog alertD = builder.create();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed before SyncStudentAttendance runs, since that method opens its own
                // progress or message dialog.
                alertD.dismiss();

                SyncStudentAttendance();


            }
        });

        btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertD.dismiss();

            }
        });


        // Copies the current window attributes, then makes the dialog span the screen width, wrap
        // its height, sit centered and keep the soft keyboard hidden.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertD.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertD.getWindow().setAttributes(lp);
        alertD.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        alertD.show();


    }

    /**
     * Reads the pending regular and MDM main records. With none, it shows msg018; with no
     * connection, it shows msg008 with an intent to MainActivity. Otherwise it builds one body
     * whose AttendanceMain array holds all regular records first, then all MDM records, each with
     * its student rows under Attendance, and posts it through Volley.
     */
    public void SyncStudentAttendance() {

         List<StudentAttendanceMain>  _StudentAttendanceMain   = Constents.INSTANCE.StudentAttendanceMainInfo().NotUploadRecord();
         List<MDMStudentAttendanceMain>  _MDMStudentAttendanceMain   = Constents.INSTANCE.MDMStudentAttendanceMainInfo().NotUploadRecord();


        // One non-empty list is enough; the empty one simply adds nothing to AttendanceMain.
        if( _StudentAttendanceMain.size() > 0 || _MDMStudentAttendanceMain.size() > 0){


            if(NetworkConnection.isConnected(getActivity())){

                // Shown before the body is built, so every later exit must dismiss it; the catch
                // below and all response paths do.
                pDialog = new ProgressDialog(getActivity() ,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pDialog.setIndeterminate(false);
                pDialog.setMessage(Message.msg001);
                pDialog.setCancelable(false);
                pDialog.show();

                JSONObject JsonObjectMain=null;


                JsonObjectMain = new JSONObject();

                try {


                    JSONArray jsonArrayRecord = new JSONArray();

                    for (StudentAttendanceMain _Main : _StudentAttendanceMain) {

                        JSONObject jsonObjectRecord = new JSONObject();


                        jsonObjectRecord.put("DeviceIMEI",Constents.IMEINO);
                        // A regular record sends IsForMDM 0 and its student rows send ISMDMTAKEN
                        // 2; MDM records below send 1 for both.
                        jsonObjectRecord.put("IsForMDM",0);  //1 = MDM  , 0 = Regular
                        // Dates are sent as yyyy-MM-dd in the device's default time zone.
                        jsonObjectRecord.put("AttendanceDate", new SimpleDateFormat("yyyy-MM-dd").format(_Main.getCreateDate()));

                        jsonObjectRecord.put("ClassIdentifier",_Main.getClassId());
                        jsonObjectRecord.put("Section",_Main.getSectionId());
                        jsonObjectRecord.put("TotalStudents",_Main.getTotalStudent());
                        jsonObjectRecord.put("TotalPresentStudents",_Main.getTotalPresent());
                        jsonObjectRecord.put("TotalAbsentStudents",_Main.getTotalAbsent());
                        jsonObjectRecord.put("TotalStudentsOnLeave",_Main.getTotalLeave());

                        // Fetches the pending student rows for this main record, matched by class,
                        // section and date.
                        List<StudentAttendanceTrack>  StudentAttendanceTracks = Constents.INSTANCE.StudentAttendanceTrack().NotUploadRecord(_Main.getClassId(), _Main.getSectionId(), _Main.getCreateDate());

                        JSONArray jsonArrayRecords = new JSONArray();

                        for (StudentAttendanceTrack _Track : StudentAttendanceTracks) {

                            JSONObject jsonObjectRecords = new JSONObject();

                            jsonObjectRecords.put("StudentID", _Track.getStudentID());
                            jsonObjectRecords.put("ClassIdentifier", _Track.getClassId());
                            jsonObjectRecords.put("Section", _Track.getSectionId());
                            // Regular student rows take UDiseID from their main record, while MDM
                            // rows below take it from each track row.
                            jsonObjectRecords.put("UDiseID",_Main.getUDISEID());

                            jsonObjectRecords.put("AttendanceStatus",_Track.getAttendanceStatus());

                            jsonObjectRecords.put("ISMDMTAKEN", 2);


                            jsonArrayRecords.put(jsonObjectRecords);
                        }

                        jsonObjectRecord.put("Attendance", jsonArrayRecords);


                        jsonArrayRecord.put(jsonObjectRecord);

                    }


                    for (MDMStudentAttendanceMain _Main : _MDMStudentAttendanceMain) {

                        JSONObject jsonObjectRecord = new JSONObject();


                        jsonObjectRecord.put("DeviceIMEI", Constents.IMEINO);
                        // An MDM record also carries the prepared flag and both reason fields,
                        // plus CurrentDate from getTodayDate next to AttendanceDate; it has no
                        // Section at this level.
                        jsonObjectRecord.put("IsForMDM", 1);  //1 = MDM  , 0 = Regular

                        jsonObjectRecord.put("IsMDMPrepared", _Main.getIsMDMPrepared());
                        jsonObjectRecord.put("MDMNotPreparedReason", _Main.getMDMNotPreparedReason());
                        jsonObjectRecord.put("OtherReason", _Main.getOtherReason());
                        jsonObjectRecord.put("AttendanceDate", new SimpleDateFormat("yyyy-MM-dd").format(_Main.getCreateDate()));
                        jsonObjectRecord.put("CurrentDate", new SimpleDateFormat("yyyy-MM-dd").format(_Main.getTodayDate()));
                        jsonObjectRecord.put("ClassIdentifier", _Main.getClassId());
                        jsonObjectRecord.put("TotalStudents", _Main.getTotalStudent());
                        jsonObjectRecord.put("TotalPresentStudents", _Main.getTotalPresent());
                        jsonObjectRecord.put("TotalAbsentStudents", _Main.getTotalAbsent());


                        // MDM student rows are matched by class and date only, with no section.
                        List<MDMStudentAttendanceTrack> MDMStudentAttendanceTracks = Constents.INSTANCE.MDMStudentAttendanceTrackInfo().NotUploadRecord(_Main.getClassId(), _Main.getCreateDate());

                        JSONArray jsonArrayRecords = new JSONArray();

                        for (MDMStudentAttendanceTrack _Track : MDMStudentAttendanceTracks) {

                            JSONObject jsonObjectRecords = new JSONObject();

                            jsonObjectRecords.put("StudentID", _Track.getStudentID());
                            jsonObjectRecords.put("ClassIdentifier", _Track.getClassId());
                            jsonObjectRecords.put("Section", _Track.getSectionId());
                            jsonObjectRecords.put("UDiseID", _Track.getUDISEID());

                            jsonObjectRecords.put("AttendanceStatus", _Track.getMidDayMealAttendanceStatus());

                            jsonObjectRecords.put("ISMDMTAKEN", 1);


                            jsonArrayRecords.put(jsonObjectRecords);
                        }

                        jsonObjectRecord.put("Attendance", jsonArrayRecords);


                        jsonArrayRecord.put(jsonObjectRecord);

                    }







                    // Teacher code, UDISE id and IMEI go through Utilities.StringToBase64; the
                    // remaining top-level fields, PassCode included, are sent as stored.
                    JsonObjectMain.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    JsonObjectMain.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));

                    JsonObjectMain.put("DistrictId", Constents.DistrictId);
                    JsonObjectMain.put("BlockId", Constents.BlockId);
                    JsonObjectMain.put("ClusterId", Constents.ClusterId);

                    JsonObjectMain.put("AttendanceMain", jsonArrayRecord);
                    JsonObjectMain.put("IMEINO",Utilities.StringToBase64(Constents.IMEINO));
                    JsonObjectMain.put("AndroidProductName", Constents.AndroidProductName);
                    JsonObjectMain.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    JsonObjectMain.put("apkVersion", Constents.APKVersion);
                    JsonObjectMain.put("dbVersion", Constents.DbVersion);
                    JsonObjectMain.put("PassCode", Constents.PassCode);


                }catch(Exception e){
                    // Any failure while building the body, such as a JSONException or a null date
                    // reaching the formatter, stops the upload before a request is sent. The
                    // progress dialog closes and a generic network error appears.
                    pDialog.dismiss();
                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,  Message.netErrorMsg, null, 1, 3);
                    return;
                }


                // Final references for the anonymous listener; the success branch marks these same
                // records as uploaded.
                final List<StudentAttendanceMain>  __StudentAttendanceMain = _StudentAttendanceMain;
                final List<MDMStudentAttendanceMain>  __MDMStudentAttendanceMain = _MDMStudentAttendanceMain;


                // Volley delivers both callbacks on the main thread, which lets them show and
                // dismiss dialogs directly.
                JsonObjectRequest arry = new JsonObjectRequest(Request.Method.POST, URLString.UploadStudentWithMDMAttendance, JsonObjectMain, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Only status "101" marks records. Each sent main record and its
                            // student rows are marked by the same keys used to read them, so the
                            // next sync skips them. Code "102" and any other code leave every
                            // record pending and show the server's Message.
                            if(response.getString("ExecutionStatusCode").equals("101")){

                                for (StudentAttendanceMain Main : __StudentAttendanceMain) {

                                    Constents.INSTANCE.StudentAttendanceMainInfo().UploadSuccessRecord(Main.getClassId(), Main.getSectionId() , Main.getCreateDate());
                                    Constents.INSTANCE.StudentAttendanceTrack().UploadSuccessRecord( Main.getClassId(), Main.getSectionId(), Main.getCreateDate());

                                }


                                for (MDMStudentAttendanceMain _Main : __MDMStudentAttendanceMain) {

                                    Constents.INSTANCE.MDMStudentAttendanceMainInfo().UploadSuccessRecord(_Main.getClassId(), _Main.getCreateDate());
                                    Constents.INSTANCE.MDMStudentAttendanceTrackInfo().UploadSuccessRecord( _Main.getClassId(), _Main.getCreateDate());

                                }

                                // Records are already marked when Message is read. If that key is
                                // missing, the JSONException path reports a network error even
                                // though the upload has been recorded locally.
                                Utilities.visibleInformationDialog(getActivity() ,Message.alertTitle003,response.getString("Message") , null , 1 , 3);
                                pDialog.dismiss();

                            }else if(response.getString("ExecutionStatusCode").equals("102")){
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, response.getString("Message"), null, 1, 3);
                            }else{
                                pDialog.dismiss();
                                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,  response.getString("Message"), null, 1, 3);
                            }

                        }catch(JSONException e){

                                // Raised when ExecutionStatusCode or Message is missing from the
                                // reply.
                                e.printStackTrace();
                                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,  Message.netErrorMsg, null, 1, 3);

                        }finally {
                            // Runs on every path out of onResponse, so the progress dialog always
                            // closes; calling dismiss on an already dismissed dialog does nothing.
                            pDialog.dismiss();
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached on timeouts, connection failures, non-2xx statuses and the
                        // ParseError from parseNetworkResponse; all records stay pending for the
                        // next sync.
                        pDialog.dismiss();
                        VolleyLog.e("Error: ", error.getMessage());
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,  Message.netErrorMsg, null, 1, 3);

                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Adds an explicit JSON content type header to the request.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("Content-Type", "application/json; charset=utf-8");
                        return params;
                    }

                    // Decodes the body using the charset from the response headers. A body that
                    // is not a JSON object is delivered to the error listener as a ParseError.
                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                        JSONObject jsonObject = null;

                        try {
                            if (null != response) {

                                String json = new String(
                                        response.data,
                                        HttpHeaderParser.parseCharset(response.headers));

                                jsonObject = new JSONObject(json);
                            }
                        } catch (Exception e) {
                            return Response.error(new ParseError(e));
                        }
                        return Response.success(
                                jsonObject,
                                HttpHeaderParser.parseCacheHeaders(response));
                    }

                };

                // A 60-second timeout with zero retries, so Volley never resends the same
                // attendance on its own; after a timeout the records stay pending.
                arry.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Queued on the app-wide Volley queue; the method returns at once and results
                // arrive through the listeners.
                AppController.getInstance().addToRequestQueue(arry);

            }else{

                // No connection: the error dialog is given an intent to MainActivity along with
                // mode 2.
                Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002,  Message.msg008, new Intent(getActivity(),MainActivity.class), 2 , 3);
            }



        }else{

            // Neither store has any pending record.
            Utilities.visibleInformationDialog(getActivity() ,Message.alertTitle003, Message.msg018 , null , 1 , 3);
        }


    }

    //Build Menu Data
    public LinkedHashMap<String, List<String>> getData() {
        // LinkedHashMap keeps insertion order, which fixes each group's position for the adapter
        // and the listeners; a HashMap would scramble the indices.
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();

        // The order of labels in each child list is the childPosition order that onChildClick
        // compares against.
        List<String> StduentAttendance = new ArrayList<String>();
        StduentAttendance.add("विद्यार्थी की हा\u095bिरी दर्ज करें");
        StduentAttendance.add("विद्यार्थी की हा\u095bिरी देखें");


        List<String> MidDayMealAttendance = new ArrayList<String>();
        MidDayMealAttendance.add("मध्याह्न भोजन की हा\u095bिरी दर्ज करें");
        MidDayMealAttendance.add("मध्याह्न भोजन की हा\u095bिरी देखें");


        List<String> SLAInformation = new ArrayList<String>();
        SLAInformation.add("विद्यार्थियों व्दारा प्राप्तांक एवं स्कूल मे\u0901 स्थान");
        SLAInformation.add("एल.ओ. में प्राप्तांक");
        SLAInformation.add("एल.ओ. में प्रदर्शन");
        SLAInformation.add("एल.ओ. अनुसार विद्यार्थियों की सूची");


        // Childless groups get empty lists. The groups at positions 3, 4 and 6 share the single
        // SyncSyncStudentData instance, so anything added to it would appear under all three.
        List<String> DownLoadStudentData = new ArrayList<String>();
        List<String> SyncSyncStudentData = new ArrayList<String>();


        // Positions follow this order: 0 opens the download screen, 1 and 2 hold the attendance
        // child lists, 3 starts the sync, 4 launches SLAHomeModified, 5 holds the report children,
        // 6 opens AssessmentHome. Moving or inserting a put shifts every index in the listeners,
        // and a repeated title would overwrite an earlier group.
        expandableListDetail.put("विद्यार्थी का डेटा डाउनलोड करें", DownLoadStudentData);
        expandableListDetail.put("विद्यार्थी की हा\u095bिरी", StduentAttendance);
        expandableListDetail.put("मध्याह्न भोजन की हा\u095bिरी", MidDayMealAttendance);
        expandableListDetail.put("विद्यार्थी/मध्याह्न भोजन की हा\u095bिरी सिंक करें", SyncSyncStudentData);
        expandableListDetail.put("मूल्यांकन/असेसमेंट से जुड\u093cे डाटा को एंटर करें", SyncSyncStudentData);
        expandableListDetail.put("एस.एल.ए. रिपोर्ट", SLAInformation);
        expandableListDetail.put("पीरिऑडिक असेसमेंट (कक्षा-1 एवं कक्षा-2 के लिये)", SyncSyncStudentData);


        return expandableListDetail;
    }

}
