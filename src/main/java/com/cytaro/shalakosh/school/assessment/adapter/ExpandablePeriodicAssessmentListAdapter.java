/*
 * Feeds an ExpandableListView with string headers and, for each header, the list of strings stored
 * under that header in a map. Group lookups index the header list by position. Child lookups first
 * fetch that header and then read the map's list for it, so every header needs a key in the map.
 * Group and child rows reuse a recycled view when one is passed in, otherwise they inflate a
 * layout, then fill in the text; group rows also get an icon chosen by position.
 */
package com.cytaro.shalakosh.school.assessment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaro.R;

import java.util.HashMap;
import java.util.List;

public class ExpandablePeriodicAssessmentListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Header strings in display order; a header's index in this list is its group position.
     */
    private List<String> ParentItem;
    /**
     * Child strings keyed by header text, so two equal headers share one child list.
     */
    private HashMap<String, List<String>> ChildItem;

    public ExpandablePeriodicAssessmentListAdapter(Context context, List<String> _listDataHeader,
                                                   HashMap<String, List<String>> listChildData) {
        this.context = context;
        this.ParentItem = _listDataHeader;
        this.ChildItem = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves the header at the group position, then indexes that header's child list.
        return this.ChildItem.get(this.ParentItem.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions that shift when the data changes, which matches hasStableIds
        // returning false.
        return childPosition;
    }

    public boolean isChildSelectable(int arg0, int arg1)
    {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // A recycled row already holds the inflated layout, so inflation runs only for a fresh
        // row.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_child, null);
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.item1);

        txtListChild.setText(""+childText);
        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same header-then-map lookup as getChild and gives the size of that header's
        // list.
        return this.ChildItem.get(this.ParentItem.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.ParentItem.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.ParentItem.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_parent, null);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.listTitle);

        // Icons are picked by group position, so the header order must match this array and there
        // can be at most five headers; group 0 gets the first icon and group 4 the last.
        int imageArray[] = { R.mipmap.ic_monthly_assessment_download, R.mipmap.ic_paper_download, R.mipmap.ic_start_exam, R.mipmap.ic_monthly_assessment, R.mipmap.ic_sync };

        ImageView imgListHeader = (ImageView) convertView.findViewById(R.id.IconImage1);
        imgListHeader.setImageResource(imageArray[groupPosition]);

        // Bold is applied on every bind rather than only at inflation, so recycled rows get it
        // too.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

}
