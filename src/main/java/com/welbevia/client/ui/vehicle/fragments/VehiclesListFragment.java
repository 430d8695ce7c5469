/*
 * Shows the user's vehicles in a list fed by two LiveData streams from VehicleViewModel: one loads
 * the list and one deletes a vehicle. onViewCreated wires the header buttons, builds the adapter
 * over the shared vehicles list and registers the observers, and onResume asks the view model to
 * reload. The load observer switches between a shimmer, the list, and a NoItem placeholder kept in
 * noItem so that the next load can dismiss it. A delete starts from the adapter, goes through a
 * confirmation sheet whose onDelete callback calls the view model, and a successful delete reloads
 * the list.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.databinding.FragmentVehiclesListBinding;
import com.welbevia.client.domain.model.Vehicle;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.VehicleAdapter;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VehiclesListFragment extends Hilt_VehiclesListFragment implements AlertVehicleDeleteFragment.OnItemSelect {
    private static final String TAG = "VehiclesListFragment";
    @Inject
    AppDatabase appDatabase;
    private FragmentVehiclesListBinding binding;
    private VehicleViewModel viewModel;
    private ArrayList<Integer> notExistingServerEcuIds = new ArrayList<>();
    /**
     * This list is handed to the adapter by reference, and the observers change it in place and
     * then notify the adapter, so it must never be reassigned.
     */
    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    VehicleAdapter adapter;
    /**
     * Holds the empty, error or offline placeholder last shown by the load observer; it stays null
     * until the first one is shown, and the LOADING case dismisses it.
     */
    private NoItem noItem;
    private View view;
    private LoadingDialog loadingDialog;

    public static VehiclesListFragment newInstance() {
        return new VehiclesListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVehiclesListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());
        // The view model is scoped to this fragment, so it and its LiveData outlive a recreated
        // view.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);

        binding.rlHeader.tvTitle.setText("لیست خودروهای شما");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        // The adapter must exist before the observers are registered, because the SUCCESS case
        // calls notifyDataSetChanged and sortListByIsActive on it.
        setUpAdapter();
        setupObservers();

        binding.btnAddVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddVehicleFragment();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here covers the first display and also every return from the add or details
        // fragment on the back stack, so changes made there show up in the list.
        viewModel.getVehicles();
    }

    /**
     * Hides both the list and the add button and shows a local NoItem placeholder; its button
     * makes the add button visible again before it opens the add screen.
     */
    private void showNoMoreForVehicle() {
        binding.rlVehicles.setVisibility(View.GONE);
        NoItem noItem = NoItem.newInstance(binding.getRoot(), getActivity());
        noItem.setTitle("خودرویی موجود نیست!");
        binding.btnAddVehicle.setVisibility(View.GONE);
        noItem.setImage(R.drawable.img_no_car)
                .setDescription("خودرویی برای شما ثبت نشده است لطفا خودرو موردنظر خود را اضافه نمایید.");
        noItem.setButton("اضافه کردن خودرو", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.btnAddVehicle.setVisibility(View.VISIBLE);
                        showAddVehicleFragment();
                    }
                });
        noItem.show();
    }

    private void setUpAdapter() {
        // Both callbacks receive the vehicle's server id, not a list position.
        adapter = new VehicleAdapter(vehicles, new VehicleAdapter.OnVehicleSelect() {
            @Override
            public void onVehicleSelected(int position) {
                showVehicleDetailsFragment(position);
            }

            @Override
            public void onDeleteVehicle(int position, String model) {
                showAlertDeleteVehicleSheet(position, model);
            }
        });

        binding.rcVehicles.setAdapter(adapter);
    }

    private void setupObservers() {

        // Bound to the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and a fresh one is added in the next onViewCreated.
        viewModel.getVehiclesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.rlVehicles.setVisibility(View.GONE);
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    // Removes the placeholder from an earlier empty or error result, so that a
                    // retry does not leave it on top of the shimmer.
                    if (noItem != null) noItem.dismiss();
                    break;

                case SUCCESS:
                    binding.rlVehicles.setVisibility(View.VISIBLE);
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    // The contents are replaced, not appended, so the list stays correct when it
                    // is loaded again after a resume or a delete.
                    vehicles.clear();
                    vehicles.addAll(result.getData().getVehicles());
                    adapter.notifyDataSetChanged();

                    // An empty result shows the no-result view and skips sorting; a non-empty
                    // result asks the adapter to order the list by active state after the change
                    // has been posted.
                    if (vehicles.isEmpty()) {
                        noItem = UIHelper.showNoResultView(
                                binding.getRoot(),
                                requireActivity(),
                                "خودرویی یافت نشد.");
                    } else {
                        adapter.sortListByIsActive();
                    }
                    break;

                case ERROR:
                    binding.rlVehicles.setVisibility(View.GONE);
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // The retry button calls getVehicles, which emits LOADING again and so
                    // dismisses this view; the same message also appears as a snackbar.
                    noItem = UIHelper.showApiErrorView(
                            binding.getRoot(),
                            requireActivity(),
                            result.getErrorMessage(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getVehicles();
                                }
                            });

                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    binding.rlVehicles.setVisibility(View.GONE);
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // Unlike ERROR, an offline load shows only the retry view, with no snackbar.
                    noItem = UIHelper.showInternetConnectionErrorView(
                            binding.getRoot(),
                            requireActivity(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getVehicles();
                                }
                            });

                    break;
            }
        });

        // While a delete runs, a loading dialog covers the screen. A success reloads the list,
        // which then passes through the load observer's LOADING and SUCCESS states.
        viewModel.getDeleteVehicleData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;

                case SUCCESS:
                    loadingDialog.dismiss();
                    viewModel.getVehicles();
                    break;

                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    /**
     * The sheet is shown in the child fragment manager, so this fragment is its parent. The
     * fragment implements the sheet's OnItemSelect callback, and onDelete receives the confirmed
     * id.
     */
    private void showAlertDeleteVehicleSheet(int position, String model) {
        AlertVehicleDeleteFragment f = AlertVehicleDeleteFragment.getInstance(position, model);
        f.show(getChildFragmentManager(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces the R.id.fl container in the parent manager and adds the change to the back stack,
     * so pressing back returns here and onResume reloads the list.
     */
    private void showAddVehicleFragment() {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fl, AddVehicleFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Receives the vehicle's server id passed up from onVehicleSelected. The current list size is
     * passed along with it.
     */
    private void showVehicleDetailsFragment(int vehicleId) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fl, VehicleDetailsFragment.newInstance(vehicleId, vehicles.size(), 0))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows a title and description sheet in the child fragment manager.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, desc);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

    /**
     * Called from the confirmation sheet; the progress and result of the delete arrive through the
     * getDeleteVehicleData observer.
     */
    @Override
    public void onDelete(int id) {
        viewModel.deleteVehicle(id);
    }

}
