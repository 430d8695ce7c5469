/*
 * Opens the periodic-services list for one vehicle, passing on the id and brand taken from the
 * launching intent.
 */
package com.welbevia.client.ui.vehicle.activities;

import android.os.Bundle;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityVehiclePeriodicServiceBinding;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServicesListFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the periodic services of vehicle_id in R.id.fl, starting with their list; the list opens
 * the item and details screens in the same container.
 */
@AndroidEntryPoint
public class VehiclePeriodicServiceActivity extends Hilt_VehiclePeriodicServiceActivity {

    /**
     * Assigned in onCreate from the inflated layout, so it is null before that.
     */
    ActivityVehiclePeriodicServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehiclePeriodicServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only a fresh start adds the list; after recreation the fragment manager brings back
        // whichever screen was showing. A missing vehicle_id becomes 0, and a missing car_brand
        // reaches the list as null.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl, PeriodicServicesListFragment.newInstance(
                            getIntent().getIntExtra("vehicle_id", 0),
                            getIntent().getStringExtra("car_brand")))
                    .commit();
        }
    }
}
