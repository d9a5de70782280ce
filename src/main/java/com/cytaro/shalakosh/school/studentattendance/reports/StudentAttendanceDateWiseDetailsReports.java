/*
 * Shows one class section's attendance for a single date as a table built in code. onCreate reads
 * the class, section, date and selection extras from the launching intent, queries the
 * StudentAttendanceTrack store through Constents.INSTANCE, and passes a non-empty result to Table.
 * Table rebuilds the TableLayout from scratch: a header row of five labels, then one row per
 * record with a running serial number and a status cell coloured by its attendance code. The Back
 * button only finishes the activity.
 */
package com.cytaro.shalakosh.school.studentattendance.reports;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Utilities;

import java.util.List;

public class StudentAttendanceDateWiseDetailsReports extends AppCompatActivity {

    /**
     * Holds this activity itself; Table uses it to construct every row and cell view.
     */
    public Context context;
    private Button Back;
    private TableLayout tbl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_student_attendance_datewise_details_report);

        context=StudentAttendanceDateWiseDetailsReports.this;

        Back=findViewById(R.id.Back);
        tbl = (TableLayout) findViewById(R.id.table_main);



        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StudentAttendanceDateWiseDetailsReports.this.finish();
            }
        });

        // All four extras are read without defaults, so the launching screen has to supply each of
        // them; the date arrives as dd-MM-yyyy text.
        String ClassId = getIntent().getStringExtra("ClassId");
        String SectionId = getIntent().getStringExtra("SectionId");
        String ChDate = getIntent().getStringExtra("ChDate");
        String Selection = getIntent().getStringExtra("Selection");

        List<StudentAttendanceTrack> studentAttendanceTrackList;
        // The selection "AL", in any letter case, asks for every student on that date; any other
        // value is passed on as the category filter. In both branches the date is trimmed and
        // rewritten from dd-MM-yyyy to yyyy-MM-dd before the query, so day-month-year input
        // reaches the store as year-month-day.
        if(Selection.equalsIgnoreCase("AL")){
            studentAttendanceTrackList=Constents.INSTANCE.StudentAttendanceTrack().getStudentDateWiseAll(ClassId,SectionId,
                    Utilities.formatDate(ChDate.toString().trim(),"dd-MM-yyyy","yyyy-MM-dd"));
        }else{
            studentAttendanceTrackList=Constents.INSTANCE.StudentAttendanceTrack().getStudentDateCategoryWise(ClassId,SectionId,
                    Utilities.formatDate(ChDate.toString().trim(),"dd-MM-yyyy","yyyy-MM-dd"),Selection);
        }

        // Clearing first and drawing only when rows came back means an empty result leaves the
        // table with no header at all.
        tbl.removeAllViews();
        if(studentAttendanceTrackList.size()>0){
            Table(studentAttendanceTrackList);
        }

    }

    /**
     * Clears the table itself as well, so calling it again redraws instead of appending; each call
     * creates fresh header and row views.
     */
    public void Table(List<StudentAttendanceTrack> studentAttendanceTrackList) {

        int SrNo = 0;
        tbl.removeAllViews();
        // create a new TableRow
        TableRow row = new TableRow(context);

        TextView SrNoText;
        TextView StudentID;
        TextView StudentName;
        TextView AttendanceStatus;
        TextView FatherName;




        // getDimension returns pixels and setTextSize(float) expects scaled pixels, so dividing by
        // scaledDensity converts between them; for example 24 px at scaledDensity 2.0 gives 12 sp.
        float textsize=getResources().getDimension(R.dimen.rpttextheadersize)/getResources().getDisplayMetrics().scaledDensity;
        TextView TableCellText[]=new TextView[6];
        String HeaderCell[] = new String[]{"क्र.", " आईडी ", " विद्यार्थी का नाम ", " उपस्थिति ", " पिता का नाम "};

        // Builds the five header cells in the same order as the data cells added for each record
        // below, so headers and columns line up.
        for(int i=0;i<5;i=i+1){
            TableCellText[i]=new TextView(context);

            TableCellText[i].setText(HeaderCell[i]);
            TableCellText[i].setTextColor(Color.WHITE);
            TableCellText[i].setGravity(Gravity.CENTER);
            TableCellText[i].setTypeface(null, Typeface.BOLD);
            TableCellText[i].setTextSize(textsize);
            TableCellText[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            row.addView(TableCellText[i]);
        }

        // Color.parseColor reads eight hex digits as AARRGGBB, so the leading 99 gives the header
        // row a partly transparent tint.
        row.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row);

        // Body rows use the rpttextsize dimension, converted to sp the same way as the header
        // size.
        textsize=getResources().getDimension(R.dimen.rpttextsize)/getResources().getDisplayMetrics().scaledDensity;


        for (StudentAttendanceTrack item : studentAttendanceTrackList) {
            row = new TableRow(context);
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));


            SrNoText=new TextView(context);
            // Incremented before display, so the first record shows 1 and the last shows the list
            // size.
            SrNo=SrNo+1;
            SrNoText.setText(String.valueOf(SrNo));
            SrNoText.setTextColor(Color.BLACK);
            SrNoText.setGravity(Gravity.CENTER);
            SrNoText.setTypeface(null, Typeface.BOLD);
            SrNoText.setTextSize(textsize);
            SrNoText.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(SrNoText);

            StudentID=new TextView(context);
            StudentID.setText(item.getStudentID());
            StudentID.setTextColor(Color.BLACK);
            StudentID.setGravity(Gravity.CENTER);
            StudentID.setTypeface(null, Typeface.BOLD);
            StudentID.setTextSize(textsize);
            StudentID.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(StudentID);

            StudentName=new TextView(context);
            StudentName.setText(item.getStudentName());
            StudentName.setTextColor(Color.BLACK);
            StudentName.setGravity(Gravity.CENTER);
            StudentName.setTypeface(null, Typeface.BOLD);
            StudentName.setTextSize(textsize);
            StudentName.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(StudentName);

            AttendanceStatus=new TextView(context);
            AttendanceStatus.setText(item.getAttendanceStatus());
            // Only "P" and "L", in either case, get their own styling: P gives white text on the
            // green-bordered drawable, L black text on the yellow one; every other code falls to
            // black text on the red one.
            if(item.getAttendanceStatus().equalsIgnoreCase("P")){
                AttendanceStatus.setTextColor(Color.parseColor("#ffffff"));
                AttendanceStatus.setBackgroundResource(R.drawable.valuecellbordergreen);
            }else if (item.getAttendanceStatus().equalsIgnoreCase("L")){
                AttendanceStatus.setTextColor(Color.parseColor("#000000"));
                AttendanceStatus.setBackgroundResource(R.drawable.valuecellborderyellow);
            }else{
                AttendanceStatus.setTextColor(Color.parseColor("#000000"));
                AttendanceStatus.setBackgroundResource(R.drawable.valuecellborderred);
            }

            AttendanceStatus.setGravity(Gravity.CENTER);
            AttendanceStatus.setTypeface(null, Typeface.BOLD);
            AttendanceStatus.setTextSize(textsize);

            // Added fourth of five cells after its styling is set, matching the header order.
            row.addView(AttendanceStatus);

            FatherName=new TextView(context);
            FatherName.setText(item.getFatherName());
            FatherName.setTextColor(Color.BLACK);
            FatherName.setGravity(Gravity.CENTER);
            FatherName.setTypeface(null, Typeface.BOLD);
            FatherName.setTextSize(textsize);
            FatherName.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(FatherName);

            // add the row to the table
            tbl.addView(row);
        }

    }
}
