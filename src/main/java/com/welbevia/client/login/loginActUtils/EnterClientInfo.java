/*
 * Collects a client's name, vehicle brand and model, a four-part plate and an optional invite
 * code, then submits them to the server and opens the main screen. When the view is created, a
 * background task fetches the brand list. Picking a brand in the AlertShowCarsFragment dialog
 * calls back onCarBrandSelected, which fetches that brand's models and preselects the first one.
 * Six integer flags, one per validated field, are set by text watchers and folded by check_btn_st
 * and btn_inactive into btn_submit_state, which gates the submit click. The submit task sends
 * brandId and modelId from fields, stores the name and plate locally on success and starts
 * MainActivity.
 */
package com.welbevia.client.login.loginActUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.MainActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives brand and model picks from the car dialog through the OnCarSelect callbacks.
 */
public class EnterClientInfo extends Fragment implements AlertShowCarsFragment.OnCarSelect {

    /**
     * Tag for the log calls in the fetch and submit tasks.
     */
    private static final String TAG = EnterClientInfo.class.getName();

    private EditText et_value_name, edtVehicleModel, et_value_vehicle_tag_p1, et_value_vehicle_tag_p2,
            et_value_vehicle_tag_p3, et_value_vehicle_tag_p4;
    private TextView tv_name_error, tv_vehicle_error, tv_vehicle_tag_error;
    private ImageView img_clear;

    private Button btn_submit;

    /**
     * Each flag is 0 or 1, where 1 means the matching field passed its watcher's check.
     */
    private int et_name_st = 0, et_vehicle_st = 0,
            et_tag_p1_st = 0, et_tag_p2_st = 0, et_tag_p3_st = 0, et_tag_p4_st = 0;

    /**
     * True only after check_btn_st has seen all six flags at 1, and reset by btn_inactive. The
     * submit click listener tests this flag, not just the button's clickability.
     */
    private boolean btn_submit_state = false;

    private View view;
    private SharedPreferences setting;

    private EditText edtVehicleBrand;

    ListPopupWindow listPopupWindow;

    /**
     * Set only by a successful brand fetch that returns a non-empty list; while it is null or
     * empty, tapping the brand field does nothing.
     */
    private List<? extends DataModelCarBrand.Brands> carBrands;
    /**
     * Cleared on each brand selection and refilled by getCarModels.
     */
    private List<? extends DataModelCarModel.Models> carModels;

    /**
     * 0 means nothing has been chosen yet; the model dialog will not open while brandId is 0. Both
     * ids are sent as strings in the submit request.
     */
    private int brandId = 0, modelId = 0;

    /**
     * Shared by all three tasks: each shows it in onPreExecute and dismisses it in onPostExecute.
     */
    private LoadingDialog loadingDialog;
    private EditText edtInviteCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the field view because init looks up every widget through
        // it. init must run before any listener below is attached, or the widget fields would
        // still be null.
        view = inflater.inflate(R.layout.fragment_enter_client_info, container, false);
        loadingDialog = new LoadingDialog(getActivity());
        init();

        // The lambda parameter shadows the field view; only the name field and its error are
        // cleared here.
        img_clear.setOnClickListener(view -> {
            et_value_name.setText("");
            img_clear.setVisibility(View.INVISIBLE);
            tv_name_error.setText("");
        });


        et_value_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    // Reads the trimmed field text, so input made only of whitespace counts as
                    // empty.
                    String text = et_value_name.getText().toString().trim();

