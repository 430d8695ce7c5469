/*
 * Shows the details of one driver-license inquiry, passed in as a JSON string in the fragment
 * arguments. newInstance stores the JSON, and onViewCreated parses it with Gson into a
 * DriverLicense. It then wires the header buttons and the barcode copy button, and calls fillInfo
 * to write each field into the view binding. Null fields are shown as "--", and date fields are
 * converted with Util before display. Parsing has to come before fillInfo, because fillInfo reads
 * driverLicenseInfo.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentDriverLicenseStatusBinding;
import com.welbevia.client.domain.model.DriverLicense;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.utils.Util;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DriverLicenseStatusFragment extends Hilt_DriverLicenseStatusFragment {

    private VehicleViewModel viewModel;
    private LoadingDialog loadingDialog;

    private String TAG = DriverLicenseStatusFragment.class.getName();
    private FragmentDriverLicenseStatusBinding binding;
    private View view;
    private NoItem noItem;
    private String slug;
    /**
     * Set only in onViewCreated from the "info_json" argument. fillInfo calls its getters
     * directly, so the argument must hold the JSON of a DriverLicense.
     */
    private DriverLicense driverLicenseInfo;

    public DriverLicenseStatusFragment() {
    }

    /**
     * Stores the JSON under "info_json", the same key that onViewCreated reads, so the two must
     * match. The history list calls this with new Gson().toJson(info) for the row that was tapped.
     */
    public static DriverLicenseStatusFragment newInstance(String infoJson) {
        DriverLicenseStatusFragment driverLicenseStatusFragment = new DriverLicenseStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info_json", infoJson);
        driverLicenseStatusFragment.setArguments(bundle);
        return driverLicenseStatusFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentDriverLicenseStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to an empty string when the key is absent.
        String infoJson = getArguments().getString("info_json", "");
        // The anonymous TypeToken subclass supplies the DriverLicense Type, and Gson maps the JSON
        // fields onto that model.
        driverLicenseInfo = new Gson().fromJson(infoJson, new TypeToken<DriverLicense>() {
        }.getType());
        binding.rlHeader.tvTitle.setText(getString(R.string.driver_license_status));

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting to the main looper runs the back press after the current click dispatch
                // has finished.
                new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed());
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        binding.imgCopyBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text currently shown in tvBarcode rather than reading the model.
                // fillInfo hides this button when the barcode is null, so the "--" placeholder is
                // not offered for copying.
                String barcode = binding.tvBarcode.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The barcode is used as both the clip label and the clip text.
                ClipData clip = ClipData.newPlainText(barcode, barcode);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(requireActivity(), "کد مرسوله کپی شد!", Toast.LENGTH_LONG).show();
            }
        });

        fillInfo();
    }

    /**
     * Reads every field first, then sets each TextView, replacing null with "--". The copy icon is
     * shown only when a barcode exists.
     */
    private void fillInfo() {
        String firstName = driverLicenseInfo.getFirstName();
        String lastName = driverLicenseInfo.getLastName();
        String number = driverLicenseInfo.getNumber();
        String type = driverLicenseInfo.getType();
        String printConfirmDateTime = driverLicenseInfo.getPrintConfirmDateTime();
        String printLicenseDateTime = driverLicenseInfo.getPrintLicenseDateTime();
        String requestDateTime = driverLicenseInfo.getRequestDateTime();
        String status = driverLicenseInfo.getStatus();
        String barcode = driverLicenseInfo.getBarcode();
        String validityPeriodYears = driverLicenseInfo.getValidityPeriodYears();


        binding.tvFirstName.setText((firstName != null) ? firstName : "--");
        binding.tvLastName.setText((lastName != null) ? lastName : "--");
        binding.tvDriverLicenseNumber.setText((number != null) ? number : "--");
        binding.tvDriverLicenseType.setText((type != null) ? type : "--");
        // Util.convertToShamsiWithTime is called only for non-null values. The same pattern is
        // used for the print-license and request dates.
        binding.tvPrintConfirmDate.setText((printConfirmDateTime != null) ? Util.convertToShamsiWithTime(printConfirmDateTime) : "--");
        binding.tvPrintLicenseDate.setText((printLicenseDateTime != null) ? Util.convertToShamsiWithTime(printLicenseDateTime) : "--");
        binding.tvRequestDateTime.setText((requestDateTime != null) ? Util.convertToShamsiWithTime(requestDateTime) : "--");
        binding.tvStatus.setText((status != null) ? status : "--");
        binding.tvBarcode.setText((barcode != null) ? barcode : "--");
        // A non-null period gets a unit suffix, so "10" is displayed as "10" followed by that
        // suffix.
        binding.tvValidityPeriodYears.setText((validityPeriodYears != null) ? validityPeriodYears + " سال" : "--");
        // Keeps the copy icon in step with the barcode text. VISIBLE when a barcode exists, and
        // GONE (taking no layout space) when it is null.
        if (barcode != null) {
            binding.imgCopyBarcode.setVisibility(View.VISIBLE);
        } else {
            binding.imgCopyBarcode.setVisibility(View.GONE);
        }

        // The inquiry date comes from getCreatedAt, is formatted by Util.getShamsiDateIsoFormat,
        // and is prefixed with a fixed label.
        binding.tvInquiryDate.setText(" تاریخ استعلام: " + Util.getShamsiDateIsoFormat(driverLicenseInfo.getCreatedAt()));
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
