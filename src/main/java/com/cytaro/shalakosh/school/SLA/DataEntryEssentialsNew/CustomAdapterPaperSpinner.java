/*
 * Spinner adapter that shows the name of each MsPaper in the list it is given. The closed view and
 * each drop-down row are new bold, black, sans-serif TextViews built on every call, and they
 * differ only in padding and gravity.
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

import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;

import java.util.List;

public class CustomAdapterPaperSpinner extends BaseAdapter implements SpinnerAdapter {
    private List<MsPaper> papers;
    private final Context activity;

    public CustomAdapterPaperSpinner(Context context, List<MsPaper> msPaperList) {
        this.papers = msPaperList;
        this.activity = context;
    }

    @Override
    public int getCount() {
        // The constructor keeps the list reference, so later changes to that list change the
        // count.
        return papers.size();
    }

    @Override
    public Object getItem(int i) {
        return papers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row's ID is simply its position.
        return (long) i;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewgroup) {

        // Drop-down rows use 16 px padding with vertical centring, which is roomier than the 5 px
        // centred closed view.
        TextView textView = new TextView(activity);
        textView.setPadding(16, 16, 16, 16);
        textView.setTextSize(15.0f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        textView.setText((papers.get(position).getPaperName()));
        textView.setTextColor(Color.parseColor("#000000"));
        return textView;
    }

    // This funtion called for each row ( Called data one by one)
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(5, 5, 5, 5);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        textView.setTextSize(15.0f);
        textView.setText((papers.get(i).getPaperName()));
        textView.setTextColor(Color.parseColor("#000000"));
        return textView;
    }
}
