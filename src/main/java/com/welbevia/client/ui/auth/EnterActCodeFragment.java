/*
 * Runs the screen where the user enters the five-digit activation code sent to the mobile number
 * stored in Prefs, and checks it through AuthViewModel. A 60-second countdown locks resending
 * until it ends. LiveData observers react to the results of resending, checking and loading the
 * signup rules. The server status picks what session data goes into Prefs and whether the app
 * opens MiniDashboardActivity or posts BusEnterClientInfo. Between onStart and onStop the fragment
 * is on the EventBus, so a logincodeevent can fill in the code field.
 */
package com.welbevia.client.ui.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.mukesh.OnOtpCompletionListener;
import com.welbevia.client.R;
import com.welbevia.client.bus.BusEnterClientInfo;
import com.welbevia.client.bus.EnterMobileOpen;
import com.welbevia.client.bus.logincodeevent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.databinding.FragmentEnterActCodeBinding;
import com.welbevia.client.login.loginActUtils.BottomSheetSignupRules;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt generates the Hilt_EnterActCodeFragment superclass, and the members injector fills
 * loadingDialog before the fragment is used.
 */
@AndroidEntryPoint
public class EnterActCodeFragment extends Hilt_EnterActCodeFragment implements OnOtpCompletionListener {

    /**
     * Package-private because EnterActCodeFragment_MembersInjector assigns this field directly.
     */
    @Inject
    LoadingDialog loadingDialog;
    private FragmentEnterActCodeBinding binding;
    private AuthViewModel viewModel;
    
    SharedPreferences.Editor editor;
    private View view;
    private SharedPreferences setting;
    private List<DatamodelVehicle.Items> allItems;
    /**
     * Holds only the most recently started countdown, so cancelTimer can only stop that one.
     */
    private CountDownTimer cTimer = null;
    /**
     * Set to "act" when the code field holds five characters or the code is completed, and to
     * "inact" otherwise.
     */
    private String btn_submit_state = "inact";
    private AppDatabase appDatabase;
    private CompositeDisposable disposables;
    private String enteredNumber;
    private int tempUserId;
    private static final String TAG = EnterActCodeFragment.class.getName();

    public EnterActCodeFragment() {

    }

