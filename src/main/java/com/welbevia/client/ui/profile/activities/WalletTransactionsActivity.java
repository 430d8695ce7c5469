/*
 * Screen that lists the user's wallet transactions, with a header carrying back and support
 * buttons. It observes the ProfileViewModel's wallet-transaction state and switches between a
 * shimmer placeholder, the list and an empty, API-error or connectivity-error view. The activity
 * and its WalletTransactionAdapter share the walletTransactions list. The LOADING state clears
 * that list and SUCCESS refills it. Loading starts in onResume, so the list is fetched again each
 * time the screen returns to the foreground.
 */
package com.welbevia.client.ui.profile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityWalletTransactionsBinding;
import com.welbevia.client.domain.model.WalletTransaction;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.profile.ProfileViewModel;
import com.welbevia.client.ui.profile.adapter.WalletTransactionAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WalletTransactionsActivity extends Hilt_WalletTransactionsActivity {

    private ActivityWalletTransactionsBinding binding;
    private ProfileViewModel viewModel;
    private WalletTransactionAdapter adapter;
    /**
     * This same list instance is passed to the adapter, so the adapter sees whatever the observer
     * adds or clears here.
     */
    private List<WalletTransaction> walletTransactions = new ArrayList<>();
    /**
     * Holds the overlay view currently shown (empty, API error or connectivity error), so the next
     * LOADING state can dismiss it.
     */
    private NoItem noItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletTransactionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Navigation bar color
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        //region init header
        binding.rlHeader.tvTitle.setText("تراکنش ها");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the superclass back behaviour to leave the screen.
                WalletTransactionsActivity.super.onBackPressed();
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletTransactionsActivity.this, SupportActivity.class));
            }
        });
        //endregion

        //region init rv
        adapter = new WalletTransactionAdapter(this, walletTransactions);
        binding.rv.setAdapter(adapter);
        //endregion

        viewModel.getWalletTransactionsData().observe(this, listState -> {
            // Only the four handled statuses change the UI; the shimmer and the list are toggled
            // so that exactly one of them is visible.
            switch (listState.getStatus()) {
                case LOADING:

                    // Removes an empty or error overlay left by the previous load before a retry
                    // or resume starts a new one.
                    if (noItem != null) {
                        noItem.dismiss();
                    }

                    // show loading
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();

                    // hide rv
                    binding.rv.setVisibility(View.GONE);

                    // Clearing here keeps SUCCESS's addAll from stacking a second copy of the data
                    // on each resume. Example: three transactions loaded, then onResume causes
                    // LOADING, which empties the list, and SUCCESS adds the three again, giving
                    // three rows rather than six.
                    walletTransactions.clear();
                    break;
                case SUCCESS:

                    // hide loading
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // show rv
                    binding.rv.setVisibility(View.VISIBLE);

                    // Appends the fetched page to the shared list, which is empty at this point
                    // because LOADING ran first.
                    walletTransactions.addAll(listState.getData().getTransactions());

                    // An empty result shows the no-result overlay instead of refreshing the
                    // adapter.
                    if (walletTransactions.isEmpty()) {
                        noItem = UIHelper.showNoResultView(binding.getRoot(), WalletTransactionsActivity.this, "تراکنشی ثبت نشده است.");
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ERROR:

                    // hide loading
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // hide rv
                    binding.rv.setVisibility(View.GONE);

                    // The retry button calls the view model again, which emits LOADING and so
                    // passes back through the first case.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), WalletTransactionsActivity.this, listState.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getWalletTransactions();
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:

                    // hide loading
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // hide rv
                    binding.rv.setVisibility(View.GONE);

                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), WalletTransactionsActivity.this, new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getWalletTransactions();
                        }
                    });
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list always reflects a
        // fresh fetch.
        viewModel.getWalletTransactions();
    }
}
