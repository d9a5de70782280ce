/*
 * Lets the user pick a date from the last month and say whether the mid-day meal was prepared on
 * it, then either opens StartMidDayMealAttendance or stores one not-prepared record for that date.
 * onViewCreated binds the views, fills both spinners and wires the date, back and save handlers.
 * The prepared spinner's value decides whether the reason row is shown and how the save button is
 * labelled. On save, the date text is parsed into SelectedDate, which keys every lookup, delete
 * and insert done through Constents.INSTANCE.
 */
package com.cytaro.shalakosh.school.studentattendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.BESpinner;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MsReasons;
import com.cytaro.model.MsSchool;
import com.cytaro.model.TimestampConverter;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MidDayMealAttendance extends Fragment {
    /**
     * Null until the first not-prepared save; initValidationForm replaces it on each such save.
     */
    private DropDownForm mDDForm;
    /**
     * The text placed here at startup or by onDateSet is what the save handler parses with the
     * dd-MM-yyyy pattern, so it is the real source of the chosen date.
     */
    private TextView ToDayDate;
    private Spinner PreparedToDay;
    private Spinner Reasons;
    private LinearLayout LinReasonHeading;
    private LinearLayout LinReasonSp;
    private Button Save;
    private Button Back;
    private ImageButton ImageButtonDate;
    private DatePickerDialog picker;
    /**
     * Reloaded on each save press; only the first entry's UDISEID is read, so at least one
     * own-school row must exist before a not-prepared save.
     */
    private List<MsSchool> Ms;
    /**
     * Re-derived from ToDayDate on each save press rather than kept from the picker.
     */
    private Date SelectedDate;
    private ArrayAdapter<BESpinner> dataAdapter;
    private ArrayAdapter<MsReasons> dataAdapter2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mid_day_meal_attendance, container, false);
    }
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Constents.actionBar is shared static state, and the title is reset each time this view
        // is created.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_mdm));

        ToDayDate = (TextView) rootView.findViewById(R.id.ToDayDate);
        PreparedToDay = (Spinner) rootView.findViewById(R.id.PreparedToDay);
        Reasons = (Spinner) rootView.findViewById(R.id.Reasons);

        LinReasonHeading = (LinearLayout) rootView.findViewById(R.id.LinReasonHeading);
        LinReasonSp = (LinearLayout) rootView.findViewById(R.id.LinReasonSp);
        ImageButtonDate = (ImageButton) rootView.findViewById(R.id.ImageButtonDate);
        Save = (Button) rootView.findViewById(R.id.Save);
        Back = (Button) rootView.findViewById(R.id.Back);


        ImageButtonDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cldr does two jobs: its current day, month and year seed the dialog's starting
                // date, and afterwards it is moved back one month to supply the minimum date.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog limited to the last month up to today
                picker = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so one is added; single digits are
                                // zero-padded, e.g. monthOfYear 2 and dayOfMonth 5 give "05-03-"
                                // followed by the year.
                                int montNo = (monthOfYear + 1);
                                String month2 = montNo > 0 && montNo < 10 ? "0" + montNo : "" + montNo;
                                String Day2 = dayOfMonth > 0 && dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                                ToDayDate.setText(Day2 + "-" + month2 + "-" + year);
                            }
                        }, year, month, day);
                // The maximum is the current instant, so no future day can be picked.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Shifting cldr after the dialog is built leaves the starting date at today and
                // only moves the lower bound.
                cldr.add(Calendar.MONTH, -1);
                picker.getDatePicker().setMinDate(cldr.getTimeInMillis());
                picker.show();

            }
        });


        // Both reason rows start hidden to match the default selection of value "1". INVISIBLE
        // keeps their space, so the layout does not shift when they appear.
        LinReasonHeading.setVisibility(View.INVISIBLE);
        LinReasonSp.setVisibility(View.INVISIBLE);
        ToDayDate.setText(TimestampConverter.dateToTimestamp2(new Date()));

        // Values "1" and "2" are the keys the selection listener and save handler compare; the
        // labels are display text only.
        List<BESpinner> spmPrepared = new ArrayList<>();
        spmPrepared.add(new BESpinner("1", "हाँ"));
        spmPrepared.add(new BESpinner("2", "नहीं"));
        dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.actvity_custom_spinner, spmPrepared);
        PreparedToDay.setAdapter(dataAdapter);
        PreparedToDay.setSelection(0);
        PreparedToDay.setEnabled(true);
        PreparedToDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                BESpinner selectedItem = (BESpinner) PreparedToDay.getSelectedItem();
                String PeparedStatus = selectedItem.getValue();
                // Value "2" reveals the reason row and labels the button save, because that path
                // stores a record directly. Any other value hides the row and labels it next,
                // because save then hands off to the next screen.
                if (PeparedStatus.equalsIgnoreCase("2")) {
                    LinReasonHeading.setVisibility(View.VISIBLE);
                    LinReasonSp.setVisibility(View.VISIBLE);
                    Save.setText(R.string.label_save);
                } else {
                    LinReasonHeading.setVisibility(View.INVISIBLE);
                    LinReasonSp.setVisibility(View.INVISIBLE);
                    Save.setText(R.string.label_next);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // A placeholder with reason id "0" goes in at index 0 so no real reason starts selected.
        // The list returned by getAll must allow add at an index.
        List<MsReasons> msReasons = Constents.INSTANCE.MsReasonsInfo().getAll();
        MsReasons UDISERomModelSP = new MsReasons();
        UDISERomModelSP.setReasonId("0");
        UDISERomModelSP.setReason("चुनिये");
        msReasons.add(0, UDISERomModelSP);
        // Overrides only the drop-down rows, leaving the closed spinner's view unchanged.
        dataAdapter2 = new ArrayAdapter<MsReasons>(getActivity(), R.layout.actvity_custom_spinner, msReasons) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                final View v = super.getDropDownView(position, convertView, parent);
                // The lookup is posted so it runs after the row view is laid out. It finds sptextv
                // inside the row and disables single-line mode so long reasons wrap.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        TextView tv = (TextView) v.findViewById(R.id.sptextv);
                        tv.setSingleLine(false);
                    }
                });
                return v;
            }
        };
        Reasons.setAdapter(dataAdapter2);
        Reasons.setSelection(0);
        Reasons.setEnabled(true);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping the back stack returns to whatever screen added this fragment.
                FragmentManager fragManager = getActivity().getSupportFragmentManager();
                fragManager.popBackStack();
            }
        });

        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectedDate = Utilities.formatDate(ToDayDate.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd");
                // The count of main rows for the date picks one of two branches with the same
                // steps, so any change to one must be made in both.
                int TotalAttendce = Constents.INSTANCE.MDMStudentAttendanceMainInfo().FindAttendanceMainNo(SelectedDate);
                if (TotalAttendce == 0) {
                    Ms = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
                    BESpinner selectedItem = (BESpinner) PreparedToDay.getSelectedItem();

                    String PeparedStatus = selectedItem.getValue();
                    // Value "1" passes the date text under key "SelectedDate" to
                    // StartMidDayMealAttendance. The back-stack entry lets that screen return
                    // here.
                    if (PeparedStatus.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SelectedDate", ToDayDate.getText().toString());
                        StartMidDayMealAttendance startMidDayMealAttendance = new StartMidDayMealAttendance();
                        startMidDayMealAttendance.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        transaction.replace(R.id.content_frame, startMidDayMealAttendance);
                        transaction.addToBackStack(null);
                        transaction.commit();

                    } else if (PeparedStatus.equalsIgnoreCase("2")) {

                        // The form is rebuilt each time so it always checks the current Reasons
                        // spinner.
                        initValidationForm();
                        if (mDDForm.isValid()) {
                            // A record is written only when this query returns an empty list;
                            // otherwise a message naming the date is shown and nothing changes.
                            List<MDMStudentAttendanceMain> MdmStudentMain = Constents.INSTANCE.MDMStudentAttendanceMainInfo().CheckIfMdmNoAndNotUpload(SelectedDate);
                            if (MdmStudentMain.size() == 0) {
                                MsReasons UDISERomModelSP = (MsReasons) Reasons.getSelectedItem();
                                // The record covers the whole school: class id "0", IsMDMPrepared
                                // 2, zero counts and upload status "N". CreateDate is the picked
                                // date, while TodayDate is the moment of saving.
                                MDMStudentAttendanceMain DMInfo = new MDMStudentAttendanceMain();
                                DMInfo.setUDISEID(Ms.get(0).getUDISEID());
                                DMInfo.setClassId("0");
                                DMInfo.setIsMDMPrepared(2);
                                // parseInt throws NumberFormatException if the chosen reason id is
                                // not numeric.
                                DMInfo.setMDMNotPreparedReason(Integer.parseInt(UDISERomModelSP.getReasonId()));
                                DMInfo.setOtherReason(null);
                                DMInfo.setTotalStudent((long) 0);
                                DMInfo.setTotalPresent((long) 0);
                                DMInfo.setTotalAbsent((long) 0);
                                DMInfo.setCreateDate(SelectedDate);
                                DMInfo.setUploadStatus("N");
                                DMInfo.setTodayDate(new Date());
                                // Order matters: the date's track rows are removed, then its main
                                // rows, and only then is the new row inserted, so no old rows
                                // remain for that date.
                                Constents.INSTANCE.MDMStudentAttendanceTrackInfo().DeleteAll(SelectedDate);
                                // The date's main rows (one per class) are replaced by this
                                // single reason row.
                                Constents.INSTANCE.MDMStudentAttendanceMainInfo().DeleteAll(SelectedDate);
                                Constents.INSTANCE.MDMStudentAttendanceMainInfo().insert(DMInfo);
                                // Shown only after the insert, as confirmation that the record was
                                // stored.
                                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg016, null, 1, 2);

                            } else {
                                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "दिनांक " + Utilities.ChangeDateFormat(SelectedDate) + " की हाजिरी सिंक किया गया है। अतः नहीं विकल्प को चुना नहीं जा सकता हैं  ", null, 1, 2);

                            }
                        }

                    }


                } else {
                    // Reached when main rows already exist for the date; the steps match the
                    // branch above.
                    Ms = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
                    BESpinner selectedItem = (BESpinner) PreparedToDay.getSelectedItem();

                    String PeparedStatus = selectedItem.getValue();
                    if (PeparedStatus.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SelectedDate", ToDayDate.getText().toString());
                        StartMidDayMealAttendance startMidDayMealAttendance = new StartMidDayMealAttendance();
                        startMidDayMealAttendance.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                        transaction.replace(R.id.content_frame, startMidDayMealAttendance);
                        transaction.addToBackStack(null);
                        transaction.commit();

                    } else if (PeparedStatus.equalsIgnoreCase("2")) {
                        initValidationForm();
                        if (mDDForm.isValid()) {
                            List<MDMStudentAttendanceMain> MdmStudentMain = Constents.INSTANCE.MDMStudentAttendanceMainInfo().CheckIfMdmNoAndNotUpload(SelectedDate);
                            if (MdmStudentMain.size() == 0) {
                                MsReasons UDISERomModelSP = (MsReasons) Reasons.getSelectedItem();
                                MDMStudentAttendanceMain DMInfo = new MDMStudentAttendanceMain();
                                DMInfo.setUDISEID(Ms.get(0).getUDISEID());
                                DMInfo.setClassId("0");
                                DMInfo.setIsMDMPrepared(2);
                                DMInfo.setMDMNotPreparedReason(Integer.parseInt(UDISERomModelSP.getReasonId()));
                                DMInfo.setOtherReason(null);
                                DMInfo.setTotalStudent((long) 0);
                                DMInfo.setTotalPresent((long) 0);
                                DMInfo.setTotalAbsent((long) 0);
                                DMInfo.setCreateDate(SelectedDate);
                                DMInfo.setUploadStatus("N");
                                DMInfo.setTodayDate(new Date());
                                Constents.INSTANCE.MDMStudentAttendanceTrackInfo().DeleteAll(SelectedDate);
                                // The date's main rows are replaced by this single reason row,
                                // so each date keeps a single main row.
                                Constents.INSTANCE.MDMStudentAttendanceMainInfo().DeleteAll(SelectedDate);
                                Constents.INSTANCE.MDMStudentAttendanceMainInfo().insert(DMInfo);
                                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg016, null, 1, 2);
                            } else {
                                Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "दिनांक " + Utilities.ChangeDateFormat(SelectedDate) + " की हाजिरी सिंक किया गया है। अतः नहीं विकल्प को चुना नहीं जा सकता हैं  ", null, 1, 2);

                            }
                        }

                    }


                }

            }
        });

    }

    /**
     * Builds a fresh DropDownForm with a single field, the Reasons spinner, checked by
     * IsSpinnerValidator using R.string.ReasonSelection. Each call discards the previous form, so
     * isValid always reflects the current selection.
     */
    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(Reasons).validate(IsSpinnerValidator.build(getActivity(), R.string.ReasonSelection)));
    }
}
