/*
 * Drives the remote diagnosis request screen from start to finish under Robolectric, against an
 * in-process backend that each test resets and signs a new user into. Each test opens the screen
 * as a new request through newRequest, which waits until the user's vehicle fills the spinner. It
 * then types a problem and moves through the favourite mechanics, bids and payment pages by clicks
 * and polling waits. Bids are placed directly on the backend and reach the screen through
 * deliverLastPush, which replays the backend's latest push row into the app's messaging service.
 * Assertions read back what the backend recorded: requests, uploads and payment rows, which stay
 * unpaid because no test goes past opening the gateway.
 */
package com.welbevia.client.ui.diagdirect;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.has;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.testing.Screens.launch;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.type;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.notification_firebase.service.MyFirebaseMessagingService;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.utils.UrlList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.Backend;

/**
 * A remote diagnosis asked of a favourite mechanic or of any mechanic, a bid awaited or chosen, and the payment,
 * which stays unpaid; a picture picked on the request goes up with it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagDirectJobTest {

    /**
     * Closes the screens the helpers opened, so no activity or its pending work carries into the
     * next test, which resets the backend anew.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * The favourite is added through the app's own API client before the screen opens, so the
     * favourites page lists that mechanic. The bid is placed only once the screen waits for it.
     * The gateway URL must carry the payment token the backend issued for this user's mobile.
     */
    @Test
    public void requestToAFavouriteMechanicWaitsForHisBidAndItsPaymentStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = SignedInUser.backend();
        // Reset comes before sign-in, so rows from earlier tests are gone before this user is
        // created.
        backend.reset();
        SignedInUser user = SignedInUser.signIn("09120005400", "نیما رستمی");
        AppModule module = new AppModule();
        // Goes through the app's module chain of client, Retrofit and API service, so the
        // favourite is stored for the user just signed in and the screen's favourites page shows
        // it.
        module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app)))
                .addFavoriteMechanic(Map.of("mechanic_id", 501)).execute();

        DiagDirectActivity screen = newRequest(app);
        type(screen, R.id.edt_problem_detail, "خودرو در دور آرام خاموش می شود");
        click(screen, R.id.btnCarDefects);
        untilShown(screen, "رضا احمدی");
        // The submit request must carry the vehicle picked in the spinner, which is the user's
        // single vehicle.
        JsonObject request = backend.lastRequest("command:submit_mechanic_request_for_diag");
        assertEquals(String.valueOf(user.vehicleId), request.get("vehicle_id").getAsString());

        click(screen, R.id.btnSubmit);
        // Waiting for the cancel button proves the screen reached its wait-for-bid state before
        // the bid exists, the order the real flow has.
        until("waiting for the mechanic", () -> has(screen, R.id.btn_cancel_request_mechanic));
        int serviceId = backend.lastServiceId(user.mobile);
        // Mechanic 501 is the favourite added above. The two amounts, 180000 and 20000, are
        // expected on screen summed and grouped as 200,000.
        backend.placeBid(serviceId, 501, 180000, 20000, 30, "");
        // The backend only records the push as a row, so it is handed to the app here to make the
        // screen load the bid.
        deliverLastPush(backend);

        untilShown(screen, "200,000");
        click(screen, R.id.checkRules);
        click(screen, R.id.btnPay);
        // peek does not consume the started activity, so the assertion below can still take it
        // with getNextStartedActivity.
        until("the gateway opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        String token = backend.lastPayToken(user.mobile);
        assertEquals(UrlList.parsianPayUrl + "?contain_token=" + token, shadowOf(app).getNextStartedActivity().getDataString());
        // The payment row is found by the token the gateway URL carried; get() fails the test when
        // the backend holds no such row.
        JsonObject payment = backend.rows("payments").stream().filter(p -> p.get("token").getAsString().equals(token)).findFirst().get();
        assertEquals(0, payment.get("paid").getAsInt());
        assertEquals(serviceId, payment.get("service_id").getAsInt());
    }

    /**
     * Starts from a fresh user waiting on his one favourite; confirming the cancel dialog must
     * finish the activity.
     */
    @Test
    public void cancellingTheWaitForAFavouriteMechanicClosesTheScreen() throws Exception {
        DiagDirectActivity screen = waitingForTheFavouriteMechanic("باتری زود خالی می شود");

        click(screen, R.id.btn_cancel_request_mechanic);
        click(screen, R.id.btnConfirm);
        until("the screen closes", screen::isFinishing);
    }

    /**
     * Skips the favourite and asks any mechanic. With two bids placed, the list row at index 1 is
     * the bid whose id is kept as chosen, and the payment row must point at it. The 170000 bid
     * with no second amount shows as 170,000.
     */
    @Test
    public void bidsOfAnyMechanicAreListedAndTheOneChosenLeadsToAnUnpaidPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = SignedInUser.backend();
        backend.reset();
        SignedInUser user = SignedInUser.signIn("09120005402", "نیما رستمی");
        DiagDirectActivity screen = newRequest(app);
        type(screen, R.id.edt_problem_detail, "چراغ چک روشن مانده است");
        click(screen, R.id.btnCarDefects);
        // No favourite was added for this user, yet the favourites page still offers its button to
        // ask other mechanics.
        until("the favourite mechanics", () -> has(screen, R.id.btnSendRequestOtherMechanics));
        click(screen, R.id.btnSendRequestOtherMechanics);
        until("any mechanic's bids", () -> has(screen, R.id.tvCancel));

        int serviceId = backend.lastServiceId(user.mobile);
        backend.placeBid(serviceId, 502, 150000, 0, 30, "");
        int chosen = backend.placeBid(serviceId, 503, 170000, 0, 30, "");
        // One delivered push is enough for both bids, because the test then expects the list to
        // hold two rows.
        deliverLastPush(backend);
        RecyclerView bids = screen.findViewById(R.id.rcMechanicDiags);
        until("both bids listed", () -> items(bids) == 2);
        untilShown(screen, "مهدی کریمی");
        untilShown(screen, "حسین موسوی");
        clickIn(bids, 1, R.id.btnSubmit);

        untilShown(screen, "170,000");
        click(screen, R.id.checkRules);
        click(screen, R.id.btnPay);
        until("the gateway opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        String token = backend.lastPayToken(user.mobile);
        JsonObject payment = backend.rows("payments").stream().filter(p -> p.get("token").getAsString().equals(token)).findFirst().get();
        assertEquals(chosen, payment.get("bid_id").getAsInt());
        assertEquals(0, payment.get("paid").getAsInt());
    }

    /**
     * The image permission is granted first, so tapping add image starts the picker at once. The
     * picker's result is then fed back with a real JPEG file from the cache.
     */
    @Test
    public void aPicturePickedOnTheRequestGoesUpWithTheUsersIdAndThenItsFavouriteMechanicsAreShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = SignedInUser.backend();
        backend.reset();
        SignedInUser user = SignedInUser.signIn("09120005403", "نیما رستمی");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DiagDirectActivity screen = newRequest(app);
        click(screen, R.id.rl_add_image);
        File photo = new File(app.getCacheDir(), "engine.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 gives the app a decodable picture
            // for its own compression step.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        File saved = new File(app.getExternalFilesDir(null), "rayanMedia/images");
        // Compression runs in the background; exactly one file in the app's image folder shows the
        // picked picture was saved.
        until("the picture is compressed and saved", () -> saved.list() != null && saved.list().length == 1);
        type(screen, R.id.edt_problem_detail, "صدای تق تق از موتور");
        click(screen, R.id.btnCarDefects);

        // picture() reads car_defect_img1 of this user's last service row, which stays empty until
        // the upload reaches the backend.
        until("the picture on the request", () -> !picture(backend, user).isEmpty());
        assertEquals(String.valueOf(user.userId), backend.lastRequest("command:car_defects_file").get("user_id").getAsString());
        // The file name stored on the service row must also be among the backend's uploaded
        // images.
        assertNotNull(backend.uploaded("images/" + picture(backend, user)));
        until("the favourite mechanics", () -> has(screen, R.id.btnSendRequestOtherMechanics));
        FavoriteMechanicsFragment favourites = (FavoriteMechanicsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layoutFragment);
        // The favourites page must be given, in its serviceId argument, the service id the backend
        // created.
        assertEquals(backend.lastServiceId(user.mobile), favourites.requireArguments().getInt("serviceId"));
    }

    /**
     * launch keeps the controller, so the activity can be paused and stopped while its request is
     * in flight and brought back afterwards.
     */
    @Test
    public void theRequestToAnyMechanicAnsweredWhileTheAppIsAwayShowsTheBidsOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = SignedInUser.backend();
        backend.reset();
        SignedInUser.signIn("09120005404", "نیما رستمی");
        ActivityController<DiagDirectActivity> controller = launch(DiagDirectActivity.class, new Intent(app, DiagDirectActivity.class).putExtra("is_new_service", true));
        DiagDirectActivity screen = controller.get();
        until("the user's vehicle in the spinner", () -> ((Spinner) screen.findViewById(R.id.sp_user_vehicle)).getCount() == 1);
        type(screen, R.id.edt_problem_detail, "ترمز صدا می دهد");
        click(screen, R.id.btnCarDefects);
        until("the favourite mechanics", () -> has(screen, R.id.btnSendRequestOtherMechanics));

        // The click goes out and the activity is stopped straight after, so the reply arrives
        // while the screen is in the background.
        screen.findViewById(R.id.btnSendRequestOtherMechanics).performClick();
        controller.pause().stop();
        until("the request is sent", () -> backend.lastRequest("command:submit_mechanic_request_for_diag_find_mechanics") != null);
        // A second of main-looper time lets the reply's callbacks run while the activity is
        // stopped. After resume, the bids page must still appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        until("any mechanic's bids", () -> has(screen, R.id.tvCancel));
    }

    /**
     * Opens and closes the car defects sheet while its background load is held back. A result that
     * arrives late must not add the sort fragment or take the wait page away.
     */
    @Test
    public void theCarDefectsSheetClosedBeforeItsRequestGoesOutLeavesTheWaitScreenUp() throws Exception {
        DiagDirectActivity screen = waitingForTheFavouriteMechanic("موتور لرزش دارد");

        // the sheet's request waits behind other background work until the user has closed the sheet
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        click(screen, R.id.btn_car_defects);
        click(screen, R.id.btn_dismiss);
        // The default executor comes back first. Then the held runnables run after the dismiss,
        // and idling the main looper delivers their results to a sheet that is already closed.
        ShadowPausedAsyncTask.overrideExecutor(null);
        queued.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("sort_fragment"));
        assertTrue(has(screen, R.id.btn_cancel_request_mechanic));
    }

    /** A new user's request to his one favourite mechanic, sent, with the screen waiting for the bid. */
    private static DiagDirectActivity waitingForTheFavouriteMechanic(String problem) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same mobile is reset and signed in on every call, so both tests using this helper
        // start from identical state.
        SignedInUser.backend().reset();
        SignedInUser.signIn("09120005405", "نیما رستمی");
        AppModule module = new AppModule();
        module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app)))
                .addFavoriteMechanic(Map.of("mechanic_id", 501)).execute();
        DiagDirectActivity screen = newRequest(app);
        type(screen, R.id.edt_problem_detail, problem);
        click(screen, R.id.btnCarDefects);
        // Waiting for the favourite's name means the favourites page has loaded before submit is
        // pressed.
        untilShown(screen, "رضا احمدی");
        click(screen, R.id.btnSubmit);
        until("waiting for the mechanic", () -> has(screen, R.id.btn_cancel_request_mechanic));
        return screen;
    }

    /** Opens the request screen as a new request, once the user's vehicle is in its spinner. */
    private static DiagDirectActivity newRequest(Application app) throws InterruptedException {
        DiagDirectActivity screen = start(DiagDirectActivity.class, new Intent(app, DiagDirectActivity.class).putExtra("is_new_service", true));
        // The spinner holding exactly one entry shows the signed-in user's vehicle list has
        // loaded.
        until("the user's vehicle in the spinner", () -> ((Spinner) screen.findViewById(R.id.sp_user_vehicle)).getCount() == 1);
        return screen;
    }

    /** Hands the app the push the backend sent last, as Firebase would. */
    private static void deliverLastPush(Backend backend) {
        // The newest pushes row is taken; with no rows, get(size - 1) throws and the test fails.
        List<JsonObject> pushes = backend.rows("pushes");
        JsonObject push = pushes.get(pushes.size() - 1);
        // Only step and service_id are copied into the message data; the service is built by
        // Robolectric so its lifecycle has run before onMessageReceived.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("step", push.get("step").getAsString()).addData("service_id", push.get("service_id").getAsString()).build());
    }

    /** The picture on the user's last request at the backend, "" while it has none. */
    private static String picture(Backend backend, SignedInUser user) {
        // reduce keeps the later of each pair, so it yields the last matching row's picture: rows
        // with x then y give y, and no rows give "".
        return backend.rows("services").stream().filter(r -> r.get("user_id").getAsInt() == user.userId)
                .map(r -> r.get("car_defect_img1").getAsString()).reduce("", (a, b) -> b);
    }
}
