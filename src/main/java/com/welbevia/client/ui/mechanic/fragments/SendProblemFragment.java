/*
 * Collects a vehicle problem report and submits it through ServiceViewModel. The report holds a
 * written description, up to three photos, an optional voice note and a chosen vehicle. The
 * service_type argument selects the submission: a mobile mechanic request or a direct repair-shop
 * turn. onViewCreated reads the arguments, wires the recorder, the LiveData observers, the vehicle
 * adapter and the click listeners, and onResume reloads the vehicles. Picked images go through
 * onActivityResult into finalImagePaths, previews and a single-thread compression task, whose
 * listener fills imageFiles and writes JPEG copies. Recorder callbacks set recordFile, and
 * EventBus delete events, received only between onStart and onStop, remove individual images.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.devlomi.record_view.OnBasketAnimationEnd;
import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordPermissionHandler;
import com.permissionx.guolindev.PermissionX;
import com.welbevia.client.R;
import com.welbevia.client.bus.deleteImageReportProblemBus;
import com.welbevia.client.databinding.FragmentSendProblemBinding;
import com.welbevia.client.domain.model.Vehicle;
import com.welbevia.client.mainUtils.BottomSheetDeleteImage;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.UserVehicleAdapter;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.audio_recorder.AudioRecorder;
import com.welbevia.client.utils.images.compress_prof_img.core.ImageCompressTask;
import com.welbevia.client.utils.images.compress_prof_img.listeners.IImageCompressTaskListener;
import com.snatik.storage.Storage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt injects storage, audioRecorder and player through the generated base class before the view
 * is created, so every callback below can use them without null checks.
 */
@AndroidEntryPoint
public class SendProblemFragment extends Hilt_SendProblemFragment {

    /**
     * View binding inflated in onCreateView; every listener and observer reaches its views through
     * this reference, so it must be set before onViewCreated runs.
     */
    FragmentSendProblemBinding binding;
    private UserVehicleAdapter adapter;
    ServiceViewModel serviceViewModel;
    VehicleViewModel vehicleViewModel;
    /**
     * SaveImage overwrites this with a value from 0 to 999 before building each file name, so the
     * starting value never appears in a name.
     */
    int randomNumber = 1000;

    /**
     * Created in onViewCreated; SaveImage relies on it being non-null.
     */
    Random generator;

    /**
     * Source paths shown in preview slots one, two and three; onMessageEvent looks each one up in
     * finalImagePaths to find the index to remove.
     */
    private String imageOnePath, imageTwoPath, imageThreePath;
    /**
     * Read from the arguments; it chooses the header texts, which submit call the request button
     * makes and how a direct-turn success is handled.
     */
    private int serviceType;
    private String speciality;
    /**
     * Uris of the latest picker result, replaced on every successful pick.
     */
    List<Uri> fileSelected;
    /**
     * Compressed copies produced by ImageCompressTask; null until the first compression completes,
     * and passed as-is to both submit calls.
     */
    List<File> imageFiles;
    /**
     * Coordinates come only from the mobile-mechanic factory; the repair-shop factory leaves them
     * unset, so they read as 0.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Set only by the repair-shop factory; a missing key reads as 0.
     */
    private int mechanicId;
    /**
     * Reservation values for a repair-shop turn; missing keys read as "", 0 and 0.
     */
    private String reservedSolarDate;
    private long reservedTimeStamp;
    private int reservedDayOfWeek;

    /**
     * Vehicle id sent with either request; filled from the first loaded vehicle or from an adapter
     * pick, and left at 0 when the user has no vehicles.
     */
    private int selectedVehicleId;

    /**
     * Shown while vehicles load and dismissed on every other status, so a stuck dialog means no
     * terminal status arrived.
     */
    private LoadingDialog loadingDialog;

    //region VARIABLES
    final int REQUEST_CODE = 123;

    /**
     * Passed to Matisse forResult and checked again in onActivityResult; both must use the same
     * value.
     */
    private int IMAGE_REQUEST_CODE_CHOOSE = 103;
    /**
     * Request code for the storage permission prompts; onRequestPermissionsResult only logs, so
     * after granting the user taps the add button again to open the picker.
     */
    private int STORAGE_PERMISSION_CODE = 200;
    /**
     * Deduplicated list of picked image paths, capped at three; its order decides which preview
     * slot each image fills.
     */
    ArrayList<String> finalImagePaths = new ArrayList<>();
    /**
     * Index of the compressed file SaveImage is writing; onComplete resets it to 0 and each
     * successful save increments it.
     */
    private int imageFileCounter = 0;
    final int[] spUserVehicleId = {0};
    /**
     * Injected helper used by the compression listener to check and create the images folder.
     */
    @Inject
    Storage storage;


    /**
     * A single worker runs each compression task off the main thread, and tasks queue one after
     * another.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
    /**
     * Folder for the saved JPEG copies, set in onComplete; it stays null until the first
     * compression completes.
     */
    String imagesDirection;
    /**
     * File names of the saved copies for each slot; "" means that slot has no saved copy.
     */
    private String image_1 = "", image_2 = "", image_3 = "";

