/*
 * Drives the home dashboard. It builds a header image and an auto-advancing footer banner carousel
 * from cached remote config entries, shows the user's current repair service state from a service
 * status request, and routes taps to the diagnostics, mechanic, repair-shop, store and inquiry
 * screens. onViewCreated gets both view models, asks for the cached configs and attaches observers
 * before wiring the click listeners. Each resume then either forwards a pending inquiry
 * transaction read from Prefs, when the launching intent's data carries transaction_type 9, or
 * requests the service status. Status results fill the serviceStatus, serviceType and serviceId
 * fields that the status card's click listener later reads, while EventBus events received between
 * onStart and onStop re-request the status or hide the Bluetooth icon.
 */
package com.welbevia.client.ui.minidashboard.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.databinding.FragmentHomeBinding;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.rayanActivation.DataModels.Banner;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.introduction.BannerPagerAdapter;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.store.StoreActivity;
import com.welbevia.client.ui.support.SupportViewModel;
import com.welbevia.client.ui.vehicle.activities.ghabzino.InquiryActivity;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.InquiryType;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.galtatec.hardware.DataModels.BleStatus;
import com.galtatec.hardware.Rdip;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomeFragment extends Hilt_HomeFragment {

    //ViewBinding
    private FragmentHomeBinding binding;
    /**
     * Takes no arguments; everything the fragment shows comes from its view models, Prefs and the
     * host activity's intent.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    // View
    private View view;
    // ViewModel
    private ServiceViewModel viewModel;
    private SupportViewModel supportViewModel;
    /**
     * Error view returned by UIHelper when the status request fails, kept so the next LOADING
     * state can dismiss it before the shimmer placeholder appears again.
     */
    private NoItem noItem;
    //Loading Dialog Class
    LoadingDialog loadingDialog;
    // DataModel
    private ArrayList<Banner> banners = new ArrayList<>();
    /**
     * Timer for the banner currently on screen; it is replaced every time the pager settles, and
     * its finish moves the carousel forward one page.
     */
    private CountDownTimer countDownTimer;

    private static final String TAG = "HomeFragment";

    /////////////////////////////////////////////////////////
    private ArrayList<Speciality> specialities = new ArrayList<>();
    /**
     * Last status code from the service status response. Statuses 0 to 5 and -1 make the status
     * card clickable, 6 opens the rating screen, and -2 leaves the card untouched.
     */
    private int serviceStatus;
    private int serviceType;
    /**
     * Written only for statuses 0 to 6. For statuses 3 to 6 it comes from the bid info and keeps
     * its earlier value when the bid info is null.
     */
    private int serviceId;
    //////////////////////////////////////////////////////////
    private String headerImageUrl;
    private String footerImagesUrl;
    /**
     * Holds the latest cached config list, emptied and refilled on each successful config result.
     */
    private ArrayList<RemoteConfigEntity> remoteConfigs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding created here is used by every later callback, including observers and EventBus
     * handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs on every resume, so the Bluetooth icon and the service status refresh whenever the user
     * comes back. Only an intent data URI with transaction_type equal to "9" diverts to the
     * inquiry screen; every other path, including a stored prefix that matches no case, requests
     * the service status instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The icon is set here on each resume because the BleStatus handler only ever hides it.
        if (Rdip.isBleConnect()) {
            binding.imgBleStatus.setVisibility(View.VISIBLE);
        } else {
            binding.imgBleStatus.setVisibility(View.GONE);
        }

        // The intent data is read from the host activity, so the same URI is seen again on every
        // resume for as long as the activity keeps that intent.
        if (requireActivity().getIntent().getData() != null) {
            String transactionType = requireActivity().getIntent()
                    .getData().getQueryParameter("transaction_type");
            if (Objects.equals(transactionType, "9")) {
                // The stored transaction is a '-'-joined string whose first part names an
                // InquiryType; for example 'TRAFFIC_FINE-12-brand-tag' splits into the type,
                // vehicle id 12, the car brand and the vehicle tag.
                String ghabzinoTransaction = Prefs.getGhabzinoTransaction();
                String[] arr = ghabzinoTransaction.split("-");
                for (String s : arr) {
                    Log.d(TAG, "ghabzinoTransaction -> " + s);
                }

                Intent intent = new Intent(requireActivity(), InquiryActivity.class);
                // The three vehicle-based inquiry types read parts 1 to 3, and part 1 must parse
                // as an int. Each matched case clears the stored transaction before starting
                // InquiryActivity.
                switch (arr[0]) {
                    case "TRAFFIC_FINE":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("vehicle_id", Integer.parseInt(arr[1]));
                        intent.putExtra("car_brand", arr[2]);
                        intent.putExtra("vehicle_tag", arr[3]);
                        intent.putExtra("inquiry_type", InquiryType.TRAFFIC_FINE.name());
                        startActivity(intent);
                        break;
                    case "CAR_CARD_DOCUMENT":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("vehicle_id", Integer.parseInt(arr[1]));
                        intent.putExtra("car_brand", arr[2]);
                        intent.putExtra("vehicle_tag", arr[3]);
                        intent.putExtra("inquiry_type", InquiryType.CAR_CARD_DOCUMENT.name());
                        startActivity(intent);
                        break;
                    case "PLATE_NUMBER_HISTORY_INQUIRY":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("vehicle_id", Integer.parseInt(arr[1]));
                        intent.putExtra("car_brand", arr[2]);
                        intent.putExtra("vehicle_tag", arr[3]);
                        intent.putExtra("inquiry_type", InquiryType.PLATE_NUMBER_HISTORY_INQUIRY.name());
                        startActivity(intent);
                        break;
                    // Plate and driver license inquiries carry no vehicle fields, only the inquiry
                    // type name.
                    case "PLATE_INQUIRY":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("inquiry_type", InquiryType.PLATE_INQUIRY.name());
                        startActivity(intent);
                        break;
                    case "DRIVER_LICENSE_STATUS":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("inquiry_type", InquiryType.DRIVER_LICENSE_STATUS.name());
                        startActivity(intent);
                        break;
                    case "DRIVER_LICENSE_NEGATIVE_POINT":
                        Prefs.clearGhabzinoTransaction();
                        intent.putExtra("inquiry_type", InquiryType.DRIVER_LICENSE_NEGATIVE_POINT.name());
                        startActivity(intent);
                        break;

                    // An unrecognised stored prefix is neither cleared nor launched; it falls back
                    // to the normal status refresh.
                    default:
                        viewModel.getServiceRequestStatus();
                        break;
                }
            } else {
                viewModel.getServiceRequestStatus();
            }
        } else {
            viewModel.getServiceRequestStatus();

        }

    }

    /**
     * Order matters here. Both view models must exist before setupObservers and before onResume
     * calls viewModel, and the observers are tied to the view lifecycle so they stop along with
     * this view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        supportViewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        // Only starts the load; the configs arrive later through the observer attached in
        // setupObservers.
        supportViewModel.getCacheRemoteConfigs();
        setupObservers();

        // The arrow buttons move the banner pager manually; both do nothing until setupBannerPager
        // has set an adapter.
        binding.btnRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
        binding.btnLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPreview();
            }
        });
        // Without a BLE connection the user goes to the Bluetooth screen with forOperation set to
        // 1; with a connection, straight to the ECU vehicle list.
        binding.layoutDirectDiagService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                if(!Rdip.isBleConnect())
                {
                    i=new Intent(getActivity(), DiagBluetoothActivity.class);
                    i.putExtra("forOperation",1);
                }else
                    i=new Intent(getActivity(), DiagEcuVehicleListActivity.class);
                startActivity(i);
            }
        });
        // specialities travels as a Gson JSON string alongside the mobile mechanic service type,
        // so RepairServiceActivity has to parse it back.
        binding.layoutMobileMechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jsonString = new Gson().toJson(specialities);
                Intent intent = new Intent(getActivity(), RepairServiceActivity.class);
                intent.putExtra("service_type", Constants.MOBILE_MECHANIC_SERVICE_TYPE);
                intent.putExtra("specialities_json", jsonString);
                startActivity(intent);
            }
        });
        // Same as the mobile mechanic tile but sends the repair store service type.
        binding.layoutRepairShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jsonString = new Gson().toJson(specialities);
                Intent intent = new Intent(getActivity(), RepairServiceActivity.class);
                intent.putExtra("service_type", Constants.REPAIR_STORE_SERVICE_TYPE);
                intent.putExtra("specialities_json", jsonString);
                startActivity(intent);
            }
        });
        binding.layoutMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), StoreActivity.class));
            }
        });
        // Statuses 0 to 5 reopen the active request in RepairServiceActivity with its type, id and
        // status; -1 opens the repair shop turns list; any other value, including -2 and the
        // initial 0 before any response, follows the matching branch or does nothing.
        binding.llCurrentServiceStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (serviceStatus) {
                    case 0:
                    case 1:
                    case 2:
                        Intent intent1 = new Intent(getActivity(), RepairServiceActivity.class);
                        intent1.putExtra("service_type", serviceType);
                        intent1.putExtra("service_id", serviceId);
                        intent1.putExtra("service_status", serviceStatus);
                        startActivity(intent1);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        Intent intent2 = new Intent(getActivity(), RepairServiceActivity.class);
                        intent2.putExtra("service_type", serviceType);
                        intent2.putExtra("service_id", serviceId);
                        intent2.putExtra("service_status", serviceStatus);
                        startActivity(intent2);
                        break;
                    case -1:
                        startActivity(new Intent(requireActivity(), RepairShopTurnsActivity.class));
                        break;
                }
            }
        });

    }

    /**
     * Attaches two observers: one turns the cached remote configs into the header image and banner
     * list, the other turns service status results into the shimmer, status card and Prefs
     * updates.
     */
    private void setupObservers() {
        supportViewModel.getCacheRemoteConfigsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                // Both error branches dismiss the loading dialog and report the problem, leaving
                // the header and banners as they were.
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(),
                            SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                case SUCCESS:
                    remoteConfigs.clear();
                    remoteConfigs.addAll(result.getData());
                    // Checks every entry; if a name appears more than once, the last matching
                    // value wins.
                    for (int i = 0; i < remoteConfigs.size(); i++) {
                        if (remoteConfigs.get(i).name.equals("dashboard_header_image")) {
                            headerImageUrl = remoteConfigs.get(i).value;
                        } else if (remoteConfigs.get(i).name.equals("dashboard_footer_image")) {
                            footerImagesUrl = remoteConfigs.get(i).value;
                        }
                    }
                    // The banner list is rebuilt from scratch on each success. With no footer
                    // value it stays empty and the pager is not set up.
                    banners.clear();
                    if (footerImagesUrl != null) {
                        String[] imageList = footerImagesUrl.split("@");
                        for (int i = 0; i < imageList.length; i++) {
                            // Each URL becomes one Banner built with the same fixed arguments, so
                            // every banner shares one display duration.
                            banners.add(new Banner(5,"", imageList[i]));
                        }
                    }
                    RequestOptions requestOptions=new RequestOptions();
                    // 10 dp is converted to pixels and used as the radius for all four corners,
                    // applied after the image is centred inside the view.
                    float radius= Util.getPxFromDp(requireContext(),10);
                    requestOptions.centerInside().transform(new CenterInside(), new GranularRoundedCorners(radius, radius, radius, radius));
                    // headerImageUrl keeps its previous value when the current result has no
                    // header entry.
                    Glide.with(requireContext())
                            .load(headerImageUrl)
                            .apply(requestOptions)
                            .into(binding.imgHeaderBanner);
                    if(!banners.isEmpty()){
                        setupBannerPager();
                    }
                    break;
            }
        });
        // Every status request goes through LOADING first, then ends in SUCCESS, ERROR or
        // CONNECTIVITY_ERROR, each of which stops the shimmer.
        viewModel.getServiceRequestStatusData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                // Removes any earlier error view and shows the shimmer placeholder in place of the
                // content until a result arrives.
                case LOADING:
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.llRoot.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.VISIBLE);

                    // The viral code, invite counts and unread inbox count go to Prefs on every
                    // successful response, before any status-specific handling.
                    Prefs.setViralCode(result.getData().getViralCode());
                    Prefs.setAllInviteCounts(result.getData().getAllInviteCounts());
                    Prefs.setInvitedCount(result.getData().getInvitedCount());
                    Prefs.setMessageUnReadCount(result.getData().getUnreadInbox());

                    serviceStatus = result.getData().getServiceStatus();
                    switch (serviceStatus) {
                        case -2:
                            break;
                        // The reservation date is split on '@' into three parts that are shown
                        // joined by '/'; for example '2@3@4' is shown as '2/3/4'.
                        case -1:
                            if (result.getData().getReservedRepairshop() != null) {
                                binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                                binding.tvName.setText(result.getData().getReservedRepairshop().getRepairShopDetails().getShopName());
                                String reservedDate = result.getData().getReservedRepairshop().getReserveDate();
                                String[] items = reservedDate.split("@");
                                binding.tvStatus.setText("نوبت برای : " + items[0] + "/" + items[1] + "/" + items[2]);

                            } else {
                                // between 2 services
                                binding.llCurrentServiceStatus.setVisibility(View.GONE);
                            }

                            break;
                        // Searching stages: serviceId and serviceType come straight from the
                        // response, and the profile block is hidden because no mechanic has been
                        // chosen yet.
                        case 0:
                        case 1:
                            Log.d(TAG, "setupObservers home fragment service_status -> " + serviceStatus);
                            serviceId = result.getData().getServiceId();
                            serviceType = result.getData().getServiceType();
                            binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                            binding.llProfile.setVisibility(View.GONE);
                            binding.tvName.setText("سرویس مکانیک سیار");
                            binding.tvStatus.setText("در حال جست و جوی مکانیک سیار...");
                            break;
                        // Same fields as the searching stages with a different fixed status text.
                        case 2:
                            serviceId = result.getData().getServiceId();
                            serviceType = result.getData().getServiceType();
                            binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                            binding.llProfile.setVisibility(View.GONE);
                            binding.tvName.setText("سرویس مکانیک سیار");
                            binding.tvStatus.setText("مشاهده و انتخاب مکانیک ها");
                            break;
                        // From status 3 onward the id comes from the bid info and the mechanic's
                        // name and photo are shown. With no bid info, serviceId and the name text
                        // keep their earlier values.
                        case 3:
                            if (result.getData().getBidInfo() != null) {
                                serviceId = result.getData().getBidInfo().getServiceId();
                            }
                            serviceType = result.getData().getServiceType();
                            binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                            binding.llProfile.setVisibility(View.VISIBLE);
                            if (result.getData().getBidInfo() != null) {
                                binding.tvName.setText(result.getData().getBidInfo().getMechanic().getName());
                            }
                            binding.tvStatus.setText("در حال حرکت به سمت شما...");
                            if (result.getData().getBidInfo() != null) {
                                // A profile path is prefixed with UrlList.baseUrl. If loading
                                // fails, or if there is no path or no bid info, the repairman
                                // drawable is shown instead.
                                if (result.getData().getBidInfo().getMechanic().getProfileImg() != null) {
                                    Glide.with(binding.imgProfile)
                                            .load(UrlList.baseUrl + result.getData().getBidInfo().getMechanic().getProfileImg())
                                            .error(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                } else {
                                    Glide.with(requireContext())
                                            .load(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                }
                            } else {
                                Glide.with(requireContext())
                                        .load(R.drawable.repairman)
                                        .into(binding.imgProfile);
                            }

                            break;
                        // Same handling as status 3 with a different status text, but it makes
                        // imgProfile visible rather than llProfile.
                        case 4:
                            if (result.getData().getBidInfo() != null) {
                                serviceId = result.getData().getBidInfo().getServiceId();
                            }
                            serviceType = result.getData().getServiceType();
                            binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                            binding.imgProfile.setVisibility(View.VISIBLE);
                            if (result.getData().getBidInfo() != null) {
                                binding.tvName.setText(result.getData().getBidInfo().getMechanic().getName());
                            }
                            binding.tvStatus.setText("به شما رسید.");
                            if (result.getData().getBidInfo() != null) {
                                if (result.getData().getBidInfo().getMechanic().getProfileImg() != null) {
                                    Glide.with(binding.imgProfile)
                                            .load(UrlList.baseUrl + result.getData().getBidInfo().getMechanic().getProfileImg())
                                            .error(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                } else {
                                    Glide.with(requireContext())
                                            .load(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                }
                            } else {
                                Glide.with(requireContext())
                                        .load(R.drawable.repairman)
                                        .into(binding.imgProfile);
                            }
                            break;
                        // Same handling as status 4, differing only in the fixed status text.
                        case 5:
                            if (result.getData().getBidInfo() != null) {
                                serviceId = result.getData().getBidInfo().getServiceId();
                            }
                            serviceType = result.getData().getServiceType();
                            binding.llCurrentServiceStatus.setVisibility(View.VISIBLE);
                            binding.imgProfile.setVisibility(View.VISIBLE);
                            if (result.getData().getBidInfo() != null) {
                                binding.tvName.setText(result.getData().getBidInfo().getMechanic().getName());
                            }
                            binding.tvStatus.setText("در انتظار پرداخت هزینه");
                            if (result.getData().getBidInfo() != null) {
                                if (result.getData().getBidInfo().getMechanic().getProfileImg() != null) {
                                    Glide.with(binding.imgProfile)
                                            .load(UrlList.baseUrl + result.getData().getBidInfo().getMechanic().getProfileImg())
                                            .error(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                } else {
                                    Glide.with(requireContext())
                                            .load(R.drawable.repairman)
                                            .into(binding.imgProfile);
                                }
                            } else {
                                Glide.with(requireContext())
                                        .load(R.drawable.repairman)
                                        .into(binding.imgProfile);
                            }
                            break;
                        // Status 6 leaves the card unchanged and opens RepairmanPointActivity with
                        // the service id. Because this runs on each successful response, every
                        // refresh that returns status 6 starts that activity again.
                        case 6:
                            if (result.getData().getBidInfo() != null) {
                                serviceId = result.getData().getBidInfo().getServiceId();
                            }
                            serviceType = result.getData().getServiceType();
                            Intent intent = new Intent(requireActivity(), RepairmanPointActivity.class);
                            intent.putExtra("service_id", serviceId);
                            startActivity(intent);
                            break;
                    }
                    break;
                // Hides both the shimmer and the content and shows an error view whose retry
                // button re-requests the status. The view is kept in noItem so the next LOADING
                // state can remove it.
                case ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getServiceRequestStatus();
                                }
                            });
                    break;
                // Same recovery as ERROR, but uses the connectivity error view, which carries no
                // server message.
                case CONNECTIVITY_ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.llRoot.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getServiceRequestStatus();
                                }
                            });
                    break;
            }
        });
    }

    /**
     * Attaches the adapter and page indicator, starts the timer with the first banner's duration,
     * and restarts the timer whenever scrolling settles, so manual swipes and auto-advance share
     * one timer. Requires a non-empty banner list.
     */
    private void setupBannerPager() {
        binding.viewPager.setAdapter(new BannerPagerAdapter(requireContext(), banners));
        binding.pageIndicator.setViewPager(binding.viewPager);
        setupAutoPager(banners.get(0).getDuration());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE. The old timer is cancelled before a new
                // one is made for the page now showing, so only one countdown runs at a time.
                if (state == 0) {
                    countDownTimer.cancel();
                    int duration = banners.get(binding.viewPager.getCurrentItem()).getDuration();
                    setupAutoPager(duration);
                }
            }
        });
    }

    /**
     * The duration is in seconds; for example 5 gives a 5000 ms timer. Ticks do nothing; only
     * onFinish advances the page, and the idle state that follows the scroll starts the next
     * timer, which keeps the cycle going.
     */
    private void setupAutoPager(int duration) {
        countDownTimer = new CountDownTimer(1000L * duration, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                goNext();
            }
        };
        countDownTimer.start();
    }

    /**
     * Steps back one page and wraps from the first page to the last; for example, with 3 pages
     * page 0 goes to page 2.
     */
    private void goPreview() {
        if (binding.viewPager.getAdapter() != null) {
            if (binding.viewPager.getCurrentItem() == 0) {
                binding.viewPager.setCurrentItem(binding.viewPager.getAdapter().getCount() - 1, true);
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
            }
        }
    }

    /**
     * Steps forward one page and wraps from the last page to the first; for example, with 3 pages
     * page 1 goes to page 2 and page 2 goes to page 0.
     */
    private void goNext() {
        if (binding.viewPager.getAdapter() != null) {
            if (binding.viewPager.getCurrentItem() == binding.viewPager.getAdapter().getCount() - 1) {
                binding.viewPager.setCurrentItem(0, true);
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    /**
     * The fragment receives events only while it is registered, between onStart and onStop.
     */
    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Some other part of the app can force a status refresh by posting a serviceBus event. MAIN
     * thread mode delivers it on the UI thread, where the observer updates the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(serviceBus event) {
        Log.d("devuser", "serviceBus");
        Log.d(TAG, "getServiceRequestStatus in serviceBus");
        viewModel.getServiceRequestStatus();
    }

    /**
     * Only disconnection is handled here; the icon comes back only through onResume when Rdip
     * reports a connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStatus event) {
        if (event.isDisconnected()) {
            binding.imgBleStatus.setVisibility(View.GONE);
        }
    }
}
