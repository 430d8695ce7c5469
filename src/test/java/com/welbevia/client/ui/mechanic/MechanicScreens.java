/*
 * Helpers shared by the mechanic tests. user signs in, stores the mechanic filters, grants
 * permissions and sets a GPS fix. api builds the app's Retrofit client. home and active start
 * RepairServiceActivity with the extras its callers pass. The rest find the shown page and dialog
 * fragments, click custom buttons and fields, and walk a shop's calendar and time list. The
 * lookups idle the main looper first, so pending fragment transactions are committed before the
 * fragment manager is asked.
 */
package com.welbevia.client.ui.mechanic;

import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.layout;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.domain.model.response.ServiceRequestStatusJustResponse;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import saman.zamani.persiandate.PersianDate;

/** The mechanic and repair-shop screens as a user drives them: a signed-in user at a place in Tehran. */
final class MechanicScreens {

    /** The application of the running test (each test has its own). */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private MechanicScreens() {
    }

    /** A new user, signed in, with the filters Splash keeps from status-just, and a GPS fix at (35.72, 51.34). */
    static SignedInUser user(String mobile) throws Exception {
        SignedInUser user = SignedInUser.signIn(mobile, "راننده آزمون");
        // body() is used unchecked, so an error response ends the test with a NullPointerException
        // on the next line.
        ServiceRequestStatusJustResponse status = api().getServiceRequestStatusJust().execute().body();
        Prefs.setMechanicFilters(status.getMechanicFilters());
        Prefs.setMechanicFilterIds(status.getMechanicFiltersIds());
        // Location, image and audio permissions are granted before any screen opens, since the
        // map, photo picker and voice recorder use them.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.72);
        here.setLongitude(51.34);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix; 35.72 is the latitude a mechanic
        // request must later send as current_latitude.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return user;
    }

    static ApiService api() {
        AppModule module = new AppModule();
        // Builds the same chain each time: an OkHttp client for the app, Retrofit over it, then
        // ApiService; every call creates a new AppModule.
        return module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app())));
    }

    /** RepairServiceActivity as the Home tile starts it (its speciality list is empty there). */
    static RepairServiceActivity home(int serviceType) {
        Intent intent = new Intent(app(), RepairServiceActivity.class)
                .putExtra("service_type", serviceType)
                .putExtra("specialities_json", "[]");
        return com.welbevia.client.testing.Screens.start(RepairServiceActivity.class, intent);
    }

    /** RepairServiceActivity as the Home card starts it for a running mobile service at its step. */
    static RepairServiceActivity active(int serviceId, int status) {
        Intent intent = new Intent(app(), RepairServiceActivity.class)
                .putExtra("service_type", Constants.MOBILE_MECHANIC_SERVICE_TYPE)
                .putExtra("service_id", serviceId)
                .putExtra("service_status", status);
        return com.welbevia.client.testing.Screens.start(RepairServiceActivity.class, intent);
    }

    /** Whether the view shows a loaded picture: neither its layout's colour nor the repairman drawn on a failed load. */
    static boolean showsPicture(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.repairman;
    }

    static Fragment page(FragmentActivity screen) {
        // Returns whatever fragment sits in R.id.fl, or null when none does.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl);
    }

    /** The dialog fragment a page shows. */
    static Fragment dialog(Fragment page) {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first child fragment, so it throws if the page shows none and picks the
        // earliest added if there are several.
        return page.getChildFragmentManager().getFragments().get(0);
    }

    /** Clicks a CustomLoadingButton (its listener sits on the inner rlBtn). */
    static void press(View loadingButton) {
        loadingButton.findViewById(R.id.rlBtn).performClick();
    }

    /** Types into a CustomEditText. */
    static void type(View page, int id, String text) {
        ((CustomEditText) page.findViewById(id)).setText(text);
    }

    /** The problem form of a page that leads to it, with the user's vehicles loaded. */
    static Fragment problemForm(FragmentActivity screen) throws InterruptedException {
        Fragment form = page(screen);
        // The form counts as loaded once tvVehicleTagP1 reads "12"; a user whose vehicle shows
        // anything else there times out.
        until("the user's vehicle is picked", () -> "12".contentEquals(((TextView) form.requireView().findViewById(R.id.tvVehicleTagP1)).getText()));
        return form;
    }

    /** The position of the row that shows the text. */
    static int rowWith(RecyclerView list, String text) {
        // Lays the list out first so holders exist for findViewHolderForAdapterPosition; a
        // position with no holder would fail with a NullPointerException.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text)) return i;
        }
        // Fails the test instead of returning a sentinel position.
        throw new AssertionError("no row shows " + text);
    }

    /** Opens a shop's calendar. */
    static Fragment calendar(Fragment details) {
        // The click listener is on the inner edt of cetDate; the calendar opens as a child dialog
        // fragment of the details page.
        details.requireView().findViewById(R.id.cetDate).findViewById(R.id.edt).performClick();
        return dialog(details);
    }

    /** The days the calendar lets one pick in the month it shows, each with its cell. */
    static Map<PersianDate, View> openDays(Fragment calendar) throws InterruptedException {
        // Once the shimmer is gone, every week and day view is built straight from the adapters
        // instead of read from the screen. A day counts as open when its item is a date and its
        // cell has a click listener. The LinkedHashMap keeps the adapters' week-then-day order.
        until("the month is drawn", () -> calendar.requireView().findViewById(R.id.shimmerCalender).getVisibility() == View.GONE);
        Map<PersianDate, View> open = new LinkedHashMap<>();
        GridView weeks = calendar.requireView().findViewById(R.id.calendarGrid);
        for (int w = 0; w < weeks.getAdapter().getCount(); w++) {
            GridView days = weeks.getAdapter().getView(w, null, weeks).findViewById(R.id.week_grid);
            for (int d = 0; d < days.getAdapter().getCount(); d++) {
                View cell = days.getAdapter().getView(d, null, days);
                if (days.getAdapter().getItem(d) != null && cell.hasOnClickListeners()) open.put((PersianDate) days.getAdapter().getItem(d), cell);
            }
        }
        return open;
    }

    /** Picks the first open day, this month or the next, that is at least the given days ahead. */
    static PersianDate pickDay(Fragment calendar, int daysAhead) throws InterruptedException {
        // Tries the shown month, then the next. With daysAhead 2, only days later than now plus
        // 172,800,000 ms qualify. A pick is confirmed and the looper idled so the choice reaches
        // the page. If neither month qualifies, the test fails.
        for (int month = 0; month < 2; month++) {
            for (Map.Entry<PersianDate, View> day : openDays(calendar).entrySet()) {
                // The long literal keeps the product in long: in int, 25 days would be
                // 2,160,000,000 and overflow.
                if (day.getKey().getTime() > System.currentTimeMillis() + daysAhead * 86_400_000L) {
                    day.getValue().performClick();
                    calendar.requireView().findViewById(R.id.btnConfirm).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return day.getKey();
                }
            }
            calendar.requireView().findViewById(R.id.imgNextMonth).performClick();
        }
        throw new AssertionError("no open day ahead");
    }

    /** Opens the free times of the picked day, picks the first and answers all of them. */
    static List<String> pickFirstTime(Fragment details) {
        // Reads every time label in adapter order, then clicks row 0's llTime, so callers can
        // check both what was offered and what was chosen.
        details.requireView().findViewById(R.id.cetTime).findViewById(R.id.edt).performClick();
        RecyclerView list = dialog(details).requireView().findViewById(R.id.rvAvailableTimes);
        layout(list);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            times.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTime)).getText().toString());
        }
        clickIn(list, 0, R.id.llTime);
        return times;
    }
}
