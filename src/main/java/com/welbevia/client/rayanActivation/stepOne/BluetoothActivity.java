/*
 * Lets the user pick and connect a Bluetooth module through the Rdip library, after checking that
 * Bluetooth, location and a local data folder under rayanTemp are ready. Each onResume, or
 * onActivityResult after a settings screen, runs these checks and then downloads Base.zip, unpacks
 * a leftover Base.zip, or starts a scan. Unpacking reports back through the zip callbacks, which
 * chain into checkEcuZipFile, an optional download and unpack for the folder named 56, writing
 * Version.txt, and then startScan. Scan results pass through updateScan into the bles list shown
 * by BleAdapter, and a device whose address is in the stored Room table is connected by itself
 * after 3 s. connect either stores the device and opens MiniDashboardActivity, or, on empty client
 * data, reads the chip serial, registers it with the server and writes the reply back with
 * setClientData, refreshing the token on a 401.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.RequestParams;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.mainUtils.guid.GuideActivity;
import com.welbevia.client.rayanActivation.Adapters.BleAdapter;
import com.welbevia.client.rayanActivation.Dialogs.AlertDisconnectBle;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelGetEcu;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;
import com.welbevia.client.rayanActivation.Util.Convert;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.db.Room.InsertInRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RdipDevice;
import com.welbevia.client.rayanActivation.db.Room.ReadRdipDeviceTable;
import com.welbevia.client.rayanActivation.db.Room.RoomDbCallback;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.rayanActivation.wzip.WZipCallback;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.data.source.remote.ApiClient;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.security.EncryptionUtils;
import com.galtatec.hardware.DataModels.BleModel;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.galtatec.hardware.operations.readchipserial.ReadChipSerialResponse;
import com.galtatec.hardware.operations.register.RegisterResponse;
import com.snatik.storage.Storage;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The unzip callbacks below are called by the unpacker objects from the worker threads started in
 * startUnZipFile, startUnZipEcuFile and checkEcuZipFile, so any of them that touch views or pd
 * post that work with runOnUiThread.
 */
public class BluetoothActivity extends MyActivity implements WZipCallback, EcuWZipCallback, AlertDisconnectBle.OnItemSelect {

    // region Declarations
    private static final int REQUEST_APP_SETTINGS = 2;
    /**
     * REQUEST_APP_SETTINGS, just above, is the one request code that onActivityResult reacts to.
     * This code goes with the BLUETOOTH_SCAN request made from showPermissionExplanationDialog.
     */
    private static final int REQUEST_BLUETOOTH_PERMISSION = 1;
    /**
     * Milliseconds an LE scan may run before leScanStopHandler calls stopScan: 100000 ms is 100
     * seconds. A classic discovery scan does not use this timer; it ends on
     * ACTION_DISCOVERY_FINISHED instead.
     */
    private static final long LESCAN_PERIOD = 100000;
    /**
     * The Bluetooth and location settings screens opened in this class are started with
     * REQUEST_APP_SETTINGS, so onActivityResult does not check this code or
     * REQUEST_LOCATION_SETTINGS.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static final int REQUEST_BLUETOOTH_SETTINGS = 3;
    @SuppressWarnings("FieldCanBeLocal")
    private static final int REQUEST_LOCATION_SETTINGS = 4;
    /**
     * NONE means no scan is running. startScan refuses to start unless the state is NONE,
     * updateScan drops results while it is NONE, and stopScan does nothing while it is NONE before
     * setting it back to NONE at its end.
     */
    private ScanState scanState = ScanState.NONE;
    /**
     * Shows the messages the device sends during connect, through onShowMessage; its answer
     * callbacks each send a reply back to the device.
     */
    private AlertShow alertShow;
    RecyclerView rcDevices;

    /**
     * Reason codes for resetOnDisconnection; each picks its dialog text, and any other value
     * leaves the message empty.
     */
    public static final int BLE_DISCONNECTED = 1;
    public static final int ECU_DISCONNECTED = 2;

    /**
     * LESCAN is chosen when a location provider is on, and DISCOVERY, classic discovery, when none
     * is. DISCOVERY_FINISHED is set by the receiver just before it calls stopScan, so stopScan's
     * switch falls to default and does not cancel a discovery that has already ended.
     */
    private enum ScanState {
        NONE, LESCAN, DISCOVERY, DISCOVERY_FINISHED
    }

    /**
     * Both come from AppDatabase.getInstance. database serves the stored device table in onCreate
     * and insertInDatabase, and appDatabase serves the vehicle updates in getEcus.
     */
    AppDatabase appDatabase, database;
    private BluetoothAdapter bluetoothAdapter;
    public ArrayList<BluetoothDevice> listItems = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so the timed stopScan that
     * startScan posts here runs on the main thread.
     */
    private Handler leScanStopHandler = new Handler();
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Both are built in setUpAdapter. The receiver is registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver discoveryBroadcastReceiver;
    private IntentFilter discoveryIntentFilter;
    BleAdapter adapter;
    private String rayanTempPath;
    DownloadTask ecuDownloadTask;
    private Storage storage;
    EcuUnZipFile ecuUnZip;
    /**
     * Filled from the Room table by the read started in onCreate. updateScan compares scan results
     * against it, so results that arrive before the read has finished are not matched.
     */
    private ArrayList<RdipDevice> connectedRdipDevices = new ArrayList<>();
    /**
     * Set when updateScan matches a stored address. No code resets it, so at most one automatic
     * connect is scheduled for the life of the activity.
     */
    private boolean isDeviceFound = false;
    String TAG = "BluetoothActivity";
    private ImageView btnBack;
    /**
     * Read from the intent extras in onCreate; default 0. Only the getEcus subscriber reads it,
     * where 2 skips the logging, 1 logs one line, and any other value logs only when rdipEcus is
     * empty.
     */
    private int forOperation = 0;
    private String mechanicTopicId = "";
    ImageView btnBluetooth;
    /**
     * Holds the database subscription made in getEcus; onDestroy disposes all of them.
     */
    private CompositeDisposable disposables;

    @SuppressWarnings("FieldCanBeLocal")
    private Menu menu;
    /**
     * Raw serial bytes stored by getChipSerial and turned into the hardware code by registerHw. A
     * registerHw retry after a token refresh reuses the same bytes.
     */
    private byte[] chipSerial;
    ArrayList<Integer> rdipEcus = new ArrayList<>();
    LottieAnimationView lottieBle;
    LinearLayout layoutRoot;
    /**
     * The list handed to BleAdapter. It is filled by updateScan and cleared by startScan and after
     * a successful registration, each time followed by notifyDataSetChanged where the list is
     * shown.
     */
    private ArrayList<BleModel> bles = new ArrayList<>();
    /**
     * While true, ending a scan plays the failed animation and swaps the list for the no-device
     * view. A tap, an automatic connect and onDestroy set it to false, so ending the scan after
     * that leaves the screen alone.
     */
    private boolean showNoBle = true;
    /**
     * Row index set by a tap. Status text updates during connect and registration use it; the
     * automatic connect in updateScan does not change it.
     */
    int itemPosition;
    /**
     * Address of the device being connected, set by a tap or by the automatic connect;
     * insertInDatabase stores it with the device row.
     */
    private String rdipMacAddress;
    private LinearLayout layoutNoMore;
    /**
     * Set when onActivityResult has run the checks for a returning settings screen, so the onResume
     * that follows does not run them, and start a download or unpack, a second time.
     */
    private boolean checkedOnActivityResult = false;
    // endregion

    // region Overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bluetooth);

        // Created before anything can add to it, since onDestroy disposes it without a null check.
        disposables = new CompositeDisposable();
        alertShow = new AlertShow(this);
        // Log output only; the existing note above says why both values are null at this point.
        appDatabase = AppDatabase.getInstance(this);
        // Both values are still null here; setUpAdapter sets them further down.
        Log.d(TAG, "onResume: fdsa;lkfjsad; " + discoveryBroadcastReceiver + " fdsaf : " + discoveryIntentFilter);

        // App-specific external files directory; every rayanTemp path in this class is built under
        // it.
        path = this.getExternalFilesDir(null).getPath();

