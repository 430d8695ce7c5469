/*
 * Runs the ECU management screen. On creation it reads a vehicle id from the launching intent,
 * opens a Room database, and puts a menu fragment into the R.id.fl container with that id. While
 * the screen is started, it listens on the event bus for Bluetooth status. It tints the Bluetooth
 * button, and on a disconnect or error it shows a message and closes the screen two seconds later.
 * A download path fetches Base.zip into a rayanTemp folder under the app's external files
 * directory, preparing the folder and a .nomedia file first, then unpacks the archive on a
 * background thread once the download succeeds.
 */
package com.welbevia.client.rayanActivation.stepOne.ecu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welbevia.client.MainActivity;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.BleConnectionEvent;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowBluetoothAskForDisconnect;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.welbevia.client.rayanActivation.db.Room.AppDatabase;
import com.welbevia.client.rayanActivation.stepOne.BleEcuConnectionUtils.EcuConnectionFragment;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.stepOne.MenuFragment;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.rayanActivation.wzip.WZipCallback;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.snatik.storage.Storage;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the disconnect bottom-sheet callbacks plus two zip callback interfaces. All zip
 * callbacks have empty bodies, so those notifications are received with no effect on the screen.
 */
public class EcuManagementActivity extends MyActivity implements AlertShowBluetoothAskForDisconnect.OnItemSelect, WZipCallback, EcuWZipCallback {

