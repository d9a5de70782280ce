/*
 * Shows a report menu with two entries, the paper-wise student marks report and its online
 * variant, which populateList builds and CustomAdapterSLAReportHome renders. The back row opens
 * SLAHomeModified and finishes this activity, so going back from the home screen does not return
 * here.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.Common.ModelHomeScreenContent;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;

import java.util.ArrayList;

public class SLAReportHome extends AppCompatActivity {

    private ListView list_view_button_list;
    private LinearLayout list_view_button_ll_back;
    private Context context;
    private AppDatabase appDatabaseController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view_button);
        list_view_button_list = findViewById(R.id.list_view_button_list);
        list_view_button_ll_back = findViewById(R.id.list_view_button_ll_back);

        // Kept in a field so the anonymous click listener below can start the next activity from
        // it.
        this.context = this;
        appDatabaseController = AppDatabase.getAppDatabase(context);
        populateList();

        list_view_button_ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SLAHomeModified.class));
                finish();
            }
        });

    }

    private void populateList() {
        appDatabaseController.msAssessmentDao().getAllActiveAssessments(true);

        ArrayList<ModelHomeScreenContent> modelHomeScreenContents = new ArrayList<>();
        // Each entry pairs an item id (101 or 102) with its label, the report icon and the button
        // background. Both rows use the same images, so only the id and the label tell them apart.
        modelHomeScreenContents.add(new ModelHomeScreenContent(101, context.getResources().getString(R.string.paper_wise_student_marks_report), R.drawable.ic_report, R.drawable.flat_blue_button_rectangle, true));
        modelHomeScreenContents.add(new ModelHomeScreenContent(102, context.getResources().getString(R.string.paper_wise_student_marks_report_online), R.drawable.ic_report, R.drawable.flat_blue_button_rectangle, true));

        // The adapter gets the finished list in one step, so the screen always shows both entries
        // in this order.
        CustomAdapterSLAReportHome host_adapter = new CustomAdapterSLAReportHome(context, modelHomeScreenContents);
        list_view_button_list.setAdapter(host_adapter);
    }
}
