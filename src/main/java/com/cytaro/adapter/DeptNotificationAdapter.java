/*
 * Fills a list view with department notifications, one row per MsNotification, showing its
 * subject, creation date and a read or unread icon. Tapping a row switches that row's icon to
 * read, stores the tapped item in the static Constents.MsNotificationList field, and starts
 * DeptNotificationDialog with the item's id, subject, read status and file type as extras. The
 * adapter and its list field refer to the list passed to the constructor. The click handler reads
 * that list again when the row is tapped.
 */
package com.cytaro.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.fragmentnavigation.notification.DeptNotificationDialog;
import com.cytaro.model.MsNotification;
import com.cytaro.utilities.Constents;

import java.util.List;

public class DeptNotificationAdapter extends ArrayAdapter<MsNotification> {

    private FragmentActivity mContext;
    private List<MsNotification> list;

    public DeptNotificationAdapter(FragmentActivity context, List<MsNotification> list) {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(context, 0, list);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so each row's views
        // and click listener are always freshly bound to this position.
        LayoutInflater inflater = mContext.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.fragment_dept_notification_display, null);

        TextView SubjectTitle = (TextView) rowView.findViewById(R.id.SubjectTitle);
        TextView NotificationDate = (TextView) rowView.findViewById(R.id.NotificationDate);
        final ImageView imgReadStatus = (ImageView) rowView.findViewById(R.id.ReadStatus);
        LinearLayout LinParent = (LinearLayout) rowView.findViewById(R.id.LinParent);

        final MsNotification dataList = list.get(position);


        SubjectTitle.setText(dataList.getSubjectTitle());
        NotificationDate.setText(dataList.getCreatedDate());

        // A read status of 0 shows the unread icon, and any other value, such as 1 or -1, shows
        // the read icon.
        if (list.get(position).getReadStatus() == 0) {
            imgReadStatus.setImageResource(R.mipmap.ic_unread);

        } else {
            imgReadStatus.setImageResource(R.mipmap.ic_read);
        }

        LinParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the icon changes. The item's read status is left as it was, so the
                // ReadStatus extra below still carries the original value, for example 0 for a row
                // that was unread.
                imgReadStatus.setImageResource(R.mipmap.ic_read);
                // The field is set before startActivity, so any code reading
                // Constents.MsNotificationList afterwards sees the most recently tapped item.
                Constents.MsNotificationList = dataList;

                Intent i = new Intent(mContext, DeptNotificationDialog.class);
                i.putExtra("DeptNotificationID", list.get(position).getDeptNotificationID());
                i.putExtra("SubjectTitle", list.get(position).getSubjectTitle());
                i.putExtra("ReadStatus", list.get(position).getReadStatus());
                i.putExtra("FileType", list.get(position).getFileType());
                mContext.startActivity(i);
            }
        });

        return rowView;
    }
}
