/*
 * Helpers that bring the app up under Robolectric on the dashboard's vehicle-services tab and then
 * drive its widgets. vehicleTab keeps the dashboard controller in a static field, and closeAll
 * later pauses, stops and destroys it before handing over to Screens.closeAll, so each test that
 * opens the tab must end with closeAll. Every input helper idles the main looper after acting, so
 * work posted by the click or text change, such as fragment transactions, has run before the test
 * checks the result.
 */
package com.welbevia.client.ui.vehicle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbevia.client.R;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.views.CustomEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the vehicle and inquiry job tests do on screens beyond testing.Screens. */
final class VehicleScreens {

    /**
     * Holds at most one dashboard: closeAll must run before the next vehicleTab, or the earlier
     * controller is replaced without being destroyed.
     */
    private static ActivityController<MiniDashboardActivity> dashboard;

    private VehicleScreens() {
    }

    /** The app started from Splash, which opens MiniDashboardActivity, on its vehicle-services tab. */
    static ActivityController<MiniDashboardActivity> vehicleTab() throws InterruptedException {
        // Granted before Splash starts, so Splash finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Screens.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity below takes
        // that same intent to build the dashboard, because Robolectric only records a started
        // activity and does not launch it.
        Screens.until("Splash opens the dashboard", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        dashboard = Robolectric.buildActivity(MiniDashboardActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((BottomNavigationView) dashboard.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.vehicleServices);
        // Idled so the transaction from the tab switch has committed before the caller looks for
        // its fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** Ends the screens a test started (so none stays subscribed to the event bus into the next test). */
    static void closeAll() {
        if (dashboard != null) {
            // Torn down in the reverse order of setup; clearing the field makes a second closeAll
            // skip the dashboard.
            dashboard.pause().stop().destroy();
            dashboard = null;
        }
        Screens.closeAll();
    }

    /** The fragment of that type the screen shows, in any fragment manager under fm (dialogs included). */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // getChildFragmentManager throws on a fragment that is not attached, so only added
            // fragments are searched for children; the search is depth-first and the first match
            // in list order wins.
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Like shown, but fails the test with "<SimpleName> is shown" when no such fragment exists, so
     * callers can use the result without a null check.
     */
    static <T extends Fragment> T need(FragmentManager fm, Class<T> type) {
        T f = shown(fm, type);
        assertNotNull(type.getSimpleName() + " is shown", f);
        return f;
    }

    /** Types into a CustomEditText field. */
    static void type(View field, String text) {
        ((CustomEditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a CustomEditText field that opens a picker. */
    static void tap(View field) {
        // The click goes to the inner view with id edt, not to the field itself.
        field.findViewById(R.id.edt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view by id; a CustomLoadingButton takes its clicks on its inner rlBtn. */
    static void click(View root, int id) {
        View view = root.findViewById(id);
        // A plain view has no rlBtn inside it, so inner is null and the view found by id is
        // clicked instead.
        View inner = view.findViewById(R.id.rlBtn);
        (inner != null ? inner : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
