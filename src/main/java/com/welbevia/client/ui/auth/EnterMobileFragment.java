/*
 * Collects the user's mobile number, allows submission only when the input starts with 09 and has
 * exactly 11 characters, and sends it to AuthViewModel for verification. The view model is created
 * in onCreate and the binding in onCreateView. onViewCreated then attaches the LiveData observers,
 * requests the signup rules and wires the listeners. A text watcher keeps the string flag
 * btn_submit_state in step with the input, and the submit click checks that flag rather than the
 * button itself. After a successful verification the user id and number go to Prefs, and
 * EnterActCodeOpen is posted so the hosting activity moves to the code entry step.
 */
package com.welbevia.client.ui.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.bus.EnterActCodeOpen;
import com.welbevia.client.databinding.FragmentEnterMobileBinding;
import com.welbevia.client.login.loginActUtils.BottomSheetSignupRules;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EnterMobileFragment extends Hilt_EnterMobileFragment {

    private static final String TAG = EnterMobileFragment.class.getName();
    private Button btn_submit;
    private View view;
    private EditText et_value_mobile;
    private ImageView img_clear;
    /**
     * Holds "act" or "inact". The submit click sends the number only while this equals "act"; the
     * text watcher sets it from the input and the LOADING result clears it.
     */
    private String btn_submit_state = "inact";
    private SharedPreferences setting;
    private TextView tv_mobile_error, tv_rules;
    /**
     * Signup rules text handed to the bottom sheet. It keeps its initial value until the rules
     * request succeeds.
     */
    private String rules = "";
    /**
     * Set only when submit is clicked and read again on SUCCESS, so the number stored in Prefs is
     * the one that was verified even if the field changes in between.
     */
    String entered_number;
    private FragmentEnterMobileBinding binding;
    private AuthViewModel viewModel;

    public static EnterMobileFragment newInstance() {
        return new EnterMobileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached before the rules request starts, so its result is handled here.
        setupObservers();
        viewModel.getSignupRules();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_submit_state.equals("act")) {
                    entered_number = binding.edtPhoneNumber.getText().toString().trim();
                    viewModel.verifyMobile(entered_number);
                }
            }
        });
        binding.edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-derives the button state from the whole trimmed text. For example,
                // "0912" stays inactive with no error, "0812" shows the error, and "09123456789"
                // (11 characters starting with 09) enables submit.
                try {
                    String mobile = binding.edtPhoneNumber.getText().toString().trim();
                    if (mobile.length() == 0) {
                        binding.tvPhoneNumberError.setText("");
                        binding.btnSubmit.setButtonClickable(false);
                        binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button_gray, getActivity().getTheme()));
                        btn_submit_state = "inact";
                    } else if (!mobile.startsWith("09") && mobile.length() > 2) {
                        // Puts a fixed error message into the error view.
                        binding.tvPhoneNumberError.setText("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                        btn_submit_state = "inact";
                    } else {
                        binding.tvPhoneNumberError.setText("");
                        // Exactly 11 characters counts as complete. Any other length with a valid
                        // prefix stays inactive.
                        if (mobile.length() == 11) {
                            binding.btnSubmit.setButtonClickable(true);
                            binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button1, getActivity().getTheme()));
                            btn_submit_state = "act";
                        } else {
                            binding.btnSubmit.setButtonClickable(false);
                            binding.btnSubmit.setCustomBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.shape_bg_button_gray, getActivity().getTheme()));
                            btn_submit_state = "inact";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.tvRules.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the rules text loaded so far. The string is the tag the sheet is
                // registered under in the fragment manager.
                BottomSheetSignupRules bottomSheetSignupRules = BottomSheetSignupRules.newInstance(rules);
                bottomSheetSignupRules.show(getFragmentManager(), "add_photo_dialog_fragment");
            }
        });
    }

    private void setupObservers() {
         // Bound to the view lifecycle, so results are delivered only while this fragment's view
         // exists.
         viewModel.getVerifyMobileData().observe(getViewLifecycleOwner(), result -> {
             Log.d(TAG, "setupObservers: result : " + result.getStatus());
             switch (result.getStatus()){
                 // Clearing the flag here makes further taps do nothing while the request runs.
                 case LOADING:
                     binding.btnSubmit.startLoading();
                     btn_submit_state = "inact";
                     break;
                 case SUCCESS:
                     // The button keeps loading on success, because the posted event makes
                     // LoginActivity replace this fragment with EnterActCodeFragment.
                     Prefs.setTempUserId(result.getData().getUserId());
                     Prefs.setMobileNumber(entered_number);
                     EventBus.getDefault().post(new EnterActCodeOpen(""));
                     break;
                 case ERROR:
                     // The spinner stops but the flag stays "inact", so the user must edit the
                     // number before submitting again.
                     binding.btnSubmit.stopLoading();
                     UIHelper.showSnackBar(binding.getRoot(),result.getErrorMessage(), SnackBarType.ERROR);
                     break;
                 case CONNECTIVITY_ERROR:
                     binding.btnSubmit.stopLoading();
                     UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                     break;
             }
        });

         viewModel.getRules().observe(getViewLifecycleOwner(), result -> {
             // Only SUCCESS and ERROR are handled. Any other status changes nothing.
             switch (result.getStatus()){
                 case SUCCESS:
                     rules = result.getData().getRules();
                     break;
                 case ERROR:
                     Log.d(TAG, "setupObservers: error in enter mobile fragment -> " + result.getErrorMessage());
                     UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                     break;
             }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEnterMobileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns true only when an active network exists and is both available and connected. No
     * active network, or any exception, gives false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }



}
