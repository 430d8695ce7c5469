/*
 * Takes the driver from permissions to a connected RDIP. checkBluetoothPermission is the entry
 * point, and onActivityResult and the permission listener run it again from the start. When every
 * check passes and EcuFileHelper has the files ready, startScan runs a timed BLE scan, and
 * leScanCallback feeds the devices it finds into bles through updateScan on the UI thread. Tapping
 * a device stops the scan and calls connect, which binds Rdip and asks rdipViewModel to connect.
 * The LiveData observers then carry the result on: saving the device, reading its offline ECUs and
 * opening the vehicle list. Any error goes to writePacketErrorFile and a message sheet.
 */
package com.welbevia.client.ui.diag.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galtatec.hardware.DataModels.BleModel;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.rayan.OfflineEcuDataModel;
import com.galtatec.hardware.rayan.Util.CalendarUtils;
import com.galtatec.hardware.rayan.Util.Util;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.InsertInRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.databinding.ActivityRdipConnectionBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertDisconnectBle;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.BleAdapter;
import com.welbevia.client.ui.chat.eventbus.SendMessage;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Connects the RDIP for online diagnosis: once the permissions, Bluetooth and location are on and
 * the RDIP files are ready, it scans for devices whose name contains "RD", connects the one tapped,
 * reads the ECUs the device keeps for offline use and opens the vehicle list.
 */
@AndroidEntryPoint
public class DiagBluetoothActivity extends Hilt_DiagBluetoothActivity implements AlertDisconnectBle.OnItemSelect {
    /**
     * Scan length in milliseconds: 100000 ms is 100 seconds.
     */
    private static final long LESCAN_PERIOD = 100000;
    /**
     * One request code for every settings screen, so returning from any of them reruns the whole
     * chain of checks.
     */
    private static final int REQUEST_APP_SETTINGS = 2;

    private ActivityRdipConnectionBinding binding;
    private DiagViewModel viewModel;
    private RdipViewModel rdipViewModel;
    /**
     * Created only in onAllFilesReady, before any scan starts, so a device can only be tapped
     * after it exists.
     */
    private AlertShow alertShow;
    private EcuFileHelper ecuFileHelper;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Holds the scan timeout; stopScan removes it so an early stop leaves nothing pending.
     */
    private final Handler leScanStopHandler = new Handler();
    private BleAdapter adapter;
    /**
     * Shared with BleAdapter; startScan empties it, and updateScan appends to it on the UI thread
     * only.
     */
    private final ArrayList<BleModel> bles = new ArrayList<>();
    /**
     * Guards startScan and stopScan so that repeated calls have no effect.
     */
    private boolean isScanning = false;
    /**
     * Set when a device is tapped, stored in Prefs at once, and written to the database row once
     * the connection succeeds.
     */
    private String rdipMacAddress;
    /**
     * Used to find the tapped device's row when its status text changes.
     */
    private String selectedBleName = "";
    /**
     * Taken from the device info on a successful connect and kept only for the database row.
     */
    private short activeEcu;
    /**
     * 1 when the remote-diagnosis chat sent the driver here; the third failed connect in a row is
     * then reported to the mechanic (dsError).
     */
    private int forRemoteDiag;
    /**
     * Counts failed connects in a row and is reset by a successful one. Because the test is
     * equality, for example, errors 1 and 2 only show the sheet, error 3 also sends dsError, and
     * errors 4 and later do not send it again.
     */
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRdipConnectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        // Absent for the normal diagnosis flow, so it defaults to 0 and no dsError is ever sent.
        forRemoteDiag = getIntent().getIntExtra("forRemoteDiag", 0);
        ecuFileHelper = new EcuFileHelper(this, getSupportFragmentManager());

        binding.tvTitle.setText("اتصال به دستگاه عیب یاب");
        binding.tvDesc.setText("دستگاه آردیپ را به خودرو وصل کنید و سوییچ را باز کنید.");
        binding.imgClose.setOnClickListener(v -> onBackPressed());
        // Starts a new scan without running the permission and settings checks again.
        binding.btnReconnect.setOnClickListener(v -> {
            binding.rlEmpty.setVisibility(View.GONE);
            binding.rcDevices.setVisibility(View.VISIBLE);
            startScan();
        });
        binding.rlEmpty.setVisibility(View.GONE);