    String TAG = "EcuManagementActivty";
    //Variables
    private boolean isUserHasEcu = false;
    private String nomediaFile;
    private ProgressDialog pd;
    private String ecuConfigFolderPath;
    private String rdmFolderPath;
    /**
     * Wildcard-typed list of connection items; nothing in this class reads or assigns it.
     */
    private List<? extends datamodelEcuConnection.Items> allItems;
    //Views References
    private RelativeLayout layoutRoot;
    private TextView tvDesc;
    private ImageView btnBluetooth;
    /**
     * Static, so it always points at the close image of the most recently created instance of this
     * activity, and code outside the class can reach it without an instance.
     */
    public static ImageView btnBack;
    //File Download Utils
    DownloadTask downloadTask;
    //UnZip files (Base File On App Created)
    unZipFile unZip;
    /**
     * Declared for the sys folder under the download directory; this class never assigns it.
     */
    File sysFolder;
    // Room Database
    AppDatabase appDatabase;
    //Files Utils
    File ecuConfigZipFile;
    //Unzip and zip Files for ECUs
    EcuUnZipFile ecuUnZip;
    DownloadTask ecuDownloadTask;
    //Selected Vehicle
    private int vehicleId;
    private Storage storage;
    private String path;
    //File temporary address for downloads base file
    private String downloadDirection;
    /**
     * Points at rayanTemp/Base.zip, the same path the DownloadTask writes to, so the unzipper
     * reads exactly the file that was downloaded.
     */
    private File downloadedBaseFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecu_management);
        //Getting reference of views from layout
        btnBluetooth = findViewById(R.id.bluetooth_btn);
        layoutRoot = findViewById(R.id.layoutRoot);
        btnBack = findViewById(R.id.img_close);

        //Get bundle
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Falls back to 0 when the extra is absent. When there are no extras at all, the field
            // keeps its default of 0.
            vehicleId = getIntent().getIntExtra("vehicleId", 0);
        }
        //Database
        appDatabase = Room.databaseBuilder(EcuManagementActivity.this, AppDatabase.class, "AppDatabase.db")
                .fallbackToDestructiveMigration()
                .build();


        // Must run after vehicleId is read above, because the menu fragment receives the id
        // through its arguments.
        showMenuFragment();
    }

    @Override
    protected void onStart() {
        // Registering in onStart and unregistering in onStop means the @Subscribe handlers receive
        // events only while the activity is started, so UI updates never reach a stopped screen.
        EventBusManager.getInstance().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    //Functions:
    private void showBluetoothAlertSheet() {
        AlertShowBluetoothAskForDisconnect bottomSheetFragment = AlertShowBluetoothAskForDisconnect.getInstance();
        //Show it
        bottomSheetFragment.show(getSupportFragmentManager(), null);
    }


    /**
     * A connection counts only if the mobile or Wi-Fi NetworkInfo exists and is in the CONNECTED
     * state. Since && binds tighter than ||, each null check guards its own getState call, and
     * either network alone is enough.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }


    /**
     * Sets up the download before the target folder exists. The folder and .nomedia file are
     * created first, and execute() is called only afterwards, on whichever permission branch
     * applies.
     */
    private void downloadBaseZipFile() {
        //Initialize Downloader
        //Downloader stores Base.zip on the application external files directory


        String downloadAddress = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "Base.zip";
        // The download target is the app's external files directory plus rayanTemp/Base.zip. This
        // matches downloadDirection plus Base.zip as built below, because both start from
        // getExternalFilesDir(null).
        downloadTask = new DownloadTask(EcuManagementActivity.this, downloadAddress, "Base.zip", new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                // unZip is assigned before downloadTask.execute() in both branches, so it is
                // already set when success is reported.
                startUnZipFile();
            }

            @Override
            public void onDownloadError() {
                // Not cancelable, so the only way out is the button, which closes the whole
                // activity rather than leaving a screen without its base data.
                new AlertDialog.Builder(EcuManagementActivity.this)
                        .setTitle("خطا در دریافت فایل")
                        .setMessage("لطفا اتصال اینترنت خود را چک کنید یا در صورت متصل بودن به اینترنت با پشتیبانی تماس حاصل نمایید!")
                        .setPositiveButton("بستن", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });

        //Make sure application external folder is ready to use
        storage = new Storage(EcuManagementActivity.this);
        //Application external files directory
        path = getExternalFilesDir(null).getPath();


        // Storage permissions are only requested below Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU) on, the setup runs directly with no Dexter storage
            // permission request. Older versions go through the permission flow in the else
            // branch.
            try {
                Log.d("MechTest", "1-;-1");
                downloadDirection = path + File.separator + "rayanTemp";
                nomediaFile = downloadDirection + File.separator + ".nomedia";
                downloadedBaseFile = new File(downloadDirection + File.separator + "Base.zip");
                // Unzipper for the downloaded base file
                unZip = new unZipFile(downloadedBaseFile.getPath(), downloadDirection, EcuManagementActivity.this);
                //Create Directory for zip file
                if (!storage.isDirectoryExists(downloadDirection)) {
                    storage.createDirectory(downloadDirection);
                }
                //Create nomedia file for android NOT TO OPEN AND SHOW FILES IN FILE EXPLORER
                if (!storage.isFileExist(nomediaFile)) {
                    // An empty .nomedia file tells Android's media scanner to skip this folder, so
                    // downloaded files don't show up in gallery-style apps.
                    storage.createFile(nomediaFile, "");
                }

                // Started only after the directory exists, so the download has a folder to write
                // Base.zip into.
                downloadTask.execute();
                new File(downloadDirection + File.separator + "sys");
                Log.d("MechTest", "4-;-4");
            } catch (Exception ex) {
                // Any failure is only logged. If it happens before execute(), no download starts
                // and the user sees nothing.
                Log.i("MechTest", ex.toString());
                Log.d("MechTest", ex.toString());
            }
        } else {
            // Asks for both read and write storage permission at once. The setup and download run
            // only when every permission is granted; otherwise a toast lists the denied ones and
            // nothing is downloaded.
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                try {
                                    Log.d("MechTest", "1-;-1");
                                    downloadDirection = path + File.separator + "rayanTemp";
                                    nomediaFile = downloadDirection + File.separator + ".nomedia";
                                    downloadedBaseFile = new File(downloadDirection + File.separator + "Base.zip");
                                    // Unzipper for the downloaded base file
                                    unZip = new unZipFile(downloadedBaseFile.getPath(), downloadDirection, EcuManagementActivity.this);
                                    //Create Directory for zip file
                                    if (!storage.isDirectoryExists(downloadDirection)) {
                                        storage.createDirectory(downloadDirection);
                                    }
                                    //nomedia
                                    if (!storage.isFileExist(nomediaFile)) {
                                        storage.createFile(nomediaFile, "");
                                    }
                                    new File(downloadDirection + File.separator + "sys");
                                    Log.d("MechTest", "4-;-4");
                                    // On this branch, execute() runs last, after the folder and
                                    // .nomedia file are in place.
                                    downloadTask.execute();
                                } catch (Exception ex) {
                                    Log.i("MechTest", ex.toString());
                                    Log.d("MechTest", ex.toString());
                                }
                            } else {
                                Toast.makeText(EcuManagementActivity.this, "These permissions are denied: " + report.getDeniedPermissionResponses(), Toast.LENGTH_LONG).show();
                                Log.d("MechTest", "These permissions are denied: " + report.getDeniedPermissionResponses());
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Proceeds straight to the system permission prompt without showing a
                            // custom rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }


    }

    private void startUnZipFile() {
        // Unpacking runs on its own thread so the archive extraction does not block the main
        // thread after the download callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                unZip.unPackBaseZipFile();
            }
        }).start();
    }

    /**
     * Hands the ECU list to the connection fragment as a JSON string under the "ecusJson" key and
     * replaces whatever fragment currently fills R.id.fl.
     */
    private void showEcuConnectionFragment(String ecusDataJson) {
        EcuConnectionFragment ecuConnectionFragment = new EcuConnectionFragment();
        Bundle args = new Bundle();
        args.putString("ecusJson", ecusDataJson);
        ecuConnectionFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl, ecuConnectionFragment, "EcuConnectionFragment");
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, at the cost of the change possibly not being restored later.
        ft.commitAllowingStateLoss();
    }

    /**
     * Uses the tag "menuFragment" and the same container as the ECU connection fragment, so
     * showing one removes the other.
     */
    private void showMenuFragment() {
        MenuFragment menuFragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("vehicleId", vehicleId);
        menuFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl, menuFragment, "menuFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows a no-internet overlay on layoutRoot. Each retry click checks the network again: if
     * connected, it dismisses the overlay and reloads the menu; if not, it dismisses and rebuilds
     * a fresh overlay, so only one is visible at a time.
     */
    private void showNoMore() {
        NoItem noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet).setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected()) {
                    noItem.dismiss();
                    showMenuFragment();
                } else {
                    noItem.dismiss();
                    showNoMore();
                }
            }
        });
        noItem.show();
    }


    /**
     * Maps Bluetooth status to the button tint. A successful serial connect turns it blue, while
     * connect errors, I/O errors and disconnects all share one branch.
     */
    @Subscribe
    public void onBleConnectionEvent(BleConnectionEvent event) {
        if (event != null) {
            switch (event.getStatus()) {

                case ON_SERIAL_CONNECT: {
                    btnBluetooth.setColorFilter(ContextCompat.getColor(EcuManagementActivity.this, R.color.color_blue), PorterDuff.Mode.SRC_IN);
                    break;
                }
                case ON_SERIAL_CONNECT_ERROR:
                case ON_SERIAL_IO_ERROR:
                case ON_SERIAL_DISCONNECT: {
                    btnBluetooth.setColorFilter(ContextCompat.getColor(EcuManagementActivity.this, R.color.color_white), PorterDuff.Mode.SRC_IN);
                    showMessageSheet("اتصال بلوتوث قطع شد!");
                    // The 2000 ms delay leaves the message sheet on screen long enough to be read
                    // before the activity closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing in this class sets isUserHasEcu to true, so a lost
                            // connection opens MainActivity and then finishes this screen.
                            if (!isUserHasEcu) {
                                startActivity(new Intent(EcuManagementActivity.this, MainActivity.class));
                            }
                            finish();
                        }
                    }, 2000);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent event) {
        if (event != null) {
            // The positive button has a null listener, so pressing it just dismisses the dialog.
            new AlertDialog.Builder(EcuManagementActivity.this)
                    .setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null)
                    .show();
        }
    }

    private void showMessageSheet(String message) {
        // The sheet uses a fixed title; only the body text changes with each call.
        AlertShowMessage bottomSheetFragment = AlertShowMessage.getInstance("پیغام", message);
        // Show it
        bottomSheetFragment.show(getSupportFragmentManager(), null);
    }


    @Override
    public void onCancelDisconnectBle() {
    }

    @Override
    public void onDisconnectBle() {
        // Asks for the disconnect through a local broadcast with action "ble_connection" and
        // status "disconnect". Any receiver registered for that action in this process can pick it
        // up.
        Intent i = new Intent("ble_connection");
        i.putExtra("status", "disconnect");
        LocalBroadcastManager.getInstance(EcuManagementActivity.this).sendBroadcast(i);
    }

    /**
     * The ECU unzip and zip callbacks from here down to onEcuFileZipError accept results and
     * errors without acting on them.
     */
    @Override
    public void onStartEcuFileUnZip() {

    }

    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {

    }

    @Override
    public void onEcuFileZipCompleted(File zipFile, String id) {

    }

    @Override
    public void onEcuFileZipError(Throwable e, int ecuId) {

    }

    /**
     * The base-archive callbacks from here to the end of the class have empty bodies, so
     * completion and errors reported through them change nothing on screen.
     */
    @Override
    public void onStarted() {

    }


    @Override
    public void onZipCompleted(File zipFile, String id) {

    }

    @Override
    public void onUnzipCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