    /**
     * Only its stop() is called, in stopRecording; the voice is captured with mediaRecorder.
     */
    @Inject
    AudioRecorder audioRecorder;
    /**
     * One player reused for every playback; it is reset before each new data source and after each
     * stop.
     */
    @Inject
    MediaPlayer player;
    /**
     * The finished recording sent with the request; null when there is no voice note, after a
     * cancel that deleted it, or after the delete button.
     */
    private File recordFile;
    /**
     * Created for each recording by MediaRecorderReady, then released and set to null in onFinish
     * or in stopRecording on cancel.
     */
    MediaRecorder mediaRecorder;
    /**
     * Output path for the current recording; it must be assigned before MediaRecorderReady, which
     * passes it to setOutputFile.
     */
    String AudioSavePathInDevice = null;
    //endregion

    public static SendProblemFragment getInstance(int serviceType,
                                                  String speciality,
                                                  int shopId,
                                                  String reservedSolarDate,
                                                  long reservedTimeStamp,
                                                  int reservedDayOfWeek) {
        // Builds a repair-shop booking: shop id and reservation values go into the bundle, while
        // latitude and longitude are left out and read back as 0 in onViewCreated.
        SendProblemFragment fragment = new SendProblemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("service_type", serviceType);
        bundle.putString("speciality", speciality);
        bundle.putInt("mechanic_id", shopId);
        bundle.putString("reserved_solar_date", reservedSolarDate);
        bundle.putLong("reserved_time_stamp", reservedTimeStamp);
        bundle.putInt("reserved_day_of_week", reservedDayOfWeek);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a mobile-mechanic request with the device location; mechanic_id and the reservation
     * keys are left out, so they read back as 0 or "".
     */
    public static SendProblemFragment getInstance(double currentLatitude, double currentLongitude, int serviceType, String speciality) {
        SendProblemFragment fragment = new SendProblemFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("current_latitude", currentLatitude);
        bundle.putDouble("current_longitude", currentLongitude);
        bundle.putInt("service_type", serviceType);
        bundle.putString("speciality", speciality);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so all inputs travel
     * through the arguments bundle instead of constructor parameters.
     */
    public SendProblemFragment() {

    }
    /**
     * Backing list for the vehicle picker; it is cleared and refilled on each successful load, and
     * the adapter is notified afterwards.
     */
    ArrayList<Vehicle> userVehicles = new ArrayList<>();
    /**
     * Never changed in this class, so every successful load shows and selects the first vehicle.
     */
    private int selectedVehicleIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentSendProblemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModels are scoped to this fragment, so their LiveData lives as long as the
        // fragment, not just its view.
        generator = new Random();
        serviceViewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        vehicleViewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
        // The loading dialog must exist before setupObservers, whose vehicle observer calls it.
        loadingDialog = new LoadingDialog(requireActivity());

        //region start audio recorder functions
        record2();
        //endregion

        initHeader();
        // Observers use the view lifecycle owner, so results are delivered only once the view is
        // started, after setupAdapter below has created the adapter the vehicle observer notifies.
        setupObservers();
        // Must follow binding inflation, since it attaches the adapter to rvUserVehicles.
        setupAdapter();

        // Arguments are read after the listeners are wired but before the header texts, which
        // depend on serviceType.
        if (getArguments() != null) {
            currentLatitude = getArguments().getDouble("current_latitude", 0);
            currentLongitude = getArguments().getDouble("current_longitude", 0);
            // getInt without a default gives 0 when the key is missing.
            serviceType = getArguments().getInt("service_type");
            speciality = getArguments().getString("speciality", "");
            mechanicId = getArguments().getInt("mechanic_id", 0);
            reservedSolarDate = getArguments().getString("reserved_solar_date", "");
            reservedTimeStamp = getArguments().getLong("reserved_time_stamp", 0);
            reservedDayOfWeek = getArguments().getInt("reserved_day_of_week", 0);
        }

        // Only the two known service types change the header and button texts; any other value
        // keeps the layout defaults.
        if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
            binding.layoutHeader.tvTitle.setText("درخواست مکانیک سیار");
            binding.btnRequest.setText("درخواست مکانیک");
        } else if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
            binding.layoutHeader.tvTitle.setText("درخواست نوبت تعمیرگاه");
            binding.btnRequest.setText("ثبت نوبت");
        }

