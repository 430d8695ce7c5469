/*
 * Runs the ECU installation screen. A tap on the auto-detect area first has EcuFileHelper prepare
 * the detection files, then asks RdipViewModel to run detection while a 150-second countdown runs.
 * Results arrive through the getAutoDetectData observer and are merged into ecus (shown by the
 * adapter) and ecuIds (submitted on confirm), with repeated ids dropped. A single ECU can also
 * arrive as an EventBus event: it is held in configuredEcu, offered in a dialog on the next
 * onResume, and consumed by onConfirm or onCancel. The confirm button joins ecuIds with "@" and
 * sends them through DiagViewModel.addEcu, whose result comes back through another observer.
 */
package com.welbevia.client.ui.diag.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.InsertInRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.databinding.ActivityInstallEcusBinding;
import com.welbevia.client.domain.model.EcuCommand;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertDialogFragment;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowEcuConnectDisconnectFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.EcuInstallAdapter;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.views.EcuOperationWaitDialog;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;
import com.galtatec.hardware.rayan.ConnectionMode;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The listener interfaces are answered by onConfirm, onCancel, onClicked and
 * onConfirmEcuOperation, which the dialogs and fragments created here call back into.
 */
@AndroidEntryPoint
public class DiagInstallEcusActivity extends Hilt_DiagInstallEcusActivity implements AlertDialogFragment.AlertDialogListener, AlertShowMessage.OnClick, AlertShowEcuConnectDisconnectFragment.OnItemSelect {
    String TAG = "EcuManagementActivty";
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    private ActivityInstallEcusBinding binding;
    private DatabaseAccess databaseAccess;
    AppDatabase appDatabase;
    private EcuOperationWaitDialog waitDialog;



    AlertDialog.Builder alertDialogBuilder;

    private boolean isUserHasEcu = false;
    private LoadingDialog loadingDialog;

    /**
     * ECU received from the event bus and waiting for the user's answer; null means nothing is
     * pending. It is cleared by onConfirm, onCancel and onStop.
     */
    private EcuDataModel configuredEcu;
    private AlertShow alertShow;
    private String carBrand;
    private String carModel;
    private int brandId;
    private int modelId;
    private int vehicleId;

    private EcuInstallAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private ArrayList<EcuDataModel> ecus = new ArrayList<>();
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();
    private ArrayList<EcuCommand> ecuCommands = new ArrayList<>();
    private HashMap<String, List<Command>> commandsHashMap = new HashMap<>();
    private int selectedEcuId = -1;
    private AlertDialog alertDialog;
    private int activeEcuId;
    StringBuilder ecuIdsString = new StringBuilder();
    /**
     * Ids submitted by the confirm button, in insertion order; RESPONSE handling and
     * onConfigNewEcu check it to avoid adding an id twice.
     */
    private ArrayList<Integer> ecuIds = new ArrayList<>();
    /**
     * Ids from the latest non-empty detection response only; it is read for the success analytics
     * event in activeManualAutoDetect.
     */
    private ArrayList<Integer> autoDetectEcuIds = new ArrayList<>();

    private boolean isUiLoaded = false;
    NoItem noItem;

    YoYo.YoYoString animation;

    private static final long TOTAL_TIME_MS = 150000; // 2 minutes 30 seconds in milliseconds
    /**
     * Stays null until the first startTimer, which cancelTimer checks before touching it.
     */
    private CountDownTimer cTimer = null;
    /**
     * Whole seconds since the current countdown started, set on every tick and reported in
     * analytics events.
     */
    long elapsedSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInstallEcusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(DiagInstallEcusActivity.this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // Both view models are scoped to this activity, so their LiveData observed in
        // setupObservers survives configuration changes.
        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);

        // Registration lets onConfigNewEcu receive events; it is undone in onDestroy.
        EventBusManager.getInstance().register(this);
        loadingDialog = new LoadingDialog(this);
        alertShow=new AlertShow(this);
        waitDialog = new EcuOperationWaitDialog(this);
        appDatabase = AppDatabase.getInstance(this);
        databaseAccess = DatabaseAccess.getInstance(this);
        // The database must be open before the ECU type and name lookups made in the RESPONSE
        // observer and in onResume.
        databaseAccess.open();

