/*
 * Hosts the direct-diagnosis screens in the layoutFragment container and chooses the first one
 * from the launching intent. A new service created by the user opens ReportProblemFragment.
 * Otherwise service type "4" opens MechanicInfoPayFragment for the given bid when the status is
 * "2", and AllMechanicsFragment if not. Type "5" opens MechanicInfoPayFragment without a bid when
 * the status is "2", and WaitFragment if not. The choice is made only on first creation; after
 * recreation the fragment manager brings back the screen that was showing.
 */
package com.welbevia.client.ui.diagdirect;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.rayanActivation.Adapters.DiagMechanicAdapter;
import com.welbevia.client.rayanActivation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class DiagDirectActivity extends Hilt_DiagDirectActivity {
    private static final String TAG = "MobileMechanicsFragment";
    private SharedPreferences setting;
    private RecyclerView rcMechanicDiags;
    DiagMechanicAdapter adapter;
    private int timeOut;
    private int bids_count = 0;
    private boolean call_from_onCreate = true;
    private Handler handler = new Handler();
    private Runnable runnable;
    private TextView tvCancel;
    private String serviceId;
    private FrameLayout layoutFragment;
    private LinearLayout btnBack;
    private LoadingDialog loadingDialog;
    private String serviceType;
    private boolean isNewServiceCreatedByUser;
    private String serviceStatus;
    private int bidId;
    private Button btnSendRequestToOtherMechanics;

    List<datamodelRepairShop> dataModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diag_direct);

        init();

        // service_id is kept as text and parsed with Integer.parseInt whenever a fragment is
        // built, so it must be a decimal integer for every case except a new service.
        serviceId = getIntent().getExtras().getString("service_id", "");
        serviceType = getIntent().getExtras().getString("service_type", "");
        isNewServiceCreatedByUser = getIntent().getBooleanExtra("is_new_service", false);
        serviceStatus = getIntent().getExtras().getString("service_status", "");
        // Defaults to -1 when no bid id is passed; it is only used for service type "4" with
        // status "2".
        bidId = getIntent().getExtras().getInt("bid_id", -1);

        if (savedInstanceState != null) {
            // The fragment manager restores the screen that was showing before recreation.
        } else if (isNewServiceCreatedByUser) {
            showReportProblemFragment();
        } else {
            // Only types "4" and "5" have a case; any other type leaves the container empty.
            // Example: type "4", status "2", bid_id 7 opens MechanicInfoPayFragment for the
            // service with bid "7".
            switch (serviceType) {
                case "4":
                    if (serviceStatus.equals("2"))
                        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, MechanicInfoPayFragment.newInstance(Integer.parseInt(serviceId), String.valueOf(bidId)))
                                .commit();
                    else
                        showAllMechanicsFragment();
                    break;
                case "5":
                    // Unlike type "4", the pay screen here gets no bid id.
                    if (serviceStatus.equals("2"))
                        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, MechanicInfoPayFragment.newInstance(Integer.parseInt(serviceId)))
                                .commit();
                    else
                        showWaitFragment();
                    break;
            }
        }

    }

    private void init() {
        // Only the fragment container is looked up; the screens are drawn by the fragments placed
        // in it.
        layoutFragment = findViewById(R.id.layoutFragment);
    }

    /**
     * Each show method replaces whatever is in the single container without a back-stack entry, so
     * Back does not return to the screen it replaced.
     */
    private void showFavoriteMechanicsFragment() {
        Log.d(TAG, "showFavoriteMechanicsFragment: serviceId -> " + serviceId);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, FavoriteMechanicsFragment.newInstance(Integer.parseInt(serviceId)))
                .commit();
    }

    private void showAllMechanicsFragment() {
        Log.d(TAG, "showFavoriteMechanicsFragment: serviceId -> " + serviceId);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, AllMechanicsFragment.newInstance(Integer.parseInt(serviceId)))
                .commit();
    }

    private void showMechanicPayInfoFragment() {
        Log.d(TAG, "showFavoriteMechanicsFragment: serviceId -> " + serviceId);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, MechanicInfoPayFragment.newInstance(Integer.parseInt(serviceId)))
                .commit();
    }

    private void showReportProblemFragment() {
        Log.d(TAG, "showFavoriteMechanicsFragment: serviceId -> " + serviceId);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, ReportProblemFragment.newInstance())
                .commit();
    }

    private void showWaitFragment() {
        Log.d(TAG, "showFavoriteMechanicsFragment: serviceId -> " + serviceId);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutFragment, WaitFragment.newInstance(Integer.parseInt(serviceId)))
                .commit();
    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
