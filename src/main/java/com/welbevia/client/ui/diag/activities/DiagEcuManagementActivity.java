/*
 * Shows the menu screen for one chosen vehicle and reacts to Bluetooth and alert events while the
 * screen is started. onCreate reads vehicle, brand and model values plus a for_info flag from the
 * launching intent, hides the support button when for_info is 1, and places a MenuFragment
 * carrying the same values into the container. Between onStart and onStop the activity is
 * registered on the shared event bus. BLE status events recolor the Bluetooth icon, and on a
 * disconnect or error they show a message and close the activity two seconds later. A retry panel
 * re-checks the network and reloads the menu once a connection exists.
 */
package com.welbevia.client.ui.diag.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.welbevia.client.R;
import com.welbevia.client.bus.BleConnectionEvent;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.databinding.ActivityEcuManagementBinding;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.rayanActivation.wzip.WZipCallback;
import com.welbevia.client.rayanActivation.wzip.unZipFile;
import com.welbevia.client.ui.diag.fragments.MenuFragment;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.snatik.storage.Storage;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class DiagEcuManagementActivity extends Hilt_DiagEcuManagementActivity implements WZipCallback, EcuWZipCallback {

    /**
     * Static, so every instance shares these two fields, and each onCreate overwrites them with
     * that instance's own header views.
     */
    public static LinearLayout btnBack;
    public static TextView tvTitle;
    DownloadTask ecuDownloadTask;
    DownloadTask downloadTask;
    unZipFile unZip;
    private int vehicleId;
    private String carBrand;
    private String carModel;
    private int brandId;
    private int modelId;
    private ImageView btnBluetooth;
    private ActivityEcuManagementBinding binding;
    private List<? extends datamodelEcuConnection.Items> allItems;
    private String downloadDirection;
    private ProgressDialog pd;
    private RelativeLayout layoutRoot;
    private File downloadedBaseFile;
    EcuUnZipFile ecuUnZip;
    File sysFolder ;

    File ecuConfigZipFile ;
    private String path;
    private String nomediaFile;
    private Storage storage;
    private TextView tvDesc;
    private String rdmFolderPath;
    private String ecuConfigFolderPath;
    String TAG = "EcuManagementActivty";

    /**
     * Set by Hilt field injection during super.onCreate, before the rest of onCreate runs.
     */
    @Inject
    AppDatabase appDatabase;

    private boolean isUserHasEcu = false;
    /**
     * Copied from the for_info extra and passed on to MenuFragment; a value of 1 hides the support
     * button, and any other value shows it.
     */
    private int forInfo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcuManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        // The light-bar flags draw dark system bar icons, matching the navigation bar color set
        // just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        binding.rlHeader.tvTitle.setText("شرکت سازنده");

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DiagEcuManagementActivity.this, SupportActivity.class));
            }
        });

        btnBack = binding.rlHeader.btnBack;
        tvTitle = binding.rlHeader.tvTitle;

        // With no extras at all, the int fields stay 0 and carBrand and carModel stay null rather
        // than empty, and those values reach MenuFragment unchanged. When only single keys are
        // missing, each falls back to its default: for example, a missing brandId becomes 0 and a
        // missing carBrand becomes "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            vehicleId = getIntent().getIntExtra("vehicleId", 0);
            carBrand = getIntent().getExtras().getString("carBrand", "");
            carModel = getIntent().getExtras().getString("carModel", "");
            brandId = getIntent().getIntExtra("brandId", 0);
            modelId = getIntent().getIntExtra("modelId", 0);
            forInfo = getIntent().getIntExtra("for_info", 0);
        }

        if (forInfo == 1) {
            binding.rlHeader.btnSupport.setVisibility(View.GONE);
        } else {
            binding.rlHeader.btnSupport.setVisibility(View.VISIBLE);
        }

        showMenuFragment();
    }

    @Override
    protected void onStart() {
        // Registering in onStart and unregistering in onStop limits event delivery to the time the
        // activity is started; the two calls must stay paired.
        EventBusManager.getInstance().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onZipCompleted(File destination, String fileName) {

    }

    @Override
    public void onEcuFileZipCompleted(File destination, String fileName) {

    }

    @Override
    public void onUnzipCompleted() {

    }

    @Override
    public void onEcuFileUnzipCompleted(int position) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onEcuFileZipError(Throwable throwable, int position) {

    }

    @Override
    public void onStartEcuFileUnZip() {

    }

    /**
     * Returns true when the mobile network is CONNECTED, otherwise true when Wi-Fi is CONNECTED,
     * otherwise false. Other network types are not checked, so a device that is online only
     * through another type counts as offline here.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Either network type may be unsupported on the device, in which case it is null
        if (mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            if (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Runs unPackBaseZipFile on a new thread so the unpacking does not block the UI thread.
     */
    private void startUnZipFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                unZip.unPackBaseZipFile();
            }
        }).start();
    }

    /**
     * Each call builds a fresh MenuFragment whose arguments copy the current fields. The replace
     * call first removes whatever fragment is in R.id.fl, so repeated calls, such as the one from
     * the retry button, do not stack menus.
     */
    private void showMenuFragment() {
        MenuFragment fr = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("vehicleId", vehicleId);
        args.putString("carBrand", carBrand);
        args.putString("carModel", carModel);
        args.putInt("brandId", brandId);
        args.putInt("modelId", modelId);
        args.putInt("for_info", forInfo);
        fr.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl, fr, "menuFragment");
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // in that case the transaction can be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows an offline panel inside layoutRoot. The retry button always dismisses the current
     * panel. It then reloads the menu when isNetworkConnected returns true, or builds a new panel
     * by calling showNoMore again, so only one panel is shown at a time.
     */
    private void showNoMore() {
        NoItem noItem = NoItem.newInstance(layoutRoot, this);
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Subscribe
    public void onBleConnectionEvent(BleConnectionEvent event) {
        if (event != null) {
            // ON_SERIAL_CONNECT tints the Bluetooth icon blue. The disconnect, connect-error and
            // I/O-error statuses share one branch that tints the icon white, shows a message and
            // finishes the activity. Any other status matches no case and does nothing.
            switch (event.getStatus()) {
                case ON_SERIAL_CONNECT:
                    if (btnBluetooth != null) {
                        btnBluetooth.setColorFilter(ContextCompat.getColor(this, R.color.color_blue), PorterDuff.Mode.SRC_IN);
                    }
                    break;
                case ON_SERIAL_DISCONNECT:
                case ON_SERIAL_CONNECT_ERROR:
                case ON_SERIAL_IO_ERROR:
                    if (btnBluetooth != null) {
                        btnBluetooth.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
                    }
                    showMessageSheet("اتصال بلوتوث قطع شد!");
                    // The 2000 ms delay keeps the activity open for two seconds so the message
                    // sheet can be seen before finish closes it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                    break;
            }
        }
    }

    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent event) {
        if (event != null) {
            // The positive button has a null listener, so pressing it only dismisses the dialog;
            // the title, message and button text all come from the event.
            new AlertDialog.Builder(this)
                    .setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null)
                    .show();
        }
    }

    /**
     * Shows the message in an AlertShowMessage sheet under a fixed title, added to the support
     * fragment manager with no tag.
     */
    private void showMessageSheet(String message) {
        AlertShowMessage messageSheet = AlertShowMessage.getInstance("پیغام", message);
        messageSheet.show(getSupportFragmentManager(), null);
    }

}
