/*
 * Holds app-wide constants (service base addresses, endpoint path templates, timeouts, button
 * labels, assessment type codes), mutable static fields shared across screens, and a few static
 * helpers. showAlert builds a dialog whose buttons depend on a type code. The date helpers format
 * as day-month-year. applicationVersionCode reads the installed version code, with a fixed
 * fallback. Every member is static, so nothing is instantiated, and the mutable fields are
 * unsynchronized state visible to all callers.
 */
package com.cytaro.shalakosh.school.SLA;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Global {
    /**
     * Timeouts here are in milliseconds: 60000 is one minute, and socketTimeout2 at 120000 is two
     * minutes.
     */
    public static final  int WEB_SERVICE_MAX_RETRIES = 0;
    public static final int WEB_SERVICE_TIMEOUT = 60000;
    public static final  String WebServer = "https://school-portal.example/ShikshakMitanWSTesting/";
    public static final  String SUBMIT="Submit";
    public static final  String EXIT="Exit";
    /**
     * These non-final statics are shared state; nothing in this class assigns them, so they read
     * null until other code sets them.
     */
    public static String  AndroidProductName,AndroidOSVersion,IMEI;
    public static final  String MODE="modee";
    public static String SELECTED_ASSESSMENT_ID;
    public static final String STATUS_UNUPLOADED ="N";// Flag for marking Assessment records as unuploaded
    public static ActionBar actionBar;
    public static final int socketTimeout = 60000;          // 60 seconds
    public static final int socketTimeout2 = 120000;
    public static  String ClassIdBySubject ="https://school-portal.example/ShikshakMitanWSTesting/api/SM/ClassIdBySubject";//ClassIdBySubject
    /**
     * The base address comes from the "cytaro.sla" system property when it is set, and otherwise
     * from the literal fallback; being final, it is fixed once the class loads.
     */
    public static  final String MAIN_URL_SLA =System.getProperty("cytaro.sla", "http://203.0.113.10/scertassessment/SCERTAssessmentService.svc/");
    public static final String PREVIUOS="Previous";
    public static final String NEXT="Next";
    public static final Integer PERIODIC=1,FORMATIVE=2,PERIODIC_AND_FORMATIVE=3;
    public static final String GET_ONLINE_REPORT_DATA_FOR_APP_WITH_ASSESSMENT_ID="GetAssessmentData/NIC/YOUR_REPORT_API_KEY/$/@/~";
    public static final  int IS_TEACHER_APP_REQUEST=1,APP_VERSION_CODE=20;
    public static String PassCode="YOUR_PASS_CODE";
    public static final String API_KEY="YOUR_API_KEY";
    public static final String API_USER_ID="NIC";
    public static     final String GET_MASTERS_SCHHOL_CATEGORY_FOR_SLA="GetAllMastersBySchoolCategory/NIC/YOUR_API_KEY/$";
    public static     final String GET_MASTERS_SCHOOL_CATEGORY_APP_VERSION_CODE_FOR_SLA="GetAllMastersBySchoolCategoryAndAppVersion/NIC/YOUR_API_KEY/$/@";
    public static     final String UPLOAD_ASSESSMENT_FOR_SLA="UploadAssessmentData";
    public static     final String UPLOAD_ASSESSMENT_FOR_SLA_NEW="UploadAssessmentDataForNewVersion";
    public static final int DEFAULT_MAX_RETRIES =0;
    public static       final float DEFAULT_BACKOFF_MULT =1f;
    public static MsPaper MS_PAPER;
    /**
     * Shows a dialog that the back key and outside touches cannot close, with buttons chosen by
     * type. Type 1 gives an OK that only dismisses, 2 gives OK plus Cancel, 3 gives only OK, and
     * any other value adds no buttons.
     */
    public static void showAlert(final  String Title, String Message, int drawable, int type, final Context current_context,
                                 final Class toClass) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                current_context);
        builder.setIcon(drawable);
        builder.setTitle(Title);
        builder.setMessage(Message);
        builder.setCancelable(false);
        switch (type) {
            case 1:
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface,
                                                int i) {

                                dialogInterface.dismiss();


                            }
                        });
                break;
            case 2:
                // For types 2 and 3 the context must be an Activity, because OK casts it in order
                // to finish it after starting toClass; a plain Context would throw
                // ClassCastException.
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface,
                                                int i) {

                                dialogInterface.dismiss();
                                current_context.startActivity(new Intent(current_context,toClass));


                                ((Activity) current_context).finish();

                            }
                        });
                builder.setNegativeButton(current_context
                                .getString(R.string.label_cancel),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface,
                                                int i) {

                                dialogInterface.dismiss();


                            }
                        });
                break;
            case 3:
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface,
                                                int i) {

                                dialogInterface.dismiss();
                                current_context.startActivity(new Intent(current_context,toClass));
                                ((Activity) current_context).finish();

                            }
                        });
                break;

            default:
                break;
        }
        builder.show();
    }
    public static String ChangeDateFormat(Date date){
        DateFormat formatter ;
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        // A null date returns null instead of throwing. A non-null date gives a two-digit day and
        // month and a four-digit year, joined by hyphens.
        if(date==null) return null;
        return formatter.format(date);
    }
    public static String getDateTimeStamp()
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // The millisecond count passes through a string and back unchanged, so the result is
        // today's date in the default time zone, with no time part, in the same pattern as
        // ChangeDateFormat.
        String dateTimeStamp = simpleDateFormat.format(new Date(Long.parseLong(String.valueOf(System.currentTimeMillis()))));

        return  dateTimeStamp;
    }
    public static int applicationVersionCode(final Context context) {
        PackageManager packageManager = context.getPackageManager();

        try {
            // Flags of 0 request only basic package info, which is enough to read versionCode.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws; the fixed APP_VERSION_CODE of 20 is
        // returned instead of the installed value.
        return APP_VERSION_CODE;
    }
}
