/*
 * Shows the user's history of mobile mechanic services as a list, which is fetched through
 * ServiceViewModel each time the screen resumes. onCreate wires the observer, the adapter and the
 * header. onResume asks the view model to fetch. The observer turns each LOADING, SUCCESS, ERROR
 * or CONNECTIVITY_ERROR result into the shimmer, the list or an overlay. The services list is
 * handed to the adapter once and is then refilled in place. Tapping a row opens service details or
 * the mechanic profile, and the overlay made for an empty or failed result is dismissed on the
 * next load and in onStop.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityMobileServicesHistoryBinding;
import com.welbevia.client.domain.model.ServiceInfo;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.MobileServiceHistoryAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MobileServiceHistoryActivity extends Hilt_MobileServiceHistoryActivity {
    String TAG = MobileServiceHistoryActivity.class.getName();
    ActivityMobileServicesHistoryBinding binding;
    MobileServiceHistoryAdapter adapter;
    /**
     * Passed to the adapter in setupAdapter. The observer refills it with clear and addAll and
     * then calls notifyDataSetChanged, and never assigns a new list.
     */
    ArrayList<ServiceInfo> services = new ArrayList<>();
    /**
     * Holds the last overlay shown for an empty, failed or offline result, so that it can be
     * dismissed when a new load starts or the activity stops.
     */
    private NoItem noItem;
    private boolean isFavorite;
    private int mechanicId;
    ServiceViewModel viewModel;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileServicesHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider scopes the view model to this activity, so the same ServiceViewModel
        // instance and its LiveData survive configuration changes.
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        loadingDialog=new LoadingDialog(this);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // All three run in onCreate, before the activity starts, so the adapter exists by the time
        // the lifecycle-aware observer delivers its first result.
        setupObservers();
        setupAdapter();
        initHeader();
    }

    private void setupObservers() {
        // This activity is the lifecycle owner, so results arrive only while the activity is
        // started, and the observer is removed when the activity is destroyed.
        viewModel.getMobileServicesHistoryData().observe(this, result -> {
                switch (result.getStatus()) {
                    case LOADING: {
                        binding.shimmer.setVisibility(View.VISIBLE);
                        binding.shimmer.startShimmer();
                        binding.rvHistories.setVisibility(View.GONE);
                        // Dismisses an overlay left from a previous empty or error result so it
                        // does not cover the shimmer during a reload, such as one started from its
                        // retry button.
                        if (noItem != null) {
                            noItem.dismiss();
                        }
                        break;
                    }
                    case SUCCESS: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        // The list is cleared before the empty check, so an empty response also
                        // removes rows from an earlier load. With zero services the list is hidden
                        // and a no-result overlay is shown instead.
                        services.clear();
                        if (result.getData().getServices().isEmpty()){
                            binding.rvHistories.setVisibility(View.GONE);
                           noItem= UIHelper.showNoResultView(binding.getRoot(), MobileServiceHistoryActivity.this,"سرویسی یافت نشد");
                        }else {
                            services.addAll(result.getData().getServices());
                            binding.rvHistories.setVisibility(View.VISIBLE);
                        }
                        // Runs in both branches, so the adapter reflects the list whether it was
                        // only cleared or also refilled.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case ERROR: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        // The retry callback repeats the same fetch that onResume makes.
                        noItem=UIHelper.showApiErrorView(binding.getRoot(), MobileServiceHistoryActivity.this, result.getErrorMessage(), new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getMobileServicesHistory();
                            }
                        });
                        break;
                    }
                    // Same handling as ERROR, but with the connectivity overlay, which takes no
                    // server message.
                    case CONNECTIVITY_ERROR: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        noItem=UIHelper.showInternetConnectionErrorView(binding.getRoot(), MobileServiceHistoryActivity.this, new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getMobileServicesHistory();
                            }
                        });
                        break;
                    }
                }

        });
    }

    private void setupAdapter() {
        // Each row callback puts the tapped item's id into an int extra and opens the matching
        // screen.
        adapter = new MobileServiceHistoryAdapter(MobileServiceHistoryActivity.this, services, new MobileServiceHistoryAdapter.OnItemSelect() {
            @Override
            public void onShowServiceDetails(int serviceId) {
                Intent intent = new Intent(MobileServiceHistoryActivity.this, ServiceDetailsActivity.class);
                intent.putExtra("service_id", serviceId);
                startActivity(intent);
            }

            @Override
            public void onShowMechanicProfile(int mechanicId) {
                Intent intent = new Intent(MobileServiceHistoryActivity.this, MechanicProfileActivity.class);
                intent.putExtra("mechanic_id", mechanicId);
                startActivity(intent);
            }

            @Override
            public void onSurvey(int serviceId) {

            }
        });
        binding.rvHistories.setAdapter(adapter);
    }
    /**
     * Sets the fixed header title, makes the back button behave like system back, and makes the
     * support button open SupportActivity.
     */
    private void initHeader() {
        binding.rlHeader.tvTitle.setText("سابقه سرویس های سیار");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MobileServiceHistoryActivity.this, SupportActivity.class));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the history every time the user returns,
        // for example after leaving a service details screen.
        viewModel.getMobileServicesHistory();

    }
    @Override
    protected void onStop() {
        // Removes any overlay before the activity goes to the background. On return, onResume
        // fetches again and the observer decides what to show.
        if (noItem != null) {
            noItem.dismiss();
        }
        super.onStop();
    }
}
