/*
 * Lets the user edit profile details and send them to the server. The screen opens with a profile
 * passed in as JSON, and that profile pre-fills the form. A state list is loaded on start; picking
 * a state loads its cities. The shared stateId and cityId fields link the pickers, the city
 * lookups and the final submit, which runs only after checkFields passes. All three network calls
 * are AsyncTasks that share one loading dialog and post the same command-style form to the base
 * URL.
 */
package com.welbevia.client.mainUtils.drawer.profile;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.PersonalInfo;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowStatesAndCitiesFragment;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarBrand;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCarModel;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelCity;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelState;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditClientInfoActivity extends MyActivity implements AlertShowStatesAndCitiesFragment.OnStateCitySelect {

    private EditText edtState, edtCity, edtNameAndLastName, edtNationalCode, edtCertificate, edtCertificateIssueDate, edtCertificateExpireDate;
    private TextView tvCityError, tvNationalCodeError;
    private Button btnEdit;
    private ImageView imgClose;
    private PersonalInfo personalInfo;
    /**
     * -1 means no state or city is chosen yet; onCreate overwrites both from the passed profile,
     * and the edit request sends them as they stand.
     */
    private int stateId = -1, cityId = -1;
    private String TAG = "EditClientInfo";

    private LoadingDialog loadingDialog;
    ListPopupWindow listPopupWindow;
    private SharedPreferences setting;
    private List<? extends DataModelState.State> states;
    private List<? extends DataModelCity.City> cities;
    private List<? extends DataModelCarBrand.Brands> carBrands;
    private List<? extends DataModelCarModel.Models> carModels;
    private List<? extends Integer> years;
    private int brandId = 0 , modelId = 0;
    /**
     * Set by onStateSelected when the picked state differs from the current one; getCities then
     * resets the city to the first in the new list instead of keeping the old cityId.
     */
    private boolean newStateAdded = false;
    private EditText edtVehicleTagP1;
    private EditText edtVehicleTagP2;
    private EditText edtVehicleTagP3;
    private EditText edtVehicleTagP4;
    private EditText edtCarBrand;
    private EditText edtCarModel;
    /**
     * Starts true because an empty national code is accepted; only the text watcher sets it false,
     * and checkFields blocks the submit while it is false.
     */
    private boolean isNationCodeCorrect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client_info);

        loadingDialog = new LoadingDialog(this);
        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        initView();

        // With no extras the profile stays null, so fillInfo leaves every field empty and both ids
        // keep -1.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String stringExtra = getIntent().getStringExtra("personalInfoJson");
            personalInfo = new Gson().fromJson(stringExtra, new TypeToken<PersonalInfo>() {
            }.getType());
            if (personalInfo != null) {
                stateId = personalInfo.getStateId();
                cityId = personalInfo.getCityId();
                Log.d(TAG, "EditClientInfo stateId : " + stateId);
                Log.d(TAG, "EditClientInfo cityId : " + cityId);
            }
        }

        // Runs before the national code watcher is attached, so a pre-filled code is not validated
        // and isNationCodeCorrect stays true until the user edits the field.
        fillInfo();

        edtNationalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                        String nControlCode = edtNationalCode.getText().toString().trim();
                    // An empty code is valid because the field is optional; exactly ten characters
                    // go to the checksum, and any other length, such as nine digits, is marked
                    // invalid without further checks.
                    if (nControlCode.length() == 0) {
                        isNationCodeCorrect = true;
                        tvNationalCodeError.setVisibility(View.GONE);
                    } else if (nControlCode.length() == 10) {
                        if (checkNationalCode(nControlCode)) {
                            isNationCodeCorrect = true;
                            tvNationalCodeError.setVisibility(View.GONE);
                        } else {
                            isNationCodeCorrect = false;
                            tvNationalCodeError.setVisibility(View.VISIBLE);
                            tvNationalCodeError.setText("کد ملی صحیح نیست!");
                        }
                    }else{
                        isNationCodeCorrect = false;
                        tvNationalCodeError.setVisibility(View.VISIBLE);
                        tvNationalCodeError.setText("کد ملی صحیح نیست!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edtState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until getStates has stored a non-empty list, so the field does
                // nothing while loading or after a failed load.
                if (states != null && states.size() > 0)
                showStatesAndCities("state");
            }
        });

        edtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A city can only be picked once a state id exists, either from the passed profile
                // or from onStateSelected, which also hides this error text.
                if (stateId != -1) {
                    if (cities != null && cities.size() > 0)
                    showStatesAndCities("city");
                } else {
                    tvCityError.setVisibility(View.VISIBLE);
                    tvCityError.setText("لطفا استان را انتخاب کنید!");                }
            }
        });

        edtCertificateIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerDialog(1);
            }
        });

        edtCertificateExpireDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerDialog(2);
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkFields()){
                    // The task snapshots the form text when it is constructed here, so edits made
                    // while the request runs are not sent.
                    new editUser().execute();
                }

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the parent class's back handling directly to close the screen.
                EditClientInfoActivity.super.onBackPressed();
            }
        });

        // Starts the chain: getStates may start getCities when the profile already has a city, so
        // the city's display name is resolved from the server list.
        new getStates().execute();
    }

    /**
     * The current list is passed to the dialog as JSON with the selection type; the dialog reports
     * the choice back through onStateSelected or onCitySelected.
     */
    private void showStatesAndCities(String typeSelection) {
        AlertShowStatesAndCitiesFragment
                .getInstance(typeSelection.equals("state") ? new Gson().toJson(states) : new Gson().toJson(cities), typeSelection)
                .show(getSupportFragmentManager(), null);
    }

    private boolean checkFields() {
        // A state without a city can occur when the chosen state's city list came back empty,
        // because getCities assigns a city only when the list has entries.
        if (stateId != -1 && cityId == -1){
            Toast.makeText(EditClientInfoActivity.this, "استان انتخاب شده است لطفا شهر را نیز انتخاب کنید!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!isNationCodeCorrect){
            Toast.makeText(EditClientInfoActivity.this, "لطفا کد ملی صحیح را وارد نمایید!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Values equal to the text "null" are skipped because editUser sends empty fields as "null",
     * so a blank field saved earlier comes back blank rather than showing that word.
     */
    private void fillInfo() {
        if (personalInfo != null) {
            edtNameAndLastName.setText(personalInfo.getNameAndLastname());
            if (!personalInfo.getNationalCode().equals("null"))
                edtNationalCode.setText(personalInfo.getNationalCode());
            if (!personalInfo.getState().equals("null"))
                edtState.setText(personalInfo.getState());
            if (!personalInfo.getCity().equals("null"))
                edtCity.setText(personalInfo.getCity());
            if (!personalInfo.getCertificate().equals("null"))
                edtCertificate.setText(personalInfo.getCertificate());
            if (!personalInfo.getCertificateIssueData().equals("null"))
                edtCertificateIssueDate.setText(personalInfo.getCertificateIssueData());
        }
    }

    /**
     * type 1 fills the issue date field and any other value fills the expiry date field. Both are
     * written as year/month/day in the Persian calendar without zero padding.
     */
    private void showPickerDialog(int type) {

        PersianDatePickerDialog finalChange = new PersianDatePickerDialog(this)
                .setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setInitDate(-1, -2, -3)
                .setActionTextColor(Color.GRAY)
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        if (type == 1)
                            edtCertificateIssueDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                        else
                            edtCertificateExpireDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());

                        // These log lines only report the picked date in several forms; they do
                        // not change the form.
                        Log.d(TAG, "onDateSelected: " + (persianPickerDate.getTimestamp() / 1000));
                        Log.d(TAG, "onDateSelected: " + CalendarUtils.getTimeStamp());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getGregorianDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianLongDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianMonthName());
                        Log.d(TAG, "onDateSelected: " + PersianCalendarUtils.isPersianLeapYear(persianPickerDate.getPersianYear()));
                    }

                    @Override
                    public void onDismissed() {

                    }
                });

        finalChange.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * State, city and both date fields are made non-focusable so a tap opens their picker instead
     * of the keyboard; their text is set only by code.
     */
    private void initView() {
        edtState = findViewById(R.id.edtState);
        edtState.setFocusable(false);
        edtCity = findViewById(R.id.edtCity);
        edtCity.setFocusable(false);
        edtNameAndLastName = findViewById(R.id.edtNameAndLastName);
        edtNationalCode = findViewById(R.id.edtNationalCode);
        edtCertificate = findViewById(R.id.edtCertificate);
        edtCertificateIssueDate = findViewById(R.id.edtCertificateIssueDate);
        edtCertificateIssueDate.setFocusable(false);
        edtCertificateExpireDate = findViewById(R.id.edtCertificateExpireDate);
        edtCertificateExpireDate.setFocusable(false);
        tvCityError = findViewById(R.id.tvCityError);
        tvNationalCodeError = findViewById(R.id.tvNationalCodeError);
        btnEdit = findViewById(R.id.btnEdit);
        imgClose = findViewById(R.id.img_close);
    }

    @Override
    public void onStateSelected(String stateName , int stateId) {
        tvCityError.setVisibility(View.GONE);
        edtState.setText(stateName);
        if(this.stateId == stateId) {
            newStateAdded = false;
        }else {
            newStateAdded = true;
        }
        this.stateId = stateId;
        new getCities().execute();
    }

    @Override
    public void onCitySelected(String cityName , int cityId) {
        edtCity.setText(cityName);
        this.cityId = cityId;
    }

    /**
     * On malformed JSON the parse error is logged and the freshly built empty model is returned
     * instead of throwing, so callers always get a model object.
     */
    public DataModelState getStates(String response){
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelState dataModelState = new DataModelState();
        try {
            dataModelState = gson.fromJson(response, DataModelState.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataModelState;
    }

    /**
     * Same parsing pattern as getStates, for the city list.
     */
    public DataModelCity getCity(String response){
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelCity dataModelCity = new DataModelCity();
        try {
            dataModelCity = gson.fromJson(response, DataModelCity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataModelCity;
    }

    // National code check digit: weighted sum of the first nine digits (weights 10..2) mod 11
    private boolean checkNationalCode(String nationalCode) {
        if (nationalCode.length() != 10)
            return false;

        // Ten identical digits, such as 1111111111, are rejected before the checksum is computed.
        if (allNumbersAreSame(nationalCode))
            return false;

        int baghimande = 0;
        int weight = 10;
        int sum = 0;

        // The loop below stops one short of the padded length, so it parses exactly the ten
        // original characters; any non-digit makes Integer.valueOf throw and the code is rejected.
        nationalCode = nationalCode + " ";

        ArrayList<Integer> temp = new ArrayList<>();

        for (int i = 0; i < nationalCode.length()-1; i++) {
            try {
                temp.add(Integer.valueOf(nationalCode.substring(i, i + 1)));
            } catch (Exception e) {
                return false;
            }
        }

        for (int i = 0; i < temp.size() - 1; i++) {
            Log.d("nc_debug", temp.get(i) + " * " + String.valueOf(weight));
            sum = sum + (temp.get(i) * weight);
            weight = weight - 1;
        }


        // Worked example for 1234567891: 1*10+2*9+3*8+4*7+5*6+6*5+7*4+8*3+9*2 = 210, and 210 % 11
        // = 1. A remainder below 2 is used as is, so the last digit must be 1. For 0000000132 the
        // sum is 9, which becomes 11-9 = 2.
        baghimande = sum % 11;
        Log.d("nc_debug", "baghimande: " + baghimande);

        if (baghimande >= 2)
            baghimande = 11 - baghimande;

        // temp.get(9) is the tenth digit, the only one left out of the weighted sum.
        return temp.get(9) == baghimande;
    }

    /**
     * Compares every character with the first; an empty string counts as not all the same.
     */
    private boolean allNumbersAreSame(String nationalCode) {
        if (nationalCode.isEmpty())
            return false;

        char firstChar = nationalCode.charAt(0);

        for (int i = 1; i < nationalCode.length(); i++) {
            char temp = nationalCode.charAt(i);
            if (temp != firstChar)
                return false;
        }
        return true;
    }

    /**
     * Sends the edited profile. success and status must both equal 1 to close the screen; any
     * other result shows an error toast and leaves the form open for another try.
     */
    private final class editUser extends AsyncTask<String, Void, JSONObject> {

        /**
         * These initializers run on the UI thread when the task is created, before doInBackground
         * runs on a worker thread, so the views are only read from the UI thread.
         */
        String Name = edtNameAndLastName.getText().toString();
        String NationalCode = edtNationalCode.getText().toString();
        String LicenseCode = edtCertificate.getText().toString();
        String LicenseValidDate = edtCertificateExpireDate.getText().toString();
        String LicenseIssueDate = edtCertificateIssueDate.getText().toString();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing())
            loadingDialog.showLoading();
        }


        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(EditClientInfoActivity.this);
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "edit_user");
            // The stored user id falls back to "-1" when none has been saved.
            hashMap.put("user_id", setting.getString("user_id", "-1"));
            hashMap.put("name", Name);
            // Empty texts are sent as the literal "null"; fillInfo treats that value as blank when
            // the profile is loaded again.
            hashMap.put("national_code", NationalCode.equals("") ? "null" : NationalCode);
            // stateId and cityId are read here on the worker thread, so -1 is sent when nothing
            // was picked.
            hashMap.put("state", String.valueOf(stateId));
            hashMap.put("city", String.valueOf(cityId));
            hashMap.put("license_code", LicenseCode.equals("") ? "null" : LicenseCode);
            hashMap.put("license_valid_date", LicenseValidDate.equals("") ? "null" : LicenseValidDate);
            hashMap.put("license_issue_date", LicenseIssueDate.equals("") ? "null" : LicenseIssueDate);

            try {
                // If the request throws, the empty JSONObject created above is returned.
                // onPostExecute then gets a JSONException from getInt("success") and shows the
                // error toast.
                jsonObject = apiAccess.makeHttpRequest(url, "POST", hashMap);
                Log.e("get_active_states", String.valueOf(jsonObject));

            } catch (Exception e) {
                Log.e("get_active_states", String.valueOf(e));
            }
            return jsonObject;
        }


        protected void onPostExecute(JSONObject response) {
            super.onPostExecute(response);
            loadingDialog.dismiss();

            try {
                // A null response closes only the loading dialog, with no message.
                if (response != null) {
                    if (response.getInt("success") == 1) {
                        if (response.getInt("status") == 1) {
                            Toast.makeText(getApplicationContext(), "ویرایش اطلاعات با موفقیت انجام شد.", Toast.LENGTH_LONG).show();
                            finish();
                        }else {
                            Toast.makeText(getApplicationContext(), "خطا در ویرایش اطلاعات", Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), "خطا در ویرایش اطلاعات", Toast.LENGTH_LONG).show();
                    }

                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "خطا در ویرایش اطلاعات", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Loads the state list once on start. If it is not empty, it also fetches cities when the
     * profile already has a cityId, so a pre-filled city name is resolved.
     */
    private final class getStates extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task shows the shared loading dialog on start and dismisses it when done.
            if (!isFinishing())
            loadingDialog.showLoading();
        }


        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(EditClientInfoActivity.this);
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "get_active_states");

            try {
                jsonObject = apiAccess.makeHttpRequest(url, "POST", hashMap);
                Log.e("get_active_states", String.valueOf(jsonObject));

            } catch (Exception e) {
                Log.e("get_active_states", String.valueOf(e));
            }
            return jsonObject;
        }


        protected void onPostExecute(JSONObject response) {
            super.onPostExecute(response);
            loadingDialog.dismiss();
            // Results that arrive after the activity has started finishing are ignored so no
            // toasts or fields are touched on a closing screen.
            if (!isFinishing()) {
                if (response != null) {
                    DataModelState dataModelState = getStates(response.toString());
                    // An empty list with success 1 leaves states null, so the state field stays
                    // inert and no cities are fetched.
                    if (dataModelState.getSuccess() == 1) {
                        if (dataModelState.getStates().size() > 0) {
                            states = dataModelState.getStates();
                            if (EditClientInfoActivity.this.cityId != -1) {
                                new getCities().execute();
                            }
                        }
                    } else {
                        Toast.makeText(EditClientInfoActivity.this, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }

    /**
     * Fetches cities for the current stateId, whether it came from the profile or from
     * onStateSelected, and sets the city field from the result.
     */
    private final class getCities extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing())
            loadingDialog.showLoading();
        }


        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(EditClientInfoActivity.this);
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("command", "get_active_cities");
            // stateId is read on the worker thread, so it uses the value set by the selection that
            // started this task.
            hashMap.put("state", String.valueOf(stateId));

            try {
                jsonObject = apiAccess.makeHttpRequest(url, "POST", hashMap);
                Log.e("get_active_cities", String.valueOf(jsonObject));

            } catch (Exception e) {
                Log.e("get_active_cities", String.valueOf(e));
            }
            return jsonObject;
        }


        protected void onPostExecute(JSONObject response) {
            super.onPostExecute(response);
            loadingDialog.dismiss();
            if (!isFinishing()) {
                if (response != null) {
                    DataModelCity dataModelCity = getCity(response.toString());
                    listPopupWindow = new ListPopupWindow(EditClientInfoActivity.this);
                    if (dataModelCity.getSuccess() == 1) {
                        if (dataModelCity.getCities().size() > 0) {
                            cities = dataModelCity.getCities();
                            // With no city yet, or after a different state was picked, the first
                            // city becomes the default selection, so submitting without opening
                            // the city dialog still sends a valid pair.
                            if (cityId == -1 || newStateAdded) {
                                cityId = cities.get(0).getId();
                                edtCity.setText(cities.get(0).getCity_name());
                            } else {
                                // Otherwise the existing cityId is looked up only to show its
                                // name; if no city in the list matches, the field text and cityId
                                // stay unchanged.
                                for (int i = 0; i < cities.size(); i++) {
                                    if (cityId == cities.get(i).getId()) {
                                        edtCity.setText(cities.get(i).getCity_name());
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(EditClientInfoActivity.this, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }
}
