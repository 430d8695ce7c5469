/*
 * Shows a vehicle's traffic-fine inquiry history and drives the paid flow that starts a new
 * inquiry. Each resume asks VehicleViewModel for the history, and its observer swaps between
 * loading, empty, list and error views while caching the service slug, price and wallet balance.
 * Either inquiry button opens the pay dialog with those cached values, and its onPay callback asks
 * for a pay token. An identity status opens the identity dialog, whose onUpdateIdentity call saves
 * the codes and then asks for the token again. A returned token opens an external payment page in
 * a browser.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentTrafficFineHistoryBinding;
import com.welbevia.client.domain.model.TrafficFine;
import com.welbevia.client.domain.model.TrafficFineItem;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.ghabzino.TrafficFineHistoryAdapter;
import com.welbevia.client.ui.vehicle.fragments.AlertShowInquiryPayFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowUpdateIdentityFragment;
import com.welbevia.client.utils.InquiryType;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TrafficFineHistoryFragment extends Hilt_TrafficFineHistoryFragment implements AlertShowUpdateIdentityFragment.OnItemSelect, AlertShowInquiryPayFragment.OnItemSelect {
    private static final String TAG = "EcuConnectionFragment";
    private VehicleViewModel viewModel;
    private FragmentTrafficFineHistoryBinding binding;
    private View view;
    private TrafficFineHistoryAdapter adapter;
    /**
     * Backing list handed to the adapter, which renders it. It is filled only by addAll on history
     * success and emptied on each LOADING state, so a reload never stacks a second copy.
     */
    private ArrayList<TrafficFine> trafficFines = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private NoItem noItem;
    private int vehicleId;
    private String carBrand;
    private String vehicleTag;
    /**
     * Kept from onUpdateIdentity so the update-identity success branch can write them to Prefs
     * after the server accepts them.
     */
    private String nationalCode, licenseCode;
    private String slug;
    /**
     * Cached from the last history success and passed to the pay dialog. Until the first success
     * these hold null and zero, and a button tap would pass those defaults.
     */
    private int inquiryPrice;
    private int walletBalance;
    /**
     * Remembered from onPay so that a token request retried after an identity update uses the same
     * wallet choice.
     */
    private boolean useWallet;


    public TrafficFineHistoryFragment() {
    }


    /**
     * Packs the three values into the argument bundle under the keys that onViewCreated reads
     * back.
     */
    public static TrafficFineHistoryFragment newInstance(int vehicleId, String vehicleTag, String carBrand) {
        TrafficFineHistoryFragment fragment = new TrafficFineHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putString("vehicle_tag", vehicleTag);
        args.putString("car_brand", carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTrafficFineHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        // With no arguments, vehicleTag stays null, and the split below would throw.
        if (getArguments() != null){
            vehicleId = getArguments().getInt("vehicle_id", 0);
            vehicleTag = getArguments().getString("vehicle_tag", "");
            carBrand = getArguments().getString("car_brand", "");
        }
        binding.rlHeader.tvTitle.setText("خلافی خودرو");
        binding.rlHeader.btnBack.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed()));
        binding.rlHeader.btnSupport.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SupportActivity.class)));

        binding.tvCarBrand.setText(carBrand);
        // The tag must hold at least three '@' separators, or indexing the array throws. A tag
        // like 12@B@345@67 fills the four plate fields in that order.
        String[] vehicleCodeSplits = vehicleTag.split("@");
        binding.tvValueVehicleTagP1.setText(vehicleCodeSplits[0]);
        binding.tvValueVehicleTagP2.setText(vehicleCodeSplits[1]);
        binding.tvValueVehicleTagP3.setText(vehicleCodeSplits[2]);
        binding.tvValueVehicleTagP4.setText(vehicleCodeSplits[3]);

        // Both inquiry buttons open the same pay dialog in the child manager. The dialog reports
        // back through onPay on this fragment.
        binding.btnInquiry.setOnClickListener(v -> {
            AlertShowInquiryPayFragment.getInstance(
                    slug,
                    inquiryPrice,
                    walletBalance,
                    vehicleId
            ).show(getChildFragmentManager(), null);
        });
        binding.btnNewInquiry.setOnClickListener(v -> AlertShowInquiryPayFragment.getInstance(
                slug,
                inquiryPrice,
                walletBalance,
                vehicleId
        ).show(getChildFragmentManager(), null));

        setupAdapter();
        setupObservers();
    }

    private void setupAdapter() {
        adapter = new TrafficFineHistoryAdapter(requireContext(), trafficFines, new TrafficFineHistoryAdapter.OnItemSelect() {
            @Override
            public void onItemSelect(String date, List<TrafficFineItem> trafficFineItems) {
                // Adds the details screen on top, in container R.id.fl of the parent manager, and
                // puts it on the back stack so Back returns here. The selected items go to it as a
                // Gson JSON string.
                getParentFragmentManager().beginTransaction()
                        .add(R.id.fl, TrafficFineDetailsFragment.newInstance(vehicleId, vehicleTag, carBrand, date, new Gson().toJson(trafficFineItems)))
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onInboxMessageActivity() {
                startActivity(new Intent(requireActivity(), InboxMessagesActivity.class));
            }
        });
        binding.rvTrafficFines.setAdapter(adapter);
    }

    private void setupObservers() {
        viewModel.getTrafficFineHistoryData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                // Caches the slug, price and balance on every success, whether or not there is
                // history, so the pay dialog always gets the latest values.
                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);

                    slug = result.getData().getSlug();
                    inquiryPrice = result.getData().getServicePrice();
                    walletBalance = result.getData().getWalletBalance();

                    // With no history, the inquiry prompt and its price are shown instead of the
                    // list. The vehicle's stored fine total in Prefs is also cleared.
                    if (result.getData().getTrafficFineHistory().isEmpty()) {
                        binding.llNoInquiry.setVisibility(View.VISIBLE);
                        binding.llInquiry.setVisibility(View.VISIBLE);
                        binding.rvTrafficFines.setVisibility(View.GONE);
                        binding.btnNewInquiry.setVisibility(View.GONE);
                        binding.tvPaymentPrice.setText(Util.formatCurrency(String.valueOf(result.getData().getServicePrice())));

                        Prefs.clearVehicleTrafficFine(vehicleId);
                    } else {
                        binding.llNoInquiry.setVisibility(View.GONE);
                        binding.llInquiry.setVisibility(View.GONE);
                        binding.rvTrafficFines.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setVisibility(View.VISIBLE);

                        trafficFines.addAll(result.getData().getTrafficFineHistory());

                        // Adds up the total of every record, using a long accumulator. Records of
                        // 100000 and 250000 store 350000 for this vehicle in Prefs.
                        long totalPayments = 0;
                        for (int i = 0; i < trafficFines.size(); i++) {
                            totalPayments = totalPayments + trafficFines.get(i).getTotalAmount();
                        }
                        Prefs.setVehicleTrafficFine(vehicleId, totalPayments);

                        binding.btnNewInquiry.setText("استعلام جدید (" + Util.formatCurrency(String.valueOf(result.getData().getServicePrice())) + ") ");

                        adapter.notifyDataSetChanged();
                    }
                    break;
                case LOADING:
                    // Removes an error view left by an earlier failed load, so it does not stay
                    // over the refreshed content.
                    if (noItem != null)
                        noItem.dismiss();

                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.llRoot.setVisibility(View.GONE);

                    // Clears the list before the new result arrives, because the success branch
                    // appends rather than replaces.
                    trafficFines.clear();
                    break;
                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    // Keeps the returned error view so a later LOADING state can dismiss it.
                    // Retrying simply requests the history again.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getTrafficFineHistory(vehicleId);
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getTrafficFineHistory(vehicleId);
                        }
                    });
                    break;
            }
        });

        viewModel.getGhabzinoPayTokenData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Statuses -4, -5 and -6 send the user to the identity dialog rather than to
                    // payment. That dialog's answer comes back through onUpdateIdentity.
                    if (result.getData().getStatus() == -4 || result.getData().getStatus() == -5 || result.getData().getStatus() == -6) {
                        AlertShowUpdateIdentityFragment.getInstance(result.getData().getStatus()).show(getChildFragmentManager(), null);
                    } else if (result.getData().getPayToken() != null) {
                        parsianPay(result.getData().getPayToken());
                    } else {
                        // With no token and no identity status, the history is reloaded so the
                        // screen reflects the server's current state.
                        viewModel.getTrafficFineHistory(vehicleId);
                    }
                    break;
                case LOADING:
                    loadingDialog.showLoading();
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

        viewModel.getUpdateIdentityData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // Once the server accepts the identity, the codes are saved locally and the
                    // token request is retried. It uses the slug and vehicleId fields and the
                    // useWallet saved from the last onPay.
                    loadingDialog.dismiss();
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(licenseCode);
                    viewModel.getGhabzinoPayToken(slug, vehicleId, useWallet);
                    break;
                case LOADING:
                    loadingDialog.showLoading();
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

    /**
     * Records the inquiry type, vehicle id, brand and tag in Prefs before leaving the app. For
     * example: TRAFFIC_FINE-7-Brand-12@B@345@67. It then adds the token as the contain_token query
     * parameter of the payment URL, which the Uri builder encodes, and opens the result with
     * ACTION_VIEW.
     */
    private void parsianPay(String contain_token) {
        Prefs.setGhabzinoTransaction(InquiryType.TRAFFIC_FINE.name() + "-" + vehicleId + "-" + carBrand + "-" + vehicleTag);
        String buildString = Uri.parse(UrlList.parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token", contain_token).build().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildString));
        startActivity(intent);
    }


    /**
     * Reloads on every resume, including the return from the external payment page, so new results
     * appear without any manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getTrafficFineHistory(vehicleId);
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
    public void onUpdateIdentity(String nationalCode, String licenseCode) {
        this.nationalCode = nationalCode;
        this.licenseCode = licenseCode;
        viewModel.updateIdentity(nationalCode, licenseCode);
    }

    @Override
    public void onPay(int vehicleId, String slug, boolean useWallet) {
        this.useWallet = useWallet;
        viewModel.getGhabzinoPayToken(slug, vehicleId, useWallet);
    }
}
