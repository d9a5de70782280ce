/*
 * Shows one class's mid-day meal attendance for a single date as a table. onCreate reads the class
 * id, date and selection from the launching intent, loads matching records from the shared
 * Constents.INSTANCE attendance store, and passes a non-empty list to Table. Table builds a bold
 * header row, then one row per record with a serial number, student id, name, status and father's
 * name. Table relies on the context field and the table view set up in onCreate, so it must run
 * after onCreate. The Back button only finishes the activity.
 */
package com.cytaro.shalakosh.school.studentattendance.reports;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Utilities;

import java.util.List;

public class MDMStudentAttendanceDateWiseDetailsReports extends Activity {


    /**
     * Holds the activity itself; every row and cell TextView in Table is created with it.
     */
    public Context context;
    private TableLayout tbl;
    private Button Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_student_attendance_datewise_details_report);
        context = this;
        Back = (Button) findViewById(R.id.Back);
        tbl = (TableLayout) findViewById(R.id.table_main);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extras are used without null checks, so the caller must always supply ClassId,
        // ChDate and Selection.
        String classId = getIntent().getStringExtra("ClassId");
        String chDate = getIntent().getStringExtra("ChDate");
        String Selection = getIntent().getStringExtra("Selection");
        List<MDMStudentAttendanceTrack> MDMStudentAttendanceTrackListTemp;
        // "AL" in any letter case means every student of the class; any other value is passed
        // through unchanged as the category filter.
        if (Selection.equalsIgnoreCase("AL")) {
            // The screen receives the date as dd-MM-yyyy, but the lookups are called with it
            // reformatted to yyyy-MM-dd after trimming surrounding spaces.
            MDMStudentAttendanceTrackListTemp = Constents.INSTANCE.MDMStudentAttendanceTrackInfo()
                    .getStudentDateWiseAll(classId, Utilities.formatDate(chDate.toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd"));
        } else {
            MDMStudentAttendanceTrackListTemp = Constents.INSTANCE.MDMStudentAttendanceTrackInfo()
                    .getStudentDateCategoryWise(classId, Utilities.formatDate(chDate.toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd"), Selection);
        }

        // Clearing first means an empty result leaves a blank table, with not even the header row.
        tbl.removeAllViews();

        if (MDMStudentAttendanceTrackListTemp.size() > 0) {
            Table(MDMStudentAttendanceTrackListTemp);
        }
    }

    /**
     * Rebuilds the whole table, so calling it again replaces the rows instead of adding to them.
     */
    public void Table(List<MDMStudentAttendanceTrack> MDMStudentAttendanceTrackListTemp) {
        tbl.removeAllViews();
        // Header
        String KramA = "क्र.";    // 0
        String StudentId = " आईडी ";   // 1
        String StudentName = " विद्यार्थी का नाम ";  // 2
        String Pr = " उपस्थिति ";  // 3
        String fatherName = " पिता का नाम ";  // 4

        TableRow row_header = new TableRow(context);
        TextView report_header[] = new TextView[6];

        // Only five header cells are filled, matching the five data columns built per row below.
        for (int i = 0; i < 5; i++) {
            report_header[i] = new TextView(context);
            switch (i) {
                case 0:
                    report_header[i].setText(KramA);
                    break;
                case 1:
                    report_header[i].setText(StudentId);
                    break;
                case 2:
                    report_header[i].setText(StudentName);
                    break;
                case 3:
                    report_header[i].setText(Pr);
                    break;
                case 4:
                    report_header[i].setText(fatherName);
                    break;
            }
            report_header[i].setTextColor(Color.WHITE);
            report_header[i].setGravity(Gravity.CENTER);
            report_header[i].setTypeface(null, Typeface.BOLD);
            report_header[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rpttextheadersize));
            report_header[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            row_header.addView(report_header[i]);
        }
        row_header.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(row_header); // Adding headerrow to tabel
        // Header End

        int count = 0;
        // The dimension is read once and reused for every cell, rather than looked up for each of
        // the five cells in each row.
        float textSize = getResources().getDimension(R.dimen.rpttextsize);
        for (MDMStudentAttendanceTrack MDMStudentAttendanceTrackTemp : MDMStudentAttendanceTrackListTemp) {
            // Starts the serial column at 1, so a list of three records is numbered 1, 2 and 3 in
            // list order.
            count += 1;
            TableRow row = new TableRow(context);
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            for (int j = 0; j < 5; j++) {
                TextView chk = new TextView(context);
                switch (j) {
                    case 0:
                        chk.setText(String.valueOf(count));
                        break;
                    case 1:
                        chk.setText(MDMStudentAttendanceTrackTemp.getStudentID());
                        break;
                    case 2:
                        chk.setText(MDMStudentAttendanceTrackTemp.getStudentName());
                        break;
                    case 3:
                        chk.setText(MDMStudentAttendanceTrackTemp.getMidDayMealAttendanceStatus());
                        // Exactly "P" in either case counts as present and gets white text on the
                        // green cell. Every other status, including an empty one, gets black text
                        // on the red cell.
                        if (MDMStudentAttendanceTrackTemp.getMidDayMealAttendanceStatus().equalsIgnoreCase("P")) {
                            chk.setTextColor(Color.parseColor("#ffffff")); // White Color
                            chk.setBackgroundResource(R.drawable.valuecellbordergreen);
                        } else {
                            chk.setTextColor(Color.parseColor("#000000")); // Black Color
                            chk.setBackgroundResource(R.drawable.valuecellborderred);
                        }
                        break;
                    case 4:
                        chk.setText(MDMStudentAttendanceTrackTemp.getFatherName());
                        break;
                }

                // Skipping the status column keeps the green or red styling set above; without
                // this check the plain border would overwrite it.
                if (j != 3) {
                    chk.setTextColor(Color.parseColor("#000000"));
                    chk.setBackgroundResource(R.drawable.valuecellborder);
                }
                chk.setGravity(Gravity.CENTER);
                chk.setTypeface(null, Typeface.BOLD);
                chk.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                row.addView(chk);
            }
            tbl.addView(row);
        }
    }
}
