package com.cytaro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.cytaro.shalakosh.ShalakoshHome;
import com.cytaro.utilities.Constents;

/**
 * Host of every menu fragment (content_frame). Opens the school menu instead of the home menu
 * once after returning from the SLA screens.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Constents.actionBar = getSupportActionBar();

        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new HomeNavigation();
        if (Constents.SLAHome == 1) {
            Constents.SLAHome = 0;
            fragment = new ShalakoshHome();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
