/*
 * Shows a class's attendance totals over a chosen date range, for one section or for every
 * section, in a table built in code. onViewCreated wires the views: two image buttons fill the
 * from and to fields through a date picker limited to the last six months, the class spinner is
 * filled from the first own-school record's class range, and choosing a class reloads the section
 * spinner with a placeholder first and an all-sections entry last. Search rebuilds the validators,
 * checks both forms, converts the dates and queries the attendance store. It then passes the rows
 * to Table1 for all sections or to Table2 for one section. Clicking a linked count opens
 * StudentAttendanceDateWiseDetailsReports for that row's class, section and date, with a code that
 * says which students to list.
 */
package com.cytaro.shalakosh.school.studentattendance.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.cytaro.model.MsSchool;
import com.cytaro.model.MsSection;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.TimestampConverter;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudentAttendanceDateWiseReport extends Fragment {

    /**
     * Report table. It is cleared on every class selection, before each search and at the start of
     * Table1 and Table2, and its rows are only ever added in code.
     */
    private TableLayout tbl;
    private ArrayAdapter<ClassMaster> dataAdapter;
    /**
     * Replaced by a new adapter each time a real class is selected, so it always holds the latest
     * section list.
     */
    private ArrayAdapter<MsSection> dataAdapter2;
    private Button Search, Back;
    private Spinner ClassId, SectionId;
    private EditText FromDate, ToDate;
    /**
     * Created here, but initValidationForm replaces both forms before every Search check, so the
     * validators always point at the current views.
     */
    private Form mForm;
    private DropDownForm mDDForm;
    /**
     * Holds only the most recently opened dialog; each date-button click builds a fresh one.
     */
    private DatePickerDialog picker;
    private ImageButton ImageButtonFormDate, ImageButtonToDate;
    /**
     * Own-school records. Only the first entry is read: here for the class range, and later in the
     * class listener for its UDISE id.
     */
    private List<MsSchool> Mslist;
    /**
     * Set in onViewCreated and used by the table cells' click handlers to build intents; it is
     * null before that.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_student_attendance_datewise_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The title goes on the action bar held statically in Constents, not on a bar owned by
        // this fragment.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_attendance_display));
        mForm = new Form(getActivity());
        mDDForm = new DropDownForm(getActivity());
        context = getActivity();
        tbl = (TableLayout) view.findViewById(R.id.table_main);
        Search = (Button) view.findViewById(R.id.Search);
        Back = (Button) view.findViewById(R.id.Back);
        ClassId = (Spinner) view.findViewById(R.id.ClassId);
        SectionId = (Spinner) view.findViewById(R.id.SectionId);
        FromDate = (EditText) view.findViewById(R.id.FromDate);
        ToDate = (EditText) view.findViewById(R.id.ToDate);
        ImageButtonFormDate = (ImageButton) view.findViewById(R.id.ImageButtonFormDate);
        ImageButtonToDate = (ImageButton) view.findViewById(R.id.ImageButtonToDate);

        ImageButtonFormDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mForm.ClearField();
                // Today's day, month and year are read before c is moved, so the dialog opens on
                // today; c is shifted back only afterwards, to set the lower limit.
                final Calendar c = Calendar.getInstance();
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                int mMonth = c.get(Calendar.MONTH);
                int mYear = c.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so one is added. Days and
                                // months below 10 get a leading zero, e.g. dayOfMonth 5 and
                                // monthOfYear 2 give "05-03-" followed by the year, matching the
                                // dd-MM-yyyy pattern that Search parses.
                                int month = monthOfYear + 1;
                                String months = (month > 0 && month < 10) ? "0" + month : month + "";
                                String days = (dayOfMonth > 0 && dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + "";
                                FromDate.setText(days + "-" + months + "-" + year);
                            }
                        }, mYear, mMonth, mDay);
                // A pick can be no later than now and no earlier than six months before now, so
                // both fields always fall in that window.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                c.add(Calendar.MONTH, -6);
                picker.getDatePicker().setMinDate(c.getTimeInMillis());
                picker.show();
            }
        });
        // Same picker as the from-date button, but it writes to ToDate. Nothing here forces the
        // to-date to be on or after the from-date.
        ImageButtonToDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mForm.ClearField();
                final Calendar c = Calendar.getInstance();
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                int mMonth = c.get(Calendar.MONTH);
                int mYear = c.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                int month = monthOfYear + 1;
                                String months = (month > 0 && month < 10) ? "0" + month : month + "";
                                String days = (dayOfMonth > 0 && dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + "";
                                ToDate.setText(days + "-" + months + "-" + year);
                            }
                        }, mYear, mMonth, mDay);
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                c.add(Calendar.MONTH, -6);
                picker.getDatePicker().setMinDate(c.getTimeInMillis());
                picker.show();
            }
        });

        // Loaded once per view creation and reused by the class listener below.
        Mslist = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
        List<ClassMaster> list = new ArrayList<ClassMaster>();
        // Placeholder class with id "0" sits at index 0. The class listener ignores it, and the
        // spinner is set to it at start.
        ClassMaster obj2 = new ClassMaster();
        obj2.setClassId("0");
        obj2.setClassName("चुनिये");
        list.add(0, obj2);
        // The class range is inclusive and comes from the first school record. For example,
        // FromClass "1" and ToClass "5" add ids "1" to "5", for six entries in all. With no school
        // record only the placeholder remains, and text that is not an integer makes parseInt
        // throw NumberFormatException.
        if (Mslist.size() > 0) {
            int FromClass = Integer.parseInt(Mslist.get(0).getFromClass());
            int Toclass = Integer.parseInt(Mslist.get(0).getToClass());
            for (int i = FromClass; i <= Toclass; i++) {
                ClassMaster obj23 = new ClassMaster();
                obj23.setClassId(String.valueOf(i));
                obj23.setClassName(String.valueOf(i));
                list.add(obj23);
            }

        }
        // ArrayAdapter shows each item through its toString, so the spinner text depends on
        // ClassMaster's toString.
        dataAdapter = new ArrayAdapter<ClassMaster>(getActivity(), R.layout.actvity_custom_spinner, list);
        ClassId.setAdapter(dataAdapter);
        ClassId.setSelection(0);
        ClassId.setEnabled(true);

        // Until a class is picked, the section spinner offers only its placeholder.
        List<MsSection> list2 = new ArrayList<MsSection>();
        MsSection obj3 = new MsSection();
        obj3.setSectionID("0");
        obj3.setSectionName("चुनिये");
        list2.add(0, obj3);
        dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.actvity_custom_spinner, list2);
        SectionId.setAdapter(dataAdapter2);

        ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int i, long id) {
                // Reads the item from the spinner instead of using position i; both name the same
                // selection.
                ClassMaster select = (ClassMaster) ClassId.getSelectedItem();

                // Choosing the placeholder class leaves the current section list as it is; only
                // the table below is cleared.
                if (!select.getClassId().equals("0")) {

                    // Mslist has at least one record here, because real class entries are only
                    // added when it is non-empty. The returned list is changed in place below.
                    List<MsSection> list2 = Constents.INSTANCE.MsSectionInfo().getClassWiseSection(Mslist.get(0).getUDISEID(), select.getClassId());
                    MsSection obj3 = new MsSection();
                    obj3.setSectionID("0");
                    obj3.setSectionName("चुनिये");
                    list2.add(0, obj3);

                    // The all-sections entry takes its id from the list size after the placeholder
                    // is inserted. For example, two sections give a size of 3, so the id is "3",
                    // and the final list has four entries. Search recognises this entry by its
                    // name, not by this id.
                    MsSection obj2 = new MsSection();
                    obj2.setSectionID(String.valueOf(list2.size()));
                    obj2.setSectionName("सभी");
                    list2.add(list2.size(), obj2);

                    dataAdapter2 = new ArrayAdapter<MsSection>(getActivity(), R.layout.actvity_custom_spinner, list2);
                    SectionId.setAdapter(dataAdapter2);
                    // The list now holds at least the placeholder and the all-sections entry, so
                    // the size is always at least 2 and index 1 is chosen. That is the first real
                    // section, or the all-sections entry when the query returned none.
                    if (list2.size() >= 2) {
                        SectionId.setSelection(1);
                    } else {
                        SectionId.setSelection(0);
                    }
                    SectionId.setEnabled(true);
                }
                // Clears any previous report whenever the class changes, including a change back
                // to the placeholder, so old rows never sit under a new class.
                tbl.removeAllViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous fragment on the activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fresh validators on every click, so repeated searches check the current views
                // without piling up fields.
                initValidationForm();
                // && short-circuits, so when a date field fails, the spinner form is not checked
                // on this click.
                if (mForm.isValid() && mDDForm.isValid()) {
                    ClassMaster Class = (ClassMaster) ClassId.getSelectedItem();
                    MsSection sec = (MsSection) SectionId.getSelectedItem();
                    // Field text is parsed as dd-MM-yyyy, the format the pickers write. yyyy-MM-dd
                    // is the second pattern passed to Utilities.formatDate.
                    Date FDate = Utilities.formatDate(FromDate.getText().toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd");
                    Date TDate = Utilities.formatDate(ToDate.getText().toString().trim(), "dd-MM-yyyy", "yyyy-MM-dd");
                    tbl.removeAllViews();
                    // The all-sections entry is matched by name, ignoring case. It leads to a
                    // class-only query whose rows mix sections, so Table1 adds a section column.
                    if (sec.getSectionName().equalsIgnoreCase("सभी")) {
                        List<StudentAttendanceMain> list1 = Constents.INSTANCE.StudentAttendanceMainInfo().getStudentDateWiseMain(String.valueOf(Class.getClassId()), FDate, TDate);
                        if (list1.size() > 0) {
                            Table1(list1);
                        } else {
                            // With no rows, an information dialog is shown and the table stays
                            // empty from the clear above.
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003,
                                    Message.msg017, null, 1, 2);
                        }
                    } else {
                        // A single real section is chosen, so the query also filters by its
                        // section id, and Table2 leaves out the section column.
                        List<StudentAttendanceMain> list1 = Constents.INSTANCE.StudentAttendanceMainInfo().getStudentDateWiseMain(String.valueOf(Class.getClassId()), sec.getSectionID(), FDate, TDate);
                        if (list1.size() > 0) {
                            Table2(list1);
                        } else {
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003,
                                    Message.msg017, null, 1, 2);
                        }
                    }
                }
            }
        });
    }

    private void initValidationForm() {
        mForm = new Form(getActivity());
        // Both date fields only have to be non-empty here. Their text format is whatever the
        // pickers wrote.
        mForm.addField(Field.using(FromDate).validate(NotEmpty.build(getContext(), R.string.DateEmpty)));
        mForm.addField(Field.using(ToDate).validate(NotEmpty.build(getContext(), R.string.DateEmpty)));

        mDDForm = new DropDownForm(getActivity());
        // Class and section spinners each get a spinner validator with their own message string.
        mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
        mDDForm.addField(DropDownListField.using(SectionId).validate(IsSpinnerValidator.build(getActivity(), R.string.SectionSelection)));
    }

    /**
     * Builds the all-sections report: one bold header row and then one row per record. Each row
     * has seven cells: serial number, section name, total, present, absent, leave and date.
     */
    public void Table1(List<StudentAttendanceMain> studentlist) {
        tbl.removeAllViews();
        TableRow row0 = new TableRow(getActivity());
        // The loop runs to Claasname.length, so title needs at least seven entries or it throws
        // ArrayIndexOutOfBoundsException.
        TextView Claasname[] = new TextView[7];
        String title[] = {"क्र.", " सेक्शन ", " कुल छात्र ", " कुल उपस्थित ", " कुल अनुपस्थित ", " कुल अवकाश ", " दिनांक "};
        for (int i = 0; i < Claasname.length; i++) {
            Claasname[i] = new TextView(getActivity());
            Claasname[i].setText(title[i]);
            Claasname[i].setTextColor(Color.WHITE);
            Claasname[i].setGravity(Gravity.CENTER);
            Claasname[i].setTypeface(null, Typeface.BOLD);
            // getDimension returns pixels, and setTextSize takes sp by default, so dividing by
            // scaledDensity keeps the declared size. For example, 24px at scaledDensity 1.5
            // becomes 16sp.
            Claasname[i].setTextSize(this.getResources().getDimension(R.dimen.rpttextheadersize) / this.getResources().getDisplayMetrics().scaledDensity);
            Claasname[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            row0.addView(Claasname[i]);
        }
        // ARGB colour whose 0x99 alpha makes the header background partly transparent.
        String color = "#99FF5733";
        row0.setBackgroundColor(Color.parseColor(color));
        tbl.addView(row0);
        int count = 0;
        // Body text size is worked out once, outside the loop, with the same px-to-sp conversion
        // as the header.
        float textSize = this.getResources().getDimension(R.dimen.rpttextsize) / this.getResources().getDisplayMetrics().scaledDensity;
        // sam is final so that each cell's anonymous click listener can capture its own row's
        // record.
        for (final StudentAttendanceMain sam : studentlist) {
            TableRow row = new TableRow(getActivity());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView txtCountnumber = new TextView(getActivity());
            // Serial numbers start at 1 and follow list order.
            count = count + 1;
            txtCountnumber.setText(String.valueOf(count));
            txtCountnumber.setTextColor(Color.BLACK);
            txtCountnumber.setGravity(Gravity.CENTER);
            txtCountnumber.setTypeface(null, Typeface.BOLD);
            txtCountnumber.setTextSize(textSize);
            txtCountnumber.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(txtCountnumber);

            TextView srectionID = new TextView(getActivity());
            // The section name is looked up for each row, because a class-only result mixes
            // sections.
            String sectiomName = Constents.INSTANCE.MsSectionInfo().getSectionName(sam.getSectionId());
            srectionID.setText(sectiomName);
            srectionID.setTextColor(Color.BLACK);
            srectionID.setGravity(Gravity.CENTER);
            srectionID.setTypeface(null, Typeface.BOLD);
            srectionID.setTextSize(textSize);
            srectionID.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(srectionID);

            TextView totalStudent = new TextView(getActivity());
            // The total cell is underlined twice, once by the span and once by the paint flag. It
            // is always blue and clickable, even when the total is zero.
            SpannableString content = new SpannableString(String.valueOf(sam.getTotalStudent()));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            totalStudent.setText(content);
            totalStudent.setTextColor(Color.BLUE);
            totalStudent.setPaintFlags(totalStudent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            totalStudent.setGravity(Gravity.CENTER);
            totalStudent.setTypeface(null, Typeface.BOLD);
            totalStudent.setTextSize(textSize);
            totalStudent.setBackgroundResource(R.drawable.valuecellborder);
            totalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every cell link sends the same three extras: class id, section id and the
                    // row's date as text. The fourth extra, Selection, is "AL" here and tells the
                    // details screen which students to list.
                    Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                    in.putExtra("ClassId", sam.getClassId());
                    in.putExtra("SectionId", sam.getSectionId());
                    // ChDate uses the same dateToTimestamp2 text that the date column shows for
                    // this row.
                    in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                    in.putExtra("Selection", "AL");
                    startActivity(in);
                }
            });
            row.addView(totalStudent);

            TextView totalPresent = new TextView(getActivity());
            totalPresent.setText(String.valueOf(sam.getTotalPresent()));
            // Present, absent and leave counts become links only when above zero. A zero stays
            // black and has no click listener, so it never opens an empty details list.
            if (sam.getTotalPresent() > 0) {
                totalPresent.setTextColor(Color.BLUE);
                totalPresent.setPaintFlags(totalPresent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalPresent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        // Selection "P" is the code this cell sends.
                        in.putExtra("Selection", "P");
                        startActivity(in);
                    }
                });
            } else {
                totalPresent.setTextColor(Color.BLACK);
            }
            totalPresent.setGravity(Gravity.CENTER);
            totalPresent.setTypeface(null, Typeface.BOLD);
            totalPresent.setTextSize(textSize);
            totalPresent.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalPresent);

            TextView totalAbsent = new TextView(getActivity());
            totalAbsent.setText(String.valueOf(sam.getTotalAbsent()));
            if (sam.getTotalAbsent() > 0) {
                totalAbsent.setTextColor(Color.BLUE);
                totalAbsent.setPaintFlags(totalAbsent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalAbsent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        // Selection "A" is the code this cell sends.
                        in.putExtra("Selection", "A");
                        startActivity(in);
                    }
                });
            } else {
                totalAbsent.setTextColor(Color.BLACK);
            }
            totalAbsent.setGravity(Gravity.CENTER);
            totalAbsent.setTypeface(null, Typeface.BOLD);
            totalAbsent.setTextSize(textSize);
            totalAbsent.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalAbsent);

            TextView totalLeave = new TextView(getActivity());
            totalLeave.setText(String.valueOf(sam.getTotalLeave()));
            if (sam.getTotalLeave() > 0) {
                totalLeave.setTextColor(Color.BLUE);
                totalLeave.setPaintFlags(totalLeave.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalLeave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        // Selection "L" is the code this cell sends.
                        in.putExtra("Selection", "L");
                        startActivity(in);
                    }
                });
            } else {
                totalLeave.setTextColor(Color.BLACK);
            }
            totalLeave.setGravity(Gravity.CENTER);
            totalLeave.setTypeface(null, Typeface.BOLD);
            totalLeave.setTextSize(textSize);
            totalLeave.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalLeave);

            TextView txtDate = new TextView(getActivity());
            // The date is shown as the text dateToTimestamp2 makes from the record's create date.
            txtDate.setText(TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
            txtDate.setTextColor(Color.BLACK);
            txtDate.setGravity(Gravity.CENTER);
            txtDate.setTypeface(null, Typeface.BOLD);
            txtDate.setTextSize(textSize);
            txtDate.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(txtDate);

            // The row is added only after all its cells, so cell order matches header order.
            tbl.addView(row);
        }
    }

    /**
     * Builds the single-section report. It matches Table1 except that the section column is left
     * out, because every row has the same section. That leaves six header titles and six cells per
     * row.
     */
    public void Table2(List<StudentAttendanceMain> studentlist) {
        tbl.removeAllViews();
        TableRow row0 = new TableRow(getActivity());
        // Six headers, matching the six cells each body row adds below.
        TextView Claasname[] = new TextView[6];
        String title[] = {"क्र.", " कुल छात्र ", " कुल उपस्थित ", " कुल अनुपस्थित ", " कुल अवकाश ", " दिनांक "};
        for (int i = 0; i < Claasname.length; i++) {
            Claasname[i] = new TextView(getActivity());
            Claasname[i].setText(title[i]);
            Claasname[i].setTextColor(Color.WHITE);
            Claasname[i].setGravity(Gravity.CENTER);
            Claasname[i].setTypeface(null, Typeface.BOLD);
            Claasname[i].setTextSize(this.getResources().getDimension(R.dimen.rpttextheadersize) / this.getResources().getDisplayMetrics().scaledDensity);
            Claasname[i].setBackgroundResource(R.drawable.valuecellbordertitle);
            row0.addView(Claasname[i]);
        }
        String color = "#99FF5733";
        row0.setBackgroundColor(Color.parseColor(color));
        tbl.addView(row0);
        int count = 0;
        // Body text size is worked out once, outside the loop, as in Table1.
        float textSize = this.getResources().getDimension(R.dimen.rpttextsize) / this.getResources().getDisplayMetrics().scaledDensity;
        for (final StudentAttendanceMain sam : studentlist) {
            TableRow row = new TableRow(getActivity());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView txtCountnumber = new TextView(getActivity());
            count = count + 1;
            txtCountnumber.setText(String.valueOf(count));
            txtCountnumber.setTextColor(Color.BLACK);
            txtCountnumber.setGravity(Gravity.CENTER);
            txtCountnumber.setTypeface(null, Typeface.BOLD);
            txtCountnumber.setTextSize(textSize);
            txtCountnumber.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(txtCountnumber);

            // The total column comes right after the serial number, since there is no section
            // column here.
            TextView totalStudent = new TextView(getActivity());
            SpannableString content = new SpannableString(String.valueOf(sam.getTotalStudent()));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            totalStudent.setText(content);
            totalStudent.setTextColor(Color.BLUE);
            totalStudent.setPaintFlags(totalStudent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            totalStudent.setGravity(Gravity.CENTER);
            totalStudent.setTypeface(null, Typeface.BOLD);
            totalStudent.setTextSize(textSize);
            totalStudent.setBackgroundResource(R.drawable.valuecellborder);
            // Always clickable and sends Selection "AL", like Table1's total cell.
            totalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                    in.putExtra("ClassId", sam.getClassId());
                    in.putExtra("SectionId", sam.getSectionId());
                    in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                    in.putExtra("Selection", "AL");
                    startActivity(in);
                }
            });
            row.addView(totalStudent);

            TextView totalPresent = new TextView(getActivity());
            totalPresent.setText(String.valueOf(sam.getTotalPresent()));
            // As in Table1, only a nonzero present count becomes a link, with Selection "P".
            if (sam.getTotalPresent() > 0) {
                totalPresent.setTextColor(Color.BLUE);
                totalPresent.setPaintFlags(totalPresent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalPresent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        in.putExtra("Selection", "P");
                        startActivity(in);
                    }
                });
            } else {
                totalPresent.setTextColor(Color.BLACK);
            }
            totalPresent.setGravity(Gravity.CENTER);
            totalPresent.setTypeface(null, Typeface.BOLD);
            totalPresent.setTextSize(textSize);
            totalPresent.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalPresent);

            TextView totalAbsent = new TextView(getActivity());
            totalAbsent.setText(String.valueOf(sam.getTotalAbsent()));
            // Only a nonzero absent count becomes a link, with Selection "A".
            if (sam.getTotalAbsent() > 0) {
                totalAbsent.setTextColor(Color.BLUE);
                totalAbsent.setPaintFlags(totalAbsent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalAbsent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        in.putExtra("Selection", "A");
                        startActivity(in);
                    }
                });
            } else {
                totalAbsent.setTextColor(Color.BLACK);
            }
            totalAbsent.setGravity(Gravity.CENTER);
            totalAbsent.setTypeface(null, Typeface.BOLD);
            totalAbsent.setTextSize(textSize);
            totalAbsent.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalAbsent);

            TextView totalLeave = new TextView(getActivity());
            totalLeave.setText(String.valueOf(sam.getTotalLeave()));
            // Only a nonzero leave count becomes a link, with Selection "L".
            if (sam.getTotalLeave() > 0) {
                totalLeave.setTextColor(Color.BLUE);
                totalLeave.setPaintFlags(totalLeave.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                totalLeave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, StudentAttendanceDateWiseDetailsReports.class);
                        in.putExtra("ClassId", sam.getClassId());
                        in.putExtra("SectionId", sam.getSectionId());
                        in.putExtra("ChDate", TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
                        in.putExtra("Selection", "L");
                        startActivity(in);
                    }
                });
            } else {
                totalLeave.setTextColor(Color.BLACK);
            }
            totalLeave.setGravity(Gravity.CENTER);
            totalLeave.setTypeface(null, Typeface.BOLD);
            totalLeave.setTextSize(textSize);
            totalLeave.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(totalLeave);

            TextView txtDate = new TextView(getActivity());
            // Date column uses the same text that the cell links send as ChDate.
            txtDate.setText(TimestampConverter.dateToTimestamp2(sam.getCreateDate()));
            txtDate.setTextColor(Color.BLACK);
            txtDate.setGravity(Gravity.CENTER);
            txtDate.setTypeface(null, Typeface.BOLD);
            txtDate.setTextSize(textSize);
            txtDate.setBackgroundResource(R.drawable.valuecellborder);
            row.addView(txtDate);

            // The row is added last, after all six cells are in place.
            tbl.addView(row);
        }
    }
}
