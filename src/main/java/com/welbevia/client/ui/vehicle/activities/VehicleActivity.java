/*
 * Picks one of three vehicle fragments from the starting intent and relays results of the barcode
 * scanner started on this activity to the open forms through the event bus. Fragments talk back
 * only through that bus and their own callbacks, so the activity keeps no state of its own.
 */
package com.welbevia.client.ui.vehicle.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.barcodeEvent;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment;
import com.welbevia.client.ui.vehicle.fragments.VehicleDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.VehiclesListFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the vehicle screens in R.id.fl: operation_status 1 (or none) is the list, 2 the details of
 * vehicle_id, 3 the add form.
 */
@AndroidEntryPoint
public class VehicleActivity extends Hilt_VehicleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);

        // After recreation the fragment manager restores the shown fragment itself; replacing it
        // again would throw away the user's current screen and its state.
        if (savedInstanceState != null) {
            return;
        }
        // Any value other than 2 or 3, including a missing extra, falls through to the list.
        switch (getIntent().getIntExtra("operation_status", 1)) {
            case 2:
                // A missing vehicle_id becomes 0 and a missing vehicles_length becomes 1.
                showFragment(VehicleDetailsFragment.newInstance(getIntent().getIntExtra("vehicle_id", 0),
                        getIntent().getIntExtra("vehicles_length", 1), 0));
                break;
            case 3:
                showFragment(AddVehicleFragment.newInstance());
                break;
            default:
                showFragment(VehiclesListFragment.newInstance());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }

    /**
     * The VIN scanner is started on this activity by the add and details forms; its result goes
     * back to them as a barcodeEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
        // Only request code 121 is treated as a scan; other results pass through untouched.
        if (requestCode == 121 && result != null) {
            barcodeEvent b = new barcodeEvent();
            if (result.getContents() != null) {
                b.event = barcodeEvent.barcode.success;
                b.BarcodeString = result.getContents();
            } else {
                // A cancelled or empty scan still posts an event, marked error, so the waiting
                // form learns that the scan ended.
                b.event = barcodeEvent.barcode.error;
            }
            EventBusManager.getInstance().post(b);
        }
    }
}
