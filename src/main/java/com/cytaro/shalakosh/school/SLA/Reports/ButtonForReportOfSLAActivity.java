/*
 * Screen that offers a menu of SLA reports. It fills three buttons with labels from string
 * resources and wires each one to start another activity and then finish itself, so this screen is
 * not left on the back stack. Two buttons open report screens and the third returns to
 * SLAHomeModified. The system back key is swallowed, so the Back button is the way out.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Common.SLAHomeModified;

public class ButtonForReportOfSLAActivity extends AppCompatActivity {

    public Context context;

    public Button button_sla_report_form_period_attend, button_get_online_report_data_for_app, button_sla_home_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_for_report_of_sla);
        // Kept so the anonymous click listeners below can build Intents with this activity as
        // their context.
        context = this;

        // The view id is spelled with perio_attend, unlike the field name; it must match the id
        // exactly as the layout writes it.
        button_sla_report_form_period_attend = findViewById(R.id.button_sla_report_form_perio_attend);
        button_get_online_report_data_for_app = findViewById(R.id.button_get_online_report_data_for_app);
        button_sla_home_back = findViewById(R.id.button_sla_home_back);


        // Labels are set from string resources at runtime, overriding any text the layout gives
        // these buttons.
        button_sla_home_back.setText(context.getResources().getString(R.string.label_back));
        button_sla_report_form_period_attend.setText(context.getResources().getString(R.string.paper_wise_student_marks_report));
        button_get_online_report_data_for_app.setText(context.getResources().getString(R.string.paper_wise_student_marks_report_online));

        button_sla_report_form_period_attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener finishes this activity after starting its target, so leaving a
                // report does not land back on this screen.
                startActivity(new Intent(context, ReportOfFormPeriodAttendActivity.class));
                finish();
            }
        });

        button_get_online_report_data_for_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, OnlineDataEntryReportActivity.class));
                finish();
            }
        });

        button_sla_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SLAHomeModified.class));
                finish();
            }
        });

    }

    /**
     * The empty override means the system back key does nothing here, leaving the Back button as
     * the route to SLAHomeModified.
     */
    @Override
    public void onBackPressed() {
    }
}
