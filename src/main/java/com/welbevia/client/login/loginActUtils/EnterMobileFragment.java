/*
 * Collects a mobile number on the login screen, checks its format as the user types, and submits
 * it to the backend. onCreateView inflates the layout, binds the views, starts a background fetch
 * of the sign-up rules text and attaches the listeners. The string btn_submit_state ("act" or
 * "inact") gates submission: the text watcher sets it, and the submit handler checks it along with
 * connectivity. On submit the handler saves the number in the default shared preferences, disables
 * the button and runs verify_mobile. On success the returned user id is stored and an
 * EnterActCodeOpen event is posted on EventBus, while tapping the rules text shows the fetched
 * rules in a bottom sheet.
 */
package com.welbevia.client.login.loginActUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.welbevia.client.R;
import com.welbevia.client.bus.EnterActCodeOpen;
import com.welbevia.client.utils.ApiAccess;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterMobileFragment extends Fragment {
    private View view;
    private EditText et_value_mobile;
    private ImageView img_clear;
    private TextView tv_mobile_error, tv_rules;
    private Button btn_submit;
    /**
     * Only "act" lets a tap submit; it starts as "inact", so an empty field cannot be submitted.
     */
    private String btn_submit_state = "inact";
    private SharedPreferences setting;
    /**
     * Stays empty until signupRules succeeds, so tapping the rules before then shows empty text.
     */
    private String rules = "";
    private static final String TAG = EnterMobileFragment.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_enter_mobile, container, false);
        init();
        // Runs asynchronously; its result lands in rules.
        new signupRules().execute();

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the text watcher synchronously, which already disables the button
                // and hides the icon; the visibility set on the next line runs after it.
                et_value_mobile.setText("");
                img_clear.setVisibility(View.INVISIBLE);
                tv_mobile_error.setText("");
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless the watcher last marked the number as valid.
                if (btn_submit_state.equals("act")) {
                    if(isConnected()) {
                        // Disabling the button and resetting the state before the request stops
                        // repeated taps from sending duplicate requests. It becomes active again
                        // only when the watcher next sees an 11-digit number.
                        btn_submit.setClickable(false);
                        btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_box_solid_gray_r13, getActivity().getTheme()));
                        btn_submit_state = "inact";
                        btn_submit.setTextColor(getResources().getColor(R.color.white_like));
                        String mobile = et_value_mobile.getText().toString().trim();
                        // Stores the number under "entered_number" before the request starts, so
                        // it is kept whatever the response.
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("entered_number", mobile);
                        editor.apply();
                        new verify_mobile().execute(mobile);
                    }else {
                        tv_mobile_error.setText("اتصال اینترنت را بررسی نمایید.");
                    }
                }
            }
        });

        et_value_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any exception during the check is printed rather than propagated out of the
                // watcher.
                try {
                    String mobile = et_value_mobile.getText().toString().trim();
                if (mobile.length() == 0) {
                    tv_mobile_error.setText("");
                    img_clear.setVisibility(View.GONE);
                    btn_submit.setClickable(false);
                    btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_box_solid_gray_r13, getActivity().getTheme()));
                    btn_submit_state = "inact";
                    btn_submit.setTextColor(getResources().getColor(R.color.white_like));
                } else {
                    // The prefix is checked only beyond two characters. For example, "08" shows no
                    // error yet, "0812" shows an error, "0912345678" (10 digits) has no error but
                    // stays inactive, and "09123456789" activates the button.
                    if (!mobile.startsWith("09") && (mobile.length()) > 2) {
                        tv_mobile_error.setText("شماره موبایل صحیح نیست");
                        // In this branch only the state changes and the button keeps its last
                        // look, but the submit handler's state check still blocks the tap.
                        btn_submit_state = "inact";
                    } else {
                        tv_mobile_error.setText("");
                        if (mobile.length() == 11) {
                            btn_submit.setClickable(true);
                            btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_second_r12, getActivity().getTheme()));
                            btn_submit_state = "act";
                            btn_submit.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            btn_submit.setClickable(false);
                            btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_box_solid_gray_r13, getActivity().getTheme()));
                            btn_submit_state = "inact";
                            btn_submit.setTextColor(getResources().getColor(R.color.white_like));
                        }
                    }
                    // The clear icon shows for any non-empty input.
                    img_clear.setVisibility(View.VISIBLE);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tv_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows whatever rules holds at the moment of the tap.
                BottomSheetSignupRules.newInstance(rules).show(getFragmentManager(), "add_photo_dialog_fragment");
            }
        });
        return view;
    }

    private void init() {
        img_clear = view.findViewById(R.id.img_clear);
        et_value_mobile = view.findViewById(R.id.et_vin_number);
        btn_submit = view.findViewById(R.id.btn_submit);
        tv_mobile_error = view.findViewById(R.id.tv_vin_number_error);
        tv_rules = view.findViewById(R.id.tv_rules);
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    /**
     * Posts the command "verify_mobile" with the number to base_url and returns the response's
     * "success" int. It returns 0 when the request or parsing fails, and null when the fragment
     * has no context.
     */
    private final class verify_mobile extends AsyncTask<String, Void, Integer> {

        protected Integer doInBackground(String... input) {
            Integer success_state = 0 ;
            if(getContext() != null) {
                String base_url = getResources().getString(R.string.base_url);
                ApiAccess apiAccess = new ApiAccess(getContext());
                HashMap<String, String> body_details = new HashMap<>();
                body_details.put("command", "verify_mobile");
                body_details.put("mobile", input[0]);
                try {
                    JSONObject response = apiAccess.makeHttpRequest(base_url, "POST", body_details);
                    Log.e("verify_mobile", String.valueOf(response));
                    // Success is read before user_id. If user_id is missing, the exception comes
                    // after success_state is set, so for example 1 is returned but temp_user_id is
                    // not saved.
                    success_state = response.getInt("success");
                    String user_id = response.getString("user_id");
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("temp_user_id", user_id);
                    editor.apply();

                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }
                return success_state;
            }
            return null;
        }

        protected void onPostExecute(Integer success_state) {
            super.onPostExecute(success_state);
            // Skips any UI work once the fragment has lost its context.
            if(getContext() != null) {
                if (success_state == 1) {
                    // Posts the event with an empty string for subscribers.
                    EventBus.getDefault().post(new EnterActCodeOpen(""));
                } else {
                    Toast.makeText(getContext(), "چنین کاربری وجود ندارد!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posts the command "get_signup_rules" and returns the parsed response, or null when there is
     * no context or the request fails.
     */
    private final class signupRules extends AsyncTask<String, Void, JSONObject> {

        protected JSONObject doInBackground(String... argurl) {
            JSONObject jsonObjects = null;
            if(getContext() != null) {
                ApiAccess apiAccess = new ApiAccess(getContext());
                String base_url = getResources().getString(R.string.base_url);
                HashMap<String, String> param = new HashMap<>();
                param.put("command", "get_signup_rules");
                try {
                    jsonObjects = apiAccess.makeHttpRequest(base_url, "POST", param);
                    Log.i(TAG, String.valueOf(jsonObjects));
                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }
            }
            return jsonObjects;
        }

        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            if(getContext() != null) {
                try {
                    // rules changes only when success is 1. A missing key throws JSONException,
                    // which is ignored, so the previous text is kept.
                    if (jsonObjects != null &&  jsonObjects.getInt("success") == 1) {
                        rules = jsonObjects.getString("body");
                    }
                } catch (JSONException ignore) {
                }
            }
        }
    }

    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception, such as requireActivity throwing when the fragment is not attached, is logged and
     * gives false.
     */
    public boolean isConnected()
    {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

}
