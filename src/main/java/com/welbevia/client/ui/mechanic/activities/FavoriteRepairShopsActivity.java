/*
 * Shows the favorite repair shops held by ServiceViewModel and handles cancelling a turn from the
 * list. onResume requests the list every time the screen is shown, and one observer switches
 * between shimmer, list and empty or error views according to the result status. To cancel, the
 * adapter's onCancelTurn keeps the row's loading button and opens a confirmation dialog. The
 * dialog calls back onCancelSelected, which records the turn id and asks the view model to cancel.
 * A second observer then drives the kept button and, on success, removes matching stores from the
 * list.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;
import com.welbevia.client.bus.deleteFavoriteLocationBus;
import com.welbevia.client.databinding.ActivityFavoriteRepairShopsBinding;
import com.welbevia.client.domain.model.Store;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelTurnMechanic;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.ViewPagerAdapter;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.FavoriteRepairStoreAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.views.CustomLoadingButton;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the user's favorite repair shops and lets the user take a new turn or cancel a turn. Fields are injected
 * through the Hilt base class.
 */
@AndroidEntryPoint
public class FavoriteRepairShopsActivity extends Hilt_FavoriteRepairShopsActivity implements AlertShowCancelTurnMechanic.OnCancelSelect {
    /**
     * Both start at 0.0 and are read by getDistanceTwoPoint as the user's position.
     */
    private double userLocationLat = 0.0, userLocationLong = 0.0;
    private SharedPreferences settings;
    private FloatingActionButton fab_add;
    private RelativeLayout layoutRoot;
    private ImageView img_close;
    private ViewPager pager;
    private RecyclerView rv_locations;
    List<datamodelRepairShop> datamodels;
    /**
     * The empty or error view currently shown. It is kept so the next LOADING result and onStop
     * can dismiss it.
     */
    NoItem noItem;
    ViewPagerAdapter viewPagerAdapter;
    LoadingDialog loadingDialog;
    ActivityFavoriteRepairShopsBinding binding;
    private ServiceViewModel viewModel;
    private FavoriteRepairStoreAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is always refilled in place and never
     * reassigned.
     */
    private List<Store> stores = new ArrayList<>();
    /**
     * The row button from the most recent onCancelTurn; the cancel observer dereferences it, so
     * any cancel result has to follow an onCancelTurn call.
     */
    private CustomLoadingButton cancelLoadingButton;
    /**
     * Set in onCancelSelected and compared against each Store id when a cancel succeeds.
     */
    private int selectedTurnId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteRepairShopsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        loadingDialog = new LoadingDialog(FavoriteRepairShopsActivity.this);
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes while the activity stays alive.
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // The adapter is created before the observers because both observers call
        // adapter.notifyDataSetChanged.
        setupAdapter();
        setupObservers();

