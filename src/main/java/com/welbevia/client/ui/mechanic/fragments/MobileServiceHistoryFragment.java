/*
 * Shows the service list returned by getMobileServicesHistory and sends each row's actions to the
 * details, survey or mechanic profile screens. The view model is created in onCreate, the observer
 * and adapter in onViewCreated, and a fetch runs on every resume. The observer maps loading to a
 * shimmer placeholder, success to the list or a no-result view, and both error kinds to an error
 * view with retry. The services list is shared with the adapter and refilled in place, and any
 * NoItem view on screen is dismissed at the next load or on stop.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.databinding.FragmentMobileServicesHistoryBinding;
import com.welbevia.client.domain.model.ServiceInfo;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.activities.MechanicProfileActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.mechanic.activities.ServiceDetailsActivity;
import com.welbevia.client.ui.mechanic.adapter.MobileServiceHistoryAdapter;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MobileServiceHistoryFragment extends Hilt_MobileServiceHistoryFragment {

    FragmentMobileServicesHistoryBinding binding;
    ServiceViewModel viewModel;
    MobileServiceHistoryAdapter adapter;
    String TAG = MobileServiceHistoryFragment.class.getName();
    LoadingDialog loadingDialog;
    /**
     * Handed to the adapter as is, so it is cleared and refilled in place for each result.
     */
    ArrayList<ServiceInfo> services = new ArrayList<>();
    /**
     * Holds the no-result or error view on screen so a later load or onStop can remove it.
     */
    private NoItem noItem;
    private boolean isFavorite;
    private int mechanicId;

    public MobileServiceHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; everything shown is fetched after the fragment resumes.
     */
    public static MobileServiceHistoryFragment newInstance() {
        return new MobileServiceHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMobileServicesHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        setupObservers();
        setupAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate so it exists before onViewCreated registers the observer and before
        // onResume fetches; being scoped to the fragment, it outlives a recreated view.
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
    }

    private void setupObservers() {
        // Bound to the view lifecycle, so the observer stops with the view and is registered again
        // for a new one.
        viewModel.getMobileServicesHistoryData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Removing the previous error or empty view first keeps it from covering the
                    // shimmer during a retry.
                    if (noItem != null) noItem.dismiss();
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.rvHistories.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.rvHistories.setVisibility(View.VISIBLE);
                    loadingDialog.dismiss();
                    // Cleared before adding so a reload does not append duplicates; an empty
                    // result shows the no-result view, and only a non-empty one notifies the
                    // adapter.
                    services.clear();
                    services.addAll(result.getData().getServices());
                    if (services.isEmpty()) {
                        noItem = UIHelper.showNoResultView(binding.getRoot(), requireActivity(), "سرویسی یافت نشد!");
                    } else adapter.notifyDataSetChanged();
                    break;
                // Both error kinds hide the shimmer and the list and show an error view whose
                // retry calls getMobileServicesHistory again.
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.rvHistories.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getMobileServicesHistory();
                        }
                    });
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.rvHistories.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getMobileServicesHistory();
                        }
                    });
                    break;
            }
        });
    }

    private void setupAdapter() {
        // The service id goes to the details or survey screen under "service_id"; the mechanic id
        // goes to the profile screen under "mechanic_id".
        adapter = new MobileServiceHistoryAdapter(requireContext(), services, new MobileServiceHistoryAdapter.OnItemSelect() {

            @Override
            public void onShowServiceDetails(int serviceId) {
                Intent intent = new Intent(requireActivity(), ServiceDetailsActivity.class);
                intent.putExtra("service_id", serviceId);
                startActivity(intent);
            }

            @Override
            public void onSurvey(int serviceId) {
                Intent intent = new Intent(requireActivity(), RepairmanPointActivity.class);
                intent.putExtra("service_id", serviceId);
                startActivity(intent);
            }

            @Override
            public void onShowMechanicProfile(int mechanicId) {
                Intent intent = new Intent(requireActivity(), MechanicProfileActivity.class);
                intent.putExtra("mechanic_id", mechanicId);
                startActivity(intent);
            }
        });
        binding.rvHistories.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in onViewCreated refreshes the list whenever the user
        // returns from the details, survey or profile screens.
        viewModel.getMobileServicesHistory();
    }

    @Override
    public void onStop() {
        // Dismissed before super.onStop so no stale error or empty view remains when the screen
        // returns; onResume then reloads.
        if (noItem != null) noItem.dismiss();
        super.onStop();
    }
}
