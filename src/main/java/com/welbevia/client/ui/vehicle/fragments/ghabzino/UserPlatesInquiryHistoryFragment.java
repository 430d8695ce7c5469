/*
 * Shows the user's plate inquiry history and starts new paid inquiries. Each time the fragment
 * resumes it asks VehicleViewModel for plate inquiry data, and the observer on that data either
 * fills the history and adapter lists or shows an empty state or a retry view. The inquiry buttons
 * open a pay dialog, and its onPay callback requests a pay token. A returned token opens an
 * external payment URL, while statuses -4, -5 and -6 open an identity dialog; once its
 * onUpdateIdentity result succeeds, the values are saved to Prefs and the pay token is requested
 * again.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentUserPlatesInquiryHistoryBinding;
import com.welbevia.client.domain.model.Inquiry;
import com.welbevia.client.domain.model.Plate;
import com.welbevia.client.domain.model.PlateHistory;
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
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements both dialog callback interfaces so the child pay and identity dialogs report their
 * results to this fragment.
 */
@AndroidEntryPoint
public class UserPlatesInquiryHistoryFragment extends Hilt_UserPlatesInquiryHistoryFragment implements AlertShowUpdateIdentityFragment.OnItemSelect, AlertShowInquiryPayFragment.OnItemSelect {


    private static final String TAG = "EcuConnectionFragment";

    private FragmentUserPlatesInquiryHistoryBinding binding;
    private View view;
    private VehicleViewModel viewModel;
    private LoadingDialog loadingDialog;
    private NoItem noItem;

    private InquiryHistoryAdapter adapter;
    /**
     * Parallel to inquiries: both lists are cleared on LOADING and rebuilt in the same order on
     * SUCCESS, so an adapter row id can be matched back to its PlateHistory.
     */
    private ArrayList<PlateHistory> userPlatesInquiryHistories = new ArrayList<>();
    /**
     * This instance is handed to the adapter and is refilled in place rather than replaced, so
     * notifyDataSetChanged shows the new rows.
     */
    private ArrayList<Inquiry> inquiries = new ArrayList<>();
    /**
     * slug, inquiryPrice and walletBalance stay null and 0 until the first successful plate
     * inquiry; the inquiry buttons pass whatever values are current.
     */
    private String slug;
    private int inquiryPrice;
    private int walletBalance;
    /**
     * nationalCode, licenseCode and useWallet are held between a callback and the observer that
     * later needs them to save identity or retry the pay token.
     */
    private String nationalCode;
    private String licenseCode;
    private boolean useWallet;

    public UserPlatesInquiryHistoryFragment() {
    }

