/*
 * Hosts a three-tab bottom navigation (home, vehicle services, profile) whose tabs swap one
 * fragment into a shared container. Each tab's fragment is created lazily once and reused, and
 * selecting a tab replaces the container content and records which fragment is current. Back on
 * any other tab returns to home, while on home two presses within two seconds are needed to leave.
 */
package com.welbevia.client.ui.minidashboard.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityMiniDashboardBinding;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.minidashboard.fragments.HomeFragment;
import com.welbevia.client.ui.minidashboard.fragments.ProfileFragment;
import com.welbevia.client.ui.vehicle.fragments.VehicleServicesFragment;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MiniDashboardActivity extends Hilt_MiniDashboardActivity {


    private ArrayList<Speciality> specialities = new ArrayList<>();
    private ActivityMiniDashboardBinding binding;
    private ServiceViewModel viewModel;
    private HomeFragment homeFragment;
    private VehicleServicesFragment vehicleServicesFragment;
    private ProfileFragment profileFragment;
    /**
     * Last fragment passed to changeFragment; onBackPressed compares it by identity with the
     * cached home instance.
     */
    private Fragment currentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit warning; starting at 0
     * makes the first press always fall outside the two-second window.
     */
    private long backPressedTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiniDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        // Light-bar flags ask for dark status and navigation icons so they stay visible on the
        // light bar colour set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);


        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // Returning true marks the tapped item as selected; an id not matched below still returns
        // true but changes no fragment.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.home) {
                    changeFragment(getHomeFragment());
                } else if (itemId == R.id.vehicleServices) {
                    changeFragment(getVehicleServicesFragment());
                } else if (itemId == R.id.profile) {
                    changeFragment(getProfileFragment());
                }
                return true;
            }
        });
        // Selecting an item fires the listener registered above, so this loads the home fragment
        // at start; the listener must be set before this call.
        binding.bottomNavigation.setSelectedItemId(R.id.home);

    }

    @Override
    public void onBackPressed() {
        // getHomeFragment creates the instance if needed, so this compares against the same cached
        // object that was shown.
        if (currentFragment == getHomeFragment()) {
            // اگر فعلی HomeFragment است، بررسی می‌کنیم که آیا کاربر برگرداندن را دوبار فشار داده است یا خیر
            showBackPressedMessage();
        } else {
            // در غیاب HomeFragment به صفحه اصلی (HomeFragment) بازگردیم
            binding.bottomNavigation.setSelectedItemId(R.id.home);
        }
    }

    /**
     * Example: with backPressedTime 0, a press at 10000 ms gives 10000 > 2000, so it stores 10000
     * and warns; a press at 11500 gives 1500, so the activity's default back runs; a press at
     * 12500 instead would warn again.
     */
    private void showBackPressedMessage() {

        long currentTime = System.currentTimeMillis();
        if (currentTime - backPressedTime > 2000) {
            // فشار اولیه، Snackbar را نمایش دهید
            backPressedTime = currentTime;
            UIHelper.showSnackBar(binding.getRoot(), "برای خروج دکمه بازگشت را دوباره فشار دهید", SnackBarType.WARNING);
        } else {
            // فشار دوباره در کمتر از 2 ثانیه، اکشن پیش‌فرض دکمه بازگشت
            super.onBackPressed();
        }
    }

    /**
     * Lazy cache: the same instance is reused on every tab switch, so replace re-attaches it
     * rather than creating a new one.
     */
    private Fragment getHomeFragment() {
        if (homeFragment == null) homeFragment = HomeFragment.newInstance();
        return homeFragment;
    }

    private Fragment getProfileFragment() {
        if (profileFragment == null) profileFragment = ProfileFragment.newInstance();
        return profileFragment;
    }

    private Fragment getVehicleServicesFragment() {
        if (vehicleServicesFragment == null)
            vehicleServicesFragment = VehicleServicesFragment.newInstance();
        return vehicleServicesFragment;
    }

    /**
     * Adds into the container without removing what is already there, unlike the replace used by
     * changeFragment.
     */
    private void createFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layoutFragment, fragment)
                .commit();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commit();
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .hide(fragment)
                .commit();
    }

    /**
     * Updated before the transaction runs, since commit is asynchronous; replace removes whatever
     * fragment the container holds.
     */
    private void changeFragment(Fragment fragment) {
        currentFragment = fragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layoutFragment, fragment)
                .commit();
    }
}
