/*
 * Maps the inquiry_type extra to one history fragment and places it as the first screen. The
 * vehicle extras are read once for every type, though only the traffic fine, car documents and
 * plate history screens take them; the plate and driver license histories start without arguments.
 */
package com.welbevia.client.ui.vehicle.activities.ghabzino;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityInquiryBinding;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryListFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryHistoryFragment;
import com.welbevia.client.utils.InquiryType;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts in R.id.fl the inquiry history named by the inquiry_type extra (an InquiryType name); the
 * vehicle inquiries also take vehicle_id, vehicle_tag and car_brand. The history screens open
 * their details in the same container.
 */
@AndroidEntryPoint
public class InquiryActivity extends Hilt_InquiryActivity {

    ActivityInquiryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After recreation the fragment manager restores whichever history or details screen was
        // shown.
        if (savedInstanceState != null) {
            return;
        }
        // A missing vehicle_id becomes 0, and a missing tag or brand is passed on as null.
        int vehicleId = getIntent().getIntExtra("vehicle_id", 0);
        String vehicleTag = getIntent().getStringExtra("vehicle_tag");
        String carBrand = getIntent().getStringExtra("car_brand");
        Fragment fragment;
        // The extra must be an exact InquiryType constant name: Enum.valueOf throws
        // IllegalArgumentException for any other text and NullPointerException when the extra is
        // absent.
        switch (InquiryType.valueOf(getIntent().getStringExtra("inquiry_type"))) {
            case TRAFFIC_FINE:
                fragment = TrafficFineHistoryFragment.newInstance(vehicleId, vehicleTag, carBrand);
                break;
            case CAR_CARD_DOCUMENT:
                fragment = CarDocumentsStatusInquiryHistoryFragment.newInstance(vehicleId, vehicleTag, carBrand);
                break;
            case PLATE_NUMBER_HISTORY_INQUIRY:
                fragment = PlateNumberHistoryInquiryListFragment.newInstance(vehicleId, vehicleTag, carBrand);
                break;
            case PLATE_INQUIRY:
                fragment = UserPlatesInquiryHistoryFragment.newInstance();
                break;
            case DRIVER_LICENSE_STATUS:
                fragment = DriverLicenseStatusInquiryHistoryFragment.newInstance();
                break;
            // Every InquiryType not listed above opens the negative point history.
            default:
                fragment = DriverLicenseNegativePointInquiryHistoryFragment.newInstance();
                break;
        }
        // The transaction is not added to the back stack, so pressing back on this first screen
        // closes the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }
}
