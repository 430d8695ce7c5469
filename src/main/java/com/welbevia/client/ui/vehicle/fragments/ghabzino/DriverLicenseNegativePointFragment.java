/*
 * Displays one driver-license negative-point inquiry result that is passed in as JSON. newInstance
 * stores the JSON string in the fragment arguments. onViewCreated decodes it with Gson into a
 * DriverLicenseNegativePoint, wires the header back and support buttons, and then calls fillInfo
 * to write each field into the bound views. Missing text fields show as "--", and the
 * driving-permission label turns green only for an explicit true.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentDriverLicenseNegativePointBinding;
import com.welbevia.client.domain.model.DriverLicenseNegativePoint;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.utils.Util;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DriverLicenseNegativePointFragment extends Hilt_DriverLicenseNegativePointFragment {

    private String TAG = DriverLicenseNegativePointFragment.class.getName();

    private View view;
    private VehicleViewModel viewModel;
    private LoadingDialog loadingDialog;
    private String slug;
    private DriverLicenseNegativePoint driverLicenseNegativePointInfo;

    private FragmentDriverLicenseNegativePointBinding binding;
    private NoItem noItem;

    public DriverLicenseNegativePointFragment() {
        // Required empty public constructor
    }

    /**
     * The record is kept as a JSON string in the arguments Bundle, so it is restored with the
     * fragment; this key must match the one read in onViewCreated.
     */
    public static DriverLicenseNegativePointFragment newInstance(String driverLicenseNegativePointJson) {
        DriverLicenseNegativePointFragment fragment = new DriverLicenseNegativePointFragment();
        Bundle args = new Bundle();
        args.putString("driver_license_negative_point_json", driverLicenseNegativePointJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDriverLicenseNegativePointBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This assumes the fragment was built through newInstance, because without arguments
        // getArguments() is null and this line throws; the decoded object must also be non-null,
        // since fillInfo dereferences it.
        String json = getArguments().getString("driver_license_negative_point_json");
        driverLicenseNegativePointInfo = new Gson().fromJson(json, new TypeToken<DriverLicenseNegativePoint>() {}.getType());

        binding.rlHeader.tvTitle.setText(getString(R.string.driver_license_status_negative_point));
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the back press to the main looper runs it after the current click
                // dispatch returns, not inside it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    requireActivity().onBackPressed();
                });
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
        // This runs only after driverLicenseNegativePointInfo is assigned above, because fillInfo
        // reads that field directly.
        fillInfo();
    }

    @SuppressLint({"SetTextI18n"})
    private void fillInfo() {
        String licenseNumber = driverLicenseNegativePointInfo.getLicenseNumber();
        // The value stays boxed, so it may be null; the test below treats null like false, so only
        // an explicit true selects the green label.
        Boolean allowedToDrive = driverLicenseNegativePointInfo.getAllowedToDrive();
        String negativePoint = driverLicenseNegativePointInfo.getPoint();
        String rule = driverLicenseNegativePointInfo.getRule();

        //Driver license number
        binding.tvDriverLicenseNumber.setText(licenseNumber == null ? "--" : licenseNumber);

        //Driving
        if (allowedToDrive != null && allowedToDrive) {
            binding.tvAllowedToDrive.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_green_82));
            binding.tvAllowedToDrive.setText("دارد");
        } else {
            // Both false and null reach this branch, so a record whose allowedToDrive field is
            // absent from the JSON still gets the red label.
            binding.tvAllowedToDrive.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_45));
            binding.tvAllowedToDrive.setText("ندارد");
        }

        //negative point
        binding.tvNegativePoint.setText(negativePoint == null ? "--" : negativePoint);

        //rule
        binding.tvRule.setText(rule == null ? "--" : rule);

        //inquiry date
        binding.tvInquiryDate.setText("تاریخ استعلام: "+(Util.getShamsiDateIsoFormat(driverLicenseNegativePointInfo.getCreatedAt())));
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
