/*
 * Shows a year and month picker and opens the pay slip for the chosen pair. Years come from
 * DAMsYearInfo with an extra entry added at the top, and months are filled by
 * Utilities.BindMonthInHindi. Pressing display rebuilds a two-spinner validation form; if it
 * passes, the selected FYear and month value go to PaySlip in a Bundle. Back goes to one of two
 * home screens, picked by Constents.HomePayslip.
 */
package com.cytaro.fragmentnavigation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.cytaro.HomeNavigation;
import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.BESpinner;
import com.cytaro.model.MsYear;
import com.cytaro.payslip.PaySlip;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Utilities;

import java.util.List;

public class PaySlipYearMonthWiseSelectionFragment extends Fragment {
    private Spinner year, month;
    private Button Back, DisplayPaySlip;
    private ProgressDialog pDialog;
    /**
     * Recreated on each display press by initValidationForm.
     */
    private DropDownForm mDDForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_slip_year_month_wise_selection,
                container, false);
        return view;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Constents.actionBar.setTitle(getActivity().getResources()
                .getString(R.string.label_teacher_payslip));

        year = (Spinner) view.findViewById(R.id.year);
        month = (Spinner) view.findViewById(R.id.month);


        DisplayPaySlip = (Button) view.findViewById(R.id.DisplayPaySlip);

        // Fills the month spinner; its items are read back as BESpinner when the pay slip is
        // opened.
        Utilities.BindMonthInHindi(getActivity(), month);

        List<MsYear> Years = Constents.INSTANCE.DAMsYearInfo().getAll();
        // A MsYear with Sno "0" is inserted at index 0 of the loaded list and selected, so the
        // spinner starts on it rather than on a real year. With an empty table it is the only
        // entry.
        MsYear myear = new MsYear();
        myear.setSno("0");
        myear.setFYear("चुनिये");
        Years.add(0, myear);
        ArrayAdapter<MsYear> yr_adapter = new ArrayAdapter<>(
                getActivity(), R.layout.actvity_custom_spinner, Years);
        year.setAdapter(yr_adapter);
        year.setSelection(0);
        year.setEnabled(true);

        Back = (Button) view.findViewById(R.id.Back);

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mFragment = null;
                // A HomePayslip of 1 returns to HomeNavigation, and any other value returns to
                // TeacherHomeNavigation. No back stack entry is added.
                if (Constents.HomePayslip == 1)
                    mFragment = new HomeNavigation();
                else
                    mFragment = new TeacherHomeNavigation();
                FragmentManager mFragmentManager = getFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager
                        .beginTransaction();
                mFragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
                mFragmentTransaction.replace(R.id.content_frame, mFragment);
                mFragmentTransaction.commit();
            }
        });

        DisplayPaySlip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initValidationForm();
                // Both spinners are checked, and nothing happens if either check fails.
                if (mDDForm.isValid()) {
                    Bundle bundle = new Bundle();
                    // FYear is taken from the selected MsYear's getFYear, while FMonth comes from
                    // the selected month item's getValue.
                    bundle.putString("FYear", ((MsYear) year.getSelectedItem()).getFYear());
                    bundle.putString("FMonth", ((BESpinner) month.getSelectedItem()).getValue());

                    Fragment fragment = new PaySlip();
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Unlike the Back button's transaction, this one is added to the back stack,
                    // so system Back from PaySlip returns to this selection screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });
    }


    /**
     * Each spinner gets one IsSpinnerValidator with its own message string.
     */
    private void initValidationForm() {
        mDDForm = new DropDownForm(getActivity());
        mDDForm.addField(DropDownListField.using(year).validate(
                IsSpinnerValidator.build(getActivity(), R.string.YearSelection)));
        mDDForm.addField(DropDownListField.using(month).validate(
                IsSpinnerValidator.build(getActivity(), R.string.MonthSelection)));
    }
}
