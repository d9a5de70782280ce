/*
 * Entry screen that waits two seconds, then checks four runtime permissions and either asks for
 * them or routes the user onward. Once every permission is granted, it records the device id, OS
 * release and model into shared `Constents` fields, opens the app database into
 * `Constents.INSTANCE`, and starts `LoginActivity` when a stored user row exists or
 * `InitializationActivity` otherwise. The delayed task and the permission-result callback run the
 * same routing, so a change to one should be mirrored in the other. The pending task is dropped in
 * `onDestroy` so it cannot start a screen for a destroyed activity.
 */
package com.cytaro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.cytaro.database.AppDatabase;
import com.cytaro.model.UserInfo;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Utilities;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Passed to `requestPermissions` and matched in `onRequestPermissionsResult`; results carrying
     * any other code fall through the switch and are ignored.
     */
    private static final int RequestPermissionCode = 1;

    /**
     * Created while the activity is being constructed on the main thread, so the posted `Runnable`
     * runs on the UI thread, where `startActivity` and `finish` are called.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Routing is deferred by the handler rather than done here, so the layout is shown for two
        // seconds first.
        CallingHandler();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the delayed routing task, so it
        // cannot start another activity after this one is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * True only when all four permissions are granted; one missing grant makes the delayed task
     * call `requestPermission` instead of routing.
     */
    public boolean checkPermission()
    {
        int ACCESS_NETWORK_STATE_result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int INTERNET_result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int WRITE_EXTERNAL_STORAGE_result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READ_PHONE_STATE_result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);

        return ACCESS_NETWORK_STATE_result == PackageManager.PERMISSION_GRANTED  && INTERNET_result == PackageManager.PERMISSION_GRANTED &&  WRITE_EXTERNAL_STORAGE_result == PackageManager.PERMISSION_GRANTED && READ_PHONE_STATE_result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order of this array sets the indexes read back in `onRequestPermissionsResult`: 0
        // network state, 1 internet, 2 external storage write, 3 phone state. Reordering it would
        // attach results to the wrong permission.
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // An empty result array, which Android delivers when the request is cancelled,
                // skips both routing and the toast, so the screen simply stays.
                if (grantResults.length > 0) {
                    boolean strAccessNetworkStatePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean strInternetPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Index 2 holds the `WRITE_EXTERNAL_STORAGE` result, per the request array.
                    boolean strReadExternalStoragePermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean strReadPhoneStatePermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;

                    if (strAccessNetworkStatePermission && strInternetPermission && strReadExternalStoragePermission && strReadPhoneStatePermission) {
                        // These `Constents` values are read by later screens: `IMEINO` and the two
                        // device fields go into the OTP and registration request bodies, and
                        // `INSTANCE` is used to store the registered user.
                        Constents.IMEINO = getIMEINo();
                        Constents.AndroidOSVersion = android.os.Build.VERSION.RELEASE;
                        Constents.AndroidProductName = Build.MODEL;
                        Constents.INSTANCE = AppDatabase.getAppDatabase(MainActivity.this);
                        // A user row exists only when the "SKM" database file exists and `getAll`
                        // returns at least one row; that case goes to login, and both other cases
                        // go to initialization. Each branch calls `finish` so Back does not return
                        // here.
                        if ((Utilities.doesDatabaseExist(MainActivity.this, "SKM"))) {
                            List<UserInfo> users = Constents.INSTANCE.userInfo().getAll();
                            if (users.size() > 0) {
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            else
                            {
                                Intent intent = new Intent(MainActivity.this, InitializationActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(MainActivity.this, InitializationActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // After a denial nothing else is scheduled, so the user stays on this
                        // screen.
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public void CallingHandler() {
        // Posted once per `onCreate` with a 2000 ms delay; the permission check happens when it
        // fires, not when it is posted.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (checkPermission()) {
                    Constents.IMEINO = getIMEINo();
                    Constents.AndroidOSVersion = android.os.Build.VERSION.RELEASE;
                    Constents.AndroidProductName = Build.MODEL;
                    Constents.INSTANCE = AppDatabase.getAppDatabase(MainActivity.this);
                    if ((Utilities.doesDatabaseExist(MainActivity.this, "SKM"))) {
                        List<UserInfo> users = Constents.INSTANCE.userInfo().getAll();
                        if (users.size() > 0) {
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            Intent intent = new Intent(MainActivity.this, InitializationActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, InitializationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    requestPermission();
                }
            }
        }, 2000);
    }

    /**
     * Called only after all permissions, including `READ_PHONE_STATE`, are known to be granted. It
     * returns the telephony device id when one is available and falls back to
     * `Settings.Secure.ANDROID_ID` when `getDeviceId` returns null.
     */
    public String getIMEINo() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager.getDeviceId() != null)
        {
            return telephonyManager.getDeviceId();
        }
        else
        {
            return Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
