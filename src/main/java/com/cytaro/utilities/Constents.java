/*
 * Holds process-wide state as public static fields: fixed settings such as the database name,
 * timeouts and retry values, plus mutable fields that other code writes and reads, including the
 * shared database handle, the signed-in user's and school's identifiers, the current class,
 * section and subject choices, and device details. Nothing here synchronizes access, and most
 * fields stay null, zero or false until code elsewhere assigns them.
 */
package com.cytaro.utilities;

import android.support.v7.app.ActionBar;

import com.cytaro.database.AppDatabase;
import com.cytaro.model.BESpinner;
import com.cytaro.model.MsNotification;

import java.util.List;

public class Constents {

    public static final String DBName = "SKM";
    /**
     * The second timeout, 120000, is exactly twice this one.
     */
    public static final  int socketTimeout = 60000;
    public static final  int socketTimeout2 = 120000;
    public static final  int DEFAULT_MAX_RETRIES = 0;
    public static final  float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * Stays null until other code assigns a database, and every reader shares this one reference.
     */
    public static AppDatabase INSTANCE;

    public static String UniqueId;
    public static String UniqueName;
    public static String DistrictId;
    public static String BlockId;
    public static String ClusterId;
    public static String UdiseID;
    public static String SchoolName;
    public static int ClassIds;
    public static int SectionIds;
    public static int SubjectIds;
    public static int ClassId;
    public static int SectionId;
    public static int SubjectId;
    public static String EmployeeCode;
    public static String EmployeeName;
    public static String MobileNo;
    public static String Auth;
    public static int HomeChangePwd;
    public static int HomePayslip;
    public static int HomeProfile;
    public static int HomeDeptNotification;
    public static int SLAHome;
    public static int TestHome;
    public static int Home;
    /**
     * This flag, ProgramHeader and NotificationRunAtOnce start true, while the other non-constant
     * fields start at Java defaults.
     */
    public static boolean TrainerHeader = true;
    public static boolean ProgramHeader = true;

    public static int QYear;
    public static int QMonth;

    public static String FromClass;
    public static String ToClass;

    public static ActionBar actionBar;
    public static String SubjectName;

    public static String StudentId;
    public static String StudentName;

    public static String NotificationCount;
    public static String TestNo;
    public static MsNotification MsNotificationList;
    public static long ParentTableId;

    public static boolean NotificationRunAtOnce = true;
    public static List<BESpinner> staticListYear;

    public static String ALGO;
    public static String ALGOLEN;
    public static String SALGO;
    public static String PassCode = "YOUR_PASS_CODE";

    /**
     * Versions are kept as strings, so comparing them as text would put "10" before "2".
     */
    public static String DbVersion = "2";
    public static String IMEINO;
    public static String APKVersion = "1.3.2";
    public static String AndroidOSVersion;
    public  static String AndroidProductName;

    public static String IsClassAttendanceAuth;
    public static String IsMDMAttendanceAuth;

}
