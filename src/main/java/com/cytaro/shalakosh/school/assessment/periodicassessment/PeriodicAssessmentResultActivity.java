/*
 * Shows one student's periodic assessment result: the name from Constents.StudentName, today's
 * date, a score and a percentage counted from the result rows, and a list of the detail rows for
 * Constents.ParentTableId. ResultDisplay stores that same id in the "SlideQuestionResId"
 * preferences under "ParentTableId" and then starts PeriodicSlideQuestionAttemptActivity. That
 * activity reads the id back in its onCreate, so the write has to happen before the start.
 */
package com.cytaro.shalakosh.school.assessment.periodicassessment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.adapter.ListCustomAdapterPeriodicResult;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy;
import com.cytaro.utilities.Constents;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PeriodicAssessmentResultActivity extends AppCompatActivity {

    private TextView TVName;
    private TextView Examdate;
    private TextView scored;
    private TextView percentage;
    private ListView lvResult;
    private TextView TvTitle;
    private ListCustomAdapterPeriodicResult arrAdapt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        percentage = (TextView) findViewById(R.id.percentage);
        scored = (TextView) findViewById(R.id.scored);
        Examdate = (TextView) findViewById(R.id.Examdate);
        lvResult = (ListView) findViewById(R.id.lvResult);
        TvTitle = (TextView) findViewById(R.id.TvTitle);
        TVName = (TextView) findViewById(R.id.TVName);
        TVName.setText(Constents.StudentName);
        // The date shown is the device's current date at the time this screen opens, not a date
        // read from the stored assessment.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(Calendar.getInstance().getTime());
        Examdate.setText("मूल्यांकन तिथि: "+ formattedDate);
        //////////////////////cumulative summary info///////////
        int attemptedQstn=0;
        int question=0;
        // Every row counts toward the total, but only rows whose getAnswered() is exactly 1 add to
        // the score. For rows answered 1, 0, 1 the label reads "2/3".
        List<PeriodicAssessmentResultDummy> QuestnPaper = Constents.INSTANCE.DAAssessmentResultDummyInfo().getAll();
        for (PeriodicAssessmentResultDummy qp:QuestnPaper){
            if (qp.getAnswered()==1){
                attemptedQstn=attemptedQstn+qp.getAnswered();
            }
            question++;
        }
        scored.setText("अंक स्कोर "+attemptedQstn+"/"+question);
        // The int quotient below is joined by its remainder as a float fraction. For 2 of 3,
        // 200/3 = 66 plus 2/3, which shows as about "66.67%".
        int main=attemptedQstn*100;
        // With no result rows, question is 0 and the integer division throws ArithmeticException.
        // The empty catch then leaves the percentage label as this code never set it.
        try {
            float percen = main / question + (float) (main % question) / question;
            percentage.setText("प्रतिशत  " + String.valueOf(percen) + "%");
        }
        catch (Exception e){

        }

        // The list rows come from the detail table keyed by Constents.ParentTableId, not from the
        // result rows used for the score above.
        List<PeriodicAssessmentDetail> TxExamResutltList = Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAssessmentDetailByAssessmentDetailMasterNo(Constents.ParentTableId);
        arrAdapt = new ListCustomAdapterPeriodicResult(PeriodicAssessmentResultActivity.this,TxExamResutltList);
        lvResult.setAdapter(arrAdapt);
    }

    public void GoHome(View view){
        finish();
    }

    public void ResultDisplay(View view){
        SharedPreferences pref = getSharedPreferences("SlideQuestionResId", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("ParentTableId", Constents.ParentTableId);
        // commit() writes synchronously, so the id is stored before the next activity reads it.
        editor.commit();
        Intent intent = new Intent(this, PeriodicSlideQuestionAttemptActivity.class);
        startActivity(intent);
    }

    /**
     * The empty body keeps the back key from closing this screen, so GoHome is the way to leave.
     */
    @Override
    public void onBackPressed() {

    }

}
