/*
 * Lists past driver-license status inquiries and drives the pay-then-inquire flow. onResume asks
 * VehicleViewModel for status, and the status observer stores slug, price and wallet balance, then
 * shows either an empty state with the price or the history list. The inquiry buttons open
 * AlertShowInquiryPayFragment, whose onPay callback requests a pay token. The token observer then
 * asks for an identity update, opens a payment URL, or reloads the status. After a successful
 * identity update, the codes are saved to Prefs and the pay-token request is repeated with the
 * same wallet choice.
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
import com.welbevia.client.databinding.FragmentDriverLicenseStatusInquiryHistoryBinding;
import com.welbevia.client.domain.model.DriverLicense;
import com.welbevia.client.domain.model.DriverLicenseHistory;
import com.welbevia.client.domain.model.Inquiry;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.adapter.ghabzino.InquiryHistoryAdapter;
import com.welbevia.client.ui.vehicle.fragments.AlertShowInquiryPayFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowUpdateIdentityFragment;
import com.welbevia.client.utils.InquiryType;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements the callback interfaces of the two dialogs it shows in its child fragment manager:
 * onPay and onUpdateIdentity.
 */
@AndroidEntryPoint
public class DriverLicenseStatusInquiryHistoryFragment extends Hilt_DriverLicenseStatusInquiryHistoryFragment implements AlertShowUpdateIdentityFragment.OnItemSelect, AlertShowInquiryPayFragment.OnItemSelect {

    private VehicleViewModel viewModel;
    private LoadingDialog loadingDialog;

    private String TAG = DriverLicenseStatusInquiryHistoryFragment.class.getName();
    private FragmentDriverLicenseStatusInquiryHistoryBinding binding;
    private View view;
    private InquiryHistoryAdapter adapter;
    /**
     * Given to the adapter in setupAdapter. The status observer refills this same list object and
     * then notifies the adapter.
     */
    private ArrayList<Inquiry> inquiries = new ArrayList<>();
    private NoItem noItem;
    /**
     * slug, inquiryPrice and walletBalance are overwritten on each successful status load and are
     * passed to the pay dialog.
     */
    private String slug;
    private int inquiryPrice;
    private int walletBalance;
    /**
     * nationalCode, licenseCode and useWallet carry values from the dialog callbacks to the
     * observers, which run after the asynchronous requests finish.
     */
    private String nationalCode;
    private String licenseCode;
    private boolean useWallet;
    /**
     * Full history entries. Rows carry only an id, and onInquiryDetails looks that id up here to
     * find the license data.
     */
    private ArrayList<DriverLicenseHistory> driverLicenseHistories = new ArrayList<>();

    public DriverLicenseStatusInquiryHistoryFragment() {
    }