        alertDialogBuilder = new AlertDialog.Builder(this);

        // Without extras the ids stay 0 and brand and model stay null; vehicleId defaults to 0
        // through getInt, and brandId and modelId default to 0 through getIntExtra.
        if (getIntent() != null && getIntent().getExtras() != null) {
            vehicleId = getIntent().getExtras().getInt("vehicleId");
            carBrand = getIntent().getExtras().getString("carBrand", "");
            carModel = getIntent().getExtras().getString("carModel", "");
            brandId = getIntent().getIntExtra("brandId", 0);
            modelId = getIntent().getIntExtra("modelId", 0);
            Log.d(TAG, "onCreate: brand...." + carModel);
        }

        // The guard checks ecus but joins ecuIds; for ecuIds [12, 7, 30] the string is "12@7@30".
        // The serial is lower-cased, and the outcome arrives in the getAddEcuData observer.
        binding.btnConfirm.setOnClickListener(v -> {
            if (!ecus.isEmpty()) {
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < ecuIds.size(); i++) {
                    ids.append(ecuIds.get(i));
                    if (i < ecuIds.size() - 1) ids.append("@");
                }
                viewModel.addEcu(ids.toString(), Prefs.getDeviceSerial().toLowerCase(), vehicleId);
            }
        });

        // Stays unclickable until onConfirm or a non-empty detection response enables it.
        binding.btnConfirm.setClickable(false);

        // The fragment's confirmation comes back through onConfirmEcuOperation, which stops the
        // running detection.
        binding.btnCancelAutoDetect.setOnClickListener(v -> {
            AlertShowEcuConnectDisconnectFragment.getInstance(1654, "", 0,false)
                    .show(getSupportFragmentManager(), null);
        });

        binding.rlHeader.tvTitle.setText("مدیریت ایسیو");
        // Cancels the running device command, then calls the base back handling directly, so the
        // override below does not cancel a second time.
        binding.rlHeader.btnBack.setOnClickListener(v -> {
            Rdip.cancelCommand().execute();
            DiagInstallEcusActivity.super.onBackPressed();
        });
        binding.rlHeader.btnSupport.setOnClickListener(view -> {
            Intent intent = new Intent(DiagInstallEcusActivity.this, SupportActivity.class);
            startActivity(intent);
        });

        // Forwards the same five values this screen received to the manual ECU settings screen.
        binding.layoutAdvancedSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, DiagEcuManagementActivity.class);
            intent.putExtra("vehicleId", vehicleId);
            intent.putExtra("carBrand", carBrand);
            intent.putExtra("carModel", carModel);
            intent.putExtra("brandId", brandId);
            intent.putExtra("modelId", modelId);
            startActivity(intent);
        });


        // The trigger is disabled and the countdown started before the file check, so a timeout
        // also covers file preparation.
        binding.layoutManualAutoDetect.setOnClickListener(v -> {
            inactiveManualAutoDetect();
            binding.rcEcus.setVisibility(View.GONE);
            binding.layoutDetectEcuLoading.setVisibility(View.VISIBLE);
            binding.tvAutoDetectStatus.setText("در حال شناسایی ایسیو...");

// ۱. ساخت مدیریت‌کننده فایل
            EcuFileHelper fileManager = new EcuFileHelper(this, getSupportFragmentManager());

// ۲. فراخوانی عملیات با Callback
            fileManager.checkEcuFile("1654", new EcuFileHelper.FileManagerCallback() {
                @Override
                public void onAllFilesReady() {
                    // این کد زمانی اجرا می‌شود که تمام فایل‌ها آماده شدند
                    String onesPath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/56";
                    // Both paths lie under the app's external files directory and are passed to
                    // startAutoDetect in the order twoPath, then onesPath; progress and results
                    // come back as getAutoDetectData updates.
                    String twoPath = getExternalFilesDir(null).getPath() + "/rayanTemp/sys/RDM/1654";

                    // شروع عملیات اصلی پس از آماده شدن فایل‌ها
                    rdipViewModel.startAutoDetect(twoPath, onesPath, ConnectionMode.NEAR, true);
                }

                // A file preparation failure stops the countdown and restores the trigger; the
                // message itself is not displayed.
                @Override
                public void onError(String message) {
                    // اگر در فرآیند آماده‌سازی فایل‌ها خطایی رخ دهد
                    binding.rcEcus.setVisibility(View.GONE);
                    binding.layoutDetectEcuLoading.setVisibility(View.GONE);
                    binding.tvAutoDetectStatus.setText("شناسایی انجام نشد");

                    activeManualAutoDetect();


                }
            });
        });

        // Sets the idle look on first launch; since no timer exists yet and autoDetectEcuIds is
        // empty, nothing is cancelled or logged.
        activeManualAutoDetect();


        // The adapter must exist before the observers are attached, because the RESPONSE branch
        // calls adapter.notifyDataSetChanged.
        setupAdapter();
        setupObservers();
    }

    /**
     * Greys out the auto-detect trigger and starts a new countdown; making the layout unclickable
     * stops a second tap from starting another timer alongside it.
     */
    private void inactiveManualAutoDetect() {
        startTimer();
        binding.layoutManualAutoDetect.setClickable(false);
        binding.tvAutoDetectManual.setTextColor(ContextCompat.getColor(DiagInstallEcusActivity.this, R.color.color_gray_B3));
        binding.imgAutoDetect.setColorFilter(getResources().getColor(R.color.color_gray_B3), PorterDuff.Mode.SRC_ATOP);
        binding.btnCancelAutoDetect.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the clickable trigger, stops the countdown and hides the cancel button; it is
     * called from every path that ends a detection.
     */
    private void activeManualAutoDetect() {
        cancelTimer();
        binding.layoutManualAutoDetect.setClickable(true);
        binding.tvAutoDetectManual.setTextColor(ContextCompat.getColor(DiagInstallEcusActivity.this, R.color.color_black_54));
        binding.imgAutoDetect.setColorFilter(getResources().getColor(R.color.color_black_54), PorterDuff.Mode.SRC_ATOP);
        binding.btnCancelAutoDetect.setVisibility(View.GONE);

        Bundle bundle = new Bundle();

        // A success event is logged only when the last response held ECUs, with ids joined by "@",
        // so [3, 15] becomes "3@15".
        if (!autoDetectEcuIds.isEmpty()) {
            bundle.putString("auto_detect_status", "success");
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < autoDetectEcuIds.size(); i++) {
                sb.append(autoDetectEcuIds.get(i));
                if (i < autoDetectEcuIds.size() - 1) {
                    sb.append("@");
                }
            }
            String result = sb.toString();
            bundle.putString("ecu_ids", result);
            bundle.putString("car_model", carModel);
            bundle.putString("elapsed_time_sec", String.valueOf(elapsedSeconds));
            FirebaseAnalytics.getInstance(this).logEvent("auto_detect_check", bundle);
        }
    }


    /**
     * Ticks once a second for TOTAL_TIME_MS and, if not cancelled first, ends the detection as a
     * timeout.
     */
    void startTimer() {
        binding.tvTimer.setVisibility(View.VISIBLE);
        cTimer = new CountDownTimer(TOTAL_TIME_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Convert milliseconds to mm:ss format
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;

                // Format as "mm:ss"
                String timeFormatted = String.format(Locale.getDefault(),
                        "%02d:%02d",
                        minutes,
                        seconds);

                binding.tvTimer.setText(timeFormatted);

                long elapsedMillis = TOTAL_TIME_MS - millisUntilFinished;
                elapsedSeconds = elapsedMillis / 1000;
            }

            @Override
            public void onFinish() {
                // On timeout the running command is cancelled, the trigger is restored and a
                // failed event is logged with the device serial and mobile number.
                binding.tvTimer.setText("");
                binding.tvTimer.setVisibility(View.GONE);
                binding.tvAutoDetectStatus.setText("");

                Rdip.cancelCommand().execute();

                activeManualAutoDetect();


                Bundle bundle = new Bundle();
                bundle.putString("auto_detect_status", "failed");
                bundle.putString("car_model", carModel);
                bundle.putString("device_serial", Prefs.getDeviceSerial().toLowerCase());
                bundle.putString("mobile", Prefs.getMobileNumber());


                bundle.putString("elapsed_time_sec", String.valueOf(elapsedSeconds));
                FirebaseAnalytics.getInstance(DiagInstallEcusActivity.this).logEvent("auto_detect_check", bundle);
            }
        }.start();
    }

    /**
     * Does nothing before the first startTimer; otherwise it stops the ticks and clears and hides
     * the timer text.
     */
    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
            binding.tvTimer.setText("");
            binding.tvTimer.setVisibility(View.GONE);
        }
    }


    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread; because
     * it touches views, events must be posted from the main thread.
     */
    @Subscribe
    public void onConfigNewEcu(EcuDataModel ecuDataModel) {
        Log.d(TAG, "onConfigNewEcu");
        Log.d(TAG, "onConfigNewEcu@ecuId : " + ecuDataModel.getEcuId());
        for (int i = 0; i < ecuIds.size(); i++) {
            Log.d(TAG, "onConfigNewEcu detectEcus : " + ecuIds.get(i));
        }

        // An id already in ecuIds is ignored so onConfirm cannot add it twice; in that case any
        // earlier pending ECU stays in configuredEcu.
        if (!ecuIds.contains(ecuDataModel.getEcuId()))
            configuredEcu = ecuDataModel;

        if (animation != null)
            animation.stop(true);

        binding.layoutManualAutoDetect.setClickable(true);
        binding.tvAutoDetectManual.setText("شناسایی اتوماتیک");
    }

    /**
     * This does nothing if configuredEcu was cleared in the meantime. The ECU is
     * added to both ecus and ecuIds so the list and the submitted ids stay in step.
     */
    @Override
    public void onConfirm() {
        if (configuredEcu == null) return;
        ecus.add(configuredEcu);
        ecuIds.add(configuredEcu.getEcuId());

        // The list is shown and refreshed before the trigger and status text are reset.
        binding.rcEcus.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

        configuredEcu = null;

        activeManualAutoDetect();

        binding.layoutDetectEcuLoading.setVisibility(View.GONE);

        // Adding an ECU is what turns on the confirm button that was unclickable from onCreate.
        binding.btnConfirm.setCustomBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_button1, getTheme()));
        binding.btnConfirm.setClickable(true);

        binding.tvAutoDetectStatus.setText("ایسیوهای شناسایی شده");
    }

    @Override
    public void onCancel() {
        // Discards the pending ECU only; the list and ecuIds are left unchanged.
        configuredEcu = null;

        activeManualAutoDetect();

        binding.layoutDetectEcuLoading.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Cancels any running device command before leaving the screen.
        Rdip.cancelCommand().execute();
        super.onBackPressed();
    }

    /**
     * Passes ecus itself, so later in-place changes appear after notifyDataSetChanged; the connect
     * callback is empty, so it does nothing on this screen.
     */
    private void setupAdapter() {
        adapter = new EcuInstallAdapter(true, ecus, new EcuInstallAdapter.OnEcuConnect() {
            @Override
            public void onEcuConnect(int ecuId) {

            }
        });
        binding.rcEcus.setAdapter(adapter);
    }



    private void setupObservers() {

        // After error logs are uploaded successfully, the local log is cut down with
        // keepOnlyHWNameLine; uploads start in writePacketErrorFile.
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    LogExecutor.keepOnlyHWNameLine(this);
                    break;
            }
        });

        // On SUCCESS the button's loading state is not stopped; a message sheet with notCancel 1
        // is shown, and this activity's onClicked finishes it.
        viewModel.getAddEcuData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnConfirm.startLoading();
                    break;
                case SUCCESS:
                    showMessageSheet("عملیات ثبت ایسیو(ECU)ها با موفقیت انجام شد", 1);
                    break;
                case ERROR:
                    binding.btnConfirm.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnConfirm.stopLoading();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });

        rdipViewModel.getAutoDetectData().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " +result.getStatus());
            switch (result.getStatus()) {
                // The device asks the user something. The existing dialog is cancelled unless the
                // new message's btn value is 5, and is then reconfigured with the new button set,
                // type, progress, time and text.
                case SHOW_MESSAGE:
                    if (alertShow != null) {
                        if (result.getMessageData().getBtn() != 5)
                            alertShow.cancel();
                    }

                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue()
                            , result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    // All five answers send the response type supplied by the dialog back to the
                    // device unchanged.
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().responseType(responseType).execute();
                        }

                    });
                    break;
                // A failed detection stops the loading view and the countdown and closes any open
                // device dialog before the error type is checked.
                case ERROR:
                    binding.layoutDetectEcuLoading.setVisibility(View.GONE);
                    if (animation != null) animation.stop(true);
                    binding.tvAutoDetectManual.setText("شناسایی اتوماتیک");
                    activeManualAutoDetect();

                    if (alertShow != null) alertShow.cancel();

                    // A Bluetooth connect failure closes all diagnostic screens and reopens the
                    // Bluetooth screen with forOperation 1; the return skips the rest of the
                    // branch.
                    if(result.getError().getErrorType() == ErrorEnum.BLE_CONNECT_ERROR){
                        // This exact marker text makes writePacketErrorFile write locally without
                        // uploading.
                        writePacketErrorFile("BLE_CONNECT_ERROR");
                        MyActivity.finishAllDiagActivities(this);
                        Intent intent = new Intent(this, DiagBluetoothActivity.class);
                        intent.putExtra("forOperation", 1);
                        startActivity(intent);
                        finish();
                        return;
                    }

                    // The error is reported and the no-result dialog shown only if no ECU has been
                    // collected yet; otherwise earlier results stay on screen.
                    if (ecuIds.isEmpty()) {
                        writePacketErrorFile("ایسیو شناسایی نشد. " + result.getError().getErrorType().name());
                        Log.d(TAG, "*MT* autoDetect error -> " + result.getError().getErrorType().name());
                        binding.tvAutoDetectStatus.setText("ایسیو شناسایی نشد.");
                        showAutoDetectNoResult();
                    }
                    activeManualAutoDetect();
                    break;
                // A finished detection ends the countdown and closes dialogs before the results
                // are merged.
                case RESPONSE:
                    if (animation != null) animation.stop(true);
                    if (alertShow != null) alertShow.cancel();
                    activeManualAutoDetect();

                    binding.layoutDetectEcuLoading.setVisibility(View.GONE);

                    if (!result.getData().getEcuDataModels().isEmpty()) {
                        // autoDetectEcuIds is replaced by this response while ecuIds accumulates:
                        // ecuIds [4] with response ids [4, 9] gives autoDetectEcuIds [4, 9] and
                        // ecuIds [4, 9].
                        autoDetectEcuIds.clear();
                        for (int i = 0; i < result.getData().getEcuDataModels().size(); i++) {
                            autoDetectEcuIds.add(result.getData().getEcuDataModels().get(i).getEcuId());
                            if (!ecuIds.contains(result.getData().getEcuDataModels().get(i).getEcuId())) {
                                ecuIds.add(result.getData().getEcuDataModels().get(i).getEcuId());
                            }
                        }

                        // ECUs are deduplicated by id with a linear scan, so a model already in
                        // the list keeps its earlier instance.
                        for (EcuDataModel ecuDataModel : result.getData().getEcuDataModels()) {
                            boolean isExist = false;

                            for (EcuDataModel s : ecus) {
                                if (s.getEcuId() == ecuDataModel.getEcuId()) {
                                    isExist = true;
                                    break;
                                }
                            }

                            if (!isExist)
                                ecus.add(ecuDataModel);
                        }

                        // Refreshes the type label of every listed ECU, including ones added
                        // earlier, before the adapter redraws.
                        for (int i = 0; i < ecus.size(); i++) {
                            ecus.get(i).setEcuTypeString(databaseAccess.getECUTypeString(ecus.get(i).getEcuType(), 1).getString());
                        }

                        binding.rcEcus.setVisibility(View.VISIBLE);

                        adapter.notifyDataSetChanged();

                        binding.btnConfirm.setCustomBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_button1, getTheme()));
                        binding.btnConfirm.setClickable(true);
                        binding.tvAutoDetectStatus.setText("ایسیوهای خودرو شما");
                    } else {
                        // An empty response counts as a failure for analytics, but any ECUs found
                        // earlier stay listed.
                        Bundle bundle = new Bundle();
                        bundle.putString("auto_detect_status", "failed");
                        bundle.putString("car_model", carModel);
                        bundle.putString("device_serial", Prefs.getDeviceSerial().toLowerCase());
                        bundle.putString("mobile", Prefs.getMobileNumber());
                        bundle.putString("elapsed_time_sec", String.valueOf(elapsedSeconds));
                        FirebaseAnalytics.getInstance(this).logEvent("auto_detect_check", bundle);

                        if (!ecus.isEmpty()) {
                            binding.tvAutoDetectStatus.setText("ایسیوهای خودرو شما");
                            binding.rcEcus.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAutoDetectStatus.setText("ایسیو شناسایی نشد.");
                            showAutoDetectNoResult();
                        }
                    }
                    break;
            }
        });
    }//end observers

    /**
     * On the first run, a guide prompt points at the auto-detect trigger and keeps it unclickable
     * while shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume isUiLoaded -> " + isUiLoaded);
        if (!Prefs.getDiagInstallGuide()) {
            binding.layoutManualAutoDetect.setClickable(false);
            new MaterialTapTargetPrompt.Builder(this)
                    .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setPrimaryTextColour(ContextCompat.getColor(this, R.color.white))
                    .setSecondaryTextColour(ContextCompat.getColor(this, R.color.white))
                    .setFocalRadius(250f)
                    .setTarget(R.id.layoutManualAutoDetect)
                    .setPrimaryText("شناسایی اتوماتیک")
                    .setSecondaryText("با انتخاب این گزینه عملیات شناسایی خودکار ایسیوهای خودرو شما آغاز میشود.")
                    .setPromptStateChangeListener((prompt, state) -> {
                        Log.d(TAG, "onPromptStateChanged: state -> " + state);
                        // On state 3 or 6 of the first prompt, a second prompt points at the
                        // advanced settings entry.
                        if (state == 3 || state == 6) {
                            new MaterialTapTargetPrompt.Builder(this)
                                    .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimary))
                                    .setPrimaryTextColour(ContextCompat.getColor(this, R.color.white))
                                    .setSecondaryTextColour(ContextCompat.getColor(this, R.color.white))
                                    .setFocalRadius(250f)
                                    .setTarget(R.id.layoutAdvancedSettings)
                                    .setPrimaryText("تنظیمات پیشرفته")
                                    .setSecondaryText("با انتخاب این گزینه میتوانید به صورت دستی ایسیوهای خودرو را تنظیم کنید.")
                                    .setPromptStateChangeListener((prompt1, state1) -> {
                                        // This listener runs on every state change of the second
                                        // prompt, so the trigger is re-enabled and the guide flag
                                        // saved at its first change.
                                        binding.layoutManualAutoDetect.setClickable(true);

                                        Prefs.setDiagInstallGuide(true);
                                    })
                                    .show();
                        }
                    })
                    .show();
        }

        // Because onStop clears configuredEcu, the dialog appears only for an ECU delivered after
        // the last stop; one that arrives while the screen is resumed waits for a later resume.
        if (configuredEcu != null) {
            if (alertDialog != null)
                alertDialog.dismiss();

            // The title and description come from database lookups on the ECU id, and its ECU type
            // is passed along.
            AlertDialogFragment.getInstance("نصب ایسیو", getString(R.string.install_ecu_desc, databaseAccess.getECUString(configuredEcu.getEcuId(), 1).getString()), databaseAccess.getEcuType(configuredEcu.getEcuId()))
                    .show(getSupportFragmentManager(), null);
        } else {
            if (alertDialog != null)
                alertDialog.dismiss();
        }
    }

    /**
     * Empties ecus in place without notifying the adapter, so a caller must call
     * notifyDataSetChanged.
     */
    private void loadEcus() {
        ecus.clear();
    }

    /**
     * Moves activeEcuId to the front and drops -1 entries: [5, -1, 8, 3] with 8 gives [8, 5, 3].
     * If the active id is -1 or absent, only the -1 entries are removed. Repeats of the active id
     * collapse into one, while repeats of other ids remain.
     */
    private List<Integer> processList(List<Integer> ecuIds, int activeEcuId) {
        List<Integer> result = new ArrayList<>();

        // Add activeEcuId at the beginning if it exists and is not -1
        if (activeEcuId != -1 && ecuIds.contains(activeEcuId)) {
            result.add(activeEcuId);
        }

        // Add rest of the ecuIds that are not -1 and not activeEcuId
        for (int id : ecuIds) {
            if (id != -1 && id != activeEcuId) {
                result.add(id);
            }
        }

        return result;
    }

    /**
     * Closes the screen when the message sheet is clicked, such as after a successful ECU submit.
     */
    @Override
    public void onClicked() {
        finish();
    }


    /**
     * Gson parses s directly; on a syntax error the exception is printed and a new empty
     * datamodelEcuConnection is returned instead.
     */
    public datamodelEcuConnection getEcuConnection(String s) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(s));
        reader.setLenient(true);
        datamodelEcuConnection mm = new datamodelEcuConnection();
        try {
            mm = gson.fromJson(s, datamodelEcuConnection.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return mm;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        // Clears the pending ECU and dismisses the no-result dialog before the base class stops.
        configuredEcu = null;
        if (alertDialog != null)
            alertDialog.dismiss();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed screen, and cancelling the timer
        // stops ticks from touching its views.
        EventBusManager.getInstance().unregister(this);
        cancelTimer();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // && binds tighter than ||, so this is true when network type 0 or type 1 (mobile or Wi-Fi
        // in ConnectivityManager's type constants) is connected.
        return cm.getNetworkInfo(0) != null && cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(1) != null && cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * Builds one device row from the current timestamp, the given active ECU id, and the serial
     * and address stored in Prefs, then hands it to InsertInRdipDeviceTable.
     */
    private void insertInDatabase(int activeEcuId) {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(CalendarUtils.getTimeStamp());
        rdipDevice.setActiveEcuId(activeEcuId);
        rdipDevice.setDeviceSerial(Prefs.getDeviceSerial());
        rdipDevice.setDeviceAddress(Prefs.getRdipAddress());
        new InsertInRdipDeviceTable(appDatabase.dao()).execute(rdipDevice);
    }


    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }

    /**
     * notCancel is passed through to AlertShowMessage; the success path uses 1.
     */
    private void showMessageSheet(String desc, int notCancel) {
        AlertShowMessage.getInstance("پیغام", desc, notCancel).show(getSupportFragmentManager(), null);
    }

    private void showAutoDetectNoResult() {
        // Returns early while a dialog is already visible, so repeated failures do not stack
        // dialogs; the shared builder produces the same dialog every time.
        if (alertDialog != null && alertDialog.isShowing()) return;

        alertDialog = alertDialogBuilder
                .setMessage("ایسیویی شناسایی نشد\nمیتوانید از منوی تنظیمات پیشرفته ایسیوهای خود را اضافه نمایید.")
                .setCancelable(true)
                .setPositiveButton("متوجه شدم", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        alertDialog.show();
    }

    @Override
    public void onConfirmEcuOperation() {
        binding.rcEcus.setVisibility(View.VISIBLE);
        binding.layoutDetectEcuLoading.setVisibility(View.GONE);
        if(ecus.isEmpty()){
            binding.tvAutoDetectStatus.setText("شناسایی اتوماتیک لغو شد.");
        }else{
            binding.tvAutoDetectStatus.setText("ایسیوهای خودرو شما");
            Toast.makeText(this, "شناسایی اتوماتیک لغو شد.", Toast.LENGTH_LONG).show();
        }
        activeManualAutoDetect();

        Rdip.cancelCommand().execute();
    }

    public void writePacketErrorFile(String errorLog) {
        // Every error is written to the local log; all except the exact Bluetooth marker are also
        // uploaded, and a successful upload trims the log in the getSubmitErrorLogs observer.
        LogExecutor.writeError(this, errorLog, "DiagInstallEcusActivity");
        if(!errorLog.equals("BLE_CONNECT_ERROR"))
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), errorLog, LogExecutor.getLogFile(this));

    }
}
