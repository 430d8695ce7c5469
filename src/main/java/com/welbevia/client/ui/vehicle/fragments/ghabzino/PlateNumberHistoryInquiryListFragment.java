/*
 * Shows a vehicle's plate-number history inquiries and handles paying for a new one. On each
 * resume it asks VehicleViewModel for the history, and the observer fills two parallel lists: the
 * raw PlateNumberHistoryInquiryData and the Inquiry rows the adapter shows. Tapping a row opens
 * the matching details in PlateNumberHistoryInquiryFragment. Either inquiry button opens
 * AlertShowInquiryPayFragment, whose onPay callback requests a pay token. The token observer then
 * opens the payment page, asks for identity data through AlertShowUpdateIdentityFragment, or
 * reloads the history. A successful identity update repeats the pay-token request with the slug
 * and wallet choice held in fields.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentPlateNumberHistoryInquiryListBinding;
import com.welbevia.client.domain.model.Inquiry;
import com.welbevia.client.domain.model.PlateNumberHistoryInquiry;
import com.welbevia.client.domain.model.PlateNumberHistoryInquiryData;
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
 * Create this fragment through newInstance, because onViewCreated reads its arguments without a
 * null check. It is also the callback target of both alert dialogs it shows as child fragments.
 */
@AndroidEntryPoint
public class PlateNumberHistoryInquiryListFragment extends Hilt_PlateNumberHistoryInquiryListFragment implements AlertShowUpdateIdentityFragment.OnItemSelect, AlertShowInquiryPayFragment.OnItemSelect {

    private static final String TAG = "EcuConnectionFragment";
    private FragmentPlateNumberHistoryInquiryListBinding binding;
    private NoItem noItem;
    private LoadingDialog loadingDialog;
    private VehicleViewModel viewModel;
    private String vehicleTag;
    private String carBrand;
    private int vehicleId;
    private View view;
    private InquiryHistoryAdapter adapter;
    /**
     * Raw history rows from the last successful load, kept in the same order as inquiries so an id
     * reported by the adapter can be looked up here.
     */
    private ArrayList<PlateNumberHistoryInquiryData> plateNumberHistoryInquiryData = new ArrayList<>();
    /**
     * Rows backing the adapter, which holds this very list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<Inquiry> inquiries = new ArrayList<>();
    /**
     * slug and inquiryPrice come from the last successful history load and are passed to the pay
     * dialog; before that load they are null and 0.
     */
    private String slug;
    private int inquiryPrice;
    /**
     * Identity values held between onUpdateIdentity and the update's success, when they are
     * written to Prefs.
     */
    private String nationalCode;
    private String licenseCode;

