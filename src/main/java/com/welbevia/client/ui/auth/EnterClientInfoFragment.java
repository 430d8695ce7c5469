/*
 * Collects a client's name, car brand, model and year, and a four-part plate, then submits them
 * with the mobile number from otpView through AuthViewModel. Car lists come from VehicleViewModel.
 * The observers in setupObservers cache them in lists, and showCars displays them in
 * AlertShowCarsFragment, which reports picks back through the OnCarSelect callbacks that set the
 * ids and field text. Each field's text watcher sets an integer flag. check_btn_st enables submit
 * only when all eight flags are 1, and any watcher that finds a bad or empty value calls
 * btn_inactive. A successful submit stores the name and plate in Prefs and replaces the activity
 * with MiniDashboardActivity.
 */
package com.welbevia.client.ui.auth;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentEnterClientInfoBinding;
import com.welbevia.client.domain.model.Brand;
import com.welbevia.client.domain.model.Model;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this fragment through its Hilt_ base class, and the OnCarSelect interface lets the
 * car picker dialog hand the chosen brand, model or year back to it.
 */
@AndroidEntryPoint
public class EnterClientInfoFragment extends Hilt_EnterClientInfoFragment implements AlertShowCarsFragment.OnCarSelect {
    /**
     * Assigned in onCreateView; every watcher, click listener and observer reaches the views
     * through it.
     */
    FragmentEnterClientInfoBinding binding;
    ListPopupWindow listPopupWindow;
    /**
     * Created in onViewCreated, shown on LOADING of the brand, model and year requests and
     * dismissed on every other status.
     */
    LoadingDialog loadingDialog;
    private View view;
    private AuthViewModel viewModel;
    private VehicleViewModel vehicleViewModel;
    /**
     * Captured when submit is tapped, so the SUCCESS handler stores the values that were sent
     * rather than whatever the fields hold when the response arrives.
     */
    private String name, vehicleTag;
    private static final String TAG = EnterClientInfoFragment.class.getName();
    /**
     * Field flags: 0 means not yet valid and 1 means valid. Watchers set them to 1, and the name,
     * plate and year watchers set them back to 0 when their field no longer holds a valid value.
     * btn_inactive clears only btn_submit_state.
     */
    private int et_name_st = 0;
    private int et_vehicle_st = 0, et_tag_p1_st = 0, et_tag_p2_st = 0, et_tag_p3_st = 0, et_tag_p4_st = 0;
    /**
     * Mirrors whether submit looks active; the click handler ignores taps while it is false.
     */
    private boolean btn_submit_state = false;
    /**
     * Car field flags, also required by check_btn_st; brand and model are set to 1 on any
     * non-empty text, and only the year watcher sets its flag back to 0.
     */
    private int cetCarBrandSt = 0, cetCarModelSt = 0, cetCarYearSt = 0;
    /**
     * Replaced on each brand SUCCESS; the brand field opens the picker only when this list is
     * non-empty.
     */
    private ArrayList<Brand> carBrands = new ArrayList<>();
    /**
     * Cleared on every model response and on model errors, so a non-empty list always belongs to
     * the current brandId.
     */
    private ArrayList<Model> carModels = new ArrayList<>();
    private ArrayList<String> carYears = new ArrayList<>();
    /**
     * 0 means no brand picked yet, so tapping the model field shows a warning instead of loading
     * models; modelId plays the same role for the year field.
     */
    private int brandId = 0;
    private int modelId = 0;
    /**
     * True only when the model field was tapped while no models were cached, so the models
     * observer opens the picker once they arrive; a brand pick sets it false so models load
     * without a picker.
     */
    private boolean showCarModels = false;
    private SharedPreferences setting;