        binding.rlHeader.tvTitle.setText("تعمیرگاه های مورد علاقه");
        // Goes through the superclass's back handling for this activity.
        binding.rlHeader.btnBack.setOnClickListener(view -> FavoriteRepairShopsActivity.super.onBackPressed());
        binding.rlHeader.btnSupport.setOnClickListener(view -> startActivity(new Intent(FavoriteRepairShopsActivity.this, SupportActivity.class)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void setupAdapter() {
        adapter = new FavoriteRepairStoreAdapter(stores, new FavoriteRepairStoreAdapter.OnItemSelect() {
            @Override
            public void onNewTurn(int mechanicId) {
                Intent intent = new Intent(FavoriteRepairShopsActivity.this, RepairServiceActivity.class);
                intent.putExtra("mechanic_id", mechanicId);
                // Marks the RepairServiceActivity launch as a new-turn request for the mechanic
                // identified by mechanic_id.
                intent.putExtra("for_new_turn", 1);
                startActivity(intent);
            }

            @Override
            public void onEditTurn(int mechanicId, int serviceId) {

            }

            @Override
            public void onCancelTurn(int turnId, CustomLoadingButton loadingButton) {
                cancelLoadingButton = loadingButton;
                // The dialog is created for this turn id, and its confirmation comes back through
                // onCancelSelected.
                AlertShowCancelTurnMechanic.getInstance(turnId).show(getSupportFragmentManager(), null);

            }
        });
        binding.rvRepairShops.setAdapter(adapter);
    }

    private void setupObservers() {
        viewModel.getFavoriteMechanicsData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();

                    // Removes any empty or error view left from an earlier result, for example
                    // when retry is pressed.
                    if (noItem != null) noItem.dismiss();

                    break;

                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    loadingDialog.dismiss();

                    // Clear-and-add keeps the adapter's reference valid; assigning a new list
                    // would leave the adapter showing stale rows.
                    stores.clear();
                    stores.addAll(result.getData().getItems());
                    adapter.notifyDataSetChanged();

                    // An empty result shows a no-result view and stores it in noItem, so a later
                    // load or onStop removes it.
                    if (stores.isEmpty()) {
                        noItem = UIHelper.showNoResultView(binding.getRoot(), this, "تعمیرگاهی یافت نشد");
                    }


                    break;

                case ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(
                            binding.getRoot(),
                            this,
                            result.getErrorMessage(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    // Retrying posts LOADING again, and that LOADING handler
                                    // dismisses this error view.
                                    viewModel.getFavoriteMechanics();
                                }
                            }
                    );
                    break;

                case CONNECTIVITY_ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(
                            binding.getRoot(),
                            this,
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getFavoriteMechanics();
                                }
                            }
                    );
                    break;
            }
        });

        viewModel.getCancelMyRepairShopTurnData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Uses the button kept from onCancelTurn; it stays null until a cancel has
                    // been started from a row.
                    cancelLoadingButton.startLoading();
                    break;

                case SUCCESS:
                    cancelLoadingButton.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.INFO);
                    //remove the cancelled item from the list
                    for (Iterator<Store> iterator = stores.iterator(); iterator.hasNext(); ) {
                        Store Store = iterator.next();
                        if (Store.getId() == selectedTurnId) {
                            iterator.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();

                    break;

                case ERROR:
                    cancelLoadingButton.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);

                    break;

                case CONNECTIVITY_ERROR:
                    cancelLoadingButton.stopLoading();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());

                    break;
            }
        });

    }

    /**
     * Gets the fragment at index from the adapter for the pager and tells it that it became
     * visible; the result must implement FragmentInterface or the cast throws.
     */
    private void showFragment(ViewPagerAdapter adapter, final int index) {
        ViewPagerAdapter.FragmentInterface fi = (ViewPagerAdapter.FragmentInterface) adapter.instantiateItem(pager, index);
        if (fi != null) fi.fragmentBecameVisible();
    }

    /**
     * Builds a Location from the stored coordinates and truncates distanceTo's float metres to an
     * int, so 1234.9 m returns 1234.
     */
    private int getDistanceTwoPoint(Location storeLocation) {
        Location userLocation = new Location("One");
        userLocation.setLatitude(userLocationLat);
        userLocation.setLongitude(userLocationLong);

        float distance = storeLocation.distanceTo(userLocation);
        Log.e("jkjnkjn", String.valueOf(distance));
        return (int) distance;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Dismissed on stop so the overlay is not left attached while the activity is in the
        // background.
        if (noItem != null) {
            noItem.dismiss();
        }
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(deleteFavoriteLocationBus event) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from RepairServiceActivity or SupportActivity reloads
        // the list.
        viewModel.getFavoriteMechanics();
    }

    @Override
    public void onCancelSelected(int turnId) {
        // The id is recorded before the request so that the success handler removes the right
        // entries.
        selectedTurnId = turnId;
        viewModel.cancelMyRepairShopTurn(turnId);
    }
}
