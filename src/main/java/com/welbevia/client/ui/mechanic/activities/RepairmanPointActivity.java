/*
 * Lets the user rate the mechanic of one service. It reads the service id, a repair shop string
 * and a chat-origin flag from the launching intent, then asks ServiceViewModel for the mechanic's
 * info and the list of dissatisfaction reasons and shows them once loaded. A star rating drives a
 * progress bar and reveals the reason list below three stars. Submitting and leaving both go
 * through viewModel.submitComment, with status "submit" or "cancel". The shared field
 * submitCommentStatus tells the submit observer which of the two is in flight, and the screen
 * finishes only when that call reports SUCCESS.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityRepairmanPointBinding;
import com.welbevia.client.domain.model.Dissatisfaction;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.DissatisfactionAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RepairmanPointActivity extends Hilt_RepairmanPointActivity {

    private ActivityRepairmanPointBinding binding;
    private ServiceViewModel viewModel;
    private NoItem noItem;
    private String repairShopString;
    private String mechanicRate = "0";
    private int serviceId;
    /**
     * Whole-star rating sent on submit, truncated from the rating bar value; it stays 0 until the
     * bar first changes.
     */
    private int rank;
    private int dissatisfaction_state = 0;
    private boolean fromChatActivity = false;
    /**
     * Backs the adapter and is mutated in place rather than replaced, because the adapter holds
     * this same instance; selection flags on its items are read back on submit.
     */
    private ArrayList<Dissatisfaction> dissatisfactions = new ArrayList<>();
    private DissatisfactionAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Rebuilt on each submit click from the reasons selected at that moment.
     */
    StringBuilder selectedDissatisfactionString = new StringBuilder();
    /**
     * Either "submit" or "cancel", set just before each submitComment call. The submit observer
     * reads it so that only "submit" shows the server message, and so that LOADING uses the button
     * spinner for a submit but the loading dialog for a cancel.
     */
    private String submitCommentStatus = "cancel";
    private final static String TAG = RepairmanPointActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairmanPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        loadingDialog = new LoadingDialog(this);

        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);

        if (getIntent() != null) {
            // Missing extras fall back to 0, an empty string and false.
            serviceId = getIntent().getIntExtra("service_id", 0);
            repairShopString = getIntent().getExtras().getString("repair_shop", "");
            fromChatActivity = getIntent().getBooleanExtra("fromChatActivity", false);
        }

        Log.d(TAG, "RepairmanPointActivity -> " + repairShopString);
        Log.d(TAG, "RepairmanPointActivity serviceId -> " + serviceId);
        Log.d(TAG, "RepairmanPointActivity fromChatActivity -> " + fromChatActivity);

        binding.rlHeader.tvTitle.setText("امتیاز به مکانیک");

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving does not finish directly: it posts a cancel with rank 0 and an empty
                // comment and reason list, and the activity closes only when that call reports
                // SUCCESS; on an error it stays open.
                submitCommentStatus = "cancel";
                viewModel.submitComment(0, serviceId, "", "", "cancel");
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RepairmanPointActivity.this, SupportActivity.class));
            }
        });

        setupObservers();
        // Binds the same dissatisfactions list that the info observer later clears and refills.
        setupAdapter();

        // Starts the fetch whose states the first observer turns into shimmer, content or error
        // views.
        viewModel.getServiceInfoForRate(serviceId, repairShopString);

        // The value maps to progress by ×20. For example, 2.5 stars gives progress 50 and rank 2
        // through the int cast, and because 2.5 < 3 the reason list shows and the bar turns red. 3
        // stars gives 60, rank 3, a hidden list and a green bar.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            binding.pb.setProgress((int) (rating * 20), true);
            rank = (int) rating;
            if (rating < 3f) {
                binding.llDissatisfaction.setVisibility(View.VISIBLE);
                binding.pb.setProgressDrawable(getResources().getDrawable(R.drawable.light_red_rounded_progress_bar));
            } else {
                binding.llDissatisfaction.setVisibility(View.GONE);
                binding.pb.setProgressDrawable(getResources().getDrawable(R.drawable.light_green_rounded_progress_bar));
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = binding.cetComment.getText();

                // Reset on each click so that a second submit does not append to the ids of the
                // first.
                selectedDissatisfactionString = new StringBuilder();

                // selected dissatisfaction ids joined with "@"
                for (int i = 0; i < dissatisfactions.size(); i++) {
                    Dissatisfaction dissatisfaction = dissatisfactions.get(i);
                    if (dissatisfaction.isSelected()) {
                        // The separator goes only between ids: selected ids 4 and 9 give "4@9", a
                        // single id gives "4", and none gives an empty string.
                        if (selectedDissatisfactionString.length() > 0) {
                            selectedDissatisfactionString.append("@");
                        }
                        selectedDissatisfactionString.append(String.valueOf(dissatisfaction.getId()));

                    }
                }

                // Must be set before submitComment so that the LOADING state that follows already
                // sees "submit".
                submitCommentStatus = "submit";

                viewModel.submitComment(rank, serviceId, comment, selectedDissatisfactionString.toString(), "submit");
            }
        });

    }

    private void setupObservers() {
        // Each state shows exactly one of shimmer, content or an error view. Every branch except
        // SUCCESS hides the info, rating, reason and submit views.
        viewModel.getServiceInfoForRateData().observe(this,
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            binding.shimmer.stopShimmer();
                            binding.shimmer.setVisibility(View.GONE);

                            binding.llInfo.setVisibility(View.VISIBLE);
                            binding.rlRate.setVisibility(View.VISIBLE);
                            binding.btnSubmit.setVisibility(View.VISIBLE);

                            // Clearing before addAll keeps a retry or a repeated success from
                            // duplicating reasons.
                            dissatisfactions.clear();
                            dissatisfactions.addAll(result.getData().getDissatisfactions());

                            Log.d(TAG, "setupObservers: mechanic name -> " + result.getData().getMechanicInfo().getName());

                            // A null image path shows the bundled placeholder. Otherwise the path
                            // is appended to UrlList.baseUrl, and the same placeholder serves as
                            // the load-error fallback.
                            if (result.getData().getMechanicInfo().getProfileImg() == null) {
                                Glide.with(this).load(R.drawable.repairman).into(binding.imgProfile);
                            } else {
                                Glide.with(binding.imgProfile)
                                        .load(UrlList.baseUrl + result.getData().getMechanicInfo().getProfileImg())
                                        .error(R.drawable.repairman)
                                        .into(binding.imgProfile);
                            }

                            binding.tvMechanicName.setText(result.getData().getMechanicInfo().getName());

                            break;
                        case ERROR:
                            binding.shimmer.stopShimmer();
                            binding.shimmer.setVisibility(View.GONE);

                            binding.llInfo.setVisibility(View.GONE);
                            binding.rlRate.setVisibility(View.GONE);
                            binding.llDissatisfaction.setVisibility(View.GONE);
                            binding.btnSubmit.setVisibility(View.GONE);

                            // The returned NoItem is kept so that the LOADING state of a retry can
                            // dismiss it; the retry repeats the same fetch with the same id and
                            // shop string.
                            noItem = UIHelper.showApiErrorView(binding.getRoot(),
                                    RepairmanPointActivity.this,
                                    result.getErrorMessage(),
                                    new UIHelper.OnButtonClick() {
                                        @Override
                                        public void onTryClick() {
                                            viewModel.getServiceInfoForRate(serviceId, repairShopString);
                                        }
                                    });
                            break;


                        case LOADING:
                            binding.shimmer.setVisibility(View.VISIBLE);
                            binding.shimmer.startShimmer();

                            binding.llInfo.setVisibility(View.GONE);
                            binding.rlRate.setVisibility(View.GONE);
                            binding.llDissatisfaction.setVisibility(View.GONE);
                            binding.btnSubmit.setVisibility(View.GONE);

                            // Removes an error view left by a previous failed attempt before the
                            // new load is shown.
                            if (noItem != null) {
                                noItem.dismiss();
                            }
                            break;
                        case CONNECTIVITY_ERROR:
                            binding.shimmer.stopShimmer();
                            binding.shimmer.setVisibility(View.GONE);

                            binding.llInfo.setVisibility(View.GONE);
                            binding.rlRate.setVisibility(View.GONE);
                            binding.llDissatisfaction.setVisibility(View.GONE);
                            binding.btnSubmit.setVisibility(View.GONE);

                            // Same handling as ERROR, but with the connection error view; its
                            // retry also repeats the same fetch.
                            noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), this,
                                    new UIHelper.OnButtonClick() {
                                        @Override
                                        public void onTryClick() {
                                            viewModel.getServiceInfoForRate(serviceId, repairShopString);
                                        }
                                    });
                            break;
                    }

                });

        // Handles both submit and cancel calls. SUCCESS finishes the activity in either case, so a
        // cancel that succeeds is how the screen closes.
        viewModel.getSubmitCommentData().observe(this,
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            loadingDialog.dismiss();

                            if (submitCommentStatus.equals("submit"))
                                Toast.makeText(getApplicationContext(), result.getData().getMessage(), Toast.LENGTH_LONG).show();

                            finish();
                            break;
                        case ERROR:
                            // Both indicators are stopped, since either might be showing depending
                            // on submitCommentStatus; the activity stays open so the user can try
                            // again.
                            binding.btnSubmit.stopLoading();
                            loadingDialog.dismiss();
                            UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);

                            break;

                        case LOADING:
                            if (submitCommentStatus.equals("submit")) binding.btnSubmit.startLoading();
                            else loadingDialog.showLoading();
                            break;
                        case CONNECTIVITY_ERROR:
                            binding.btnSubmit.stopLoading();
                            loadingDialog.dismiss();

                            // The connectivity case shows a dialog rather than a snackbar, and
                            // likewise leaves the screen open.
                            UIHelper.showNoConnectivityDialog(getSupportFragmentManager());

                            break;
                    }

                });
    }

    /**
     * Must run before results arrive, because the info observer only refills the list and never
     * attaches the adapter.
     */
    private void setupAdapter() {
        adapter = new DissatisfactionAdapter(this, dissatisfactions);
        binding.rvDissatisfaction.setAdapter(adapter);
    }

    /**
     * Does not call super, so the system back action also goes through the cancel request and
     * closes the screen only when that request succeeds.
     */
    @Override
    public void onBackPressed() {
        submitCommentStatus = "cancel";
        viewModel.submitComment(0, serviceId, "", "", "cancel");
    }
}
