/*
 * Shows the user's vehicles as a horizontal pager that shows one card at a time, with inquiry
 * shortcuts, and runs the car price estimate flow. onResume asks the VehicleViewModel for
 * vehicles. The vehicles observer refills the shared vehicles list, updates the counter and arrow
 * tints, and seeds the current vehicle id, brand and tag from the first vehicle when they are
 * unset. Scrolling moves those current fields, and the inquiry buttons put them into their
 * intents. An estimate goes from the adapter to AlertShowEstimateCarPriceFragment, back through
 * onItemSelect to the view model, and its result is stored in Prefs and shown in a result sheet.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentVehicleServicesBinding;
import com.welbevia.client.domain.model.Vehicle;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.ui.vehicle.activities.VehiclePeriodicServiceActivity;
import com.welbevia.client.ui.vehicle.activities.ghabzino.InquiryActivity;
import com.welbevia.client.ui.vehicle.adapter.VehicleServiceAdapter;
import com.welbevia.client.utils.InquiryType;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VehicleServicesFragment extends Hilt_VehicleServicesFragment implements AlertShowEstimateCarPriceFragment.OnItemSelect, AlertShowEstimateCarPriceResultFragment.OnEstimateAgain {

    FragmentVehicleServicesBinding binding;
    VehicleViewModel viewModel;
    /**
     * Passed to VehicleServiceAdapter in setupAdapter; the observer clears and refills this same
     * list before calling notifyDataSetChanged, instead of assigning a new one.
     */
    ArrayList<Vehicle> vehicles = new ArrayList<>();
    LoadingDialog loadingDialog;
    /**
     * The empty, API error or no-connection view shown last, kept so it can be dismissed when
     * loading restarts or the fragment stops.
     */
    private NoItem noItem;
    VehicleServiceAdapter adapter;
    String TAG = VehicleServicesFragment.class.getName();
    /**
     * One-based position of the snapped card, shown in the counter; it starts at 1 and becomes
     * snap position plus one after each scroll settles.
     */
    private int vehicleCount = 1;
    /**
     * Vehicle the inquiry buttons act on; 0 means unset, so the next non-empty load picks the
     * first vehicle. onItemSelect also overwrites it, and the estimate result is saved under it.
     */
    private int currentVehicleId = 0;
    /**
     * Null means unset; seeded from the first vehicle on load and replaced when a scroll settles,
     * like currentVehicleTag.
     */
    private String currentCarBrand;
    private String currentVehicleTag;
    /**
     * Mileage sent with the last estimate request, kept so the result sheet can show it when the
     * response arrives.
     */
    private int mileageForEstimate = 0;

    public VehicleServicesFragment() {
        // Required empty public constructor
    }

    public static VehicleServicesFragment newInstance() {
        return new VehicleServicesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVehicleServicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        // The observers use adapter, which setupAdapter assigns on the next line within this same
        // call.
        setupObservers();
        setupAdapter();
        binding.llAddVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), VehicleActivity.class);
                intent.putExtra("operation_status", 3);
                startActivity(intent);
            }
        });

        binding.rlPlateInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                // Plate and driver license inquiries send only the inquiry type, with no vehicle
                // data.
                intent.putExtra("inquiry_type", InquiryType.PLATE_INQUIRY.name());
                startActivity(intent);
            }
        });

        binding.rlCarCardDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                // Sends the currently snapped vehicle; before any vehicles load, the id is 0 and
                // the brand and tag are null.
                intent.putExtra("vehicle_id", currentVehicleId);
                intent.putExtra("car_brand", currentCarBrand);
                intent.putExtra("vehicle_tag", currentVehicleTag);
                intent.putExtra("inquiry_type", InquiryType.CAR_CARD_DOCUMENT.name());
                startActivity(intent);
            }
        });
        binding.rlDriverLicenseStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                intent.putExtra("inquiry_type", InquiryType.DRIVER_LICENSE_STATUS.name());
                startActivity(intent);
            }
        });

        binding.rlDriverLicenseNegativePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                intent.putExtra("inquiry_type", InquiryType.DRIVER_LICENSE_NEGATIVE_POINT.name());
                startActivity(intent);
            }
        });

        binding.rlPlateNumberHistoryInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                intent.putExtra("vehicle_id", currentVehicleId);
                intent.putExtra("car_brand", currentCarBrand);
                intent.putExtra("vehicle_tag", currentVehicleTag);
                intent.putExtra("inquiry_type", InquiryType.PLATE_NUMBER_HISTORY_INQUIRY.name());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment and made in onCreate, so it outlives view
        // recreation and exists before onViewCreated registers observers.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    private void setupObservers() {
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not pile up duplicate observers.
        viewModel.getVehiclesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Removes an earlier empty or error view so the shimmer placeholder is not
                    // covered by it.
                    if (noItem != null)
                        noItem.dismiss();
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.sv.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    loadingDialog.dismiss();
                    vehicles.clear();
                    vehicles.addAll(result.getData().getVehicles());
                    // With no vehicles the cards are redrawn empty and an empty-state view is
                    // shown; the counter and current fields keep their old values.
                    if (vehicles.isEmpty()) {
                        adapter.notifyDataSetChanged();
                        noItem = UIHelper.showNoResultView(binding.getRoot(), requireActivity(), "خودرو یافت نشد!");
                    } else {
                        // Fills the vehicle_count string with position and total, for example 2
                        // and 3 while the second of three cards is snapped.
                        binding.tvVehicleCounter.setText(getString(R.string.vehicle_count, String.valueOf(vehicleCount), String.valueOf(vehicles.size())));
                        // Only seeds unset values, so after a reload on resume the card the user
                        // scrolled to stays selected.
                        if (currentVehicleId == 0) {
                            currentVehicleId = vehicles.get(0).getId();
                        }
                        if (currentCarBrand == null) {
                            currentCarBrand = vehicles.get(0).getBrand().getName();
                        }
                        Log.d(TAG, "setupObservers: currentVehicleTag -> " + currentVehicleTag);
                        if (currentVehicleTag == null) {
                            currentVehicleTag = vehicles.get(0).getVehicleTag();
                        }

                        // Gray CE marks a disabled arrow and gray 85 an active one: one vehicle
                        // disables both; otherwise next is disabled on the last card and previous
                        // on the first. With 3 vehicles and vehicleCount 3, next is CE and
                        // previous is 85.
                        if (vehicles.size() == 1) {
                            binding.imgArrowPrev.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);
                            binding.imgArrowNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else {
                            if (vehicleCount == vehicles.size()) {
                                binding.imgArrowNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);
                            } else {
                                binding.imgArrowNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_85), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                            if (vehicleCount == 1) {
                                binding.imgArrowPrev.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);

                            } else {
                                binding.imgArrowPrev.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_85), android.graphics.PorterDuff.Mode.SRC_IN);

                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Hides both the shimmer and the content and shows an error view whose retry calls
                // getVehicles, which starts the LOADING state again.
                case ERROR:
                    loadingDialog.dismiss();
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getVehicles();
                        }
                    });
                    break;
                // Same as ERROR, but with the no-connection view, whose retry also reloads the
                // vehicles.
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.GONE);

                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getVehicles();
                        }
                    });
                    break;
            }
        });

        viewModel.getEstimateCarPriceData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Estimates use the blocking loading dialog, while vehicle loading uses the
                    // shimmer.
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // currentVehicleId was set to the estimated vehicle in onItemSelect, so the
                    // price and the current time are stored for that vehicle before the cards are
                    // redrawn.
                    Prefs.setVehiclePriceAndUpdateTime(currentVehicleId, result.getData().getEstimatePriceInfo().getPrice(), System.currentTimeMillis());
                    adapter.notifyDataSetChanged();
                    // The body status list is turned into a JSON string with Gson so it can be
                    // handed to the sheet as a single string; mileage comes from the request, held
                    // in mileageForEstimate.
                    AlertShowEstimateCarPriceResultFragment.getInstance(
                            currentVehicleId,
                            result.getData().getEstimatePriceInfo().getMinPrice(), result.getData().getEstimatePriceInfo().getMaxPrice(), result.getData().getEstimatePriceInfo().getPrice(),
                            result.getData().getEstimatePriceInfo().getShamsiDate(),
                            result.getData().getEstimatePriceInfo().getBrand(),
                            result.getData().getEstimatePriceInfo().getTrim(),
                            result.getData().getEstimatePriceInfo().getModelYear(),
                            new Gson().toJson(result.getData().getEstimatePriceInfo().getBodyStatusList()),
                            mileageForEstimate)
                            .show(getChildFragmentManager(), null);
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // API errors show a snackbar, while connectivity errors open a dialog instead.
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();

                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    private void setupAdapter() {
        // Callbacks from each vehicle card; each one receives the card's own vehicle id rather
        // than the current fields.
        adapter = new VehicleServiceAdapter(requireContext(), vehicles, new VehicleServiceAdapter.OnItemSelect() {
            @Override
            public void onPeriodicServices(int vehicleId, String carBrand) {
                Intent intent = new Intent(requireActivity(), VehiclePeriodicServiceActivity.class);
                intent.putExtra("vehicle_id", vehicleId);
                intent.putExtra("car_brand", carBrand);
                startActivity(intent);
            }

            @Override
            public void onEstimatePrice(int vehicleId) {
                // Opens the input sheet as a child of this fragment; the user's choices come back
                // through onItemSelect, which this fragment implements.
                AlertShowEstimateCarPriceFragment.getInstance(vehicleId).show(getChildFragmentManager(), null);
            }

            @Override
            public void onTrafficFine(int vehicleId, String vehicleTag, String carBrand) {
                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                intent.putExtra("vehicle_id", vehicleId);
                intent.putExtra("car_brand", carBrand);
                intent.putExtra("vehicle_tag", vehicleTag);
                intent.putExtra("inquiry_type", InquiryType.TRAFFIC_FINE.name());
                startActivity(intent);
            }

            @Override
            public void onDisableEstimateCarPrice() {
                // Shown when the card reports that price estimation is not available for that
                // vehicle.
                showMessageSheet("سرویس تخمین قیمت برای این خودرو در حال حاضر فعال نیست.");
            }
        });

        // A horizontal list with PagerSnapHelper attached, so a fling stops with exactly one card
        // centred.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvVehicles.setLayoutManager(layoutManager);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvVehicles);

        binding.rvVehicles.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only acts once scrolling has settled, so the counter, current fields and arrows
                // follow the card that ends up snapped, not cards passed on the way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(layoutManager);
                    // findSnapView can return null, for example when the list has no visible
                    // children, and then nothing is updated.
                    if (view != null) {
                        int i = layoutManager.getPosition(view);

                        // Snapping to index 1 of 3 gives vehicleCount 2, counter 2 of 3, and both
                        // arrows active.
                        vehicleCount = i + 1;
                        binding.tvVehicleCounter.setText(getString(R.string.vehicle_count, String.valueOf(vehicleCount), String.valueOf(vehicles.size())));
                        currentVehicleId = vehicles.get(i).getId();
                        currentCarBrand = vehicles.get(i).getBrand().getName();
                        currentVehicleTag = vehicles.get(i).getVehicleTag();


                        if (i == vehicles.size() - 1) {
                            binding.imgArrowNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else {
                            binding.imgArrowNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_85), android.graphics.PorterDuff.Mode.SRC_IN);
                        }
                        if (i == 0) {
                            binding.imgArrowPrev.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_CE), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else {
                            binding.imgArrowPrev.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_85), android.graphics.PorterDuff.Mode.SRC_IN);
                        }
                    }

                }
            }
        });
        binding.rvVehicles.setAdapter(adapter);
        // Next and previous only start a smooth scroll; the idle handler above then updates the
        // counter and current vehicle once the scroll stops.
        binding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View v = snapHelper.findSnapView(layoutManager);
                if (v != null) {
                    int currentSnapPosition = layoutManager.getPosition(v);
                    int nextSnapPosition = currentSnapPosition + 1;

                    // Bounded by the item count, so on the last card the button does nothing.
                    if (nextSnapPosition < adapter.getItemCount()) {
                        binding.rvVehicles.smoothScrollToPosition(nextSnapPosition);
                    }
                }
            }
        });

        binding.llPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View v = snapHelper.findSnapView(layoutManager);
                if (v != null) {
                    int currentSnapPosition = layoutManager.getPosition(v);
                    int prevSnapPosition = currentSnapPosition - 1;
                    // On the first card the previous position is -1 and the button does nothing.
                    if (prevSnapPosition >= 0) {
                        binding.rvVehicles.smoothScrollToPosition(prevSnapPosition);
                    }
                }
            }
        });
    }

    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getChildFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a vehicle added in VehicleActivity shows up when the user
        // comes back.
        viewModel.getVehicles();
    }

    @Override
    public void onStop() {
        // Dismisses the empty or error view before the fragment stops so it does not stay on
        // screen.
        if (noItem != null)
            noItem.dismiss();
        super.onStop();
    }

    @Override
    public void onItemSelect(int vehicleId, int mileage, String bodyStatus, Map<String, Integer> items) {
        // Remembers the vehicle and mileage so the result handler can store the price and show the
        // mileage later.
        currentVehicleId = vehicleId;
        mileageForEstimate = mileage;
        Map<String, Object> body = new HashMap<>();
        body.put("vehicle_id", vehicleId);
        body.put("mileage", mileage);
        body.put("body_status", bodyStatus);
        // items go in last, so any key in items named vehicle_id, mileage or body_status replaces
        // the value set above.
        body.putAll(items);
        viewModel.estimateCarPrice(body);
    }

    @Override
    public void onEstimateAgain(int vehicleId) {
        // Reopens the input sheet for the same vehicle so the user can run a new estimate from the
        // result sheet.
        AlertShowEstimateCarPriceFragment.getInstance(vehicleId).show(getChildFragmentManager(), null);
    }
}
