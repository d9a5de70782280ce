/*
 * Supplies class names to a spinner by building a new bold, black, sans-serif TextView for each
 * row. The collapsed view is centered with small padding, while dropdown rows are vertically
 * centered with larger padding. Item ids are simply the positions.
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

import java.util.List;

public class CustomAdapterClassSpinner extends BaseAdapter implements SpinnerAdapter {

    /**
     * Context used only to construct the TextViews.
     */
    private final Context activity;
    private List<String> classNames;

    public CustomAdapterClassSpinner(Context context, List<String> classNames) {
        this.classNames = classNames;
        activity = context;
    }

    @Override
    public int getCount() {
        return classNames.size();
    }

    @Override
    public Object getItem(int position) {
        return classNames.get(position);
    }

    // Override this method to style each item when the dropdown shows
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new TextView is made on every call, and convertView is not reused.
        TextView txt = new TextView(activity);
        txt.setPadding(16, 16, 16, 16);
        txt.setTextSize(15);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setTypeface(null, Typeface.BOLD);
        // This second setTypeface call replaces the first one, so the final face is sans-serif
        // bold.
        txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        txt.setText(classNames.get(position));
        txt.setTextColor(Color.parseColor("#000000"));

        return txt;
    }

    // Overriding this method to style the view that is shown when the dropdown is collapsed
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(5, 5, 5, 5);
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        txt.setTextSize(15);
        txt.setText(classNames.get(position));
        txt.setTextColor(Color.parseColor("#000000"));

        return txt;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than the names.
        return position;
    }
}