        // Example: with a files directory D, the base archive is D/rayanTemp/Base.zip and the
        // unpacked files go into D/rayanTemp.
        rayanTempPath = path + File.separator + "rayanTemp";
        downloadedBaseFile = new File(rayanTempPath + File.separator + "Base.zip");
        // A leftover Base.zip is unpacked, and the ECU files checked, without a download first.
        unZip = new unZipFile(downloadedBaseFile.getPath(), rayanTempPath, this);
        storage = new Storage(this);

        // The four paths checked by isRequirementFilesExists; one of them existing is enough to
        // skip the base download.
        sysFolder = new File(rayanTempPath + File.separator + "sys");

        rayanMenuDb = new File(rayanTempPath + File.separator + "RayanMenuDB.db");
        binFile = new File(rayanTempPath + File.separator + "RDIP.bin");
        versionFile = new File(rayanTempPath + File.separator + "Version.txt");

        rcDevices = findViewById(R.id.rcDevices);
        lottieBle = findViewById(R.id.lottieBle);
        layoutRoot = findViewById(R.id.layoutRoot);
        layoutNoMore = findViewById(R.id.layoutNoMore);
        btnBack = findViewById(R.id.img_close);

        // Calls the inherited onBackPressed directly, which closes this screen without running any
        // scan cleanup beyond what onDestroy does.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothActivity.super.onBackPressed();
            }
        });

        // Used by the Room read below and by insertInDatabase.
        database = AppDatabase.getInstance(BluetoothActivity.this);

        // The extras are read only when the intent carries some; otherwise forOperation stays 0
        // and mechanicTopicId stays empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            forOperation = getIntent().getIntExtra("forOperation", 0);
            mechanicTopicId = getIntent().getExtras().getString("mechanicTopicId", "");
        }

        // setUpAdapter creates the discovery receiver and its filter, so it has to run before
        // registerReceiver, and the receiver registered here is the one onDestroy unregisters.
        setUpAdapter();
        registerReceiver(discoveryBroadcastReceiver, discoveryIntentFilter);

        // bluetoothAdapter stays null on hardware without Bluetooth; the permission checks turn
        // that into a message sheet instead of a scan.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // Reads the stored device rows in the background and appends them to connectedRdipDevices
        // for updateScan's automatic connect.
        ReadRdipDeviceTable readRdipDeviceTable = new ReadRdipDeviceTable(database.dao(), new RoomDbCallback<List<RdipDevice>>() {
            @Override
            public void onRead(List<RdipDevice> result) {
                connectedRdipDevices.addAll(result);
            }
        });

        readRdipDeviceTable.execute();

    }

    /**
     * Looks for a running service whose class name matches serviceClass. On Android 8.0 and later,
     * getRunningServices lists only the caller's own services, so only this app's services can
     * match there.
     */
    public static boolean isForegroundServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE asks for every entry the system will return; the first name match
            // returns true.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on every onResume, except the one right after a settings screen returns, where
     * onActivityResult has run the same checks. It walks through permission, adapter presence,
     * Bluetooth enabled and GPS. Then it chooses between downloading the base zip, unpacking a
     * leftover copy, or scanning.
     */
    private void checkBluetoothPermission() {
        Log.d(TAG, "checkBluetoothPermission: device version : " + Build.VERSION.SDK_INT);
        // On releases where BLUETOOTH_SCAN is not granted at runtime the check reports denied, so
        // the pre-S path of the else branch below carries the same adapter, GPS and file checks
        // for those devices.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) ==
                PackageManager.PERMISSION_GRANTED) {
            // No adapter means no Bluetooth hardware; the message is shown and the guard further
            // down returns before any download or scan.
            if (bluetoothAdapter == null) {
                showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
            } else {
                // Bluetooth off: the dialog either opens the Bluetooth settings, which come back
                // through onActivityResult, or shows a toast, and the guard further down stops the
                // flow.
                if (!bluetoothAdapter.isEnabled()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("برای ارتباط با دستگاه بلوتوث  را فعال کنید")
                            .setCancelable(false)
                            .setPositiveButton("فعال سازی بلوتوث", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                    // Started with REQUEST_APP_SETTINGS so that onActivityResult
                                    // reruns the checks when the user comes back.
                                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                    startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                }
                            });
                    builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                        }
                    });
                    final AlertDialog alert = builder.create();
                    alert.show();
                    // The device list is emptied while Bluetooth is off.
                    bles.clear();
                } else {
                    // Only the GPS provider counts here. When GPS is off the dialog is shown, but
                    // unlike the pre-S path and onActivityResult, the code still goes on to the
                    // file and scan steps below.
                    if (!checkGPSStatus(BluetoothActivity.this)) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothActivity.this);
                        builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                                .setCancelable(false)
                                .setPositiveButton("فعال سازی لوکیشن", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                    }
                                });
                        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }

            // Without an adapter, or with Bluetooth off, only the message above is shown.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) return;
            // Example: on a first run rayanTemp is empty, so Base.zip is downloaded. After it is
            // unpacked, onUnzipCompleted deletes the zip, so a later resume finds the files but no
            // zip and goes straight to startScan.
            if (!isRequirementFilesExists()) {
                downloadBaseZipFile();
            } else {
                if (downloadedBaseFile.exists()) {
                    // startUnZipFile starts its own worker thread, so this outer thread only
                    // launches it and ends.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            startUnZipFile();
                        }
                    });

                    t.start();
                } else {
                    startScan();
                    if (menu != null) {
                        menu.findItem(R.id.ble_scan).setEnabled(true);
                    }
                }
            }
        } else {
            // A rationale is due after the user has declined once without asking not to be asked
            // again; the dialog then asks for the permission through the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN)) {
                // Show an explanation to the user asynchronously
                showPermissionExplanationDialog();
            } else {
                // On S and later without a rationale, which includes the first request and a
                // permanent denial, the user is sent toward the app settings screen instead of the
                // system prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showAppSettingsDialog();
                } else {
                    // Below S the same adapter, Bluetooth and GPS checks run, but here an off GPS
                    // ends the chain before any download, unpack or scan.
                    if (bluetoothAdapter == null) {
                        showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
                    } else {
                        if (!bluetoothAdapter.isEnabled()) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("برای ارتباط با دستگاه بلوتوث  را فعال کنید")
                                    .setCancelable(false)
                                    .setPositiveButton("فعال سازی بلوتوث", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                            startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                        }
                                    });
                            builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                }
                            });
                            final AlertDialog alert = builder.create();
                            alert.show();
                            bles.clear();
                        } else {
                            // Only the GPS provider is checked, though startScan also accepts the
                            // network provider.
                            if (!checkGPSStatus(BluetoothActivity.this)) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothActivity.this);
                                builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                                        .setCancelable(false)
                                        .setPositiveButton("فعال سازی لوکیشن", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                dialog.cancel();
                                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                            }
                                        });
                                builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();
                                    }
                                });
                                final AlertDialog alert = builder.create();
                                alert.show();
                            } else if (!isRequirementFilesExists()) {
                                // None of the required files exists, so Base.zip is fetched first;
                                // its success callback unpacks it.
                                downloadBaseZipFile();
                            } else {
                                // A Base.zip still on disk means an earlier unpack has not
                                // completed, so it is unpacked again before scanning.
                                if (downloadedBaseFile.exists()) {
                                    Thread t = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            startUnZipFile();
                                        }
                                    });

                                    t.start();
                                } else {
                                    startScan();
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    // File paths for version checking
    File sysFolder;
    File rayanMenuDb;
    File binFile;
    File versionFile;

    // Check if any of the required files exists
    private boolean isRequirementFilesExists() {
        // Any one path existing is enough. Example: with only Version.txt present the result is
        // true, so no download happens and the flow goes to the unpack or the scan.
        return sysFolder.exists() || rayanMenuDb.exists() || binFile.exists() || versionFile.exists();
    }

    /**
     * Explains the need for the permission; the positive button asks through the system prompt and
     * the negative one only dismisses.
     */
    private void showPermissionExplanationDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("مجوز دسترسی به بلوتوث");
        builder.setMessage("به منظور اتصال به ماژول، باید ابتدا مجوز دسترسی به بلوتوث را به برنامه بدهید");
        builder.setPositiveButton("دادن مجوز", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request the bluetooth scan permission
                ActivityCompat.requestPermissions(
                        BluetoothActivity.this,
                        new String[]{Manifest.permission.BLUETOOTH_SCAN},
                        REQUEST_BLUETOOTH_PERMISSION
                );
            }
        });
        // A null listener means the button just closes the dialog.
        builder.setNegativeButton("لغو", null);
        builder.show();
    }

    /**
     * Shown when the permission cannot be asked for through the system prompt; it offers the app
     * settings screen, a cancel with a toast, or the guide screen.
     */
    private void showAppSettingsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("مجوز دسترسی به بلوتوث");
        builder.setMessage("به منظور اتصال به ماژول، باید ابتدا مجوز دسترسی به بلوتوث را به برنامه بدهید. " +
                "برای این منظور مجوز را از بخش تنظیمات برنامه بدهید " +
                "چنانچه تنظیمات مورد نظر را نمیدانید " +
                "لطفا با زدن دکمه راهنما، راهنمای مربوطه را ببینید");
        // Not cancelable, so the user has to pick one of the three buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("تنظیمات برنامه", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Open app settings
                dialog.dismiss();
                openAppSettings();
            }
        });
        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(BluetoothActivity.this, "دسترسی لازم داده نشد امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                dialogInterface.cancel();
            }
        });
        // Opens GuideActivity with startActivity, so no result comes back through onActivityResult
        // from it.
        builder.setNeutralButton("راهنما", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(BluetoothActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * A package URI naming this app opens its details page in system settings.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // REQUEST_APP_SETTINGS makes onActivityResult rerun the checks when the user returns.
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every settings screen launched from here uses REQUEST_APP_SETTINGS. The same permission,
        // adapter and GPS checks as in checkBluetoothPermission run again once the user returns,
        // here instead of in the onResume that follows.
        if (requestCode == REQUEST_APP_SETTINGS) {
            // Set first, so the onResume that follows skips checkBluetoothPermission and the
            // checks below do not start a download or unpack a second time.
            checkedOnActivityResult = true;
            // This granted branch repeats checkBluetoothPermission, except that an off GPS ends
            // the chain here before any download, unpack or scan.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (bluetoothAdapter == null) {
                    showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
                } else {
                    if (!bluetoothAdapter.isEnabled()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("برای ارتباط با دستگاه بلوتوث  را فعال کنید")
                                .setCancelable(false)
                                .setPositiveButton("فعال سازی بلوتوث", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                        startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                    }
                                });
                        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.show();
                        bles.clear();
                    } else {
                        // The dialog may launch the location settings with REQUEST_APP_SETTINGS
                        // again, which brings the flow back into this method.
                        if (!checkGPSStatus(BluetoothActivity.this)) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothActivity.this);
                            builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                                    .setCancelable(false)
                                    .setPositiveButton("فعال سازی لوکیشن", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                        }
                                    });
                            builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                }
                            });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        } else if (!isRequirementFilesExists()) {
                            downloadBaseZipFile();
                        } else {
                            if (downloadedBaseFile.exists()) {
                                Thread t = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startUnZipFile();
                                    }
                                });

                                t.start();
                            } else {
                                startScan();
                            }
                        }
                    }
                }
            } else {
                // Denied: the same split as in checkBluetoothPermission between a rationale
                // dialog, the app settings dialog on S and later, and the pre-S checks.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN)) {
                    // Show an explanation to the user asynchronously
                    showPermissionExplanationDialog();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        showAppSettingsDialog();
                    } else {
                        if (bluetoothAdapter == null) {
                            showMessageSheet("تلفن همراه شما امکان اتصال به دستگاه را از طریق بلوتوث پشتیبانی نمیکند!");
                        } else {
                            if (!bluetoothAdapter.isEnabled()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setMessage("برای ارتباط با دستگاه بلوتوث  را فعال کنید")
                                        .setCancelable(false)
                                        .setPositiveButton("فعال سازی بلوتوث", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                dialog.cancel();
                                                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                                startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                            }
                                        });
                                builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();
                                    }
                                });
                                final AlertDialog alert = builder.create();
                                alert.show();
                                bles.clear();
                            } else {
                                if (!checkGPSStatus(BluetoothActivity.this)) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothActivity.this);
                                    builder.setMessage("جهت اتصال به دستگاه فعال سازی لوکیشن الزامی است.")
                                            .setCancelable(false)
                                            .setPositiveButton("فعال سازی لوکیشن", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    dialog.cancel();
                                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                    startActivityForResult(intent, REQUEST_APP_SETTINGS);
                                                }
                                            });
                                    builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Toast.makeText(BluetoothActivity.this, "امکان ارتباط با دستگاه میسر نیست", Toast.LENGTH_SHORT).show();
                                            dialog.cancel();
                                        }
                                    });
                                    final AlertDialog alert = builder.create();
                                    alert.show();
                                } else if (!isRequirementFilesExists()) {
                                    downloadBaseZipFile();
                                } else {
                                    if (downloadedBaseFile.exists()) {
                                        Thread t = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                startUnZipFile();
                                            }
                                        });

                                        t.start();
                                    } else {
                                        startScan();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with a fixed title and the given text through the fragment manager.
     */
    private void showMessageSheet(String desc) {
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }

    /**
     * Builds the list and its tap handler, and creates the LE callback that feeds updateScan on
     * the UI thread, and the classic discovery receiver that feeds updateScan and ends the scan when
     * discovery finishes.
     */
    private void setUpAdapter() {
        // A vertical layout manager for the device list.
        LinearLayoutManager manager = new LinearLayoutManager(BluetoothActivity.this, LinearLayoutManager.VERTICAL, false);
        rcDevices.setLayoutManager(manager);

        Log.d(TAG, "updateScan : list item size -> " + listItems.size());
        // The adapter receives bles, so later changes to bles need a notify call to reach the
        // screen.
        adapter = new BleAdapter(this, bles);


        adapter.setListItemListener(new BleAdapter.ListItemListener() {
            @Override
            public void onItemClickListener(BleModel bleModel, int pos) {
                // An unconnected row: store the address in Prefs, stop the no-device view from
                // showing when the scan ends, mark the row as connecting and connect. The running
                // scan is not stopped here.
                if (!bleModel.isConnected()) {
                    rdipMacAddress = bleModel.getAddress();
                    Prefs.setRdipAddress(rdipMacAddress);
                    showNoBle = false;
                    itemPosition = pos;
                    Log.d(TAG, "onItemClickListener: rdip mac address -> " + bleModel.getAddress());
                    // Status text for the tapped row; connect later replaces it with a connected
                    // text or clears it on error.
                    adapter.updateBleStatus(pos, "در حال اتصال...");
                    connect(bleModel.getAddress());
                    Log.d(TAG, "stop 5");
                } else {
                    // A row that is already connected opens the disconnect sheet instead of
                    // connecting again.
                    showBluetoothAlertSheet(bleModel.getName());
                }
            }
        });

        rcDevices.setAdapter(adapter);

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // LE results are handed to updateScan on the UI thread, so bles and the adapter are
        // changed only there; a null device is dropped.
        leScanCallback = (device, rssi, scanRecord) -> {
            if (device != null) {
                runOnUiThread(() -> updateScan(device));
            }
        };

        // Registered without a handler, so onReceive runs on the main thread and can call
        // updateScan directly.
        discoveryBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_FOUND carries the found device as an extra. The other action in the
                // filter is ACTION_DISCOVERY_FINISHED, which is handled only while a discovery
                // scan is active.
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    updateScan(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                } else if (scanState == ScanState.DISCOVERY) {
                    // Discovery has ended by itself, so stopScan ends the scan without cancelling
                    // it again, showing the no-device view unless a device was chosen.
                    scanState = ScanState.DISCOVERY_FINISHED;
                    stopScan();
                }
            }
        };
        // Only these two actions reach the receiver.
        discoveryIntentFilter = new IntentFilter();
        discoveryIntentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    /**
     * Opens the disconnect sheet titled with the device name.
     */
    private void showBluetoothAlertSheet(String bleName) {
        AlertDisconnectBle advFilterDialog = AlertDisconnectBle.getInstance(bleName);
        advFilterDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Set by checkEcuZipFile and read by onEcuFileUnzipCompleted, so checkEcuZipFile has to run
     * before that callback.
     */
    File ecuConfigZipFile;
    private File downloadedBaseFile;
    /**
     * Both folder paths are set by checkEcuZipFile; checkEcuVersion, downloadEcuZipFile and
     * makeVersionTxtFile read them after that.
     */
    private String ecuConfigFolderPath;
    private String rdmFolderPath;
    private String path;
    DownloadTask downloadTask;
    private String nomediaFile;

    /**
     * Fetches Base.zip into rayanTemp and unpacks it on success. On API 33 and later it goes
     * straight to the folder setup and download; below that it first asks for storage permissions
     * through Dexter.
     */
    private void downloadBaseZipFile() {
        // The downloading animation replaces whatever was playing, and it stays until another step
        // changes it.
        lottieBle.cancelAnimation();
        lottieBle.setAnimation(R.raw.downloading);
        lottieBle.playAnimation();

        // The same location as downloadedBaseFile, where unZip expects the archive.
        String baseZipPath = this.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "Base.zip";

        // A new DownloadTask is built on each call; an AsyncTask can be executed only once, so the
        // retry in showNoMore needs this fresh task.
        downloadTask = new DownloadTask(BluetoothActivity.this, baseZipPath, "Base.zip", new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                // Unpacking starts on a worker thread; onStarted and onUnzipCompleted report back
                // from it.
                startUnZipFile();
            }

            @Override
            public void onDownloadError() {
                // Not cancelable, and its only button closes the activity, so a failed base
                // download ends this screen.
                new AlertDialog.Builder(BluetoothActivity.this).setTitle("خطا در دریافت فایل").setMessage("لطفا اتصال اینترنت خود را چک کنید یا در صورت متصل بودن به اینترنت با پشتیبانی تماس حاصل نمایید!").setPositiveButton("بستن", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setCancelable(false).show();

            }
        });

        // Same values as set in onCreate, recomputed here before they are used.
        storage = new Storage(BluetoothActivity.this);
        path = BluetoothActivity.this.getExternalFilesDir(null).getPath();

        // Storage permission requests are skipped from API 33 on.
        if (Build.VERSION.SDK_INT >= 33) {

            try {

                Log.d("MechTest", "1-;-1");

                rayanTempPath = path + File.separator + "rayanTemp";
                // An empty .nomedia file in rayanTemp keeps media scanners out of the folder.
                nomediaFile = rayanTempPath + File.separator + ".nomedia";
                downloadedBaseFile = new File(rayanTempPath + File.separator + "Base.zip");

                // Rebuilt with the same paths, so the success callback unpacks the file just
                // downloaded.
                unZip = new unZipFile(downloadedBaseFile.getPath(), rayanTempPath, BluetoothActivity.this);

                // .nomedia for preventing to load pictures in gallery app
                if (!storage.isDirectoryExists(rayanTempPath)) {
                    storage.createDirectory(rayanTempPath);
                }
                if (!storage.isFileExist(nomediaFile)) {
                    storage.createFile(nomediaFile, "");
                }

                // The download starts only with a connected mobile or Wi-Fi network; otherwise the
                // failed animation plays and showNoMore offers a retry that calls this method
                // again.
                if (isNetworkConnected()) {
                    downloadTask.execute();
                } else {
                    Log.d(TAG, "onBleConnectionEvent: failed12");
                    lottieBle.cancelAnimation();
                    lottieBle.setAnimation(R.raw.failed);
                    lottieBle.playAnimation();

                    showNoMore(true);
                }
            } catch (Exception e) {
                Log.i("MechTest", e.toString());
                Log.d("MechTest", e.toString());
            }

        } else {
            // Both storage permissions are requested together and the listener gets a single
            // report for the pair.
            Dexter.withActivity(BluetoothActivity.this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Both granted: the same folder, .nomedia and network steps as the API 33
                    // branch run here.
                    if (report.areAllPermissionsGranted()) {

                        try {

                            Log.d("MechTest", "1-;-1");

                            rayanTempPath = path + File.separator + "rayanTemp";
                            nomediaFile = rayanTempPath + File.separator + ".nomedia";
                            downloadedBaseFile = new File(rayanTempPath + File.separator + "Base.zip");

                            unZip = new unZipFile(downloadedBaseFile.getPath(), rayanTempPath, BluetoothActivity.this);

                            // .nomedia for preventing to load pictures in gallery app
                            if (!storage.isDirectoryExists(rayanTempPath)) {
                                storage.createDirectory(rayanTempPath);
                            }
                            if (!storage.isFileExist(nomediaFile)) {
                                storage.createFile(nomediaFile, "");
                            }

                            new File(rayanTempPath + File.separator + "sys");

                            Log.d("MechTest", "4-;-4");

                            // Offline, the retry view is shown with true, so its button downloads
                            // again once the network is back.
                            if (isNetworkConnected()) {
                                downloadTask.execute();
                            } else {
                                showNoMore(true);
                                lottieBle.setAnimation(R.raw.failed);
                                lottieBle.playAnimation();
                            }
                        } catch (Exception e) {
                            Log.i("MechTest", e.toString());
                            Log.d("MechTest", e.toString());
                        }
                    } else {
                        // A permanent denial can be undone only in system settings, so the dialog
                        // opens the app details page; REQUEST_APP_SETTINGS then brings the flow
                        // back through onActivityResult.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothActivity.this);
                            builder.setMessage("لطفا جهت ادامه عملیات دسترسی رسانه را به برنامه بدهید.").setCancelable(false).setPositiveButton("فعال سازی دسترسی", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    openAppSettings();
                                }
                            });
                            builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Toast.makeText(BluetoothActivity.this, "دسترسی داده نشد.", Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                }
                            });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // The toast lists the denied responses as their string form.
                            Toast.makeText(BluetoothActivity.this, "These permissions are denied: " + report.getDeniedPermissionResponses(), Toast.LENGTH_LONG).show();
                            Log.d("MechTest", "These permissions are denied: " + report.getDeniedPermissionResponses());
                        }
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues to the system prompt without a custom rationale.
                    token.continuePermissionRequest();
                }
            }).check();
        }
    }

    /**
     * Swaps the list for a retry view. downloadBaseFile says whether a retry that finds the
     * network up should call downloadBaseZipFile.
     */
    private void showNoMore(boolean downloadBaseFile) {
        layoutNoMore.setVisibility(View.VISIBLE);
        rcDevices.setVisibility(View.GONE);

        NoItem noItem = NoItem.newInstance(layoutNoMore, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back online: restore the list and, if requested, download again.
                if (isNetworkConnected()) {
                    noItem.dismiss();
                    layoutNoMore.setVisibility(View.GONE);
                    rcDevices.setVisibility(View.VISIBLE);
                    if (downloadBaseFile) {
                        downloadBaseZipFile();
                    }
                } else {
                    noItem.dismiss();
                    // Still offline: the view is dismissed and shown again by a new call, keeping
                    // the same flag.
                    showNoMore(downloadBaseFile);
                }
            }
        });
        noItem.show();
    }

    /**
     * Shown by stopScan while showNoBle is true; the retry button restores the list and scans
     * again.
     */
    private void showNoDevice() {
        layoutNoMore.setVisibility(View.VISIBLE);
        rcDevices.setVisibility(View.GONE);

        NoItem noItem = NoItem.newInstance(layoutNoMore, this);
        noItem.setTitle("دستگاهی یافت نشد");
        noItem.setDescription("لطفا از اتصال دستگاه به خودروی خود مطمئن شوید!");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutNoMore.setVisibility(View.GONE);
                rcDevices.setVisibility(View.VISIBLE);
                noItem.dismiss();
                // startScan returns at once if a scan is still running, since it needs scanState
                // to be NONE.
                startScan();
            }
        });
        noItem.show();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BluetoothActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network types 0 and 1 are checked; in ConnectivityManager they are mobile and Wi-Fi. Any
        // other transport counts as offline here. A type the device lacks has no info (null).
        if (cm.getNetworkInfo(0) != null && cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (cm.getNetworkInfo(1) != null && cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        }
        return false;
    }

    unZipFile unZip;
    private ProgressDialog pd;

    /**
     * Runs unPackBaseZipFile on a new worker thread using unZip, which onCreate or
     * downloadBaseZipFile has built with the current paths.
     */
    private void startUnZipFile() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                unZip.unPackBaseZipFile();
            }
        });
        t.start();
    }

    private void updateScan(BluetoothDevice bleDevice) {
        // Results that arrive after stopScan, or after a refused startScan, are dropped.
        if (scanState == ScanState.NONE) return;
        // contains uses BleModel equality, so the same name and address is not listed twice.
        // Devices with no name are skipped.
        if (!bles.contains(new BleModel(bleDevice.getName(), bleDevice.getAddress())) && bleDevice.getName() != null) {

            // Case-sensitive substring match anywhere in the name: "XRDY" is listed, "rd-box" is
            // not.
            if (bleDevice.getName().contains("RD")) {
                BleModel bleModel = new BleModel(bleDevice.getName(), bleDevice.getAddress());
                bles.add(bleModel);
                adapter.notifyDataSetChanged();
                // The first stored address that matches marks its row as connecting and schedules
                // connect; isDeviceFound keeps later matches from scheduling another.
                if (!isDeviceFound) {
                    for (int i = 0; i < connectedRdipDevices.size(); i++) {
                        if (connectedRdipDevices.get(i).getDeviceAddress().equals(bleModel.getAddress())) {

                            // Find the index of the model to update
                            int index = findModelIndexByAddress(bles, bleModel.getAddress());

                            // Update the model at the specified index
                            adapter.updateBleStatus(index, "در حال اتصال...");

                            // Set before the delay, so other results within the next 3 s cannot
                            // start a second connect.
                            isDeviceFound = true;

                            // Connects 3000 ms later on the main thread; the scan keeps running in
                            // the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rdipMacAddress = bleDevice.getAddress();
                                    Prefs.setRdipAddress(rdipMacAddress);
                                    showNoBle = false;
                                    connect(bleDevice.getAddress());
                                    Log.d(TAG, "stop 5");
                                }
                            }, 3000);
                            break;
                        }
                    }
                }
                if (bles.size() == 0) {
                    startScan();
                }
            }
        }
    }

    // Function to find the index of a BleModel by its address
    public int findModelIndexByAddress(ArrayList<BleModel> bles, String address) {
        // Linear search that returns the first row with that address, or -1 when none matches. In
        // updateScan the model has just been added, so a match is found.
        for (int i = 0; i < bles.size(); i++) {
            if (bles.get(i).getAddress().equals(address)) {
                return i; // Return the index if address matches
            }
        }
        return -1; // Return -1 if address is not found
    }

    public void stopScan() {
        // Called by the LE timer, by the discovery receiver, by onDestroy and from outside since
        // it is public.
        Log.d("MechTest", "stopppppp");

        // Each call after the first finds NONE and returns, so the views change at most once per
        // scan.
        if (scanState == ScanState.NONE) {
            return;
        }

        Log.d(TAG, "onBleConnectionEvent: failed14");
        // Example: a 100 s LE scan that lists two devices without a tap still ends with the failed
        // animation and the no-device view, since showNoBle is still true.
        if (showNoBle) {
            lottieBle.cancelAnimation();
            lottieBle.setAnimation(R.raw.failed);
            lottieBle.playAnimation();
            showNoDevice();
        }

        if (menu != null) {
            menu.findItem(R.id.ble_scan).setVisible(true);
            menu.findItem(R.id.ble_scan_stop).setVisible(false);
        }

        // Only the running mechanism is stopped. After DISCOVERY_FINISHED the default case has
        // nothing to cancel.
        switch (scanState) {
            case LESCAN:
                // Drops the pending timed stop before the LE scan is stopped.
                leScanStopHandler.removeCallbacks(this::stopScan);
                bluetoothAdapter.stopLeScan(leScanCallback);
                break;
            case DISCOVERY:
                bluetoothAdapter.cancelDiscovery();
                break;
            default:
                break;
        }
        // Back to NONE, so startScan can run again and updateScan ignores late results.
        scanState = ScanState.NONE;
    }

    /**
     * Orders named devices before unnamed ones, then by name and by address. Example: a device
     * named "RD1" against one with a null name gives -1; two devices both named "RD1" are ordered
     * by address.
     */
    static int compareTo(BluetoothDevice f, BluetoothDevice s) {
        int fBonded = (f.getName() != null && !f.getName().isEmpty()) ? 1 : 0;
        int sBonded = (s.getName() != null && !s.getName().isEmpty()) ? 1 : 0;
        // Both named: compare names first and fall back to the address only on equal names.
        if (fBonded != 0 && sBonded != 0) {
            int compare = f.getName().compareTo(s.getName());
            if (compare != 0) return compare;
            return f.getAddress().compareTo(s.getAddress());
        } else if (fBonded != 0) {
            return -1;
        } else if (sBonded != 0) {
            return 1;
        } else {
            return f.getAddress().compareTo(s.getAddress());
        }
    }

    private void startScan() {
        // The scanning animation is set before the guard, so it replaces the animation even when a
        // scan is already running.
        lottieBle.cancelAnimation();
        lottieBle.setAnimation(R.raw.bluetooth);
        lottieBle.playAnimation();
        Log.d("MechTest", "start scan ----------------");
        // A second start while a scan runs does nothing, which keeps one timer and one receiver
        // path active at a time.
        if (scanState != ScanState.NONE) return;
        // LE scan is the default; the checks below may refuse the scan or switch it to classic
        // discovery.
        scanState = ScanState.LESCAN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without fine location the state goes back to NONE, so a later call can start, and a
            // dialog leads to the system prompt.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                scanState = ScanState.NONE;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.location_permission_title);
                builder.setMessage(R.string.location_permission_message);
                builder.setPositiveButton(android.R.string.ok, (di, i) -> {
                    // Request code 0 is not handled in onActivityResult; the scan starts again on
                    // a later resume or retry.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                });
                builder.show();
                return;
            }
            // An exception from either provider query counts as that provider being off.
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = false;
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }
            try {
                gpsEnabled |= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }
            // With both location providers off, LE scan is replaced by classic discovery, whose
            // results come through the broadcast receiver.
            if (!gpsEnabled) {
                scanState = ScanState.DISCOVERY;
            }
        }
        // The list is emptied before results arrive, so each scan starts from an empty list.
        bles.clear();
        adapter.notifyDataSetChanged();
        if (scanState == ScanState.LESCAN) {
            Log.d("MechTest", "stop 323232");
            // The stop timer is posted before the scan starts, so an LE scan ends after
            // LESCAN_PERIOD even without any result. The scan itself starts on an AsyncTask thread
            // with a null UUID filter, which reports devices of any service.
            leScanStopHandler.postDelayed(this::stopScan, LESCAN_PERIOD);
            //noinspection deprecation
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] params) {
                    //noinspection deprecation
                    bluetoothAdapter.startLeScan(null, leScanCallback);
                    return null;
                }
            }.execute();
        } else { // scanState == DISCOVERY
            // Classic discovery is ended by ACTION_DISCOVERY_FINISHED, which the receiver turns
            // into stopScan.
            bluetoothAdapter.startDiscovery();
        }
    }

    @Override
    protected void onResume() {
        // Every return to this screen runs the checks again, unless onActivityResult has just run
        // them; startScan's guard keeps a running scan from starting twice.
        super.onResume();
        // The flag is cleared here, so only the single resume after a settings screen is skipped.
        if (checkedOnActivityResult) {
            checkedOnActivityResult = false;
        } else {
            checkBluetoothPermission();
        }
    }

    /**
     * True only when the GPS provider is on; the network provider is not counted here.
     */
    public static boolean checkGPSStatus(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void connect(String deviceAddress) {
        // Binds the Rdip service first; the connect request is sent only after onServiceConnect.
        Rdip.init(getApplicationContext(), new InitCallback() {
            @Override
            public void onServiceConnect() {

                Log.d(TAG, "connect 111");

                // The local database version string is parsed as a float, so it must look like
                // "1.5"; a non-numeric value throws NumberFormatException inside the callback.
                Rdip.bleConnect()
                        .deviceAddress(deviceAddress)
                        .localDbVersion(Float.parseFloat(Util.getLocalDbVersion(BluetoothActivity.this)))
                        .rootPath(rayanTempPath)
                        .execute(new GeneralCallback<ConnectResponse>() {
                            @Override
                            public void onResponse(ConnectResponse response) {
                                // Marks the tapped row as connected before the response is
                                // inspected.
                                adapter.updateBleStatus(itemPosition, "متصل");
                                // An empty client data string routes to reading the chip serial
                                // and registering; any other value is taken as a device ready for
                                // the dashboard.
                                if (response.getDeviceInfo().getClientDataString().equals("")) {
                                    getChipSerial();
                                } else {
                                    // Stores the device with its ECU ids, and the active id when
                                    // any id is not -1, before the dashboard opens.
                                    insertInDatabase(response.getDeviceInfo().getActiveEcu(), response.getDeviceInfo().getEcus(), response.getDeviceInfo().getClientDataString());
                                    Intent intent = new Intent(BluetoothActivity.this, MiniDashboardActivity.class);
                                    Log.d(TAG, "onResponse: activeEcuId : " + (int) response.getDeviceInfo().getActiveEcu());
                                    // Serial, active ECU id and the ECU id list as Gson JSON are
                                    // kept in Prefs for the next screen.
                                    Prefs.setDeviceSerial(response.getDeviceInfo().getClientDataString());
                                    Prefs.setActiveEcuId(response.getDeviceInfo().getActiveEcu());
                                    Prefs.setEcuIdsJson(new Gson().toJson(response.getDeviceInfo().getEcus()));
                                    startActivity(intent);
                                    // Finishing removes this screen, and onDestroy then ends the
                                    // scan without showing the no-device view.
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Error errorResponse) {
                                // Errors after the activity started finishing are ignored;
                                // otherwise the row status is cleared and the message shown on the
                                // UI thread.
                                if (!isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.updateBleStatus(itemPosition, "");
                                            showMessageSheet(errorResponse.getMessage() + " " + "لطفا دوباره تلاش کنید.");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                                // Each answer the user gives, whatever the button, sends the same
                                // reply back to the device.
                                alertShow.setConfig(btn, type, ProgressValue, timeToWrite, message);
                                // every answer of the user is replied back to the device
                                alertShow.getAlertShowCallBack(new AlertShow.AlertShowCallback() {
                                    @Override
                                    public void YES(byte responseType) {
                                        Log.d(TAG, "YES: DevicesFragment");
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
                            }
                        });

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

    /**
     * Shows a spinner that stays through the whole registration until a success or failure branch
     * cancels it, then reads the chip serial from the connected device.
     */
    public void getChipSerial() {
        // pd is shared with the unzip callbacks; whichever code ran last owns it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("در حال فعال سازی دستگاه");
        pd.setCancelable(false);
        pd.show();

        Rdip.getChipSerial().execute(new GeneralCallback<ReadChipSerialResponse>() {
            @Override
            public void onResponse(ReadChipSerialResponse response) {
                Log.d(TAG, "chipSerial -> " + Convert.byteArrayToHex(response.getChipSerial()));
                chipSerial = response.getChipSerial();
                // registerHw needs chipSerial, so it is called only after the serial has been
                // stored.
                registerHw();
            }

            @Override
            public void onError(Error errorResponse) {
                // A failed read ends the spinner and shows a message, with no registration
                // attempt.
                pd.cancel();
                showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
            }

            @Override
            public void onShowMessage(int IsBox, int Condition, int Speed, String Time, boolean Plus30, int Type, int StatusTextLen, String StatusText, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {

            }
        });

    }

    public void registerHw() {

        // Builds the registration request, sends it with the stored token and writes the server
        // reply to the device with setClientData.
        try {
            ApiService apiService = ApiClient.getClient(UrlList.rayanConnectedCarBaseUrl).create(ApiService.class);


            // The phone number saved under "entered_number"; an empty string if none was saved.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BluetoothActivity.this);
            String phoneNumber = pref.getString("entered_number", "");
            RegisterRequest request = new RegisterRequest();
            String emptyValue = "";


            request.setAddress(emptyValue);
            request.setCity(emptyValue);
            request.setName(Prefs.getUserName());
            request.setMobileNo(phoneNumber);
            request.setNationalCode(emptyValue);
            // The same number fills both the mobile and the telephone field.
            request.setTelephonNo(phoneNumber);
            // The chip serial bytes converted by Convert.convertSignedToUnsigned become the
            // hardware code.
            request.setHardwareCode(Convert.convertSignedToUnsigned(chipSerial));
            request.setHardwareType(0);

            // The stored register token is decrypted and sent as a Bearer header.
            Call<byte[]> call = apiService.registerRdip("Bearer " + EncryptionUtils.decrypt(BluetoothActivity.this, Prefs.getRegisterToken()), request);

            call.enqueue(new Callback<byte[]>() {
                @Override
                public void onResponse(Call<byte[]> call, Response<byte[]> response) {
                    // A successful reply body is written to the device as client data, and the
                    // device's answer decides success.
                    if (response.isSuccessful()) {
                        Log.d(TAG, "onSuccess Register byte array -> " + Convert.byteArrayToHex(response.body()));
                        Rdip.setClientData().clientData(response.body()).execute(new GeneralCallback<RegisterResponse>() {
                            @Override
                            public void onResponse(RegisterResponse response) {
                                // Done: spinner and row status cleared, the module disconnected
                                // and told to reset, then the activity closes after 6000 ms.
                                if (response.isDone()) {
                                    pd.cancel();
                                    adapter.updateBleStatus(itemPosition, "");
                                    disconnectBle();

                                    showMessageSheet("فعالسازی با موفقیت انجام شد. لطفا یکبار دستگاه را از خودرو جدا کرده و همچنین بلوتوث موبایل خود را روشن خاموش کنید.");

                                    // 6000 ms keeps the success message on screen before finish.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 6000);
                                    // The list is cleared at once, before the delayed finish.
                                    bles.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    pd.cancel();
                                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                                    disconnectBle();
                                }
                            }

                            @Override
                            public void onError(Error errorResponse) {
                                if (!isFinishing()) {
                                    adapter.updateBleStatus(itemPosition, "");
                                    pd.cancel();
                                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                                    disconnectBle();
                                }
                            }

                            @Override
                            public void onShowMessage(int IsBox, int Condition, int Speed, String Time, boolean Plus30, int Type, int StatusTextLen, String StatusText, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {

                            }
                        });
                    } else {
                        // A 401 starts one refreshToken task; the spinner keeps showing, and a
                        // successful refresh calls registerHw again with the new token.
                        if (response.code() == 401) {
                            Log.d(TAG, "onResponse: unautho");
                            refreshToken refreshToken = new refreshToken();
                            refreshToken.execute();
                        } else {
                            // Any other HTTP error disconnects the module and ends the spinner
                            // with an error message.
                            disconnectBle();
                            adapter.updateBleStatus(itemPosition, "");
                            pd.cancel();
                            showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                        }
                    }
                }

                @Override
                public void onFailure(Call<byte[]> call, Throwable t) {
                    // Network failures end the same way as an HTTP error.
                    Log.d(TAG, "onFailure: error -> " + t.getMessage());

                    adapter.updateBleStatus(itemPosition, "");
                    disconnectBle();
                    pd.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                }
            });

        } catch (NoSuchAlgorithmException e) {
            // Errors from building the client are rethrown unchecked, so they are not handled
            // here.
            throw new RuntimeException(e);
        } catch (KeyManagementException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asks the library to disconnect the module; a disconnect error is shown as a message sheet.
     */
    private void disconnectBle() {
        Rdip.bleDisconnect().execute(new GeneralCallback<ConnectResponse>() {
            @Override
            public void onResponse(ConnectResponse response) {
                if (response.isDisconnected()) {
                    Log.d(TAG, "onResponse Disconnected successfully");
                }
            }

            @Override
            public void onError(Error errorResponse) {
                showMessageSheet(errorResponse.getMessage());
            }

            @Override
            public void onShowMessage(int btn, int type, int ProgressValue, String timeToWrite, boolean ReDraw, int format, int msgLen, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
            }
        });
    }

    private void logParams(RequestParams params) {
        // Reads the private urlParams map of RequestParams by reflection and logs it; if the field
        // is missing the failure is logged instead.
        try {
            Field urlParamsField = RequestParams.class.getDeclaredField("urlParams");
            urlParamsField.setAccessible(true);
            // The cast assumes the field holds a String to String map.
            Map<String, String> urlParams = (Map<String, String>) urlParamsField.get(params);

            StringBuilder paramsStringBuilder = new StringBuilder();
            // Joins the entries as "a=1, b=2", in the map's iteration order.
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                if (paramsStringBuilder.length() > 0) paramsStringBuilder.append(", ");
                paramsStringBuilder.append(entry.getKey()).append("=").append(entry.getValue());
            }

            Log.e(TAG, "registerRdip: params -> " + paramsStringBuilder.toString());
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e(TAG, "Failed to log parameters", e);
        }
    }

    private void insertInDatabase(int activeEcuId, List<Integer> ecuIds, String chipSerial) {
        // The active ECU id goes to Prefs before the row is built, whatever the id list holds.
        Prefs.setActiveEcuId(activeEcuId);
        RdipDevice rdipDevice = new RdipDevice();
        rdipDevice.setTimeStamp(getTimeStamp());
        ArrayList<Integer> ecuIdsFromRdip = new ArrayList<>();
        // Copies the ids into a new ArrayList for the row.
        for (int i = 0; i < ecuIds.size(); i++) {
            ecuIdsFromRdip.add(ecuIds.get(i));
        }

        rdipDevice.setDeviceAddress(rdipMacAddress);
        rdipDevice.setEcuIds(ecuIdsFromRdip);

        // the active ecu id is stored only if some ecu id other than -1 exists, otherwise -1 is stored
        boolean hasIdOtherThanMinusOne = false;
        // The comparison unboxes each Integer, so values compare numerically and a null entry
        // would throw. Example: [-1, -1] stores -1; [-1, 7] stores activeEcuId.
        for (int i = 0; i < ecuIdsFromRdip.size(); i++) {
            if (ecuIdsFromRdip.get(i) != -1) {
                hasIdOtherThanMinusOne = true;
                break;
            }
        }
        if (hasIdOtherThanMinusOne) {
            rdipDevice.setActiveEcuId(activeEcuId);
        } else {
            rdipDevice.setActiveEcuId(-1);
        }
        rdipDevice.setDeviceSerial(chipSerial);
        // The insert runs as a background task; this method returns before the row is written.
        InsertInRdipDeviceTable insertInRdipDeviceTable = new InsertInRdipDeviceTable(database.dao());
        insertInRdipDeviceTable.execute(rdipDevice);
    }

    public int getTimeStamp() {
        // Current time in whole seconds. Timestamp is given those seconds as if they were
        // milliseconds, but getTime hands back the same number, so the result is seconds: 5000 ms
        // gives 5.
        long time = System.currentTimeMillis() / 1000;
        Timestamp tsTemp = new Timestamp(time);
        // The cast keeps the value as long as it stays within int range, up to 2,147,483,647.
        return (int) tsTemp.getTime();
    }

    private void resetOnDisconnection(int reason) {
        // Shows an alert whose text depends on the reason code; the single button only closes it.
        String title = "خطا!";
        String content = "";

        // Any other reason leaves the message empty.
        if (reason == BLE_DISCONNECTED) {
            content = "اتصال بلوتوث قطع شد! لطفا اتصال راچک کنید!";
        } else if(reason == ECU_DISCONNECTED){
            content = "اتصال ECU قطع شد! لطفا اتصال راچک کنید!";
        }

        // Create an AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);

        // Add a button (action) to the dialog
        builder.setPositiveButton("بسیار خب!", null);

        // Create and show the dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onZipCompleted(File file, String rayanTemp) {
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onStartEcuFileUnZip() {
        // Called off the UI thread by the ECU unpacker; a new spinner is shown and becomes the pd
        // that onEcuFileUnzipCompleted cancels.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd = new ProgressDialog(BluetoothActivity.this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("در حال آماده سازی فایل ایسیو ...");
                pd.setCancelable(false);

                pd.show();
            }
        });
    }

    @Override
    public void onEcuFileZipCompleted(File file, String path) {
    }

    @Override
    public void onEcuFileZipError(Throwable t, int ecuId) {
        // The spinner is dismissed only if it is still showing. No scan is started after this
        // error.
        runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
            showMessageSheet("خطا در آماده سازی فایل ایسیو");
        });
    }

    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        // Version.txt is written on the unpacker's thread before the UI work, so the next
        // checkEcuVersion compares equal.
        makeVersionTxtFile();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd.cancel();
                // Deleting the zip sends the next checkEcuZipFile to the ECU.db and version branch
                // instead of unpacking again.
                if (ecuConfigZipFile.exists()) {
                    ecuConfigZipFile.delete();
                }
                // The end of the preparation chain: scanning starts only after the ECU files are
                // ready.
                startScan();
            }
        });
    }


    public DataModelGetEcu parseGetEcuResponse(String response) {
        // Parses the text into DataModelGetEcu with Gson.
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(response));
        jsonReader.setLenient(true);

        DataModelGetEcu data = new DataModelGetEcu();
        try {
            // For JSON text "null" Gson returns null, which the caller checks.
            data = gson.fromJson(response, DataModelGetEcu.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // On malformed JSON the exception is printed and the empty model created above is
        // returned.
        return data;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStarted() {
        // Called by the base unpacker off the UI thread; the spinner it creates is the pd that
        // onUnzipCompleted cancels.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd = new ProgressDialog(BluetoothActivity.this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("در حال آماده سازی ...");
                pd.setCancelable(false);

                pd.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Tears down the scan, the receiver and the subscriptions.
        super.onDestroy();
        // Cleared before stopScan, so ending the scan here does not build the no-device view on a
        // closing activity.
        showNoBle = false;
        stopScan();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(discoveryBroadcastReceiver);
        // Ends any database work still queued by getEcus.
        disposables.dispose();
    }

    private int getActiveVehicleCount() {
        return 0;
    }

    @Override
    public void onUnzipCompleted() {
        // Runs on the UI thread after the base unpack: ends the spinner, removes Base.zip and
        // moves on to the ECU files.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("sdvdsv", "aaaa6");
                pd.cancel();
                // Removing Base.zip keeps later resumes from unpacking it again.
                if (downloadedBaseFile.exists()) {
                    downloadedBaseFile.delete();
                }
                // Runs checkEcuZipFile after every base unpack, whether it followed a download or
                // a leftover zip.
                checkEcuZipFile();
            }
        });
    }

    private void checkEcuZipFile() {
        // Makes sure sys/RDM/56 exists, then either unpacks a 56.zip found there, downloads one,
        // or scans. Each path ends in startScan except a failed download or unpack.
        Log.e("sdvdsv", "aaaa10");

        // Example: with files directory D the folder is D/rayanTemp/sys/RDM.
        rdmFolderPath = this.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";

        if (!storage.isDirectoryExists(rdmFolderPath)) {
            storage.createDirectory(rdmFolderPath);
        }

        // The fixed subfolder named 56 inside RDM.
        ecuConfigFolderPath = this.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + "56";

        if (!storage.isDirectoryExists(ecuConfigFolderPath)) {
            storage.createDirectory(ecuConfigFolderPath);
        }

        // The archive is named after its folder: 56/56.zip.
        ecuConfigZipFile = new File(ecuConfigFolderPath + File.separator + "56" + ".zip");

        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuConfigFolderPath);
        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);

        // Built here so both the direct unpack below and startUnZipEcuFile, after a download, use
        // these paths.
        ecuUnZip = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuConfigFolderPath, BluetoothActivity.this);
        // A zip already in the folder is unpacked without a download.
        if (ecuConfigZipFile.exists()) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("sdvdsv", "aaaa4");
                    ecuUnZip.unPackEcuZipFile(BluetoothActivity.this, 56);
                }
            });
            t.start();
        } else {
            // ECU.db already exists in "sys/RDM/56": download only when its version is outdated
            File ecuDbFile = new File(ecuConfigFolderPath + File.separator + "ECU.db");
            // With ECU.db present, the version file decides between a download and scanning at
            // once.
            if (ecuDbFile.exists()) {
                // True means the stored version differs from the local database version.
                if (checkEcuVersion()) {
                    downloadEcuZipFile();
                } else {
                    startScan();
                }
            } else {
                // ECU.db does not exist in RDM, download it
                if (!ecuConfigZipFile.exists()) {
                    downloadEcuZipFile();
                }
            }
        }
    }

    private boolean checkEcuVersion() {
        // A download is needed only if Version.txt exists and its text differs from
        // Util.getLocalDbVersion.
        File ecuVersionFile1 = new File(ecuConfigFolderPath, "Version.txt");
        if (ecuVersionFile1.exists()) {
            // Version.txt exists
            String ecuVersion = Util.getEcuVersion(ecuConfigFolderPath);
            String ecuVersionFromServer = Util.getLocalDbVersion(BluetoothActivity.this);
            // Plain string equality: "2.1" and "2.2" differ, so the zip is downloaded again, and
            // so do "2.10" and "2.1".
            if (ecuVersion.equals(ecuVersionFromServer)) {
                return false;
            } else {
                return true;
            }
        } else {
            // No Version.txt counts as current, so the flow scans without a download.
            return false;
        }
    }


    private void downloadEcuZipFile() {

        // Saves the zip where checkEcuZipFile and the unpacker expect it: sys/RDM/56/56.zip.
        String destinationFile1 = ecuConfigFolderPath + File.separator + "56" + ".zip";
        // The remote path string handed to DownloadTask for the same archive.
        String urlStr = "/sys_RDM" + "/" + "56" + ".zip";
        ecuDownloadTask = new DownloadTask(BluetoothActivity.this, destinationFile1, urlStr, new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }


            @Override
            public void onDownloadSuccess() {
                // Unpacks with the EcuUnZipFile that checkEcuZipFile built.
                startUnZipEcuFile();
            }

            @Override
            public void onDownloadError() {
                // The dialog can be dismissed, and no scan starts after a failed ECU download.
                new AlertDialog.Builder(BluetoothActivity.this).setTitle("خطا").setMessage("خطا در دریافت فایل").show();

            }
        });
        ecuDownloadTask.execute();

    }

    private void startUnZipEcuFile() {
        // Runs unPackEcuZipFile on a worker thread; the ECU callbacks above report back from it.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZip.unPackEcuZipFile(BluetoothActivity.this, 56);
            }
        });
        t.start();
    }

    private void makeVersionTxtFile() {
        // Overwrites Version.txt with the current local database version.
        File file = new File(ecuConfigFolderPath, "Version.txt");
        String localDbVersion = Util.getLocalDbVersion(BluetoothActivity.this);
        Log.d(TAG, "@borzaniiiiiiiiiiiiiiiiiiiii -> makeVersionTxtFile content of version.txt in rayanTemp : " + localDbVersion);
        // try-with-resources closes the writer; an IOException is only printed, and the next
        // version check then finds the old file or none.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(localDbVersion);
            System.out.println("Version file created successfully at: " + file.getAbsolutePath());
        } catch (IOException e) {
            System.out.println("An error occurred while creating the version file: " + e.getMessage());
        }
    }

    /**
     * Fetches the ECU list for the stored device serial and updates which vehicle is active in the
     * local database.
     */
    private final class getEcus extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... params) {
            // Returns null once the activity is finishing, and onPostExecute then does nothing.
            if (!isFinishing()) {
                JSONObject jsonObject1 = new JSONObject();
                ApiAccess a = new ApiAccess(BluetoothActivity.this);
                String path = getResources().getString(R.string.base_url);
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BluetoothActivity.this);
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("command", "get_ecus");
                // "-1" is sent when no user id is saved; the serial is lowercased before sending.
                postDataParams.put("user_id", sp.getString("user_id", "-1"));
                postDataParams.put("device_serial", Prefs.getDeviceSerial().toLowerCase());

                try {
                    jsonObject1 = a.makeHttpRequest(path, "POST", postDataParams);
                    // Logs the response in 1000-character chunks. Example: 2500 characters give
                    // chunks [0,1000), [1000,2000) and [2000,2500); exactly 2000 give a last chunk
                    // that is empty.
                    for (int j = 0; j <= jsonObject1.toString().length() / 1000; j++) {
                        int start = j * 1000;
                        int end = (j + 1) * 1000;
                        if (end > jsonObject1.toString().length()) end = jsonObject1.toString().length();
                        Log.e("get_ecus", jsonObject1.toString().substring(start, end));
                    }
                } catch (Exception ignored) {
                }

                // After a request exception this is the empty JSONObject created above.
                return jsonObject1;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            // Only results for an activity that is still open are handled.
            if (!isFinishing()) {

                if (jsonObject != null) {
                    DataModelGetEcu data = parseGetEcuResponse(jsonObject.toString());
                    // The model's success and status must both be 1, and the id list must be
                    // non-empty, before the database changes.
                    if (data != null && data.getSuccess() == 1) {
                        if (data.getStatus() == 1) {
                            Log.d(TAG, "RdipConnectionActivity getEcus");
                            if (data.getEcu_ids().size() > 0) {
                                // All vehicles are first marked inactive, then the one the server
                                // names is marked active; without one the vehicle id in Prefs is
                                // set to 0.
                                Completable setDatabase = Completable.fromAction(() -> {
                                    appDatabase.dao().makeAllVehiclesInactive();
                                    if (data.getActive_vehicle() != null) {
                                        Prefs.setVehicleId(data.getActive_vehicle());
                                        appDatabase.dao().makeVehicleActive(data.getActive_vehicle());
                                    } else {
                                        Prefs.setVehicleId(0);
                                    }
                                });
                                // The database work runs on the io scheduler and the subscriber on
                                // the main thread.
                                Disposable disposable = setDatabase.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> {
                                            // The subscriber only writes log lines, chosen by
                                            // forOperation and rdipEcus.
                                            if (forOperation != 2) {
                                                if (forOperation == 1) {
                                                    Log.d(TAG, "onReadInfo go to ecusList333");
                                                } else {
                                                    if (rdipEcus.size() == 0) {
                                                        Log.d(TAG, "onReadInfo go to ecusList444");
                                                    }
                                                }
                                            }
                                        });

                                disposables.add(disposable);
                            } else {
                                Log.d(TAG, "RdipConnectionActivity getEcus ecuIds are empty");
                            }
                        } else {
                            // Status other than 1 shows a short error toast.
                            Toast.makeText(BluetoothActivity.this, "خطایی پیش آمد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        }
    }

    /**
     * Asks the server for a new register token with the stored refresh token, and on success calls
     * registerHw again.
     */
    private final class refreshToken extends AsyncTask<Void, Void, JSONObject> {


        @Override
        protected JSONObject doInBackground(final Void... voids) {
            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());
            JSONObject jsonObject = new JSONObject();
            HashMap<String, String> postDataParams = new HashMap<>();
            ApiAccess a = new ApiAccess(BluetoothActivity.this);
            String path = getResources().getString(R.string.base_url);
            postDataParams.put("command", "get_new_token");
            // The refresh token is stored encrypted and decrypted only for this request.
            postDataParams.put("refresh_token", EncryptionUtils.decrypt(BluetoothActivity.this, Prefs.getRefreshToken()));
            try {
                jsonObject = a.makeHttpRequest(path, "POST", postDataParams);
                Log.e("get_new_token", "success -> " + jsonObject.optInt("success"));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            // After an exception the empty object is returned, and onPostExecute then fails on
            // getInt and takes the error path.
            return jsonObject;
        }

        @Override
        protected void onPostExecute(final JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {
                // Missing "success" or "status" throws JSONException, handled by the catch below
                // as a failed registration.
                int success = jsonObjects.getInt("success");
                int status = jsonObjects.getInt("status");

                // Only when success and status are both 1 is the new token encrypted, stored and
                // used to retry registration. Any other values end like a failed registration.
                if (success == 1 && status == 1) {
                    String newToken = EncryptionUtils.encrypt(BluetoothActivity.this, jsonObjects.getString("token"));
                    Prefs.setRegisterToken(newToken);
                    registerHw();
                } else {
                    // A refused refresh ends the registration: row status cleared, module
                    // disconnected, spinner cancelled, message shown.
                    adapter.updateBleStatus(itemPosition, "");
                    disconnectBle();
                    pd.cancel();
                    showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                }
            } catch (JSONException e) {
                adapter.updateBleStatus(itemPosition, "");
                disconnectBle();
                pd.cancel();
                showMessageSheet("خطا در فعالسازی دستگاه لطفا مجددا تلاش کنید!");
                e.printStackTrace();
            }
        }
    }

    // endregion

}
