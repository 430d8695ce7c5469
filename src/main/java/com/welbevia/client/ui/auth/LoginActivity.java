/*
 * Hosts the sign-in steps as fragments swapped into the container R.id.fl. The first fragment is
 * chosen from the forEnterClientInfo intent extra. After that, EventBus events, received only
 * between onStart and onStop, switch between mobile entry, code entry and client info. In parallel
 * the activity starts the SMS User Consent flow, and on API 26 and above it registers a receiver
 * for the retrieval broadcast. That receiver launches the consent screen, and onActivityResult
 * pulls the digits out of an approved message and posts them as a logincodeevent.
 */
package com.welbevia.client.ui.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.welbevia.client.R;
import com.welbevia.client.bus.BusEnterClientInfo;
import com.welbevia.client.bus.EnterActCodeOpen;
import com.welbevia.client.bus.EnterMobileOpen;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.logincodeevent;
import com.welbevia.client.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {
    ActivityLoginBinding binding;
    /**
     * Only the value 1 selects the client info screen. A missing extra leaves 0.
     */
    private int forEnterClientInfo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        View decorView = getWindow().getDecorView();
        // Light status and navigation bar flags make the system draw dark icons over the light bar
        // colour set just above.
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(uiOptions);
        init();

        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            forEnterClientInfo = getIntent().getIntExtra("forEnterClientInfo", 0);
        }
        // For example, an extra of 1 opens client info, while 0 or any other value opens mobile
        // entry.
        if (forEnterClientInfo == 1)
            showEnterClientInfoFragment();
        else {
            Log.e("TAG", "EnterMobileFragment111");
            showEnterMobileNoFragment();
        }


        // Passing null asks Play services to watch for an incoming SMS from any sender. A match is
        // reported through the SMS_RETRIEVED_ACTION broadcast.
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsUserConsent(null);
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // SEND_PERMISSION restricts delivery to broadcasters holding that permission. Below
            // API 26 no receiver is registered, so the consent screen never opens.
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }
    private void showEnterMobileNoFragment() {
        // replace without addToBackStack keeps only one step in the container, and Back does not
        // return to earlier steps.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, EnterMobileFragment.newInstance()).commit();
    }

    private void showEnterClientInfoFragment() {
        // Pops the top back stack entry, if any, before showing client info.
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, EnterClientInfoFragment.newInstance()).commit();
    }

    private void showEnterActCodeFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, EnterActCodeFragment.newInstance()).commit();
    }

    private void init() {

    }

    /**
     * Delivered on the main thread, which the fragment transaction requires. EnterMobileFragment
     * posts this event after a successful verification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnterActCodeOpen event) {
        Log.e("act_code_clicked", "yes");
        showEnterActCodeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnterMobileOpen event) {
        Log.e("TAG", "EnterMobileFragment222");
        showEnterMobileNoFragment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEnterClientInfo event) {
        showEnterClientInfoFragment();
    }


    @Override
    public void onStop() {
        // Unregistering here pairs with registration in onStart. Events posted while the activity
        // is stopped do not reach it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The SMS receiver registered in onCreate is unregistered here, under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(smsVerificationReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity instead of stepping back through the fragments.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code matches the one the receiver uses. RESULT_OK means the user allowed the
        // app to read the message.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            String activationCode;
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

            Log.d("mojtaba", message);
            // Only messages containing a fixed phrase are parsed. Any other message is ignored.
            if (message.contains("\u06a9\u062f \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0634\u0645\u0627")) {
                // keep only the digits of the message
                activationCode = "";
                String tmp = "";
                // tmp holds one character per pass, and the contains check is true only for a
                // single digit. For example, "code 4821" gives "4821", and digits anywhere in the
                // text are joined, so "a1b2" gives "12".
                for (int c = 0; c < message.length(); c++) {
                    tmp = tmp + String.valueOf(message.charAt(c));
                    if ("1234567890".contains(tmp)) {
                        activationCode = activationCode + tmp;
                    }
                    tmp = "";
                }
                Log.d("mojtaba", activationCode);
                logincodeevent logincodeevent = new logincodeevent();
                logincodeevent.setMessage(activationCode);
                // Posted through EventBusManager, so the code reaches that bus's subscribers
                // rather than this activity.
                EventBusManager.getInstance().post(logincodeevent);
            }

        }
    }
    private static final int SMS_CONSENT_REQUEST=2;
    /**
     * On a SUCCESS status the extras carry a consent intent. Launching it shows the system prompt,
     * and the answer returns to onActivityResult. Other status codes fall through the switch with
     * no action, and a missing activity for the intent is ignored.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Log.d("mojtaba", "hala hala hame hala");
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:

                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {

                            startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
                        } catch (ActivityNotFoundException e) {
                        }
                        break;
                }
            }
        }
    };
}
