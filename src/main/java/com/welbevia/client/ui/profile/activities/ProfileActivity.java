/*
 * Shows and edits the signed-in driver's profile: name, national code, state and city, licence
 * details and a list of vehicles. Driver info is fetched on every resume, and the success branch
 * fills the form and rebuilds the vehicle rows. State and city lists are loaded on demand and
 * picked in a dialog whose choices return through onStateSelected and onCitySelected. Those
 * callbacks update the shared stateId, cityId and newStateAdded fields, which the cities observer
 * then reads. The edit button first validates the form, then sends the edit request, whose success
 * stores the codes in Prefs and closes the screen.
 */
package com.welbevia.client.ui.profile.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityProfileBinding;
import com.welbevia.client.domain.model.City;
import com.welbevia.client.domain.model.State;
import com.welbevia.client.domain.model.Vehicle;
import com.welbevia.client.rayanActivation.DataModels.PersonalInfo;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowStatesAndCitiesFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.profile.ProfileViewModel;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.ui.vehicle.fragments.AlertVehicleDeleteFragment;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity implements AlertShowStatesAndCitiesFragment.OnStateCitySelect, AlertVehicleDeleteFragment.OnItemSelect {
    /**
     * The ViewModels are held here and fetched from ViewModelProvider in onCreate, so they survive
     * configuration changes while the binding is recreated.
     */
    ActivityProfileBinding binding;
    ProfileViewModel profileViewModel;
    VehicleViewModel vehicleViewModel;
    private String TAG = "ProfileActivityTAG";
    /**
     * Holds the error view returned by the last ERROR or CONNECTIVITY_ERROR result, so that the
     * next LOADING result can dismiss it before retrying.
     */
    private NoItem noItem;
    private PersonalInfo personalInfo;
    /**
     * These lists are cleared and refilled from each successful response. The same instances are
     * serialized for the picker and indexed by the vehicle row listeners.
     */
    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    private ArrayList<State> states = new ArrayList<>();
    private ArrayList<City> cities = new ArrayList<>();
    /**
     * A value of -1 means no state or city is selected. The edit request sends it as the string
     * "-1".
     */
    private int stateId = -1;
    private int cityId = -1;
    /**
     * Starts true because an empty national code field is accepted. Only the TextWatcher in
     * onCreate changes it, and checkFields reads it.
     */
    private boolean isNationCodeCorrect = true;
    /**
     * True when the user picks a state different from the current stateId. It makes the cities
     * observer default to the first city instead of restoring the saved cityId.
     */
    private boolean newStateAdded = false;
    /**
     * These keep the codes last loaded or submitted, so the edit-success observer can write the
     * same values to Prefs after the request returns.
     */
    private String nationalCode = "";
    private String drivingLicenseCode = "";
    private SharedPreferences setting;
    private int vehicleIdForDelete;
    @Inject
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initHeader();
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // setupObservers must run after both ViewModels exist. The first driver info request is
        // not made here but in onResume.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        vehicleViewModel = new ViewModelProvider(this).get(VehicleViewModel.class);

        setupObservers();

        binding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes are copied into the fields before editUser is called because the
                // success observer later saves those field values, not the current text.
                if (checkFields()) {
                    String fullName = binding.cetName.getText();
                    nationalCode = binding.cetNationalCode.getText();
                    drivingLicenseCode = binding.cetLicenceCode.getText();
                    String expireDate = binding.cetExpireDate.getText();
                    String issueDate = binding.cetIssueDate.getText();
                    profileViewModel.editUser(fullName, nationalCode, String.valueOf(stateId), String.valueOf(cityId), drivingLicenseCode, expireDate, issueDate);
                }
            }
        });

        binding.cetState.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // States are fetched only once. If the list is still empty, the click starts a
                // request, and the states observer opens the picker when it succeeds.
                if (states.size() > 0) {
                    showStatesAndCities("state");
                } else {
                    profileViewModel.getActiveStates();
                }
            }
        });

        binding.cetCity.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // The city picker needs a chosen state. If the cities for it have not been loaded
                // yet, the click does nothing.
                if (stateId != -1) {
                    if (cities.size() > 0) {
                        showStatesAndCities("city");
                    }
                } else {
                    UIHelper.showSnackBar(binding.getRoot(), "ابتدا استان را انتخاب کنید", SnackBarType.WARNING);
                }
            }
        });

        binding.cetExpireDate.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // Type 2 fills the expiry date and type 1 the issue date, as handled in
                // showPickerDialog's listener.
                showPickerDialog(2);
            }
        });

        binding.cetIssueDate.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                showPickerDialog(1);
            }
        });

        binding.cetNationalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // This local variable shadows the nationalCode field, so typing does not
                    // change the value that gets saved to Prefs.
                    String nationalCode = binding.cetNationalCode.getText().toString().trim();
                    if (nationalCode.length() == 0) {
                        isNationCodeCorrect = true;
                        binding.tvNationalCodeError.setVisibility(View.GONE);
                    } else if (nationalCode.length() == 10) {
                        if (checkNationalCode(nationalCode)) {
                            //کد ملی صحیح هست
                            isNationCodeCorrect = true;
                            binding.tvNationalCodeError.setVisibility(View.GONE);
                        } else {
                            //کد ملی غلط است
                            isNationCodeCorrect = false;
                            binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                            binding.tvNationalCodeError.setText("کد ملی صحیح نیست!");
                        }
                    } else {
                        //لطفا کد ملی صحیح را وارد کنید
                        isNationCodeCorrect = false;
                        binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                        binding.tvNationalCodeError.setText("کد ملی صحیح نیست!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Validates a 10-digit national code with a weighted mod-11 check digit. For example, for
     * "1234567891" the first nine digits weighted 10 down to 2 give
     * 10+18+24+28+30+30+28+24+18=210. Then 210 % 11 = 1, which is below 2 and stays 1, and that
     * matches the last digit, so the code passes.
     */
    private boolean checkNationalCode(String nationalCodee) {
        if (nationalCodee.length() != 10) {
            return false;
        }
        // Repeated-digit codes such as "1111111111" are rejected up front, whatever their checksum
        // gives.
        if (allNumbersAreSame(nationalCodee)) {
            return false;
        }
        // The appended space makes temp.length()-1 equal 10, so the loop below parses exactly the
        // ten characters of the input. Any non-digit makes Integer.valueOf throw, and the method
        // then returns false.
        String temp = nationalCodee + " ";

        ArrayList<Integer> replyArray = new ArrayList<>();
        for (int i = 0; i < temp.length() - 1; i++) {
            try {
                replyArray.add(Integer.valueOf(temp.substring(i, i + 1)));
            } catch (Exception e) {
                // بعد از ده رقم اعداد اعشار یا حرف باشند خروجی غلط خواهد داد برای جلوگیری از توقف برنامه
                // false برفرستد
                return false;
            }
        }
        int sum = 0;
        int a = 10;
        // Only the first nine digits go into the sum. The weight a starts at 10 and decreases
        // after each use, so the ninth digit gets weight 2.
        for (int i = 0; i < replyArray.size() - 1; i++) {
            Log.d("mojtaba", replyArray.get(i) + " * " + String.valueOf(a));
            sum += replyArray.get(i) * a--;
        }
        int b = sum % 11;
        Log.d("mojtaba", "baghimande: " + b);
        // Remainders 0 and 1 are used as the check digit directly, while a remainder r of 2 or
        // more becomes 11-r. For example, a sum of 101 gives remainder 2 and so a check digit of
        // 9.
        if (b >= 2) {
            b = 11 - b;
        }
        if (replyArray.get(9) == b) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares characters rather than parsed digits, so it works on any string. A single-character
     * string counts as all the same.
     */
    private boolean allNumbersAreSame(String number) {
        if (number.isEmpty()) {
            return false; // Empty string is not considered as containing all same numbers
        }

        char firstChar = number.charAt(0);

        for (int i = 1; i < number.length(); i++) {
            if (number.charAt(i) != firstChar) {
                return false;
            }
        }

        return true;
    }

    private void setFont() {

    }

    /**
     * Opens a Persian calendar picker in a bottom sheet. The chosen date is written as
     * year/month/day with no zero padding of month or day. The log lines that follow only print
     * the selection in other forms.
     */
    private void showPickerDialog(int type) {
        new PersianDatePickerDialog(this)
                .setPositiveButtonString("تایید")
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
                        if (type == 1) {
                            binding.cetIssueDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                        } else {
                            binding.cetExpireDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                        }
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getTimestamp() / 1000);
                        Log.d(TAG, "onDateSelected: " + CalendarUtils.getTimeStamp());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getGregorianDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianLongDate());
                        Log.d(TAG, "onDateSelected: " + persianPickerDate.getPersianMonthName());
                        Log.d(TAG, "onDateSelected: " + PersianCalendarUtils.isPersianLeapYear(persianPickerDate.getPersianYear()));
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .show();
    }

    private void showStatesAndCities(String type) {
        // The dialog receives the list as a Gson JSON string plus the "state" or "city" type. The
        // activity implements the dialog's callback interface, which is how choices come back to
        // onStateSelected and onCitySelected.
        AlertShowStatesAndCitiesFragment.getInstance(type.equals("state") ? new Gson().toJson(states) : new Gson().toJson(cities), type).show(getSupportFragmentManager(), null);
    }

    private void showNoMore(String description) {
        NoItem noItem = NoItem.newInstance(binding.rl, this);
        noItem.setTitle("خطا در دریافت اطلاعات");
        noItem.setDescription(description);
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileViewModel.getDriverInfo();
                noItem.dismiss();
            }
        });
        noItem.show();
    }

    private void initHeader() {
        binding.layoutHeader.tvTitle.setText("اطلاعات کاربری");
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button in the custom header behaves the same as the system back action.
                onBackPressed();
            }
        });
    }

    private void setupObservers() {
        // Handles each driver info request, from onResume, a retry or after a vehicle is deleted.
        // LOADING hides the form and the edit button until a result arrives.
        profileViewModel.getDriverInfoData().observe(this, (result -> {
            switch (result.getStatus()) {
                case LOADING:
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    binding.sv.setVisibility(View.GONE);
                    binding.btnEdit.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    binding.btnEdit.setVisibility(View.VISIBLE);
                    // Name and mobile are always overwritten. The optional fields below are only
                    // set when non-null, so a null value leaves the field text and the stored id
                    // or code as they were.
                    binding.cetName.setText(result.getData().getUser().getName());
                    if (result.getData().getUser().getNationalCode() != null) {
                        nationalCode = result.getData().getUser().getNationalCode();
                        binding.cetNationalCode.setText(result.getData().getUser().getNationalCode());
                    }
                    binding.cetMobile.setText(result.getData().getUser().getMobile());
                    if (result.getData().getUser().getState() != null) {
                        stateId = result.getData().getUser().getState().getId();
                        binding.cetState.setText(result.getData().getUser().getState().getStateName());
                    }
                    if (result.getData().getUser().getCity() != null) {
                        cityId = result.getData().getUser().getCity().getId();
                        binding.cetCity.setText(result.getData().getUser().getCity().getCityName());
                    }
                    if (result.getData().getUser().getLicenseCode() != null) {
                        drivingLicenseCode = result.getData().getUser().getLicenseCode();
                        binding.cetLicenceCode.setText(result.getData().getUser().getLicenseCode());
                    }
                    if (result.getData().getUser().getLicenseValidDate() != null) {
                        binding.cetExpireDate.setText(result.getData().getUser().getLicenseValidDate());
                    }
                    if (result.getData().getUser().getLicenseIssueDate() != null) {
                        binding.cetIssueDate.setText(result.getData().getUser().getLicenseIssueDate());
                    }
                    // Both the list and the container are emptied first. Otherwise every resume or
                    // delete refresh would add the vehicle rows a second time.
                    vehicles.clear();
                    vehicles.addAll(result.getData().getUser().getVehicles());

                    binding.llVehicles.removeAllViews();

                    for (int i = 0; i < vehicles.size(); i++) {
                        View view = getLayoutInflater().inflate(R.layout.adapter_vehicle_info, binding.llVehicles, false);
                        TextView tvVehicleBrandModel = view.findViewById(R.id.tvVehicleBrandModel);
                        TextView tvVehicleTag1 = view.findViewById(R.id.tv_value_vehicle_tag_p1);
                        TextView tvVehicleTag2 = view.findViewById(R.id.tv_value_vehicle_tag_p2);
                        TextView tvVehicleTag3 = view.findViewById(R.id.tv_value_vehicle_tag_p3);
                        TextView tvVehicleTag4 = view.findViewById(R.id.tv_value_vehicle_tag_p4);
                        ImageView imgDelete = view.findViewById(R.id.btnDelete);
                        ImageView imgArrow = view.findViewById(R.id.imgArrow);
                        CircleImageView imgRdip = view.findViewById(R.id.imgRdip);
                        RelativeLayout rlVehicleInfo = view.findViewById(R.id.rl_vehicle_info);
                        if (vehicles.get(i).isActive()) {
                            imgRdip.setVisibility(View.VISIBLE);
                        } else {
                            imgRdip.setVisibility(View.GONE);
                        }
                        // Deleting is hidden when only one vehicle exists, so the delete sheet
                        // cannot be opened for the last remaining vehicle.
                        if (vehicles.size() == 1) {
                            imgDelete.setVisibility(View.GONE);
                        } else {
                            imgDelete.setVisibility(View.VISIBLE);
                        }
                        // finalI captures the loop index for the listeners. They read vehicles at
                        // click time, so they use whatever the list holds then.
                        int finalI = i;
                        imgDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAlertDeleteVehicleSheet(vehicles.get(finalI).getId(), vehicles.get(finalI).getModel().getName());
                            }
                        });

                        rlVehicleInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the vehicle screen with operation status 2, the vehicle id
                                // and the current vehicle count. onResume refetches driver info
                                // when that screen returns.
                                Intent intent = new Intent(ProfileActivity.this, VehicleActivity.class);
                                intent.putExtra("operation_status", 2);
                                Log.d(TAG, "vehicleIdddd : " + vehicles.get(finalI).getId());
                                intent.putExtra("vehicle_id", vehicles.get(finalI).getId());
                                intent.putExtra("vehicles_length", vehicles.size());

                                startActivity(intent);
                            }
                        });

                        tvVehicleBrandModel.setText(vehicles.get(i).getBrand().getName() + "/" + vehicles.get(i).getModel().getName());
                        // The plate is stored as one string of four parts separated by "@", for
                        // example "a@b@c@d". Indexes 0 to 3 are read directly, so the string must
                        // contain at least three "@" characters.
                        String[] tags = vehicles.get(i).getVehicleTag().split("@");
                        tvVehicleTag1.setText(tags[0]);
                        tvVehicleTag2.setText(tags[1]);
                        tvVehicleTag3.setText(tags[2]);
                        tvVehicleTag4.setText(tags[3]);
                        binding.llVehicles.addView(view);
                    }


                    break;
                case ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.GONE);
                    binding.btnEdit.setVisibility(View.GONE);
                    // The returned view is saved in noItem so the LOADING branch can dismiss it.
                    // Retry simply repeats the driver info request.
                    noItem = UIHelper.showApiErrorView(
                            binding.getRoot(),
                            this,
                            result.getErrorMessage(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    profileViewModel.getDriverInfo();
                                }
                            });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.GONE);
                    binding.btnEdit.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(
                            binding.getRoot(),
                            this,
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    profileViewModel.getDriverInfo();
                                }
                            });
                    break;
            }
        }));

        // When the user already has a city, the cities for the current stateId are fetched right
        // away. The loading dialog then stays up until the cities observer dismisses it, and the
        // state picker opens either way.
        profileViewModel.getStatesData().observe(this, (result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    states.clear();
                    if (result.getData().getStates().size() > 0) {
                        states.addAll(result.getData().getStates());
                        if (cityId != -1) {
                            profileViewModel.getActiveCities(stateId);
                        } else {
                            loadingDialog.dismiss();
                        }
                        showStatesAndCities("state");
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
            }
        }));

        // After a successful load, the saved city name is restored when the state is unchanged. If
        // the state was changed or no city was set, cityId and the city field switch to the first
        // city in the list. For example, moving from a state to a different one selects that
        // state's first city automatically.
        profileViewModel.getCitiesData().observe(this, (result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    cities.clear();
                    if (result.getData().getCities().size() > 0) {
                        cities.addAll(result.getData().getCities());
                        Log.d(TAG, "setupObservers: newStateAdded " + newStateAdded);
                        if (cityId != -1 && !newStateAdded) {
                            for (int i = 0; i < cities.size(); i++) {
                                if (cityId == cities.get(i).getId()) {
                                    binding.cetCity.setText(cities.get(i).getCityName());
                                    break;
                                }
                            }

                        } else {
                            cityId = cities.get(0).getId();
                            binding.cetCity.setText(cities.get(0).getCityName());
                        }
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
            }
        }));

        // The button shows its own progress instead of the shared loading dialog. On success the
        // codes kept in the fields are written to Prefs and the activity finishes, so the profile
        // is not shown again with stale data.
        profileViewModel.getEditUserData().observe(this, (result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnEdit.startLoading();
                    break;
                case SUCCESS:
                    Prefs.setNationalCode(nationalCode);
                    Prefs.setDrivingLicenseCode(drivingLicenseCode);
                    Toast.makeText(ProfileActivity.this, result.getData().getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case ERROR:
                    binding.btnEdit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnEdit.stopLoading();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        }));

        // A successful delete triggers a full driver info refetch, and its SUCCESS branch rebuilds
        // the vehicle rows without the deleted vehicle.
        vehicleViewModel.getDeleteVehicleData().observe(this, (result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), "خودرو حذف شد", SnackBarType.INFO);
                    profileViewModel.getDriverInfo();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
            }
        }));
    }

    /**
     * Fetching here rather than in onCreate reloads the profile every time the screen becomes
     * visible, such as after returning from VehicleActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        profileViewModel.getDriverInfo();
    }

    /**
     * Blocks submission when a state is set but no city is, or when the national code has failed
     * validation. An empty national code passes because isNationCodeCorrect stays true for it.
     */
    private boolean checkFields() {
        if (stateId != -1 && cityId == -1) {
            UIHelper.showSnackBar(binding.getRoot(), "استان انتخاب شده است لطفا شهر را نیز انتخاب کنید", SnackBarType.WARNING);
            return false;
        } else if (!isNationCodeCorrect) {
            UIHelper.showSnackBar(binding.getRoot(), "کد ملی اشتباه است", SnackBarType.WARNING);
            return false;
        }
        return true;
    }

    @Override
    public void onStateSelected(String stateName, int stateId) {
        binding.cetState.setText(stateName);
        // newStateAdded is worked out before stateId is overwritten. Picking the same state again
        // keeps the saved city, while a new state makes the cities observer select that state's
        // first city.
        if (this.stateId == stateId) {
            newStateAdded = false;
        } else {
            newStateAdded = true;
        }
        this.stateId = stateId;
        profileViewModel.getActiveCities(stateId);
    }

    @Override
    public void onCitySelected(String cityName, int cityId) {
        binding.cetCity.setText(cityName);
        // Only cityId changes here, and the value is sent with the next edit request.
        this.cityId = cityId;
    }

    private void showAlertDeleteVehicleSheet(int vehicleId, String model) {
        AlertVehicleDeleteFragment.getInstance(vehicleId, model).show(getSupportFragmentManager(), null);
    }


    @Override
    public void onDelete(int vehicleId) {
        // Called from the delete confirmation sheet with the id passed to
        // showAlertDeleteVehicleSheet. The result arrives through the delete observer.
        vehicleViewModel.deleteVehicle(vehicleId);
    }
}
