/*
 * Pages through the detail rows of one periodic assessment, one row at a time. onCreate reads the
 * master id from the "SlideQuestionResId" preferences, defaulting to 0 when it is absent, then
 * loads the rows and shows the first. Previous and Next move a shared ListIterator and build a new
 * pager adapter for the row they land on. After each step the iterator's cursor sits just after
 * the shown row, so nextIndex() is the shown row's 1-based position; both methods depend on this.
 * A label shows "position/total", and NotSelect is visible when the shown row's given answer
 * number is 5.
 */
package com.cytaro.shalakosh.school.assessment.periodicassessment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.adapter.PeriodicSlideCustomPagerAdapter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.utilities.Constents;

import java.util.List;
import java.util.ListIterator;

public class PeriodicSlideQuestionAttemptActivity extends Activity {
    private TextView NoOfQuestionNavigation;
    private TextView NotSelect;
    private ViewPager viewPager;
    private ListIterator<PeriodicAssessmentDetail>detailIterator;
    private List<PeriodicAssessmentDetail> TxExamResutltList;
    private PeriodicSlideCustomPagerAdapter scpa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_slide_view_pager);

        SharedPreferences settingsbx = getSharedPreferences("SlideQuestionResId", MODE_PRIVATE);
        long ParentId = settingsbx.getLong("ParentTableId", 0);
        NotSelect = (TextView) findViewById(R.id.NotSelect);
        NoOfQuestionNavigation = (TextView) findViewById(R.id.NoOfQuestionNavigation);
        getWindow().setLayout(ViewPager.LayoutParams.FILL_PARENT,
                ViewPager.LayoutParams.FILL_PARENT);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 0 is the value of Activity.RESULT_CANCELED.
        setResult(0);

        TxExamResutltList = Constents.INSTANCE.DAPeriodicAssessmentDetailInfo().getAssessmentDetailByAssessmentDetailMasterNo(ParentId);
        detailIterator = TxExamResutltList.listIterator();
        FirstElements();

    }

    /**
     * With an empty list nothing happens: no adapter is set and the counter label stays unchanged.
     */
    public void FirstElements(){
        if (detailIterator.hasNext()) {
            PeriodicAssessmentDetail testExamDetail=detailIterator.next();
            // After next(), nextIndex()-1 is 0, the row just returned, so this checks the row
            // about to be shown.
            if (TxExamResutltList.get(detailIterator.nextIndex()-1).getGivenAnswerNo()==5){
                NotSelect.setVisibility(View.VISIBLE);
            }else {
                NotSelect.setVisibility(View.GONE);
            }
            NoOfQuestionNavigation.setText("1/"+TxExamResutltList.size());
            scpa = new PeriodicSlideCustomPagerAdapter(PeriodicSlideQuestionAttemptActivity.this,testExamDetail);
            viewPager.setAdapter(scpa);
        }
    }

    public void Previous(View view){
        // previousIndex() > 0 means the shown row is not the first. For example, with row 3 of 5
        // shown the cursor is at 3, the check and label use index 1 ("2/5"), the second previous()
        // returns index 1, and next() leaves the cursor at 2.
        if (detailIterator.previousIndex() > 0) {
            // The cursor sits just after the shown row, so it first steps back over that row.
            // previousIndex() is then read before previous() moves the cursor, so the check and
            // the label refer to the row that is then shown; next() puts the cursor after it.
            detailIterator.previous();
            if (TxExamResutltList.get(detailIterator.previousIndex()).getGivenAnswerNo()==5){
                NotSelect.setVisibility(View.VISIBLE);
            }else {
                NotSelect.setVisibility(View.GONE);
            }
            NoOfQuestionNavigation.setText(detailIterator.previousIndex()+1+"/"+TxExamResutltList.size());
            PeriodicAssessmentDetail testExamDetail = detailIterator.previous();
            detailIterator.next();
            scpa = new PeriodicSlideCustomPagerAdapter(PeriodicSlideQuestionAttemptActivity.this,testExamDetail);
            viewPager.setAdapter(scpa);
        }
    }
    public void Next(View view){
        if (detailIterator.hasNext()) {
            // nextIndex() is the index of the row about to be shown, so the check and label are
            // done before next() advances. With row 1 of 5 shown, this checks index 1, writes
            // "2/5", and next() returns that row.
            if (TxExamResutltList.get(detailIterator.nextIndex()).getGivenAnswerNo()==5){
                NotSelect.setVisibility(View.VISIBLE);
            }else {
                NotSelect.setVisibility(View.GONE);
            }
            NoOfQuestionNavigation.setText(detailIterator.nextIndex()+1+"/"+TxExamResutltList.size());
            PeriodicAssessmentDetail testExamDetail=detailIterator.next();
            scpa = new PeriodicSlideCustomPagerAdapter(PeriodicSlideQuestionAttemptActivity.this,testExamDetail);
            viewPager.setAdapter(scpa);
        }
    }

    public void Close(View view){
        finish();
    }
}