                    // Clearing the name hides the clear button and the error. It also resets
                    // the name flag and disables submit.
                    if (text.length() == 0) {
                        tv_name_error.setText("");
                        img_clear.setVisibility(View.GONE);
                        et_name_st = 0;
                        btn_inactive();
                    } else {

                        int length = text.length();
                        // For example, "Al" (2 characters) shows the error and disables submit,
                        // while "Ali" sets the flag and calls check_btn_st.
                        if (length > 2) {

                            et_name_st = 1;

                            // check_btn_st can only activate the button; an invalid field disables
                            // it through btn_inactive in its own branch.
                            check_btn_st();

                            tv_name_error.setText("");

                        } else {

                            tv_name_error.setText("نام حداقل 3 کاراکتر باید باشد");
                            et_name_st = 0;
                            btn_inactive();

                        }


                        img_clear.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });
        // The brand field takes no typing, so this watcher fires when onCarBrandSelected sets the
        // chosen brand name. That name needs at least three characters to set et_vehicle_st.
        edtVehicleBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    String text = edtVehicleBrand.getText().toString().trim();

                    if (text.length() == 0) {
                        tv_vehicle_error.setText("");
                        img_clear.setVisibility(View.GONE);
                        et_vehicle_st = 0;
                        btn_inactive();
                    } else {

                        int length = text.length();
                        if (length > 2) {

                            et_vehicle_st = 1;

                            tv_vehicle_error.setText("");

                            check_btn_st();
                        } else {

                            tv_vehicle_error.setText("نوع خودرو حداقل 3 کاراکتر باید باشد");
                            et_vehicle_st = 0;
                            btn_inactive();

                        }

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }
            }

        });

        // Plate parts need exact lengths: part one 2 characters, part two 1, part three 3 and part
        // four 2. All four share tv_vehicle_tag_error, so the watcher that ran last decides which
        // message shows.
        et_value_vehicle_tag_p1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    String text = et_value_vehicle_tag_p1.getText().toString().trim();

                    if (text.length() == 0) {

                        tv_vehicle_tag_error.setText("");
                        et_tag_p1_st = 0;
                        btn_inactive();

                    } else {

                        int length = text.length();

                        // For example, "1" or "123" shows the part-one error, while "12" sets
                        // et_tag_p1_st.
                        if (length == 2) {


                            tv_vehicle_tag_error.setText("");
                            et_tag_p1_st = 1;

                            check_btn_st();

                        } else {

                            tv_vehicle_tag_error.setText("قسمت اول پلاک صحیح نیست");
                            et_tag_p1_st = 0;

                            btn_inactive();

                        }

                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

        et_value_vehicle_tag_p2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    String text = et_value_vehicle_tag_p2.getText().toString().trim();

                    if (text.length() == 0) {

                        tv_vehicle_tag_error.setText("");
                        et_tag_p2_st = 0;
                        btn_inactive();

                    } else {

                        int length = text.length();

                        // The second part must be exactly one character.
                        if (length == 1) {

                            tv_vehicle_tag_error.setText("");
                            et_tag_p2_st = 1;

                            check_btn_st();

                        } else {

                            tv_vehicle_tag_error.setText("قسمت دوم پلاک صحیح نیست");
                            et_tag_p2_st = 0;

                            btn_inactive();

                        }

                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

        et_value_vehicle_tag_p3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    String text = et_value_vehicle_tag_p3.getText().toString().trim();

                    if (text.length() == 0) {

                        tv_vehicle_tag_error.setText("");
                        et_tag_p3_st = 0;
                        btn_inactive();

                    } else {

                        int length = text.length();

                        // The third part must be exactly three characters.
                        if (length == 3) {


                            tv_vehicle_tag_error.setText("");
                            et_tag_p3_st = 1;

                            check_btn_st();

                        } else {

                            tv_vehicle_tag_error.setText("قسمت سوم پلاک صحیح نیست");
                            et_tag_p3_st = 0;

                            btn_inactive();

                        }

                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

        et_value_vehicle_tag_p4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    String text = et_value_vehicle_tag_p4.getText().toString().trim();

                    if (text.length() == 0) {

                        tv_vehicle_tag_error.setText("");
                        et_tag_p4_st = 0;
                        btn_inactive();

                    } else {

                        int length = text.length();

                        // The fourth part must be exactly two characters.
                        if (length == 2) {

                            tv_vehicle_tag_error.setText("");
                            et_tag_p4_st = 1;

                            check_btn_st();

                        } else {

                            tv_vehicle_tag_error.setText("قسمت چهارم پلاک صحیح نیست");
                            et_tag_p4_st = 0;

                            btn_inactive();

                        }

                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

        // Clicks do nothing while btn_submit_state is false. With no network, the message goes to
        // the name error view rather than a toast.
        btn_submit.setOnClickListener(view -> {

            if (btn_submit_state) {

                if (isConnected()) {

                    String name = et_value_name.getText().toString().trim();
                    String vehicle = edtVehicleBrand.getText().toString().trim();

                    // The parts are joined with "@"; for example 12, B, 345 and 67 give
                    // "12@B@345@67", which is sent and stored as vehicle_tag.
                    String vehicle_tag = et_value_vehicle_tag_p1.getText().toString().trim() + "@"
                            + et_value_vehicle_tag_p2.getText().toString().trim()
                            + "@" + et_value_vehicle_tag_p3.getText().toString().trim() + "@"
                            + et_value_vehicle_tag_p4.getText().toString().trim();


                    // These checks compare the untrimmed text, so they catch only a completely
                    // empty brand or model field.
                    if (edtVehicleBrand.getText().toString().equals("")) {

                        Toast.makeText(getContext(), "لطفا برند خودروی خود را انتخاب نمایید!", Toast.LENGTH_LONG).show();

                    } else if (edtVehicleModel.getText().toString().equals("")) {

                        Toast.makeText(getContext(), "لطفا مدل خودروی خود را انتخاب نمایید!", Toast.LENGTH_LONG).show();

                    } else {

                        String inviteCode = edtInviteCode.getText().toString().trim();

                        // Argument order matters: doInBackground reads the name at index 0, the
                        // plate at index 2 and the invite code at index 3.
                        new submit_client_info().execute(name, vehicle, vehicle_tag, inviteCode);
                    }
                } else {

                    tv_name_error.setText("اتصال اینترنت را بررسی نمایید.");
                }
            }
        });

        // Opens the brand dialog only once brands have loaded.
        edtVehicleBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carBrands != null && carBrands.size() > 0) {
                    showCars("brand");
                }
            }
        });

        // Needs a brand to be picked first, and the model list must also have loaded.
        edtVehicleModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (brandId == 0) {
                    Toast.makeText(getContext(), "لطفا ابتدا برند خودرو را تعیین کنید!", Toast.LENGTH_LONG).show();
                } else {
                    if (carModels != null && carModels.size() > 0) {
                        showCars("models");
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Brands are fetched each time the view is created; until the task finishes, tapping the
        // brand field does nothing.
        new getCarBrands().execute();
    }

    private void init() {

        et_value_name = (EditText) view.findViewById(R.id.et_vin_number);

        edtVehicleBrand = (EditText) view.findViewById(R.id.edtVehicleBrand);
        // A null input type plus no focus keeps the keyboard away, so the field acts as a button
        // and its text changes only through the dialog callbacks.
        edtVehicleBrand.setInputType(InputType.TYPE_NULL);
        edtVehicleBrand.setFocusable(false);

        edtVehicleModel = (EditText) view.findViewById(R.id.edtVehicleModel);
        edtVehicleModel.setInputType(InputType.TYPE_NULL);
        edtVehicleModel.setFocusable(false);

        et_value_vehicle_tag_p1 = (EditText) view.findViewById(R.id.et_value_vehicle_tag_p1);
        et_value_vehicle_tag_p2 = (EditText) view.findViewById(R.id.et_value_vehicle_tag_p2);
        et_value_vehicle_tag_p3 = (EditText) view.findViewById(R.id.et_value_vehicle_tag_p3);
        et_value_vehicle_tag_p4 = (EditText) view.findViewById(R.id.et_value_vehicle_tag_p4);

        tv_name_error = (TextView) view.findViewById(R.id.tv_vin_number_error);
        tv_vehicle_error = (TextView) view.findViewById(R.id.tv_motor_error);
        tv_vehicle_tag_error = (TextView) view.findViewById(R.id.tv_vehicle_tag_error);

        img_clear = (ImageView) view.findViewById(R.id.img_clear);

        btn_submit = (Button) view.findViewById(R.id.btn_submit);

        // The default preferences hold the user_id read by the submit task and receive user_name
        // and vehicle_tag after a successful submit.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());

        edtInviteCode = view.findViewById(R.id.edtInviteCode);
    }

    private void showCars(String type) {
        // Serializes the chosen list to JSON and passes it with the type string; any type other
        // than "brand" sends the model list, as showCars("models") does.
        AlertShowCarsFragment.getInstance(
                type.equals("brand") ? new Gson().toJson(carBrands)
                        : new Gson().toJson(carModels), type)
                .show(getChildFragmentManager(), null);
    }


    /**
     * Returns false when the network info is null, unavailable or not connected. An exception,
     * such as requireActivity failing on a detached fragment, is logged and false is returned.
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

    public void check_btn_st() {

        // The submit button becomes active only when all six field flags are 1. Each field's
        // watcher sets its flag back to 0 when the field is empty or invalid.
        if (et_name_st == 1 && et_vehicle_st == 1 && et_tag_p1_st == 1 && et_tag_p2_st == 1 && et_tag_p3_st == 1 && et_tag_p4_st == 1) {

            // Restores the clickability that btn_inactive removed and swaps in the active
            // background.
            btn_submit.setClickable(true);
            btn_submit.setBackground(getActivity().getResources().getDrawable(R.drawable.ripple_effect_second_r12));
            btn_submit_state = true;
        }
    }

    /**
     * Called whenever a field becomes empty or invalid. It leaves the other flags as they are, so
     * fixing that one field can enable submit again.
     */
    public void btn_inactive() {

        btn_submit.setClickable(false);
        btn_submit.setBackground(getActivity().getResources().getDrawable(R.drawable.ripple_effect_box_solid_gray_r13));
        btn_submit_state = false;
    }

    @Override
    public void onCarBrandSelected(String brand, int brandId) {
        // Setting the brand text triggers the brand watcher, which sets et_vehicle_st from the
        // length of the name.
        edtVehicleBrand.setText(brand);
        this.brandId = brandId;
        // Every brand selection clears the previous model and starts a new model fetch for that
        // brand. The model list and the preselected model are set once that fetch returns a
        // non-empty list.
        carModels = null;
        modelId = 0;
        edtVehicleModel.setText("");
        // getCarModels reads brandId on its background thread, so brandId has to be assigned
        // before execute.
        new getCarModels().execute();
    }

    @Override
    public void onCarYearSelected(String year) {
    }

    @Override
    public void onCarModelSelected(String model, int id) {
        // The model field has no watcher, so a model pick does not change the submit flags; the
        // submit click checks this field separately.
        edtVehicleModel.setText(model);
        this.modelId = id;
    }

    /**
     * Parses the brand response with Gson. On malformed JSON the error is printed and the
     * default-constructed DataModelCarBrand is returned instead.
     */
    public DataModelCarBrand getCarBrand(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelCarBrand modelCarBrand = new DataModelCarBrand();
        try {
            // get model from json obj explicitly
            modelCarBrand = gson.fromJson(response, DataModelCarBrand.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return modelCarBrand;
    }

    /**
     * Parses the model response the same way, falling back to a default-constructed
     * DataModelCarModel on malformed JSON.
     */
    public DataModelCarModel getCarModel(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelCarModel modelCarModel = new DataModelCarModel();
        try {
            // get model from json obj explicitly
            modelCarModel = gson.fromJson(response, DataModelCarModel.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return modelCarModel;
    }

    /**
     * Returns the server's "success" value. It is 0 when the request throws or returns null, and
     * null when the fragment has no context.
     */
    private final class submit_client_info extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loadingDialog.showLoading();

        }

        @Override
        protected Integer doInBackground(String... parameters) {
            if (getContext() != null) {
                // All three tasks post to the same base_url and differ only in their "command" and
                // its parameters.
                String url = getResources().getString(R.string.base_url);
                ApiAccess persian_apiAccess = new ApiAccess(getContext());

                HashMap<String, String> apiParams = new HashMap<>();

                apiParams.put("command", "submit_client_info");
                apiParams.put("name", parameters[0]);
                apiParams.put("vehicle_tag", parameters[2]);
                // Sends "-1" when no user_id is stored.
                apiParams.put("user_id", setting.getString("user_id", "-1"));

                apiParams.put("car_brand", String.valueOf(brandId));
                apiParams.put("car_model", String.valueOf(modelId));
                // An empty invite code is sent as "-".
                apiParams.put("viral_code", parameters[3].equals("") ? "-" : parameters[3]);


                JSONObject jsonObject;

                int return_value_success = 0;

                try {

                    jsonObject = persian_apiAccess.makeHttpRequest(url, "POST", apiParams);

                    // check success
                    if (jsonObject != null) {
                        // getInt throws if "success" is missing; the catch below logs it and the
                        // result stays 0.
                        return_value_success = jsonObject.getInt("success");

                        if (return_value_success == 1) {

                            // The name and plate go into both the default preferences and Prefs,
                            // written on the background thread before onPostExecute runs.
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("user_name", parameters[0]);
                            Prefs.setUserName(parameters[0]);
                            Prefs.setVehicleTag(parameters[2]);
                            editor.putString("vehicle_tag", parameters[2]);
                            editor.apply();


                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e));
                }

                return return_value_success;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer success_state) {
            super.onPostExecute(success_state);


            loadingDialog.dismiss();

            // Skips all UI work if the fragment was detached while the request ran.
            if (getContext() != null) {
                // Any value other than 1, including 0 from a failed request, shows the error
                // toast.
                if (success_state == 1) {
                    // open dashboard

                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the host activity keeps back navigation from MainActivity from
                    // returning to this screen.
                    requireActivity().finish();

                } else {
                    Toast.makeText(getContext(), "چنین کاربری وجود ندارد!", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    /**
     * Returns the raw response object, which onPostExecute parses into carBrands.
     */
    private final class getCarBrands extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loadingDialog.showLoading();

        }

        @Override
        protected JSONObject doInBackground(String... parameters) {
            if (getContext() != null) {
                // This starts as an empty object. If the request throws before assignment, the
                // empty object is returned, and getInt("success") in onPostExecute then throws,
                // which is logged there.
                JSONObject jsonObject = new JSONObject();
                ApiAccess persian_apiAccess = new ApiAccess(getContext());

                String url = getResources().getString(R.string.base_url);

                HashMap<String, String> apiParams = new HashMap<>();
                apiParams.put("command", "get_car_brands");

                try {
                    jsonObject = persian_apiAccess.makeHttpRequest(url, "POST", apiParams);
                    // Logs the response in 1000-character chunks. For example, length 2500 gives i
                    // = 0, 1, 2 and slices 0–1000, 1000–2000 and 2000–2500; when the length is an
                    // exact multiple of 1000, the last slice is empty.
                    for (int i = 0; i <= jsonObject.toString().length() / 1000; i++) {
                        Log.e("get_car_brands", jsonObject.toString().substring(i * 1000, (i + 1) * 1000 > jsonObject.toString().length() ? jsonObject.toString().length() : (i + 1) * 1000));
                    }
                } catch (Exception e) {
                    Log.e("get_car_brands", String.valueOf(e));
                }

                return jsonObject;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            loadingDialog.dismiss();
            if (getContext() != null) {
                if (jsonObject != null) {
                    try {
                        // Only a success of 1 updates carBrands; any other value leaves it as it
                        // was.
                        if (jsonObject.getInt("success") == 1) {
                            DataModelCarBrand modelCarBrand = getCarBrand(jsonObject.toString());
                            // An empty list leaves carBrands unchanged.
                            if (modelCarBrand.getBrands().size() > 0) {
                                carBrands = modelCarBrand.getBrands();
                            }
                        }
                    } catch (JSONException e) {
                        // A response that lacks an integer "success" field is logged.
                        Log.e(TAG, String.valueOf(e));
                    }

                }
            }
        }
    }

    private final class getCarModels extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loadingDialog.showLoading();

        }

        @Override
        protected JSONObject doInBackground(String... parameters) {
            if (getContext() != null) {
                // Uses the same empty-object default as the brand task, but exceptions in this
                // task's request are caught without logging.
                JSONObject jsonObject = new JSONObject();
                ApiAccess persian_apiAccess = new ApiAccess(getContext());

                String url = getResources().getString(R.string.base_url);

                HashMap<String, String> apiParams = new HashMap<>();
                apiParams.put("command", "get_car_models");
                // brandId is read when the task runs, so it reflects the latest brand selection.
                apiParams.put("brand_id", String.valueOf(brandId));

                try {
                    jsonObject = persian_apiAccess.makeHttpRequest(url, "POST", apiParams);
                    for (int i = 0; i <= jsonObject.toString().length() / 1000; i++) {
                        Log.e("get_car_models", jsonObject.toString().substring(i * 1000, (i + 1) * 1000 > jsonObject.toString().length() ? jsonObject.toString().length() : (i + 1) * 1000));
                    }
                } catch (Exception e) {

                }

                return jsonObject;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            loadingDialog.dismiss();
            if (getContext() != null) {
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("success") == 1) {
                            DataModelCarModel modelCarBrand = getCarModel(jsonObject.toString());
                            // For example, a first model with id 5 sets modelId to 5 and shows
                            // that model's name in the model field. An empty list leaves carModels
                            // null, as onCarBrandSelected left it.
                            if (modelCarBrand.getModels().size() > 0) {
                                carModels = modelCarBrand.getModels();
                                modelId = carModels.get(0).getId();
                                edtVehicleModel.setText(carModels.get(0).getName());
                            }
                        } else {
                            // Unlike the brand task, a success other than 1 shows a toast here.
                            Toast.makeText(getContext(), "خطایی پیش آمد", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, String.valueOf(e));
                    }

                }
            }
        }
    }
}