        // Without the Bluetooth feature the adapter stays null, and checkBluetoothPermission
        // reports this instead of scanning.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // The adapter, the scan callback and the observers must exist before the checks, because
        // the checks may go straight on to scanning.
        setUpAdapter();
        setupObservers();
        // Runs last: it may go straight on to the file check and the scan.
        checkBluetoothPermission();
    }

    private void setupObservers() {
        // Once an error log has been uploaded, the local log is trimmed down to its hardware-name
        // line.
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            if (result.getStatus() == Result.Status.SUCCESS) {
                LogExecutor.keepOnlyHWNameLine(this);
            }
        });
        rdipViewModel.getBleConnectData().observe(this, result -> {
            switch (result.getStatus()) {
                case RESPONSE:
                    String clientData = result.getData().getDeviceInfo().getClientDataString();
                    // A device without client data has not been activated yet (My devices).
                    if (clientData.equals("")) {
                        adapter.updateBleStatusByName(selectedBleName, "");
                        // Drops the connection so that an inactive device is not left connected.
                        rdipViewModel.bleDisconnect();
                        showMessageSheet("دستگاه آردیپ شما فعال نشده است. لطفا از بخش دستگاه های من آن را فعال کنید.");
                        break;
                    }
                    counter = 0;
                    adapter.updateBleStatusByName(selectedBleName, "متصل");
                    // The serial must be in Prefs before insertInDatabase runs, because that
                    // method reads it back from there.
                    Prefs.setDeviceSerial(clientData);
                    activeEcu = result.getData().getDeviceInfo().getActiveEcu();
                    LogExecutor.writeHWName(this, clientData + " " + result.getData().getDeviceInfo().getDBVer());
                    insertInDatabase();
                    // Its result arrives in the getReadOfflineEcus observer, which opens the
                    // vehicle list.
                    rdipViewModel.readofflineecus();
                    break;
                case ERROR:
                    counter++;
                    if (forRemoteDiag == 1 && counter == 3) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("auto", true);
                            jsonObject.put("message", result.getError().getMessage());
                            jsonObject.put("isvisible", true);
                            jsonObject.put("cmd", "dsError");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        // ChatActivity, if it is still alive, receives this and forwards it to the
                        // chat room.
                        EventBus.getDefault().post(new SendMessage(jsonObject.toString()));
                    }
                    writePacketErrorFile(result.getError().getMessage());
                    adapter.updateBleStatusByName(selectedBleName, "");
                    showMessageSheet(result.getError().getMessage() + " لطفا دوباره تلاش کنید.");
                    break;
                case SHOW_MESSAGE:
                    // The device asks for a prompt; showRdipMessage shows it and replies when the
                    // user presses any button.
                    showRdipMessage(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    break;
            }
        });
        rdipViewModel.getReadOfflineEcus().observe(this, result -> {
            switch (result.getStatus()) {
                case RESPONSE:
                    // The ECUs the device keeps for offline diagnosis; the vehicle list marks them
                    // and makes sure their files are here.
                    ArrayList<Integer> ecuids = new ArrayList<>();
                    // For example, stored ECUs with ids 3 and 7 give the list [3, 7].
                    for (OfflineEcuDataModel ecu : result.getData().getEcus()) {
                        ecuids.add(ecu.getEcuid());
                    }
                    Intent intent = new Intent(this, DiagEcuVehicleListActivity.class);
                    intent.putExtra("ecuids", ecuids);
                    startActivity(intent);
                    // Finishing keeps the back button from returning to this screen.
                    finish();
                    break;
                case ERROR:
                    writePacketErrorFile(result.getError().getMessage());
                    adapter.updateBleStatusByName(selectedBleName, "");
                    showMessageSheet(result.getError().getMessage() + " لطفا دوباره تلاش کنید.");
                    break;
                case SHOW_MESSAGE:
                    showRdipMessage(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(),
                            result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    break;
            }
        });
        rdipViewModel.getBleDisconnectData().observe(this, result -> {
            switch (result.getStatus()) {
                case RESPONSE:
                    // Clears the connected status text of the last tapped device.
                    adapter.updateBleStatusByName(selectedBleName, "");
                    break;
                case ERROR:
                    writePacketErrorFile(result.getError().getMessage());
                    showMessageSheet(result.getError().getMessage());
                    break;
            }
        });
    }

    /**
     * Every button sends the same reply to the device.
     */
    private void showRdipMessage(int btn, int type, int progressValue, String timeToWrite, String message) {
        // Relies on alertShow, which onAllFilesReady created before any device could be tapped.
        alertShow.setConfig(btn, type, progressValue, timeToWrite, message);
        alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
            public void YES(byte responseType) {
                Rdip.replyRdipMessage().execute();
            }

            public void NO(byte responseType) {
                Rdip.replyRdipMessage().execute();
            }

            public void CANCEL(byte responseType) {
                Rdip.replyRdipMessage().execute();
            }

            public void ABORT(byte responseType) {
                Rdip.replyRdipMessage().execute();
            }

            public void MAP(byte responseType) {
                Rdip.replyRdipMessage().execute();
            }
        });
    }

    /**
     * Below Android 12 only fine location is needed; from Android 12 BLUETOOTH_SCAN too. Then, in
     * order: no adapter, Bluetooth off, GPS off, and only then the RDIP files and the scan.
     */
    private void checkBluetoothPermission() {
        // Build.VERSION_CODES.S is Android 12.
        boolean isAndroid12OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        boolean isLocationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isBlePermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        // For example, Android 11 with fine location granted goes ahead, while Android 12 with
        // location granted but BLUETOOTH_SCAN denied goes to the permission request.
        if ((!isAndroid12OrNewer && isLocationPermissionGranted)
                || (isAndroid12OrNewer && isBlePermissionGranted && isLocationPermissionGranted)) {
            if (bluetoothAdapter == null) {
                showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
            } else if (!bluetoothAdapter.isEnabled()) {
                showEnableDialog("برای ارتباط با دستگاه بلوتوث را فعال کنید", "فعال سازی بلوتوث", Settings.ACTION_BLUETOOTH_SETTINGS);
            } else if (!checkGPSStatus(this)) {
                showEnableDialog("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.", "فعال سازی لوکیشن", Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            } else {
                // Reached only when the adapter exists and both Bluetooth and GPS are on.
                ecuFileHelper.checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
                    @Override
                    public void onAllFilesReady() {
                        // AlertShow reads its texts from the menu database, which is here now.
                        alertShow = new AlertShow(DiagBluetoothActivity.this);
                        startScan();
                    }

                    @Override
                    public void onError(String message) {
                        // Without the RDIP files there is nothing to diagnose with.
                        finish();
                    }
                });
            }
        } else {
            // On Android 12 and later the Bluetooth scan and connect permissions are requested
            // together with fine location.
            List<String> permissions = new ArrayList<>();
            if (isAndroid12OrNewer) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            takePermissions(permissions);
        }
    }

    private void showEnableDialog(String message, String button, String settingsAction) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, id) -> {
                    dialog.cancel();
                    startActivityForResult(new Intent(settingsAction), REQUEST_APP_SETTINGS);
                })
                .setNegativeButton("لغو", (dialog, id) -> {
                    Toast.makeText(this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                })
                .show();
    }

    /**
     * A full grant runs the checks again; a permanent denial offers the app settings.
     */
    private void takePermissions(List<String> permissions) {
        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    // The request goes on without showing any explanation.
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Starts again from the top, since Bluetooth or GPS may still be off.
                            checkBluetoothPermission();
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            new AlertDialog.Builder(DiagBluetoothActivity.this)
                                    .setMessage("برای عیب یابی با دستگاه دیاگ دسترسی به بلوتوث(دسترسی دستگاه های اطراف یا NearBy Devices)و لوکیشن نیاز است، لطفا دسترسی مورد نیاز را به اپلیکیشن در بخش تنظیمات بدهید.")
                                    .setCancelable(false)
                                    .setPositiveButton("فعال سازی دسترسی", (dialog, id) -> openAppSettings())
                                    .setNegativeButton("لغو", (dialog, id) -> dialog.cancel())
                                    .show();
                        } else {
                            showMessageSheet("دسترسی داده نشد. امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!");
                        }
                    }
                })
                .check();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Uses the shared request code, so coming back reruns the checks.
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    /**
     * Coming back from any settings screen runs the whole chain of checks again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APP_SETTINGS) {
            checkBluetoothPermission();
        }
    }

    /**
     * Only the GPS provider counts.
     */
    public static boolean checkGPSStatus(Context context) {
        // A device with only network location turned on fails this check.
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void setUpAdapter() {
        adapter = new BleAdapter(this, bles);
        // A connected device opens the disconnect dialog, whose choice comes back through
        // onDisconnect.
        adapter.setListItemListener((ble, position) -> {
            // A connected device offers to disconnect; another one is connected.
            if (ble.isConnected()) {
                AlertDisconnectBle.getInstance(ble.getName()).show(getSupportFragmentManager(), null);
                return;
            }
            // Stops the scan first, which also removes the pending timeout.
            stopScan();
            rdipMacAddress = ble.getAddress();
            selectedBleName = ble.getName();
            // The address is saved before the connect outcome is known.
            Prefs.setRdipAddress(rdipMacAddress);
            adapter.updateBleStatusByName(ble.getName(), "در حال اتصال...");
            connect(rdipMacAddress);
        });
        binding.rcDevices.setAdapter(adapter);
        // Scan results come in off the main thread; moving them to the UI thread keeps every
        // change to bles on a single thread.
        leScanCallback = (device, rssi, scanRecord) -> {
            if (device != null) {
                runOnUiThread(() -> updateScan(device));
            }
        };
    }

    /**
     * Does nothing while a scan is already running; otherwise the list is emptied and a stop is
     * scheduled LESCAN_PERIOD later, i.e. after 100 seconds.
     */
    private void startScan() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        bles.clear();
        adapter.notifyDataSetChanged();
        binding.lottieBle.setAnimation(R.raw.bluetooth);
        binding.lottieBle.playAnimation();
        binding.tvEmpty.setText("در حال جستجوی دستگاه دیاگ...");
        leScanStopHandler.postDelayed(this::stopScan, LESCAN_PERIOD);
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... voids) {
                // A null UUID filter reports every nearby BLE device, and updateScan does the
                // filtering; the call runs on a background thread.
                bluetoothAdapter.startLeScan(null, leScanCallback);
                return null;
            }
        }.execute();
    }

    /**
     * Only devices whose name contains "RD" are listed, each once.
     */
    private void updateScan(BluetoothDevice device) {
        // isScanning is checked because results queued with runOnUiThread can still arrive after
        // stopScan has run.
        if (!isScanning || device.getName() == null || !device.getName().contains("RD")
                || bles.contains(new BleModel(device.getName(), device.getAddress()))) {
            return;
        }
        bles.add(new BleModel(device.getName(), device.getAddress()));
        adapter.notifyDataSetChanged();
    }

    private void stopScan() {
        // Returning here means onDestroy never touches the adapter when no scan is running.
        if (!isScanning) {
            return;
        }
        isScanning = false;
        leScanStopHandler.removeCallbacksAndMessages(null);
        bluetoothAdapter.stopLeScan(leScanCallback);
        binding.lottieBle.cancelAnimation();
        // An empty result shows the failure animation and the view with the reconnect button in
        // place of the list.
        if (bles.isEmpty()) {
            binding.lottieBle.setAnimation(R.raw.failed);
            binding.lottieBle.playAnimation();
            binding.rcDevices.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText("دستگاه دیاگ یافت نشد. لطفا از اتصال دستگاه به خودرو مطمئن شوید!");
        } else {
            binding.tvEmpty.setText("پایان جستجو");
        }
    }

    /**
     * The connection is asked for once the Rdip service is bound. The rayanTemp folder holds the
     * RDIP files checkRdipFiles prepared.
     */
    private void connect(String deviceAddress) {
        // Rdip is initialized again on every tap, and the connect request waits for
        // onServiceConnect.
        Rdip.init(getApplicationContext(), new InitCallback() {
            @Override
            public void onServiceConnect() {
                // The local database version string is read as a float, e.g. "2.5" gives 2.5f.
                rdipViewModel.bleConnect(deviceAddress, Float.parseFloat(Util.getLocalDbVersion(DiagBluetoothActivity.this)),
                        getExternalFilesDir(null).getPath() + File.separator + "rayanTemp");
            }

            @Override
            public void onServiceDisconnect() {
            }
        });
    }

    @Override
    public void onDisconnect() {
        // Called from AlertDisconnectBle; the getBleDisconnectData observer updates the row.
        rdipViewModel.bleDisconnect();
    }

    private void insertInDatabase() {
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(CalendarUtils.getTimeStamp());
        rdipDevice.setActiveEcuId(activeEcu);
        rdipDevice.setDeviceSerial(Prefs.getDeviceSerial());
        rdipDevice.setDeviceAddress(rdipMacAddress);
        // The row is written through InsertInRdipDeviceTable with the device serial, the address,
        // the active ECU and the current timestamp.
        new InsertInRdipDeviceTable(AppDatabase.getInstance(this).dao()).execute(rdipDevice);
    }

    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }

    /**
     * BLE_CONNECT_ERROR stays in the local log; every other error is also sent with the log.
     */
    public void writePacketErrorFile(String error) {
        LogExecutor.writeError(this, error, "DiagBluetoothActivity");
        // For example, "BLE_CONNECT_ERROR" is only written locally, while any other message is
        // also uploaded with the hardware name and the log file.
        if (!error.equals("BLE_CONNECT_ERROR")) {
            viewModel.SubmitErrorLogs(LogExecutor.getHWName(this), error, LogExecutor.getLogFile(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scan still running so that no more results arrive and the pending timeout is
        // removed.
        stopScan();
    }
}
