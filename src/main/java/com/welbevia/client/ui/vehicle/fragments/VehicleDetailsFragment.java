/*
 * Shows and edits one stored vehicle. On view creation it reads the vehicle id, vehicle count and
 * diag flag from the arguments, asks the view model for the vehicle's details, and observes four
 * LiveData streams: one fills the form, one saves edits, and two feed the brand, model and year
 * pickers (the year list comes from a third picker stream). Choices made in the picker sheet come
 * back through the OnCarSelect callbacks and update brandId and modelId, which editVehicle sends
 * along with the form text. In diag mode a successful save opens a confirmation dialog whose
 * onConfirm launches DiagInstallEcusActivity; otherwise the server message is shown and the
 * activity finishes. The VIN can also be filled by EventBus barcode events, which are received
 * only between onStart and onStop.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.welbevia.client.bus.barcodeEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.databinding.FragmentVehicleDetailsBinding;
import com.welbevia.client.domain.model.Brand;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.domain.model.Model;
import com.welbevia.client.rayanActivation.Dialogs.AlertDialogFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.ui.diag.activities.DiagInstallEcusActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.db.DatabaseModel.Command;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt injects appDatabase through the generated base class. The three interfaces let the picker
 * sheet, the delete sheet and the alert dialog call back into this fragment.
 */
