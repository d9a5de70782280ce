/*
 * A fragment that builds an attendance summary table from a from date, a to date and a class
 * chosen on screen. The two image buttons open date pickers that write dd-MM-yyyy text into the
 * date fields. The class spinner is filled from the own school's class range. The Search button
 * rebuilds and checks the validators, parses both dates and picks one of two queries on
 * Constents.INSTANCE: the one without a class id when the all-classes entry is chosen, otherwise
 * the class-specific one. The result goes to Table1 or Table2, whose count cells open
 * MDMStudentAttendanceDateWiseDetailsReports with the row's class, date and a selection code.
 */
package com.cytaro.shalakosh.school.studentattendance.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.Field;
import com.cytaro.Validator.Form;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.Validator.validations.NotEmpty;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MsSchool;
import com.cytaro.model.TimestampConverter;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds its widgets and validators as fields so that the click listeners created in onViewCreated
 * and the table builders can reach them. No state is saved across recreation; every search
 * rebuilds the table from a fresh query.
 */
public class MDMStudentAttendanceDateWiseReport extends Fragment {

    /**
     * Receives one header row and one row per result; it is emptied before every search and again
     * inside each table builder.
     */
    private TableLayout tbl;
    private Button Back, Search;
    /**
     * Set to the hosting activity in onViewCreated and used as the Intent context by every count
     * cell's listener, so the tables must not be built before onViewCreated runs.
     */
    public Context context;
    /**
     * Replaced with a new dialog on each image-button click; only the most recently opened picker
     * is referenced.
     */
    private android.app.DatePickerDialog picker;
    private EditText FromDate, ToDate;
    private Spinner ClassId;
    private ArrayAdapter<ClassMaster> dataAdapter;
    /**
     * Both validators are first built here and then rebuilt by initValidationForm on every Search
     * click, so fields added earlier are dropped each time.
     */
    private Form mForm;
    private DropDownForm mDDForm;
    private ImageButton ImageButtonFormDate, ImageButtonToDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_mdm_student_attendance_datewise_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Writes to a shared static action bar held in Constents, so the title changes for the
        // whole activity while this fragment is shown.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_mdm_attendance_display));
        mForm = new Form(getActivity());
        mDDForm = new DropDownForm((getActivity()));

