/*
 * Provides static helpers for an Android app: full-width modal dialogs whose confirm button runs a
 * navigation step picked by an integer choice code, a salted SHA-256 password hash, Base64 string
 * conversion, spinner filling with fixed or ranged entries, and date parsing and formatting. Each
 * dialog method inflates a prompt layout and fills in its title and message. It blocks back-key
 * and outside-touch dismissal, sizes the window to the screen width, and applies one of four
 * animation codes before showing it. Two dialog paths copy values from the shared Constents fields
 * into a UserInfo row before navigating. Apart from three public static int fields, the class
 * keeps no state.
 */
package com.cytaro.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.HomeNavigation;
import com.cytaro.R;
import com.cytaro.fragmentnavigation.TeacherHomeNavigation;
import com.cytaro.model.BEAlgo;
import com.cytaro.model.BESpinner;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.UserInfo;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Utilities {



    /**
     * Public, static and not final, so any caller can read or reassign it. It holds 1024 here,
     * while the two fields below hold 5*1024 = 5120.
     */
    public static int ImageSize =1024;
    public static int VideoSize =5*1024;
    public static int OtherFileSize =5*1024;
    /**
     * Shows a one-button prompt. On press the dialog closes, then choice 2 starts the given
     * intent, choice 3 finishes ctx, and any other value only closes it. intent is dereferenced
     * only for choice 2, so callers using another choice may pass null. animationType 1 to 3 pick
     * a style, 4 sets no animation, and other values keep the window default.
     */
    public static void visibleErrorDialog(final Activity ctx, String heading, String msg, final Intent intent , final int choice,final int animationType) {
        // Inflated with a null root because the builder's setView attaches it to the dialog window
        // afterwards.
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_errorprompt, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ctx, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        // Back key and outside touches are ignored, so the button listener is the only way this
        // dialog closes.
        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        errTitle.setText(heading);
        errMsg.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismissing first means the dialog is no longer showing on ctx when choice 3
                // finishes it or another activity comes to the front.
                alertDialog.dismiss();

                if(choice==2){
                    ctx.startActivity(intent);
                }
                if(choice==3){
                    ctx.finish();
                }



            }
        });


        // Copying the window's current attributes first keeps every field not overridden below; a
        // fresh LayoutParams set directly would reset them to defaults.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Keeps the soft keyboard hidden while the prompt is up.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        // These write windowAnimations straight onto the window's attribute object after
        // setAttributes but before show(), so the chosen animation is in place when the dialog
        // first appears.
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }

    /**
     * Same layout and window setup as visibleErrorDialog. Here choice 2 adds NEW_TASK and
     * CLEAR_TASK to the caller's intent before starting it, so the target starts as the root of a
     * fresh task and the current task's activities are cleared. Other choices only close the
     * dialog. The flags are added to the passed Intent object itself, so reusing that object later
     * keeps them.
     */
    public static void visibleInformationDialog(final Activity ctx, String heading, String msg, final Intent intent , final int choice,final int animationType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_errorprompt, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ctx, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        errTitle.setText(heading);
        errMsg.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                if(choice==2){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ctx.startActivity(intent);
                }


            }
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }


    /**
     * One-button prompt whose choice 2 opens the file at filePath in a PDF viewer. filePath must
     * lie under a location shared by the FileProvider registered with the authority package name
     * plus ".provider", or getUriForFile throws IllegalArgumentException.
     */
    public static void visibleInformationDialogPDfDownload(final Activity ctx, String heading, String msg, final Intent intent , final int choice,final int animationType,final String filePath) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_errorprompt, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ctx, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        errTitle.setText(heading);
        errMsg.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                if(choice==2){

                    // ACTION_VIEW with the explicit "application/pdf" type lets the system pick
                    // among apps that declare they can view PDFs.
                    Intent intents = new Intent(Intent.ACTION_VIEW);
                    intents.setDataAndType(FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", new File(filePath)), "application/pdf");
                    // The receiving app cannot read this app's private files, so read permission
                    // on the content URI is granted for this launch.
                    intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ctx.startActivity(intents);

                }


            }
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }

    /**
     * Variant for screens hosted as fragments. Choice 2 pops the back stack of the fragment's
     * manager, choice 3 swaps a home fragment into R.id.content_frame, choice 4 rebuilds the given
     * fragment's view, and other values only close the dialog. fragment must still be attached
     * when the button is pressed, because choices 3 and 4 reach the manager through its activity.
     */
    public static void visibleInformationDialogFragment(final Activity activity, String heading, String msg, final Fragment fragment , final int choice,final int animationType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_errorprompt, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(activity, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        errTitle.setText(heading);
        errMsg.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                if(choice==2){

                    fragment.getFragmentManager().popBackStack();

                }
                else if (choice==3){

                    Fragment f = null;
                    // Constents.HomeProfile equal to 1 selects HomeNavigation; every other value,
                    // including 0, selects TeacherHomeNavigation.
                    if(Constents.HomeProfile==1){
                        f = new HomeNavigation();
                    }
                    else{
                        f = new TeacherHomeNavigation();
                    }


                    FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    // Custom animations apply only to operations added after them, so this must
                    // precede replace().
                    ft.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                    ft.replace(R.id.content_frame, f);
                    // No addToBackStack call is made, so the fragment replaced in content_frame
                    // cannot be returned to with the back key.
                    ft.commit();
                }
                else if(choice==4){


                    FragmentTransaction fragment1 =  fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    fragment1.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);

                    // Detach and re-attach to refresh the fragment's view
                    fragment1.detach(fragment).attach(fragment).commit();


                }
            }
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }
    /**
     * Two-button prompt where the no button only closes it and the yes button acts on choice.
     * Choice 2 saves a UserInfo built from the Constents employee code, name and mobile number,
     * then starts intent as the root of a new task. Choice 3 starts intent with CLEAR_TOP,
     * NEW_TASK and CLEAR_TASK. Other choices only close the dialog.
     */
    public static void visibleTwoInformationDialog(final Activity ctx, String heading, String msg, final Intent intent , final int choice,final int animationType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_errorprompt_two_button, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ctx, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        TextView btnNo=   (TextView)  view.findViewById(R.id.btn_No);
        errTitle.setText(heading);
        errMsg.setText(msg);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                if(choice==2){
                    UserInfo userInfo=new UserInfo();
                    userInfo.setEmployeeCode(Constents.EmployeeCode);
                    userInfo.setEmployeeName(Constents.EmployeeName);
                    userInfo.setMobileNo(Constents.MobileNo);
                    // Unlike the matching branch in visibleYesNoTwoInformationDialog, no DeleteAll
                    // call precedes this insert.
                    Constents.INSTANCE.userInfo().insertAll(userInfo);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ctx.startActivity(intent);
                }

                if(choice==3){
                    // Same launch as choice 2, without the save and with CLEAR_TOP also set.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ctx.startActivity(intent);
                }


            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();


            }
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }

    /**
     * Two-button prompt whose button labels come from btYes and btNo. The yes button acts on
     * choice: 2 saves a fuller profile and then starts intent in a new task, 3 launches intent
     * with clearing flags, 4 adds the home category and NEW_TASK, and 5 starts intent and finishes
     * ctx. Any other value, and the no button, just close the dialog.
     */
    public static void visibleYesNoTwoInformationDialog(final Activity ctx, String heading, String msg, String btYes, String btNo, final Intent intent , final int choice,final int animationType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_errorprompt_two_button, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(ctx, R.style.Fullscreen);
        alertDialogBuilderUserInput.setView(view);

        alertDialogBuilderUserInput.setCancelable(false);
        TextView errTitle=   (TextView)  view.findViewById(R.id.errTitle);
        TextView errMsg =   (TextView)  view.findViewById(R.id.txterror);
        TextView btnYes=   (TextView)  view.findViewById(R.id.btn_yes);
        TextView btnNo=   (TextView)  view.findViewById(R.id.btn_No);
        errTitle.setText(heading);
        errMsg.setText(msg);
        btnYes.setText(btYes);
        btnNo.setText(btNo);
        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                if(choice==2){
                    // Every value is read from the shared Constents fields at click time, so they
                    // must already hold the current user's data when yes is pressed.
                    UserInfo userInfo=new UserInfo();
                    userInfo.setEmployeeCode(Constents.EmployeeCode);
                    userInfo.setEmployeeName(Constents.EmployeeName);
                    userInfo.setMobileNo(Constents.MobileNo);
                    userInfo.setUdiseID(Constents.UdiseID);
                    userInfo.setSchoolName(Constents.SchoolName);
                    // Integer.parseInt throws NumberFormatException if FromClass or ToClass is
                    // null or not a decimal integer. Because the dialog is already dismissed, the
                    // save and launch are then skipped with no message shown.
                    userInfo.setFromClass(Integer.parseInt(Constents.FromClass));
                    userInfo.setToClass(Integer.parseInt(Constents.ToClass));
                    userInfo.setIsClassAttendanceAuth(Constents.IsClassAttendanceAuth);
                    userInfo.setIsMDMAttendanceAuth(Constents.IsMDMAttendanceAuth);

                    userInfo.setDistrictId(Constents.DistrictId);
                    userInfo.setBlockId(Constents.BlockId);
                    userInfo.setClusterId(Constents.ClusterId);

                    // Order matters: calling insertAll first would let DeleteAll run after the new
                    // row had been written.
                    Constents.INSTANCE.userInfo().DeleteAll();
                    Constents.INSTANCE.userInfo().insertAll(userInfo);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ctx.startActivity(intent);
                }

                if(choice==3){
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ctx.startActivity(intent);
                }

                if(choice==4){

                    // Adds CATEGORY_HOME to whatever action the caller set, with NEW_TASK so the
                    // target starts in its own task.
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }

                if(choice==5){
                    // Starting first and then finishing ctx takes the current screen off the back
                    // stack, so pressing back in the new activity does not return to it.
                    ctx.startActivity(intent);
                    ctx.finish();
                }


            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();


            }
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        alertDialog.getWindow().setAttributes(lp);
        if(animationType==1)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if(animationType==2)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if(animationType==3)
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        if(animationType==4)
            alertDialog.getWindow().getAttributes().windowAnimations = 0;


        alertDialog.show();
    }

   /**
    * Trims surrounding whitespace and encodes the UTF-8 bytes with Base64.DEFAULT, which ends the
    * output with a newline and wraps long output every 76 characters. For example, "  ab " becomes
    * "YWI=" followed by a newline. Any exception, including one from a null input, yields the
    * empty string instead.
    */
   public static String StringToBase64(String inputdata)
    {
        String sbase64 = "";

        try {
            sbase64 = Base64.encodeToString(inputdata.trim().getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e){

        }
        return sbase64;
    }

    /**
     * Decodes Base64.DEFAULT text back to a UTF-8 string, but whitespace that StringToBase64
     * trimmed is not restored. Returns null rather than an empty string when the input is null or
     * not valid Base64, so callers must check for null.
     */
    public static String Base64Decode(String base64)
    {
        String sbase64 = null;

        try {
            byte[] dData = Base64.decode(base64, Base64.DEFAULT);
            sbase64 = new String(dData, "UTF-8");
        } catch (Exception e){

        }
        return sbase64;
    }

    /**
     * Returns a salted hash pair: H is SHA-256 of (SHA-256 of the UTF-8 password followed by 16
     * random bytes S), and both H and S are returned as Base64 text. S is fresh on every call, so
     * the same password gives a different H each time, and H can only be recomputed from the
     * password together with the returned S. Sizes: the 32-byte digest plus the 16-byte S makes 48
     * bytes (384 bits), hashed back to 32 bytes. H is then 44 Base64 characters and S is 24, each
     * followed by a newline.
     */
    public static BEAlgo getUStr(String password) throws Exception {
        // Step 1. Take the password P provided by the user and hash it using the SHA-
        // 256 hashing algorithm.
        byte[] p = password.getBytes("UTF-8");
        p = HashPassword(p);

        //.Step 2. Generate a new 16 byte sequence of bytes (S). 16 bytes corresponds to
        // 128 bits

        byte[] s = GenerateS(16);

        //Step 3. Append the hashed password P and the 16 byte sequence S together.
        // This gives a combined sequence of size 384 bits
        byte[] pPlusS = AppendByteArray(p,s);

        //Step 4. Take the hash generated at step 3 and hash it using the SHA-256
        // algorithm
        p = HashPassword(pPlusS);
        String pHs =new String(p);

        // Step 5. Convert the hashed output from step 4 to a Base64 String (H), the S
        // from step 2 to a Base64 String (S)
        String hBase64 = android.util.Base64.encodeToString(p, Base64.DEFAULT);
        String sBase64 = android.util.Base64.encodeToString(s, Base64.DEFAULT);




        // BEAlgo carries only the two Base64 strings; the raw digest and salt bytes are not
        // returned.
        BEAlgo bEAlgo=new BEAlgo();
        bEAlgo.setHBase(hBase64);
        bEAlgo.setSBase(sBase64);

        return bEAlgo;

    }

    /**
     * Returns the 32-byte SHA-256 digest of bytes, using a new MessageDigest on every call so no
     * digest state carries over between calls. Throws if the platform provides no SHA-256
     * implementation.
     */
    public static byte[] HashPassword(byte[] bytes) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        return messageDigest.digest(bytes);
    }


    /**
     * Builds a new array of length p.length + s.length holding p and then s. The index i carries
     * on from where the first loop stopped, so with 32 and 16 bytes, s lands at positions 32 to
     * 47.
     */
    private static byte[] AppendByteArray(byte[] p, byte[] s) {
        byte[] ps = new byte[p.length + s.length];
        int i = 0;
        for (int x = 0; x < p.length; x++) {
            ps[i] = p[x];
            i++;
        }
        for (int y = 0; y < s.length; y++) {
            ps[i] = s[y];
            i++;
        }
        return ps;
    }


    /**
     * Fills numberOfBytes bytes from a new SecureRandom; 16 gives the 128-bit S that getUStr uses.
     * A negative count throws NegativeArraySizeException.
     */
    private static byte[] GenerateS(int numberOfBytes) throws Exception
    {
        SecureRandom rand = new SecureRandom();
        byte[] bytesToReturn = new byte[numberOfBytes];
        rand.nextBytes(bytesToReturn);
        return bytesToReturn;
    }

    /**
     * Checks only that a file exists at the path getDatabasePath resolves for dbName in the app's
     * database directory. It does not open the file or inspect its contents.
     */
    public static boolean doesDatabaseExist(Context ctx, String dbName) {
        File dbFile = ctx.getDatabasePath(dbName);

        return dbFile.exists();
    }

    /**
     * Fills MonthSpinner with a placeholder entry with id "0", followed by the twelve months in
     * Hindi with ids "1" to "12". List position therefore equals month number, and position 0
     * means nothing is chosen yet. The selection is reset to the placeholder and the spinner is
     * enabled.
     */
    public static  void BindMonthInHindi(final Context context, Spinner MonthSpinner){


        List categories = new ArrayList();


        categories.add(new BESpinner("0","चुनिये"));

        categories.add(new BESpinner("1","जनवरी"));
        categories.add(new BESpinner("2","फरवरी"));
        categories.add(new BESpinner("3","मार्च"));
        categories.add(new BESpinner("4","अप्रैल"));
        categories.add(new BESpinner("5","मई"));
        categories.add(new BESpinner("6","जून"));
        categories.add(new BESpinner("7","जुलाई"));
        categories.add(new BESpinner("8","अगस्त"));
        categories.add(new BESpinner("9","सितम्बर"));
        categories.add(new BESpinner("10","अक्टूबर"));
        categories.add(new BESpinner("11","नवम्बर"));
        categories.add(new BESpinner("12","दिसंबर"));

        ArrayAdapter dataAdapter = new ArrayAdapter(context,R.layout.actvity_custom_spinner,categories);

        MonthSpinner.setAdapter(dataAdapter);
        MonthSpinner.setSelection(0);
        MonthSpinner.setEnabled(true);


    }


    /**
     * Uses the caller's yearsList exactly as given, adding no placeholder, then selects position
     * 0. Any placeholder must therefore be the list's first element. The adapter is built on the
     * application context rather than the context passed in.
     */
    public static  void BindYears(Context context,Spinner YearSpinner, List<BESpinner> yearsList){
        ArrayAdapter dataAdapter = new ArrayAdapter(context.getApplicationContext(), R.layout.actvity_custom_spinner,yearsList);
        YearSpinner.setAdapter(dataAdapter);
        YearSpinner.setSelection(0);
        YearSpinner.setEnabled(true);
    }

    /**
     * Builds a placeholder with id "0", the letters A to Z with ids "1" to "26", and a final Hindi
     * entry with id "27", 28 entries in all. The placeholder is selected.
     */
    public static  void BindSection(Context context,Spinner SectionSpinner){



        List categories = new ArrayList();

        categories.add(new BESpinner("0","चुनिये"));

        categories.add(new BESpinner("1","A"));
        categories.add(new BESpinner("2","B"));
        categories.add(new BESpinner("3","C"));
        categories.add(new BESpinner("4","D"));
        categories.add(new BESpinner("5","E"));
        categories.add(new BESpinner("6","F"));
        categories.add(new BESpinner("7","G"));
        categories.add(new BESpinner("8","H"));
        categories.add(new BESpinner("9","I"));
        categories.add(new BESpinner("10","J"));

        categories.add(new BESpinner("11","K"));
        categories.add(new BESpinner("12","L"));
        categories.add(new BESpinner("13","M"));
        categories.add(new BESpinner("14","N"));
        categories.add(new BESpinner("15","O"));
        categories.add(new BESpinner("16","P"));
        categories.add(new BESpinner("17","Q"));
        categories.add(new BESpinner("18","R"));
        categories.add(new BESpinner("19","S"));
        categories.add(new BESpinner("20","T"));
        categories.add(new BESpinner("21","U"));
        categories.add(new BESpinner("22","V"));
        categories.add(new BESpinner("23","W"));
        categories.add(new BESpinner("24","X"));
        categories.add(new BESpinner("25","Y"));
        categories.add(new BESpinner("26","Z"));
        categories.add(new BESpinner("27","सभी"));

        ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.actvity_custom_spinner,categories);
        SectionSpinner.setAdapter(dataAdapter);
        SectionSpinner.setSelection(0);
        SectionSpinner.setEnabled(true);



    }

    /**
     * Builds a placeholder with id "0", one entry per class from FromClass to ToClass inclusive
     * with id and label both set to the number, then a closing entry with id ToClass+1. For
     * example, 1 to 5 gives ids 0, 1 to 5 and 6, seven entries in all. If FromClass exceeds
     * ToClass the loop adds nothing, leaving only the placeholder and the closing entry. A null
     * FromClass or ToClass throws NullPointerException on unboxing.
     */
    public static  void BindClass(Context context,Spinner ClassSpinner,Integer FromClass,Integer ToClass){
        List categories = new ArrayList();

        categories.add(new BESpinner("0","चुनिये"));
        for (int i = FromClass; i <= ToClass; i++) {
            categories.add(new BESpinner(String.valueOf(i),String.valueOf(i)));
        }

        categories.add(new BESpinner(String.valueOf(ToClass+1),"सभी"));

        ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.actvity_custom_spinner,categories);
        ClassSpinner.setAdapter(dataAdapter);
        ClassSpinner.setSelection(0);
        ClassSpinner.setEnabled(true);
    }

    /**
     * Works like BindClass but builds ClassMaster items, adds no closing entry after ToClass, and
     * uses the activity_custom_spinner_update layout. For example, 1 to 5 gives six entries with
     * ids 0 to 5.
     */
    public static  void TeacherSLABindClass(Context context,Spinner ClassSpinner,Integer FromClass,Integer ToClass){
        List categories = new ArrayList();

        categories.add(new ClassMaster("0","चुनिये"));
        for (int i = FromClass; i <= ToClass; i++) {
            categories.add(new ClassMaster(String.valueOf(i),String.valueOf(i)));
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.activity_custom_spinner_update,categories);
        ClassSpinner.setAdapter(dataAdapter);
        ClassSpinner.setSelection(0);
        ClassSpinner.setEnabled(true);
    }

    /**
     * Parses dateString with CurrentDateFormat, then formats and re-parses the result with
     * OnlyDateFormat, so fields missing from the second pattern fall back to their defaults. For
     * example, a value with time 14:20, parsed with a date-and-time pattern and then reduced with
     * a date-only pattern, comes back at 00:00 on the same day. Returns null when either parse
     * throws ParseException.
     */
    public static Date formatDate(String dateString, String CurrentDateFormat, String OnlyDateFormat) {
        Date dt = null;

        try {
            // Both formatters are created per call and use the default locale and time zone, so no
            // SimpleDateFormat instance is shared between calls.
            DateFormat sdf = new SimpleDateFormat(CurrentDateFormat);
            dt = sdf.parse(dateString);

            SimpleDateFormat startDateFormatter = new SimpleDateFormat(OnlyDateFormat);
            dt = startDateFormatter.parse(startDateFormatter.format(dt));
        } catch (ParseException e) {
            e.printStackTrace();
            dt = null;
        }
        return dt;
    }

    /**
     * Formats date with the "dd-MM-yyyy" pattern, with day and month zero-padded to two digits:
     * the third of May becomes "03-05-" followed by the four-digit year. A null date gives null.
     */
    public static String  ChangeDateFormat(Date date) {
        String dateString=null;
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        if(date==null)
            dateString =null;
        else
            dateString = df.format(date);

        return dateString;
    }


}
