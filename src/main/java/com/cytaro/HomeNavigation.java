/*
 * Shows the home menu inside HomeActivity's content_frame and turns each of its six views into a
 * navigation step. onViewCreated titles the shared Constents.actionBar and registers this fragment
 * as the click listener for all six views. onClick picks the next fragment from the clicked view's
 * id, raises the matching Constents flag for four of them, and swaps the fragment into
 * content_frame on the back stack.
 */
package com.cytaro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytaro.fragmentnavigation.ChangeCredential;
import com.cytaro.fragmentnavigation.PaySlipYearMonthWiseSelectionFragment;
import com.cytaro.fragmentnavigation.TeacherHomeNavigation;
import com.cytaro.fragmentnavigation.TeacherProfile;
import com.cytaro.fragmentnavigation.notification.DeptNotification;
import com.cytaro.shalakosh.ShalakoshHome;
import com.cytaro.utilities.Constents;

/**
 * Home menu: the teacher and school menus, and four teacher screens opened directly. Those
 * screens return here on Back because their Home* flag is set to 1.
 */
public class HomeNavigation extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_navigation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Constents.actionBar is set by HomeActivity.onCreate before this fragment is committed;
        // if it were still null this line would throw.
        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.home_title));
        view.findViewById(R.id.TeacherMenu).setOnClickListener(this);
        view.findViewById(R.id.SchoolMenu).setOnClickListener(this);
        view.findViewById(R.id.MyProfile).setOnClickListener(this);
        view.findViewById(R.id.MyPaySlip).setOnClickListener(this);
        view.findViewById(R.id.ChangePin).setOnClickListener(this);
        view.findViewById(R.id.DeptNotification).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        int id = v.getId();
        if (id == R.id.TeacherMenu) {
            fragment = new TeacherHomeNavigation();
        } else if (id == R.id.SchoolMenu) {
            fragment = new ShalakoshHome();
        } else if (id == R.id.MyProfile) {
            Constents.HomeProfile = 1;
            fragment = new TeacherProfile();
        } else if (id == R.id.MyPaySlip) {
            Constents.HomePayslip = 1;
            fragment = new PaySlipYearMonthWiseSelectionFragment();
        } else if (id == R.id.ChangePin) {
            Constents.HomeChangePwd = 1;
            fragment = new ChangeCredential();
        } else {
            // Only the six views registered above reach this listener, so this else handles
            // DeptNotification; a new clickable view needs its own branch or it would open
            // DeptNotification.
            Constents.HomeDeptNotification = 1;
            fragment = new DeptNotification();
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_left);
        fragmentTransaction.replace(R.id.content_frame, fragment);
        // Because the transaction is on the back stack, Back pops the new screen and restores this
        // menu instead of leaving HomeActivity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