@AndroidEntryPoint
public class VehicleDetailsFragment extends Hilt_VehicleDetailsFragment implements
        AlertShowCarsFragment.OnCarSelect, AlertVehicleDeleteFragment.OnItemSelect, AlertDialogFragment.AlertDialogListener {

    private static final String TAG = "EcuConnectionFragment";
    private VehicleViewModel viewModel;
    private FragmentVehicleDetailsBinding binding;
    private View view;
    private LoadingDialog loadingDialog;
    private String vehicleJson;
    private List<Command> commands;
    private String notExistingServerEcuIdsJson;
    private ProgressDialog pd;
    private String currentVehicleBrand;
    private String currentVehicleModel;
    private String rdmFolderPath, ecuConfigFolderPath;
    File ecuConfigZipFile;
    private DownloadTask downloadTask;
    private boolean ecuConnectionStatus = false;
    private CompositeDisposable disposables = new CompositeDisposable();
    private int vehicleId;
    /**
     * Defaults to 1 when no argument is given, which makes the remove-button check choose hidden.
     */
    private int vehiclesLength = 1;
    private int forDiag;
    private DatabaseAccess databaseAccess;
    private String path;
    private String ecuName = "";
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    private ArrayList<Integer> notExistingServerEcuIds = new ArrayList<>();
    private NoItem noItem;
    private AlertShow alertShow;
    private List<Brand> carBrands = new ArrayList<>();
    private List<Model> carModels = new ArrayList<>();
    /**
     * Both ids start at 0. A modelId of 0 is how the year field detects that no model has been
     * chosen. A successful details load overwrites both ids with the stored vehicle's ids.
     */
    private int brandId = 0;
    private int modelId = 0;
    private int counter = 0;
    /**
     * Replaced with the server list on each year fetch and serialized by showCars("year").
     */
    private ArrayList<String> years = new ArrayList<>();
    ListPopupWindow listPopupWindow;

    @Inject
    AppDatabase appDatabase;


    /**
     * Stores the three ints under the keys that onViewCreated reads back. A forDiag of 1 selects
     * diag mode; any other value selects plain edit mode.
     */
    public static VehicleDetailsFragment newInstance(int vehicleId, int vehiclesLength, int forDiag) {
        VehicleDetailsFragment fragment = new VehicleDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);
        args.putInt("vehicles_length", vehiclesLength);
        args.putInt("for_diag", forDiag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the host activity.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the view's lifetime. attachToParent is false because the
        // fragment manager attaches the returned root itself.
        binding = FragmentVehicleDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alertShow = new AlertShow(requireActivity());
        loadingDialog = new LoadingDialog(getActivity());
        path = getContext().getExternalFilesDir(null).getPath();
        // Opens the shared DatabaseAccess on the sys database under the app's external files
        // directory.
        databaseAccess = DatabaseAccess.getInstance(getContext(), path + "/rayanTemp/sys");
        databaseAccess.open();


        // VehicleId, vehicle count and diag mode
        if (getArguments() != null) {
            // Missing keys fall back to id 0, count 1 and edit mode (0).
            vehicleId = getArguments().getInt("vehicle_id", 0);
            vehiclesLength = getArguments().getInt("vehicles_length", 1);
            forDiag = getArguments().getInt("for_diag", 0);
        }

        // Get Vehicle detail
        viewModel.getVehicleDetails(vehicleId);

        // Setup Observers
        setupObservers();

        // Header
        binding.rlHeader.tvTitle.setText("جزئیات خودرو");

        // Header on back button click listener
        binding.rlHeader.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.rlHeader.btnSupport.setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), SupportActivity.class)));

        // If we have more than one vehicle - then show remove vehicle otherwise hide it
        if (vehiclesLength > 1) {
            binding.btnRemoveVehicle.setVisibility(View.VISIBLE);
        } else {
            binding.btnRemoveVehicle.setVisibility(View.GONE);
        }

        binding.btnSubmit.setOnClickListener(v -> {
            Log.e(TAG, "onClick: fdfdfdf");
            editVehicle();
        });

        // On car brand TextView click listener
        binding.edtVehicleBrand.setOnEditTextClick(() -> {
            // Brands are fetched from the server only while the cached list is empty. The brands
            // observer appends the result and then opens the picker, so later taps reuse the
            // cache.
            if (carBrands.isEmpty()) {
                viewModel.getCarBrands();
            } else {
                showCars("brand");
            }
        });

        // On car models TextView click listener
        binding.edtVehicleModel.setOnEditTextClick(() -> {
            // When the flag is true (the initial value, and again after the details load), a tap
            // refetches models for brandId and the models observer opens the picker. When it is
            // false, models were just loaded after a brand pick, so the cached list is shown
            // directly.
            if (getCarModelsCurrentBrand) {
                viewModel.getCarModels(brandId);
            } else {
                showCars("models");
            }
        });

        binding.editYear.setOnEditTextClick(() -> {
            // Years depend on a model, and a modelId of 0 means none has been chosen yet.
            if (modelId == 0) {
                UIHelper.showSnackBar(binding.getRoot(), "مدل خودرو انتخاب نشده است.", SnackBarType.WARNING);
            } else {
                viewModel.getCarYears(modelId);
            }
        });

        // This hides the remove button whatever the vehiclesLength check above chose.
        binding.btnRemoveVehicle.setVisibility(View.GONE);

        // forDiag also decides, in the edit observer, what a successful save does.
        if (forDiag == 1) {
            binding.btnSubmit.setText("ادامه عملیات");
        } else {
            binding.btnSubmit.setText("ویرایش خودرو");
        }

        // Handle Vin scan
        binding.edtVin.setOnDrawableClicked(new CustomEditText.OnDrawableClicked() {
            @Override
            public void onDrawableClick() {
                // Open VinScanBottomSheet
                VinScanBottomSheet vinScanBottomSheet = VinScanBottomSheet.newInstance();
                vinScanBottomSheet.show(getChildFragmentManager(), null);
            }
        });



    }

    /**
     * Setup observers for view model live data
     */
    private void setupObservers() {
        // Every observer maps the result status (LOADING, SUCCESS, ERROR, CONNECTIVITY_ERROR) to
        // one UI state.
        viewModel.getVehicleDetailsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING: {
                    // Removes any earlier error view so that a retry does not stack error views.
                    if (noItem != null) {
                        noItem.dismiss();
                    }
                    // Hide content while loading
                    binding.llButtons.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.GONE);
                    binding.progressIndicator.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    binding.llButtons.setVisibility(View.VISIBLE);
                    // Seeds the ids from the loaded vehicle, so a submit without any new pick
                    // sends the current brand and model ids.
                    brandId = result.getData().getVehicle().getBrand().getId();
                    modelId = result.getData().getVehicle().getModel().getId();


                    // Fill vehicle details
                    binding.edtVin.setText(result.getData().getVehicle().getVinNumber());


                    // Vehicle tag
                    String[] vTag = result.getData().getVehicle().getVehicleTag().split("@");

                    binding.edtVehicleTagP1.setText(vTag[0]);
                    binding.edtVehicleTagP2.setText(vTag[1]);
                    binding.edtVehicleTagP3.setText(vTag[2]);
                    binding.edtVehicleTagP4.setText(vTag[3]);

                    binding.edtShasi.setText(result.getData().getVehicle().getShasiNumber());
                    binding.edtMotor.setText(result.getData().getVehicle().getMotorNumber());
                    binding.edtVehicleBrand.setText(result.getData().getVehicle().getBrand().getName());
                    binding.edtVehicleModel.setText(result.getData().getVehicle().getModel().getName());
                    binding.editYear.setText(result.getData().getVehicle().getYear());
                    // Marks the cached models as not matching the loaded brand, so the next model
                    // tap fetches them afresh.
                    getCarModelsCurrentBrand = true;


                    break;
                }
                case ERROR: {
                    binding.sv.setVisibility(View.GONE);
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llButtons.setVisibility(View.GONE);
                    // The retry button reissues the same details request for vehicleId.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), requireActivity(), result.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getVehicleDetails(vehicleId);
                        }
                    });
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    binding.sv.setVisibility(View.GONE);
                    binding.progressIndicator.setVisibility(View.GONE);
                    binding.llButtons.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), requireActivity(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getVehicleDetails(vehicleId);
                        }
                    });
                    break;
                }
            }

        });

        viewModel.getEditVehicleData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING: {
                    // The spinner is stopped on the error paths or in onCancel. On success it
                    // keeps running, because either the activity finishes or the dialog takes
                    // over.
                    binding.btnSubmit.startLoading();
                    break;
                }
                case SUCCESS: {
                    // In diag mode the save result is followed by a confirmation dialog.
                    // Confirming it calls onConfirm; cancelling it calls onCancel.
                    if (forDiag == 1) {
                        AlertDialogFragment.getInstance("سوییچ خودرو", "جهت ادامه عملیات از باز بودن سوییچ خودرو خود مطمئن شوید.", -1)
                                .show(getChildFragmentManager(), null);
                    } else {
                        Toast.makeText(requireContext(), result.getData().getMessage(), Toast.LENGTH_LONG).show();
                        requireActivity().finish();
                    }

                    break;
                }
                case ERROR: {
                    binding.btnSubmit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    binding.btnSubmit.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                }
            }
        });

        viewModel.getCarBrandsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING: {
                    loadingDialog.showLoading();
                    break;
                }
                case SUCCESS: {
                    loadingDialog.dismiss();
                    // The result is appended rather than replaced. The request is only made while
                    // the list is empty, so entries are not doubled.
                    carBrands.addAll(result.getData().getBrands());
                    showCars("brand");
                    break;
                }
                case ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                }

            }
        });

        viewModel.getCarModelsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING: {
                    loadingDialog.showLoading();
                    break;
                }
                case SUCCESS: {
                    loadingDialog.dismiss();
                    // Clearing first drops the previous brand's models. An empty result leaves the
                    // list empty and the fields unchanged.
                    carModels.clear();
                    if (result.getData().getCarModels().size() > 0) {
                        carModels.addAll(result.getData().getCarModels());
                        // True means the user tapped the model field, so the picker opens. False
                        // means the brand just changed, so the first model is chosen automatically
                        // and the year is cleared. For example, models [{5,"A"},{9,"B"}] set
                        // modelId to 5 and the text to "A".
                        if (getCarModelsCurrentBrand) {
                            showCars("models");
                        } else {
                            modelId = carModels.get(0).getId();
                            binding.edtVehicleModel.setText(carModels.get(0).getName());
                            binding.editYear.setText("");
                        }

                    }
                    break;
                }
                case ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                }

            }
        });

        viewModel.getCarYearsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING: {
                    loadingDialog.showLoading();
                    break;
                }
                case SUCCESS: {
                    loadingDialog.dismiss();
                    years.clear();
                    // The whole list is replaced on each fetch before the picker opens.
                    years.addAll(result.getData().getYearsWithGeorgian());
                    showCars("year");
                    break;
                }
                case ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                }
                case CONNECTIVITY_ERROR: {
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDelete(int vehicleId) {

    }

    /**
     * Setting the flag to false makes the models observer select the first model automatically
     * instead of opening the picker.
     */
    @Override
    public void onCarBrandSelected(String carBrandName, int brandId) {
        binding.edtVehicleBrand.setText(carBrandName);
        this.brandId = brandId;
        getCarModelsCurrentBrand = false;
        viewModel.getCarModels(brandId);
    }

    @Override
    public void onCarModelSelected(String carModelName, int modelId) {
        binding.edtVehicleModel.setText(carModelName);
        // The year is cleared because a year picked for the previous model may not apply to the
        // new one.
        binding.editYear.setText("");
        this.modelId = modelId;
    }

    @Override
    public void onCarYearSelected(String carYear) {
        binding.editYear.setText(carYear);
    }

    /**
     * Called when the diag confirmation dialog is accepted. It passes the ids and the brand and
     * model field text to the install screen, disables the transition animation, and finishes this
     * activity so back does not return here.
     */
    @Override
    public void onConfirm() {
        Intent intent = new Intent(getActivity(), DiagInstallEcusActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("carBrand", binding.edtVehicleBrand.getText());
        intent.putExtra("carModel", binding.edtVehicleModel.getText());
        intent.putExtra("brandId", brandId);
        intent.putExtra("modelId", modelId);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
    }

    @Override
    public void onCancel() {
        // Called when the diag dialog is dismissed. Stopping the spinner lets the user submit
        // again.
        binding.btnSubmit.stopLoading();
    }

    /**
     * Starts as true, so a model tap before any brand pick fetches the models of the loaded brand.
     */
    private boolean getCarModelsCurrentBrand = true;

    /**
     * carText picks the list to serialize: "brand" and "models" map to their caches, and any other
     * value serializes years. The same string is passed to the sheet, which tells it how to read
     * the JSON.
     */
    private void showCars(String carText) {
        String carsJson;
        if (carText.equals("brand")) {
            carsJson = new Gson().toJson(carBrands);
        } else if (carText.equals("models")) {
            carsJson = new Gson().toJson(carModels);
        } else {
            carsJson = new Gson().toJson(years);
        }

        AlertShowCarsFragment alertShowCarsFragment = AlertShowCarsFragment.getInstance(carsJson, carText);
        alertShowCarsFragment.show(getChildFragmentManager(), null);
    }

    private void editVehicle() {
        String vin = binding.edtVin.getText().toString();
        String tagP1 = binding.edtVehicleTagP1.getText().toString();
        String tagP2 = binding.edtVehicleTagP2.getText().toString();
        String tagP3 = binding.edtVehicleTagP3.getText().toString();
        String tagP4 = binding.edtVehicleTagP4.getText().toString();

        // Parts are rejoined with "@" in the same order the details observer split them.
        String vehicleTag = tagP1 + "@" + tagP2 + "@" + tagP3 + "@" + tagP4;
        String shasi = binding.edtShasi.getText().toString();
        String motor = binding.edtMotor.getText().toString();
        String make = binding.edtVehicleBrand.getText().toString();
        String model = binding.edtVehicleModel.getText().toString();
        String year = binding.editYear.getText().toString();

        // Checks run in order: year first, then tag parts one to four. Only the first missing
        // field is reported. VIN, chassis and motor are not checked.
        if (year.equals("")) {
            UIHelper.showSnackBar(binding.getRoot(), "سال انتخاب نشده است!", SnackBarType.WARNING);
        } else if (tagP1.equals("")) {
            UIHelper.showSnackBar(binding.getRoot(), "قسمت اول پلاک وارد نشده است!", SnackBarType.WARNING);
        } else if (tagP2.equals("")) {
            UIHelper.showSnackBar(binding.getRoot(), "قسمت دوم پلاک وارد نشده است!", SnackBarType.WARNING);
        } else if (tagP3.equals("")) {
            UIHelper.showSnackBar(binding.getRoot(), "قسمت سوم پلاک وارد نشده است!", SnackBarType.WARNING);
        } else if (tagP4.equals("")) {
            UIHelper.showSnackBar(binding.getRoot(), "قسمت چهارم پلاک وارد نشده است!", SnackBarType.WARNING);
        } else {
            // The ids are sent as strings and come from the loaded vehicle or the latest picks.
            viewModel.editVehicle(vehicleId, vehicleTag, vin, shasi, motor, make, model, String.valueOf(brandId), String.valueOf(modelId), year);
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistering in onStop, so barcode events reach
        // the fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * With no threadMode, EventBus calls this on the posting thread. Because the handler sets view
     * text, events must be posted from the main thread.
     */
    @Subscribe
    public void onbarcodeEvent(barcodeEvent barcodeevent) {
        if (barcodeevent != null) {
            Log.d(TAG, "onbarcodeEvent: barcodeevent -> " + barcodeevent.event);
            // A success event writes the scanned text to the VIN field, a start event launches the
            // scanner, and an error event shows an error snackbar. Any other event kind is only
            // logged.
            if (barcodeevent.event == barcodeEvent.barcode.success) {
                Log.d(TAG, "onbarcodeEvent: string -> " + barcodeevent.BarcodeString);
                binding.edtVin.setText(barcodeevent.BarcodeString);
            } else if (barcodeevent.event == barcodeEvent.barcode.start) {
                scan_barcode();
            } else if (barcodeevent.event == barcodeEvent.barcode.error) {
                UIHelper.showSnackBar(binding.getRoot(), "کد vin نامعتبر است!", SnackBarType.ERROR);
            }

        }

    }

    void scan_barcode() {
        // The integrator is built on the activity, so the scan result returns to the activity's
        // onActivityResult with request code 121, not to this fragment.
        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.setRequestCode(121);
        intentIntegrator.setPrompt("لطفا بارکد درج شده وین کد را در مرکز صفحه قرار دهید");
        intentIntegrator.setOrientationLocked(true);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        intentIntegrator.setBeepEnabled(true);

        intentIntegrator.initiateScan();

    }

    EventBus eventBus;
    EcuUnZipFile ecuUnZipFile;

    /**
     * Writes the local DB version into Version.txt inside RDM/<ecuId> under the sys folder,
     * replacing any existing file. The folder must already exist; an IOException is printed and
     * otherwise ignored.
     */
    private void makeVersionTxtFile(long ecuId) {
        String rayanTempSysFolderPath = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys";
        String rdmFolderPath = rayanTempSysFolderPath + File.separator + "RDM" + File.separator + ecuId;
        File mainRabFile = new File(rdmFolderPath, "Version.txt");
        String dbVersion = Util.getLocalDbVersion(getContext());
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(mainRabFile))) {
            writer.write(dbVersion);
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    /**
     * Shows a titled message sheet in this fragment's child fragment manager.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, desc);
        alertShowMessage.show(getChildFragmentManager(), null);
    }

}
