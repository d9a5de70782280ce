/*
 * Supplies spinner rows that each show an image, a name and an email for one SpinnerItem. getView
 * and getDropDownView both go through getCustomView, so the closed spinner and its drop-down list
 * share one layout. That layout must contain the left_pic, text_main_name and sub_text_email
 * views. A holder kept in each row's tag stores the looked-up child views, so a recycled row skips
 * findViewById.
 */
package com.cytaro.navigationdrawer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaro.R;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<SpinnerItem> {
    Context context ;
    int layoutResID ;
    List<SpinnerItem> spinnerData;

    public CustomSpinnerAdapter(Context context, int layoutResID, int textViewResourceId , List<SpinnerItem> objects )  {
        super(context, layoutResID, textViewResourceId, objects);

        this.context = context ;
        this.layoutResID = layoutResID ;
        spinnerData = objects ;
    }

    public CustomSpinnerAdapter(Context context, int layoutResID, List<SpinnerItem> objects )  {
        super(context, layoutResID, objects);

        this.context = context ;
        this.layoutResID = layoutResID ;
        spinnerData = objects ;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = convertView ;
        SpinnerHolder holder = null ;

        // Inflate a new row only when there is no recycled one to reuse
        if(row == null) {

            // The cast requires the adapter to be built with an Activity context; any other
            // Context fails here with ClassCastException.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResID, parent, false);

            holder = new SpinnerHolder();
            holder.userImage = (ImageView) row.findViewById(R.id.left_pic);
            holder.name = (TextView) row.findViewById(R.id.text_main_name);
            holder.email = (TextView) row.findViewById(R.id.sub_text_email);

            // Keeping the holder in the tag is what lets the else branch recover a recycled row's
            // child views.
            row.setTag(holder);
        } else {
            holder = (SpinnerHolder)row.getTag();
        }

        // position indexes the list given to the superclass, so rows follow its order; the image
        // is loaded from the item's drawable resource ID.
        SpinnerItem spinnerItem = spinnerData.get(position);
        holder.userImage.setImageDrawable(row.getResources().getDrawable(spinnerItem.getDrawableResID()));
        holder.name.setText(spinnerItem.getName());
        holder.email.setText(spinnerItem.getEmail());


        return row;
    }

    private static class SpinnerHolder {
        ImageView userImage;
        TextView name;
        TextView email;
    }




}