        // Opens the image picker when the storage permission is held and asks for it otherwise;
        // the permission differs by Android version.
        binding.rlAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 33 and later reading images needs READ_MEDIA_IMAGES, and -1 is
                // PackageManager.PERMISSION_DENIED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == -1) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_PERMISSION_CODE);
                    } else {
                        // Lets the user take a photo through the FileProvider authority or pick up
                        // to three images; the result comes back to onActivityResult under
                        // IMAGE_REQUEST_CODE_CHOOSE.
                        Matisse.from(SendProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welbevia.client.fileprovider"))
                                .imageEngine(new GlideEngine())
                                .showPreview(true)
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    }
                } else {

                    // Below API 33 both the read and write storage permissions must be granted
                    // before the picker opens.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != -1
                            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {
                        Matisse.from(SendProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .theme(R.style.Matisse_Dracula)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welbevia.client.fileprovider"))
                                .imageEngine(new GlideEngine())
                                .showPreview(true)
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    } else {
                        // Asks through the activity, and the grant result only reaches the
                        // fragment's logging callback, so nothing opens automatically after the
                        // user grants access.
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                    }
                }
            }
        });

        // Each delete button opens the same bottom sheet with its slot key; onMessageEvent handles
        // events carrying the keys "one", "two" and "three".
        binding.imgbtnDeleteOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("one");
                bottomSheetDeleteImage.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });

        binding.imgbtnDeleteTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("two");
                bottomSheetDeleteImage.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });

        binding.imgbtnDeleteThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("three");
                bottomSheetDeleteImage.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });

        // Validates the description and then sends the request that matches serviceType; progress
        // and results come back through the observers in setupObservers.
        binding.btnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other service type makes the button do nothing.
                if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE || serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
                    // Only an exactly empty string is rejected, so text made only of spaces is
                    // sent.
                    String details = binding.edtCarDefects.getText();
                    if (details.equals("")) {
                        UIHelper.showSnackBar(binding.getRoot(), "ایرادات خودرو را بنویسید", SnackBarType.WARNING);
                    } else {

                        // When no device serial is stored, a fixed fallback serial is sent
                        // instead.
                        String serial = Prefs.getDeviceSerial();
                        if (serial.equals("")) {
                            serial = "rd00000082";
                        }

                        // imageFiles is null if no image was picked or compression has not
                        // finished, and recordFile is null without a voice note; both go to the
                        // ViewModel unchanged.
                        if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
                            serviceViewModel.submitMechanicRequest(currentLatitude, currentLongitude, details, speciality, serial, selectedVehicleId, serviceType, imageFiles, recordFile);
                        } else if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
                            // A repair-shop turn also carries the shop id and the reservation day,
                            // timestamp and date taken from the arguments.
                            serviceViewModel.submitDirectTurn(mechanicId, currentLatitude, currentLongitude, details,
                                    reservedDayOfWeek, reservedTimeStamp, reservedSolarDate, speciality, selectedVehicleId, imageFiles, recordFile);
                        }
                    }

                }
            }
        });

        // Toggles the vehicle list; the arrow turns 180 degrees while the list is open and back to
        // 0 when it closes.
        binding.llUserVehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rvUserVehicles.getVisibility() == View.GONE) {
                    binding.rvUserVehicles.setVisibility(View.VISIBLE);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                    binding.imgArrow.setRotation(180);
                } else {
                    binding.rvUserVehicles.setVisibility(View.GONE);
                    binding.imgArrow.setRotation(0);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                }
            }
        });

        // Leaves the screen the same way the header back button does.
        binding.tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads vehicles on every resume, so a vehicle added in VehicleActivity appears when the
        // user returns.
        vehicleViewModel.getVehicles();
    }

    private void setupObservers() {
        // Fills the vehicle picker; every terminal status dismisses the loading dialog shown on
        // LOADING.
        vehicleViewModel.getVehiclesData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    userVehicles.clear();
                    // On SUCCESS the data and its vehicle list are expected to be non-null.
                    userVehicles.addAll(result.getData().getVehicles());
                    if (!userVehicles.isEmpty()) {
                        // The tag is split on "@" into four display parts and needs at least four:
                        // for "12@B@345@67", P1 gets "12", P2 "B", P3 "345" and P4 "67".
                        binding.tvCarBrand.setText(userVehicles.get(selectedVehicleIndex).getBrand().getName());
                        binding.tvVehicleTagP1.setText(userVehicles.get(selectedVehicleIndex).getVehicleTag().split("@")[0]);
                        binding.tvVehicleTagP2.setText(userVehicles.get(selectedVehicleIndex).getVehicleTag().split("@")[1]);
                        binding.tvVehicleTagP3.setText(userVehicles.get(selectedVehicleIndex).getVehicleTag().split("@")[2]);
                        binding.tvVehicleTagP4.setText(userVehicles.get(selectedVehicleIndex).getVehicleTag().split("@")[3]);
                        // Every load selects the first vehicle again, replacing any earlier pick,
                        // for example after returning from VehicleActivity.
                        selectedVehicleId = userVehicles.get(selectedVehicleIndex).getId();
                    }
                    // Runs even when the list is empty, so a list that emptied out is redrawn as
                    // empty.
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

        // On SUCCESS the button keeps its loading state because the screen is replaced by
        // BidsFragment; only ERROR and CONNECTIVITY_ERROR stop the loading.
        serviceViewModel.getSubmitMechanicRequestData().observe(getViewLifecycleOwner(), result -> {

            switch (result.getStatus()) {
                case LOADING:
                    binding.btnRequest.startLoading();
                    break;
                case SUCCESS:
                    UIHelper.showSnackBar(binding.getRoot(), "درخواست شما ثبت شد", SnackBarType.SUCCESS);
                    // Opens the bids screen for the new service id; the back stack entry lets the
                    // user return here.
                    showFragment(BidsFragment.getInstance(result.getData().getServiceId()));
                    break;
                case ERROR:
                    binding.btnRequest.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnRequest.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

        // Handles direct-turn results; on SUCCESS the branch taken depends on serviceType.
        serviceViewModel.getSubmitDirectTurnData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnRequest.startLoading();
                    break;
                case SUCCESS:
                    if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
                        UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(),
                                SnackBarType.SUCCESS);
                        showFragment(BidsFragment.getInstance(result.getData().getServiceId()));
                    } else if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
                        // Disabling the button keeps a second turn from being submitted during the
                        // three-second wait below.
                        binding.btnRequest.setClickable(false);
                        UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(),
                                SnackBarType.SUCCESS);

                        // A Handler built without arguments uses the looper of the current thread,
                        // which is the main thread in a LiveData observer, so the activity closes
                        // 3000 ms later on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be detached by the time the delay ends, so
                                // getActivity can return null and the finish is skipped.
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        }, 3000);
                    }
                    break;
                case ERROR:
                    binding.btnRequest.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnRequest.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    private void setupAdapter() {
        // The adapter receives the shared userVehicles list and reports picks and the add action
        // back through the callback.
        adapter = new UserVehicleAdapter(requireContext(), userVehicles, new UserVehicleAdapter.OnItemSelect() {
            @Override
            public void onVehicleSelect(String carBrand, int vehicleId, String vehicleTag) {
                // The picked id replaces the one chosen on load, and the tag is split the same way
                // as in the observer, needing four "@"-separated parts.
                selectedVehicleId = vehicleId;
                binding.tvCarBrand.setText(carBrand);
                binding.tvVehicleTagP1.setText(vehicleTag.split("@")[0]);
                binding.tvVehicleTagP2.setText(vehicleTag.split("@")[1]);
                binding.tvVehicleTagP3.setText(vehicleTag.split("@")[2]);
                binding.tvVehicleTagP4.setText(vehicleTag.split("@")[3]);

                // A pick toggles the list; it is normally open while the user picks, so the pick
                // closes it.
                if (binding.rvUserVehicles.getVisibility() == View.GONE) {
                    binding.rvUserVehicles.setVisibility(View.VISIBLE);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                    binding.imgArrow.setRotation(180);
                } else {
                    binding.rvUserVehicles.setVisibility(View.GONE);
                    binding.imgArrow.setRotation(0);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                }
            }

            @Override
            public void onAddNewVehicle() {
                // Opens VehicleActivity with operation_status 3; onResume reloads the list when
                // the user comes back.
                Intent intent = new Intent(requireActivity(), VehicleActivity.class);
                intent.putExtra("operation_status", 3);
                startActivity(intent);
            }
        });
        // The adapter is attached before any vehicle result arrives, because LiveData delivers
        // only after the view is started.
        binding.rvUserVehicles.setAdapter(adapter);
    }

    private void initHeader() {
        // Back in the header defers to the activity's back handling, so the fragment back stack is
        // honored.
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // Uses the parent manager because the new screen replaces this fragment inside the shared
        // container.
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Replacing the container destroys this view, so observers bound to the view lifecycle
        // stop until the user returns.
        transaction.replace(R.id.fl, fragment);
        // A null back stack name is enough for a plain back press to bring this screen back.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void hideKeyboard(Activity activity) {
        // Needs a window token; a new unattached view is used when nothing has focus.
        Log.d("devtrace", "hideKeyboard");
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //region start audio recorder functions
    private void record2() {
        Log.d("devtrace", "record2");
        // Links the hold-to-record button to the RecordView, which then reports start, cancel,
        // finish and short recordings to the listener below.
        binding.recordButton.setRecordView(binding.recordView);

        binding.recordView.setCancelBounds(8);

        binding.recordView.setSmallMicColor(Color.parseColor("#FF7B4F"));

//prevent recording under one second
        binding.recordView.setLessThanSecondAllowed(false);
        // Recording stops after 30000 ms, which reaches onFinish with limitReached set to true.
        binding.recordView.setTimeLimit(30000);


        // The record button grows while held, and the next settings give the slide-to-cancel text
        // and the start and finish sounds.
        binding.recordView.setRecordButtonGrowingAnimationEnabled(true);

        binding.recordView.setSlideToCancelText("برای لغو بکشید");
        binding.recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);

        // Each hold starts a new file through MediaRecorderReady, and the callbacks below finish,
        // cancel or discard it.
        binding.recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                // Hides the shimmer reminder while recording; cancel, a short recording or the
                // delete button show it again.
                binding.shimmerRecordVoiceWarn.setVisibility(View.GONE);
                // This local Storage shadows the injected field for the rest of the callback,
                // including inside the permission lambda.
                Storage storage = new Storage(requireContext());

                // Allows all operations on the current thread from this point on, so the folder
                // cleanup, file creation and recorder prepare below do not raise StrictMode
                // violations on the main thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                // From API 30 the app-specific external folder is written without asking; older
                // versions first request both storage permissions through PermissionX.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    try {
                        // Builds the voices folder under getExternalFilesDir; if that returns
                        // null, getPath throws and the outer catch only logs the error.
                        String path = requireContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";

                        // Wipes the existing voices folder, so it never holds more than the
                        // recording being made and the previous note's file is gone before
                        // recording starts.
                        if (!storage.isDirectoryExists(path)) {
                            storage.createDirectory(path);
                        } else {
                            File dir = new File(path);
                            for (String file : Objects.requireNonNull(dir.list())) {
                                // Create a File object for each file
                                File f = new File(dir, file);
                                // Delete the file
                                f.delete();
                            }
                        }
                        // The file is named after the current epoch milliseconds with a .3gp
                        // extension, so each recording gets a new name.
                        AudioSavePathInDevice =
                                path + File.separator +
                                        new Date().getTime() + ".3gp";
                        // Must come after the path is set, since the recorder's output file is
                        // fixed at creation.
                        MediaRecorderReady();

                        try {

                            // Any playing note is stopped and its button, ripple, timer and
                            // progress are reset before recording begins.
                            if (isPlaying) {
                                player.stop();
                                player.reset();
                                playRecorderVoice(player, "stop");

                                binding.contentPlay.stopRippleAnimation();
                                binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                cTimer_play.cancel();
                                binding.circularProgressBarPlay.setProgress(0);
                                isPlaying = false;
                            }

                            // prepare must come before start; if either fails the stack trace is
                            // printed and the box stays as it was, with no recording running.
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            // The playback box and delete button stay hidden until onFinish
                            // succeeds.
                            binding.boxPlaySong.setVisibility(View.GONE);
                            binding.btnDeleteVoice.setVisibility(View.GONE);

                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.i("ERRRRRR", e.toString());
                    }

                } else {
                    // Runs the same folder cleanup and recording steps once both storage
                    // permissions are granted; any denial shows the settings dialog instead.
                    PermissionX.init(SendProblemFragment.this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {


                                // Only a full grant starts recording; a partial grant counts as a
                                // denial.
                                if (allGranted) {

                                    try {
                                        String path = requireContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";

                                        if (!storage.isDirectoryExists(path)) {
                                            storage.createDirectory(path);
                                        } else {
                                            File dir = new File(path);
                                            for (String file : Objects.requireNonNull(dir.list())) {
                                                // Create a File object for each file
                                                File f = new File(dir, file);
                                                // Delete the file
                                                f.delete();
                                            }
                                        }
                                        AudioSavePathInDevice =
                                                path + File.separator +
                                                        new Date().getTime() + ".3gp";
                                        MediaRecorderReady();

                                        try {

                                            if (isPlaying) {
                                                player.stop();
                                                player.reset();
                                                playRecorderVoice(player, "stop");

                                                binding.contentPlay.stopRippleAnimation();
                                                binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                cTimer_play.cancel();
                                                binding.circularProgressBarPlay.setProgress(0);
                                                isPlaying = false;
                                            }

                                            mediaRecorder.prepare();
                                            mediaRecorder.start();
                                            binding.boxPlaySong.setVisibility(View.GONE);
                                            binding.btnDeleteVoice.setVisibility(View.GONE);
                                        } catch (IllegalStateException | IOException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        Log.i("ERRRRRR", e.toString());
                                    }
                                } else {
                                    // Sends the user to the app's settings page with the storage
                                    // explanation.
                                    showSettingsDialog("storage");
                                }
                            });
                }
            }

            @Override
            public void onCancel() {
                // Cancelling shows the reminder again and stops with cancelled set to true, which
                // stops, releases and discards the recorder.
                binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                Log.d("RecordView", "onCancel");
                // With cancelled true, stopRecording also deletes recordFile when it is set.
                stopRecording(true);
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                // The formatted duration is only logged; nothing else uses it.
                String time = getHumanTimeText(recordTime);
                Log.d("RecordView", "onFinish");

                Log.d("RecordTime", time);

                // A recorder is present only if onStart got as far as MediaRecorderReady;
                // otherwise the finish does nothing and recordFile keeps its old value.
                if (mediaRecorder != null) {
                    try {
                        // stop ends the file, reset and release free the native recorder, and the
                        // null lets stopRecording and later cancels skip it.
                        mediaRecorder.stop();
                        mediaRecorder.reset();  // You can reuse the object by going back to setAudioSource() step
                        mediaRecorder.release(); // Now the object cannot be reused
                        mediaRecorder = null;
                        // recordFile now points at the finished recording, which the request
                        // button sends.
                        recordFile = new File(AudioSavePathInDevice);
                        stopRecording(false);
                        binding.boxPlaySong.setVisibility(View.VISIBLE);
                        binding.btnDeleteVoice.setVisibility(View.VISIBLE);

                        // Only the file name is kept; playback and deletion rebuild the full path
                        // from the voices folder plus this name.
                        voice = recordFile.getName();
                        Log.d("RecordedFileName", voice);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onLessThanSecond() {
                // Because less-than-one-second recordings are disallowed, such a release ends here
                // and is discarded the same way as a cancel.
                binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                stopRecording(true);
            }
        });

        binding.recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                Log.d("RecordView", "Basket Animation Finished");
            }
        });

        // RecordView asks this before each recording, and false keeps the recording from starting.
        binding.recordView.setRecordPermissionHandler(new RecordPermissionHandler() {
            @Override
            public boolean isPermissionGranted() {
                // Before API 23 permissions are granted at install, so no runtime check is needed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return true;
                }
                boolean recordPermissionAvailable = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (recordPermissionAvailable) {
                    return true;
                }

                // Request code 0 is not handled anywhere; after granting, the user holds the
                // button again to record.
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                return false;
            }
        });

        // Toggles playback of the saved note; isPlaying decides whether this press starts or stops
        // it.
        binding.btnPlayReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button shows pause on a primary circle while playing and play on a gray
                // border when stopped.
                if (!isPlaying) {
                    binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                    binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                    isPlaying = true;

                    // Rebuilds the note's path from the voices folder and voice, matching where
                    // onStart wrote it.
                    String path = requireContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                    String finalPath = path + File.separator + voice;

                    // The duration is read from the file's metadata so the timer runs exactly as
                    // long as the note.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(finalPath);
                    // METADATA_KEY_DURATION is a string of milliseconds, and parseInt turns it
                    // into the timer length.
                    final int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                    binding.contentPlay.startRippleAnimation();
                    // The timer ticks every 10 ms to drive the circular progress and resets the
                    // button when the duration runs out.
                    cTimer_play = new CountDownTimer(duration, 10) {
                        public void onTick(long millisUntilFinished) {
                            float mills = Float.parseFloat(String.valueOf(millisUntilFinished));
                            float dd = Float.parseFloat(String.valueOf(duration));

                            // pp is the share of time left: with a duration of 4000 ms and 1000 ms
                            // left, pp is 25, so progress is set to 75.
                            float pp = (mills / dd) * 100f;
                            binding.circularProgressBarPlay.setProgress(100f - pp);
                        }

                        // At the end of the note the button, ripple and progress go back to their
                        // idle state and isPlaying becomes false.
                        public void onFinish() {
                            cTimer_play.cancel();
                            binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                            binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                            binding.contentPlay.stopRippleAnimation();
                            binding.circularProgressBarPlay.setProgress(0);
                            isPlaying = false;

                        }
                    };
                    cTimer_play.start();

                    // Playback starts after the timer, so the progress runs together with the
                    // audio.
                    playRecorderVoice(player, "start");
                } else {
                    // Stopping by hand resets the player and the same UI state the timer's
                    // onFinish would.
                    playRecorderVoice(player, "stop");
                    binding.contentPlay.stopRippleAnimation();
                    binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                    binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                    cTimer_play.cancel();
                    binding.circularProgressBarPlay.setProgress(0);
                    isPlaying = false;
                }
            }
        });

        // Deletes the saved note and clears the voice state only when the file was actually
        // removed.
        binding.btnDeleteVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = requireContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                String finalPath = path + File.separator + voice;
                // recordFile is rebuilt from voice, so it points at the file on disk.
                recordFile = new File(finalPath);

                // If delete fails, the box, recordFile and voice all stay as they were.
                if (recordFile.delete()) {
                    recordFile = null;
                    binding.boxPlaySong.setVisibility(View.GONE);
                    binding.btnDeleteVoice.setVisibility(View.GONE);
                    binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                    // Clearing voice and resetting the player keep a later play from reusing the
                    // deleted file.
                    voice = "";
                    player.stop();
                    player.reset();
                }
            }
        });

    }

    /**
     * Shared by the play button, the timer's onFinish and the recorder's onStart, which stops
     * playback before recording.
     */
    boolean isPlaying = false;
    /**
     * Created anew on every play; it is cancelled only on branches where isPlaying is true.
     */
    private CountDownTimer cTimer_play = null;
    /**
     * MediaRecorder must be configured in this order: source, output format, encoder, output file;
     * prepare and start follow in onStart.
     */
    public void MediaRecorderReady() {
        Log.d("devtrace", "MediaRecorderReady");
        mediaRecorder = new MediaRecorder();
        // The VOICE_RECOGNITION source is recorded into a 3GP container with AAC encoding,
        // matching the .3gp file name.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // AudioSavePathInDevice must already hold the new path when this runs.
        mediaRecorder.setOutputFile(AudioSavePathInDevice);
    }

    /**
     * "start" plays the note named by voice from the voices folder; any other mode stops and
     * resets the player.
     */
    private void playRecorderVoice(MediaPlayer player, String play_mode) {
        Log.d("devtrace", "playRecorderVoice");
        // Only the exact string "start" plays, so the callers pass "start" or "stop".
        if (play_mode.equals("start")) {
            try {
                String path = requireContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                String finalPath = path + File.separator + voice;

                Log.d("PlayFileName", finalPath);

                // The reset clears any earlier source, because setDataSource is only valid on an
                // idle player; prepare then loads the file synchronously before start.
                player.reset();
                player.setDataSource(finalPath);
                player.prepare();
                player.start();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
            }
        } else {
            // After stop the player is reset so the next "start" can set a new data source.
            player.stop();
            player.reset();
        }
    }

    /**
     * Formats milliseconds as minutes and remaining seconds: 75000 gives 1 minute and 75 - 60 = 15
     * seconds, so "01:15".
     */
    private String getHumanTimeText(long milliseconds) {
        Log.d("devtrace", "getHumanTimeText");
        // The seconds part subtracts the whole minutes, so it always stays between 0 and 59.
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Picks the title and message for "location" or "storage"; any other key leaves both empty.
     */
    private void showSettingsDialog(String perm_type) {
        Log.d("devtrace", "showSettingsDialog");
        String title = "";
        String message = "";
        // Only the storage key is passed in this class.
        if (perm_type.equals("location")) {
            title = "مجور دسترسی به موقعیت";
            message = "برای یافتن مکانیک های اطراف نیاز به مجوز موقعیت مکانی دارد.";
        } else if (perm_type.equals("storage")) {
            title = "دسترسی به حافظه";
            message = "برای ارسال تصاویر و صدا به مجوز حافظه (از نوع همه فایل ها) نیاز است.";
        }

        // The positive button cancels the dialog and opens the app's settings page; the negative
        // button only cancels it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("تنظیمات", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Sends the user to the system app-details screen, where permissions can be granted by hand.
     */
    private void openSettings() {
        Log.d("devtrace", "openSettings");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the details page for the fixed package name "com.welbevia.client".
        Uri uri = Uri.fromParts("package", "com.welbevia.client", null);
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called with true for cancels and short recordings, and with false after a successful finish
     * that has already released the recorder.
     */
    private void stopRecording(boolean cancelled) {
        Log.d("devtrace", "stopRecording");
        // The injected recorder is stopped in every case, even though recording uses
        // mediaRecorder.
        audioRecorder.stop();
        // On cancel the recorder may still be running; MediaRecorder.stop throws a
        // RuntimeException when no valid audio was captured, so that is caught and release still
        // runs.
        if (cancelled && mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Release and null follow even when stop threw, so the recorder is never reused.
            mediaRecorder.release();
            mediaRecorder = null;
        }

        // Only a cancel deletes the file, and the playback box hides only if the delete succeeded.
        if (recordFile != null && cancelled) {
            boolean r = recordFile.delete();
            if (r) {
                recordFile = null;
                binding.boxPlaySong.setVisibility(View.GONE);
                binding.btnDeleteVoice.setVisibility(View.GONE);
            }
        }
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful picker results are handled; other request codes and cancelled picks are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("devtrace", "onActivityResult");
        // Matches the request code used by both picker launches.
        if (requestCode == IMAGE_REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {


                // Both the Uris and the file paths come from the same picker result; only the
                // paths feed the previews and compression.
                fileSelected = Matisse.obtainResult(data);
                List<String> pathsSelected = Matisse.obtainPathResult(data);
                // New paths are merged without duplicates and the total is capped at three: with
                // [a, b] held and [b, c, d] picked, b is skipped, c is added and d is dropped,
                // giving [a, b, c].
                for (int i = 0; i < pathsSelected.size(); i++) {
                    if (!finalImagePaths.contains(pathsSelected.get(i))) {
                        if (finalImagePaths.size() < 3) {
                            finalImagePaths.add(pathsSelected.get(i));
                        }
                    }
                }

                // Each filled index redraws its slot, so the slot order follows finalImagePaths
                // after every pick.
                for (int j = 0; j < finalImagePaths.size(); j++) {

                    if (j == 0) {
                        // Decodes the full-size file straight into the preview.
                        Bitmap bitmap = BitmapFactory.decodeFile(finalImagePaths.get(0));
                        imageOnePath = finalImagePaths.get(0);
                        binding.rlImageOne.setVisibility(View.VISIBLE);
                        binding.rivOne.setImageBitmap(bitmap);
                    }

                    if (j == 1) {
                        Bitmap bitmap = BitmapFactory.decodeFile(finalImagePaths.get(1));
                        binding.rlImageTwo.setVisibility(View.VISIBLE);
                        binding.rivTwo.setImageBitmap(bitmap);
                        imageTwoPath = finalImagePaths.get(1);
                    }

                    if (j == 2) {
                        Bitmap bitmap = BitmapFactory.decodeFile(finalImagePaths.get(2));
                        binding.rlImageThree.setVisibility(View.VISIBLE);
                        binding.rivThree.setImageBitmap(bitmap);

                        // The add button hides only when the third slot is filled, since no more
                        // images fit.
                        binding.rlAddImage.setVisibility(View.GONE);
                        imageThreePath = finalImagePaths.get(2);
                    }

                }

                // Every pick compresses the whole current list, not just the new images, and
                // onComplete replaces imageFiles with the result.
                ImageCompressTask imageCompressTask =
                        new ImageCompressTask(requireContext(), finalImagePaths, iImageCompressTaskListener);
                // Runs on the single worker, so compressions from back-to-back picks run one after
                // another.
                mExecutorService.execute(imageCompressTask);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only logs; permission grants for the picker and recorder are not acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("devtrace", "onRequestPermissionsResult");
    }

    /**
     * Receives the compressed files, replaces imageFiles, and saves JPEG copies of them in the
     * images folder.
     */
    private final IImageCompressTaskListener iImageCompressTaskListener =
            new IImageCompressTaskListener() {
                @Override
                public void onComplete(List<File> compressed) {
                    // Resetting the counter makes SaveImage start again from the first compressed
                    // file.
                    imageFileCounter = 0;
                    imageFiles = compressed;

                    String path = requireContext().getExternalFilesDir(null).getPath();
                    // The images folder is wiped before saving, so it holds only copies from the
                    // latest compression.
                    imagesDirection = path + File.separator + "rayanMedia" + File.separator + "images";

                    // The first call creates the folder; later calls delete each file already in
                    // it.
                    if (!storage.isDirectoryExists(imagesDirection)) {
                        storage.createDirectory(imagesDirection);
                    } else {
                        File dir = new File(imagesDirection);
                        for (String file : Objects.requireNonNull(dir.list())) {
                            // Create a File object for each file
                            File f = new File(dir, file);
                            // Delete the file
                            f.delete();
                        }
                    }

                    // Expects at least one compressed file; SaveImage then goes through the rest
                    // of the list itself.
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath());
                    SaveImage(bitmap);

                }

                @Override
                public void onError(Throwable e) {
                }
            };

    /**
     * Writes one bitmap as a JPEG and then calls itself for the next compressed file: with three
     * files, counters 0, 1 and 2 fill image_1, image_2 and image_3, and it stops once the counter
     * reaches 3.
     */
    private void SaveImage(Bitmap finalBitmap) {
        Log.d("devtrace", "SaveImage");
        // Allows disk writes on the calling thread so the file output below does not raise
        // StrictMode violations.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            // nextInt(1000) returns 0 to 999 and becomes part of the file name.
            randomNumber = generator.nextInt(1000);

            // The name joins a fixed prefix, the random number and the user id: a random 42 with
            // user id 7 gives the prefix followed by _42_7.jpg.
            String fileName = "Rayan_" + randomNumber + "_" + Prefs.getUserId() + ".jpg";

            Log.d(TAG, "SaveImage rl_image_one visibility -> " + binding.rlImageOne.getVisibility());
            Log.d(TAG, "SaveImage rl_image_two visibility -> " + binding.rlImageTwo.getVisibility());
            Log.d(TAG, "SaveImage rl_image_three visibility -> " + binding.rlImageThree.getVisibility());

            // Counter 0 names slot one, 1 names slot two, and any higher counter names slot three.
            if (imageFileCounter == 0) {
                image_1 = fileName;
            } else if (imageFileCounter == 1) {
                image_2 = fileName;
            } else {
                image_3 = fileName;
            }

            Log.d(TAG, "SaveImage@image1 -> " + image_1);
            Log.d(TAG, "SaveImage@image2 -> " + image_2);
            Log.d(TAG, "SaveImage@image3 -> " + image_3);

            File file = new File(imagesDirection, fileName);
            // An existing file with the same name is deleted first so the new JPEG replaces it.
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Quality 90 keeps the image close to the compressed input; flush and close
                // complete the file before the next one is written.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                imageFileCounter++;
                // The next file is saved only after this write succeeds; an exception ends the
                // chain, and later images are not saved.
                if (imageFileCounter < imageFiles.size()) {
                    SaveImage(BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure outside the write is logged with its message.
            Log.e("image_error", e.getMessage());
        }
    }

    /**
     * The fully qualified class name labels the SaveImage log lines.
     */
    String TAG = SendProblemFragment.class.getName();
    /**
     * Name of the latest recording inside the voices folder; "" means there is no voice note to
     * play or delete.
     */
    private String voice = "";

    /**
     * Runs on the main thread and receives delete events only while registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final deleteImageReportProblemBus event) {
        Log.d("devtrace", "deleteImageReportProblemBus");
        // The message names the slot to clear, using the same keys the delete buttons pass to the
        // bottom sheet.
        String image = event.message;
        switch (image) {
            case "one":
                // Expects the slot's path to still be in finalImagePaths, since removing at index
                // -1 would throw.
                int index1 = finalImagePaths.indexOf(imageOnePath);
                // Removing by index shifts later paths down one place, so the next pick redraws
                // them into earlier slots.
                finalImagePaths.remove(index1);
                // The slot's saved JPEG copy is deleted if present, and its name is then cleared.
                File file = new File(imagesDirection, image_1);
                if (file.exists()) {
                    file.delete();
                }
                image_1 = "";
                binding.rlImageOne.setVisibility(View.GONE);
                // With one slot free again, the add button is shown.
                if (binding.rlAddImage.getVisibility() == View.GONE) {
                    binding.rlAddImage.setVisibility(View.VISIBLE);
                }

                // The compressed file at the same index is removed so the list sent with the
                // request matches the remaining images; the bounds check covers a compression that
                // has not finished or returned fewer files.
                if (imageFiles != null && index1 < imageFiles.size()) {
                    imageFiles.remove(index1);
                }
                break;
            case "two":
                // Same steps as slot one, using the second slot's path and saved name.
                int index2 = finalImagePaths.indexOf(imageTwoPath);
                finalImagePaths.remove(index2);
                File file2 = new File(imagesDirection, image_2);
                if (file2.exists()) {
                    file2.delete();
                }
                image_2 = "";
                binding.rlImageTwo.setVisibility(View.GONE);
                if (binding.rlAddImage.getVisibility() == View.GONE) {
                    binding.rlAddImage.setVisibility(View.VISIBLE);
                }

                if (imageFiles != null && index2 < imageFiles.size()) {
                    imageFiles.remove(index2);
                }
                break;
            case "three":
                // Same steps as slot one, using the third slot's path and saved name.
                int index3 = finalImagePaths.indexOf(imageThreePath);
                finalImagePaths.remove(index3);
                File file3 = new File(imagesDirection, image_3);
                if (file3.exists()) {
                    file3.delete();
                }
                image_3 = "";
                binding.rlImageThree.setVisibility(View.GONE);
                if (binding.rlAddImage.getVisibility() == View.GONE) {
                    binding.rlAddImage.setVisibility(View.VISIBLE);
                }

                if (imageFiles != null && index3 < imageFiles.size()) {
                    imageFiles.remove(index3);
                }
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to when the
        // fragment is started, which covers the time the delete bottom sheet is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering matches the registration in onStart, so each start or stop cycle registers
        // the fragment exactly once.
        EventBus.getDefault().unregister(this);
    }
}
