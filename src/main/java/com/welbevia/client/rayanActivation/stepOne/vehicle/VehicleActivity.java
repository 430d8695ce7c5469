/*
 * Hosts the vehicle screens inside the `fl` container and chooses between adding a vehicle and
 * listing vehicles from the launching intent. `onCreate` reads the `forEnableVehicle` and `ecuId`
 * extras, wires the close button to back navigation and swaps in one fragment. The
 * `CompositeDisposable` lives from `onCreate` to `onDestroy`, so those two must bracket its use.
 * The remaining helpers show bottom sheets or check connectivity.
 */
package com.welbevia.client.rayanActivation.stepOne.vehicle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowBluetoothAskForDisconnect;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class VehicleActivity extends MyActivity {

    String TAG = "VehicleActivity";
    private boolean isUserHasEcu = false;
    private CompositeDisposable disposables;
    private ImageView btnBluetooth;
    private ImageView btnBack;
    AppDatabase appDatabase;
    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    /**
     * Only the value 1 opens the add-vehicle screen; 0 (the default when the extra is absent) and
     * any other value open the list.
     */
    private int forEnableVehicle = 0;
    private int ecuId = 0;


    private List<? extends DatamodelVehicle.Items> allItems;

    private RelativeLayout layoutRoot;


    private int brandId;
    private int modelId;
    private String carBrand;
    private String carModel;
    private int activeEcuId;
    private String rdipEcuIdsJson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);

        layoutRoot = findViewById(R.id.layoutRoot);

        btnBack = findViewById(R.id.img_close);


        disposables = new CompositeDisposable();
        appDatabase = AppDatabase.getInstance(this);


        // Without extras both fields keep 0, so the activity falls through to the vehicle list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            forEnableVehicle = getIntent().getIntExtra("forEnableVehicle", 0);
            ecuId = getIntent().getIntExtra("ecuId", 0);
        }

        // The lambda calls the inherited back handling, so the close image behaves like the system
        // back action.
        btnBack.setOnClickListener(view -> super.onBackPressed());

        if (forEnableVehicle == 1) {
            showAddVehicleFragment();
        } else {
            showVehiclesListFragment();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showBluetoothAlertSheet() {
        AlertShowBluetoothAskForDisconnect.getInstance().show(getSupportFragmentManager(), null);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when either the mobile or the Wi-Fi entry exists and is connected; the null checks
        // come first because `getNetworkInfo` returns null for a network type the device lacks.
        return (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                || connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED);
    }

    private void showVehiclesListFragment() {
        // `replace` removes whatever fragment is in `fl`, so only one screen shows at a time;
        // `commit` applies it asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl,
                com.welbevia.client.rayanActivation.stepOne.vehicle.VehiclesListFragment.newInstance()).commit();
    }

    private void showAddVehicleFragment() {
        // On this path `forEnableVehicle` is always 1, and `ecuId` is passed through as read from
        // the intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, AddVehicleFragment.newInstance(forEnableVehicle, ecuId)).commit();
    }


    private void showMessageSheet(String msg) {
        // The title is a fixed string; only the body varies per call.
        String title = "پیغام";
        AlertShowMessage.getInstance(title, msg).show(getSupportFragmentManager(), null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any subscriptions still held, so none outlive the activity.
        disposables.dispose();
    }

}
