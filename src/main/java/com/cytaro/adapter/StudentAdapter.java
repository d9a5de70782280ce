/*
 * Shows one attendance row per student with a serial number, id, name, father's name and three
 * radio buttons for the codes P, L and A. The student objects in the list passed in are shared
 * state: clicking a button writes its code into that object, and building a row reads the code
 * back to decide which button appears selected and how all three are styled. Each call to getView
 * inflates a new row, so the listeners are bound to the student at the current position.
 */
package com.cytaro.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.Students;

import java.util.List;

public class StudentAdapter extends ArrayAdapter<Students> {

    private FragmentActivity mContext;
    /**
     * The same list is handed to the superclass, so getItem(position) and
     * StudentsList.get(position) return the same student object.
     */
    private List<Students> StudentsList;

    public StudentAdapter(FragmentActivity context, List<Students> list) {
        super(context, 0, list);
        mContext = context;
        StudentsList = list;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The convertView argument is not reused; every call builds a fresh row, so no checked
        // state or style carries over from an earlier binding.
        View listItem = mContext.getLayoutInflater().inflate(R.layout.student_attendance_list, null);
        TextView StudentId = (TextView) listItem.findViewById(R.id.StudentId);
        TextView FatherName = (TextView) listItem.findViewById(R.id.FatherName);
        TextView StudentName = (TextView) listItem.findViewById(R.id.StudentName);
        TextView SrNo = (TextView) listItem.findViewById(R.id.SrNo);

        RadioGroup rg = (RadioGroup) listItem.findViewById(R.id.rbg);
        final RadioButton rb1 = (RadioButton) listItem.findViewById(R.id.P);
        final RadioButton rb2 = (RadioButton) listItem.findViewById(R.id.L);
        final RadioButton rb3 = (RadioButton) listItem.findViewById(R.id.A);
        final Students student = getItem(position);
        // Serial numbers are one-based: position 0 shows 1.
        SrNo.setText(String.valueOf(position + 1));
        // Each handler records its code on this row's student, then checks its own button,
        // unchecks the other two and swaps backgrounds and text colors so exactly one button looks
        // selected.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student.setAttendanceStatus("P");
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb1.setBackgroundResource(R.drawable.radio_flat_selected);
                // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
                rb1.setTextColor(-1);
                rb2.setBackgroundResource(R.drawable.radio_flat_selector);
                rb2.setTextColor(Color.parseColor("#e8563f"));
                rb3.setBackgroundResource(R.drawable.radio_flat_selector);
                rb3.setTextColor(Color.parseColor("#e8563f"));
            }
        });

        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student.setAttendanceStatus("L");
                rb2.setChecked(true);
                rb1.setChecked(false);
                rb3.setChecked(false);
                rb2.setBackgroundResource(R.drawable.radio_flat_selected_yellow);
                rb2.setTextColor(Color.BLACK);
                rb1.setBackgroundResource(R.drawable.radio_flat_selector);
                rb1.setTextColor(Color.parseColor("#e8563f"));
                rb3.setBackgroundResource(R.drawable.radio_flat_selector);
                rb3.setTextColor(Color.parseColor("#e8563f"));
            }
        });

        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student.setAttendanceStatus("A");
                rb3.setChecked(true);
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setBackgroundResource(R.drawable.radio_flat_selected_red);
                rb3.setTextColor(Color.BLACK);
                rb1.setBackgroundResource(R.drawable.radio_flat_selector);
                rb1.setTextColor(Color.parseColor("#e8563f"));
                rb2.setBackgroundResource(R.drawable.radio_flat_selector);
                rb2.setTextColor(Color.parseColor("#e8563f"));
            }
        });
        // Restores the saved code case-insensitively, so p and P both select the first button; the
        // status must be non-null or equalsIgnoreCase throws. Any other value leaves all three
        // buttons as they were inflated.
        if (StudentsList.get(position).getAttendanceStatus().equalsIgnoreCase("P")) {
            ((RadioButton) rg.getChildAt(0)).setChecked(true);
            rb1.setBackgroundResource(R.drawable.radio_flat_selected);
            rb1.setTextColor(-1);
            rb2.setBackgroundResource(R.drawable.radio_flat_selector);
            rb2.setTextColor(Color.parseColor("#e8563f"));
            rb3.setBackgroundResource(R.drawable.radio_flat_selector);
            rb3.setTextColor(Color.parseColor("#e8563f"));

        } else if (StudentsList.get(position).getAttendanceStatus().equalsIgnoreCase("L")) {
            ((RadioButton) rg.getChildAt(1)).setChecked(true);
            rb2.setBackgroundResource(R.drawable.radio_flat_selected_yellow);
            rb2.setTextColor(Color.BLACK);
            rb1.setBackgroundResource(R.drawable.radio_flat_selector);
            rb1.setTextColor(Color.parseColor("#e8563f"));
            rb3.setBackgroundResource(R.drawable.radio_flat_selector);
            rb3.setTextColor(Color.parseColor("#e8563f"));
        } else if (StudentsList.get(position).getAttendanceStatus().equalsIgnoreCase("A")) {
            ((RadioButton) rg.getChildAt(2)).setChecked(true);
            rb3.setBackgroundResource(R.drawable.radio_flat_selected_red);
            rb3.setTextColor(Color.BLACK);
            rb1.setBackgroundResource(R.drawable.radio_flat_selector);
            rb1.setTextColor(Color.parseColor("#e8563f"));
            rb2.setBackgroundResource(R.drawable.radio_flat_selector);
            rb2.setTextColor(Color.parseColor("#e8563f"));
        }

        // Filled from the same student object that the click handlers update.
        StudentId.setText(student.getStudentID());
        FatherName.setText(student.getFatherName());
        StudentName.setText(student.getName());
        return listItem;

    }
}