    public static UserPlatesInquiryHistoryFragment newInstance() {
        return new UserPlatesInquiryHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so its LiveData and requests live as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentUserPlatesInquiryHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared by the pay-token and update-identity observers, which show it on LOADING and
        // dismiss it on every other status.
        loadingDialog = new LoadingDialog(requireActivity());

        binding.rlHeader.tvTitle.setText("\u0644\u06cc\u0633\u062a \u067e\u0644\u0627\u06a9 \u0647\u0627\u06cc \u0645\u0627\u0644\u06a9");
        binding.rlHeader.btnBack.setOnClickListener(view1 -> {
            // Posting to the main looper runs the back press after the click handler has returned
            // instead of inside it.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> requireActivity().onBackPressed());
        });

        binding.rlHeader.btnSupport.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), SupportActivity.class)));

        // Both buttons open the same pay dialog with vehicle id -1 and the last loaded slug, price
        // and balance; the dialog answers through onPay.
        binding.btnInquiry.setOnClickListener(view1 -> AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null));
        binding.btnNewInquiry.setOnClickListener(view1 -> AlertShowInquiryPayFragment.getInstance(slug, inquiryPrice, walletBalance, -1).show(getChildFragmentManager(), null));

        // The adapter must exist before the observers are registered, because the SUCCESS branch
        // calls adapter.notifyDataSetChanged.
        setupAdapter();
        setupObservers();
    }

    private void setupAdapter() {
        adapter = new InquiryHistoryAdapter(requireContext(), inquiries, new InquiryHistoryAdapter.OnItemSelect() {
            @Override
            public void onInquiryDetails(int id) {

                String date = "";
                List<Plate> plates = null;
                // Linear search by id. If no history entry matches, plates stays null and no
                // screen is opened. For example, id 7 matches the entry with id 7, and that
                // entry's plates and created-at date are used.
                for (PlateHistory p : userPlatesInquiryHistories
                ) {
                    if (p.getId() == id) {
                        plates = p.getUserPlates();
                        date = p.getCreatedAt();
                        break;
                    }
                }
                if (plates != null) {
                    // The plates are serialized to JSON for the detail fragment. It is added to
                    // container R.id.fl through the parent manager and placed on the back stack,
                    // so pressing back returns to this list.
                    getParentFragmentManager().beginTransaction()
                            .add(R.id.fl, UserPlatesInquiryFragment.newInstance(new Gson().toJson(plates), date))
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
        viewModel.getPlateInquiryData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // Removes any error view left from an earlier ERROR or CONNECTIVITY_ERROR
                    // before the reload.
                    if (noItem != null)
                        noItem.dismiss();


                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.llRoot.setVisibility(View.GONE);

                    // Clearing here keeps a reload from appending duplicates to entries from the
                    // previous response.
                    userPlatesInquiryHistories.clear();
                    inquiries.clear();
                    break;
                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);
                    slug = result.getData().getSlug();
                    inquiryPrice = result.getData().getServicePrice();
                    walletBalance = result.getData().getWalletBalance();
                    // A null list and an empty list are treated the same: the empty state shows
                    // the formatted price and hides btnNewInquiry, so only btnInquiry can start a
                    // purchase.
                    if (result.getData().getUserPlatesInquiryHistories() == null || result.getData().getUserPlatesInquiryHistories().isEmpty()) {
                        binding.llNoInquiry.setVisibility(View.VISIBLE);
                        binding.llInquiry.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                        binding.btnNewInquiry.setVisibility(View.GONE);
                        binding.tvPaymentPrice.setText(Util.formatCurrency(String.valueOf(result.getData().getServicePrice())));
                    } else {
                        binding.llNoInquiry.setVisibility(View.GONE);
                        binding.llInquiry.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setVisibility(View.VISIBLE);
                        binding.btnNewInquiry.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062c\u062f\u06cc\u062f (" + Util.formatCurrency(String.valueOf(result.getData().getServicePrice())) + ") ");
                        userPlatesInquiryHistories.addAll(result.getData().getUserPlatesInquiryHistories());

                        // Each PlateHistory becomes one Inquiry carrying its created-at, id and
                        // status, in the same order as the history list.
                        for (PlateHistory p : userPlatesInquiryHistories
                        ) {
                            Inquiry pi = new Inquiry(p.getCreatedAt(), p.getId(), p.getInquiryStatus());
                            inquiries.add(pi);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    // The error view is kept in noItem so the next LOADING can dismiss it; the
                    // retry calls plateInquiry, which emits LOADING and then a result again.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.plateInquiry();
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);

                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.plateInquiry();
                        }
                    });
                    break;
            }
        });
        viewModel.getGhabzinoPayTokenData().observe(getViewLifecycleOwner(), resultResultPair -> {
            switch (resultResultPair.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    //identityValidation
                    int status = resultResultPair.getData().getStatus();
                    // Statuses -4, -5 and -6 open the identity dialog with that status. Otherwise
                    // a non-null pay token starts payment, and a null token only reloads the plate
                    // inquiry data.
                    if (status == -4 || status == -5 || status == -6) {
                        AlertShowUpdateIdentityFragment.getInstance(status).show(getChildFragmentManager(), null);
                    } else {
                        if (resultResultPair.getData().getPayToken() != null)
                            parsianPay(resultResultPair.getData().getPayToken());
                        else
                            viewModel.plateInquiry();

                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), resultResultPair.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        viewModel.getUpdateIdentityData().observe(getViewLifecycleOwner(), resultResultPair -> {
            switch (resultResultPair.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // The identity values are saved only after the server accepts them. The pay
                    // token is then requested again with vehicle id -1 and the useWallet from the
                    // last onPay.
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(licenseCode);
                    viewModel.getGhabzinoPayToken(slug, -1, useWallet);
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), resultResultPair.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    private void parsianPay(String contain_token) {
        // Records PLATE_INQUIRY as the pending transaction type in Prefs before the app hands off
        // to the payment page.
        Prefs.setGhabzinoTransaction(InquiryType.PLATE_INQUIRY.name());

        Uri uri = Uri.parse(UrlList.parsianPayUrl);
        // The Uri builder adds the token as an encoded contain_token query parameter on
        // parsianPayUrl.
        String url = uri.buildUpon()
                .appendQueryParameter("contain_token",
                        contain_token)
                .build().toString();
        // ACTION_VIEW lets the system choose which app opens the payment URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the external payment page, so the
        // history reflects the latest state.
        viewModel.plateInquiry();
        Log.d(TAG, "onResume: iser{");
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
        // Stored so the update-identity SUCCESS branch can save the values to Prefs.
        this.nationalCode = nationalCode;
        this.licenseCode = licenseCode;
        viewModel.updateIdentity(nationalCode, licenseCode);
    }

    @Override
    public void onPay(int vehicleId, String slug, boolean useWallet) {
        // Kept so a retry after an identity update reuses the same wallet choice.
        this.useWallet = useWallet;
        viewModel.getGhabzinoPayToken(slug, vehicleId, useWallet);
    }
}
