/*
 * Shows the bids placed on one service request and lets the user accept one, open a bidder's
 * profile, open the request details or cancel the request. The service id comes from the fragment
 * arguments, and bids are reloaded through a fragment-scoped ServiceViewModel on every resume and
 * on matching serviceBus events received while started. Three LiveData observers turn loading,
 * success, error and connectivity states into a loading dialog, the bid list or a waiting view,
 * and either a swap to ActiveMobileMechanicServiceFragment in R.id.fl or finishing the activity.
 * The adapter reads the bids list directly, so that list is changed in place.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.databinding.FragmentBidsBinding;
import com.welbevia.client.domain.model.Bid;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.activities.MechanicProfileActivity;
import com.welbevia.client.ui.mechanic.activities.ServiceDetailsActivity;
import com.welbevia.client.ui.mechanic.adapter.MechanicBidAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BidsFragment extends Hilt_BidsFragment implements AlertShowCancelService.OnItemSelect {

    FragmentBidsBinding binding;
    ServiceViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Read from the "service_id" argument in onViewCreated and left at 0 when there are no
     * arguments; it is sent with every bids, accept and cancel call and with the details screen
     * intent.
     */
    private int serviceId;
    private MechanicBidAdapter adapter;
    /**
     * Set to the mechanic of the bid being accepted, just before the accept request is sent.
     */
    private int selectedMechanicId;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private ArrayList<Bid> bids = new ArrayList<>();
    /**
     * Error view currently on screen, if any; kept so the next LOADING state can remove it before
     * a retry shows the dialog.
     */
    private NoItem noItem;

    /**
     * The id is stored under "service_id", the key onViewCreated reads back; keeping it in the
     * arguments lets it survive the fragment being recreated by the system.
     */
    public static BidsFragment getInstance(int serviceId) {
        BidsFragment fragment = new BidsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("service_id", serviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentBidsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog, view model and service id must exist before the observers and retry
        // callbacks that use them are registered.
        loadingDialog = new LoadingDialog(requireActivity());
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        if (getArguments() != null) {
            serviceId = getArguments().getInt("service_id", 0);
        }
        setupObservers();
        // The adapter is built in the same call, before the view lifecycle reaches STARTED, so it
        // exists before any observer can deliver a SUCCESS that calls notifyDataSetChanged.
        setupAdapter();
        // Starts hidden; only a SUCCESS with an empty bid list makes it visible.
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelServiceAlertShow();
            }
        });
        binding.btnRequestDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), ServiceDetailsActivity.class);
                intent.putExtra("service_id", serviceId);
                startActivity(intent);
            }
        });
        initHeader();
    }

    private void initHeader() {
        binding.layoutHeader.tvTitle.setText("درخواست مکانیک سیار");
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        binding.layoutHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
    }

    /**
     * Showing the dialog sends nothing; the cancel request starts only from onConfirmSelect, the
     * OnItemSelect callback this fragment implements.
     */
    private void showCancelServiceAlertShow() {
        AlertShowCancelService.getInstance().show(getChildFragmentManager(), null);
    }

    /**
     * All three observers are tied to the view lifecycle, so they stop with the view and are added
     * again for a new view; every branch except LOADING dismisses the shared loadingDialog.
     */
    private void setupObservers() {
        viewModel.getMechanicBidsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // A retry passes back through LOADING, so the previous error view is removed
                    // before the loading dialog appears.
                    if (noItem != null) noItem.dismiss();
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Cleared first so a refresh replaces the bids instead of appending; in the
                    // empty branch the adapter is not notified, while the list view is hidden
                    // there.
                    bids.clear();
                    if (!result.getData().getBids().isEmpty()) {
                        binding.layoutWaiting.setVisibility(View.GONE);
                        binding.rvMobileMechanics.setVisibility(View.VISIBLE);
                        bids.addAll(result.getData().getBids());
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.layoutWaiting.setVisibility(View.VISIBLE);
                        binding.rvMobileMechanics.setVisibility(View.GONE);

                        // Spins llTire through a full turn around its own centre (pivot at 0.5 of
                        // its width and height) every 1200 ms, repeating without end; each empty
                        // result starts a new animation on that view.
                        RotateAnimation rotate = new RotateAnimation(
                                0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setDuration(1200);
                        rotate.setRepeatCount(Animation.INFINITE);
                        binding.llTire.startAnimation(rotate);
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // The returned view is kept in noItem so the next load can dismiss it; retry
                    // reissues getMechanicBids with the same serviceId.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getMechanicBids(serviceId);
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getMechanicBids(serviceId);
                        }
                    });
                    break;
            }
        });
        // A successful accept replaces this fragment in the parent container; failures keep the
        // list and show a snackbar or the no-connectivity dialog instead.
        viewModel.getAcceptMechanicBidData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    showFragment(ActiveMobileMechanicServiceFragment.getInstance());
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
        // A successful cancel finishes the hosting activity, which takes this fragment with it.
        viewModel.getCancelMechanicRequestData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    requireActivity().finish();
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

    private void setupAdapter() {
        // Profile requests pass the mechanic id under "mechanic_id"; accepting records the
        // mechanic and sends serviceId with the chosen bid id.
        adapter = new MechanicBidAdapter(requireContext(), bids, new MechanicBidAdapter.OnBidSelect() {

            @Override
            public void onShowProfile(int mechanicId) {
                Intent intent = new Intent(requireActivity(), MechanicProfileActivity.class);
                intent.putExtra("mechanic_id", mechanicId);
                startActivity(intent);
            }

            @Override
            public void onAcceptBid(int bidId, int mechanicId) {
                selectedMechanicId = mechanicId;
                viewModel.acceptMechanicBid(serviceId, bidId);
            }
        });
        binding.rvMobileMechanics.setAdapter(adapter);
    }

    private void showFragment(Fragment fragment) {
        // No addToBackStack call, so back navigation does not return to the bid list once it is
        // replaced.
        getParentFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();

    }

    /**
     * Runs when the cancel dialog is confirmed; the outcome arrives through the cancel observer.
     */
    @Override
    public void onConfirmSelect() {
        viewModel.cancelMechanicRequest(serviceId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so events arrive only while started, and each
        // register is matched by one unregister, as EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the bids refresh after coming back from
        // the profile, details or support screens.
        viewModel.getMechanicBids(serviceId);
    }

    /**
     * Delivered on the main thread, so the view model call runs there; step must not be null,
     * since equals is called on it, and only steps "2" and "12" trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final serviceBus event) {
        if (event.step.equals("2") || event.step.equals("12")) {
            viewModel.getMechanicBids(serviceId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