    public static EnterActCodeFragment newInstance() {
        return new EnterActCodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData survive a view rebuild while
        // the observers are attached again in onViewCreated.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterActCodeBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read per view and refreshed on resend; the status 1 and 4 branches save it as the user id.
        tempUserId = Prefs.getTempUserId();
        enteredNumber = Prefs.getMobileNumber();

        // Observers are bound to getViewLifecycleOwner, so they must be registered here after the
        // view exists, and they stop when the view is destroyed.
        setupObservers();

        // The answer arrives through the rules observer, which stores it in the rules field.
        viewModel.getSignupRules();

        //timer
        startTimer(binding.tvTimerResend);

        //resend
        binding.tvTimerResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Resending only happens when the label shows the text that onFinish writes. While
                // the countdown runs the label shows seconds, so taps do nothing. A successful
                // resend resets the label and starts the timer again.
                if (binding.tvTimerResend.getText().toString().trim().equals("ارسال مجدد")){
                    binding.otpView.setText("");
                    viewModel.verifyMobile(enteredNumber);
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                String s = Objects.requireNonNull(binding.otpView.getText()).toString();
                // Only an exact length of five is sent. The code is sent as an int, so leading
                // zeros are lost: "01234" is sent as 1234.
                if(s.length()==5){
                    binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button1, getActivity().getTheme()));
                    binding.tvActCodeError.setVisibility(View.GONE);

                    viewModel.verifyActCode(enteredNumber, Integer.parseInt(s));

                }else{
                    binding.tvActCodeError.setVisibility(View.VISIBLE);
                    binding.tvActCodeError.setText("کد فعالسازی وارد نشده است!");
                }
            }
        });

        binding.otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At five characters only the drawable changes. Any other length also makes the
                // button unclickable.
                if(editable.length()==5){
                    binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button1, getActivity().getTheme()));
                    btn_submit_state = "act";
                }
                else{
                    binding.btnSubmit.setClickable(false);
                    binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button_gray, getActivity().getTheme()));
                    btn_submit_state = "inact";
                }
            }
        });

        // With the fragment as completion listener, filling every box submits the code through
        // onOtpCompleted without a button press.
        binding.otpView.setOtpCompletionListener(this);


        //rules bottom sheet
        binding.tvRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current rules value, which is still empty if the rules request has
                // not succeeded yet.
                BottomSheetSignupRules.newInstance(rules).show(getFragmentManager(), "add_photo_dialog_fragment");

            }
        });

        //get firebase token
        if (Prefs.getFirebaseToken().equals("")) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String newToken = instanceIdResult.getToken();
                    Log.d("devlog", "new firebase_token received");
                    Prefs.setFirebaseToken(newToken);
                    Prefs.setFirebaseState("-1");
                    
                }
            });
        }

        //go back to entering the mobile number
        binding.tvFixPhoneNumber .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posted on the default bus. This fragment has no subscriber for
                // EnterMobileOpen.
                EventBus.getDefault().post(new EnterMobileOpen());
                
            }
        });
    }


    /**
     * Empty until the rules observer gets SUCCESS.
     */
    String rules = "";
    private void setupObservers() {
        
        // LOADING shows the blocking dialog, and every other status dismisses it.
        viewModel.getVerifyMobileData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // The new temp id goes to Prefs and to the tempUserId field.
                    Prefs.setTempUserId(result.getData().getUserId());
                    tempUserId = Prefs.getTempUserId();
                    // After a resend succeeds, the label leaves the resend text and a fresh
                    // 60-second countdown locks resending again.
                    binding.tvTimerResend.setText("زمان باقی مانده تا ارسال مجدد رمز");
                    startTimer(binding.tvTimerResend);
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(),result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

        viewModel.getVerifyActCodeData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // stopLoading is called for server statuses 0, 2, 3 and 4 and in both error
                    // branches.
                    binding.btnSubmit.startLoading();
                    break;
                case SUCCESS:
                    // Status values come from the server response; 0, 2 and 3 clear the code and
                    // show the server message.
                    switch (result.getData().getStatus()){

                        case 0:
                        case 2:
                        case 3:
                            binding.otpView.setText("");
                            UIHelper.showSnackBar(binding.getRoot(),result.getData().getMessage(), SnackBarType.ERROR);
                            Log.d(TAG, "setupObservers: fffffff");
                            Log.d(TAG, "username : " + Prefs.getUserName());
                            Log.d(TAG, "vehicleTag : " + Prefs.getVehicleTag());
                            Log.d(TAG, "status : " + result.getData().getStatus());
                            binding.btnSubmit.stopLoading();
                            break;
                        case 1:
                            // A null username is stored as "", which the check below reads as a
                            // profile that is still missing.
                            Prefs.setUserName(result.getData().getUsername() ==null?"":result.getData().getUsername());
                            Prefs.setProfilePhoto(result.getData().getProfilePhoto());
                            Prefs.setNodeToken(result.getData().getNodeToken());
                            // The user id is not taken from this response but from tempUserId,
                            // which was set from Prefs or from the last successful resend.
                            Prefs.setUserId(tempUserId);
                            Prefs.setMobileNumber(result.getData().getMobile());
                            Prefs.setChatPassword(result.getData().getChatPassword());
                            // Optional fields overwrite the stored values only when present, so
                            // earlier values stay otherwise.
                            if(result.getData().getVehicleTag()!=null) Prefs.setVehicleTag(result.getData().getVehicleTag());
                            Prefs.setAccessToken(result.getData().getAccessToken());
                            Prefs.setRefreshToken(result.getData().getRefreshToken());
                            Log.d(TAG, "username : " + Prefs.getUserName());
                            Log.d(TAG, "vehicleTag : " + Prefs.getVehicleTag());
                            Log.d(TAG, "status : " + result.getData().getStatus());
                            if(result.getData().getEcuTypeFilters() !=null) Prefs.setEcuTypeFilters(result.getData().getEcuTypeFilters());
                            if(result.getData().getSpecialities()!=null) Prefs.setSpecialities(result.getData().getSpecialities());
                            // An empty name sends the flow on to entering client info. Otherwise
                            // the dashboard opens, and the host activity finishes so Back does not
                            // return to this screen.
                            if(Prefs.getUserName().equals("")){
                                EventBus.getDefault().post(new BusEnterClientInfo(""));
                            }else{
                                startActivity(new Intent(getActivity(), MiniDashboardActivity.class));
                                requireActivity().finish();
                            }
                            // These still run after navigation is started, because startActivity
                            // and finish only queue the change.
                            if(result.getData().getNationalCode()!=null) Prefs.setNationalCode(result.getData().getNationalCode());
                            if (result.getData().getLicenseCode() != null) {
                                Prefs.setDrivingLicenseCode(result.getData().getLicenseCode());
                            }

                            break;
                        // Saves the session credentials but no profile fields, and always
                        // continues to entering client info.
                        case 4:
                            binding.btnSubmit.stopLoading();
                            Prefs.setUserId(tempUserId);
                            Prefs.setMobileNumber(result.getData().getMobile());
                            Prefs.setAccessToken(result.getData().getAccessToken());
                            Prefs.setRefreshToken(result.getData().getRefreshToken());
                            Prefs.setChatPassword(result.getData().getChatPassword());
                            Prefs.setNodeToken(result.getData().getNodeToken());
                            EventBus.getDefault().post(new BusEnterClientInfo(""));
                            break;
                    }
                    break;
                case ERROR:
                    binding.btnSubmit.stopLoading();
                    binding.otpView.setText("");
                    UIHelper.showSnackBar(binding.getRoot(),result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnSubmit.stopLoading();
                    binding.otpView.setText("");
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        // LOADING is ignored here, so fetching the rules shows no progress.
        viewModel.getRules().observe(getViewLifecycleOwner(),result ->{
            switch (result.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    rules = result.getData().getRules();
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(),result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }




    /**
     * Counts down 60000 ms, ticking every 1000 ms. The label shows whole seconds: l = 59990 gives
     * 59 by integer division, and the digits follow the device locale. Each call starts a new
     * timer.
     */
    void startTimer(TextView tv_timer_resend) {
        cTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv_timer_resend.setText(String.format(Locale.getDefault(), "%d", l / 1000L));
            }

            @Override
            public void onFinish() {
                tv_timer_resend.setText("ارسال مجدد");
            }
        };
        cTimer.start();
    }

    /**
     * Does nothing when no timer has been started.
     */
    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }
    @Override
    public void onOtpCompleted(String otp) {
        // Hides the keyboard, because the code is submitted at once.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);

        // Uses a ripple drawable, unlike the shape_bg_button1 drawable used on the manual submit
        // path.
        binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_second_r12, getActivity().getTheme()));
        btn_submit_state="act";
        // Sends the same int conversion as the submit button, so leading zeros are dropped here
        // too.
        viewModel.verifyActCode(enteredNumber,Integer.parseInt(otp));
    }
    
    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop limits logincodeevent delivery to
        // while the fragment is started. EventBus requires a @Subscribe method to register, and
        // onlogincodeevent is that method.
        EventBus.getDefault().register(this);
        super.onStart();

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }


    /**
     * Without a threadMode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onlogincodeevent(logincodeevent event) {
        if (event == null) return;
        String message = event.getMessage();
        
        // Setting the text runs the TextWatcher above, so the button state follows the length of
        // the message.
        binding.otpView.setText(message);

    }

}
