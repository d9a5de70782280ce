/*
 * Feeds a spinner with schools, showing only each school's UDISE ID as bold, black, sans-serif
 * text. Count, item and id come straight from the list given to the constructor, with the position
 * used as the id. Dropdown rows and the closed view are created fresh on each call, without
 * reusing convertView, and differ only in padding and gravity.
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

import com.cytaro.model.MsSchool;

import java.util.List;

public class CustomAdapterUDISESpinner extends BaseAdapter implements SpinnerAdapter {
    private final Context activity;
    /**
     * Indexed by position in every adapter method, so it must be non-null and cover each position
     * the spinner requests.
     */
    private List<MsSchool> schools;


    public CustomAdapterUDISESpinner(Context context, List<MsSchool> schools) {
        this.schools = schools;
        activity = context;
    }

    public int getCount() {
        return schools.size();
    }

    public Object getItem(int i) {
        return schools.get(i);
    }

    public long getItemId(int i) {
        // Position doubles as the id, so ids follow list order, not school identity.
        return (long) i;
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
    // The ID string is shown as it is; no name or other field is added to the label.
    txt.setText(schools.get(position).getUDISEID());
    txt.setTextColor(Color.parseColor("#000000"));		//customize fonts color in dropdownview
    return txt;
}

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(5,5,5,5);
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        txt.setTextSize(15);
        // Same text as the dropdown row, centered with tighter padding for the closed spinner.
        txt.setText(schools.get(position).getUDISEID());
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }
}