        // Keeps the activity as context for the Intents built later in the table cell listeners.
        context = getActivity();
        tbl = (TableLayout) view.findViewById(R.id.table_main);
        Search = view.findViewById(R.id.Search);
        Back = view.findViewById(R.id.Back);
        ClassId = view.findViewById(R.id.ClassId);
        FromDate = view.findViewById(R.id.FromDate);
        ToDate = view.findViewById(R.id.ToDate);
        ImageButtonFormDate = view.findViewById(R.id.ImageButtonFormDate);
        ImageButtonToDate = view.findViewById(R.id.ImageButtonToDate);
        // Opens a picker for the from date that is limited to the last six months up to today.
        ImageButtonFormDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls ClearField on whichever form instance mForm holds at the moment; after the
                // first search, that is the instance built by initValidationForm.
                mForm.ClearField();
                // Day, month and year are read before the calendar is moved back six months, so
                // the dialog still opens on today's date.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero based, so one is added; for example, a
                        // monthOfYear of 2 becomes month 3.
                        String mnth = String.valueOf((monthOfYear + 1));
                        String dy = "";
                        // Pads single-digit months with a leading zero so the text always has two
                        // month digits, for example 3 becomes "03", while 11 stays "11".
                        if (!((monthOfYear + 1) > 0 && (monthOfYear + 1) < 10)) {
                            mnth = String.valueOf((monthOfYear + 1));
                        } else {
                            mnth = "0" + String.valueOf((monthOfYear + 1));
                        }
                        // Same padding for the day, so dayOfMonth 5 gives "05"; together with the
                        // month, monthOfYear 2 and day 5 produce text starting "05-03-".
                        if (!(dayOfMonth > 0 && dayOfMonth < 10)) {
                            dy = String.valueOf((dayOfMonth));
                        } else {
                            dy = "0" + String.valueOf((dayOfMonth));
                        }
                        // The dd-MM-yyyy layout written here is the pattern that Search passes to
                        // Utilities.formatDate, so the two must change together.
                        FromDate.setText(dy + "-" + mnth + "-" + year);
                    }
                }, year, month, day);
                // Future dates cannot be picked; the upper bound is the current time when the
                // dialog opens.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Moves the same calendar six months back to get the earliest selectable date;
                // Calendar.add clamps the day, so a 31st can become the last day of a shorter
                // month.
                cldr.add(Calendar.MONTH, -6);
                picker.getDatePicker().setMinDate(cldr.getTimeInMillis());
                picker.show();
            }
        });
        // Opens the to-date picker; it uses the same six-month window and formatting as the
        // from-date picker but writes into ToDate.
        ImageButtonToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mForm.ClearField();
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String mnth = String.valueOf((monthOfYear + 1));
                        String dy = "";
                        if (!((monthOfYear + 1) > 0 && (monthOfYear + 1) < 10)) {
                            mnth = String.valueOf((monthOfYear + 1));
                        } else {
                            mnth = "0" + String.valueOf((monthOfYear + 1));
                        }
                        if (!(dayOfMonth > 0 && dayOfMonth < 10)) {
                            dy = String.valueOf((dayOfMonth));
                        } else {
                            dy = "0" + String.valueOf((dayOfMonth));
                        }
                        // Same dd-MM-yyyy text as the from date, which Search parses with the same
                        // pattern.
                        ToDate.setText(dy + "-" + mnth + "-" + year);
                    }
                }, year, month, day);
                // Each date is limited on its own; neither picker's range depends on the date
                // chosen in the other field.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                cldr.add(Calendar.MONTH, -6);
                picker.getDatePicker().setMinDate(cldr.getTimeInMillis());
                picker.show();
            }
        });

        // Only the first school record is used for the class range; if the list is empty, the
        // spinner holds only the placeholder entry.
        List<MsSchool> MsSchoolList = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
        List<ClassMaster> ClassDetailsList = new ArrayList<ClassMaster>();
        // A placeholder with id "0" is always placed at index 0, and the spinner starts on it; the
        // dropdown validator is built against the spinner holding this entry.
        ClassMaster cmStd = new ClassMaster();
        cmStd.setClassId("0");
        cmStd.setClassName("चुनिये");
        ClassDetailsList.add(0, cmStd);
        if (MsSchoolList.size() > 0) {
            // The class bounds are stored as text and parsed here; text that is not a number
            // throws NumberFormatException and stops view setup.
            Integer from = Integer.parseInt(MsSchoolList.get(0).getFromClass());
            Integer to = Integer.parseInt(MsSchoolList.get(0).getToClass());
            // Adds one entry per class from "from" to "to" inclusive, using the number as both id
            // and name; if from is greater than to, no class entries are added.
            for (int i = from; i <= to; i++) {
                ClassMaster cm = new ClassMaster();
                cm.setClassId(String.valueOf(i));
                cm.setClassName(String.valueOf(i));
                ClassDetailsList.add(cm);
            }
            ClassMaster msCCM = new ClassMaster();
            // The all-classes entry gets the list size as its id. For example, with classes 1 to 8
            // the list holds the placeholder plus 8 entries, so its id is "9". Search recognises
            // this entry by its name, not by this id.
            msCCM.setClassId(String.valueOf(ClassDetailsList.size()));
            msCCM.setClassName("सभी");
            // Adding at index size() is the same as appending, so this entry always comes last.
            ClassDetailsList.add(ClassDetailsList.size(), msCCM);
        }
        // ArrayAdapter shows each ClassMaster through its toString, so the text in the spinner
        // depends on how ClassMaster implements it.
        dataAdapter = new ArrayAdapter<ClassMaster>(getActivity(), R.layout.actvity_custom_spinner, ClassDetailsList);
        ClassId.setAdapter(dataAdapter);
        // Starts on the placeholder so the user must choose a class before the dropdown validator
        // can pass.
        ClassId.setSelection(0);
        ClassId.setEnabled(true);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous fragment on the activity's back stack; this fragment
                // adds nothing to restore.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validators are rebuilt on every click so they always wrap the current widgets;
                // building them here also means ClearField in the picker listeners acts on the
                // newest form.
                initValidationForm();
                // Because && short-circuits, the dropdown validator runs only when both date
                // fields pass.
                if (mForm.isValid() && mDDForm.isValid()) {
                    // The cast is needed because the spinner returns Object; after validation the
                    // placeholder is not expected to be the selection.
                    ClassMaster cm = (ClassMaster) ClassId.getSelectedItem();
                    // Converts the picker's dd-MM-yyyy text into a Date using the format pair
                    // given to Utilities.formatDate; the from and to values are not compared
                    // against each other here.
                    Date fromdt = Utilities.formatDate(FromDate.getText().toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd");
                    Date todt = Utilities.formatDate(ToDate.getText().toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd");
                    // Chooses the query by display name: the entry named सभी uses the query
                    // without a class id and the six-column table that shows each row's class.
                    if (cm.getClassName().equalsIgnoreCase("सभी")) {
                        // Queries for the chosen date range across all classes.
                        List<MDMStudentAttendanceMain> datewise = Constents.INSTANCE.MDMStudentAttendanceMainInfo().getStudentDateWiseMain(fromdt, todt);
                        // Clears old rows first so that a search with no results shows an empty
                        // table behind the dialog, not the previous results.
                        tbl.removeAllViews();
                        if (datewise.size() > 0) {
                            Table1(datewise);
                        } else {
                            // An empty result shows an information dialog instead of a table.
                            Utilities.visibleInformationDialogFragment(
                                    getActivity(),
                                    Message.alertTitle003,
                                    Message.msg017,
                                    null,
                                    1, 2
                            );
                        }
                    } else {
                        // Passes the selected class id as text together with the date range; the
                        // five-column table is used here because every row belongs to the chosen
                        // class.
                        List<MDMStudentAttendanceMain> datewise = Constents.INSTANCE.MDMStudentAttendanceMainInfo().getStudentDateWiseMain(String.valueOf(cm.getClassId()), fromdt, todt);
                        tbl.removeAllViews();
                        if (datewise.size() > 0) {
                            Table2(datewise);
                        } else {
                            Utilities.visibleInformationDialogFragment(
                                    getActivity(),
                                    Message.alertTitle003,
                                    Message.msg017,
                                    null,
                                    1, 2
                            );
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the all-classes table: a header row, then one row per record in list order, with
     * columns for serial number, class, total, present, absent and date. Count cells that can be
     * opened are blue and underlined, and they open the details screen for that row's class and
     * date.
     */
    public void Table1(List<MDMStudentAttendanceMain> Details) {
        tbl.removeAllViews();
        // Populate the headers
        TableRow headerRowTV = new TableRow(getActivity());
        // The six labels match the six cells added to each data row below; adding a column means
        // changing both the array sizes and the row code.
        TextView[] headerlabel = new TextView[6];
        String[] headString = new String[]{"क्र.", " कक्षा ", " कुल छात्र ", " कुल उपस्थित ", " कुल अनुपस्थित ", " दिनांक "};
        for (int i = 0; i < 6; i++) {
            headerlabel[i] = new TextView(getActivity());
            headerlabel[i].setText(headString[i]);
            headerlabel[i].setTextColor(Color.WHITE);
            headerlabel[i].setGravity(Gravity.CENTER);
            headerlabel[i].setTypeface(null, Typeface.BOLD);
            // getDimension returns pixels and setTextSize(float) expects sp, so dividing by
            // scaledDensity converts the value; for example, 24 px at scaledDensity 1.5 gives 16
            // sp.
            headerlabel[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            headerlabel[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            headerRowTV.addView(headerlabel[i]);
        }
        // The leading 99 in the colour string is the alpha byte, so the header fill is partly
        // transparent over the cell title drawable.
        headerRowTV.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(headerRowTV);

        // Populate the data
        Float txtSize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        // Serial numbers start at 1 and follow list order, not any id in the data.
        int sr1 = 0;
        for (MDMStudentAttendanceMain item : Details) {
            TableRow valueRowTV = new TableRow(getActivity());
            valueRowTV.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView valueLabel = new TextView(getActivity());
            // Increments before display so the first row shows 1.
            sr1++;
            valueLabel.setText(String.valueOf(sr1));
            valueLabel.setTextColor(Color.BLACK);
            valueLabel.setGravity(Gravity.CENTER);
            valueLabel.setTypeface(null, Typeface.BOLD);
            valueLabel.setTextSize(txtSize);
            valueLabel.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel);

            TextView valueLabel0 = new TextView(getActivity());
            // Shows the class id as stored in the record, not a class name.
            valueLabel0.setText(item.getClassId());
            valueLabel0.setTextColor(Color.BLACK);
            valueLabel0.setGravity(Gravity.CENTER);
            valueLabel0.setTypeface(null, Typeface.BOLD);
            valueLabel0.setTextSize(txtSize);
            valueLabel0.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel0);

            TextView valueLabel1 = new TextView(getActivity());
            // The total is always underlined and clickable, even when it is 0, unlike the present
            // and absent cells.
            SpannableString sr11 = new SpannableString(String.valueOf(item.getTotalStudent()));
            sr11.setSpan(new UnderlineSpan(), 0, sr11.length(), 0);
            valueLabel1.setText(sr11);
            valueLabel1.setTextColor(Color.BLUE);
            // The paint underline flag is set in addition to the UnderlineSpan, so the underline
            // does not depend on the span alone.
            valueLabel1.setPaintFlags(valueLabel1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            valueLabel1.setGravity(Gravity.CENTER);
            valueLabel1.setTypeface(null, Typeface.BOLD);
            valueLabel1.setTextSize(txtSize);
            valueLabel1.setBackgroundResource(R.drawable.valuecellborder);
            // The anonymous listener captures this loop's item, so each cell opens details for its
            // own row, not the last one.
            valueLabel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                    // The details screen receives the class id, the date text from
                    // TimestampConverter.dateToTimestamp2 and a selection code: "AL" for the total
                    // cell, "P" for present and "A" for absent.
                    rmainintent.putExtra("ClassId", item.getClassId());
                    rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                    rmainintent.putExtra("Selection", "AL");
                    startActivity(rmainintent);
                }
            });
            valueRowTV.addView(valueLabel1);

            TextView valueLabel2 = new TextView(getActivity());
            String sr12 = String.valueOf(item.getTotalPresent());
            valueLabel2.setText(sr12);
            // Only a positive present count gets a listener and link styling; 0 is shown in black
            // and cannot be clicked.
            if (item.getTotalPresent() > 0) {
                valueLabel2.setTextColor(Color.BLUE);
                valueLabel2.setPaintFlags(valueLabel2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                valueLabel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                        rmainintent.putExtra("ClassId", item.getClassId());
                        rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                        rmainintent.putExtra("Selection", "P");
                        startActivity(rmainintent);
                    }
                });
            } else {
                valueLabel2.setTextColor(Color.BLACK);
            }
            valueLabel2.setGravity(Gravity.CENTER);
            valueLabel2.setTypeface(null, Typeface.BOLD);
            valueLabel2.setTextSize(txtSize);
            valueLabel2.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel2);

            TextView valueLabel3 = new TextView(getActivity());
            String sr13 = String.valueOf(item.getTotalAbsent());
            valueLabel3.setText(sr13);
            // Same rule for absentees: a count of 0 is shown in black and has no listener, so no
            // empty details screen can be opened from it.
            if (item.getTotalAbsent() > 0) {
                valueLabel3.setTextColor(Color.BLUE);
                valueLabel3.setPaintFlags(valueLabel3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                valueLabel3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                        rmainintent.putExtra("ClassId", item.getClassId());
                        rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                        rmainintent.putExtra("Selection", "A");
                        startActivity(rmainintent);
                    }
                });
            } else {
                valueLabel3.setTextColor(Color.BLACK);
            }
            valueLabel3.setGravity(Gravity.CENTER);
            valueLabel3.setTypeface(null, Typeface.BOLD);
            valueLabel3.setTextSize(txtSize);
            valueLabel3.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel3);

            TextView valueLabel4 = new TextView(getActivity());
            // The displayed date uses the same converter as the ChDate extra, so the text shown
            // matches what the details screen receives.
            String sr14 = TimestampConverter.dateToTimestamp2(item.getCreateDate());
            valueLabel4.setText(sr14);
            valueLabel4.setTextColor(Color.BLACK);
            valueLabel4.setGravity(Gravity.CENTER);
            valueLabel4.setTypeface(null, Typeface.BOLD);
            valueLabel4.setTextSize(txtSize);
            valueLabel4.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel4);
            // The row is added only after all its cells are built, so cells appear in the order
            // they were added.
            tbl.addView(valueRowTV);
        }
    }

    /**
     * Builds the single-class table in the same way as Table1 but without the class column,
     * because every row comes from the query for the one chosen class. The cell rules are the
     * same: the total is always a link, and present or absent counts are links only when positive.
     */
    public void Table2(List<MDMStudentAttendanceMain> Details) {
        tbl.removeAllViews();
        // Populate the headers
        TableRow headerRowTV = new TableRow(getActivity());
        // Five labels here against six in Table1; they must match the five cells each data row
        // adds.
        TextView[] headerlabel = new TextView[5];
        String[] headString = new String[]{"क्र.", " कुल छात्र ", " कुल उपस्थित ", " कुल अनुपस्थित ", " दिनांक "};
        for (int i = 0; i < 5; i++) {
            headerlabel[i] = new TextView(getActivity());
            headerlabel[i].setText(headString[i]);
            headerlabel[i].setTextColor(Color.WHITE);
            headerlabel[i].setGravity(Gravity.CENTER);
            headerlabel[i].setTypeface(null, Typeface.BOLD);
            headerlabel[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
            headerlabel[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            headerRowTV.addView(headerlabel[i]);
        }
        headerRowTV.setBackgroundColor(Color.parseColor("#99FF5733"));
        tbl.addView(headerRowTV);

        // Populate the data
        Float txtSize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
        // Numbering restarts at 1 on every build, because the table is cleared first.
        int sr1 = 0;
        for (MDMStudentAttendanceMain item : Details) {
            TableRow valueRowTV = new TableRow(getActivity());
            valueRowTV.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView valueLabel = new TextView(getActivity());
            sr1++;
            valueLabel.setText(String.valueOf(sr1));
            valueLabel.setTextColor(Color.BLACK);
            valueLabel.setGravity(Gravity.CENTER);
            valueLabel.setTypeface(null, Typeface.BOLD);
            valueLabel.setTextSize(txtSize);
            valueLabel.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel);

            TextView valueLabel1 = new TextView(getActivity());
            SpannableString sr11 = new SpannableString(String.valueOf(item.getTotalStudent()));
            sr11.setSpan(new UnderlineSpan(), 0, sr11.length(), 0);
            valueLabel1.setText(sr11);
            valueLabel1.setTextColor(Color.BLUE);
            valueLabel1.setPaintFlags(valueLabel1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            valueLabel1.setGravity(Gravity.CENTER);
            valueLabel1.setTypeface(null, Typeface.BOLD);
            valueLabel1.setTextSize(txtSize);
            valueLabel1.setBackgroundResource(R.drawable.valuecellborder);
            // The ClassId extra still comes from each record, not from the spinner, so the details
            // screen gets whatever class the query returned.
            valueLabel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                    rmainintent.putExtra("ClassId", item.getClassId());
                    rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                    rmainintent.putExtra("Selection", "AL");
                    startActivity(rmainintent);
                }
            });
            valueRowTV.addView(valueLabel1);

            TextView valueLabel2 = new TextView(getActivity());
            String sr12 = String.valueOf(item.getTotalPresent());
            valueLabel2.setText(sr12);
            // A present count of 0 leaves the cell black with no listener, as in Table1.
            if (item.getTotalPresent() > 0) {
                valueLabel2.setTextColor(Color.BLUE);
                valueLabel2.setPaintFlags(valueLabel2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                valueLabel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                        rmainintent.putExtra("ClassId", item.getClassId());
                        rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                        rmainintent.putExtra("Selection", "P");
                        startActivity(rmainintent);
                    }
                });
            } else {
                valueLabel2.setTextColor(Color.BLACK);
            }
            valueLabel2.setGravity(Gravity.CENTER);
            valueLabel2.setTypeface(null, Typeface.BOLD);
            valueLabel2.setTextSize(txtSize);
            valueLabel2.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel2);

            TextView valueLabel3 = new TextView(getActivity());
            String sr13 = String.valueOf(item.getTotalAbsent());
            valueLabel3.setText(sr13);
            // An absent count of 0 gets no listener, which matches the present-count rule.
            if (item.getTotalAbsent() > 0) {
                valueLabel3.setTextColor(Color.BLUE);
                valueLabel3.setPaintFlags(valueLabel3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                valueLabel3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent rmainintent = new Intent(context, MDMStudentAttendanceDateWiseDetailsReports.class);
                        rmainintent.putExtra("ClassId", item.getClassId());
                        rmainintent.putExtra("ChDate", TimestampConverter.dateToTimestamp2(item.getCreateDate()));
                        rmainintent.putExtra("Selection", "A");
                        startActivity(rmainintent);
                    }
                });
            } else {
                valueLabel3.setTextColor(Color.BLACK);
            }
            valueLabel3.setGravity(Gravity.CENTER);
            valueLabel3.setTypeface(null, Typeface.BOLD);
            valueLabel3.setTextSize(txtSize);
            valueLabel3.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel3);

            // The date column is last here, as in Table1, and uses the same converter.
            TextView valueLabel4 = new TextView(getActivity());
            String sr14 = TimestampConverter.dateToTimestamp2(item.getCreateDate());
            valueLabel4.setText(sr14);
            valueLabel4.setTextColor(Color.BLACK);
            valueLabel4.setGravity(Gravity.CENTER);
            valueLabel4.setTypeface(null, Typeface.BOLD);
            valueLabel4.setTextSize(txtSize);
            valueLabel4.setBackgroundResource(R.drawable.valuecellborder);
            valueRowTV.addView(valueLabel4);
            // Rows are appended after the header, so the header stays first.
            tbl.addView(valueRowTV);
        }
    }

    /**
     * Replaces both validator objects with new ones on each call, so fields registered earlier are
     * not carried over. It must run before isValid is called on either form.
     */
    private void initValidationForm() {
        //Date
        mForm = new Form(getActivity());
        // Both dates must be non-empty; this only checks that text is present and does not check
        // the format or the order of the dates.
        mForm.addField(Field.using(FromDate).validate(NotEmpty.build(getContext(), R.string.DateEmpty)));
        mForm.addField(Field.using(ToDate).validate(NotEmpty.build(getContext(), R.string.DateEmpty)));
        //Drop Down
        mDDForm = new DropDownForm(getActivity());
        // The spinner check uses the ClassSelection message; the placeholder at index 0 is the
        // entry that a "nothing selected" check is meant to catch.
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
    }
}
