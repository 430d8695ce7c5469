/*
 * Lists the repair-shop turns for the mechanic id passed in the mechanic_id extra. The list is
 * fetched through ServiceViewModel on every resume and whenever a RefreshRepairShopTurns event
 * arrives on EventBus. The observer maps each request status to the shimmer, the list or an
 * overlay, and refills the reserves list the adapter was built on. Row actions open
 * RepairServiceActivity with for_edit_turn or for_new_turn set, or open ServiceDetailsActivity.
 * The cancel confirmation calls onCancelSelected, which forwards the turn id to the view model.
 * onCreate sets up the header, observer and adapter before onResume triggers the first load.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbevia.client.R;
import com.welbevia.client.bus.RefreshRepairShopTurns;
import com.welbevia.client.databinding.ActivityRepairshopTurnsBinding;
import com.welbevia.client.domain.model.Reserve;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelTurnMechanic;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.repairshopTurns.datamodels.datamodelRepairShopTurns;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.RepairShopTurnAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RepairShopTurnsActivity extends Hilt_RepairShopTurnsActivity implements AlertShowCancelTurnMechanic.OnCancelSelect {
    private static final String TAG = "RepairShopsFragmentTAG";
    private SharedPreferences setting;
    private ActivityRepairshopTurnsBinding binding;
    private NoItem noItem;
    private LoadingDialog loadingDialog;
    RepairShopTurnAdapter adapter;
    List<datamodelRepairShopTurns> datamodels;
    private ServiceViewModel viewModel;
    private String service_id = "-1";
    /**
     * Shared with the adapter. The observer replaces its contents in place after each successful
     * load.
     */
    private ArrayList<Reserve> reserves = new ArrayList<>();
    /**
     * Defaults to an empty string and is sent as-is on every fetch and retry.
     */
    private String mechanicId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivityRepairshopTurnsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        loadingDialog = new LoadingDialog(this);
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // getExtras() is null when the intent carries no extras, and then mechanicId keeps its
        // empty default.
        if (getIntent().getExtras() != null) {
            mechanicId = getIntent().getExtras().getString("mechanic_id", "");
        }
        baseSettings();
        setupObservers();
        setupAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so a turn added or edited in RepairServiceActivity appears when
        // the user comes back.
        viewModel.getMyRepairShopTurns(mechanicId);
    }

    private void setupObservers() {
        viewModel.getRepairShopTurnsData().observe(this, result -> {
                switch (result.getStatus()) {
                    case LOADING: {
                        // The content layout is hidden while loading and shown again only on
                        // SUCCESS. ERROR and CONNECTIVITY_ERROR leave it hidden under the overlay.
                        binding.rlRapairshopTurn.setVisibility(View.GONE);
                        binding.shimmer.setVisibility(View.VISIBLE);
                        binding.shimmer.startShimmer();
                        if (noItem != null) {
                            noItem.dismiss();
                        }
                        break;
                    }
                    case SUCCESS: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        binding.rlRapairshopTurn.setVisibility(View.VISIBLE);
                        // With zero reserves the list is shown but blank, because this path
                        // creates no overlay.
                        reserves.clear();
                        reserves.addAll(result.getData().getReserves());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case ERROR: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        // Retry repeats the fetch with the same mechanicId.
                        noItem = UIHelper.showApiErrorView(binding.getRoot(), RepairShopTurnsActivity.this, result.getErrorMessage(), new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getMyRepairShopTurns(mechanicId);
                            }
                        });
                        break;
                    }
                    case CONNECTIVITY_ERROR: {
                        binding.shimmer.stopShimmer();
                        binding.shimmer.setVisibility(View.GONE);
                        noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), RepairShopTurnsActivity.this, new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getMyRepairShopTurns(mechanicId);
                            }
                        });
                        break;
                    }
                }

        });
    }

    private void setupAdapter() {
        // Each callback receives the values needed to open the next screen.
        adapter = new RepairShopTurnAdapter(RepairShopTurnsActivity.this, reserves, new RepairShopTurnAdapter.OnItemSelect() {
            @Override
            public void onEditTurn(int serviceId, int mechanicId, int turnId, long timeStamp, String solarDate) {
                Intent intent = new Intent(RepairShopTurnsActivity.this, RepairServiceActivity.class);
                intent.putExtra("service_id", serviceId);
                // for_edit_turn=1 makes RepairServiceActivity skip its service_status switch and
                // pass the flag on to RepairShopDetailsFragment.
                intent.putExtra("for_edit_turn", 1);
                // mechanic_id is put as an int here, which matches the getInt read in
                // RepairServiceActivity.
                intent.putExtra("mechanic_id", mechanicId);
                intent.putExtra("turn_id", turnId);
                // The timestamp is turned into hour-and-minute text by
                // Util.getHourAndMinuteFromTimeStamp before it is sent as reserved_time.
                intent.putExtra("reserved_time", Util.getHourAndMinuteFromTimeStamp(timeStamp));
                intent.putExtra("reserved_solar_date", solarDate);
                startActivity(intent);
            }

            @Override
            public void onNewTurn(int mechanicId) {
                // Only mechanic_id and for_new_turn are sent, so the other extras in
                // RepairServiceActivity fall back to 0 or an empty string.
                Intent intent = new Intent(RepairShopTurnsActivity.this, RepairServiceActivity.class);
                intent.putExtra("mechanic_id", mechanicId);
                intent.putExtra("for_new_turn", 1);
                startActivity(intent);
            }

            @Override
            public void onShowServiceDetails(int serviceId) {
                Intent intent = new Intent(RepairShopTurnsActivity.this, ServiceDetailsActivity.class);
                intent.putExtra("service_id", serviceId);
                startActivity(intent);
            }

            @Override
            public void onCancelTurn(int turnId) {

            }

            @Override
            public void onSeeRepairShopDetails(int mechanicId) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }

    private void baseSettings() {
        // Default SharedPreferences are loaded into setting, and the header title and buttons are
        // set up in the same step.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        binding.layoutHeader.tvTitle.setText("نوبت های تعمیرگاه شما");
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified super call from inside the anonymous listener runs the back
                // handling the activity inherits.
                RepairShopTurnsActivity.super.onBackPressed();
            }
        });
        binding.layoutHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RepairShopTurnsActivity.this, SupportActivity.class));
            }
        });
    }


    /**
     * Required by AlertShowCancelTurnMechanic.OnCancelSelect. It forwards the chosen turn id to
     * cancelMyRepairShopTurn.
     */
    @Override
    public void onCancelSelected(int turnId) {
        viewModel.cancelMyRepairShopTurn(turnId);
    }

    private void setFont() {
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so refresh events posted while the screen is
        // stopped are missed. onResume fetches again when the screen returns.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread, so this fetch starts from the UI thread, just like the one in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshRepairShopTurns event) {
        viewModel.getMyRepairShopTurns(mechanicId);
    }

}