    /**
     * Packs the vehicle id, plate tag and brand under the keys that onViewCreated reads back.
     */
    public static PlateNumberHistoryInquiryListFragment newInstance(int vehicleId, String vehicleTag, String carBrand) {
        PlateNumberHistoryInquiryListFragment fragment = new PlateNumberHistoryInquiryListFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putString("vehicle_tag", vehicleTag);
        args.putString("car_brand", carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wallet balance from the last successful load, forwarded to the pay dialog; 0 until then.
     */
    private int walletBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment rather than the activity, so its LiveData
        // lives only as long as this fragment.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlateNumberHistoryInquiryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(requireActivity());

        // The defaults apply only when a key is absent; a missing id would send 0 in every
        // request.
        vehicleId = getArguments().getInt("vehicle_id", 0);

        vehicleTag = getArguments().getString("vehicle_tag", "");
        carBrand = getArguments().getString("car_brand", "");

        binding.rlHeader.tvTitle.setText("تاریخچه پلاک");

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues the back press on the main thread so it runs after this click callback
                // has returned.
                new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed());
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
            public void onClick(View view) {
                // Both inquiry buttons open the same pay dialog with the values from the last
                // successful load, and the user's choice comes back through onPay.
                AlertShowInquiryPayFragment
                        .getInstance(slug, inquiryPrice, walletBalance, vehicleId)
                        .show(getChildFragmentManager(), null);
            }
        });

        binding.btnNewInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertShowInquiryPayFragment
                        .getInstance(slug, inquiryPrice, walletBalance, vehicleId)
                        .show(getChildFragmentManager(), null);
            }
        });

        binding.tvCarBrand.setText(carBrand);
        // vehicleTag must split on '@' into at least four parts; for example "11@B@222@33" fills
        // the plate fields with 11, B, 222 and 33, while fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] vehicleTagPart = vehicleTag.split("@");
        binding.tvValueVehicleTagP1.setText(vehicleTagPart[0]);
        binding.tvValueVehicleTagP2.setText(vehicleTagPart[1]);
        binding.tvValueVehicleTagP3.setText(vehicleTagPart[2]);
        binding.tvValueVehicleTagP4.setText(vehicleTagPart[3]);


        // The adapter must exist before the observers run, because the SUCCESS branch calls
        // notifyDataSetChanged on it.
        setupAdapter();
        setupObservers();
    }

    private void setupAdapter() {
        adapter = new InquiryHistoryAdapter(requireContext(), inquiries, new InquiryHistoryAdapter.OnItemSelect() {
            @Override
            public void onInquiryDetails(int insurance_id) {

                // Searches linearly for the history row whose id the adapter reported; with no
                // match the list stays null and nothing opens.
                List<PlateNumberHistoryInquiry> plateNumberHistoryInquiries = null;
                String createdAt = "";
                for (PlateNumberHistoryInquiryData data:plateNumberHistoryInquiryData){
                    if (data.getId() == insurance_id){
                        plateNumberHistoryInquiries = data.getPlateNumberHistoryInquiries();
                        createdAt = data.getCreatedAt();
                        break;
                    }
                }
                if (plateNumberHistoryInquiries != null){
                    // The inquiries travel as a JSON string so they fit in the details fragment's
                    // arguments, and the back-stack entry lets back return to this list.
                    getParentFragmentManager().beginTransaction()
                            .add(R.id.fl, PlateNumberHistoryInquiryFragment.newInstance(
                                    new Gson().toJson(plateNumberHistoryInquiries),
                                    createdAt
                            ))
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
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.getPlateNumberHistoryInquiryData().observe(getViewLifecycleOwner(), result -> {
                switch (result.getStatus()) {
                    case LOADING:

                        // Hides any error view left by an earlier ERROR or CONNECTIVITY_ERROR
                        // before progress is shown for the new request.
                        if (noItem != null) {
                            noItem.dismiss();
                        }

                        binding.progressIndicator.setVisibility(View.VISIBLE);
                        binding.llRoot.setVisibility(View.GONE);

                        // Emptying both lists here lets SUCCESS append without repeating rows from
                        // the previous load.
                        plateNumberHistoryInquiryData.clear();
                        inquiries.clear();

                        break;

                    case SUCCESS:

                        binding.progressIndicator.setVisibility(View.GONE);
                        binding.llRoot.setVisibility(View.VISIBLE);

                        slug = result.getData().getSlug();
                        inquiryPrice = result.getData().getServicePrice();
                        walletBalance = result.getData().getWalletBalance();
                        // A null or empty history shows the empty state with the price, while a
                        // non-empty one shows the list and the new-inquiry button with the price
                        // in its label.
                        if (result.getData().getPlateNumberHistoryInquiryData() == null ||
                                result.getData().getPlateNumberHistoryInquiryData().isEmpty()) {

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
                            binding.btnNewInquiry.setText("استعلام جدید (" + Util.formatCurrency(String.valueOf(result.getData().getServicePrice())) + ") ");

                            plateNumberHistoryInquiryData.addAll(result.getData().getPlateNumberHistoryInquiryData());
                            // Maps each raw row, in order, to an Inquiry of creation date, id and
                            // status, so ids line up between the two lists.
                            for (PlateNumberHistoryInquiryData plateNumberHistoryInquiryData : plateNumberHistoryInquiryData) {
                                inquiries.add(new Inquiry(plateNumberHistoryInquiryData.getCreatedAt(), plateNumberHistoryInquiryData.getId(), plateNumberHistoryInquiryData.getInquiryStatus()));
                            }

                            adapter.notifyDataSetChanged();
                        }

                        break;

                    case ERROR:

                        binding.progressIndicator.setVisibility(View.GONE);
                        binding.llRoot.setVisibility(View.GONE);

                        // The returned view is kept so the next LOADING can dismiss it, and its
                        // retry button reloads the history.
                        noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getPlateNumberHistoryInquiry(vehicleId);
                            }
                        });
                        break;

                    case CONNECTIVITY_ERROR:

                        binding.progressIndicator.setVisibility(View.GONE);
                        binding.llRoot.setVisibility(View.GONE);

                        noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                            @Override
                            public void onTryClick() {
                                viewModel.getPlateNumberHistoryInquiry(vehicleId);
                            }
                        });
                        break;
                }
        });

        // Pay-token results arrive after onPay and after the repeat request that follows an
        // identity update.
        viewModel.getGhabzinoPayTokenData().observe(getViewLifecycleOwner(), result -> {
                switch (result.getStatus()) {
                    case LOADING:
                        loadingDialog.showLoading();
                        break;

                    case SUCCESS:

                        loadingDialog.dismiss();

                        int status = result.getData().getStatus();
                        // Statuses -4, -5 and -6 open the identity dialog with that status, which
                        // answers through onUpdateIdentity. Otherwise a non-null token opens the
                        // payment page, and with neither the history is reloaded.
                        if (status == -4 || status == -5 || status == -6) {
                            AlertShowUpdateIdentityFragment
                                    .getInstance(status)
                                    .show(getChildFragmentManager(), null);
                        } else if (result.getData().getPayToken() != null) {
                            parsianPay(result.getData().getPayToken());
                        } else {
                            viewModel.getPlateNumberHistoryInquiry(vehicleId);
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

        viewModel.getUpdateIdentityData().observe(getViewLifecycleOwner(), result -> {
                switch (result.getStatus()) {
                    case LOADING:
                        loadingDialog.showLoading();
                        break;

                    case SUCCESS:
                        loadingDialog.dismiss();

                        // Saves the codes that onUpdateIdentity stored, then repeats the pay-token
                        // request with the current slug, vehicleId and the last wallet choice.
                        Prefs.setNationalCode(nationalCode);
                        Prefs.setDrivingLicenseCode(licenseCode);

                        viewModel.getGhabzinoPayToken(slug, vehicleId, useWallet);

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
     * Wallet choice from the last onPay, reused when the pay-token request is repeated after an
     * identity update.
     */
    private boolean useWallet;

    private void parsianPay(String contain_token) {

        // Records the pending transaction as type, id, brand and tag joined by hyphens; for
        // example, id 12, brand X and tag 11@B@222@33 give
        // "PLATE_NUMBER_HISTORY_INQUIRY-12-X-11@B@222@33".
        Prefs.setGhabzinoTransaction(InquiryType.PLATE_NUMBER_HISTORY_INQUIRY.name() +
                "-" +
                vehicleId +
                "-" +
                carBrand +
                "-" +
                vehicleTag);

        // appendQueryParameter encodes the token as a query value, and the ACTION_VIEW intent
        // hands the finished URL to whatever app handles it.
        String url = Uri.parse(UrlList.parsianPayUrl).buildUpon()
                .appendQueryParameter("contain_token", contain_token)
                .build().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume fetches the list again when the user comes back, for example
        // from the payment page, so a new inquiry can appear.
        viewModel.getPlateNumberHistoryInquiry(vehicleId);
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
