/*
 * Shows one accepted mobile-mechanic request and keeps it current. onResume and each serviceBus
 * event call getServiceRequestStatus, and the status observer stores the service id and passes the
 * step, bid and request info to showService. The fields filled there (serviceId, channelName,
 * mechanicMobile, servicePoint and the two markers) are read later by the click handlers, so each
 * button acts on the most recently loaded status. Pay-token and cancel requests go through the
 * same view model and return through their own observers, which are registered in onViewCreated.
 * Events arrive only between onStart and onStop, while the fragment is registered on the default
 * EventBus.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.databinding.FragmentActiveMobileMechanicServiceBinding;
import com.welbevia.client.domain.model.Bid;
import com.welbevia.client.domain.model.Mechanic;
import com.welbevia.client.domain.model.ServiceInfo;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.chat.ChatActivity;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The accepted mobile-mechanic service: the mechanic and the request's place on the map, the
 * agreed prices and the service's step (3 on the way, 4 arrived, 5 amount confirmed, 6 paid).
 * Payment opens the Parsian page with the service's pay token; after payment the survey opens the
 * rating screen. Cancel (confirmed through AlertShowCancelService) cancels the request and closes the
 * screen; call dials the mechanic; support opens the support screen.
 */
@AndroidEntryPoint
public class ActiveMobileMechanicServiceFragment extends Hilt_ActiveMobileMechanicServiceFragment implements AlertShowCancelService.OnItemSelect {

    FragmentActiveMobileMechanicServiceBinding binding;
    private ServiceViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Stays 0 until the first successful status result; pay, survey, chat or cancel taps before
     * that pass 0.
     */
    private int serviceId;
    /**
     * This field and mechanicMobile are set only from a bid that carries a mechanic, and stay null
     * until such a bid is loaded.
     */
    private String channelName;
    private String mechanicMobile;
    /**
     * Set once, together with serviceMarker; the location button does nothing until then.
     */
    private LatLng servicePoint;
    /**
     * serviceMarker is added once and kept, while mechanicMarker is replaced on every load so the
     * map never holds two copies of the mechanic.
     */
    private Marker serviceMarker, mechanicMarker;

