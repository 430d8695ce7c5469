/*
 * Runs the mobile mechanic journey under Robolectric against an in-process backend: requesting
 * with photos and a voice note, bidding, choosing, paying, cancelling, calling, history, details,
 * profile favourites and rating. Each test signs in a user through MechanicScreens.user and starts
 * the backend. It then either drives the request form from the home screen or builds a taken
 * service through takenRequest, which sends the request with the app's API client, places a bid
 * and accepts it. Bids and status changes are made on the backend, and the screen learns of them
 * from serviceBus events posted on the default EventBus. The Microphone shadow applies to the
 * whole class, so recorded voice notes have content to upload.
 */
package com.welbevia.client.ui.mechanic;

import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.ui.mechanic.MechanicScreens.active;
import static com.welbevia.client.ui.mechanic.MechanicScreens.api;
import static com.welbevia.client.ui.mechanic.MechanicScreens.app;
import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.ui.mechanic.MechanicScreens.dialog;
import static com.welbevia.client.ui.mechanic.MechanicScreens.home;
import static com.welbevia.client.ui.mechanic.MechanicScreens.page;
import static com.welbevia.client.ui.mechanic.MechanicScreens.press;
import static com.welbevia.client.ui.mechanic.MechanicScreens.problemForm;
import static com.welbevia.client.ui.mechanic.MechanicScreens.showsPicture;
import static com.welbevia.client.ui.mechanic.MechanicScreens.type;
import static com.welbevia.client.ui.mechanic.MechanicScreens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.mechanic.activities.MechanicProfileActivity;
import com.welbevia.client.ui.mechanic.activities.MobileServiceHistoryActivity;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.mechanic.activities.ServiceDetailsActivity;
import com.welbevia.client.ui.mechanic.fragments.ActiveMobileMechanicServiceFragment;
import com.welbevia.client.ui.mechanic.fragments.BidsFragment;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.UrlList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.mapsdk.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubs.backend.Backend;

