/*
 * Lists the devices linked to the stored mobile number and lets the user remove one. Fetches and
 * removals go through DiagViewModel, and two observers react to its LiveData: the list observer
 * switches between a shimmer placeholder, the device list and a retry view, while the removal
 * observer fetches the list again after a successful delete. The list is fetched in onCreate, in
 * every onResume and after each removal. Tapping a device opens a dialog whose negative button
 * removes it by serial number.
 */
package com.welbevia.client.ui.minidashboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityMyDevicesBinding;
import com.welbevia.client.domain.model.response.MyDevicesResponse;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.adapters.MyDeviceAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyDevicesActivity extends Hilt_MyDevicesActivity {
    private ActivityMyDevicesBinding binding;
    private DiagViewModel viewModel;
    /**
     * Retry view from the last fetch error, kept so the next loading state can dismiss it; null
     * until an error occurs.
     */
    private NoItem noItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);

        binding.rlHeader.tvTitle.setText("دستگاه های من");
        binding.rlHeader.btnBack.setOnClickListener(v -> {
            // super here refers to the activity, so this runs the default back behaviour and skips
            // any override of onBackPressed.
            super.onBackPressed();
        });
        binding.rlHeader.btnSupport.setOnClickListener(v -> {
            startActivity(new Intent(this, SupportActivity.class));
        });
        binding.btnAddDevice.setOnClickListener(v -> {
            startActivity(new Intent(this, AddDeviceActivity.class));
        });

        setupObservers();
        // onResume always follows onCreate, so on first start the list is requested here and again
        // there.
        viewModel.getMyDevices(Prefs.getMobileNumber());
    }

    private void setupObservers() {
        // Observer callbacks already run on the main thread, where runOnUiThread executes the
        // block immediately.
        viewModel.getGetMyDevices().observe(this, result -> runOnUiThread(() -> {
            switch (result.getStatus()) {
                case SUCCESS: {
                    Log.d("result.getData()", String.valueOf(result.getData().length));
                    // A new adapter is built for each successful result and replaces the previous
                    // one.
                    MyDeviceAdapter adapter = new MyDeviceAdapter(result.getData(), new MyDeviceAdapter.OnDeviceClickListener() {
                        @Override
                        public void onDeviceClick(MyDevicesResponse device) {
                            String title;
                            // Only the codes RDIP and RTED get fixed labels; any other type code
                            // is appended to a generic device label.
                            title = device.getTy().equals("RDIP") ? "عیب یاب RDIP" : device.getTy().equals("RTED") ? "دزدگیر RTED" : "دستگاه " + device.getTy();

                            new AlertDialog.Builder(MyDevicesActivity.this)
                                    .setTitle(title)
                                    .setMessage("آیا تایید می کنید که شما مالک " + device.getSn() + " هستید؟")
                                    .setPositiveButton("بله", (dialog, which) -> {
                                        // Confirming ownership only closes the dialog and changes
                                        // nothing.
                                        dialog.dismiss();
                                    }).setNegativeButton("خیر و حذف", (dialog, which) -> {
                                        // The result of this request arrives through the removal
                                        // observer below, not here.
                                        viewModel.removeDevice(device.getSn());
                                        UIHelper.showSnackBar(binding.getRoot(), "در حال حذف دستگاه " + device.getSn(), SnackBarType.INFO);
                                        dialog.dismiss();
                                    }).show();
                        }
                    });
                    binding.rcDevices.setAdapter(adapter);
                    // Stops and hides the placeholder, then shows the list that was hidden during
                    // loading.
                    binding.shimmer.stopShimmer();
                    binding.shimmer.hideShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.rlDevices.setVisibility(View.VISIBLE);
                    break;
                }
                case LOADING:
                    // Clears a retry view left from an earlier error before loading again.
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    binding.rlDevices.setVisibility(View.GONE);
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.showShimmer(true);

                    break;
                // Both error kinds show the same retry view, and its action fetches the list again
                // for the stored mobile number.
                case ERROR:
                case CONNECTIVITY_ERROR:
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), this, () ->
                            viewModel.getMyDevices(Prefs.getMobileNumber()));
                    break;
            }
        }));

        // No LOADING case here, so nothing changes on screen while a removal is running.
        viewModel.getRemoveMyDevices().observe(this, result -> runOnUiThread(() -> {
            switch (result.getStatus()) {
                case SUCCESS: {
                    // The fresh fetch passes through LOADING again, so the list observer shows the
                    // shimmer until the new list arrives.
                    viewModel.getMyDevices(Prefs.getMobileNumber());
                    UIHelper.showSnackBar(binding.getRoot(), "دستگاه با موفقیت حذف شد.", SnackBarType.SUCCESS);
                    break;
                }
                case ERROR:
                case CONNECTIVITY_ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), "خطا در حذف دستگاه!", SnackBarType.ERROR);
                    break;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume brings in devices added in AddDeviceActivity when the user comes
        // back.
        viewModel.getMyDevices(Prefs.getMobileNumber());
    }
}
