/*
 * Lists the user's past driver-license negative-point inquiries and handles payment for a new one.
 * onResume asks VehicleViewModel for the data, and the observer for that result stores slug, price
 * and wallet balance, then shows either the empty state or the rebuilt history list. Either
 * inquiry button opens AlertShowInquiryPayFragment, whose onPay callback requests a pay token; a
 * token opens the payment page, while an identity error goes through
 * AlertShowUpdateIdentityFragment and onUpdateIdentity before the token request is retried.
 * Tapping a history row opens DriverLicenseNegativePointFragment on top for that record.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentDriverLicenseNegativePointInquiryHistoryBinding;
import com.welbevia.client.domain.model.DriverLicenseNegativePoint;
import com.welbevia.client.domain.model.DriverLicenseNegativePointHistory;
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
public class DriverLicenseNegativePointInquiryHistoryFragment extends Hilt_DriverLicenseNegativePointInquiryHistoryFragment implements AlertShowUpdateIdentityFragment.OnItemSelect,
                                                                                        AlertShowInquiryPayFragment.OnItemSelect
{

    private String TAG = DriverLicenseNegativePointInquiryHistoryFragment.class.getName();

    private View view;
    private VehicleViewModel viewModel;
    private LoadingDialog loadingDialog;
    private String slug;
    /**
     * These hold the identity values from onUpdateIdentity until the update succeeds and they are
     * written to Prefs.
     */
    private String nationalCode, licenseCode;
    /**
     * Both come from the last successful fetch and are passed to the pay dialog; they stay 0 until
     * then.
     */
    private int inquiryPrice, walletBalance;
    /**
     * Holds the wallet choice from onPay, which is reused when the token request is retried after
     * an identity update.
     */
    private boolean useWallet;

    private FragmentDriverLicenseNegativePointInquiryHistoryBinding binding;
    private InquiryHistoryAdapter adapter;
    private NoItem noItem;
    /**
     * Row models for the adapter, rebuilt from driverLicenseNegativePointHistories so that the
     * entry at index i mirrors the history at index i.
     */
    private ArrayList<Inquiry> inquiries = new ArrayList<>();
    /**
     * Holds the full records from the last non-empty fetch, which onInquiryDetails searches by id.
     */
    private ArrayList<DriverLicenseNegativePointHistory> driverLicenseNegativePointHistories  = new ArrayList<>();


    public DriverLicenseNegativePointInquiryHistoryFragment() {
        // Required empty public constructor
    }

    public static DriverLicenseNegativePointInquiryHistoryFragment newInstance() {
        return new DriverLicenseNegativePointInquiryHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDriverLicenseNegativePointInquiryHistoryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());

        binding.rlHeader.tvTitle.setText(getString(R.string.driver_license_status_negative_point));
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    requireActivity().onBackPressed();
                });
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        binding.btnInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inquiry buttons open the same pay dialog with the slug, price and balance
                // from the latest fetch, passing -1 as the vehicle argument.
                AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null);
            }
        });

        binding.btnNewInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null);
            }
        });

        // The adapter is created before the observers are registered because the SUCCESS branch
        // calls adapter.notifyDataSetChanged.
        setupAdapter();
        setupObservers();
    }

    /**
     * Binds the inquiries list to the RecyclerView; the observer later clears and refills this
     * same list object instead of replacing it, then notifies the adapter.
     */
    private void setupAdapter() {
        adapter = new InquiryHistoryAdapter(requireContext(), inquiries, new InquiryHistoryAdapter.OnItemSelect() {
            @Override
            public void onInquiryDetails(int id) {
                // Finds the first history whose id matches the tapped row. With histories of id 7
                // and 9, a tap on id 9 picks the second record, and an id with no match leaves
                // this null so nothing opens.
                DriverLicenseNegativePoint driverLicenseNegativePointInfo = null;
                for (DriverLicenseNegativePointHistory item: driverLicenseNegativePointHistories) {
                    if (item.getId() == id) {
                        driverLicenseNegativePointInfo = item.getDriverLicenseNegativePointInfo();
                        break;
                    }
                }

                // The detail fragment is added to container R.id.fl rather than replacing it, and
                // the step goes on the back stack, so back removes it and returns here; the record
                // travels as Gson JSON.
                if(driverLicenseNegativePointInfo != null)  getParentFragmentManager().beginTransaction().add(R.id.fl, DriverLicenseNegativePointFragment.newInstance(new Gson().toJson(driverLicenseNegativePointInfo))).addToBackStack(null).commit();
            }

            @Override
            public void onInboxMessage() {
                startActivity(new Intent(requireActivity(), InboxMessagesActivity.class));
            }
        });
        binding.rv.setAdapter(adapter);
    }

    private void setupObservers() {

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is only touched while it exists.
        viewModel.getDriverLicenseNegativePointData().observe(getViewLifecycleOwner(), res -> {
            switch(res.getStatus()) {
                case LOADING:
                    // Clears any error view left by an earlier ERROR or CONNECTIVITY_ERROR, so a
                    // retry starts from a clean screen.
                    if(noItem!=null) noItem.dismiss();
                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.llRoot.setVisibility(View.GONE);
                    binding.btnNewInquiry.setVisibility(View.GONE);
                    break;
                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    // The returned view is kept in noItem so the next LOADING can dismiss it, and
                    // onTryClick refetches.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), res.getErrorMessage(), onTryClick);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(),
                            onTryClick);
                    break;
                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);

                    // Stored for the pay dialog and for the retry in the identity observer.
                    slug = res.getData().getSlug();
                    inquiryPrice = res.getData().getServicePrice();
                    walletBalance = res.getData().getWalletBalance();

                    // Null and empty both mean there is no past inquiry. The empty-state layouts
                    // with the formatted price are shown, the list and new-inquiry button are
                    // hidden, and the stored lists are left as they are.
                    if(res.getData().getDriverLicenseNegativePoint() == null || res.getData().getDriverLicenseNegativePoint().isEmpty()) {
                        binding.llNoInquiry.setVisibility(View.VISIBLE);
                        binding.llInquiry.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.btnNewInquiry.setVisibility(View.GONE);
                        binding.tvPaymentPrice.setText(Util.formatCurrency(String.valueOf(res.getData().getServicePrice())));
                    } else {
                        binding.llNoInquiry.setVisibility(View.GONE);
                        binding.llInquiry.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setText("استعلام جدید ("+(Util.formatCurrency(String.valueOf(res.getData().getServicePrice())))+") ");

                        // Both lists are cleared before refilling, so repeated fetches such as one
                        // per onResume do not add duplicates; three histories always yield exactly
                        // three rows.
                        driverLicenseNegativePointHistories.clear();
                        inquiries.clear();
                        driverLicenseNegativePointHistories.addAll(res.getData().getDriverLicenseNegativePoint());

                        for(DriverLicenseNegativePointHistory item: driverLicenseNegativePointHistories)
                            inquiries.add(new Inquiry(item.getCreatedAt(), item.getId(), item.getInquiryStatus()));

                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        });

        // Handles the pay-token result, which onPay requests or the identity observer requests
        // after a successful update.
        viewModel.getGhabzinoPayTokenData().observe(getViewLifecycleOwner(), res -> {
            switch(res.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // This relies on the ERROR result carrying data with a status. A status of -4,
                    // -5 or -6 opens the identity dialog with that status, and any other value
                    // shows the error message as a snackbar.
                    int status = res.getData().getStatus();
                    if(status == -4 || status == -5 || status == -6) AlertShowUpdateIdentityFragment.getInstance(status).show(getChildFragmentManager(), null);
                    else UIHelper.showSnackBar(binding.getRoot(), res.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // With a token the user goes to the payment page; without one no payment step
                    // follows and the history is fetched again.
                    if(res.getData().getPayToken() != null)  parsianPay(res.getData().getPayToken());
                    else viewModel.getDriverLicenseNegativePoint();
                    break;
            }
        });

        viewModel.getUpdateIdentityData().observe(getViewLifecycleOwner(), res -> {
            switch(res.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), res.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // The identity values captured in onUpdateIdentity are saved only once the
                    // server accepts them. The token request is then retried with the fetched slug
                    // and the saved wallet choice.
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(licenseCode);
                    viewModel.getGhabzinoPayToken(slug, -1, useWallet);
                    break;
            }
        });
    }

    /**
     * Records the inquiry type in Prefs before leaving the app, then opens UrlList.parsianPayUrl
     * with contain_token added as a query parameter. Uri.Builder encodes the token and joins it
     * with ? or & depending on whether the base already has a query.
     */
    private void parsianPay(String contain_token) {
        Prefs.setGhabzinoTransaction(InquiryType.DRIVER_LICENSE_NEGATIVE_POINT.name());

        String url = UrlList.parsianPayUrl;

        // Append the contain_token as a query parameter
        Uri uri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("contain_token", contain_token)
                .build();

        // Convert the Uri back to a URL string
        url = uri.toString();

        // ACTION_VIEW hands the URL to whichever app handles it, and coming back to this fragment
        // triggers onResume and so a fresh fetch.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment resumes, so the list includes an inquiry paid for while
        // the app was in the background.
        viewModel.getDriverLicenseNegativePoint();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Retry callback given to both error views; it repeats the same fetch that onResume starts.
     */
    private final UIHelper.OnButtonClick onTryClick = new UIHelper.OnButtonClick() {
        @Override
        public void onTryClick() {
            viewModel.getDriverLicenseNegativePoint();
        }
    };

    /**
     * Called by AlertShowUpdateIdentityFragment. The values are kept in fields because the success
     * observer, not this method, writes them to Prefs.
     */
    @Override
    public void onUpdateIdentity(String nationalCode, String licenseCode) {
        this.nationalCode = nationalCode;
        this.licenseCode = licenseCode;
        viewModel.updateIdentity(nationalCode, licenseCode);
    }

    /**
     * Called by AlertShowInquiryPayFragment. Only useWallet is kept for a later retry; the slug
     * given here is sent with the vehicle argument fixed at -1.
     */
    @Override
    public void onPay(int vehicleId, String slug, boolean useWallet) {
        this.useWallet = useWallet;
        viewModel.getGhabzinoPayToken(slug, -1, useWallet);
    }
}
