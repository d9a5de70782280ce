/*
 * Lists attendance records, one row per record, showing the student id, the student name, a date
 * formatted by TimestampConverter and the stored status text. Each row is inflated anew for its
 * position and filled from getItem, so nothing from a recycled row carries over.
 */
package com.cytaro.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.model.TimestampConverter;

import java.util.List;

public class StudentAttendanceDateWiseReportAdapter extends ArrayAdapter<StudentAttendanceTrack> {

    private FragmentActivity mContext;
    private List<StudentAttendanceTrack> StudentAttendanceTrackList;

    public StudentAttendanceDateWiseReportAdapter(FragmentActivity context, List<StudentAttendanceTrack> list) {
        super(context, 0, list);
        mContext = context;
        StudentAttendanceTrackList = list;
    }

    @Override
    public View getView(final int position,  View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The incoming convertView is overwritten, so a row is always built fresh; inflating
        // against the parent without attaching applies the parent's layout params.
        convertView = inflater.inflate(R.layout.student_attendance_datewise_report_list, parent,  false);
        TextView StudentId = (TextView) convertView.findViewById(R.id.StudentId);
        TextView FatherName = (TextView) convertView.findViewById(R.id.FatherName);
        TextView StudentName = (TextView) convertView.findViewById(R.id.StudentName);
        TextView AttendanceDate = (TextView) convertView.findViewById(R.id.AttendanceDate);
        TextView AttendanceStatus = (TextView) convertView.findViewById(R.id.AttendanceStatus);
        // getItem reads from the list passed to the constructor, so the row shows the record at
        // this position in that list.
        final StudentAttendanceTrack student = getItem(position);

        StudentId.setText(student.getStudentID());
        StudentName.setText(student.getStudentName());
        // The create date passes through dateToTimestamp2 to become display text; the format is
        // decided there.
        AttendanceDate.setText(TimestampConverter.dateToTimestamp2(student.getCreateDate()));
        AttendanceStatus.setText(student.getAttendanceStatus());

        return convertView;
    }

}
