/*
 * Backs an expandable list whose groups are the strings in a parent list and whose children come
 * from a map keyed by those strings. The list widget asks for counts and then calls getGroupView
 * and getChildView for each visible row. Each lookup goes from position to title to child list, so
 * the list and the map must agree. Group rows get a bold title and an icon chosen by position from
 * a fixed table of four icons.
 */
package com.cytaro.adapter;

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

/**
 * This is an Adapter class for Expandable ListView(Parent-Child Structure)
 */
public class ExpandableStudentAssessmentListAdapter extends BaseExpandableListAdapter {
    /**
     * Group titles in display order; the index of a title is its group position and its index into
     * the icon table.
     */
    private List<String> ParentItem;
    /**
     * Child lists keyed by group title; each title in ParentItem must be present as a key,
     * otherwise get returns null and child lookups throw. Repeated titles share one child list.
     */
    private HashMap<String, List<String>> ChildItem;
    private Context context;


    public ExpandableStudentAssessmentListAdapter(Context context, List<String> ParentItem, HashMap<String, List<String>> ChildItem) {
        this.context = context;
        this.ParentItem = ParentItem;
        this.ChildItem = ChildItem;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Goes position to title to child list to child; an out-of-range index at either step
        // throws.
        return ChildItem.get(ParentItem.get(groupPosition)).get(
                childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String child = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_child, null);
        }
        TextView item = (TextView) convertView.findViewById(R.id.item1);
        // The empty-string concatenation turns a null child into the text null rather than an
        // exception.
        item.setText("" + child);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ChildItem.get(ParentItem.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ParentItem.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return ParentItem.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final String parentString = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_parent,
                    null);
        }
        TextView item = (TextView) convertView.findViewById(R.id.listTitle);

        ImageView icon1 = (ImageView) convertView.findViewById(R.id.IconImage1);


        // Indexed by group position, so at most four groups can be shown; a fifth group at
        // position 4 throws ArrayIndexOutOfBoundsException.
        int[] IconImage_ = {R.mipmap.ic_monthly_assessment_download, R.mipmap.ic_start_exam, R.mipmap.ic_monthly_assessment, R.mipmap.ic_sync};

        icon1.setImageResource(IconImage_[groupPosition]);

        // Set on every bind so that reused rows are styled the same way.
        item.setTypeface(null, Typeface.BOLD);
        item.setText(parentString);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
