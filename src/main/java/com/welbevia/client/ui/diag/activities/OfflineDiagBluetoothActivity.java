/*
 * Runs the offline diagnosis entry screen: it checks permissions, the Bluetooth radio and GPS,
 * scans for BLE devices whose name contains "RD", lists them, and connects to the one the user
 * taps. Scan results go into bles, which backs the BleAdapter list; scanState controls whether
 * late scan callbacks are accepted. A tap goes through connect to Rdip.init and then
 * rdipViewModel.bleOfflineConnect, whose LiveData result is handled in setupObserver. A successful
 * connect triggers rdipViewModel.readofflineecus; that result is merged with the ECU folders
 * stored on the phone and passed to OfflineDiagInstallEcusActivity. Commands arriving from chat
 * update the ECU id and show prompts.
 */
package com.welbevia.client.ui.diag.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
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
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welbevia.client.MqttConnection.MQTT.MqttManager;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.RdipDevice;
import com.welbevia.client.data.source.local.Room.ReadRdipDeviceTable;
import com.welbevia.client.data.source.local.Room.RoomDbCallback;
import com.welbevia.client.databinding.ActivityOfflineDiagBluetoothBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Dialogs.AlertDisconnectBle;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Prefs;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.ui.chat.eventbus.NewMessage;
import com.welbevia.client.ui.chat.eventbus.SendMessage;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.adapters.BleAdapter;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.galtatec.hardware.DataModels.BleModel;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.OfflineEcuDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class OfflineDiagBluetoothActivity extends Hilt_OfflineDiagBluetoothActivity implements AlertDisconnectBle.OnItemSelect {
    public static final int BLE_DISCONNECTED = 1;
    public static final int ECU_DISCONNECTED = 2;
    /**
     * Delay in milliseconds after which startScan posts stopScan, so an LE scan is scheduled to
     * end after 100 seconds.
     */
    private static final long LESCAN_PERIOD = 100000;
    /**
     * Request code passed by all three settings screens opened here (Bluetooth, location and app
     * details); onActivityResult reacts only to this code.
     */
    private static final int REQUEST_APP_SETTINGS = 2;
    private static final int REQUEST_BLUETOOTH_PERMISSION = 1;
    private static final int REQUEST_BLUETOOTH_SETTINGS = 3;
    private static final int REQUEST_GUIDE_ACTIVITY = 3;
    private static final int REQUEST_LOCATION_PERMISSION = 5;
    private static final int REQUEST_LOCATION_SETTINGS = 4;
    /**
     * Set by a "dsReq" chat command: true only when that command's JSON has an "access" key.
     */
    boolean accessToMechanic;
    private short activeEcu;
    BleAdapter adapter;
    AlertDialog.Builder alert;
    AlertDialog alertDialog;
    AlertDialog alertDialog1;
    private AlertShow alertShow;
    RotateAnimation anim;
    AppDatabase appDatabase;
    private ActivityOfflineDiagBluetoothBinding binding;
    /**
     * Device from the most recent list tap, stored together with position by the adapter listener.
     */
    private BleModel ble;
    private BluetoothAdapter bluetoothAdapter;
    BluetoothManager bluetoothManager;
    AppDatabase database;
    DatabaseAccess databaseAccess;
    private BroadcastReceiver discoveryBroadcastReceiver;
    private IntentFilter discoveryIntentFilter;
    private CompositeDisposable disposables;
    /**
     * Starts as the "ecuId" intent extra (-1 if missing) and is overwritten by the ECU id in a
     * "dsReq" chat command.
     */
    private int ecuId;
    EcuUnZipFile ecuUnZipFile;
    ScheduledExecutorService exec;
    private boolean isDirectDiag;
    int itemPosition;
    /**
     * Receives LE scan results; built in setUpAdapter and passed to both startLeScan and
     * stopLeScan, so the same instance must be used for each.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private LoadingDialog loadingDialog;
    private com.yanzhenjie.loading.dialog.LoadingDialog mWaitDialog;
    private Menu menu;
    private int position;
    private String rdipMacAddress;
    private RdipViewModel rdipViewModel;
    ScheduledExecutorService scheduler;
    private String serviceId;
    private String serviceType;
    private SharedPreferences setting;
    Runnable task;
    private int unseenMessagesCount;
    private DiagViewModel viewModel;
    /**
     * True between onResume and onPause/onStop; chat commands "dsError" and "dsReq" only act on
     * the screen while it is true.
     */
    boolean we_are_in_Bluetooth_activity = true;
    boolean chat_ac_isopen = false;
    /**
     * Scan lifecycle: updateScan drops results while the state is NONE, and stopScan uses the
     * state to decide what to stop before resetting it to NONE.
     */
    private enum ScanState {
        NONE,
        LESCAN,
        DISCOVERY,
        DISCOVERY_FINISHED
    }

    private ScanState scanState = ScanState.NONE;
    public ArrayList<BluetoothDevice> listItems = new ArrayList<>();
    /**
     * Handler created while the activity is constructed, so the delayed stopScan it posts runs on
     * that thread's looper.
     */
    private Handler leScanStopHandler = new Handler();
    /**
     * Filled asynchronously from the Room device table in onCreate; the contents are replaced as a
     * whole when the read finishes.
     */
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();
    private boolean isLastDeviceFound = false;
    String TAG = "BluetoothActivity";
    private int forOperation = 0;
    private String mechanicTopicId = "";
    ArrayList<Integer> rdipEcus = new ArrayList<>();
    /**
     * Backing list of the BleAdapter; emptied at the start of each scan and when the Bluetooth
     * enable dialog is shown.
     */
    private ArrayList<BleModel> bles = new ArrayList<>();
    private boolean showNoBle = true;
    private ConnectionMode connectionMode = ConnectionMode.REMOTE;
    /**
     * When this is 1, the third consecutive connect error is also reported to the chat as a
     * "dsError" message.
     */
    private int forRemoteDiag = 0;
    /**
     * Name of the device being connected, set in connect; the observers use it to change that
     * row's status text.
     */
    String selectedBleName = "";
    /**
     * Consecutive connect errors; reset to 0 on a successful connect response and checked for
     * exactly 3 in the error branch.
     */
    private int counter = 0;
    private int mqttCounter = 0;
    /**
     * True from the start of a scan until stopScan; the refresh button does nothing while it is
     * true.
     */
    private boolean isScanStarted = false;
    private boolean isAppInForeground = false;

    /**
     * Callback from the AlertDisconnectBle sheet; the body is empty, so choosing it takes no
     * action in this activity.
     */
    @Override
    public void onDisconnect() {
    }

    /**
     * The order matters: setUpAdapter and the bluetoothAdapter lookup must run before
     * checkBluetoothPermission, because that call may go straight to startScan, which uses the
     * adapter, the LE callback and the radio.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineDiagBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        alertShow = new AlertShow(this);
        // One full turn every 1200 ms around the view's center, repeated without end; startScan
        // runs it on the refresh icon and stopScan cancels it.
        anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1200);
        anim.setRepeatCount(Animation.INFINITE);
        alert = new AlertDialog.Builder(this, R.style.alertDialog);
        alertDialog1 = alert.create();
        loadingDialog = new LoadingDialog(this);
        exec = Executors.newSingleThreadScheduledExecutor();

        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        // Missing extras keep their defaults: forRemoteDiag 0, ecuId -1, unseen count 0, direct
        // diagnosis false, and empty service id and type.
        if (getIntent() != null && getIntent().getExtras() != null) {
            forRemoteDiag = getIntent().getIntExtra("forRemoteDiag", 0);
            ecuId = getIntent().getIntExtra("ecuId", -1);
            unseenMessagesCount = getIntent().getIntExtra("unseenCount", 0);
            isDirectDiag = getIntent().getBooleanExtra("is_diag_direct", false);
            serviceId = getIntent().getExtras().getString("service_id", "");
            serviceType = getIntent().getExtras().getString("service_type", "");
        }

        Log.d(TAG, "onResume: fdsa;lkfjsad; " + discoveryBroadcastReceiver + " fdsaf : " + discoveryIntentFilter);

        binding.rlHeader.tvTitle.setText("عیب یابی آفلاین");
        // Calls the superclass back handling directly, so the header button behaves like the
        // system back key.
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfflineDiagBluetoothActivity.super.onBackPressed();
            }
        });

        binding.rlHeader.btnSupport.setVisibility(View.GONE);

        database = AppDatabase.getInstance(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            forOperation = getIntent().getIntExtra("forOperation", 0);
        }
        setUpAdapter();
        // On phones without the Bluetooth feature bluetoothAdapter stays null, and
        // checkBluetoothPermission then shows a "not supported" message instead of scanning.
        if (getPackageManager().hasSystemFeature("android.hardware.bluetooth")) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // Loads the stored RDIP devices in the background and copies them into
        // connectedRdipDevices when the read completes.
        new ReadRdipDeviceTable(database.dao(), new RoomDbCallback<List<RdipDevice>>() {
            public void onRead(List<RdipDevice> rdipDevices) {
                connectedRdipDevices.clear();
                connectedRdipDevices.addAll(rdipDevices);
            }
        }).execute(new Void[0]);
        this.setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        mWaitDialog = new com.yanzhenjie.loading.dialog.LoadingDialog(this);
        mWaitDialog.setMessage("لطفا صبر کنید...");

        // Starts the chain of permission, radio, GPS and scan checks; each dialog or settings
        // screen it opens returns to this same method when finished.
        checkBluetoothPermission();



        // Reruns the full check rather than only starting a scan, so a permission granted or a
        // radio turned on in the meantime is picked up; taps during a scan are ignored.
        binding.imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isScanStarted){
                    checkBluetoothPermission();
                }
            }
        });

        setupObserver();
    }

    /**
     * Registers three LiveData observers with this activity as the lifecycle owner: BLE connect
     * results, the offline ECU read, and disconnect errors.
     */
    private void setupObserver(){

        rdipViewModel.getBleOfflineConnectData().observe(this ,result -> {
            Log.d(TAG, "setupObservers: result : "+result.getStatus());
            switch (result.getStatus()) {
                case RESPONSE:
                    // A successful response ends the run of errors, so the remote error report can
                    // fire again after three new failures.
                    counter = 0;
                    adapter.updateBleStatusByName(selectedBleName, "متصل");
                    showNoBle = false;
                    // A non-empty client data string is treated as an activated device: its name
                    // and DB version go to the hardware log and the ECU list is requested; an
                    // empty string clears the row status and shows the "not activated" message
                    // instead.
                    if (!result.getData().getDeviceInfo().getClientDataString().equals("")) {
                        LogExecutor.writeHWName(this, result.getData().getDeviceInfo().getClientDataString()
                                + " " + result.getData().getDeviceInfo().getDBVer());

                        rdipViewModel.readofflineecus();

                    } else {
                        adapter.updateBleStatusByName(selectedBleName, "");
                        showMessageSheet("دستگاه آردیپ شما فعال نشده است. لطفا از بخش دستگاه های من آن را فعال کنید.");
                    }
                    break;
                case ERROR:
                    // With forRemoteDiag 1, errors one and two only show the sheet; the third also
                    // posts a "dsError" JSON to the chat through EventBus; a fourth does not post,
                    // because the test is counter == 3.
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

                        EventBus.getDefault().post(new SendMessage(jsonObject.toString()));
                    }

                    writePacketErrorFile(result.getError().getMessage());
                    Log.d(TAG, "onError errorResponse -> " + result.getError().getMessage());
                    adapter.updateBleStatusByName(selectedBleName, "");
                    showMessageSheet(result.getError().getMessage() + " لطفا دوباره تلاش کنید.");
                    break;
                case SHOW_MESSAGE:
                    // Shows the device's message with its button, type, progress and time
                    // settings; each button sends the same reply through Rdip.replyRdipMessage,
                    // and the responseType argument is not read.
                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        public void YES(byte responseType) {
                            Log.d(TAG, "YES: DevicesFragment");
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
                    break;
            }
        });

        // Handles the ECU list read from the connected device; on success, after a 1000 ms delay,
        // it builds the list of ECUs to install and moves to OfflineDiagInstallEcusActivity.
        rdipViewModel.getReadOfflineEcus().observe(this ,result -> {
            Log.d(TAG, "setupObservers: result : "+result.getStatus());
            switch (result.getStatus()) {
                case RESPONSE:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(OfflineDiagBluetoothActivity.this , OfflineDiagInstallEcusActivity.class);

                            ArrayList<Integer> ecuids = new ArrayList<>();
                            ArrayList<String> vehiclenames = new ArrayList<>();

                            // Folder names under rayanTemp/sys/RDM on the phone; only ECUs found
                            // here reach the next screen.
                            ArrayList<Integer> localEcuList = getLocalEcus();
                            // Example: local folders 10, 20, 30 and a device reporting 20 "A" and
                            // 40 "B" give ecuids [20, 10, 30] and vehiclenames ["A", "@", "@"]; 40
                            // is dropped because no local folder exists for it.
                            Map<Integer, String> matchedEcuMap = new HashMap<>();

                            // If the device reports the same ECU id twice, the later vehicle name
                            // replaces the earlier one in the map.
                            for (OfflineEcuDataModel ecu : result.getData().getEcus()) {
                                if (localEcuList.contains(ecu.getEcuid())) { // وجود در هر دو لیست
                                    matchedEcuMap.put(ecu.getEcuid(), ecu.getVehiclename());
                                }
                            }
                            // ECUs reported by the device come first, the rest get "@" as vehicle name
                            for (Integer ecuId : localEcuList) {
                                if (matchedEcuMap.containsKey(ecuId)) {
                                    ecuids.add(ecuId);
                                    vehiclenames.add(matchedEcuMap.get(ecuId));
                                }
                            }
                            for (Integer ecuId : localEcuList) {
                                if (!matchedEcuMap.containsKey(ecuId)) {
                                    ecuids.add(ecuId);
                                    vehiclenames.add("@");
                                }
                            }

                            // The two lists are parallel: index i of vehiclenames belongs to index
                            // i of ecuids.
                            intent.putExtra("ecuids" , ecuids);
                            intent.putExtra("vehiclenames" , vehiclenames);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so back from the
                            // install screen does not return here.
                            OfflineDiagBluetoothActivity.this.finish();
                        }
                    },1000);

                    break;
                // A failed ECU read is logged and shown the same way as a failed connect, and the
                // tapped row's status text is cleared.
                case ERROR:
                    writePacketErrorFile(result.getError().getMessage());
                    Log.d(TAG, "onError errorResponse -> " + result.getError().getMessage());
                    adapter.updateBleStatusByName(selectedBleName, "");
                    showMessageSheet(result.getError().getMessage() + " لطفا دوباره تلاش کنید.");
                    break;
                case SHOW_MESSAGE:
                    alertShow.setConfig(result.getMessageData().getBtn(), result.getMessageData().getType(), result.getMessageData().getProgressValue(), result.getMessageData().getTimeToWrite(), result.getMessageData().getMessage());
                    alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                        public void YES(byte responseType) {
                            Log.d(TAG, "YES: DevicesFragment");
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
                    break;
            }
        });

        // Only errors from a disconnect request are handled: they are logged and shown; other
        // statuses are ignored.
        rdipViewModel.getBleDisconnectData().observe(this ,result -> {
            Log.d(TAG, "setupObservers: result : "+result.getStatus());
            switch (result.getStatus()) {
                case ERROR:
                    writePacketErrorFile(result.getError().getMessage());
                    showMessageSheet(result.getError().getMessage());
                    break;
            }
        });

    }

    /**
     * Before Android 12 only fine location is required; from Android 12 on both BLUETOOTH_SCAN and
     * fine location must be granted. When they are, the checks run in order: no adapter, radio
     * off, GPS off, and only then a scan.
     */
    private void checkBluetoothPermission() {
        Log.d(TAG, "checkBluetoothPermission: device version : " + Build.VERSION.SDK_INT);
        boolean isAndroid12OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

        boolean isLocationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // On versions before Android 12 this result is computed but not used, because the
        // condition below reads it only on Android 12 or newer.
        boolean isBlePermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;

        if ((!isAndroid12OrNewer && isLocationPermissionGranted)
                || (isAndroid12OrNewer && isBlePermissionGranted && isLocationPermissionGranted)) {
            if (bluetoothAdapter == null) {
                showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
            } else if (!bluetoothAdapter.isEnabled()) {
                showBluetoothEnableDialog();
            } else if (!checkGPSStatus(this)) {
                showLocationEnableDialog();
            } else {
                startScan();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN)) {
            showPermissionExplanationDialog();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionExplanationDialog();
        } else {
            List<String> permission = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permission.add(Manifest.permission.BLUETOOTH_SCAN);
                permission.add(Manifest.permission.BLUETOOTH_CONNECT);
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            takePermissions(permission);
        }
    }


    /**
     * The positive button opens the Bluetooth settings screen; returning from it runs
     * onActivityResult, which rechecks everything. The negative button only shows a toast, so no
     * scan starts.
     */
    private void showBluetoothEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("برای ارتباط با دستگاه بلوتوث را فعال کنید")
                .setCancelable(false)
                .setPositiveButton("فعال سازی بلوتوث", (dialog, id) -> {
                    dialog.cancel();
                    startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_APP_SETTINGS);
                })
                .setNegativeButton("لغو", (dialog, id) -> {
                    Toast.makeText(OfflineDiagBluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();

        // Empties the device list while Bluetooth is off.
        bles.clear();
    }

    /**
     * The same flow as the Bluetooth dialog, but it opens the system location settings; returning
     * reruns the full check.
     */
    private void showLocationEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                .setCancelable(false)
                .setPositiveButton("فعال سازی لوکیشن", (dialog, id) -> {
                    dialog.cancel();
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_APP_SETTINGS);
                })
                .setNegativeButton("لغو", (dialog, id) -> {
                    Toast.makeText(OfflineDiagBluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Requests only BLUETOOTH_SCAN and BLUETOOTH_CONNECT; after they are granted the listener
     * reruns checkBluetoothPermission, which asks for location separately if it is still missing.
     */
    private void showPermissionExplanationDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("مجوز دسترسی به بلوتوث");
        builder.setMessage("به منظور اتصال به ماژول، باید ابتدا مجوز دسترسی به بلوتوث را به برنامه بدهید");
        builder.setPositiveButton("دادن مجوز", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                List<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.BLUETOOTH_SCAN);
                permission.add(Manifest.permission.BLUETOOTH_CONNECT);
                takePermissions(permission);
            }
        });
        builder.setNegativeButton("لغو", null);
        builder.show();
    }

    /**
     * The positive button requests fine location alone; the negative button only shows an error
     * snackbar.
     */
    private void showLocationPermissionExplanationDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.location_permission_title);
        builder.setMessage(R.string.location_permission_message);
        builder.setPositiveButton("دادن مجوز", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                takePermissions(permissions);
            }
        });
        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                UIHelper.showSnackBar(binding.getRoot(), "امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType
                        .ERROR);
            }
        });
        builder.show();
    }

    /**
     * Requests a set of permissions through Dexter. When all are granted the whole check runs
     * again and can go on to start a scan; a permanent denial leads to a dialog pointing to app
     * settings, and any other denial to an error snackbar.
     */
    private void takePermissions(List<String> permissions) {
        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    // The rationale is skipped and the system request goes on directly, because
                    // the explanation dialogs above have already been shown.
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Log.d("BluetoothActivity", "All Bluetooth Permissions passed");
                            checkBluetoothPermission();
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            String errorMessage;
                            // Here, permissions is the list passed to takePermissions; a request
                            // for fine location alone, as made by the location explanation dialog,
                            // gets the location-only message.
                            if (permissions.size() == 1 && permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                errorMessage = "برای عیب یابی با دستگاه دیاگ، دسترسی به لوکیشن نیاز است!";
                            } else {
                                errorMessage = "برای عیب یابی با دستگاه دیاگ دسترسی به بلوتوث(دسترسی دستگاه های اطراف یا NearBy Devices)و لوکیشن نیاز است، لطفا دسترسی مورد نیاز را به اپلیکیشن در بخش تنظیمات بدهید.";
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(OfflineDiagBluetoothActivity.this);
                            builder.setMessage(errorMessage)
                                    .setCancelable(false)
                                    .setPositiveButton("فعال سازی دسترسی", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            openAppSettings();
                                        }
                                    });
                            builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    UIHelper.showSnackBar(binding.getRoot(), "امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType
                                            .ERROR);
                                    dialog.cancel();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            UIHelper.showSnackBar(binding.getRoot(), "دسترسی داده نشد. امکان عیب یابی با دستگاه دیاگ امکان پذیر نیست!", SnackBarType.ERROR);
                            Log.d("MechTest", "These permissions are denied: " + report.getDeniedPermissionResponses());
                        }
                    }
                })
                .check();
    }

    /**
     * Opens this app's own details page in system settings, built from a "package:" URI with the
     * app's package name; the result code makes onActivityResult recheck on return.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }


    /**
     * resultCode and data are not read; the recheck looks at the actual permission, radio and GPS
     * state instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_APP_SETTINGS) {
            checkBluetoothPermission();
        }
    }

    /**
     * Shows a sheet with a fixed title and the given text, added without a fragment tag.
     */
    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), (String) null);
    }

    /**
     * Builds the list adapter over bles and the LE scan callback. Tapping a row that is not
     * connected, while another BLE link exists, only disconnects it, so the user has to tap again
     * to connect. Otherwise the address is stored in Prefs, the row shows the connecting label and
     * connect starts. Tapping a connected row opens the disconnect sheet.
     */
    private void setUpAdapter() {
        Log.d(TAG, "updateScan : list item size -> " + listItems.size());
        adapter = new BleAdapter(this, bles);
        adapter.setListItemListener(new BleAdapter.ListItemListener() {
            public void onItemClickListener(BleModel ble, int position) {
                OfflineDiagBluetoothActivity.this.ble = ble;
                OfflineDiagBluetoothActivity.this.position = position;
                if (!ble.isConnected()) {
                    if (Rdip.isBleConnect()) {
                        rdipViewModel.bleDisconnect();
                        return;
                    }
                    rdipMacAddress = ble.getAddress();
                    Prefs.setRdipAddress(rdipMacAddress);
                    itemPosition = position;
                    Log.d(TAG, "onItemClickListener: rdip mac address -> " + ble.getAddress());

                    adapter.updateBleStatusByName(ble.getName(), "در حال اتصال...");
                    connect(ble.getAddress());
                    Log.d(TAG, "stop 5");
                    return;
                }
                showBluetoothAlertSheet(ble.getName());
            }
        });
        binding.rcDevices.setAdapter(adapter);
        if (getPackageManager().hasSystemFeature("android.hardware.bluetooth")) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Scan results are moved to the UI thread because updateScan changes bles and notifies the
        // adapter.
        leScanCallback = (device, rssi, scanRecord) -> {
            if (device != null) {
                runOnUiThread(() -> updateScan(device));
            }
        };
    }

    private void showBluetoothAlertSheet(String bluetoothName) {
        AlertDisconnectBle.getInstance(bluetoothName).show(getSupportFragmentManager(), (String) null);
    }

    /**
     * Drops results while no scan is active, and devices already in bles as judged by BleModel
     * equality; only named devices whose name contains "RD" are added and shown.
     */
    private void updateScan(BluetoothDevice device) {
        if (scanState == ScanState.NONE) {
            return;
        }
        if (bles.contains(new BleModel(device.getName(), device.getAddress()))) {
            return;
        }
        if (device.getName() != null && device.getName().contains("RD")) {
            BleModel ble = new BleModel(device.getName(), device.getAddress());
            bles.add(ble);
            adapter.notifyDataSetChanged();
            showNoBle = false;
            if (bles.size() == 0) {
                startScan();
            }
        }
    }

    /**
     * isScanStarted is reset before the early return, so the refresh button works again even when
     * no scan was running. The status title shows "not found" if bles is empty and "search
     * finished" otherwise, then the scan type in progress is stopped and the state returns to
     * NONE.
     */
    public void stopScan() {
        Log.d("MechTest", "stopppppp");
        isScanStarted = false;

        if (scanState == ScanState.NONE) {
            return;
        }
        Log.d(TAG, "onBleConnectionEvent: failed14");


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
            case NONE:
                break;
            case DISCOVERY_FINISHED:
                break;


        }
        scanState = ScanState.NONE;
    }

    /**
     * The view changes run on the UI thread, while the state, the timed stop and the scan start
     * run on the calling thread. The scan itself starts on an AsyncTask background thread with a
     * null UUID filter, so every advertising device reaches leScanCallback.
     */
    private void startScan() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isScanStarted = true;

                binding.imgRefresh.startAnimation(anim);
                binding.tvStatusTitle.setText("در حال جستجوی دستگاه دیاگ...");

                binding.llDiscover.setVisibility(View.VISIBLE);

                // Slides the discovery panel up from its own height to its final position over 300
                // ms; fillAfter keeps it there when the animation ends.
                TranslateAnimation animate = new TranslateAnimation(0,0,binding.llDiscover.getHeight(),0);

                animate.setDuration(300);
                animate.setFillAfter(true);
                binding.llDiscover.startAnimation(animate);
            }
        });

        Log.d("MechTest", "start scan ----------------");

        // The state is set before the list is cleared and the scan starts, so results from the new
        // scan are not dropped by updateScan.
        scanState = ScanState.LESCAN;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bles.clear();
                adapter.notifyDataSetChanged();
            }
        });

        if (scanState == ScanState.LESCAN) {
            Log.d("MechTest", "stop 323232");
            leScanStopHandler.postDelayed(this::stopScan, LESCAN_PERIOD);
            new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... voids) {
                    bluetoothAdapter.startLeScan(null, leScanCallback);
                    return null;
                }
            }.execute(new Void[0]);
        } else {
            bluetoothAdapter.startDiscovery();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        we_are_in_Bluetooth_activity = true;
        chat_ac_isopen = false;
    }

    /**
     * "location" and "gps" are the values of Context.LOCATION_SERVICE and
     * LocationManager.GPS_PROVIDER, so only the GPS provider counts; network location alone
     * returns false.
     */
    public static boolean checkGPSStatus(Context context) {
        return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
    }

    /**
     * Looks up the device name by address for status updates; if the address is not in bles,
     * selectedBleName keeps its earlier value. Rdip.init binds its service, and only when it
     * connects is bleOfflineConnect called with the address, the local DB version as a float, and
     * the rayanTemp folder, which is the same base under which getLocalEcus later reads sys/RDM.
     */
    private void connect(String deviceAddress) {
        for (int i = 0; i < bles.size(); i++) {
            if (bles.get(i).getAddress().equals(deviceAddress)) {
                selectedBleName = bles.get(i).getName();
                break;
            }

        }

        Rdip.init(getApplicationContext(), new InitCallback() {
            @Override
            public void onServiceConnect() {
                Log.d(TAG, "connect 111");
                // Float.parseFloat throws NumberFormatException if the stored DB version is not
                // numeric.
                rdipViewModel.bleOfflineConnect(deviceAddress, Float.parseFloat(Util.getLocalDbVersion(OfflineDiagBluetoothActivity.this)), OfflineDiagBluetoothActivity.this.getExternalFilesDir((String) null).getPath() + File.separator + "rayanTemp");
            }

            @Override
            public void onServiceDisconnect() {
            }
        });

    }

    /**
     * Builds the Timestamp from a seconds count, and getTime returns that same number; for example
     * 5,000,999 ms gives 5000. The result is cast to int.
     */
    public int getTimeStamp() {
        return (int) new Timestamp(System.currentTimeMillis() / 1000).getTime();
    }

    /**
     * isAppInForeground is true between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        isAppInForeground = true;
    }

    @Override
    public void onStop() {
        we_are_in_Bluetooth_activity = false;
        isAppInForeground = false;
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        we_are_in_Bluetooth_activity = false;
    }

    /**
     * Unregisters from EventBus and calls stopScan, which ends a running LE scan or discovery and
     * resets the scan state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        showNoBle = false;
        stopScan();
    }

    /**
     * Parses a chat message body as JSON. The "isvisible" read sits outside the try, so a missing
     * key throws JSONException to the caller, while any exception inside the command switch is
     * silently dropped. "dsError" dismisses the remote prompt, "dsReq" takes a new ECU id, "dsRes"
     * does nothing and "dsLog" stores the active ECU.
     */
    void handle_commandes_from_chat(NewMessage event) throws JSONException {
        JSONObject jsonbdy = new JSONObject(event.message.getMessage());
        if (jsonbdy.getBoolean("isvisible")) {
            have_new_visible_message(event.unseen_count);
        }
        try {
            switch (jsonbdy.getString("cmd")) {
                case "dsError":
                    if (we_are_in_Bluetooth_activity) {
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                    break;
                case "dsReq":
                    if (we_are_in_Bluetooth_activity) {
                        Log.d(TAG, "handle_commandes_from_chat dsReq000");
                        Log.d(TAG, "handle_commandes_from_chat: we_are_in_Bluetooth_activity -> " + we_are_in_Bluetooth_activity);
                        // The message has the form "<ecuId>@..."; for example "57@x" gives ECU 57,
                        // which is also given to MqttManager. A non-numeric first part throws and
                        // the command is dropped.
                        String serviceid = jsonbdy.getString("message");
                        String[] separated = serviceid.split("@");
                        int ecuid = Integer.parseInt(separated[0]);
                        ecuId = ecuid;
                        MqttManager.getInstance(getApplicationContext()).setEcuId(ecuid);
                        Log.d(TAG, "dsReq@BluetoothActivity ecuId : " + ecuid);

                        accessToMechanic = false;
                        if (jsonbdy.has("access")) {
                            accessToMechanic = true;
                        }

                        Log.d(TAG, "handle_commandes_from_chat dsReq111");
                        // The remote diagnosis prompt is only shown while no BLE link exists; it
                        // is kept in alertDialog so a later "dsError" can dismiss it.
                        if (!Rdip.isBleConnect()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("پیغام")
                                    .setMessage("راننده گرامی مکانیک قصد عیب یابی خودروی شما از راه دور را دارد لطفا از طریق بلوتوث به ماژول عیب یاب آردیپ متصل شوید")
                                    .setPositiveButton("متوجه شدم", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false);
                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                    break;
                case "dsRes":

                    break;
                case "dsLog":
                    // The number after the first "ecu" is taken: "ecu12" splits into "" and "12",
                    // so 12 is stored as the active ECU in Prefs.
                    String str = jsonbdy.getString("message");
                    if (str.contains("ecu")) {
                        String[] separated = str.split("ecu");
                        int ecuid = Integer.parseInt(separated[1]);

                        Log.d(TAG, "handle_commandes_from_chat: ecuId MainActivity2 -> " + ecuid);

                        Prefs.setActiveEcuId(ecuid);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Vibrates once for 130 ms, with the lowest amplitude of 1 on Android O and newer.
     */
    void have_new_visible_message(int unseen_count) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(130, 1));
        } else {
            vibrator.vibrate(130);
        }
    }

    /**
     * On API levels above TIRAMISU it asks for USE_EXACT_ALARM before connecting to the MQTT
     * server with the password. A permanent denial opens app settings, and any other denial asks
     * again with the same listener. On older versions it connects directly.
     */
    private void checkPermission(final String password) {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.USE_EXACT_ALARM)
                    .withListener(new PermissionListener() {
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            MqttManager.getInstance(getApplicationContext()).connectToMqttServer(password);
                        }

                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            Toast.makeText(getApplicationContext(), " دسترسی برای ارتباط از راه دور دسترسی لازم است", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onPermissionDenied response -> " + permissionDeniedResponse.isPermanentlyDenied());
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                openAppSettings();
                            } else {
                                Dexter.withContext(getApplicationContext())
                                        .withPermission(Manifest.permission.USE_EXACT_ALARM)
                                        .withListener(this)
                                        .onSameThread()
                                        .check();
                            }
                        }

                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                    .onSameThread()
                    .check();
        } else {
            MqttManager.getInstance(getApplicationContext()).connectToMqttServer(password);
        }

    }

    /**
     * Returns the subfolder names of rayanTemp/sys/RDM as ECU ids, skipping the names 1654 and 56;
     * plain files are only logged. A missing or empty folder gives an empty list, a non-numeric
     * folder name throws NumberFormatException, and the order follows File.listFiles, which has no
     * guaranteed order.
     */
    private ArrayList<Integer> getLocalEcus() {
        File directory = new File(getExternalFilesDir(null), "rayanTemp/sys/RDM");

        ArrayList<Integer> list = new ArrayList<>();

        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles(); // دریافت لیست فایل‌ها و پوشه‌های داخل پوشه

            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        if(!file.getName().equals(String.valueOf(1654)) && !file.getName().equals(String.valueOf(56))) {
                            list.add(Integer.valueOf(file.getName()));
                            Log.d("RDM", "پوشه: " + file.getName());
                        }
                    } else {
                        Log.d("RDM", "فایل: " + file.getName());
                    }
                }
            } else {
                Log.d("RDM", "پوشه خالی است یا فایل‌ها قابل لیست شدن نیستند.");
            }
        } else {
            Log.d("RDM", "پوشه وجود ندارد یا مسیر اشتباه است.");
        }
        return list;
    }

    /**
     * Writes the error under this activity's log tag. For any message other than
     * "BLE_CONNECT_ERROR", the offline tag is also added, but only if it is not set yet.
     */
    public void writePacketErrorFile(String history) {
        LogExecutor.writeError(this, history, "OfflineDiagBluetoothActivity");
        if (!history.equals("BLE_CONNECT_ERROR")) {
            if (!LogExecutor.checkoffline(this))
                LogExecutor.addofflinetag(this);
        }
    }

}
