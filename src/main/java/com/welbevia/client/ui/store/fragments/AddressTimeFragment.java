/*
 * Drives the checkout step where a shopper confirms a delivery address, picks a delivery time,
 * applies a discount code and moves on to payment. On view creation it attaches LiveData observers
 * and asks StoreViewModel for the cart summary. Each response repaints the address card, time row,
 * price rows and continue button, and sets btn_continue_st to 0 (no address), 1 (address but no
 * time) or 2 (time chosen). The continue button reads that state to post an add-address request
 * over EventBus, open the time sheet, or request a payment token whose arrival opens an external
 * payment page. A SetTimeSelectedBus event, received only between onStart and onStop, moves the
 * screen to state 2 and recomputes the total locally from the last cart's payable value and
 * delivery price.
 */
package com.welbevia.client.ui.store.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.bus.SetTimeSelectedBus;
import com.welbevia.client.bus.StoreManage;
import com.welbevia.client.databinding.FragmentAddressTimeBinding;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the checkout progress in btn_continue_st and the last cart figures in plain fields; each
 * cart response overwrites those fields, and the click handlers and the time-selected event read
 * them.
 */
public class AddressTimeFragment extends Hilt_AddressTimeFragment {

    /**
     * Assigned in onCreateView; every observer, click handler and event handler updates the screen
     * through it.
     */
    private FragmentAddressTimeBinding binding;
    /**
     * Created in onViewCreated before any observer is attached, so an observer callback finds it
     * set; every LOADING state shows it and every other state dismisses it.
     */
    private LoadingDialog loadingDialog;
    private static final String TAG = "AddressTimeFragment";
    /**
     * Checkout state: 0 means no address, 1 means an address but no delivery time, 2 means a time
     * is set and payment can start. The continue button and the time row both branch on it, and it
     * stays 0 until the first cart response arrives.
     */
    private int btn_continue_st = 0;
    /**
     * Order id from the latest cart response; it stays 0 until one arrives, and that value is what
     * the off-code, time sheet, address and payment requests would send.
     */
    private int orderId;
    /**
     * Payable total from the last cart response; onMessageEvent adds the difference between the
     * new slot price and delivery_price to it.
     */
    private int payableValue;
    private int off_code_value;
    /**
     * Delivery price from the last cart or address response, used by onMessageEvent as the
     * baseline it subtracts from the newly chosen slot price.
     */
    private int delivery_price;
    private StoreViewModel viewModel;
    private ServiceViewModel serviceViewModel;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes for as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        serviceViewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddressTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());

        // Observers are attached before the cart request issued at the end of this method.
        setupObservers();
        binding.imgSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
        binding.rlSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time picker needs an address, so state 0 only shows a warning snackbar.
                // States 1 and 2 both open the sheet, which lets a chosen time be edited.
                if(btn_continue_st ==0){
                    UIHelper.showSnackBar(binding.getRoot(), "ابتدا آدرس را وارد نمایید", SnackBarType.WARNING);
                }
                else {
                    // The sheet receives the order id as a string and the tag basket; a selection
                    // made there reaches this fragment as a SetTimeSelectedBus event handled by
                    // onMessageEvent.
                    BottomSheetSelectTime bottomSheetSelectTime = BottomSheetSelectTime.newInstance(String.valueOf(orderId),"basket");
                    bottomSheetSelectTime.show(getChildFragmentManager(), "bottomSheetSelectTime");
                }
            }
        });
        binding.imgAddOffCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = binding.etOffCode.getText().toString().trim();
                // Codes of three characters or fewer are rejected locally with an inline error.
                // For example, ab1 is refused, while ab12 is sent with the current orderId.
                if(code.length() > 3) {
                    binding.tvError.setText("");
                    binding.tvError.setVisibility(View.GONE);
                    viewModel.submitOffCode(orderId, code);

                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText("کد صحیح نیست!");
                }
            }
        });
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each state maps to the next missing step. State 0 asks a StoreManage subscriber
                // to add an address, 1 opens the time sheet, and 2 requests a payment token whose
                // observer opens the payment page. Any other value does nothing.
                switch (btn_continue_st) {
                    case 0:
                        StoreManage storeManage = new StoreManage("addNewAddress");
                        EventBus.getDefault().post(storeManage);
                        break;
                    case 1:
                        BottomSheetSelectTime bottomSheetSelectTime = BottomSheetSelectTime.newInstance(String.valueOf(orderId),"basket");
                        bottomSheetSelectTime.show(getChildFragmentManager(), "bottomSheetSelectTime");
                        break;
                    case 2:
                        serviceViewModel.getStorePayToken(orderId);
                        break;
                }
            }
        });
        // The empty-address card and the change-address link both post StoreManage commands on the
        // default EventBus for a subscriber to act on; this fragment does not handle them itself.
        binding.rlNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreManage storeManage = new StoreManage("addNewAddress");
                EventBus.getDefault().post(storeManage);
            }
        });
        binding.rlChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreManage storeManage = new StoreManage("selectAddressFromList");
                EventBus.getDefault().post(storeManage);
            }
        });
        // Starts the cart summary fetch; its SUCCESS branch sets the first real checkout state.
        viewModel.getSendAddressTime();
    }

    private void setupObservers() {
        // Full repaint from the cart summary: address card, time row, button state, prices and
        // discount row. It runs again whenever an off code is accepted.
        viewModel.getSendAddressTimeData().observe(getViewLifecycleOwner(), result -> {
            switch(result.getStatus()) {
                case SUCCESS:
                    loadingDialog.dismiss();
                    // A null address puts the screen in state 0 with the time row reset to its
                    // waiting texts.
                    if(result.getData().getAddress()==null){
                        binding.rlNoAddress.setVisibility(View.VISIBLE);
                        binding.rlLastAddress.setVisibility(View.GONE);
                        binding.btnContinue.setText("افزودن آدرس");
                        binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_strock_second_r12));
                        btn_continue_st = 0;
                        binding.tvTimeNotDefined.setText("در انتظار تعیین زمان ارسال");
                        binding.tvTimeDefined.setVisibility(View.GONE);
                        binding.tvTimeNotDefinedDeliveryValue.setText("وابسته به زمان ارسال");
                        binding.tvSelectTime.setText("انتخاب زمان ارسال");
                    }
                    else {
                        binding.rlNoAddress.setVisibility(View.GONE);
                        binding.rlLastAddress.setVisibility(View.VISIBLE);
                        String city = result.getData().getAddress().getCity();
                        String neighbourhood = result.getData().getAddress().getNeighbourhood();
                        String address = result.getData().getAddress().getAddress();
                        String houseNumber = result.getData().getAddress().getHouseNumber();
                        // A missing house number or unit falls back to a placeholder text, so
                        // those parts of the address line never print as null.
                        String houseNumberText = houseNumber == null ? "ثبت نشده است" : houseNumber;
                        String apartmentUnit = result.getData().getAddress().getApartmentUnit();
                        String apartmentUnitText = apartmentUnit == null ? "ثبت نشده است" : apartmentUnit;
                        String receiver = result.getData().getAddress().getReceiver();
                        // The server marks the account owner with the constant
                        // owner_of_this_account, which is shown as a self label; any other value
                        // is printed as the receiver name.
                        String receiverText = receiver.equals("owner_of_this_account") ? "خودتان" : receiver;
                        // The <br> tags split the card into three lines: the address, then plate
                        // and unit, then the receiver. Html.fromHtml turns the tags into line
                        // breaks.
                        String fullAddress = address + " - <br>"+"پلاک: " + houseNumberText + " - واحد: " + apartmentUnitText + "<br>"+"گیرنده: " + receiverText ;
                        Log.e("kwlmdwe",fullAddress);
                        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists from
                        // API 24; older devices use the single-argument overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.tvAddress.setText(Html.fromHtml(fullAddress, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            binding.tvAddress.setText(Html.fromHtml(fullAddress));
                        }
                        int time_id = result.getData().getTimeId();
                        long timeStmp = result.getData().getSelectedTimeStmp();
                        // A zero time id or a zero timestamp counts as no time chosen and gives
                        // state 1; only when both are non-zero is the time shown and state 2 set.
                        if(time_id ==0 || timeStmp ==0) {
                            binding.tvTimeNotDefined.setText("در انتظار تعیین زمان ارسال");
                            binding.tvTimeDefined.setVisibility(View.GONE);
                            binding.tvTimeNotDefinedDeliveryValue.setText("وابسته به زمان ارسال");
                            binding.tvSelectTime.setText("انتخاب زمان ارسال");
                            btn_continue_st = 1;
                            binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_strock_second_r12));
                            binding.btnContinue.setText("انتخاب زمان");
                        }
                        else {
                            binding.tvTimeNotDefined.setText("زمان ارسال");
                            binding.tvTimeDefined.setVisibility(View.VISIBLE);
                            binding.tvTimeDefined.setText(getTimeStamps(timeStmp));
                            binding.tvTimeNotDefinedDeliveryValue.setText("--");
                            binding.tvSelectTime.setText("ویرایش زمان ارسال");
                            // TextView.setTextSize(float) takes sp, so the edit label is drawn at
                            // 12sp once a time exists.
                            binding.tvSelectTime.setTextSize(12);
                            btn_continue_st = 2;
                            binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_second_r12));
                            binding.btnContinue.setText("ادامه فرایند خرید");
                            binding.btnContinue.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                    // orderId is refreshed on every response, so later requests target the current
                    // order.
                    orderId = result.getData().getOrderId();
                    binding.tvCount.setText(result.getData().getCount()+" کالا");
                    binding.tvBasketSumValue.setText(UtilsNumbers.formatNumber(result.getData().getBasketSumValue(),0,true)+" تومان");
                    payableValue = result.getData().getPayableValue();
                    String value = UtilsNumbers.formatNumber(payableValue,0,true)+" تومان";
                    binding.tvPayableValue.setText(value);
                    binding.rlTotalPrice.setVisibility(View.VISIBLE);
                    binding.tvTotal.setText(value);
                    // Stored so onMessageEvent can compute the price difference when the user
                    // picks a new slot.
                    delivery_price = result.getData().getDeliveryPrice();
                    if(btn_continue_st == 0){
                        binding.tvDelivery.setText("در انتظار تعیین آدرس");
                    }
                    else if(btn_continue_st == 1){
                        binding.tvDelivery.setText("در انتظار تعیین زمان");
                    }
                    else {
                        binding.tvDelivery.setText("- -");
                    }

                    // Both delivery labels show the free text when the delivery price is zero; any
                    // other value is formatted and shown in toman.
                    binding.tvDelivery.setText(delivery_price ==0 ? "رایگان":UtilsNumbers.formatNumber(delivery_price,0,true)+" تومان");
                    binding.tvTimeNotDefinedDeliveryValue.setText(delivery_price ==0 ? "رایگان":UtilsNumbers.formatNumber(delivery_price,0,true)+" تومان");

                    // When the timestamp is non-zero, this check runs after the branches above. It
                    // puts the screen in state 2 and gives the button the payment label with white
                    // text.
                    long timeStmp = result.getData().getSelectedTimeStmp();
                    if(timeStmp !=0){
                        binding.tvTimeNotDefined.setText("زمان ارسال:");
                        binding.tvTimeDefined.setVisibility(View.VISIBLE);
                        binding.tvTimeDefined.setText(getTimeStamps(timeStmp));
                        binding.tvSelectTime.setText("ویرایش زمان ارسال");
                        binding.tvSelectTime.setTextSize(12);
                        btn_continue_st = 2;
                        binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_second_r12));
                        binding.btnContinue.setTextColor(Color.parseColor("#ffffff"));
                        binding.btnContinue.setText("پرداخت");
                    }
                    binding.tvPayableTitle.setText("مبلغ قابل پرداخت");
                    // The discount row becomes visible only for a non-zero value; a zero leaves
                    // its visibility unchanged.
                    off_code_value = result.getData().getOffCodeValue();
                    if(off_code_value !=0) {
                        binding.rlOffCode.setVisibility(View.VISIBLE);
                        binding.tvOffCode.setText(UtilsNumbers.formatNumber(off_code_value,0,true)+" تومان ");
                    }
                    break;
                // All four observers handle failures the same way: the dialog is dismissed, a
                // server message goes to an error snackbar, and a connectivity failure opens the
                // no-connection dialog.
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                case LOADING:
                    loadingDialog.showLoading();
                    break;
            }
        });
        // Applies a freshly chosen address to the screen. Unlike the cart repaint, it only
        // advances state 0 to 1 and leaves an existing time and state 2 in place.
        viewModel.getAddressInfoData().observe(getViewLifecycleOwner(), result -> {
            switch(result.getStatus()) {
                case SUCCESS:
                    loadingDialog.dismiss();
                    if(result.getData().getAddress()==null){
                        binding.rlNoAddress.setVisibility(View.VISIBLE);
                        binding.rlLastAddress.setVisibility(View.GONE);
                        binding.btnContinue.setText("افزودن آدرس");
                        binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_strock_second_r12));
                        btn_continue_st = 0;
                        binding.tvTimeNotDefined.setText("در انتظار تعیین زمان ارسال");
                        binding.tvTimeDefined.setVisibility(View.GONE);
                        binding.tvTimeNotDefinedDeliveryValue.setText("وابسته به زمان ارسال");
                        binding.tvSelectTime.setText("انتخاب زمان ارسال");
                    }
                    else {
                        binding.rlNoAddress.setVisibility(View.GONE);
                        binding.rlLastAddress.setVisibility(View.VISIBLE);
                        if(btn_continue_st == 0){
                            btn_continue_st = 1;
                            binding.btnContinue.setText("انتخاب زمان");
                        }
                        // Unlike the cart repaint, the address fields are joined exactly as
                        // returned, without the placeholders or the owner label.
                        String fullAddress = result.getData().getAddress().getAddress() + " - <br>"+"پلاک: " + result.getData().getAddress().getHouseNumber() + " - واحد: " + result.getData().getAddress().getApartmentUnit() + "<br>"+"گیرنده: " + result.getData().getAddress().getReceiver() ;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.tvAddress.setText(Html.fromHtml(fullAddress, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            binding.tvAddress.setText(Html.fromHtml(fullAddress));
                        }
                    }
                    String valueII = UtilsNumbers.formatNumber(result.getData().getPayableValue(),0,true)+" تومان";
                    binding.tvPayableValue.setText(valueII);
                    binding.rlTotalPrice.setVisibility(View.VISIBLE);
                    binding.tvTotal.setText(valueII);
                    delivery_price = result.getData().getDeliveryPrice();
                    // With a zero delivery price, the delivery label names the missing step
                    // according to the current state. A non-zero price is written to both delivery
                    // labels and sets the payable title.
                    if(delivery_price ==0){
                        if(btn_continue_st == 0){
                            binding.tvDelivery.setText("در انتظار تعیین آدرس");
                        }
                        else if(btn_continue_st == 1){
                            binding.tvDelivery.setText("در انتظار تعیین زمان");
                        }
                        else {
                            binding.tvDelivery.setText("- -");
                        }
                    }
                    else {
                        binding.tvDelivery.setText(UtilsNumbers.formatNumber(delivery_price,0,true)+" تومان");
                        binding.tvTimeNotDefinedDeliveryValue.setText(UtilsNumbers.formatNumber(delivery_price,0,true)+" تومان");
                        binding.tvPayableTitle.setText("مبلغ قابل پرداخت");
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
                case LOADING:
                    loadingDialog.showLoading();
                    break;
            }
        });
        viewModel.getSubmitOffCodeData().observe(getViewLifecycleOwner(), result -> {
            switch(result.getStatus()) {
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Status 0 means the code was accepted. The values -1, -2 and -3 each show an
                    // inline error plus a matching warning snackbar, and any other status changes
                    // nothing.
                    int status = result.getData().getStatus();
                    if(status == 0) {
                        binding.tvError.setVisibility(View.GONE);
                        // the off-code row and the payable total come with the cart
                        viewModel.getSendAddressTime();
                    }
                    else if(status == -1) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText("چنین کد فعالی وجود ندارد");
                        UIHelper.showSnackBar(binding.getRoot(), "چنین کد فعالی وجود ندارد", SnackBarType.WARNING);
                    }
                    else if(status == -2) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText("این کد قبلا توسط شما استفاده شده است");
                        UIHelper.showSnackBar(binding.getRoot(), "این کد قبلا توسط شما استفاده شده است", SnackBarType.WARNING);
                    }
                    else if(status == -3) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText("این کد منقضی شده است");
                        UIHelper.showSnackBar(binding.getRoot(), "این کد منقضی شده است", SnackBarType.WARNING);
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
                case LOADING:
                    loadingDialog.showLoading();
                    break;
            }
        });
        // A payment token is only requested from state 2; on success it goes straight to
        // parsianPay.
        serviceViewModel.getPayToken().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()){
                case SUCCESS:
                    loadingDialog.dismiss();
                    parsianPay(result.getData().getPayToken());
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                case LOADING:
                    loadingDialog.showLoading();
                    break;
            }
        });

    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 to give Calendar milliseconds, so 60
     * becomes 60000. The Gregorian year, month and day in the device's default time zone are
     * passed to PersianCalendar; Calendar.MONTH is zero-based, so January arrives as 0. The
     * converted year, month and day are joined with slashes.
     */
    private static String getTimeStamps(Long time_stmp) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(time_stmp * 1000);
        PersianCalendar persianCalendar = new PersianCalendar(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        return persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay() ;
    }





    /**
     * Appends the token to the base payment URL as the contain_token query parameter, which
     * Uri.Builder encodes. It then opens the URL with an ACTION_VIEW intent, so another app shows
     * the payment page.
     */
    private void parsianPay(String contain_token) {
        String url = Uri.parse(UrlList.parsianPayUrl)
                .buildUpon().appendQueryParameter("contain_token",contain_token)
                .build().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
    /**
     * Loads details for an address id given as a string, paired with orderId from the last cart
     * response. A non-numeric id makes parseInt throw NumberFormatException.
     */
    public void refreshAddress(String address_id)
    {
        viewModel.getAddressInfo(Integer.parseInt(address_id),orderId);
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means SetTimeSelectedBus events reach
        // this fragment only while it is started; events posted while it is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    /**
     * Applies a slot chosen in the sheet without a network round trip, and MAIN thread mode lets
     * it touch the binding directly. The total is rebuilt from the stored cart values. For
     * example, with payableValue 200000, delivery_price 10000 and a slot price of 15000, the
     * difference of 5000 gives 205000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onMessageEvent(final SetTimeSelectedBus event) {
        binding.tvTimeNotDefined.setText("زمان ارسال:");
        binding.tvTimeDefined.setVisibility(View.VISIBLE);
        binding.tvTimeDefined.setText(getTimeStamps(Long.valueOf(event.time_stmp)));
        binding.tvTimeNotDefinedDeliveryValue.setText(UtilsNumbers.formatNumber(Float.parseFloat(event.price),0,true) + " تومان ");
        binding.tvSelectTime.setText("ویرایش زمان ارسال");
        binding.tvSelectTime.setTextSize(12);
        btn_continue_st = 2;
        binding.btnContinue.setBackground(getContext().getResources().getDrawable(R.drawable.ripple_effect_second_r12));
        binding.btnContinue.setTextColor(Color.parseColor("#ffffff"));
        binding.btnContinue.setText("پرداخت");
        binding.tvDelivery.setText(event.price.equals("0") ? "رایگان": UtilsNumbers.formatNumber(Float.parseFloat(event.price),0,true) +" تومان");
        binding.tvPayableTitle.setText("مبلغ قابل پرداخت");
        // event.price must parse as an int here, as 15000 does; a decimal form would make parseInt
        // throw NumberFormatException, even though the labels above read the same text with
        // parseFloat.
        int payableValueNew = Integer.parseInt(event.price);
        int payableValueDif = payableValueNew-delivery_price;
        float payableValueLast = payableValueDif + payableValue;
        String valueII = UtilsNumbers.formatNumber(payableValueLast,0,true)+" تومان";
        binding.tvPayableValue.setText(valueII);
        binding.rlTotalPrice.setVisibility(View.VISIBLE);
        binding.tvTotal.setText(valueII);
        binding.tvTimeNotDefinedDeliveryValue.setText(!event.price.equals("0") ? UtilsNumbers.formatNumber(Float.parseFloat(event.price),0,true) + " تومان" : "رایگان");
    }


}
