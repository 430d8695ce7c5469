/*
 * Lists a vehicle's past document-status inquiries and drives payment for a new one. Each onResume
 * asks VehicleViewModel for the status. The observer then either fills the history list or shows
 * an empty state with the price, and it stores the slug, price and wallet balance. The inquiry
 * buttons open a payment dialog, which answers through onPay. onPay requests a pay token: statuses
 * -4, -5 and -6 open an identity dialog, and a token opens the payment page. onUpdateIdentity
 * sends the new codes; on success they are saved and the token request is retried. Tapping a
 * history row opens CarDocumentsStatusFragment with that record as JSON.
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
import com.welbevia.client.databinding.FragmentCarDocumentsStatusInquiryHistoryBinding;
import com.welbevia.client.domain.model.CarDocument;
import com.welbevia.client.domain.model.CarDocumentHistory;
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

@AndroidEntryPoint
public class CarDocumentsStatusInquiryHistoryFragment extends Hilt_CarDocumentsStatusInquiryHistoryFragment implements AlertShowUpdateIdentityFragment.OnItemSelect, AlertShowInquiryPayFragment.OnItemSelect {
    /**
     * Scoped to this fragment; its three LiveData streams feed the observers set up in
     * setupObservers.
     */
    private VehicleViewModel viewModel;
    private View view;
    private FragmentCarDocumentsStatusInquiryHistoryBinding binding;
    private NoItem noItem;
    private String TAG = this.getClass().getName();
    private LoadingDialog loadingDialog;
    private int vehicleId;
    private String vehicleTag;
    private String carBrand;
    /**
     * Set only by a successful status load. Until then, the inquiry buttons pass null to the
     * payment dialog.
     */
    private String slug;
    /**
     * Kept from onUpdateIdentity so they can be written to Prefs only once the server accepts
     * them.
     */
    private String nationalCode, licenseCode;
    /**
     * Like walletBalance, this holds 0 until the first successful status load.
     */
    private int inquiryPrice;
    private int walletBalance;
    private InquiryHistoryAdapter adapter;
    /**
     * The same list instance is handed to the adapter. Refilling it in place and then calling
     * notifyDataSetChanged updates the screen without creating a new adapter.
     */
    private ArrayList<Inquiry> inquiries = new ArrayList<>();
    /**
     * Full records kept in the same order as inquiries, so a tapped id can be mapped back to its
     * document data.
     */
    private ArrayList<CarDocumentHistory> carDocumentHistories = new ArrayList<>();
    /**
     * Remembered from onPay, so the token request retried after an identity update uses the same
     * wallet choice.
     */
    private boolean useWallet;

    public CarDocumentsStatusInquiryHistoryFragment() {
    }

    public static CarDocumentsStatusInquiryHistoryFragment newInstance(int vehicleId, String vehicleTag, String carBrand) {
        CarDocumentsStatusInquiryHistoryFragment fragment = new CarDocumentsStatusInquiryHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_id", vehicleId);
        bundle.putString("vehicle_tag", vehicleTag);
        bundle.putString("car_brand", carBrand);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarDocumentsStatusInquiryHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            vehicleTag = getArguments().getString("vehicle_tag", "");
            carBrand = getArguments().getString("car_brand", "");
        }


        binding.rlHeader.tvTitle.setText(
                getString(R.string.car_document_status)
        );
        binding.rlHeader.btnBack.setOnClickListener(onBack -> new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed()));
        binding.rlHeader.btnSupport.setOnClickListener(onSupport -> {
            startActivity(new Intent(requireActivity(), SupportActivity.class));
        });
        binding.tvCarBrand.setText(carBrand);
        // The plate number is stored as four parts joined by '@'
        String[] vehicleTagParts = vehicleTag.split("@");
        binding.tvValueVehicleTagP1.setText(vehicleTagParts[0]);
        binding.tvValueVehicleTagP2.setText(vehicleTagParts[1]);
        binding.tvValueVehicleTagP3.setText(vehicleTagParts[2]);
        binding.tvValueVehicleTagP4.setText(vehicleTagParts[3]);

        // Both buttons open the same payment dialog with the latest fetched slug, price and
        // balance.
        binding.btnInquiry.setOnClickListener(v -> {
            AlertShowInquiryPayFragment
                    .getInstance(slug, inquiryPrice, walletBalance, vehicleId)
                    .show(getChildFragmentManager(), null);
        });
        binding.btnNewInquiry.setOnClickListener(v -> {
            AlertShowInquiryPayFragment
                    .getInstance(slug, inquiryPrice, walletBalance, vehicleId)
                    .show(getChildFragmentManager(), null);
        });

        // The adapter is created before the observers, so the first successful load has an adapter
        // to notify.
        setupAdapter();

        setupObservers();
    }

    private void setupAdapter() {
        adapter = new InquiryHistoryAdapter(requireContext(), inquiries, new InquiryHistoryAdapter.OnItemSelect() {
            @Override
            public void onInquiryDetails(int inquiryId) {
                CarDocument carDocumentInfo = null;
                // Linear search by id in which the first match wins. If no record matches, nothing
                // opens.
                for (CarDocumentHistory history : carDocumentHistories) {
                    if (history.getId() == inquiryId) {
                        carDocumentInfo = history.getCarDocumentInfo();
                        break;
                    }
                }

                if (carDocumentInfo != null) {
                    // The detail screen is added on top in container R.id.fl rather than replacing
                    // this fragment. It is put on the back stack so Back removes it. The record is
                    // turned back into JSON because the detail screen takes it as a string
                    // argument.
                    getParentFragmentManager()
                            .beginTransaction()
                            .add(com.welbevia.client.R.id.fl, CarDocumentsStatusFragment.newInstance(vehicleId, vehicleTag, carBrand, new Gson().toJson(carDocumentInfo)))
                            .addToBackStack(null)
                            .commit();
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
        // Bound to the view lifecycle, so the observer is dropped with the view and not doubled
        // when a new view is created.
        viewModel.getCarDocumentsStatusData().observe(getViewLifecycleOwner(), carDocumentsStatus -> {
            switch (carDocumentsStatus.getStatus()) {
                case LOADING:
                    // Dismisses the error view left by an earlier failed load before showing
                    // progress.
                    if (noItem != null)
                        noItem.dismiss();
                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.llRoot.setVisibility(View.GONE);
                    binding.btnNewInquiry.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);
                    // These three values feed the payment dialog and the retry after an identity
                    // update.
                    slug = carDocumentsStatus.getData().getSlug();
                    inquiryPrice = carDocumentsStatus.getData().getServicePrice();
                    walletBalance = carDocumentsStatus.getData().getWalletBalance();

                    if (carDocumentsStatus.getData().getCarDocumentInquiryHistories() != null && !carDocumentsStatus.getData().getCarDocumentInquiryHistories().isEmpty()) {
                        binding.llNoInquiry.setVisibility(View.GONE);
                        binding.llInquiry.setVisibility(View.GONE);
                        binding.btnNewInquiry.setVisibility(View.VISIBLE);
                        // Both lists are cleared before refilling because onResume refetches every
                        // time. Each history becomes an Inquiry with its creation date, id and
                        // status, in the same order.
                        carDocumentHistories.clear();
                        inquiries.clear();
                        carDocumentHistories.addAll(carDocumentsStatus.getData().getCarDocumentInquiryHistories());
                        for (CarDocumentHistory carDocumentHistory : carDocumentHistories) {
                            inquiries.add(new Inquiry(carDocumentHistory.getCreatedAt(), carDocumentHistory.getId(), carDocumentHistory.getInquiryStatus()));
                        }
                        adapter.notifyDataSetChanged();
                        // The button label shows the service price formatted by
                        // Util.formatCurrency, inside parentheses.
                        binding.btnNewInquiry.setText("استعلام جدید (" + Util.formatCurrency(String.valueOf(carDocumentsStatus.getData().getServicePrice())) + ") ");
                    } else {
                        // With no history, the empty state and the inquiry panel with the price
                        // are shown, and the new-inquiry button is hidden.
                        binding.llNoInquiry.setVisibility(View.VISIBLE);
                        binding.llInquiry.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setVisibility(View.GONE);
                        binding.tvPaymentPrice.setText(Util.formatCurrency(String.valueOf(carDocumentsStatus.getData().getServicePrice())));
                    }


                    break;

                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    binding.btnNewInquiry.setVisibility(View.GONE);
                    // Kept in noItem so the next LOADING state can dismiss it. Retry requests the
                    // status again for the same vehicle.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), carDocumentsStatus.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getCarDocumentsStatus(vehicleId);
                        }
                    });
                    break;

                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    binding.btnNewInquiry.setVisibility(View.GONE);
                    // Same handling as ERROR, but with the connection-error view.
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getCarDocumentsStatus(vehicleId);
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
                    int status = result.getData().getStatus();

                    // These statuses ask the user to update identity details before paying
                    if (status == -4 || status == -5 || status == -6) {
                        AlertShowUpdateIdentityFragment
                                .getInstance(status)
                                .show(getChildFragmentManager(), null);
                    } else {
                        // Without a pay token, the status is reloaded instead of opening the
                        // payment page.
                        if (result.getData().getPayToken() != null) {
                            parsianPay(result.getData().getPayToken());
                        } else {
                            viewModel.getCarDocumentsStatus(vehicleId);
                        }
                    }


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

        viewModel.getUpdateIdentityData().observe(getViewLifecycleOwner(), updateIdentity -> {
            switch (updateIdentity.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;

                case SUCCESS:
                    loadingDialog.dismiss();
                    // The codes are saved only after the update succeeds. The token request is
                    // then retried with the stored slug, vehicleId and useWallet.
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(licenseCode);
                    viewModel.getGhabzinoPayToken(slug, vehicleId, useWallet);
                    break;

                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), updateIdentity.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    private void parsianPay(String contain_token) {
        // Records which inquiry this payment belongs to before leaving the app. For vehicleId 12,
        // brand "X" and tag "a@b@c@d", the value is "CAR_CARD_DOCUMENT-12-X-a@b@c@d".
        Prefs.setGhabzinoTransaction(InquiryType.CAR_CARD_DOCUMENT.name() + "-" + vehicleId + "-" + carBrand + "-" + vehicleTag);
        // appendQueryParameter encodes the token. The URL is opened with ACTION_VIEW, so it is
        // handled outside this app.
        String url = Uri.parse(UrlList.parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token", contain_token)
                .build().toString();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the external payment page reloads the
        // history and price.
        viewModel.getCarDocumentsStatus(vehicleId);
    }

    /**
     * These overrides only call super.
     */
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