    public static EnterClientInfoFragment newInstance() {
        return new EnterClientInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // are kept across configuration changes but not shared with the activity.
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        vehicleViewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentEnterClientInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the activity as its context, so it is built here, once the fragment is attached,
        // and not in a field initializer.
        loadingDialog = new LoadingDialog(requireActivity());
        binding.rlHeader.tvTitle.setText("ثبت نام در برنامه");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        // Observers are registered before getCarBrands is called at the end of this method, so the
        // brand request's LOADING and result states reach the dialog and the cache.
        setupObservers();

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty name hides the error, clears the flag and disables submit. Three or more
                // trimmed characters set the flag. One or two, as in "Al", show the error and
                // disable submit.
                try {
                    String cetName = binding.edtName.getText().toString().trim();
                    if (cetName.length() == 0) {
                        et_name_st = 0;
                        btn_inactive();
                        binding.tvNameError.setVisibility(View.GONE);
                    } else if (cetName.length() > 2) {
                        et_name_st = 1;
                        check_btn_st();
                        binding.tvNameError.setVisibility(View.GONE);
                    } else {
                        binding.tvNameError.setVisibility(View.VISIBLE);
                        binding.tvNameError.setText("نام حداقل 3 کاراکتر باید باشد");
                        et_name_st = 0;
                        btn_inactive();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Non-empty text sets the flag; emptying the field leaves the flag and the
                    // button as they are.
                    String cetVehicle = binding.edtVehicleBrand.getText().toString().trim();
                    if (cetVehicle.length() != 0) {
                        cetCarBrandSt = 1;
                        check_btn_st();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same as the brand watcher: only non-empty text is acted on.
                    String cetVehicle = binding.edtVehicleModel.getText().toString().trim();
                    if (!cetVehicle.isEmpty()) {
                        cetCarModelSt = 1;
                        check_btn_st();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtCarYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Emptied text, for example when a new model clears the year, resets the flag
                    // and greys out submit until a year is picked again.
                    String cetCarYear = binding.edtCarYear.getText().toString().trim();
                    if (!cetCarYear.isEmpty()) {
                        cetCarYearSt = 1;
                        check_btn_st();
                    } else {
                        cetCarYearSt = 0;
                        btn_inactive();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleTagP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Part one is valid only at exactly two trimmed characters: "12" passes and
                    // moves focus to part two, while "1" or "123" shows the error. All four parts
                    // share tvVehicleTagError, so the part edited last decides what it shows.
                    String vehicleTagP1 = binding.edtVehicleTagP1.getText().toString().trim();
                    if (vehicleTagP1.length() == 0) {
                        et_tag_p1_st = 0;
                        btn_inactive();
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                    } else if (vehicleTagP1.length() == 2) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        et_tag_p1_st = 1;
                        check_btn_st();
                        binding.edtVehicleTagP2.requestFocus();
                    } else {
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت اول پلاک صحیح نیست");
                        et_tag_p1_st = 0;
                        btn_inactive();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleTagP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Part two is valid only at exactly one character; focus then moves to part
                    // three.
                    String vehicleTagP2 = binding.edtVehicleTagP2.getText().toString().trim();
                    if (vehicleTagP2.length() == 0) {
                        et_tag_p2_st = 0;
                        btn_inactive();
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                    } else if (vehicleTagP2.length() == 1) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        et_tag_p2_st = 1;
                        check_btn_st();
                        binding.edtVehicleTagP3.requestFocus();
                    } else {
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت دوم پلاک صحیح نیست");
                        et_tag_p2_st = 0;
                        btn_inactive();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleTagP2.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {

            }
        });

        binding.edtVehicleTagP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Part three is valid only at exactly three characters, as in "345"; focus
                    // then moves to part four.
                    String vehicleTagP3 = binding.edtVehicleTagP3.getText().toString().trim();
                    if (vehicleTagP3.length() == 0) {
                        et_tag_p3_st = 0;
                        btn_inactive();
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                    } else if (vehicleTagP3.length() == 3) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        et_tag_p3_st = 1;
                        check_btn_st();
                        binding.edtVehicleTagP4.requestFocus();
                    } else {
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت سوم پلاک صحیح نیست");
                        et_tag_p3_st = 0;
                        btn_inactive();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.edtVehicleTagP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Part four is valid only at exactly two characters; as the last part, it
                    // moves focus nowhere.
                    String vehicleTagP4 = binding.edtVehicleTagP4.getText().toString().trim();
                    if (vehicleTagP4.length() == 0) {
                        et_tag_p4_st = 0;
                        btn_inactive();
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                    } else if (vehicleTagP4.length() == 2) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        et_tag_p4_st = 1;
                        check_btn_st();
                    } else {
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت چهارم پلاک صحیح نیست");
                        et_tag_p4_st = 0;
                        btn_inactive();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With parts "12", "b", "345" and "67" the plate becomes "12@b@345@67"; nothing is
                // sent unless check_btn_st last enabled the button.
                if (btn_submit_state) {
                    name = binding.edtName.getText().toString().trim();
                    // the four plate parts are sent joined with '@'
                    vehicleTag = binding.edtVehicleTagP1.getText().toString().trim() + "@" + binding.edtVehicleTagP2.getText().toString().trim()
                            + "@" + binding.edtVehicleTagP3.getText().toString().trim() + "@" + binding.edtVehicleTagP4.getText().toString().trim();
                    String mobile = binding.otpView.getText().toString().trim();
                    String year = binding.edtCarYear.getText();
                    // brandId and modelId come from the picker callbacks and the models observer,
                    // not from the field text.
                    viewModel.submitClientInfo(name, brandId, modelId, mobile, vehicleTag, year);
                }
            }
        });

        binding.edtVehicleBrand.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // Taps before the brand list has loaded do nothing.
                if (carBrands.size() > 0) {
                    showCars("brand");
                }
            }
        });

        binding.edtVehicleModel.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                if (brandId == 0) {
                    UIHelper.showSnackBar(binding.getRoot(), "برند خودروی خود را انتخاب نمایید", SnackBarType.WARNING);
                } else {
                    if (carModels.size() > 0) {
                        showCars("models");
                    } else {
                        // Lets the models observer open the picker once this fetch succeeds.
                        showCarModels = true;
                        vehicleViewModel.getCarModels(brandId);
                    }
                }
            }
        });

        binding.edtCarYear.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                if (modelId == 0) {
                    UIHelper.showSnackBar(binding.getRoot(), "مدل خودرو انتخاب نشده است.", SnackBarType.WARNING);
                } else {
                    // Years are fetched again on every tap, and the years observer opens the
                    // picker once they arrive.
                    vehicleViewModel.getCarYears(modelId);
                }
            }
        });

        // Brands are requested once for each created view; the observer caches them without
        // showing the picker.
        vehicleViewModel.getCarBrands();
    }

    private void setupObservers() {
        // LOADING puts the button into its loading state, and ERROR or CONNECTIVITY_ERROR take it
        // out again; SUCCESS leaves it loading because the activity is about to close.
        viewModel.getSubmitClientInfoData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case LOADING:
                    binding.btnSubmit.startLoading();
                    break;
                case SUCCESS:
                    // Uses the name and plate captured at click time; the ECU filters and
                    // specialities are stored only when the response includes them.
                    Prefs.setUserName(name);
                    Prefs.setVehicleTag(vehicleTag);
                    if (response.getData().getEcuTypeFilters() != null)
                        Prefs.setEcuTypeFilters(response.getData().getEcuTypeFilters());
                    if (response.getData().getSpecialities() != null)
                        Prefs.setSpecialities(response.getData().getSpecialities());

                    startActivity(new Intent(getActivity(), MiniDashboardActivity.class));
                    // Finishing the activity removes this sign-up screen from the back stack, so
                    // back does not return to it from the dashboard.
                    requireActivity().finish();
                    break;
                case ERROR:
                    binding.btnSubmit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), response.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnSubmit.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

        // Each SUCCESS replaces the whole cached brand list; no picker opens here, only from the
        // brand field's click.
        vehicleViewModel.getCarBrandsData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    carBrands.clear();
                    carBrands.addAll(response.getData().getBrands());
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), response.getErrorMessage(), SnackBarType.ERROR);
                    loadingDialog.dismiss();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    loadingDialog.dismiss();
                    break;
            }
        });

        vehicleViewModel.getCarModelsData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    carModels.clear();
                    // An empty list leaves carModels empty but keeps the earlier modelId and model
                    // text.
                    if (!response.getData().getCarModels().isEmpty()) {
                        Log.d(TAG, "setupObservers: ffadf");
                        carModels.addAll(response.getData().getCarModels());
                        // The first model is preselected, and the year is cleared because it
                        // belonged to the previous model. Clearing the year text also resets
                        // cetCarYearSt through its watcher.
                        modelId = carModels.get(0).getId();
                        Log.e(TAG, "car name -> " + carModels.get(0).getName());
                        // Setting the name fires the model watcher, which sets cetCarModelSt to 1;
                        // clearing the year then resets cetCarYearSt and greys out submit.
                        binding.edtVehicleModel.setText(carModels.get(0).getName());
                        binding.edtCarYear.setText("");
                        if (showCarModels) {
                            showCars("models");
                        }
                    }
                    break;
                case ERROR:
                    // On failure both texts and the cache are cleared. Clearing the year resets
                    // its flag and keeps submit grey, even though the model watcher does not reset
                    // its own flag.
                    UIHelper.showSnackBar(binding.getRoot(), response.getErrorMessage(), SnackBarType.ERROR);
                    loadingDialog.dismiss();
                    binding.edtCarYear.setText("");
                    binding.edtVehicleModel.setText("");
                    carModels.clear();
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    loadingDialog.dismiss();
                    binding.edtCarYear.setText("");
                    binding.edtVehicleModel.setText("");
                    carModels.clear();
                    break;
            }
        });

        vehicleViewModel.getCarYearsData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    carYears.clear();
                    // The cache is replaced and the picker opens at once, since only a tap on the
                    // year field requests years.
                    carYears.addAll(response.getData().getYearsWithGeorgian());
                    showCars("year");
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), response.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    /**
     * The chosen list is serialized with Gson and passed to the dialog together with the type key.
     * Any key other than "brand" or "models" sends the years list, so "year" reaches the last
     * branch.
     */
    private void showCars(String carSetType) {
        AlertShowCarsFragment.getInstance(
                carSetType.equals("brand") ?
                        new Gson().toJson(carBrands) : carSetType.equals("models") ?
                        new Gson().toJson(carModels) : new Gson().toJson(carYears),
                carSetType
        ).show(getChildFragmentManager(), null);
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Any exception gives false, for example requireActivity throwing when the fragment is
     * detached.
     */
    public boolean isConnected() {
        boolean connected;
        try {

            ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            connected = false;
        }
        return connected;
    }

    /**
     * Only enables the button and never disables it, so a watcher reporting a valid value cannot
     * turn submit off. If every flag is 1 except et_tag_p4_st, typing "67" into part four enables
     * it.
     */
    public void check_btn_st() {
        if (et_name_st == 1 && cetCarBrandSt == 1 && cetCarModelSt == 1 && cetCarYearSt == 1
                && et_tag_p1_st == 1 && et_tag_p2_st == 1 && et_tag_p3_st == 1 && et_tag_p4_st == 1) {
            binding.btnSubmit.setButtonClickable(true);
            binding.btnSubmit.setCustomBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button1));
            btn_submit_state = true;
        }
    }

    /**
     * Leaves every field flag untouched, so the next check_btn_st call turns submit back on once
     * all flags are 1.
     */
    public void btn_inactive() {
        binding.btnSubmit.setButtonClickable(false);
        binding.btnSubmit.setCustomBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button_gray));
        btn_submit_state = false;
    }

    @Override
    public void onCarBrandSelected(String carBrandName, int brandId) {
        binding.edtVehicleBrand.setText(carBrandName);
        this.brandId = brandId;
        showCarModels = false;
        vehicleViewModel.getCarModels(brandId);
    }

    @Override
    public void onCarModelSelected(String carModelName, int modelId) {
        binding.edtVehicleModel.setText(carModelName);
        this.modelId = modelId;
        binding.edtCarYear.setText("");
    }

    @Override
    public void onCarYearSelected(String year) {
        // The year watcher sets cetCarYearSt, and if every other flag is already 1 it enables
        // submit.
        binding.edtCarYear.setText(year);
    }
}