    public static ActiveMobileMechanicServiceFragment getInstance() {
        return new ActiveMobileMechanicServiceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActiveMobileMechanicServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        // Scoped to this fragment, so all three observers below watch the same view model
        // instance.
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // Both stay hidden until the first status result decides which one, if either, applies.
        binding.btnPay.setVisibility(View.GONE);
        binding.btnSurvey.setVisibility(View.GONE);
        // Observers are tied to the view's lifecycle owner, so they stop with the view and are
        // registered again when a new view is created.
        setupObservers();

        // Only requests the token; the gateway page is opened later from the pay-token observer's
        // SUCCESS branch.
        binding.btnPay.setOnClickListener(v -> viewModel.getPayToken(serviceId));
        binding.btnSurvey.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), RepairmanPointActivity.class);
            intent.putExtra("service_id", serviceId);
            startActivity(intent);
        });
        // the chat with the mechanic, in the service's room
        binding.llChat.setOnClickListener(v -> startActivity(new Intent(requireActivity(), ChatActivity.class)
                .putExtra("service_id", serviceId)
                .putExtra("channel_name", channelName)));
        binding.fabLocation.setOnClickListener(v -> {
            // Ignored until a service point has been parsed from the request info.
            if (servicePoint != null) binding.mapView.moveCamera(servicePoint, 0.5f);
        });
        // Nothing is cancelled here; a confirmation comes back through onConfirmSelect.
        binding.llCancel.setOnClickListener(v -> AlertShowCancelService.getInstance().show(getChildFragmentManager(), null));
        binding.llCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mechanicMobile))));
        binding.llSupport.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SupportActivity.class)));
    }

    private void setupObservers() {
        // LOADING shows the shared loading dialog, and every other state dismisses it before
        // acting.
        viewModel.getServiceRequestStatusData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Stored before showService runs so that the click handlers read the id of the
                    // service now on screen.
                    serviceId = result.getData().getServiceId();
                    showService(result.getData().getServiceStatus(), result.getData().getBidInfo(), result.getData().getServiceInfo());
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
        // Uses the pay button's own loading state rather than the page-wide dialog.
        viewModel.getPayToken().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnPay.startLoading();
                    break;
                case SUCCESS:
                    binding.btnPay.stopLoading();
                    parsianPay(result.getData().getPayToken());
                    break;
                case ERROR:
                    binding.btnPay.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnPay.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        // A successful cancel finishes the whole hosting activity, as the bids page does.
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

    private void showService(int status, Bid bid, ServiceInfo serviceInfo) {
        // Steps outside 3 to 6 leave the state text as the previous load set it; for example, a
        // status of 7 keeps the old text and hides both buttons below.
        switch (status) {
            case 3:
                binding.tvMechanicState.setText("مکانیک در راه است");
                break;
            case 4:
                binding.tvMechanicState.setText("مکانیک به محل شما رسید");
                break;
            case 5:
                binding.tvMechanicState.setText("مبلغ نهایی تایید شد، پرداخت کنید");
                break;
            case 6:
                binding.tvMechanicState.setText("پرداخت انجام شد");
                break;
        }
        // Payment is open once the mechanic has confirmed the amount; the survey once it is paid.
        binding.btnPay.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        binding.btnSurvey.setVisibility(status == 6 ? View.VISIBLE : View.GONE);

        // Without a mechanic on the bid, the name, prices, photo, mechanic marker, channel name
        // and phone number all keep their previous values.
        if (bid != null && bid.getMechanic() != null) {
            Mechanic mechanic = bid.getMechanic();
            channelName = bid.getChannelName();
            mechanicMobile = mechanic.getMobile();
            binding.tvName.setText(mechanic.getName());
            binding.tvRank.setText(mechanic.getRank());
            binding.tvSkills.setText(mechanic.getSpecialitiesText());
            // Offer and transportation amounts are formatted separately, each turned into a string
            // first.
            binding.tvPrice.setText(Util.formatCurrency(String.valueOf(bid.getOfferAmount())));
            binding.tvTransportationPrice.setText(Util.formatCurrency(String.valueOf(bid.getTransportationAmount())));
            // The profile path is appended to the base URL; if loading fails, the repairman
            // drawable is shown instead.
            Glide.with(this).load(UrlList.baseUrl + mechanic.getProfileImg()).error(R.drawable.repairman).into(binding.imgProfile);
            if (mechanic.getGeometry() != null) {
                // GeoJSON order: longitude first.
                List<Double> point = mechanic.getGeometry().getCoordinates();
                if (mechanicMarker != null) binding.mapView.removeMarker(mechanicMarker);
                // Coordinates [51.4, 35.7] become LatLng(35.7, 51.4), with index 1 as latitude and
                // index 0 as longitude.
                mechanicMarker = new Marker(new LatLng(point.get(1), point.get(0)));
                binding.mapView.addMarker(mechanicMarker);
            }
        }
        // Placed only on the first load that has request info, so later reloads neither move this
        // marker nor reset the camera.
        if (serviceInfo != null && serviceMarker == null) {
            // Latitude and longitude arrive as strings; Double.parseDouble throws if either is
            // null or not a number.
            servicePoint = new LatLng(Double.parseDouble(serviceInfo.getCurrentLatitude()), Double.parseDouble(serviceInfo.getCurrentLongitude()));
            serviceMarker = new Marker(servicePoint);
            binding.mapView.addMarker(serviceMarker);
            binding.mapView.moveCamera(servicePoint, 0.5f);
        }
    }

    /**
     * Opens the gateway page with the token as an encoded query parameter; returning resumes this
     * page, which reloads the service's step.
     */
    private void parsianPay(String contain_token) {
        Uri uri = Uri.parse(UrlList.parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token", contain_token)
                .build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Called by the cancel dialog on confirmation. The cancel observer above handles the result.
     */
    @Override
    public void onConfirmSelect() {
        // Uses the serviceId from the last successful status load.
        viewModel.cancelMechanicRequest(serviceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume catches up on steps that happened while stopped, since events
        // are received only between onStart and onStop.
        viewModel.getServiceRequestStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same subscriber is
        // registered twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every step the mechanic takes comes as a push; the page reloads the service on each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(serviceBus event) {
        // The event's contents are not read; any serviceBus event causes a full reload.
        viewModel.getServiceRequestStatus();
    }
}