    public static DriverLicenseStatusInquiryHistoryFragment newInstance() {
        return new DriverLicenseStatusInquiryHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriverLicenseStatusInquiryHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before setupObservers because the pay-token and identity observers show and
        // dismiss it.
        loadingDialog = new LoadingDialog(requireActivity());

        binding.rlHeader.tvTitle.setText(getString(R.string.driver_license_status));
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed());
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        binding.btnInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes -1 in the slot that onPay receives as vehicleId, matching the -1 sent in
                // every pay-token request in this class.
                AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null);
            }
        });

        // Opens the same pay dialog. This button is visible only when history exists.
        binding.btnNewInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null);
            }
        });

        // The adapter must exist before the observers are attached, because the status observer
        // calls adapter.notifyDataSetChanged.
        setupAdapter();
        setupObservers();
    }

    private void setupAdapter() {
        adapter = new InquiryHistoryAdapter(requireContext(), inquiries, new InquiryHistoryAdapter.OnItemSelect() {
            @Override
            public void onInquiryDetails(int id) {

                // Linear search that takes the first history entry with a matching id. If no entry
                // matches, info stays null and the tap does nothing.
                DriverLicense info = null;
                for (DriverLicenseHistory licenseHistory : driverLicenseHistories) {
                    if (licenseHistory.getId() == id) {
                        info = licenseHistory.getDriverLicenseInfo();
                        break;
                    }
                }

                if (info != null) {
                    // Adds the detail fragment over R.id.fl without replacing this one, and puts
                    // the transaction on the back stack, so Back returns to this list. For
                    // example, tapping row id 7 serializes history entry 7 and passes it to
                    // newInstance.
                    getParentFragmentManager().beginTransaction().add(R.id.fl, DriverLicenseStatusFragment.newInstance(new Gson().toJson(info))).addToBackStack(null).commit();
                }
            }

            @Override
            public void onInboxMessage() {
                startActivity(new Intent(requireActivity(), InboxMessagesActivity.class));
            }

        });
        binding.rv.setAdapter(adapter);
    }

    private void setupObservers() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and re-added when it is recreated.
        viewModel.getDriverLicenseStatusData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Clears any error view left from an earlier failure when a retry starts
                    // loading.
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.llRoot.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);

                    slug = result.getData().getSlug();
                    inquiryPrice = result.getData().getServicePrice();
                    walletBalance = result.getData().getWalletBalance();

                    // A null or empty history shows the empty state with the price. Otherwise the
                    // list and the "new inquiry" button are shown.
                    if (result.getData().getDriverLicenseHistories() == null || result.getData().getDriverLicenseHistories().isEmpty()) {
                        binding.llNoInquiry.setVisibility(View.VISIBLE);
                        binding.llInquiry.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setVisibility(View.GONE);
                        binding.tvPaymentPrice.setText(Util.formatCurrency(String.valueOf(result.getData().getServicePrice())));
                    } else {
                        binding.llNoInquiry.setVisibility(View.GONE);
                        binding.llInquiry.setVisibility(View.GONE);
                        binding.btnNewInquiry.setVisibility(View.VISIBLE);

                        // Both lists are cleared before refilling, because every onResume reloads
                        // the status and would otherwise add duplicate rows.
                        driverLicenseHistories.clear();
                        inquiries.clear();
                        driverLicenseHistories.addAll(result.getData().getDriverLicenseHistories());

                        for (DriverLicenseHistory licenseHistory : driverLicenseHistories) {
                            // Each Inquiry keeps the history id, which links a tapped row back to
                            // driverLicenseHistories.
                            inquiries.add(new Inquiry(licenseHistory.getCreatedAt(), licenseHistory.getId(), licenseHistory.getInquiryStatus()));
                        }
                        adapter.notifyDataSetChanged();

                        // The button label embeds the service price as formatted by
                        // Util.formatCurrency.
                        binding.btnNewInquiry.setText("استعلام جدید (" + Util.formatCurrency(String.valueOf(result.getData().getServicePrice())) + ") ");
                    }


                    break;
                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    // The error view is kept in noItem so the next LOADING state can dismiss it.
                    // Retry reissues the status request.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getDriverLicenseStatus();
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getDriverLicenseStatus();
                        }
                    });
                    break;
            }
        });

        viewModel.getGhabzinoPayTokenData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();

                    // The status code in the pay-token response decides the branch before the
                    // token itself is checked.
                    int status = result.getData().getStatus();
                    // these status codes ask the user to update identity info before paying
                    if (status == -4 || status == -5 || status == -6) {

                        // The dialog receives the status code. Its onUpdateIdentity callback
                        // starts the identity update handled by the observer below.
                        AlertShowUpdateIdentityFragment.getInstance(status).show(getChildFragmentManager(), null);
                    } else {
                        // A token leads to the payment page. No token, with any other status,
                        // reloads the status and history.
                        if (result.getData().getPayToken() != null) {
                            parsianPay(result.getData().getPayToken());
                        } else {
                            viewModel.getDriverLicenseStatus();
                        }
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // Every terminal state dismisses the loading dialog before reporting the
                    // outcome.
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
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();

                    // The codes are stored in Prefs only after the server accepts them. They were
                    // captured in onUpdateIdentity.
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(licenseCode);
                    // Repeats the pay-token request, using the slug from the last status load and
                    // the useWallet value stored in onPay.
                    viewModel.getGhabzinoPayToken(slug, -1, useWallet);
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the external payment page, so the list
        // reflects a new inquiry.
        viewModel.getDriverLicenseStatus();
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
        viewModel.getGhabzinoPayToken(slug, -1, useWallet);
    }


    /**
     * Saves the DRIVER_LICENSE_STATUS type name through Prefs.setGhabzinoTransaction, then appends
     * the token as the URL-encoded "contain_token" query parameter to UrlList.parsianPayUrl. The
     * resulting URL is opened with ACTION_VIEW in whichever app handles it.
     */
    private void parsianPay(String contain_token) {
        Prefs.setGhabzinoTransaction(InquiryType.DRIVER_LICENSE_STATUS.name());
        String pspUrl = Uri.parse(UrlList.parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token", contain_token)
                .build().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pspUrl));
        startActivity(intent);
    }
}
