/*
 * Renders each ModelSummeryOfDataEntryAndAbsentee as a report row from the
 * custom_adapter_report_for_per_attend_new layout, which puts captions for student id, name,
 * father's name and upload status beside the values. getView inflates a new row per call and sets
 * a minimum height of a quarter of the display height. It writes every caption from string
 * resources, then fills the values from the item at the position. The two marks appear as strings,
 * attendance as P or A, and the status image as a tick or cross chosen by isUploaded. The
 * constructor's list backs ArrayAdapter's getItem and count.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytaro.R;

import java.util.List;

public class CustomAdapterReportForPerAttendNew extends ArrayAdapter<ModelSummeryOfDataEntryAndAbsentee> {

    /**
     * Same list that was handed to the ArrayAdapter superclass; rows are read through getItem.
     */
    private List<ModelSummeryOfDataEntryAndAbsentee> listMessage;
    private Context context;
    /**
     * Reassigned with the current row's item on every getView call.
     */
    private ModelSummeryOfDataEntryAndAbsentee singleDetails;

    public CustomAdapterReportForPerAttendNew(Context context, List<ModelSummeryOfDataEntryAndAbsentee> listMessage) {
        super(context, R.layout.custom_adapter_report_for_per_attend_new, listMessage);
        this.context = context;
        this.listMessage = listMessage;
    }

    /**
     * API 16 is needed for View.setBackground on the status image.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // convertView is ignored, so every call inflates and returns a fresh row.
        View customView = layoutInflater.inflate(R.layout.custom_adapter_report_for_per_attend_new, parent, false);

        TextView tv_student_id = customView.findViewById(R.id.tv_student_id);
        TextView tv_student_name = customView.findViewById(R.id.tv_student_name);
        TextView tv_father_name = customView.findViewById(R.id.tv_father_name);
        TextView tv_periodic_marks_label = customView.findViewById(R.id.label_periodic_marks);
        TextView tv_formative_marks_label = customView.findViewById(R.id.label_formative_marks);
        TextView tv_student_attendance_label = customView.findViewById(R.id.label_student_attendance);
        TextView tv_formative_marks_data = customView.findViewById(R.id.tv_formative_marks);
        TextView tv_periodic_marks_data = customView.findViewById(R.id.tv_periodic_marks);
        TextView tv_student_attendance_data = customView.findViewById(R.id.tv_student_attendance);
        TextView tv_label_father_name = customView.findViewById(R.id.label_father_name);
        TextView tv_label_student_name = customView.findViewById(R.id.label_student_name);
        TextView tv_label_student_id = customView.findViewById(R.id.label_student_id);
        TextView tv_upload_status = customView.findViewById(R.id.tv_label_status);
        ImageView iv_not_synced_image = customView.findViewById(R.id.upload_status_image);

        //For size of parent layout
        LinearLayout parent_linear_layout = customView.findViewById(R.id.linear_layout_objects_distribution);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Minimum height is 25 percent of the display height, cast to int: a 1920-pixel display
        // gives 480 pixels.
        int height_to_set = (int) (display.getHeight() * 0.25);
        parent_linear_layout.setMinimumHeight(height_to_set);

        // The periodic caption uses the label_periodic_assessment string, while the formative
        // caption uses label_formative_assessment_marks.
        tv_periodic_marks_label.setText(context.getResources().getString(R.string.label_periodic_assessment));
        tv_formative_marks_label.setText(context.getResources().getString(R.string.label_formative_assessment_marks));
        tv_student_attendance_label.setText(context.getResources().getString(R.string.label_student_attendance));
        tv_label_student_id.setText(context.getResources().getString(R.string.label_student_id));
        tv_label_student_name.setText(context.getResources().getString(R.string.label_student_name));
        tv_label_father_name.setText(context.getResources().getString(R.string.label_only_father_name));
        tv_upload_status.setText(context.getResources().getString(R.string.label_upload_status));


        // The item is looked up only after the captions are set, because the captions do not
        // depend on row data.
        singleDetails = getItem(position);

        tv_student_id.setText(singleDetails.getStudentID());
        tv_student_name.setText(singleDetails.getStudentName());
        tv_father_name.setText(singleDetails.getFatherName());
        // Marks are stored as strings and shown unchanged.
        tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
        tv_formative_marks_data.setText(singleDetails.getGetMarksObtainedInFA());
        // P when the student is present, A otherwise.
        if (singleDetails.isPresent()) {
            tv_student_attendance_data.setText("P");
        } else {
            tv_student_attendance_data.setText("A");
        }

        // A set isUploaded flag shows the green tick; otherwise a cross is shown.
        if (singleDetails.isUploaded()) {
            iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.vd_tick_green));
        } else {
            iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.ic_cross));
        }

        return customView;
    }
}
