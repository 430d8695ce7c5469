package com.welbevia.client.ui.minidashboard.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.databinding.FragmentProfileBinding;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowExitMessage;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.ui.mechanic.activities.FavoriteRepairShopsActivity;
import com.welbevia.client.ui.mechanic.activities.MobileServiceHistoryActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.minidashboard.activities.MyDevicesActivity;
import com.welbevia.client.ui.profile.ProfileViewModel;
import com.welbevia.client.ui.profile.activities.InviteCodeActivity;
import com.welbevia.client.ui.profile.activities.ProfileActivity;
import com.welbevia.client.ui.profile.activities.WalletTransactionsActivity;
import com.welbevia.client.ui.support.SupportViewModel;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point: the Hilt_ProfileFragment base performs injection, and the view models below
 * are obtained through ViewModelProvider. The fragment implements OnExitSelect so it can receive
 * the exit dialog's confirmation.
 */
@AndroidEntryPoint
public class ProfileFragment extends Hilt_ProfileFragment implements AlertShowExitMessage.OnExitSelect {

    private static final String TAG = "HomeFragment";
    private FragmentProfileBinding binding;
    private ArrayList<Speciality> specialities = new ArrayList<>();
    /**
     * Holds the latest cached config list. It is replaced wholesale on each SUCCESS result, never
     * merged.
     */
    private ArrayList<RemoteConfigEntity> remoteConfigs = new ArrayList<>();
    private SupportViewModel viewModel;
    private View view;
    /**
     * These stay null until a SUCCESS result contains a matching social_media entry. They are not
     * reset when a later result lacks that entry, so the previous value is kept.
     */
    private String telegramUrl;
    private String instagramUrl;
    private String whatsappUrl;
    private ProfileViewModel profileViewModel;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment. They outlive view recreation on the back
        // stack but not the fragment itself.
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is created for each view. Observers use getViewLifecycleOwner, so they are
        // detached together with that view.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(requireActivity());
        // Drops entries kept from an earlier view of this same fragment instance before the cache
        // is read again.
        remoteConfigs.clear();

        binding.tvMobile.setText(Prefs.getMobileNumber());
        binding.tvName.setText(Prefs.getUserName());

        binding.llTransactionHistory.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), WalletTransactionsActivity.class)));
        binding.llVehiclesList.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireActivity(), VehicleActivity.class);
            // VehicleActivity reads operation_status; this screen always passes 1.
            intent.putExtra("operation_status", 1);
            startActivity(intent);
        });
        binding.rlInboxMessage.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), InboxMessagesActivity.class));
        });
        binding.llProfile.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), ProfileActivity.class));
        });
        binding.llRepairShopTurns.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), RepairShopTurnsActivity.class));
        });
        binding.llFavoriteRepairShops.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), FavoriteRepairShopsActivity.class));
        });
        binding.llMobileServicesHistory.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), MobileServiceHistoryActivity.class));
        });
        binding.llMyDevices.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), MyDevicesActivity.class));
        });
        binding.llSupport.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), SupportActivity.class));
        });
        binding.llViralCode.setOnClickListener(view1 -> {
            startActivity(new Intent(requireActivity(), InviteCodeActivity.class));
        });
        binding.llExit.setOnClickListener(view1 -> {
            showAlertExit();
        });

        // Observers are attached before the config request is issued, so its result reaches this
        // view.
        setupObservers();

        binding.tvAppVersion.setText("version 1.8.1");
        viewModel.getCacheRemoteConfigs();

        // ******* swipe & refresh ********
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped only by a SUCCESS, ERROR or CONNECTIVITY_ERROR result
                // from the profile observer.
                binding.refresh.setRefreshing(true);
                profileViewModel.getProfile();
            }
        });
        binding.sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only at the very top (scrollY == 0). Otherwise a
                // downward drag inside the content would start a refresh instead of scrolling up.
                boolean isSwipeEnabled = scrollY == 0;
                binding.refresh.setEnabled(isSwipeEnabled);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is refetched on every resume, so the wallet balance and unread badge reflect
        // changes made in the activities opened from here.
        profileViewModel.getProfile();
    }

    private void showAlertExit() {
        // The dialog is shown through the child fragment manager, which ties its lifetime to this
        // fragment.
        AlertShowExitMessage.getInstance().show(getChildFragmentManager(), null);
    }

    private void setupObservers() {
        viewModel.getCacheRemoteConfigsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    remoteConfigs.clear();
                    remoteConfigs.addAll(result.getData());
                    // Only entries whose groups is "social_media" are considered, and unknown
                    // names are ignored. If a name appears twice, the later entry wins.
                    for (int i = 0; i < remoteConfigs.size(); i++) {
                        if (remoteConfigs.get(i).groups.equals("social_media")) {
                            if (remoteConfigs.get(i).name.equals("instagram"))
                                instagramUrl = remoteConfigs.get(i).value;
                            else if (remoteConfigs.get(i).name.equals("telegram"))
                                telegramUrl = remoteConfigs.get(i).value;
                            else if (remoteConfigs.get(i).name.equals("whatsapp"))
                                whatsappUrl = remoteConfigs.get(i).value;
                        }
                    }
                    Log.d(TAG, "setupObservers: soricalmedia : insta & telegram & whatsapp -> " + instagramUrl + " " + telegramUrl + " " + whatsappUrl);
                    // The social icons get click listeners only here, on a config SUCCESS, and
                    // those listeners are reattached on every SUCCESS. Each listener reads its URL
                    // field at tap time, so the latest value applies.
                    binding.imgWhatsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (whatsappUrl == null) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl));
                            startActivity(intent);

                        }
                    });
                    binding.imgInstagram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (instagramUrl == null) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl));
                            startActivity(intent);

                        }
                    });
                    binding.imgTelegram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (telegramUrl == null) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl));
                            startActivity(intent);
                        }
                    });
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


        profileViewModel.getProfileData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // The balance is blanked while loading so a stale amount never shows next to
                    // the progress bar.
                    binding.tvWalletAmount.setText("");
                    binding.pb.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.pb.setVisibility(View.GONE);

                    binding.refresh.setRefreshing(false);
                    // The badge shows only whether unread messages exist, not how many.
                    if (result.getData().getUnreadMessagesCount() == 0)
                        binding.tvBadge.setVisibility(View.GONE);
                    else
                        binding.tvBadge.setVisibility(View.VISIBLE);

                    binding.tvWalletAmount.setText(Util.formatWithCommas(result.getData().getWalletBalance()));
                    break;

                case ERROR:
                // Both failure kinds show "--". This tells failure apart from loading, which shows
                // an empty string.
                case CONNECTIVITY_ERROR:
                    binding.pb.setVisibility(View.GONE);
                    binding.refresh.setRefreshing(false);
                    binding.tvWalletAmount.setText("--");
                    break;
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onExitSelected() {
        // Logout is done first so the splash screen starts in the logged-out state.
        Prefs.logout();
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // NEW_TASK | CLEAR_TASK removes the whole back stack, so Back cannot return to signed-in
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();

    }
}
