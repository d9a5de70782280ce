/*
 * Renders each ModelSummeryOfDataEntryAndAbsentee as a report row whose shape depends on how many
 * ids the local database returns for active assessments. On every getView call it asks
 * msAssessmentDao for those ids. Exactly two ids select a row with both periodic and formative
 * marks, each with its own upload image. Any other result, including null or an empty list,
 * selects a row with the periodic mark alone. Each branch sizes its row from the display height,
 * sets captions from string resources and writes the student's name and id through one shared
 * format string.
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
import com.cytaro.database.AppDatabase;

import java.util.List;

public class CustomAdapterReportOnlineOffline extends ArrayAdapter<ModelSummeryOfDataEntryAndAbsentee> {

    private Context context;
    private List<ModelSummeryOfDataEntryAndAbsentee> listMessage;
    private ModelSummeryOfDataEntryAndAbsentee singleDetails;
    /**
     * Obtained once in the constructor from AppDatabase.getAppDatabase and queried on each getView
     * call to choose the row layout.
     */
    private AppDatabase appDatabaseController;
    private int mode;
    /**
     * Holds the row most recently built; each getView call replaces it before returning, so
     * nothing carries across rows.
     */
    private View customView = null;

    public CustomAdapterReportOnlineOffline(Context context, List<ModelSummeryOfDataEntryAndAbsentee> listMessage, int mode) {
        super(context, R.layout.custom_adapter_report_for_online_offline_one_assessment, listMessage);
        this.context = context;
        this.listMessage = listMessage;
        this.mode = mode;
        appDatabaseController = AppDatabase.getAppDatabase(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is fetched before the branch because both layouts read it.
        singleDetails = getItem(position);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // The DAO is queried again for every row, with argument true, so the layout follows
        // whatever the query returns at the moment each row is drawn.
        List<String> assessmentIDsList = appDatabaseController.msAssessmentDao().getAllActiveAssessmentIDs(true);
        // Only a non-null list of exactly two ids picks the two-assessment layout; a null list, an
        // empty one, one id, or three or more ids all fall to the single layout in the else
        // branch.
        if (assessmentIDsList != null && assessmentIDsList.size() == 2) {
            customView = layoutInflater.inflate(R.layout.custom_adapter_report_for_online_offline_two_assessments, parent, false);
            TextView tv_label_student_name_id = customView.findViewById(R.id.label_student_id_name);
            TextView tv_student_name_id = customView.findViewById(R.id.tv_student_id_name);
            TextView tv_label_father_name = customView.findViewById(R.id.label_father_name);
            TextView tv_father_name = customView.findViewById(R.id.tv_father_name);
            TextView tv_label_periodic_marks = customView.findViewById(R.id.label_periodic_marks_label);
            TextView tv_periodic_marks_data = customView.findViewById(R.id.tv_periodic_marks_entry);
            TextView tv_label_periodic_upload = customView.findViewById(R.id.label_periodic_upload_status_label);
            ImageView iv_periodic_upload_status = customView.findViewById(R.id.iv_periodic_marks_upload_status);
            TextView tv_label_formative_marks = customView.findViewById(R.id.label_formative_marks_label);
            TextView tv_formative_marks_data = customView.findViewById(R.id.tv_formative_marks_entry);
            TextView tv_label_formative_upload = customView.findViewById(R.id.tv_formative_upload_status_label);
            ImageView iv_formative_upload_status = customView.findViewById(R.id.iv_formative_marks_upload_status);

            //For size of parent layout
            LinearLayout parent_linear_layout = customView.findViewById(R.id.linear_layout_objects_distribution);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Minimum height is 36 percent of the display height, truncated: 1920 pixels gives
            // 691.2, so 691.
            int height_to_set = (int) (display.getHeight() * 0.36);
            parent_linear_layout.setMinimumHeight(height_to_set);

            tv_label_periodic_marks.setText(context.getResources().getString(R.string.label_periodic_assessment_marks));
            tv_label_formative_marks.setText(context.getResources().getString(R.string.label_formative_assessment_marks));
            tv_label_student_name_id.setText(context.getResources().getString(R.string.label_student_name_and_student_id));
            tv_label_father_name.setText(context.getResources().getString(R.string.label_only_father_name));
            tv_label_periodic_upload.setText(context.getResources().getString(R.string.label_upload_status));
            // Both upload captions reuse label_upload_status; the image beside each one tells them
            // apart.
            tv_label_formative_upload.setText(context.getResources().getString(R.string.label_upload_status));

            // The format string receives the name first and the id second, so its placeholders
            // must expect that order.
            tv_student_name_id.setText(String.format(context.getString(R.string.student_name_and_student_id), singleDetails.getStudentName(), singleDetails.getStudentID()));
            tv_father_name.setText(singleDetails.getFatherName());
            // A mark of "-" (compared case-insensitively) becomes A when the student is absent and
            // stays "-" when present; any other mark is shown as is. For example, "-" with
            // isPresent false shows A, while "12" shows 12 regardless of attendance.
            if (singleDetails.getMarksObtainedInPA().equalsIgnoreCase("-")) {
                if (singleDetails.isPresent()) {
                    tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
                } else {
                    tv_periodic_marks_data.setText("A");
                }
            } else {
                tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
            }
            // The formative mark is read directly from the public field getMarksObtainedInFA and,
            // unlike the periodic mark, gets no substitution for absence.
            tv_formative_marks_data.setText(singleDetails.getMarksObtainedInFA);

            // The periodic image follows isUploaded and the formative image follows isUploadedFA,
            // so the two marks show their upload states separately.
            if (singleDetails.isUploaded()) {
                iv_periodic_upload_status.setBackground(context.getResources().getDrawable(R.drawable.vd_tick_green));
            } else {
                iv_periodic_upload_status.setBackground(context.getResources().getDrawable(R.drawable.ic_cross));
            }
            if (singleDetails.isUploadedFA()) {
                iv_formative_upload_status.setBackground(context.getResources().getDrawable(R.drawable.vd_tick_green));
            } else {
                iv_formative_upload_status.setBackground(context.getResources().getDrawable(R.drawable.ic_cross));
            }
        } else {
            // Single-assessment layout: its view ids carry a _single suffix, so ids from the
            // two-assessment layout do not apply here.
            customView = layoutInflater.inflate(R.layout.custom_adapter_report_for_online_offline_one_assessment, parent, false);
            TextView tv_label_student_name_id = customView.findViewById(R.id.label_student_id_name_single);
            TextView tv_student_name_id = customView.findViewById(R.id.tv_student_id_name_single);
            TextView tv_label_father_name = customView.findViewById(R.id.label_father_name_single);
            TextView tv_father_name = customView.findViewById(R.id.tv_father_name_single);
            TextView tv_label_periodic_marks = customView.findViewById(R.id.label_periodic_marks_single);
            TextView tv_periodic_marks_data = customView.findViewById(R.id.tv_periodic_marks_single);
            TextView tv_upload_status = customView.findViewById(R.id.tv_label_status_single);
            ImageView iv_not_synced_image = customView.findViewById(R.id.upload_status_image_single);

            //For size of parent layout
            LinearLayout parent_linear_layout = customView.findViewById(R.id.linear_layout_objects_distribution);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Minimum height is 27.5 percent of the display height: 1920 pixels gives 528.
            int height_to_set = (int) (display.getHeight() * 0.275);
            parent_linear_layout.setMinimumHeight(height_to_set);

            tv_label_periodic_marks.setText(context.getResources().getString(R.string.label_periodic_assessment_marks));
            tv_label_student_name_id.setText(context.getResources().getString(R.string.label_student_name_and_student_id));
            tv_label_father_name.setText(context.getResources().getString(R.string.label_only_father_name));
            tv_upload_status.setText(context.getResources().getString(R.string.label_upload_status));

            // Same name-then-id format as the two-assessment branch, here read through
            // getResources().getString.
            tv_student_name_id.setText(String.format(context.getResources().getString(R.string.student_name_and_student_id), singleDetails.getStudentName(), singleDetails.getStudentID()));
            tv_father_name.setText(singleDetails.getFatherName());
            // Same absence rule as the two-assessment branch: "-" becomes A only for an absent
            // student.
            if (singleDetails.getMarksObtainedInPA().equalsIgnoreCase("-")) {
                if (singleDetails.isPresent()) {
                    tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
                } else {
                    tv_periodic_marks_data.setText("A");
                }
            } else {
                tv_periodic_marks_data.setText(singleDetails.getMarksObtainedInPA());
            }

            // Only isUploaded is consulted in this layout; isUploadedFA has no image here.
            if (singleDetails.isUploaded()) {
                iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.vd_tick_green));
            } else {
                iv_not_synced_image.setBackground(context.getResources().getDrawable(R.drawable.ic_cross));
            }
        }

        // Both branches assign customView, so the value returned is the row just built.
        return customView;
    }
}
