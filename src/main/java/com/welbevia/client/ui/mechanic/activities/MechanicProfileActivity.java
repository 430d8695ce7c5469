/*
 * Shows a mechanic's profile and comments for the mechanic_id passed in the intent, and lets the
 * user toggle that mechanic as a favorite. onResume requests the profile; its observer fills the
 * header, rank, image and comment list, and sets isFavorite and the favorite icon. Tapping the
 * icon calls delete or add depending on isFavorite, and those two observers flip the flag and swap
 * the icon only on success. All three requests show the loading dialog while running and report
 * failure through a snackbar or the connectivity dialog.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityMechanicProfileBinding;
import com.welbevia.client.domain.model.Comment;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.CommentAdapter;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MechanicProfileActivity extends Hilt_MechanicProfileActivity {
    String TAG = MechanicProfileActivity.class.getName();
    ServiceViewModel viewModel;
    LoadingDialog loadingDialog;
    ActivityMechanicProfileBinding binding;
    CommentAdapter adapter;
    /**
     * Shared with CommentAdapter and refilled in place on each profile result.
     */
    ArrayList<Comment> comments = new ArrayList<>();
    private int mechanicId;
    /**
     * Decides whether a tap adds or deletes. It is set from the profile result and flipped only by
     * a successful add or delete.
     */
    private boolean isFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMechanicProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        loadingDialog = new LoadingDialog(this);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // A missing key gives 0, but an intent with no extras at all makes getExtras() return null
        // and this line throw.
        mechanicId = getIntent().getExtras().getInt("mechanic_id", 0);

        // LiveData delivers only once the activity is started, so creating the adapter after
        // registering the observers still comes before the first delivery.
        setupObservers();
        setupAdapter();
        initHeader();

        binding.imgFavoriteState.setOnClickListener(view -> {
            // The flag is not changed here, so a failed request leaves both the state and the icon
            // as they were.
            if (isFavorite)
                viewModel.deleteFavoriteMechanic(mechanicId);
            else
                viewModel.addFavoriteMechanic(mechanicId);
        });
    }

    private void setupObservers() {
        viewModel.getMechanicProfileInfoData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;

                case SUCCESS:
                    loadingDialog.dismiss();

                    comments.clear();
                    comments.addAll(result.getData().getComments());

                    // For an empty list the placeholder replaces the hidden RecyclerView, so the
                    // adapter is notified only when rows are shown.
                    if (comments.isEmpty()) {
                        binding.rvComments.setVisibility(View.GONE);
                        binding.layoutNoComments.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvComments.setVisibility(View.VISIBLE);
                        binding.layoutNoComments.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    binding.tvName.setText(result.getData().getMechanic().getName());
                    binding.tvSkills.setText(result.getData().getMechanic().getSpecialitiesText());
                    binding.layoutHeader.tvTitle.setText(result.getData().getMechanic().getName());

                    // A null image URL loads the placeholder directly; a non-null URL falls back
                    // to the same placeholder if loading fails.
                    if (result.getData().getMechanic().getProfileImg() == null)
                        Glide.with(this)
                                .load(R.drawable.repairman)
                                .into(binding.imgProfile);
                    else
                        Glide.with(this)
                                .load(result.getData().getMechanic().getProfileImg())
                                .error(R.drawable.repairman)
                                .into(binding.imgProfile);

                    // Joins rank and rank count with a separator word; rank 4 and count 12 give "4
                    // از 12".
                    binding.tvRank.setText(result.getData().getMechanic().getRank() + " از " + result.getData().getMechanic().getRankCounts());
                    binding.tvComments.setText(result.getData().getMechanic().getCommentsCount() + " نظر ");

                    //gone favorite icon if type is mobile
                    isFavorite = result.getData().isFavorite();
                    if (result.getData().getMechanic().getServiceType() == Constants.MOBILE_MECHANIC_SERVICE_TYPE)
                        binding.imgFavoriteState.setVisibility(View.GONE);
                    else {
                        binding.imgFavoriteState.setVisibility(View.VISIBLE);

                        // Shows the minus icon when already a favorite, signalling that the next
                        // tap removes it.
                        if (isFavorite)
                            binding.imgFavoriteState.setImageDrawable(getDrawable(R.drawable.ic_archive_minus));
                        else
                            binding.imgFavoriteState.setImageDrawable(getDrawable(R.drawable.ic_archive_new_ui));
                    }
                    break;

                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });

        viewModel.getAddFavoriteMechanicData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;

                case SUCCESS:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.INFO);
                    // After adding, the icon and flag switch together, so the next tap sends a
                    // delete.
                    binding.imgFavoriteState.setImageDrawable(getDrawable(R.drawable.ic_archive_minus));
                    isFavorite = true;
                    break;

                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });

        viewModel.getDeleteFavoriteMechanicData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;

                case SUCCESS:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.INFO);
                    // The mirror of the add case: the next tap sends an add.
                    isFavorite = false;
                    binding.imgFavoriteState.setImageDrawable(getDrawable(R.drawable.ic_archive_new_ui));

                    break;

                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });
    }

    private void setupAdapter() {
        adapter = new CommentAdapter(comments);
        binding.rvComments.setAdapter(adapter);
    }

    private void initHeader() {
        binding.layoutHeader.btnBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the profile, comments and favorite state are fetched again when
        // the user returns to this screen.
        viewModel.getMechanicProfileInfo(mechanicId);
    }

}
