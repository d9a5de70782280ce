/*
 * List adapter that shows each SLAAttendance with a present/absent radio pair and writes a change
 * straight into that item, so the list passed in ends up holding the teacher's choices. getView
 * sets the radio from attendanceStatus, styles both buttons through showStatus, and restyles them
 * on every change.
 */
package com.cytaro.shalakosh.school.SLA.SLAAttendance.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;

import java.util.List;

public class StudentSLAAdapter extends ArrayAdapter<SLAAttendance> {

    public StudentSLAAdapter(Context context, List<SLAAttendance> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call, so the radios always show the item's own status.
        View listItem = LayoutInflater.from(getContext()).inflate(R.layout.sla_student_attendance_list, parent, false);
        TextView StudentName = listItem.findViewById(R.id.StudentName);
        TextView FatherName = listItem.findViewById(R.id.FatherName);
        RadioGroup rg = listItem.findViewById(R.id.rbg);
        final RadioButton rbP = listItem.findViewById(R.id.P);
        final RadioButton rbA = listItem.findViewById(R.id.A);
        final SLAAttendance student = getItem(position);

        StudentName.setText(student.getStudentName());
        FatherName.setText(student.getStudentFatherName());

        // The first check happens before the listener is attached, so displaying a row never
        // writes back into its item.
        rg.check(student.isAttendanceStatus() ? R.id.P : R.id.A);
        showStatus(rbP, rbA, student.isAttendanceStatus());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the P button counts as absent.
                student.setAttendanceStatus(checkedId == R.id.P);
                showStatus(rbP, rbA, student.isAttendanceStatus());
            }
        });
        return listItem;
    }

    /**
     * Restyles the pair so the chosen button gets the filled background: white text on P when
     * present, black text on A's red background when absent, and the accent colour on whichever
     * button is not chosen.
     */
    private void showStatus(RadioButton rbP, RadioButton rbA, boolean present) {
        rbP.setBackgroundResource(present ? R.drawable.radio_flat_selected : R.drawable.radio_flat_selector);
        rbP.setTextColor(present ? Color.WHITE : Color.parseColor("#e8563f"));
        rbA.setBackgroundResource(present ? R.drawable.radio_flat_selector : R.drawable.radio_flat_selected_red);
        rbA.setTextColor(present ? Color.parseColor("#e8563f") : Color.BLACK);
    }
}
