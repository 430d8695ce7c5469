/*
 * Runs the screen that finds a nearby diagnostic unit over Bluetooth LE, connects to it and
 * registers it with the server. onCreate wires dialogs, the device list and LiveData observers,
 * then calls checkBluetoothPermission, which checks permissions, the adapter, Bluetooth and GPS
 * state and the required files in turn before startScan begins a timed LE scan. Tapping a listed
 * device runs connect, and the rest of the chain is driven by observers: a connect response
 * requests the chip serial, the serial feeds registerHw, and the server reply is passed to the
 * device view model, whose register result ends the flow. Shared fields such as selectedBleName,
 * chipSerial, scanState and pdRegisterHw carry state between these callbacks, so they must be set
 * before the step that reads them.
 */
package com.welbevia.client.ui.minidashboard.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.InsertInRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.data.source.local.Room.ReadRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RoomDbCallback;
import com.welbevia.client.databinding.ActivityAddDeviceBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertDisconnectBle;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;
import com.welbevia.client.rayanActivation.Util.Convert;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.BleAdapter;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.DataModels.BleModel;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.InitCallback;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddDeviceActivity extends Hilt_AddDeviceActivity {

    /**
     * Copy of the chip serial from the device, set by the chip serial observer and read by
     * registerHw to build the hardware code.
     */
    private byte[] chipSerial;
    /**
     * Length of an LE scan in milliseconds: 100_000 ms is 100 seconds, after which stopScan is
     * posted to run.
     */
    private final static long LESCAN_PERIOD = 100_000L;

    AlertDialog.Builder alert;
    AlertDialog alertDialog1;

    RotateAnimation anim;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Request code shared by the app-settings, Bluetooth-settings and location-settings screens,
     * so returning from any of them re-runs the permission and readiness check in
     * onActivityResult.
     */
    private static final int REQUEST_APP_SETTINGS = 2;
    private static final int REQUEST_GUIDE_ACTIVITY = 3;

    private BluetoothAdapter.LeScanCallback leScanCallback;
    private Handler leScanStopHandler;
    /**
     * Devices shown in the list; the same instance is passed to BleAdapter, so it is changed in
     * place and followed by notifyDataSetChanged.
     */
    private ArrayList<BleModel> bles = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private EcuFileHelper ecuFileHelper;

    BleAdapter adapter;
    String FramewarePath, RayanMenuPAth, VersionPath, Ecu56Path;
    AppDatabase database;
    private ProgressDialog pdRegisterHw;

    private String rdipMacAddress;

    /**
     * Name of the device the user chose, used to find its row when the connection status label is
     * updated.
     */
    String selectedBleName = "";
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    private com.yanzhenjie.loading.dialog.LoadingDialog mWaitDialog;
    private AlertShow alertShow;


    /**
     * Tracks which scan mode is active; updateScan and stopScan do nothing while it is NONE.
     */
    private ScanState scanState = ScanState.NONE;
    /**
     * True from startScan until stopScan, so the refresh button cannot start a second scan on top
     * of a running one.
     */
    private boolean isScanStarted = false;


    private SharedPreferences setting;

    /**
     * Filled in the background from the Room device table when the screen is created.
     */
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();

    /**
     * Counts connect errors since the last successful connect: reset to 0 on a connect response,
     * incremented on each connect error.
     */
    private int counter = 0;

    private enum ScanState {
        NONE,
        LESCAN,
        DISCOVERY,
        DISCOVERY_FINISHED
    }

    private ActivityAddDeviceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before any setup below, because the dialogs, the adapter and the
        // observers all touch its views.
        super.onCreate(savedInstanceState);
        binding = ActivityAddDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        alertShow = new AlertShow(this);

        // Created on the main thread, so the delayed stopScan it posts runs on the main thread and
        // may update views.
        leScanStopHandler = new Handler();


        // Rotation about the view's centre (0.5 of its width and height), one turn per 1.2
        // seconds, repeated until stopScan cancels it.
        anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        anim.setDuration(1200);
        anim.setRepeatCount(Animation.INFINITE);

        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);

        // Dialogs and the adapter are built here, before setupObserver, because observer callbacks
        // use pdRegisterHw and adapter.
        setUpDialogs();
        binding.rlHeader.tvTitle.setText("اتصال به دستگاه");
        binding.rlHeader.btnBack.setOnClickListener(view -> {
            super.onBackPressed();

        });

        binding.rlHeader.btnSupport.setOnClickListener(view -> startActivity(new Intent(this, SupportActivity.class)));


        database = AppDatabase.getInstance(AddDeviceActivity.this);
        setUpAdapter();

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // The read runs asynchronously; connectedRdipDevices is replaced in full when the result
        // arrives, so it can be empty until then.
        ReadRdipDeviceTable readRdipDeviceTable = new ReadRdipDeviceTable(database.dao(), new RoomDbCallback<List<RdipDevice>>() {
            @Override
            public void onRead(List<RdipDevice> result) {
                connectedRdipDevices.clear();
                connectedRdipDevices.addAll(result);
            }
        });
        readRdipDeviceTable.execute();

        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Ignored while a scan runs; otherwise it repeats the whole readiness check rather than
        // calling startScan directly.
        binding.imgRefresh.setOnClickListener(view -> {
            if (!isScanStarted) {
                checkBluetoothPermission();
            }
        });
        ecuFileHelper = new EcuFileHelper(this, getSupportFragmentManager());
        setupObserver();
        // Starts the first scan attempt as soon as the screen opens, going through the same checks
        // as the refresh button.
        checkBluetoothPermission();
    }


    /**
     * Registers every observer tied to this activity's lifecycle; together they move the flow from
     * connect to chip serial to server registration to device registration.
     */
    private void setupObserver() {
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // After the server accepts the error logs, the local log is cut back to its
                    // hardware-name line so the same entries are not sent again.
                    LogExecutor.keepOnlyHWNameLine(this);
                    break;
                default:
                    break;
            }
        });


        viewModel.getRegisterData().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    if (result.getData() != null) {
                        // A non-null server reply is handed to the device view model; pdRegisterHw
                        // stays showing here and is closed by a later result.
                        rdipViewModel.setClientData(result.getData());
                    } else {
                        pdRegisterHw.cancel();
                        // Null data counts as an error: the progress dialog is closed, code 7 is
                        // shown and the link to the device is dropped.
                        showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید(کد 7)");
                        disconnectBle();
                    }

                    break;
                case ERROR:
                    pdRegisterHw.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید(کد 7)");
                    disconnectBle();
                    break;
                case CONNECTIVITY_ERROR:
                    pdRegisterHw.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید(کد 8)");
                    disconnectBle();
                    break;
                default:
                    break;
            }
        });
        rdipViewModel.getBleConnectData().observe(this, result -> {
            switch (result.getStatus()) {
                case RESPONSE:
                    // A successful connect marks the chosen row as connected, stores the device's
                    // client data string as the serial and asks for the chip serial, which starts
                    // registration.
                    counter = 0;
                    adapter.updateBleStatusByName(selectedBleName, "متصل");
                    Prefs.setDeviceSerial(result.getData().getDeviceInfo().getClientDataString());
                    rdipViewModel.getChipSerial();
                    break;
                case ERROR:
                    counter++;
                    // The error text is logged and submitted before disconnecting, so the report
                    // is sent even though the link is then closed.
                    writePacketErrorFile(result.getError().getMessage());
                    adapter.updateBleStatusByName(selectedBleName, "");
                    disconnectBle();
                    showMessageSheet(result.getError().getMessage() + " لطفا دوباره تلاش کنید.");
                    break;
                case SHOW_MESSAGE:
                    // The device asked to show a message: the dialog is configured from the
                    // message data, and whichever of the five buttons is pressed, the same reply
                    // is sent back, so the chosen button is not passed to the device.
                    alertShow.setConfig(
                            result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().execute();

                        }
                    });

                    break;
                default:
                    break;
            }
        });
        rdipViewModel.getChipSerialData().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    // The blocking progress dialog appears while the chip serial is fetched and
                    // stays open through server and device registration until a later result or
                    // error closes it.
                    pdRegisterHw.show();
                    break;
                case RESPONSE:
                    byte[] data = result.getData().getChipSerial();
                    // The bytes are copied so later changes to the result's array do not reach the
                    // serial used by registerHw.
                    this.chipSerial = Arrays.copyOf(data, data.length);

                    Log.d("chipSerial", String.valueOf(chipSerial.length));


                    // Registration with the server starts only after the serial is stored, since
                    // registerHw reads chipSerial.
                    registerHw();

                    break;
                case ERROR:
                    pdRegisterHw.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید(کد 1)!");
                    writePacketErrorFile("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید(کد 1)!");

                    break;
                case SHOW_MESSAGE:
                    pdRegisterHw.cancel();

                    alertShow.setConfig(
                            result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().execute();

                        }
                    });
                    break;
                default:
                    break;
            }
        });
        // Final step of activation: the device reports whether it accepted the registration data.
        rdipViewModel.getRegisterData().observe(this, result -> {
            switch (result.getStatus()) {
                case ERROR:
                    writePacketErrorFile("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید (کد 4)!");
                    pdRegisterHw.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید (کد 4)!");
                    disconnectBle();
                    break;
                case RESPONSE:
                    pdRegisterHw.cancel();
                    // Success needs both isDone and a non-empty client data string; only then is
                    // the serial saved and a non-cancelable dialog shown whose confirm button
                    // closes the screen.
                    if (result.getData().isDone()) {
                        String clientDataString = result.getData().getDeviceInfo().getClientDataString();
                        if (!clientDataString.isEmpty()) {
                            Prefs.setDeviceSerial(clientDataString);
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("پیغام");
                            builder.setMessage("دستگاه شما با موفقیت فعال شد")
                                    .setCancelable(false)
                                    .setPositiveButton("تایید", (di, i) -> {
                                        di.cancel();
                                        finish();
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else {
                            // An empty client data string shows code 10 but leaves the device
                            // connected, unlike the not-done case below, which shows code 5 and
                            // disconnects.
                            showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید (کد 10)!");
                        }
                    } else {
                        showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید (کد 5)!");
                        disconnectBle();
                    }
                    break;
                case SHOW_MESSAGE:
                    pdRegisterHw.cancel();
                    alertShow.setConfig(
                            result.getMessageData().getBtn(),
                            result.getMessageData().getType(),
                            result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(),
                            result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        @Override
                        public void YES(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void NO(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void CANCEL(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void ABORT(byte responseType) {
                            Rdip.replyRdipMessage().execute();
                        }

                        @Override
                        public void MAP(byte responseType) {
                            Rdip.replyRdipMessage().execute();

                        }
                    });
                    break;
                default:
                    break;
            }
        });
        // Only failed disconnects are acted on: they are logged, submitted and shown to the user.
        rdipViewModel.getBleDisconnectData().observe(this, result -> {
            switch (result.getStatus()) {
                case ERROR:
                    writePacketErrorFile(result.getError().getMessage());
                    showMessageSheet(result.getError().getMessage());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Clears the chosen row's status label before asking the device view model to close the link.
     */
    private void disconnectBle() {
        adapter.updateBleStatusByName(selectedBleName, "");
        rdipViewModel.bleDisconnect();
    }


    /**
     * All dialogs are created once per activity; pdRegisterHw is not cancelable, so the user
     * cannot dismiss it while registration is in progress.
     */
    private void setUpDialogs() {
        mWaitDialog = new com.yanzhenjie.loading.dialog.LoadingDialog(this);
        mWaitDialog.setMessage("لطفا صبر کنید...");
        alert = new AlertDialog.Builder(this, R.style.alertDialog);
        alertDialog1 = alert.create();
        loadingDialog = new LoadingDialog(this);
        pdRegisterHw = new ProgressDialog(this);
        pdRegisterHw.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdRegisterHw.setTitle("در حال فعال سازی دستگاه");
        pdRegisterHw.setMessage("لطفا کمی صبر کنید");
        pdRegisterHw.setCancelable(false);
    }

    /**
     * Builds the list adapter and the LE scan callback; the callback forwards each non-null device
     * to updateScan on the UI thread, because scan results may arrive on another thread.
     */
    private void setUpAdapter() {
        adapter = new BleAdapter(AddDeviceActivity.this, bles);
        adapter.setListItemListener((model, position) -> {
            // Tapping a row that is not connected either drops an existing link (the user then
            // taps again) or stores the address, labels the row as connecting and starts connect.
            // Tapping a connected row opens the disconnect sheet instead.
            if (!model.isConnected()) {
                if (Rdip.isBleConnect()) {
                    rdipViewModel.bleDisconnect();
                } else {
                    rdipMacAddress = model.getAddress();
                    Prefs.setRdipAddress(rdipMacAddress);
                    adapter.updateBleStatusByName(model.getName(), "در حال اتصال...");
                    connect(model.getAddress());
                }
            } else {
                showBluetoothAlertSheet(model.getName());
            }
        });

        binding.rcDevices.setAdapter(adapter);

        // And see if we have one yet.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        leScanCallback = (device, rssi, scanRecord) -> {
            if (device != null) {
                runOnUiThread(() -> updateScan(device));
            }
        };
    }

    /**
     * Records the name of the first listed device whose address matches, then binds the Rdip
     * service; the connection is requested only once the service reports it is connected.
     */
    private void connect(String deviceAddress) {
        for (int i = 0; i < bles.size(); i++) {
            if (bles.get(i).getAddress().equals(deviceAddress)) {
                selectedBleName = bles.get(i).getName();
                break;
            }
        }
        Rdip.init(this.getApplicationContext(), new InitCallback() {
            @Override
            public void onServiceConnect() {
                Log.d("db", Util.getLocalDbVersion(AddDeviceActivity.this));
                // The local DB version text is parsed as a float, so it must be numeric or
                // parseFloat throws. Temporary files go to a rayanTemp folder under the app's
                // external files directory.
                rdipViewModel.bleConnect(deviceAddress, Float.parseFloat(Util.getLocalDbVersion(AddDeviceActivity.this)), getExternalFilesDir(null).getPath() + File.separator + "rayanTemp");
            }

            @Override
            public void onServiceDisconnect() {
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 200);

    }

    private void showBluetoothAlertSheet(String name) {
        AlertDisconnectBle.getInstance(name).show(getSupportFragmentManager(), null);
    }


    /**
     * Adds a device only while a scan is active, only if its name is non-null and contains "RD",
     * and only if an equal BleModel is not already listed, so repeated advertisements from one
     * device give a single row.
     */
    private void updateScan(BluetoothDevice device) {
        if (scanState == ScanState.NONE) {
            return;
        }
        if (!bles.contains(new BleModel((device.getName()), device.getAddress()))) {
            if (device.getName() != null) {
                if (device.getName().contains("RD")) {
                    BleModel model = new BleModel((device.getName()), device.getAddress());
                    bles.add(model);
                    adapter.notifyDataSetChanged();
                    if (bles.size() == 0) {
                        startScan();
                    }
                }
            }
        }
    }


    /**
     * UI changes run on the UI thread; the discover panel slides in from its own height to its
     * place over 300 ms and stays there because of setFillAfter.
     */
    private void startScan() {
        runOnUiThread(() -> {
            isScanStarted = true;
            binding.imgRefresh.startAnimation(anim);
            binding.tvStatusTitle.setText("در حال جستجوی دستگاه دیاگ...");
            binding.llDiscover.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, binding.llDiscover.getHeight(), 0);
            translateAnimation.setDuration(300L);
            translateAnimation.setFillAfter(true);
            binding.llDiscover.startAnimation(translateAnimation);
        });
        scanState = ScanState.LESCAN;
        runOnUiThread(() -> {
            // The list is cleared on the UI thread so the adapter never sees the shared list
            // change off that thread.
            bles.clear();
            adapter.notifyDataSetChanged();
        });
        // Because scanState was just set to LESCAN, this branch is taken: stopScan is scheduled
        // for LESCAN_PERIOD and the LE scan is started with no service UUID filter on a background
        // task.
        if (scanState == ScanState.LESCAN) {
            leScanStopHandler.postDelayed(this::stopScan, LESCAN_PERIOD);
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] params) {
                    bluetoothAdapter.startLeScan(null, leScanCallback);
                    return null;
                }
            }.execute();
        } else {
            bluetoothAdapter.startDiscovery();
        }
    }


    /**
     * Cancels the spinner and sets the status text according to whether any device was found, then
     * stops whichever scan mode is active and returns to NONE so late scan results are ignored.
     */
    public void stopScan() {
        isScanStarted = false;
        // isScanStarted is cleared before this check, so the refresh button works again even if no
        // scan was running.
        if (scanState == ScanState.NONE)
            return;

        anim.cancel();
        if (bles.isEmpty()) {
            binding.tvStatusTitle.setText("دستگاه دیاگ یافت نشد");
        } else {
            binding.tvStatusTitle.setText("پایان جستجو");
        }

        switch (scanState) {
            case LESCAN:
                leScanStopHandler.removeCallbacks(this::stopScan);
                bluetoothAdapter.stopLeScan(leScanCallback);
                break;
            case DISCOVERY:
                bluetoothAdapter.cancelDiscovery();
                break;
            default:
                break;
        }

        scanState = ScanState.NONE;
    }

    /**
     * Readiness checks run in a fixed order, each stopping the chain with its own prompt:
     * permissions, Bluetooth hardware, Bluetooth on, GPS on, then required files, and only then is
     * a scan started.
     */
    private void checkBluetoothPermission() {
        final boolean isAndroid12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        final boolean isBluetoothPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean isBIBluetoothScanGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        // On Android 12 (API 31) and later both BLUETOOTH_SCAN and fine location must be granted;
        // below that only fine location is checked.
        if ((!isAndroid12 && isBluetoothPermissionGranted) || (isAndroid12 && isBIBluetoothScanGranted && isBluetoothPermissionGranted)) {
            if (bluetoothAdapter == null) {
                showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
            } else if (!bluetoothAdapter.isEnabled()) {
                showBluetoothEnableDialog();
            } else if (!checkGPSStatus(this)) {
                showLocationEnableDialog();
            } else {
                ecuFileHelper.checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
                    @Override
                    public void onAllFilesReady() {
                        startScan();
                    }

                    @Override
                    public void onError(String message) {
                        // If the required files cannot be prepared, the screen closes without
                        // scanning.
                        finish();
                    }
                });
            }
        } else {
            // Where the system asks for a rationale, an explanation dialog is shown first,
            // Bluetooth scan before location; otherwise the permissions for this API level are
            // requested directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.BLUETOOTH_SCAN)) {
                showPermissionExplanationDialog();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionExplanationDialog();
            } else {
                List<String> permissionsList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
                    permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
                    permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                takePermissions(permissionsList);
            }
        }
    }

    private void showPermissionExplanationDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("مجوز دسترسی به بلوتوث");
        builder.setMessage("به منظور اتصال به ماژول، باید ابتدا مجوز دسترسی به بلوتوث را به برنامه بدهید");
        // Requests only the two Bluetooth permissions; on success takePermissions runs the full
        // check again, which will still require location.
        builder.setPositiveButton("دادن مجوز", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                List<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
                permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
                takePermissions(permissionsList);
            }
        });
        builder.setNegativeButton("لغو", null);
        builder.show();
    }

    private void showLocationPermissionExplanationDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.location_permission_title);
        builder.setMessage(R.string.location_permission_message);
        builder.setPositiveButton("دادن مجوز", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Continue with permission request
                List<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                takePermissions(permissionsList);
            }
        });
        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UIHelper.showSnackBar(binding.getRoot(), "امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType.ERROR);
            }
        });
        builder.show();
    }


    /**
     * Asks for the permissions through Dexter. If all are granted the readiness check runs again;
     * if any is permanently denied, a dialog can open the app settings; otherwise a snackbar
     * reports the refusal.
     */
    private void takePermissions(List<String> permissions) {
        Dexter.withActivity(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    Log.d("BluetoothActivity", "All Bluetooth Permissions passed");
                    checkBluetoothPermission();
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    String permissionName = "";
                    // The location-only message is used only when the request held exactly that
                    // one permission; any other set gets the combined Bluetooth and location
                    // message.
                    if (permissions.size() == 1 && permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        permissionName = "برای عیب یابی با دستگاه دیاگ، دسترسی به لوکیشن نیاز است!";
                    } else {
                        permissionName = "برای عیب یابی با دستگاه دیاگ دسترسی به بلوتوث(دسترسی دستگاه های اطراف یا NearBy Devices)و لوکیشن نیاز است، لطفا دسترسی مورد نیاز را به اپلیکیشن در بخش تنظیمات بدهید.";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddDeviceActivity.this);
                    builder.setMessage(permissionName)
                            .setCancelable(false)
                            .setPositiveButton("فعال سازی دسترسی", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    openAppSettings();
                                }
                            });
                    builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            UIHelper.showSnackBar(binding.getRoot(), "امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType.ERROR);
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    UIHelper.showSnackBar(binding.getRoot(), "دسترسی داده نشد. امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType.ERROR);
                    Log.d("MechTest", "These permissions are denied: " + report.getDeniedPermissionResponses());
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request without extra UI, because rationale dialogs are shown
                // earlier in checkBluetoothPermission.
                token.continuePermissionRequest();
            }
        }).check();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's own details page, so the user can grant the permissions there; the
        // result code brings control back to onActivityResult.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any screen opened with REQUEST_APP_SETTINGS leads back here, and the whole check is
        // repeated because the user may have changed more than one setting.
        if (requestCode == REQUEST_APP_SETTINGS) {
            checkBluetoothPermission();
        }
    }

    private void showBluetoothEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDeviceActivity.this);
        builder.setMessage("برای ارتباط با دستگاه بلوتوث را فعال کنید")
                .setCancelable(false)
                .setPositiveButton("فعال سازی بلوتوث", (di, i) -> {
                    di.cancel();
                    startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_APP_SETTINGS);
                })
                .setNegativeButton("لغو", (di, i) -> {
                    Toast.makeText(AddDeviceActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                    di.cancel();
                });
        builder.create().show();
        // The device list is emptied, so no rows from before Bluetooth was turned off remain.
        bles.clear();
    }

    private void showLocationEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDeviceActivity.this);
        builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                .setCancelable(false)
                .setPositiveButton("فعال سازی لوکیشن", (di, i) -> {
                    di.cancel();
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_APP_SETTINGS);
                })
                .setNegativeButton("لغو", (di, i) -> {
                    Toast.makeText(AddDeviceActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                    di.cancel();
                });
        builder.create().show();
    }


    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }

    /**
     * Reports only whether the GPS provider is enabled; network location alone is not enough to
     * pass this check.
     */
    public static boolean checkGPSStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Builds a device record with the current time, the stored MAC address, the active ECU id and
     * the serial, then inserts it through an asynchronous Room task.
     */
    private void insertInDatabase(int activeEcuId, List<Integer> ecuIds, String serial) {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(getTimeStamp());
        rdipDevice.setDeviceAddress(rdipMacAddress);
        rdipDevice.setActiveEcuId(activeEcuId);
        rdipDevice.setDeviceSerial(serial);
        InsertInRdipDeviceTable insertInRdipDeviceTable = new InsertInRdipDeviceTable(database.dao());
        insertInRdipDeviceTable.execute(rdipDevice);
    }

    /**
     * Timestamp receives seconds since the epoch, and getTime returns that same number, so the
     * result is epoch seconds cast to int.
     */
    public int getTimeStamp() {
        Timestamp ts = new Timestamp(System.currentTimeMillis() / 1000);
        return (int) ts.getTime();
    }

    /**
     * Always writes the error to the local log under the DiagBluetoothActivity tag; every error
     * except the exact text BLE_CONNECT_ERROR is also submitted with the log file to the server.
     */
    public void writePacketErrorFile(String error) {
        String activity = "DiagBluetoothActivity";
        LogExecutor.writeError(this, error, activity);
        if (!error.equals("BLE_CONNECT_ERROR")) {
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), error, LogExecutor.getLogFile(this));
        }
    }


    /**
     * Called only after chipSerial is set. The user's mobile number fills both the mobile and
     * telephone fields, address, city and national code are sent empty, the hardware type is 0,
     * and the hardware code is the chip serial converted by Convert.convertSignedToUnsigned.
     */
    public void registerHw() {
        String mobile = Prefs.getMobileNumber();
        RegisterRequest body = new RegisterRequest();
        body.setAddress("");
        body.setCity("");
        body.setName(Prefs.getUserName());
        body.setMobileNo(mobile);
        body.setNationalCode("");
        body.setTelephonNo(mobile);
        body.setHardwareCode(Convert.convertSignedToUnsigned(chipSerial));
        body.setHardwareType(0);
        viewModel.registerHw(body);
    }

}
