/*
 * Runs a periodic assessment on screen. It picks a random set of question images for the class and
 * subject held in Constents, and the student marks each one as OK or No. Answers go into a scratch
 * result table: onCreate empties it and adds a placeholder row per question, OK and NO rewrite the
 * row for the question on screen, and Previous and Next read it back to restore the button state.
 * One ListIterator tracks the position, with its cursor kept just after the displayed question.
 * Submit asks for confirmation, then SaveResult writes a master row and one detail row per
 * question and opens the result screen.
 */
package com.cytaro.shalakosh.school.assessment.periodicassessment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.zoom.TouchImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class StartExam extends AppCompatActivity {

    /**
     * Zoomable view that shows the current question, which is an image file rather than text.
     */
    private  TouchImageView qDisplay;

    private int ctNoOFQ;
    /**
     * Number of questions loaded for this exam, used as the denominator of the "n/N" label and to
     * detect the last question.
     */
    private int NoOfQ;
    /**
     * Question currently on screen; OK, NO, DisplayAns and Answerd all act on it.
     */
    private  MSPeriodicQuestion md;
    private   List<MSPeriodicQuestion> MsQuestionDetailList;
    /**
     * Navigation cursor over the question list. Between calls it sits just after md, so
     * previousIndex() is md's index and nextIndex() is one past it.
     */
    private ListIterator<MSPeriodicQuestion> Iteratorlist;
    private TextView NoOfQuestionNavigation;
    /**
     * LinOk and LinNo encode the current answer: the chosen one is disabled and dimmed, and both
     * enabled means no answer yet.
     */
    private LinearLayout LinOk,LinNo,FinalSubmit,LinADis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam);

        qDisplay=(TouchImageView) findViewById(R.id.qDisplay);
        NoOfQuestionNavigation=(TextView) findViewById(R.id.NoOfQuestionNavigation);
        LinADis=(LinearLayout) findViewById(R.id.LinADis);
        LinNo=(LinearLayout) findViewById(R.id.LinNo);
        LinOk=(LinearLayout) findViewById(R.id.LinOk);
        FinalSubmit=(LinearLayout) findViewById(R.id.FinalSubmit);

        // Stores the database handle in the shared Constents holder, which every other method here
        // reads through Constents.INSTANCE.
        Constents.INSTANCE=AppDatabase.getAppDatabase(this);

        // Clears the scratch result table so rows from an earlier exam are not picked up by the
        // getAll calls in SaveResult.
        Constents.INSTANCE.DAAssessmentResultDummyInfo().DeleteAll();

        SimpleDateFormat sdf = new SimpleDateFormat("MM");String MM=sdf.format(Calendar.getInstance().getTime());

        // Month and year are captured once at exam start into Constents and copied into the master
        // row by SaveResult.
        Constents.QMonth=Integer.parseInt(MM);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");String yyyy=sdf2.format(Calendar.getInstance().getTime());

        Constents.QYear=Integer.parseInt(yyyy);

        Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAll();

        MsQuestionDetailList = Constents.INSTANCE.DAMSPeriodicQuestionInfo().
                getRandomMsQuestionDetail (Constents.ClassId, String.valueOf(Constents.SubjectId));

        // With an empty list NoOfQ is 0, Start shows nothing and Next has nothing to move to.
        NoOfQ=MsQuestionDetailList.size();

        Iteratorlist = MsQuestionDetailList.listIterator();
        // Submit stays hidden until ButtonEnable runs while the last question is displayed.
        FinalSubmit.setVisibility(View.INVISIBLE);

        // Gives every question a placeholder row up front, so questions never answered are still
        // counted by SaveResult, as not selected (option 5).
        for (final MSPeriodicQuestion q : MsQuestionDetailList) {
            UnAnswerd(q);
        }

        Start();
    }


    /**
     * Shows the first question; it must run after the iterator is created and the placeholder rows
     * exist.
     */
    protected void  Start()
    {
        if(Iteratorlist.hasNext())
        {

            // ctNoOFQ keeps its default 0 here, so the label reads "1/N" for the first question.
            NoOfQuestionNavigation.setText(ctNoOFQ + 1+"/"+String.valueOf(NoOfQ));
            md=Iteratorlist.next();

            Bitmap b= BitmapFactory.decodeFile(md.getIMAGEPATH());
            // Every question image is forced to 3000×1800 whatever its own aspect ratio, and the
            // zoom is then capped at 3×.
            Bitmap bitmapgallery= Bitmap.createScaledBitmap(b,3000,1800,true);
            qDisplay.setImageBitmap(bitmapgallery);

            qDisplay.invalidate();
            qDisplay.setMaxZoom(3f);
        }

    }

    /**
     * Moves back one question. Example with question 3 (index 2) on screen: previousIndex() is 2,
     * the first previous() returns index 2, the label becomes "2/N", the second previous() returns
     * index 1 as md, and next() puts the cursor back at 2, so previousIndex() is 1, matching the
     * new md.
     */
    public void Previous(View view)
    {
        // Does nothing while the first question (index 0) is on screen.
        if (Iteratorlist.previousIndex() > 0) {
            // Step back over the question on screen so previous() returns the one before it.
            Iteratorlist.previous();

            if(Iteratorlist.previousIndex()==NoOfQ -1)
            {
                FinalSubmit.setVisibility(View.VISIBLE);
            }
            else
            {
                FinalSubmit.setVisibility(View.INVISIBLE);
            }

            Constents.INSTANCE.DAAssessmentResultDummyInfo().getAll();

            NoOfQuestionNavigation.setText(Iteratorlist.previousIndex()+1+"/"+String.valueOf(NoOfQ));
            md=Iteratorlist.previous();
            // Keep the cursor just after the question on screen, as Next expects.
            Iteratorlist.next();


            Bitmap b= BitmapFactory.decodeFile(md.getIMAGEPATH());
            Bitmap bitmapgallery= Bitmap.createScaledBitmap(b,3000,1800,true);
            qDisplay.setImageBitmap(bitmapgallery);

            qDisplay.invalidate();
            qDisplay.setMaxZoom(3f);

            // Restores the buttons from the saved row: a real option disables that button, while
            // option 5 (placeholder) or no row re-enables both.
            if(getSelectedOption(md)!=null)
            {
                getSelectedOption(md).getSelectOption();

                if(getSelectedOption(md).getSelectOption() != 5)
                {
                    ButtonEnable(getSelectedOption(md).getSelectOption());
                }
                else
                {
                    reset();
                }


            }
            else
            {
                reset();
            }
        }
    }

    /**
     * Moves forward one question, but only after the current one has an answer; on the last
     * question it does nothing.
     */
    public void Next(View view){


        // Both buttons enabled means neither OK nor NO was chosen for this question, so a warning
        // is shown instead of moving on.
        if((LinOk.isEnabled() && LinNo.isEnabled()))
        {

            WarningMessage(StartExam.this, Message.alertTitle003, Message.msg037, null,1,2);
        }
        else
        {
            if (Iteratorlist.hasNext()) {

                Constents.INSTANCE.DAAssessmentResultDummyInfo().getAll();

                // The label is built from nextIndex() before next() advances, so with index 3
                // next, it reads "4/N".
                NoOfQuestionNavigation.setText(Iteratorlist.nextIndex() +1+"/"+String.valueOf(NoOfQ));
                md=Iteratorlist.next();

                Bitmap b= BitmapFactory.decodeFile(md.getIMAGEPATH());
                Bitmap bitmapgallery= Bitmap.createScaledBitmap(b,3000,1800,true);
                qDisplay.setImageBitmap(bitmapgallery);

                qDisplay.invalidate();
                qDisplay.setMaxZoom(3f);

                if(getSelectedOption(md)!=null)
                {
                    if(getSelectedOption(md).getSelectOption() != 5)
                    {
                        ButtonEnable(getSelectedOption(md).getSelectOption());
                    }
                    else
                    {
                        reset();
                    }


                }
                else
                {
                    reset();
                }
            }
        }


    }

    /**
     * Shows the image resource i in a borderless, centred popup that closes on touch or by itself
     * after 3 seconds.
     */
    public void AttemptDialog(int i)
    {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.custom_dialog_ok_cancel, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);

        ImageView img=(ImageView) promptsView.findViewById(R.id.yesno);
        img.setImageResource(i);
        img.setVisibility(View.VISIBLE);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        // Apply the newly created layout parameters to the alert dialog window
        lp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Set background dialog
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        promptsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });

        // The delayed check of isShowing avoids dismissing a dialog the student already closed by
        // touch.
        final Handler handler  = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Looks up the correct option for the displayed question's SUBQUESTIONID and shows it in a
     * self-closing popup that closes after 3 seconds or on touch.
     */
    public void DisplayAns(View view)
    {
        String SelectOption=String.valueOf(Constents.INSTANCE.DAMSPeriodicQuestionInfo().
                getMsQuestionDetaiTextResult (md.getSUBQUESTIONID()));

        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.custom_dialog_ok_cancel, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Fullscreen);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);

        TextView txtResult=(TextView)promptsView.findViewById(R.id.result);
        txtResult.setVisibility(View.VISIBLE);
        txtResult.setTextColor(Color.BLACK);
        // Hindi text stating that the correct option is the value looked up above.
        txtResult.setText("सही विकल्प "+SelectOption+" है|");



        final AlertDialog alertDialog = alertDialogBuilder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        // Apply the newly created layout parameters to the alert dialog window
        lp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Set background dialog
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        promptsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });

        final Handler handler  = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        };
        handler.postDelayed(runnable, 3000);

    }

    /**
     * OK is stored as answered 1 and option 1, the only combination that earns the question's
     * marks.
     */
    public void OK(View view)
    {
        ButtonEnable(1);
        Answerd(1,1);
    }

    /**
     * NO is stored as answered 0 and option 2, which scores zero.
     */
    public void NO(View view)
    {
        ButtonEnable(2);
        Answerd(0,2);
    }

    /**
     * Marks option i (1 = OK, 2 = NO) as chosen by disabling and dimming its button and
     * re-enabling the other; any other value leaves both buttons unchanged.
     */
    public void ButtonEnable(int i)
    {
        // nextIndex() equals NoOfQ only while the last question is displayed, so Submit appears
        // once that question gets an answer, including when it is restored by Previous or Next.
        if(Iteratorlist.nextIndex()==NoOfQ )
        {
            FinalSubmit.setVisibility(View.VISIBLE);
        }

        if(i==1)
        {
            LinOk.setEnabled(false);
            LinOk.setAlpha(0.5f);

            LinNo.setEnabled(true);
            LinNo.setAlpha(1.0f);
        }
        else if(i==2)
        {
            LinOk.setEnabled(true);
            LinOk.setAlpha(1.0f);

            LinNo.setEnabled(false);
            LinNo.setAlpha(0.5f);
        }
    }

    /**
     * Builds a result row for md from the chosen option, saves it through
     * IfQuestionInTestResultDummy and shows the tick or cross popup.
     */
    public void Answerd(int answered,int SelectOption)
    {
        PeriodicAssessmentResultDummy pr=new PeriodicAssessmentResultDummy();
        pr.setQuestionId(md.getSUBQUESTIONID());
        pr.setAnswered(answered);
        pr.setSelectOption(SelectOption);
        pr.setResponseTime(new Date());
        pr.setAttemptQuestion(1);
        // Marks come from the question's QUESTIONMARKS only for option 1; every other option
        // records 0.
        if(SelectOption==1)
        {
            pr.setMarksObtained(md.getQUESTIONMARKS());
        }
        else
        {
            pr.setMarksObtained(0);
        }

        IfQuestionInTestResultDummy(pr);
        if(answered==1)
        {
            AttemptDialog(R.drawable.ansok);
        }
        else
        {
            AttemptDialog(R.drawable.ansno);
        }


    }

    /**
     * Upsert keyed on question id: it updates the existing row when one is found, otherwise
     * inserts obj. The placeholder rows from onCreate mean the update branch is the usual one.
     */
    public void IfQuestionInTestResultDummy(PeriodicAssessmentResultDummy obj)
    {

        int count=Constents.INSTANCE.DAAssessmentResultDummyInfo().FoundQuestionInAssessmentResultDummy(obj.getQuestionId());

        if((count>0))
        {
            Constents.INSTANCE.DAAssessmentResultDummyInfo().UpdateAssessmentResultDummy(
                    obj.getAnswered(),
                    obj.getSelectOption(),
                    obj.getMarksObtained(),
                    new Date(),
                    obj.getAttemptQuestion(),
                    obj.getQuestionId());
        }
        else
        {
            Constents.INSTANCE.DAAssessmentResultDummyInfo().insert(obj);
        }

    }

    /**
     * Placeholder row for a question not yet answered: 5 is the "no selection" value checked by
     * Previous, Next and SaveResult, and an attempt count of 0 keeps it apart from answered rows.
     */
    public void UnAnswerd(MSPeriodicQuestion mdQ)
    {
        PeriodicAssessmentResultDummy pr=new PeriodicAssessmentResultDummy();

        pr.setQuestionId(mdQ.getSUBQUESTIONID());
        pr.setAnswered(5);
        pr.setSelectOption(5);
        pr.setMarksObtained(0);
        pr.setAttemptQuestion(0);
        Constents.INSTANCE.DAAssessmentResultDummyInfo().insert(pr);

    }


    /**
     * Restores the "no answer" state that Next refuses to move past.
     */
    public void reset()
    {
        LinOk.setEnabled(true);
        LinNo.setEnabled(true);
        LinOk.setAlpha(1.0f);
        LinNo.setAlpha(1.0f);


    }

    /**
     * Returns the scratch row for q's SUBQUESTIONID; callers handle a null result as unanswered.
     */
    public PeriodicAssessmentResultDummy getSelectedOption(MSPeriodicQuestion q)
    {

        return Constents.INSTANCE.DAAssessmentResultDummyInfo().
                SelectQuestionInAssessmentResultDummy(q.getSUBQUESTIONID());

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks for confirmation; only on OK and a successful SaveResult does it open the result screen
     * and finish, otherwise the student stays on the exam.
     */
    public void Submit(View view)
    {


        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.custom_dialog_two_button_conformation, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Fullscreen);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);

        TextView title = (TextView) promptsView.findViewById(R.id.DTitle);
        TextView msg = (TextView) promptsView.findViewById(R.id.DMsg);
        Button btn_Ok = (Button) promptsView.findViewById(R.id.DOk);
        Button btn_no = (Button) promptsView.findViewById(R.id.DNo);

        btn_Ok.setText(Message.alertmsg001);
        btn_no.setText(Message.alertmsg002);

        title.setText(Message.alertTitle001);
        msg.setText(Message.msg031);

        final AlertDialog alertDialog = alertDialogBuilder.create();

        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (SaveResult()) {
                    Intent intent = new Intent(StartExam.this, PeriodicAssessmentResultActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        // Apply the newly created layout parameters to the alert dialog window
        lp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Set background dialog
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Converts the scratch rows into one master row plus one detail row per question; it returns
     * true only if every step finishes without an exception.
     */
    public boolean SaveResult()
    {
        boolean b=false;

        try
        {


            List<PeriodicAssessmentResultDummy>  assessmentResultDummy=Constents.INSTANCE.DAAssessmentResultDummyInfo().getAll();

            long total_question=0,
                    true_question=0,
                    false_question=0,
                    notSelectionQuestion=0;

            long totalMarks=0,
                    Marks=0;

            for (PeriodicAssessmentResultDummy R : assessmentResultDummy)
            {
                // Sums the answered flags, so each OK adds 1. Example: 10 rows with 7 OK and 3 NO
                // give totalMarks 7 and Marks (7*100)/10 = 70, using integer division.
                totalMarks=totalMarks+R.getAnswered();

                total_question=total_question+1;

                // Option 1 counts as true, 5 as not selected, and any other value as false.
                if(R.getSelectOption()==1)
                {

                    true_question=true_question+1;
                }
                else if(R.getSelectOption()==5)
                {
                    notSelectionQuestion=notSelectionQuestion+1;
                }
                else
                {
                    false_question=false_question+1;
                }


            }

            try
            {
                // With no rows total_question is 0; the division then throws, the exception is
                // caught, and Marks stays 0.
                Marks=(totalMarks*100)/total_question;

            }
            catch (Exception ex)
            {

            }

            // insert Parent Table
            PeriodicAssessmentDetailMaster pdm=new PeriodicAssessmentDetailMaster();
            pdm.setStudentId(Constents.StudentId);
            pdm.setStudentName(Constents.StudentName);
            pdm.setSectionId(Constents.SectionId);
            pdm.setTeacherId(Constents.EmployeeCode);
            pdm.setTotalQuestion(total_question);
            pdm.setTotalTrueQuestion(true_question);
            pdm.setTotalFalseQuestion(false_question);
            pdm.setTotalNotSelectionQuestion(notSelectionQuestion);
            pdm.setClassId(Constents.ClassId);
            pdm.setSubjectId(Constents.SubjectId);
            pdm.setUploadStatus("N");

            pdm.setQMonth(Constents.QMonth);
            pdm.setQYear(Constents.QYear);
            pdm.setExamDate(new Date());
            pdm.setRecordSatus(1);

            pdm.setAttendanceStatus("P");

            // Keeps the new master row's id in Constents.ParentTableId; each detail row below
            // links to it through setAssessmentDetailMasterNo.
            Constents.ParentTableId = Constents.INSTANCE.DAPeriodicAssessmentDetailMasterInfo().insert(pdm);

            List<PeriodicAssessmentResultDummy>  Rdummy=Constents.INSTANCE.DAAssessmentResultDummyInfo().getAll();

            List<PeriodicAssessmentDetail> detailList = new ArrayList<PeriodicAssessmentDetail>();
            int ctrow=0;
            for (PeriodicAssessmentResultDummy Q : Rdummy) {

                // Row counter starting at 1, in the order getAll returns the scratch rows.
                ctrow=ctrow+1;

                PeriodicAssessmentDetail assessment_detail = new PeriodicAssessmentDetail();
                assessment_detail.setAssessmentDetailMasterNo (Constents.ParentTableId);
                assessment_detail.setStudentId(Constents.StudentId);
                assessment_detail.setQuestionId(Q.getQuestionId());
                assessment_detail.setGivenAnswerNo(Q.getSelectOption());
                // The scratch answered flag (1 for OK, 0 for NO, 5 for untouched) is stored as
                // IsCorrect, and the chosen option as the given answer number.
                assessment_detail.setIsCorrect(Q.getAnswered());
                assessment_detail.setUploadStatus("N" );
                assessment_detail.setExamDate(new Date());
                assessment_detail.setRowCt(ctrow);
                assessment_detail.setMarksObtained(Q.getMarksObtained());
                assessment_detail.setAttemptQuestion(Q.getAttemptQuestion());
                detailList.add(assessment_detail);
            }

            Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().insertAll(detailList);

            // Reached only after both inserts succeed; any exception leaves b false, so Submit
            // does not leave the exam.
            b=true;
        }
        catch (Exception ex)
        {

        }



        return b;


    }

    /**
     * Shows Title and Message in a centred, non-cancelable dialog whose single button only closes
     * it.
     */
    public static void WarningMessage(final Activity myActivity, String Title, String Message, final Intent intent, int i, int acivity)
    {
        LayoutInflater li = LayoutInflater.from(myActivity);
        View promptsView = li.inflate(R.layout.activity_errorprompt, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myActivity, R.style.Fullscreen);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);

        TextView errTitle=(TextView) promptsView.findViewById(R.id.errTitle);
        TextView txtError=(TextView) promptsView.findViewById(R.id.txterror);
        TextView btn_yes = (TextView) promptsView.findViewById(R.id.btn_yes);

        errTitle.setText(Title);
        txtError.setText(Message);

        final AlertDialog alertDialog = alertDialogBuilder.create();

        // click the button to close the dialog

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();


            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        // Apply the newly created layout parameters to the alert dialog window
        lp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Set background dialog
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


}
