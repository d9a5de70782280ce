/*
 * Draws the report menu as a list of ModelHomeScreenContent rows, each showing an icon, a heading
 * and a background taken from its item. Inactive items are disabled, made unclickable and dimmed
 * to 25 percent opacity; active items are enabled and fully opaque. The click listener re-reads
 * the item at its position. For an active item it starts the report activity that matches the
 * item's id and finishes the hosting activity; otherwise it shows a Not allowed toast.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Common.ModelHomeScreenContent;

import java.util.ArrayList;

public class CustomAdapterSLAReportHome extends ArrayAdapter<ModelHomeScreenContent> {

    private Context context;
    private ArrayList<ModelHomeScreenContent> slaHomeContents;
    /**
     * Shared by getView and every click listener, and overwritten on each getView call; the
     * listeners therefore re-read their own item by position instead of relying on this field.
     */
    private ModelHomeScreenContent modelHomeScreenContent;

    public CustomAdapterSLAReportHome(Context context, ArrayList<ModelHomeScreenContent> slaHomeContents) {
        super(context, R.layout.cutom_row_image_view_text_view, slaHomeContents);
        this.slaHomeContents = slaHomeContents;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View customView = null;
        // A new row is inflated per call; convertView is not reused.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        customView = layoutInflater.inflate(R.layout.cutom_row_image_view_text_view, parent, false);

        modelHomeScreenContent = getItem(position);

        LinearLayout ll_custom_row_iv_tv_main = customView.findViewById(R.id.ll_custom_row_iv_tv_main);
        LinearLayout ll_custom_row_iv_tv_child = customView.findViewById(R.id.ll_custom_row_iv_tv_child);
        LinearLayout ll_custom_row_iv_tv_child_2 = customView.findViewById(R.id.ll_custom_row_iv_tv_child_2);

        ImageView iv_custom_row_iv_tv_logo = customView.findViewById(R.id.iv_custom_row_iv_tv_logo);
        TextView tv_custom_row_iv_tv_heading = customView.findViewById(R.id.tv_custom_row_iv_tv_heading);

        // The heading's text style is applied in code from h2_white_text_normal.
        tv_custom_row_iv_tv_heading.setTextAppearance(context, R.style.h2_white_text_normal);
        //We have to set the height of linear layout by 10 percent
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Minimum row height is a tenth of the display height: 1920 pixels gives 192.
        int height_to_set = (int) (display.getHeight() * 0.1);
        ll_custom_row_iv_tv_main.setMinimumHeight(height_to_set);

        // setBackground exists from API 16; older devices fall back to setBackgroundDrawable with
        // the same drawable resource from getBackground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ll_custom_row_iv_tv_child_2.setBackground(context.getResources().getDrawable(modelHomeScreenContent.getBackground()));
        } else {
            ll_custom_row_iv_tv_child_2.setBackgroundDrawable(context.getResources().getDrawable(modelHomeScreenContent.getBackground()));
        }

        // Both branches set the same heading; they differ only in enabled, clickable and alpha,
        // with inactive rows at 0.25 alpha.
        if (modelHomeScreenContent.isActive()) {
            tv_custom_row_iv_tv_heading.setText(modelHomeScreenContent != null ? modelHomeScreenContent.getHeading() : "NA");
            ll_custom_row_iv_tv_main.setEnabled(true);
            ll_custom_row_iv_tv_main.setClickable(true);
            ll_custom_row_iv_tv_main.setAlpha(1);
        } else {
            tv_custom_row_iv_tv_heading.setText(modelHomeScreenContent != null ? modelHomeScreenContent.getHeading() : "NA");
            ll_custom_row_iv_tv_main.setEnabled(false);
            ll_custom_row_iv_tv_main.setClickable(false);
            ll_custom_row_iv_tv_main.setAlpha(0.25F);
        }

        // getImage is used as a drawable resource id for the icon's background.
        iv_custom_row_iv_tv_logo.setBackgroundResource(modelHomeScreenContent.getImage());

        ProgressDialog progressDialog = new ProgressDialog(context);

        ll_custom_row_iv_tv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Re-read by position because the shared field may by now hold whichever item was
                // drawn last.
                modelHomeScreenContent = getItem(position);

                if (modelHomeScreenContent.isActive()) {

                    // Id 101 opens ReportOfFormPeriodAttendActivity and 102 opens
                    // OnlineDataEntryReportActivity; any other id matches no case and does
                    // nothing.
                    switch (modelHomeScreenContent.getId()) {
                        case 101:
                            // Finishing casts context to Activity, so the adapter must be built
                            // with an Activity context or the cast throws ClassCastException.
                            context.startActivity(new Intent(context, ReportOfFormPeriodAttendActivity.class));
                            ((Activity) context).finish();
                            break;

                        case 102:
                            context.startActivity(new Intent(context, OnlineDataEntryReportActivity.class));
                            ((Activity) context).finish();
                            break;
                    }
                } else {
                    // Reached only when the re-read item is not active.
                    Toast.makeText(context, "Not allowed", Toast.LENGTH_LONG).show();
                }

            }
        });

        return customView;
    }
}
