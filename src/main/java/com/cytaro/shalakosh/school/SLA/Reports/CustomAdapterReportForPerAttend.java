/*
 * Renders each ModelSummeryOfDataEntryAndAbsentee as a row showing a student's id, name and
 * father's name, the periodic and formative marks, a P or A attendance letter, and a tick or cross
 * for upload status. getView inflates a fresh row on every call and sets a minimum row height from
 * the display height. It then fills the captions from string resources and the values from the
 * item at the given position. The list passed in is handed to ArrayAdapter, which supplies getItem
 * and the row count.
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

public class CustomAdapterReportForPerAttend extends ArrayAdapter<ModelSummeryOfDataEntryAndAbsentee> {

    /**
     * Same list that was passed to the ArrayAdapter superclass; getView reads items through
     * getItem, not through this field.
     */
    private List<ModelSummeryOfDataEntryAndAbsentee> listMessage;
    private Context context;
    /**
     * Overwritten on each getView call with the item being drawn, so it carries no state from one
     * row to the next.
     */
    private ModelSummeryOfDataEntryAndAbsentee singleDetails;

    public CustomAdapterReportForPerAttend(Context context, List<ModelSummeryOfDataEntryAndAbsentee> listMessage) {
        super(context, R.layout.custom_adapter_report_for_per_attend, listMessage);
        this.context = context;
        this.listMessage = listMessage;
    }

    /**
     * API 16 is required because View.setBackground, used for the status image, exists only from
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // A new row is inflated on each call and convertView is not reused; passing false leaves
        // attaching the row to the list itself.
        View customView = layoutInflater.inflate(R.layout.custom_adapter_report_for_per_attend, parent, false);

        TextView tv_student_id = customView.findViewById(R.id.tv_student_id);
        TextView tv_student_name = customView.findViewById(R.id.tv_student_name);
        TextView tv_father_name = customView.findViewById(R.id.tv_father_name);
        TextView tv_periodic_marks_label = customView.findViewById(R.id.label_periodic_marks);
        TextView tv_formative_marks_label = customView.findViewById(R.id.label_formative_marks);
        TextView tv_student_attendance_label = customView.findViewById(R.id.label_student_attendance);
        TextView tv_formative_marks_data = customView.findViewById(R.id.tv_formative_marks);
        TextView tv_periodic_marks_data = customView.findViewById(R.id.tv_periodic_marks);
        TextView tv_student_attendance_data = customView.findViewById(R.id.tv_student_attendance);
        ImageView iv_not_synced_image = customView.findViewById(R.id.upload_status_image);

        //For size of parent layout
        LinearLayout parent_linear_layout = customView.findViewById(R.id.linear_layout_objects_distribution);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Minimum row height is 17 percent of the display height, truncated: on a 1920-pixel-high
        // display, 1920 * 0.17 = 326.4 gives 326 pixels.
        int height_to_set = (int) (display.getHeight() * 0.17);
        parent_linear_layout.setMinimumHeight(height_to_set);

        tv_periodic_marks_label.setText(context.getResources().getString(R.string.label_periodic_assessment_marks));
        tv_formative_marks_label.setText(context.getResources().getString(R.string.label_formative_assessment_marks));
        tv_student_attendance_label.setText(context.getResources().getString(R.string.label_student_attendance));

        singleDetails = getItem(position);

        tv_student_id.setText(singleDetails.getStudentID());
        tv_student_name.setText(singleDetails.getStudentName());
        tv_father_name.setText(singleDetails.getFatherName());
        tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
        tv_formative_marks_data.setText(singleDetails.getGetMarksObtainedInFA());
        // Attendance is shown as a single letter, P when isPresent is true and A otherwise.
        if (singleDetails.isPresent()) {
            tv_student_attendance_data.setText("P");
        } else {
            tv_student_attendance_data.setText("A");
        }

        // A green tick marks an item whose isUploaded flag is set; a cross marks every other item.
        if (singleDetails.isUploaded()) {
            iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.vd_tick_green));
        } else {
            iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.ic_cross));
        }

        return customView;
    }
}
