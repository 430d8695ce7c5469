/*
 * Hosts one repair-service fragment in the container R.id.fl, chosen from the launching intent's
 * extras. A new or edited turn (for_new_turn or for_edit_turn equal to 1) takes priority and shows
 * RepairShopDetailsFragment. Otherwise service_status picks the fragment: the map for -1, bids for
 * statuses 0 to 2, and the active-service fragment for 3 to 5. The choice is made only on a fresh
 * start, because a restored instance gets its fragment back from the fragment manager. The
 * activity is subscribed to EventBus between onStart and onStop.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welbevia.client.R;
import com.welbevia.client.bus.deleteFavoriteLocationBus;
import com.welbevia.client.databinding.ActivityRepairServiceBinding;
import com.welbevia.client.ui.mechanic.fragments.ActiveMobileMechanicServiceFragment;
import com.welbevia.client.ui.mechanic.fragments.BidsFragment;
import com.welbevia.client.ui.mechanic.fragments.MapFragment;
import com.welbevia.client.ui.mechanic.fragments.RepairShopDetailsFragment;
import com.welbevia.client.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RepairServiceActivity extends Hilt_RepairServiceActivity {

    ActivityRepairServiceBinding binding;
    private int serviceType;
    private int serviceStatus;
    private String specialities = "";
    private int serviceId;
    private int forNewTurn, forEditTurn, mechanicId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // These two extras are read with getIntExtra, so a missing extra gives 0 and -1. A status
        // of -1 leads to the map fragment below.
        serviceType = getIntent().getIntExtra("service_type", 0);
        serviceStatus = getIntent().getIntExtra("service_status", -1);
        // The remaining extras go through getExtras(), which returns null for an intent with no
        // extras, so the launching intent must carry at least one extra.
        specialities = getIntent().getExtras().getString("specialities_json", "");
        serviceId = getIntent().getExtras().getInt("service_id", 0);
        forNewTurn = getIntent().getExtras().getInt("for_new_turn", 0);
        forEditTurn = getIntent().getExtras().getInt("for_edit_turn", 0);
        mechanicId = getIntent().getExtras().getInt("mechanic_id", 0);
        // turn_id, reserved_time and reserved_solar_date are used only for the details fragment of
        // a new or edited turn, and default to 0 or an empty string.
        int turnId = getIntent().getExtras().getInt("turn_id", 0);
        String reserveTime = getIntent().getExtras().getString("reserved_time", "");
        String reserveSolarDate = getIntent().getExtras().getString("reserved_solar_date", "");

        // After a configuration change the fragment manager restores the previous fragment.
        if (savedInstanceState != null) {
            return;
        }

        // Example: the edit action in RepairShopTurnsActivity sends for_edit_turn=1 with
        // service_id, mechanic_id, turn_id and the reserved date and time, so it lands here
        // whatever service_status is.
        if (forNewTurn == 1 || forEditTurn == 1) {
            showFragment(RepairShopDetailsFragment.getInstance(serviceId, mechanicId, forEditTurn, reserveSolarDate, reserveTime, turnId));
        } else {
            // A status outside -1 to 5 matches no case, and the container is left without a
            // fragment.
            switch (serviceStatus) {
                case -1:
                    showFragment(MapFragment.getInstance(specialities, serviceType));
                    break;
                // Statuses 0, 1 and 2 share one branch, which shows BidsFragment when service_type
                // is the mobile mechanic type.
                case 0:
                case 1:
                case 2:
                    if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
                        showFragment(BidsFragment.getInstance(serviceId));
                    } else if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
                    }
                    break;
                case 3:
                case 4:
                case 5:
                    showFragment(ActiveMobileMechanicServiceFragment.getInstance());
                    break;
            }
        }
    }

    /**
     * replace removes whatever fragment is already in R.id.fl, so only the latest one stays.
     * commit schedules the transaction rather than running it at once.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, fragment)
                .commit();
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop limits the subscription to the
        // visible period, so events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(deleteFavoriteLocationBus event) {
    }


}
