/*
 * Collects a new vehicle's brand, model, production year, four-part plate, VIN, chassis and motor
 * numbers and passes them to VehicleViewModel.addVehicle. The choices are fetched in a chain
 * through the view model. Brands load when the view is created, picking a brand requests its
 * models, and tapping the year field requests years for the chosen model. Each LiveData observer
 * fills a list, which AlertShowCarsFragment displays before calling back into the OnCarSelect
 * methods. Text watchers set per-field flags, and check_btn_st and btn_inactive switch the add
 * button, whose clicks do nothing unless btnAddVehicleState is true. barcodeEvent messages on the
 * default EventBus, received between onStart and onStop, either start a scan or fill the VIN
 * field.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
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
import com.google.zxing.integration.android.IntentIntegrator;
import com.welbevia.client.R;
import com.welbevia.client.bus.barcodeEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.databinding.FragmentAddVehicleBinding;
import com.welbevia.client.domain.model.Brand;
import com.welbevia.client.domain.model.Model;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class AddVehicleFragment extends Hilt_AddVehicleFragment implements AlertShowCarsFragment.OnCarSelect {

    /**
     * Log tag used by the debug lines in the VIN drawable click and in onbarcodeEvent.
     */
    private static final String TAG = "EcuConnectionFragment";
    /**
     * Request code set on the scan intent in scan_barcode. The integrator is built from the
     * activity, so the scan result is delivered to that activity.
     */
    private static final int REQUEST_CODE_SCAN = 121;

    @Inject
    AppDatabase appDatabase;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes but is not shared with the host activity.
     */
    private VehicleViewModel viewModel;
    private View view;
    private FragmentAddVehicleBinding binding;
    private NoItem noItem;
    private LoadingDialog loadingDialog;
    /**
     * Filled from the brands observer; each SUCCESS clears it and adds the new list, and showCars
     * serializes it for the picker.
     */
    private ArrayList<Brand> carBrands = new ArrayList<>();
    private ArrayList<Model> carModels = new ArrayList<>();
    private ArrayList<String> years = new ArrayList<>();
    /**
     * Zero means no brand or model has been chosen yet. The model and year click handlers test for
     * zero before issuing any request, and the add button sends both ids as decimal strings.
     */
    private int brandId = 0;
    private int modelId = 0;
    private String rdipEcuIdsJson = "";
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    private int activeEcuId;
    /**
     * One flag per required field. Each is 0 until its field passes its check, then 1. The plate
     * and year flags go back to 0 when their field becomes empty or invalid, so check_btn_st
     * re-enables the button only while all of them are 1.
     */
    private int cetCarBrandSt = 0,
            cetCarModelSt = 0,
            cetCarYearSt = 0,
            cetCarTagP1st = 0,
            cetCarTagP2st = 0,
            cetCarTagP3st = 0,
            cetCarTagP4st = 0;
    private boolean btnAddVehicleState = false;
    /**
     * True only when the model list was requested by tapping the model field, so its SUCCESS opens
     * the picker. A brand pick sets it to false, so models are pre-filled without a picker.
     */
    private boolean showCarModels = false;
    ListPopupWindow listPopupWindow;
    /**
     * Read from the arguments in onViewCreated; it stays 0 when the fragment was built with the
     * no-argument newInstance.
     */
    int ecuId;
    int forEnableVehicle;

    public AddVehicleFragment() {
    }

    /**
     * The id goes into the arguments Bundle under the key "ecuId", so it is still present when the
     * system recreates the fragment.
     */
    public static AddVehicleFragment newInstance(int ecuId) {
        AddVehicleFragment fragment = new AddVehicleFragment();
        Bundle args = new Bundle();
        args.putInt("ecuId", ecuId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the arguments null, so ecuId keeps its default of 0.
     */
    public static AddVehicleFragment newInstance() {
        return new AddVehicleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so onViewCreated can attach observers and
        // issue the brand request straight away.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because every listener and observer reaches its views through this
        // binding.
        binding = FragmentAddVehicleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the observers are attached, because the brand observer calls showLoading on
        // this dialog in its LOADING state.
        loadingDialog = new LoadingDialog(requireActivity());
        // Observers are registered before getCarBrands is called, so the loading and result states
        // of the first brand request reach the brand observer.
        setupObservers();
        viewModel.getCarBrands();
        binding.rlHeader.tvTitle.setText("افزودن خودرو");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(requireActivity(), SupportActivity.class);
                startActivity(intent);
            }
        });
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            this.ecuId = getArguments().getInt("ecuId");
        }
        binding.btnAddVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is also made unclickable through setButtonClickable, but this flag is
                // the guard the click handler itself checks; check_btn_st sets it and btn_inactive
                // clears it.
                if (btnAddVehicleState){
                    // Plate parts are joined with '@'
                    String tagPlate=
                            binding.edtVehicleTagP1.getText()+"@"+
                                    binding.edtVehicleTagP2.getText()+"@"+
                                    binding.edtVehicleTagP3.getText()+"@"+
                                    binding.edtVehicleTagP4.getText();
                    String VinNum = binding.edtVin.getText();
                    String ChassisNum = binding.edtShasi.getText();
                    String MotorNum = binding.edtMotor.getText();
                    String ModelTitle = binding.edtCarModel.getText();
                    String BrandTitle = binding.edtCarBrand.getText();
                    String ProductYear = binding.edtCarYear.getText();
                    // With plate parts 12, a single letter, 345 and 67, tagPlate becomes
                    // 12@letter@345@67. The brand and model ids go as strings such as "7",
                    // alongside the titles read from the fields.
                    viewModel.addVehicle(tagPlate,VinNum,ChassisNum,MotorNum,BrandTitle,ModelTitle,String.valueOf(brandId),String.valueOf(modelId),ProductYear);
                }
            }
        });

        binding.edtCarBrand.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // Until the first brand SUCCESS fills carBrands, tapping the brand field does
                // nothing.
                if (carBrands.size() > 0) {
                    showCars("brand");
                }
            }
        });
        binding.edtCarModel.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // There are three cases: no brand yet gives a warning, a loaded model list opens
                // the picker at once, and an empty list is requested with showCarModels set so the
                // observer opens the picker when the models arrive.
                if (brandId == 0) {
                    UIHelper.showSnackBar(binding.getRoot(), "برند خودرو انتخاب نشده است.",
                            SnackBarType.WARNING);
                } else if (carModels.size() > 0) {
                    showCars("models");
                } else {
                    showCarModels = true;
                    viewModel.getCarModels(brandId);
                }
            }
        });
        binding.edtCarYear.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                // A chosen model is required, and each successful year request opens the year
                // picker from its observer, so the year list is fetched again on every tap.
                if (modelId == 0) {
                    UIHelper.showSnackBar(binding.getRoot(), "مدل خودرو انتخاب نشده است.",
                            SnackBarType.WARNING);
                } else {
                    viewModel.getCarYears(modelId);
                }
            }
        });

        binding.edtVin.setOnDrawableClicked(new CustomEditText.OnDrawableClicked() {
            @Override
            public void onDrawableClick() {
                Log.d(TAG, "onDrawableClick AddVehicleFragment");
                // Shown as a child sheet; the VIN reaches this fragment through onbarcodeEvent,
                // not through a return value.
                VinScanBottomSheet.newInstance().show(getChildFragmentManager(), null);
            }
        });


        binding.edtCarBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty brand only shows a field error and leaves cetCarBrandSt and the
                    // button as they were. Any non-empty text sets the flag and re-checks the
                    // button.
                    String carBrand = binding.edtCarBrand.getText().toString().trim();
                    if (carBrand.length() == 0) {
                        binding.edtCarBrand.setError("برند خودرو را وارد نمایید");
                    } else {
                        cetCarBrandSt=1;
                        check_btn_st();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.edtCarModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty model text takes no branch. Text set by the picker callback or by the
                    // models observer triggers this watcher and sets cetCarModelSt.
                    String carModel = binding.edtCarModel.getText().toString().trim();
                    if (carModel.isEmpty()) {
                    } else {
                        cetCarModelSt=1;
                        check_btn_st();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.edtCarYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String carYear = binding.edtCarYear.getText().toString().trim();
                    // The year field is cleared whenever a new model is applied, by the models
                    // observer or by onCarModelSelected. That takes this branch, which turns the
                    // add button off until a year is chosen again.
                    if (carYear.isEmpty()) {
                        cetCarYearSt=0;
                        btn_inactive();
                    } else {
                        cetCarYearSt=1;
                        check_btn_st();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.edtVehicleTagP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String carTagP1 = binding.edtVehicleTagP1.getText().toString().trim();
                    // Plate part one must be exactly two characters after trimming, and a valid
                    // entry moves focus to part two. Clearing the field hides the error. Clearing
                    // it or any other length resets cetCarTagP1st and disables the button.
                    if (carTagP1.length() == 0) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP1st=0;
                        btn_inactive();
                    } else if (carTagP1.length() == 2) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP1st=1;
                        check_btn_st();
                        binding.edtVehicleTagP2.requestFocus();
                    } else{
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت اول پلاک صحیح نیست");
                        cetCarTagP1st=0;
                        btn_inactive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.edtVehicleTagP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String carTagP2 = binding.edtVehicleTagP2.getText().toString().trim();
                    // Part two must be exactly one character after trimming. A valid entry moves
                    // focus to part three, and every other length resets cetCarTagP2st and
                    // disables the button.
                    if (carTagP2.length() == 0) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP2st=0;
                        btn_inactive();
                    } else if (carTagP2.length() == 1) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP2st=1;
                        check_btn_st();
                        binding.edtVehicleTagP3.requestFocus();
                    } else{
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت دوم پلاک صحیح نیست");
                        cetCarTagP2st=0;
                        btn_inactive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // All four plate watchers share tvVehicleTagError, so its text and visibility follow
        // whichever part was edited last.
        binding.edtVehicleTagP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String carTagP3 = binding.edtVehicleTagP3.getText().toString().trim();
                    // Part three must be exactly three characters; for example "345" passes and
                    // moves focus to part four, while "34" shows the part-three error.
                    if (carTagP3.length() == 0) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP3st=0;
                        btn_inactive();
                    } else if (carTagP3.length() == 3) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP3st=1;
                        check_btn_st();
                        binding.edtVehicleTagP4.requestFocus();
                    } else {
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت سوم پلاک صحیح نیست");
                        cetCarTagP3st=0;
                        btn_inactive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.edtVehicleTagP4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String carTagP4 = binding.edtVehicleTagP4.getText().toString().trim();
                    // Part four must be exactly two characters. As the last plate part, it moves
                    // focus nowhere.
                    if (carTagP4.length() == 0) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP4st=0;
                        btn_inactive();
                    } else if (carTagP4.length() == 2) {
                        binding.tvVehicleTagError.setVisibility(View.GONE);
                        cetCarTagP4st=1;
                        check_btn_st();
                    }else{
                        binding.tvVehicleTagError.setVisibility(View.VISIBLE);
                        binding.tvVehicleTagError.setText("قسمت چهارم پلاک صحیح نیست");
                        cetCarTagP4st=0;
                        btn_inactive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setupObservers() {
        // On SUCCESS the button's loading state is not stopped, because onBackPressed leaves the
        // screen. ERROR and CONNECTIVITY_ERROR stop it so the user can try again.
        viewModel.getAddVehiclesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnAddVehicle.startLoading();
                    break;
                case SUCCESS:
                    UIHelper.showSnackBar(binding.getRoot(), "خودرو با موفقیت اضافه شد.",
                            SnackBarType.SUCCESS);
                    requireActivity().onBackPressed();
                    break;
                case ERROR:
                    binding.btnAddVehicle.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(),
                            SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnAddVehicle.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        viewModel.getCarBrandsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    // When a retry starts loading, the error view left by the previous failed
                    // attempt is removed.
                    if (noItem != null)
                        noItem.dismiss();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    carBrands.clear();
                    carBrands.addAll(result.getData().getBrands());
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // The retry reissues getCarBrands, which re-enters LOADING and so dismisses
                    // this error view through the branch above.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getCarBrands();
                                }
                            });
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(),
                            new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getCarBrands();
                                }
                            });
                    break;
            }
        });
        viewModel.getCarModelsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    carModels.clear();
                    // A non-empty result pre-selects the first model and clears the year. For
                    // example, models A (id 7) and B (id 9) give modelId 7 and the text A in the
                    // model field. An empty result leaves carModels empty and the model field
                    // unchanged.
                    if (result.getData().getCarModels().size() > 0) {
                        carModels.addAll(result.getData().getCarModels());
                        modelId = carModels.get(0).getId();
                        binding.edtCarModel.setText(carModels.get(0).getName());
                        binding.edtCarYear.setText("");
                        if (showCarModels)
                            showCars("models");
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // The model text is cleared, but modelId keeps its last value; the model
                    // watcher takes no branch on empty text.
                    binding.edtCarModel.setText("");
                    carModels.clear();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(),
                            SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    binding.edtCarModel.setText("");
                    carModels.clear();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        viewModel.getCarYearsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    years.clear();
                    // Years arrive as display strings from getYearsWithGeorgian. The picker opens
                    // on every SUCCESS, because years are requested only by tapping the year
                    // field.
                    years.addAll(result.getData().getYearsWithGeorgian());
                    showCars("year");
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(),
                            SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    /**
     * This only ever enables the button, and only when all seven flags are 1. If any flag is still
     * 0, for example cetCarTagP4st, nothing changes. Disabling is left to btn_inactive.
     */
    public void check_btn_st(){
        if (cetCarBrandSt==1&&cetCarModelSt==1&&cetCarYearSt==1&&
                cetCarTagP1st==1&&cetCarTagP2st==1&&cetCarTagP3st==1&&cetCarTagP4st==1) {
            binding.btnAddVehicle.setButtonClickable(true);
            // Uses getActivity() for the resources, so it relies on the fragment still being
            // attached when a watcher fires.
            binding.btnAddVehicle.setCustomBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button1));
            btnAddVehicleState=true;
        }
    }

    /**
     * Runs unconditionally on every invalid or emptied field, so one bad field is enough to turn
     * the button off again.
     */
    public void btn_inactive(){
        binding.btnAddVehicle.setButtonClickable(false);
        binding.btnAddVehicle.setCustomBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button_gray));
        btnAddVehicleState=false;
    }

    @Override
    public void onCarBrandSelected(String carBrand, int brandId) {
        // Setting the text fires the brand watcher, which sets cetCarBrandSt. The models request
        // then runs with showCarModels false, so its SUCCESS pre-fills the first model instead of
        // opening a picker.
        binding.edtCarBrand.setText(carBrand);
        this.brandId = brandId;
        showCarModels = false;
        viewModel.getCarModels(brandId);
    }

    @Override
    public void onCarModelSelected(String carModel, int modelId) {
        // Clearing the year makes the year watcher reset its flag and disable the button. The new
        // modelId is used by the next year request.
        binding.edtCarModel.setText(carModel);
        binding.edtCarYear.setText("");
        this.modelId = modelId;
    }

    @Override
    public void onCarYearSelected(String year) {
        // Setting the text fires the year watcher, which sets cetCarYearSt and re-checks the
        // button.
        binding.edtCarYear.setText(year);
    }

    /**
     * The chosen list is serialized to JSON with Gson and handed to the picker along with the type
     * string. Any type other than "brand" or "models" sends the year list.
     */
    private void showCars(String carSetType) {
        String data = "";
        if (carSetType.equals("brand")) {
            data = new Gson().toJson(carBrands);
        } else if (carSetType.equals("models")) {
            data = new Gson().toJson(carModels);
        } else {
            data = new Gson().toJson(years);
        }
        AlertShowCarsFragment.getInstance(data, carSetType).show(getChildFragmentManager(), null);
    }

    /**
     * Checks brand, model and then the four plate parts, and shows only the first failing warning.
     * It returns true when none of them is empty, and it checks neither the year nor the plate
     * part lengths.
     */
    private boolean checkFields() {
        if (binding.edtCarBrand.getText().toString().equals("")) {
            UIHelper.showSnackBar(binding.getRoot(),
                    "لطفا برند خودروی خود را وارد نمایید.", SnackBarType.WARNING);
            return false;
        } else if (binding.edtCarModel.getText().toString().equals("")) {
            UIHelper.showSnackBar(binding.getRoot(),
                    "لطفا مدل خودروی خود را وارد نمایید.", SnackBarType.WARNING);
            return false;
        }else if ((binding.edtVehicleTagP1.getText().toString().equals(""))||
        (binding.edtVehicleTagP2.getText().toString().equals("")) ||
        (binding.edtVehicleTagP3.getText().toString().equals("")) ||
        (binding.edtVehicleTagP4.getText().toString().equals(""))){
            UIHelper.showSnackBar(binding.getRoot(),
                    "لطفا شماره پلاک را بدرستی وارد نمایید!", SnackBarType.WARNING);
            return false;
        } else
            return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each onStart must be matched by this call, because EventBus rejects registering the same
        // subscriber twice. Events posted while the fragment is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    private void showVehiclesListFragment() {
        // Replaces whatever occupies the container R.id.fl in the parent manager with a new
        // vehicle list fragment.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fl, VehiclesListFragment.newInstance())
                .commit();
    }

    private void showMessageSheet(String title, String desc) {
        // Shows the title and description in an AlertShowMessage sheet owned by this fragment's
        // child manager.
        AlertShowMessage.getInstance(title, desc).show(getChildFragmentManager(), null);
    }


    /**
     * With the default thread mode, this runs on the thread that posted the event. It writes to
     * views, so the event has to be posted from the main thread.
     */
    @Subscribe
    public void onbarcodeEvent(barcodeEvent event) {
        if (event != null) {
            Log.d(TAG, "onbarcodeEvent: barcodeevent -> " + event.event);
            // success copies the scanned string into the VIN field, start opens the scanner, and
            // error shows a snackbar. Any other state is only logged.
            if (event.event == barcodeEvent.barcode.success) {
                Log.d(TAG, "onbarcodeEvent: string -> " + event.BarcodeString);
                binding.edtVin.setText(event.BarcodeString);
            } else if (event.event == barcodeEvent.barcode.start) {
                scan_barcode();
            } else if (event.event == barcodeEvent.barcode.error) {
                UIHelper.showSnackBar(binding.getRoot(),
                        "کد vin نامعتبر است!", SnackBarType.ERROR);
            }
        }
    }

    void scan_barcode() {

        // The ZXing integrator is built from the activity, accepts every barcode format, locks
        // orientation, beeps on a read and saves the barcode image. initiateScan then launches the
        // scanner activity.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setBarcodeImageEnabled(true);
        integrator.setRequestCode(REQUEST_CODE_SCAN);
        integrator.setPrompt("لطفا بارکد درج شده وین کد را در مرکز صفحه قرار دهید");
        integrator.setOrientationLocked(true);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setBeepEnabled(true);
        integrator.initiateScan();

    }
}
