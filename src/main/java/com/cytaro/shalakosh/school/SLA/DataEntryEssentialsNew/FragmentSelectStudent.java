/*
 * An activity, despite its name, that shows the student selection layout. onCreate sets the layout
 * and stores the activity as its own context. Pressing back does not take the default action; it
 * shows an alert built from string and drawable resources.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.model.StudentDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.BaselineDataMain;
import com.cytaro.shalakosh.school.SLA.Database.Model.BaselineDataQuestionSet;
import com.cytaro.shalakosh.school.SLA.Global;

import java.util.List;

public class FragmentSelectStudent extends AppCompatActivity {
    /**
     * Static, so the value is shared by every instance and outlives any one activity.
     */
    public static List<BaselineDataQuestionSet> baselineDataQuestionSetList;
    public static BaselineDataMain baselineDataMainList;
    private Context context;
    private AppDatabase appDatabaseController;
    private List<StudentDetails> msStudents;
    private Button button_select_student_check_student;
    private EditText et_select_student_enter_student_id;
    private TextView tv_select_student_name;
    private Button button_select_student_next;
    private Button button_select_student_back;
    private TextView tv_select_student_school_name;
    private TextView tv_select_student_paper_name;
    private Integer selectedMode=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_selection_fragment);
        // Stored so that onBackPressed can pass it to Global.showAlert.
        context = this;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close this screen by default; only
        // the alert is shown.
        Global.showAlert(getString(R.string.label_alert), getString(R.string.click_back_button), R.drawable.vd_alert_orange_icon, 1, context, null);
    }
}
