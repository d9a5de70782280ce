/*
 * Feeds a spinner with one bold, black, sans-serif TextView per student, labelled as the student's
 * name followed by the student ID in parentheses. getCount and getItem read straight from the list
 * given to the constructor, and getItemId returns the position itself. Both the closed view and
 * the dropdown rows are built new on every call rather than reusing convertView; the two differ
 * only in gravity and padding.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cytaro.model.StudentDetails;

import java.util.List;

public class CustomAdapterStudentSpinner extends BaseAdapter implements SpinnerAdapter {
    private final Context activity;
    /**
     * Read on every getCount, getItem and view call, so it must be non-null and hold every
     * position the spinner asks for.
     */
    private List<StudentDetails> students;

    public CustomAdapterStudentSpinner(Context context, List<StudentDetails> students) {
        this.students = students;
        activity = context;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Object getItem(int i) {
        return students.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes if the list is reordered.
        return i;
    }
//for dropdown view
@Override
public View getDropDownView(int position, View convertView, ViewGroup parent) {
    TextView txt = new TextView(activity);
    txt.setPadding(16, 16, 16, 16);
    txt.setTextSize(15);
    txt.setGravity(Gravity.CENTER_VERTICAL);
    txt.setTypeface(null, Typeface.BOLD);
    txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    // With name A and ID 7 the row reads "A(7)"; a null name or ID shows as the text "null".
    txt.setText(students.get(position).getName() + "(" + students.get(position).getStudentID() + ")");
    txt.setTextColor(Color.parseColor("#000000"));		//customize fonts color in dropdownview
    return txt;
}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(5,5,5,5);
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        txt.setTextSize(15);
        // Centered with smaller padding than the dropdown rows so the selected label fits the
        // closed spinner.
        txt.setText(students.get(position).getName() + "(" + students.get(position).getStudentID() + ")");
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }
}
