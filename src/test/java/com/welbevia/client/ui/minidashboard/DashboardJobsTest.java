/*
 * Checks the dashboard's home tab end to end under Robolectric: the tiles and banners, the card
 * that tracks the user's current service, and how pushes update that card. The backend stub comes
 * from SignedInUser and is read back as tables such as remote_config, bids and pushes, while the
 * tests move a service along with calls like placeBid and advanceService. Started activities are
 * caught as Intents through the application shadow, so tap checks which screen a tile asks for and
 * what extras it passes. Screens opened through Screens are closed after every test.
 */
package com.welbevia.client.ui.minidashboard;

import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.data.repository.RdipRepositoryImpl;
import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.domain.model.request.SubmitCommentRequest;
import com.welbevia.client.notification_firebase.service.MyFirebaseMessagingService;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.ConnectedRdip;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.store.StoreActivity;
import com.welbevia.client.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.Backend;

/** The home tab, the card of the running service, and the pushes that move it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * Used for the application shadow that records started activities and the granted permission.
     */
    private Application app;
    /**
     * The shared backend stub, read for its tables and requests and used to move services along.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Taken before any sign-in so every test can drive the stub and read its tables.
        backend = SignedInUser.backend();
        app = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted so the app may post the notification the background push
        // test looks for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Banners come from the config, and each tile must start its own screen with the right extras.
     */
    @Test
    public void homeShowsTheBannersOfTheConfigAndItsTilesOpenTheirScreens() throws Exception {
        SignedInUser.signIn("09121230007", "Mina Rahimi");
        // With a device connected, the Bluetooth icon is visible and the diagnostics tile opens
        // the ECU vehicle list; after the disconnect the same tile opens the Bluetooth screen
        // instead.
        ConnectedRdip.connect("00:11:22:33:44:07");
        View home = dashboard().get().getWindow().getDecorView();

        int banners = backend.rows("remote_config").stream().filter(c -> c.get("name").getAsString().equals("dashboard_footer_image"))
                .findFirst().get().get("value").getAsString().split("@").length;
        until("the banners", () -> ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        assertEquals(banners, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        until("the header picture", () -> ((ImageView) home.findViewById(R.id.imgHeaderBanner)).getDrawable() != null);
        // The header image must have been fetched from the backend, found by its path in the
        // request log.
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("path").getAsString().equals("images/header-1.jpg")));

        assertEquals(View.VISIBLE, home.findViewById(R.id.imgBleStatus).getVisibility());
        tap(home, R.id.layoutDirectDiagService, DiagEcuVehicleListActivity.class);
        // The callbacks are empty because only the disconnect's effect on the icon is checked.
        new RdipRepositoryImpl().bleDisconnect(new RdipRepositoryCallback<ConnectResponse>() {
            public void onResponse(ConnectResponse data) {
            }

            public void onError(Error error) {
            }

            public void onShowMessage(int btn, int type, int progress, String time, int format, int length, String message) {
            }
        });
        until("the Bluetooth icon hides", () -> home.findViewById(R.id.imgBleStatus).getVisibility() == View.GONE);
        // forOperation defaults to 0 when absent, so reading 1 shows the extra was set.
        assertEquals(1, tap(home, R.id.layoutDirectDiagService, DiagBluetoothActivity.class).getIntExtra("forOperation", 0));

        // Both tiles open RepairServiceActivity and differ only by their service_type extra.
        assertEquals(Constants.MOBILE_MECHANIC_SERVICE_TYPE, tap(home, R.id.layoutMobileMechanic, RepairServiceActivity.class).getIntExtra("service_type", 0));
        assertEquals(Constants.REPAIR_STORE_SERVICE_TYPE, tap(home, R.id.layoutRepairShop, RepairServiceActivity.class).getIntExtra("service_type", 0));
        tap(home, R.id.layoutMarket, StoreActivity.class);
    }

    /**
     * Follows one mobile-mechanic request through every step shown on the card, then a shop turn
     * that takes its place.
     */
    @Test
    public void theServiceCardFollowsEachStepOfTheRequest() throws Exception {
        SignedInUser user = SignedInUser.signIn("09121230008", "Hamid Safari");
        ApiService api = SignedInUser.api();
        // The returned service id ties every later call and Intent to this request; the fields go
        // as text/plain parts, one of them empty.
        int serviceId = api.submitMechanicRequest(text("35.72"), text("51.33"), text("موتور صدا می دهد"), text("1"), text("1"), text(""),
                text(String.valueOf(user.vehicleId)), new ArrayList<>()).execute().body().getServiceId();
        ActivityController<MiniDashboardActivity> dashboard = dashboard();
        View home = dashboard.get().getWindow().getDecorView();

        until("the card", () -> card(home).contains("سرویس مکانیک سیار\nدر حال جست و جوی مکانیک سیار..."));
        Intent open = tap(home, R.id.llCurrentServiceStatus, RepairServiceActivity.class);
        assertEquals(serviceId, open.getIntExtra("service_id", 0));
        // -9 is the default so a missing extra cannot pass as status 0.
        assertEquals(0, open.getIntExtra("service_status", -9));

        // A bid from mechanic 501; the bid id returned is what acceptMechanicBid needs.
        int bid = backend.placeBid(serviceId, 501, 900000, 100000, 30, "تعمیر در محل");
        assertTrue(refreshed(dashboard, "مشاهده و انتخاب مکانیک ها"));
        api.acceptMechanicBid(map("service_id", serviceId, "bid_id", bid)).execute();
        assertTrue(refreshed(dashboard, "رضا احمدی\nدر حال حرکت به سمت شما..."));
        // Each advanceService call moves the service one step, and the card text is checked after
        // every step.
        backend.advanceService(serviceId);
        assertTrue(refreshed(dashboard, "به شما رسید."));
        backend.advanceService(serviceId);
        assertTrue(refreshed(dashboard, "در انتظار پرداخت هزینه"));
        // At this step the card opens the service screen with service_status 5.
        assertEquals(5, tap(home, R.id.llCurrentServiceStatus, RepairServiceActivity.class).getIntExtra("service_status", -9));

        // Paying with the token from getPayToken and then resuming makes the dashboard start the
        // rating screen for the same service.
        backend.markPaid(api.getPayToken(map("service_id", serviceId)).execute().body().getPayToken());
        dashboard.pause().resume();
        until("the rating screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(RepairmanPointActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(serviceId, rate.getIntExtra("service_id", 0));

        // The service is closed with a comment before a shop turn is booked.
        api.submitComments(new SubmitCommentRequest(0, serviceId, "", "", "cancel")).execute();
        // Tomorrow at 10:00 Tehran time, moved a day on when that is a Friday, so a Thursday run
        // books Saturday at 10:00.
        ZonedDateTime turn = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.of("Asia/Tehran"))
                .plusDays(1).withHour(10).withMinute(0).withSecond(0);
        if (turn.getDayOfWeek() == DayOfWeek.FRIDAY) turn = turn.plusDays(1);
        api.submitDirectTurn(text("601"), text("تعویض روغن"), text(String.valueOf(turn.toEpochSecond())), text(String.valueOf(user.vehicleId)),
                new ArrayList<>()).execute();
        // With a turn booked at shop 601 the card shows that turn, and tapping it opens the turns
        // list.
        assertTrue(refreshed(dashboard, "تعمیرگاه صادقی\nنوبت برای : "));
        tap(home, R.id.llCurrentServiceStatus, RepairShopTurnsActivity.class);
    }

    /**
     * The same push either refreshes the visible card or, when the app reads itself as
     * backgrounded, posts a notification.
     */
    @Test
    public void aPushRefreshesTheCardInTheForegroundAndIsNotifiedInTheBackground() throws Exception {
        SignedInUser user = SignedInUser.signIn("09121230009", "Narges Amini");
        int serviceId = SignedInUser.api().submitMechanicRequest(text("35.72"), text("51.33"), text("ترمز صدا می دهد"), text("1"), text("1"),
                text(""), text(String.valueOf(user.vehicleId)), new ArrayList<>()).execute().body().getServiceId();
        View home = dashboard().get().getWindow().getDecorView();
        until("the card", () -> card(home).contains("در حال جست و جوی مکانیک سیار"));
        // The messaging service is set up directly and handed messages by the test, in place of
        // delivery by FCM.
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);

        backend.placeBid(serviceId, 502, 700000, 0, 20, "");
        // No resume happens here, so the push alone must refresh the card.
        messaging.onMessageReceived(lastPush(user));
        until("the card refreshed", () -> card(home).contains("مشاهده و انتخاب مکانیک ها"));

        // The only running process is this app, marked IMPORTANCE_CACHED, so the app reads itself
        // as being in the background.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
        // The bid placed earlier is found by its service id in the bids table.
        SignedInUser.api().acceptMechanicBid(map("service_id", serviceId, "bid_id",
                backend.rows("bids").stream().filter(b -> b.get("service_id").getAsInt() == serviceId).findFirst().get().get("id").getAsInt())).execute();
        backend.advanceService(serviceId);
        messaging.onMessageReceived(lastPush(user));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, because the first push came while the app was in the
        // foreground.
        assertEquals(1, shown.size());
        assertEquals("مکانیک رسید", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens the dashboard.
        assertEquals(MiniDashboardActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The push the backend last sent to the user, as FCM hands it to the app: its data. */
    private RemoteMessage lastPush(SignedInUser user) {
        // Keeping the right-hand element in reduce returns the last matching row, the newest push
        // for the user; get() fails the test if none was sent.
        JsonObject push = backend.rows("pushes").stream().filter(p -> p.get("user_id").getAsInt() == user.userId)
                .reduce((a, b) -> b).get();
        Bundle data = new Bundle();
        // Only these four fields are copied, each as a string; a push without one of them throws
        // on getAsString.
        for (String key : new String[]{"step", "service_id", "msg_title", "msg_body"}) data.putString(key, push.get(key).getAsString());
        return new RemoteMessage(data);
    }

    /** Splash routes the signed-in user to the dashboard, which opens on the home tab. */
    private ActivityController<MiniDashboardActivity> dashboard() throws InterruptedException {
        // Splash is started instead of the dashboard, so its routing is exercised; the Intent it
        // starts is then launched.
        Screens.start(SplashActivity.class, new Intent(app, SplashActivity.class));
        until("the dashboard", () -> shadowOf(app).peekNextStartedActivity() != null);
        return Screens.launch(MiniDashboardActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** The card after the dashboard comes back to the front (home asks for the status on every resume). */
    private boolean refreshed(ActivityController<MiniDashboardActivity> dashboard, String expected) throws InterruptedException {
        // Pausing and resuming is what makes the card be fetched again after a backend step.
        dashboard.pause().resume();
        View home = dashboard.get().getWindow().getDecorView();
        until(expected, () -> card(home).contains(expected));
        // Never returns false, so callers can wrap it in assertTrue.
        return true;
    }

    private static String card(View home) {
        View card = home.findViewById(R.id.llCurrentServiceStatus);
        // Gives an empty string when the card or the root layout is hidden, so contains checks
        // never match text in a hidden view.
        return card.getVisibility() == View.VISIBLE && home.findViewById(R.id.llRoot).getVisibility() == View.VISIBLE ? texts(card) : "";
    }

    private Intent tap(View home, int id, Class<?> expected) {
        home.findViewById(id).performClick();
        // getNextStartedActivity takes the Intent off the queue, so each tap is matched to its own
        // start; a tap that starts nothing gives null and fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Builds a map from key, value pairs, so map("service_id", 7) gives {service_id=7}; keys must
     * be Strings, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