/** A mobile mechanic is requested, bid, taken, paid or cancelled, called, rated; history, details and profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MobileMechanicJobsTest.Microphone.class)
public class MobileMechanicJobsTest {
    /**
     * Closes every screen the tests opened, so activities and their pending work do not leak into
     * the next test.
     */
    @org.junit.After
    public void closeScreens() {
        com.welbevia.client.testing.Screens.closeAll();
    }


    /** The platform recorder writes no sound under Robolectric; this one leaves what a microphone would have. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * The real shadow stops first. Then fixed bytes are written to the output path it was
         * given, so the upload carries them and the first test can compare them byte for byte.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), "3gp voice".getBytes());
            } catch (IOException e) {
                // stop() declares no checked exception, so a failed write is rethrown unchecked
                // and fails the test.
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Follows one request from the map to the open gateway. Four map children are the user plus
     * three online mechanics. Choosing the second speciality and searching leaves two, the user
     * and one mechanic, and that speciality is then sent as 2.
     */
    @Test
    public void aRequestWithPhotosAndVoiceIsBidOnTakenAndItsPaymentOpensTheGateway() throws Exception {
        SignedInUser user = user("09121110231");
        Backend backend = Backend.start();
        RepairServiceActivity screen = home(Constants.MOBILE_MECHANIC_SERVICE_TYPE);
        MapView map = screen.findViewById(R.id.mapView);
        until("the user and the three mechanics online nearby are on the map", () -> map.getChildCount() == 4);
        clickIn(screen.findViewById(R.id.rcSpecialities), 1, R.id.btnSpeciality);
        screen.findViewById(R.id.btnSearch).performClick();
        until("only the auto electrician is left", () -> map.getChildCount() == 2);
        screen.findViewById(R.id.btnRequest).performClick();

        Fragment form = problemForm(screen);
        // The first press, with the problem still empty, must only show the form's refusal text.
        press(form.requireView().findViewById(R.id.btnRequest));
        until("an empty problem is refused", () -> texts(screen.getWindow().getDecorView()).contains("ایرادات خودرو را بنویسید"));
        form.requireView().findViewById(R.id.rl_add_image).performClick();
        // The two photos come back as ClipData items, the way a multi-select picker returns them;
        // each one is a real JPEG written to the cache.
        ClipData picked = new ClipData("photos", new String[]{"image/jpeg"}, new ClipData.Item(photo("a.jpg")));
        picked.addItem(new ClipData.Item(photo("b.jpg")));
        Intent photos = new Intent();
        photos.setClipData(picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photos);
        File saved = new File(app().getExternalFilesDir(null), "rayanMedia/images");
        // Both photos are compressed in the background into the app's image folder; two files
        // there show that each was saved.
        until("both photos are compressed and saved", () -> saved.list() != null && saved.list().length == 2);
        View record = form.requireView().findViewById(R.id.record_button);
        // The record button is held down for three seconds of looper time and then released, which
        // records through the Microphone shadow.
        record.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 500, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 500, 100, 0));
        type(form.requireView(), R.id.edtCarDefects, "خودرو روشن نمی شود");
        press(form.requireView().findViewById(R.id.btnRequest));

        until("the bids page follows the request", () -> page(screen) instanceof BidsFragment);
        JsonObject sent = backend.lastRequest("service-requests/mechanic-request");
        assertEquals("خودرو روشن نمی شود", sent.get("car_defects_body").getAsString());
        assertEquals("2", sent.get("speciality").getAsString());
        assertEquals(String.valueOf(user.vehicleId), sent.get("vehicle_id").getAsString());
        assertEquals("35.72", sent.get("current_latitude").getAsString());
        // Two picked photos fill img1 and img2, with no third field.
        assertTrue(sent.has("car_defect_img2") && !sent.has("car_defect_img3"));
        int serviceId = backend.lastServiceId(user.mobile);
        JsonObject service = row(backend, "services", serviceId);
        // The voice file name on the service row must point at an upload whose bytes are those the
        // Microphone shadow wrote, so the recording really went up.
        assertEquals("3gp voice", new String(backend.uploaded("voices/" + service.get("car_defect_voice").getAsString())));

        // Two bids are placed, and the step 2 serviceBus event makes the bids page load them. The
        // row at index 1, mechanic 502, is chosen, and the service row must then record that
        // mechanic.
        backend.placeBid(serviceId, 501, 250000, 50000, 40, "");
        backend.placeBid(serviceId, 502, 200000, 0, 30, "");
        EventBus.getDefault().post(new serviceBus(null, "2"));
        RecyclerView bids = screen.findViewById(R.id.rvMobileMechanics);
        until("both bids are listed", () -> items(bids) == 2);
        clickIn(bids, 1, R.id.btnSubmit);
        until("the active service shows the chosen mechanic", () -> page(screen) instanceof ActiveMobileMechanicServiceFragment
                && "مهدی کریمی".contentEquals(((TextView) screen.findViewById(R.id.tvName)).getText()));
        assertEquals(502, row(backend, "services", serviceId).get("mechanic_id").getAsInt());

        // Two advances move the service on from taken, and the step 5 event makes the page reload;
        // only then does the pay button become visible.
        backend.advanceService(serviceId);
        backend.advanceService(serviceId);
        EventBus.getDefault().post(new serviceBus(null, "5"));
        View pay = screen.findViewById(R.id.btnPay);
        until("payment opens once the amount is confirmed", () -> pay.getVisibility() == View.VISIBLE);
        while (shadowOf(app()).getNextStartedActivity() != null) ; // the photo picker's
        // The loop above drained the activities started earlier, such as the photo picker, so the
        // next started activity checked here is the gateway.
        press(pay);
        until("the gateway is opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Uri gateway = shadowOf(app()).getNextStartedActivity().getData();
        // Without its query the URI must be the pay URL, and its contain_token must be the token
        // the backend last issued for this user. Opening the gateway leaves the service unpaid.
        assertEquals(UrlList.parsianPayUrl, gateway.buildUpon().clearQuery().build().toString());
        assertEquals(backend.lastPayToken(user.mobile), gateway.getQueryParameter("contain_token"));
        assertEquals(0, row(backend, "services", serviceId).get("paid").getAsInt());
    }

    /**
     * Three photos are picked, then the first and third are deleted through the confirm dialog and
     * a recorded voice note is deleted. Only the middle photo is left; it is sent as img1, with no
     * img2 and no voice.
     */
    @Test
    public void photosAndAVoiceDeletedOnTheFormAreNotSent() throws Exception {
        SignedInUser user = user("09121110232");
        Backend backend = Backend.start();
        RepairServiceActivity screen = home(Constants.MOBILE_MECHANIC_SERVICE_TYPE);
        until("the location is known", () -> ((MapView) screen.findViewById(R.id.mapView)).getChildCount() > 1);
        screen.findViewById(R.id.btnRequest).performClick();
        Fragment form = problemForm(screen);
        form.requireView().findViewById(R.id.rl_add_image).performClick();
        ClipData picked = new ClipData("photos", new String[]{"image/jpeg"}, new ClipData.Item(photo("a.jpg")));
        picked.addItem(new ClipData.Item(photo("b.jpg")));
        picked.addItem(new ClipData.Item(photo("c.jpg")));
        Intent photos = new Intent();
        photos.setClipData(picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photos);
        File saved = new File(app().getExternalFilesDir(null), "rayanMedia/images");
        until("the three photos are compressed and saved", () -> saved.list() != null && saved.list().length == 3);
        // the first photo, then the last
        form.requireView().findViewById(R.id.imgbtn_delete_one).performClick();
        dialog(form).requireView().findViewById(R.id.btn_delete).performClick();
        form.requireView().findViewById(R.id.imgbtn_delete_three).performClick();
        dialog(form).requireView().findViewById(R.id.btn_delete).performClick();
        View record = form.requireView().findViewById(R.id.record_button);
        record.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 500, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 500, 100, 0));
        // Deleting right after the release removes the recording, so car_defect_voice is left out
        // of the request.
        form.requireView().findViewById(R.id.btn_delete_voice).performClick();
        type(form.requireView(), R.id.edtCarDefects, "چراغ چک روشن است");
        press(form.requireView().findViewById(R.id.btnRequest));

        until("the bids page follows the request", () -> page(screen) instanceof BidsFragment);
        JsonObject sent = backend.lastRequest("service-requests/mechanic-request");
        assertTrue(sent.has("car_defect_img1") && !sent.has("car_defect_img2"));
        assertTrue(!sent.has("car_defect_voice"));
    }

    /**
     * Cancelling from the bids page and confirming must close the screen and set the service
     * status at the backend to -3.
     */
    @Test
    public void anotherRequestIsCancelledFromItsBidsPage() throws Exception {
        SignedInUser user = user("09121110242");
        Backend backend = Backend.start();
        RepairServiceActivity screen = home(Constants.MOBILE_MECHANIC_SERVICE_TYPE);
        until("the location is known", () -> ((MapView) screen.findViewById(R.id.mapView)).getChildCount() > 1);
        screen.findViewById(R.id.btnRequest).performClick();
        Fragment form = problemForm(screen);
        type(form.requireView(), R.id.edtCarDefects, "صدای ترمز");
        press(form.requireView().findViewById(R.id.btnRequest));
        until("the bids page follows the request", () -> page(screen) instanceof BidsFragment);

        screen.findViewById(R.id.tvCancel).performClick();
        dialog(page(screen)).requireView().findViewById(R.id.btnConfirm).performClick();
        until("the service screen closes", screen::isFinishing);
        assertEquals(-3, row(backend, "services", backend.lastServiceId(user.mobile)).get("status").getAsInt());
    }

    /**
     * The taken service opens at step 3. The call row starts a dial intent with the mechanic's
     * number from the backend, and support opens SupportActivity. A confirmed cancel closes the
     * screen with status -3.
     */
    @Test
    public void theActiveServiceDialsTheMechanicOpensSupportAndIsCancelled() throws Exception {
        SignedInUser user = user("09121110251");
        Backend backend = Backend.start();
        int serviceId = takenRequest(user, 501);
        RepairServiceActivity screen = active(serviceId, 3);
        until("the mechanic on the way is shown", () -> "رضا احمدی".contentEquals(((TextView) screen.findViewById(R.id.tvName)).getText()));

        screen.findViewById(R.id.llCall).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09125550101", dial.getDataString());
        screen.findViewById(R.id.llSupport).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.llCancel).performClick();
        dialog(page(screen)).requireView().findViewById(R.id.btnConfirm).performClick();
        until("the service screen closes", screen::isFinishing);
        assertEquals(-3, row(backend, "services", serviceId).get("status").getAsInt());
    }

    /**
     * Two advances past taken bring the service to status 5. There the cancel is refused: the
     * refusal text is shown and the status stays at 5.
     */
    @Test
    public void theActiveServiceShowsTheRefusalOfACancelOnceTheAmountIsConfirmed() throws Exception {
        SignedInUser user = user("09121110252");
        Backend backend = Backend.start();
        int serviceId = takenRequest(user, 502);
        backend.advanceService(serviceId);
        backend.advanceService(serviceId);
        RepairServiceActivity screen = active(serviceId, 5);
        until("payment is open", () -> screen.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.llCancel).performClick();
        dialog(page(screen)).requireView().findViewById(R.id.btnConfirm).performClick();
        until("the refusal is shown", () -> texts(screen.getWindow().getDecorView()).contains("این درخواست قابل لغو نیست"));
        assertEquals(5, row(backend, "services", serviceId).get("status").getAsInt());
    }

    /**
     * The service built by takenRequest is listed once in history with its mechanic's picture. Its
     * details show one photo slot, since one photo was sent, and the play button must start the
     * voice note.
     */
    @Test
    public void historyListsATakenServiceWhoseDetailsShowThePhotoAndPlayTheVoice() throws Exception {
        SignedInUser user = user("09121110301");
        Backend backend = Backend.start();
        int serviceId = takenRequest(user, 501);
        MobileServiceHistoryActivity history = Robolectric.buildActivity(MobileServiceHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistories);
        until("the service is listed", () -> items(list) == 1);
        assertTrue(texts(list).contains("رضا احمدی"));
        until("the mechanic's picture is shown", () -> showsPicture(com.welbevia.client.testing.Screens.row(list, 0).findViewById(R.id.imgProfile)));

        // the platform's media framework knows the voice note the stand-in serves
        String voice = UrlList.audiosUrl + row(backend, "services", serviceId).get("car_defect_voice").getAsString();
        // The metadata retriever and the player are both told the voice URL lasts 2000 ms, and the
        // player gets no preparation delay.
        ShadowMediaMetadataRetriever.addMetadata(voice, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each player the app creates is collected, so the last one, made by the play button, can
        // be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        clickIn(list, 0, R.id.btnServiceDetails);
        ServiceDetailsActivity details = next(ServiceDetailsActivity.class);
        until("the details are shown", () -> "ترمز صدا می دهد".contentEquals(((TextView) details.findViewById(R.id.tvVehicleProblems)).getText()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_image_one).getVisibility());
        // Image two stays hidden because the request carried a single photo.
        assertEquals(View.GONE, details.findViewById(R.id.rl_image_two).getVisibility());
        details.findViewById(R.id.btnPlayReverse).performClick();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        // The player must be fed the audio URL built from the voice file name on the service row.
        assertEquals(DataSource.toDataSource(voice), player.getDataSource());
        // The clip loads off the main thread. The looper runs one task at a time until it is ready,
        // since an idle would also play the 2 s clip to its end while the ripple animates.
        for (int i = 0; i < 300 && player.getState() == ShadowMediaPlayer.State.PREPARING; i++) {
            // The 300-task cap bounds the loop, so if preparing never ends the state assertion
            // fails rather than the test hanging.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    /**
     * The profile of mechanic 601 is opened from the history row's picture. The first tap adds one
     * favourite row and switches the icon to the remove drawable. The second tap removes the row,
     * leaving zero.
     */
    @Test
    public void theMechanicsProfileIsAddedToAndRemovedFromFavourites() throws Exception {
        SignedInUser user = user("09121110291");
        Backend backend = Backend.start();
        takenRequest(user, 601);
        MobileServiceHistoryActivity history = Robolectric.buildActivity(MobileServiceHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistories);
        until("the service is listed", () -> items(list) == 1);
        clickIn(list, 0, R.id.imgProfile);
        MechanicProfileActivity profile = next(MechanicProfileActivity.class);
        until("the profile is shown", () -> "محمد صادقی".contentEquals(((TextView) profile.findViewById(R.id.tvName)).getText()));
        until("the mechanic's picture is shown", () -> showsPicture(profile.findViewById(R.id.imgProfile)));

        profile.findViewById(R.id.imgFavoriteState).performClick();
        until("the mechanic is a favourite", () -> favourites(backend, user) == 1 && shadowOf(((ImageView) profile.findViewById(R.id.imgFavoriteState))
                .getDrawable()).getCreatedFromResId() == R.drawable.ic_archive_minus);
        profile.findViewById(R.id.imgFavoriteState).performClick();
        until("the mechanic is no favourite any more", () -> favourites(backend, user) == 0);
    }

    /**
     * Two stars, the first dissatisfaction reason and a comment are submitted. The screen must
     * close, and the backend's newest comments row must hold all of them along with mechanic 503,
     * who took the service.
     */
    @Test
    public void aRatingWithStarsCommentAndReasonsReachesTheStandIn() throws Exception {
        SignedInUser user = user("09121110321");
        Backend backend = Backend.start();
        int serviceId = takenRequest(user, 503);
        RepairmanPointActivity rating = Robolectric.buildActivity(RepairmanPointActivity.class,
                new Intent(app(), RepairmanPointActivity.class).putExtra("service_id", serviceId)).setup().get();
        until("the mechanic is shown", () -> texts(rating.getWindow().getDecorView()).contains("حسین موسوی"));
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(2);
        clickIn(rating.findViewById(R.id.rvDissatisfaction), 0, R.id.llDissatisfaction);
        type(rating.getWindow().getDecorView(), R.id.cetComment, "دیر رسید");
        press(rating.findViewById(R.id.btnSubmit));

        until("the screen closes", rating::isFinishing);
        List<JsonObject> comments = backend.rows("comments");
        JsonObject comment = comments.get(comments.size() - 1);
        assertEquals(serviceId, comment.get("service_id").getAsInt());
        assertEquals("2", comment.get("mechanic_rank").getAsString());
        assertEquals("دیر رسید", comment.get("comment").getAsString());
        // The reason picked at list row 0 must be sent as the id of the backend's first
        // dissatisfaction row.
        assertEquals(backend.rows("dissatisfactions").get(0).get("id").getAsString(), comment.get("dissatisfaction_list").getAsString());
        assertEquals(503, comment.get("mechanic_id").getAsInt());
    }

    /** A request with a photo and a voice note that the mechanic took, sent as the app sends it. */
    private static int takenRequest(SignedInUser user, int mechanicId) throws Exception {
        // acceptMechanicBid takes the service id with the bid id that placeBid returned. Amount
        // and duration are fixed, so only the mechanic differs between callers.
        Backend backend = Backend.start();
        ArrayList<MultipartBody.Part> files = new ArrayList<>(List.of(
                MultipartBody.Part.createFormData("car_defect_img1", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photoBytes())),
                MultipartBody.Part.createFormData("car_defect_voice", "v.3gp", RequestBody.create(MediaType.parse("audio/3gpp"), "3gp voice"))));
        // Every plain field goes as a text/plain part. The service id is read back from the
        // backend by the user's mobile, because the call's response is not read.
        api().submitMechanicRequest(text("35.72"), text("51.34"), text("ترمز صدا می دهد"), text("1"), text("1"), text("rd00000082"),
                text(String.valueOf(user.vehicleId)), files).execute();
        int serviceId = backend.lastServiceId(user.mobile);
        int bidId = backend.placeBid(serviceId, mechanicId, 300000, 0, 45, "");
        api().acceptMechanicBid(Map.of("service_id", serviceId, "bid_id", bidId)).execute();
        return serviceId;
    }

    private static RequestBody text(String value) {
        // Wraps a string as a text/plain multipart body, the form every plain field of
        // submitMechanicRequest takes here.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static Uri photo(String name) throws IOException {
        // Writes the JPEG bytes to a named cache file and returns its file Uri, which the picker
        // result hands to the form.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photoBytes());
        }
        return Uri.fromFile(file);
    }

    private static byte[] photoBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 40 by 30 bitmap encoded as JPEG at quality 90 is small but decodable, so the app's
        // compression step can read it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static JsonObject row(Backend backend, String table, int id) {
        // Returns the first row of the table with this id; get() throws NoSuchElementException
        // when there is none, which fails the test.
        return backend.rows(table).stream().filter(r -> r.get("id").getAsInt() == id).findFirst().get();
    }

    private static long favourites(Backend backend, SignedInUser user) {
        // Counts this user's favourite rows; the profile test expects 1 after adding and 0 after
        // removing.
        return backend.rows("favorites").stream().filter(f -> f.get("user_id").getAsInt() == user.userId).count();
    }
}
