/*
 * Runs the one-time-code step of sign-in: the user enters a five-character code, a 60-second
 * countdown gates the resend link, and the code is posted to the server, which either opens
 * MainActivity or posts a BusEnterClientInfo event so the host can collect missing profile data.
 * Every network call is an inner AsyncTask that posts a "command" field to base_url and reads a
 * JSON object whose "success" flag gates the rest of the reply. The tasks share the default
 * SharedPreferences loaded in init() (entered number, temp user id, Firebase token) and the
 * widgets bound there, so init() must run before any listener or task. While the fragment is
 * between onStart and onStop, a logincodeevent on the EventBus fills the code field.
 */
package com.welbevia.client.login.loginActUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.welbevia.client.MainActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.BusEnterClientInfo;
import com.welbevia.client.bus.logincodeevent;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.Vehicle;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.security.EncryptionUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterActCodeFragment extends Fragment implements OnOtpCompletionListener {
    private static final String TAG = EnterActCodeFragment.class.getName();

    /**
     * Created inside verify_act_code only after the server reports status 1, then used to write
     * the returned profile fields and login token in one apply().
     */
    SharedPreferences.Editor prefsEditor;
    private View view;
    private OtpView otpView;
    private Button btn_submit;
    private TextView tv_timer_resend, tv_timer_key, tv_act_code_error, tv_rules;
    private CountDownTimer cTimer = null;
    private AppDatabase appDatabase;
    /**
     * Vehicle items from the last get_vehicles reply that reported success; the insert action
     * reads this field on an io thread, not a local copy.
     */
    private List<? extends DatamodelVehicle.Items> allItems;
    /**
     * btn_submit_state tracks the submit button: "act" once five characters are present, "inact"
     * otherwise. entered_number and temp_user_id are loaded in init(), and temp_user_id is
     * replaced whenever a resend returns a new user id.
     */
    private String btn_submit_state = "inact", entered_number, temp_user_id;
    private SharedPreferences setting;
    private LoadingDialog loadingDialog;
    /**
     * Signup-rules text, which stays empty until signupRules succeeds, so a tap on tv_rules before
     * then opens the sheet with an empty string.
     */
    String rules = "";
    /**
     * Holds the subscription for the vehicle inserts started in getUserVehicles.
     */
    private CompositeDisposable disposables;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_enter_act_code, container, false);
        // Binds the widgets and loads setting, entered_number and temp_user_id; the listeners and
        // the Firebase token check below read these, so this call must come first.
        init();
        loadingDialog = new LoadingDialog(getActivity());
        // Fetches the rules text in the background as the view is created, so it is usually
        // present by the time the rules link is tapped.
        new signupRules().execute();
        appDatabase = AppDatabase.getInstance(getContext());
        disposables = new CompositeDisposable();

        // The countdown starts with the view, and the resend link does nothing until it ends.
        startTimer(tv_timer_resend);

        tv_timer_resend.setOnClickListener(v -> {
            // Acts only once onFinish has replaced the seconds count with this exact label, so
            // taps during the countdown are ignored. A resend clears the field and asks for a new
            // code for the stored number; verify_mobile restarts the timer only on success.
            if (tv_timer_resend.getText().toString().trim().equals("ارسال مجدد")) {
                otpView.setText("");
                new verify_mobile().execute(entered_number);
            }
        });


        btn_submit.setOnClickListener(v -> {
            // requireNonNull turns a null text into an exception instead of sending an empty code.
            String enteredActCode = Objects.requireNonNull(otpView.getText()).toString();
            // Only a five-character code is sent; a field holding "1234" shows the error text and
            // makes no request. The grey style is applied while the request is in flight.
            if (enteredActCode.length() == 5) {
                btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_box_solid_gray_r13, getActivity().getTheme()));
                btn_submit.setTextColor(getResources().getColor(R.color.white_like));
                tv_act_code_error.setVisibility(View.GONE);
                new verify_act_code().execute(enteredActCode);

            } else {
                tv_act_code_error.setVisibility(View.VISIBLE);
                tv_act_code_error.setText("کد فعالسازی وارد نشده است!");
            }
        });

        // Hides the keyboard and enables submit once every box is filled; a second completion
        // listener is set further down.
        otpView.setOtpCompletionListener(otpCode -> {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(otpView.getWindowToken(), 0);
            btn_submit.setClickable(true);
            btn_submit.setBackground(getActivity().getResources().getDrawable(R.drawable.ripple_effect_second_r12));
            btn_submit_state = "act";
            btn_submit.setTextColor(getResources().getColor(R.color.colorPrimary));
        });

        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked after every edit, so the button's clickable state always follows the
                // field. With five characters it is enabled; deleting one digit to leave four
                // disables it again and sets the state to "inact".
                if (editable.length() == 5) {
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
        });
        // Registers onOtpCompleted, which restyles the button and also submits the code without a
        // tap.
        otpView.setOtpCompletionListener(this);
        tv_rules.setOnClickListener(view -> {
            // Passes whatever rules holds at tap time.
            BottomSheetSignupRules bottomSheetChangeAddPhoto = BottomSheetSignupRules.newInstance(rules);
            bottomSheetChangeAddPhoto.show(getFragmentManager(), "add_photo_dialog_fragment");
        });

        // Fetches a Firebase token only when none is stored. verify_act_code sends "-1" instead if
        // this fetch has not finished before the code is submitted.
        if (setting.getString("firebase_token", "").equals("")) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String newToken = instanceIdResult.getToken();
                            Log.d("token_debug", "new firebase_token: " + newToken);
                            setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            SharedPreferences.Editor settingsEditor = setting.edit();
                            settingsEditor.putString("firebase_token", newToken);
                            settingsEditor.putString("firebase_state", "-1");
                            settingsEditor.apply();
                        }
                    });
        }

        return view;
    }


    /**
     * Binds the views and reads the stored number and temp user id, which the request tasks send
     * later.
     */
    private void init() {
        otpView = view.findViewById(R.id.otp_view);
        btn_submit = view.findViewById(R.id.btn_submit);
        tv_timer_resend = view.findViewById(R.id.tv_timer_resend);
        tv_timer_key = view.findViewById(R.id.tv_timer_key);
        tv_act_code_error = view.findViewById(R.id.tv_act_code_error);
        TextView tv_title_key_name = view.findViewById(R.id.tv_title_key_name);
        tv_rules = view.findViewById(R.id.tv_rules);

        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        entered_number = setting.getString("entered_number", "");
        // Falls back to "-1" when no temp user id was stored on the previous screen.
        temp_user_id = setting.getString("temp_user_id", "-1");
        tv_title_key_name.setText("رمز یکبار مصرف به شماره " + entered_number + " ارسال شد. ");
    }

    /**
     * Builds a 60-second timer with 1-second ticks that shows whole seconds left; with 42,500 ms
     * remaining, integer division shows "42". onFinish swaps both labels, and the resend click
     * handler matches that final label exactly. Each call assigns a new timer to cTimer.
     */
    void startTimer(TextView tv_timer_resend) {
        cTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_timer_resend.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                tv_timer_key.setText("رمز دریافت نکردید؟");
                tv_timer_resend.setText("ارسال مجدد");
            }
        };
        cTimer.start();
    }

    /**
     * The null check covers calls made before any timer has been created.
     */
    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    public void onOtpCompleted(String otpCode) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(otpView.getWindowToken(), 0);
        btn_submit.setClickable(true);
        btn_submit.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ripple_effect_second_r12, getActivity().getTheme()));
        btn_submit_state = "act";
        btn_submit.setTextColor(getResources().getColor(R.color.colorPrimary));
        new verify_act_code().execute(otpCode);
    }


    /**
     * Posts the entered code with the mobile number, temp user id and Firebase token. On status 1
     * it stores the returned session, then routes the user according to the status code.
     */
    private final class verify_act_code extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... eneterd_act_code) {
            // Stays null when the fragment has no context. It becomes -1 on a failed request or
            // when success is not 1; otherwise it holds the server's "status" value.
            Integer success_state = null;
            JSONObject json = null;
            if (getContext() != null) {
                success_state = -1;
                ApiAccess apiAccess = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("command", "verify_act_code");
                postDataParams.put("activation_code", eneterd_act_code[0]);
                postDataParams.put("mobile", entered_number);
                postDataParams.put("temp_user_id", temp_user_id);
                postDataParams.put("firebase_token", setting.getString("firebase_token", "-1"));
                try {
                    json = apiAccess.makeHttpRequest(url, "POST", postDataParams);
                    // "status" is read only when success is 1; a null reply or any other flag
                    // yields -1.
                    if (json != null && json.getInt("success") == 1) {
                        success_state = json.getInt("status");

                        if (success_state == 1) {
                            // Because vehicle_tag is read first, a reply without it throws here,
                            // before any preference is written.
                            json.getString("vehicle_tag");
                            prefsEditor = setting.edit();
                            prefsEditor.putString("entered_user_name", json.getString("user_name"));
                            prefsEditor.putString("profile_photo", json.getString("profile_photo"));
                            prefsEditor.putString("vehicle_type", json.getString("vehicle_type"));
                            prefsEditor.putString("vehicle_tag", json.getString("vehicle_tag"));
                            prefsEditor.putString("login_token", json.getString("login_token"));
                            prefsEditor.putString("user_id", temp_user_id);
                            prefsEditor.apply();

                            // Android's JSONObject.getString returns the text "null" for a JSON
                            // null, so Prefs is updated only for real values, and an empty Prefs
                            // value later sends the user to the client-info step.
                            if (!json.getString("vehicle_tag").equals("null")) {
                                Prefs.setVehicleTag(json.getString("vehicle_tag"));
                            }
                            if (!json.getString("user_name").equals("null")) {
                                Prefs.setUserName(json.getString("user_name"));
                            }
                            // The register and refresh tokens are encrypted with EncryptionUtils
                            // before they go into Prefs.
                            Prefs.setRegisterToken(EncryptionUtils.encrypt(getContext(), json.getString("register_token")));
                            Prefs.setRefreshToken(EncryptionUtils.encrypt(getContext(), json.getString("refresh_token")));

                        }
                    } else {
                        success_state = -1;
                    }

                } catch (Exception ex) {
                    // Any exception is only logged, and whatever success_state held at that point
                    // is returned.
                    Log.e(TAG, String.valueOf(ex));
                }
            }
            return success_state;
        }

        @Override
        protected void onPostExecute(final Integer success_state) {
            super.onPostExecute(success_state);
            if (getContext() != null) {
                // Statuses 0, 2 and 3 each show their own error text. Status 1 is a full login,
                // and 4 stores the user id only. Any other value, including -1, matches no case,
                // so nothing changes on screen.
                switch (success_state) {
                    case 0:
                        tv_act_code_error.setVisibility(View.VISIBLE);
                        tv_act_code_error.setText("اطلاعات صحیح نیست.\n دوباره تلاش کنید و یا با پشتیبانی تماس بگیرید.");
                        break;
                    case 1:
                        // When either the user name or the vehicle tag is still empty in Prefs,
                        // the host is told to show the client-info form instead of opening
                        // MainActivity.
                        if (Prefs.getUserName().equals("") || Prefs.getVehicleTag().equals("")) {
                            EventBus.getDefault().post(new BusEnterClientInfo(""));
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            requireActivity().finish();
                        }
                        break;
                    case 2:
                        tv_act_code_error.setVisibility(View.VISIBLE);
                        tv_act_code_error.setText("کد فعالسازی 5 دقیقه اعتبار دارد و این کد منقضی شده است.\n دوباره تلاش کنید.");
                        break;
                    case 3:
                        tv_act_code_error.setVisibility(View.VISIBLE);
                        tv_act_code_error.setText("کد فعالسازی یا شماره موبایل اشتباه است،" + "\n" + " دوباره تلاش کنید.");
                        break;
                    case 4:
                        // Saves temp_user_id as the user id and goes to the client-info step; no
                        // login or refresh token is stored on this path.
                        SharedPreferences.Editor settingsEditor = setting.edit();
                        settingsEditor.putString("user_id", temp_user_id);
                        settingsEditor.apply();
                        EventBus.getDefault().post(new BusEnterClientInfo(""));
                        break;
                }
            }
        }
    }


    /**
     * Asks the server to send a new code to the given number. The loading dialog is shown before
     * the request and dismissed when the result arrives, whatever the outcome.
     */
    private final class verify_mobile extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected Integer doInBackground(String... user_num) {
            Integer success_state = null;
            if (getContext() != null) {
                // Starts at 0, so a request that throws before success is read falls through to
                // the retry toast.
                success_state = 0;
                String url = getResources().getString(R.string.base_url);
                ApiAccess apiAccess = new ApiAccess(getContext());
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("command", "verify_mobile");
                postDataParams.put("mobile", user_num[0]);
                try {
                    JSONObject jsonObject = apiAccess.makeHttpRequest(url, "POST", postDataParams);
                    Log.e("request_categories_list", String.valueOf(jsonObject));
                    success_state = jsonObject.getInt("success");
                    // The server's user_id replaces temp_user_id both in the field and in
                    // preferences, so the next verify_act_code sends the new id.
                    temp_user_id = jsonObject.getString("user_id");
                    SharedPreferences.Editor settingsEditor = setting.edit();
                    settingsEditor.putString("temp_user_id", temp_user_id);
                    settingsEditor.apply();
                } catch (Exception ex) {
                    Log.e(TAG, String.valueOf(ex));
                }
            }
            return success_state;
        }

        @Override
        protected void onPostExecute(final Integer success_state) {
            super.onPostExecute(success_state);
            loadingDialog.dismiss();
            if (getContext() != null) {
                // Success restores the countdown prompt and restarts the timer. On failure the
                // toast is shown, and the resend label stays, so the user can tap it again.
                if (success_state == 1) {
                    tv_timer_key.setText("زمان باقی مانده تا ارسال مجدد رمز");
                    startTimer(tv_timer_resend);
                } else {
                    Toast.makeText(getContext(), "دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Maps the reply JSON onto DatamodelVehicle with Gson. Malformed JSON is only printed, and the
     * default-constructed object is returned, so the caller never gets an exception from here.
     */
    public DatamodelVehicle getVehicle(String jsonstring) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(jsonstring));
        reader.setLenient(true);
        DatamodelVehicle data = new DatamodelVehicle();
        try {
            data = gson.fromJson(jsonstring, DatamodelVehicle.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Fetches the vehicles of the stored user_id, stores each one in the local database, then
     * opens MainActivity and finishes the host activity.
     */
    private final class getUserVehicles extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... eneterd_act_code) {
            JSONObject json = null;
            if (getContext() != null) {
                json = new JSONObject();
                ApiAccess apiAccess = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("command", "get_vehicles");
                postDataParams.put("user_id", prefs.getString("user_id", "-1"));
                try {
                    json = apiAccess.makeHttpRequest(url, "POST", postDataParams);
                    // log the response in chunks of 1000 characters
                    for (int i = 0; i <= json.toString().length() / 1000; i++) {
                        // A reply of 2,350 characters gives i = 0..2 and slices 0–1000, 1000–2000
                        // and 2000–2350. A reply of exactly 2,000 characters also runs to i = 2
                        // and logs one empty slice.
                        int start_point = i * 1000;
                        int end_point = (i + 1) * 1000;
                        if (end_point > json.toString().length()) {
                            end_point = json.toString().length();
                        }
                        Log.e("get_vehicles", json.toString().substring(start_point, end_point));
                    }
                } catch (Exception ex) {
                }
            }
            return json;
        }

        @Override
        protected void onPostExecute(final JSONObject success_state) {
            super.onPostExecute(success_state);
            // A JSONException here, as from the empty object of a failed request, is shown to the
            // user like a failed reply.
            if (getContext() != null && success_state != null) {
                try {
                    if (success_state.getInt("success") == 1) {
                        DatamodelVehicle mData = getVehicle(success_state.toString());
                        allItems = mData.getItems();
                        // An empty list skips the database and opens MainActivity directly.
                        if (mData.getItems().size() > 0) {
                            // The inserts run on the io scheduler, and MainActivity opens on the
                            // main thread only after all of them complete. An error in any insert
                            // is swallowed, which leaves the user on this screen.
                            Disposable disposable = Completable.fromAction(() -> {
                                for (int i = 0; i < allItems.size(); i++) {
                                    Vehicle nVehicle = new Vehicle();
                                    nVehicle.setVehicleId(allItems.get(i).getId());
                                    nVehicle.setVinNumber(allItems.get(i).getVin_number());
                                    nVehicle.setVehicleTag(allItems.get(i).getVehicle_tag());
                                    nVehicle.setShasiNumber(allItems.get(i).getShasi_number());
                                    nVehicle.setMotorNumber(allItems.get(i).getMotor_number());
                                    nVehicle.setCarBrand(allItems.get(i).getCar_brand());
                                    nVehicle.setCarModel(allItems.get(i).getCar_model());
                                    nVehicle.setYear(allItems.get(i).getYear());
                                    appDatabase.dao().insertVehicle(nVehicle);
                                }

                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        startActivity(new Intent(getActivity(), MainActivity.class));
                                        requireActivity().finish();
                                    }, throwable -> {});
                            // Kept in disposables so the subscription is held with the fragment.
                            disposables.add(disposable);
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            requireActivity().finish();
                        }
                    } else {
                        tv_act_code_error.setVisibility(View.VISIBLE);
                        tv_act_code_error.setText("خطا در دریافت اطلاعات، لطفا دوباره تلاش کنید!");
                    }
                } catch (JSONException e) {
                    tv_act_code_error.setVisibility(View.VISIBLE);
                    tv_act_code_error.setText("خطا در دریافت اطلاعات، لطفا دوباره تلاش کنید!");
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Pairs with the unregister in onStop, so code events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onlogincodeevent(logincodeevent event) {
        // Null events are ignored. Setting the text runs the text watcher, which enables or
        // disables submit according to the message length.
        if (event == null)
            return;
        final String message = event.getMessage();
        otpView.setText((message));
    }

    /**
     * Fetches the signup-rules body into rules. A null reply, a success flag other than 1, or a
     * missing "body" field leaves rules unchanged.
     */
    private final class signupRules extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject json = null;
            if (getContext() != null) {
                ApiAccess apiAccess = new ApiAccess(getContext());
                String url = getResources().getString(R.string.base_url);
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("command", "get_signup_rules");
                try {
                    json = apiAccess.makeHttpRequest(url, "POST", postDataParams);
                    Log.i(TAG, String.valueOf(json));
                } catch (Exception ex) {
                    Log.e(TAG, String.valueOf(ex));
                }
            }
            return json;
        }

        @Override
        protected void onPostExecute(final JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            if (getContext() != null) {
                if (jsonObject != null) {
                    try {
                        int status = jsonObject.getInt("success");
                        if (status == 1) {
                            String rules_body = jsonObject.getString("body");
                            rules = rules_body;
                        }
                    } catch (JSONException ignored) {

                    }

                }

            }
        }
    }

}
