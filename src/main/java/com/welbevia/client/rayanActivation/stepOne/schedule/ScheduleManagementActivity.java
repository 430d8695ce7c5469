/*
 * Android screen that hosts the schedule views for one ECU. onCreate inflates the layout, reads
 * the ECU id from the launching intent and places the schedules list fragment in the fl container.
 * onResume rewrites the shared static title each time the screen returns. onDestroy disposes the
 * Rx subscriptions gathered in disposables.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.rayanActivation.Adapters.ScheduleDiagCommandsAdapter;
import com.galtatec.hardware.db.DatabaseModel.Command;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ScheduleManagementActivity extends MyActivity {

    private EditText edtInterval, edtEndDate;
    private RecyclerView rcParameterCommands;
    private ScheduleDiagCommandsAdapter adapter;
    private ArrayList<Command> parameterCommands = new ArrayList<>();
    /**
     * Being static, this view is shared by all instances and reachable without one; each onCreate
     * overwrites it with the newest layout's view.
     */
    public static TextView tvTitle;
    private ImageView btnBluetooth, btnParameterSelect;
    private LinearLayout layoutConfigParamsSelection;
    private RelativeLayout layoutRoot;
    String TAG = "ScheduleManagementActivity";
    /**
     * ecuId comes from the launching intent and is handed to every fragment this screen creates.
     */
    private int vehicleId, ecuId;
    /**
     * Holds Rx subscriptions so onDestroy can cancel them all in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_management);
        setFont();

        layoutRoot = findViewById(R.id.layoutRoot);
        btnBluetooth = findViewById(R.id.bluetooth_btn);
        tvTitle = findViewById(R.id.tv_title);

        // Without an "ecuId" extra the id stays 0, and that 0 is passed on to the list fragment.
        if (getIntent() != null)
            ecuId = getIntent().getIntExtra("ecuId", 0);

        // This runs on every onCreate, including recreation after a configuration change, so
        // whatever sat in fl is replaced by a fresh list.
        showSchedulesListFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the title here rather than in onCreate means any text written into the shared
        // title elsewhere is replaced whenever this screen comes back.
        tvTitle.setText(getString(R.string.schedule_managment));
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. Each type is
     * null-checked first because getNetworkInfo returns null for a network type the device lacks.
     * && binds tighter than ||, so the two checks stay independent.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }

    private void setFont() {
    }

    private void insertInScheduleTable(DataModelSchedule.Items item) {
        Log.d("EcuManagementActivity", "insertInEcuTable : " + item.toString());
        Schedule ecu = new Schedule();
    }

    /**
     * Puts an editor for this ecuId in fl, passing 0, 0L, 0 and an empty string as its other
     * arguments.
     */
    private void showEditScheduleFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, EditScheduleFragment.newInstance(ecuId, 0, 0L, 0, ""))
                .commit();
    }

    private void showSchedulesListFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, SchedulesListFragment.newInstance(ecuId))
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any subscriptions still running so they cannot call back into the destroyed
        // activity.
        disposables.dispose();
    }
}
