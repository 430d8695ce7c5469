/*
 * Drives the profile screens through Robolectric against a stub backend that each test resets and
 * signs into again. Most tests reach the dashboard the way the app does, through the splash
 * screen, using profileTab. From there they move to the profile, wallet, invite and support
 * screens, and check both what each screen shows and what ends up in the backend's tables. The
 * helpers read the server's user row, post raw requests to sign up a second client, and search the
 * latest dialog for its number wheels. Each test seeds the backend before opening a screen, so the
 * first load already sees that data.
 */
package com.welbevia.client.ui.profile;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.clickText;
import static com.welbevia.client.testing.Screens.has;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.shown;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static com.welbevia.client.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbevia.client.R;
import com.welbevia.client.mainUtils.drawer.profile.VehicleInfoActivity;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.profile.activities.InviteCodeActivity;
import com.welbevia.client.ui.profile.activities.ProfileActivity;
import com.welbevia.client.ui.profile.activities.WalletTransactionsActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.UrlList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.Backend;

/** The profile tab, the personal and licence info, the wallet's transactions and the invite code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Every test gets these fresh in signIn.
     */
    private Application app;
    private Backend backend;
    private SignedInUser user;

    /**
     * The reset comes before the sign-in, so the user that the sign-in sets up is not wiped. Every
     * test starts with this one signed-in user and nothing else seeded.
     */
    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = SignedInUser.backend();
        backend.reset();
        user = SignedInUser.signIn("09120004100", "سارا محمدی");
    }

    /**
     * Every activity is closed after each test, so no open screen carries over into the next test.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void profileTabShowsTheWalletBalanceTheUnreadBadgeAndItsMenu() throws Exception {
        // The seeding happens before the dashboard opens, so its first load already has the credit
        // and the unread message. The amount 250000 is expected back with grouping, as 250,000.
        backend.creditWallet(user.mobile, 250000, "شارژ کیف پول");
        backend.sendInboxMessage(user.mobile, "یادآوری", "سرویس دوره ای نزدیک است", "");
        MiniDashboardActivity dashboard = profileTab();
        until("the balance", () -> shown(dashboard).contains("250,000"));
        assertTrue(has(dashboard, R.id.tvBadge));

        // The support row must open SupportActivity, and next fails if it does not.
        click(dashboard, R.id.llSupport);
        next(SupportActivity.class);
    }

    @Test
    public void profileEditIsSavedAndShownAgainAfterReopening() throws Exception {
        MiniDashboardActivity dashboard = profileTab();
        click(dashboard, R.id.llProfile);
        ProfileActivity profile = next(ProfileActivity.class);
        untilShown(profile, "سارا محمدی");

        // a national code whose check digit is wrong is refused before anything is sent
        field(profile, R.id.cetNationalCode).setText("1234567890");
        // The form flags the bad code while it is typed and again on save. The assertFalse then
        // shows that the server row never got a national_code.
        untilShown(profile, "کد ملی صحیح نیست!");
        click(profile, R.id.btn_edit);
        untilShown(profile, "کد ملی اشتباه است");
        assertFalse(driver().has("national_code"));

        field(profile, R.id.cetName).setText("سارا محمدی نیا");
        field(profile, R.id.cetNationalCode).setText("1234567891");
        field(profile, R.id.cetLicenceCode).setText("9812345678");
        // A tap on the state field opens the list of states. Picking one fills the city field with
        // the same name once the cities arrive, which is why the test waits on it.
        tap(profile, R.id.cetState);
        untilShown(profile, "اصفهان");
        clickText(profile, "اصفهان");
        until("the cities", () -> field(profile, R.id.cetCity).getText().equals("اصفهان"));
        tap(profile, R.id.cetIssueDate);
        // The wheels come back in layout order: year, month, day. Setting 1400, 2 and 3 and then
        // confirming gives the text 1400/2/3, with no zero padding.
        List<NumberPicker> wheels = pickers();
        wheels.get(0).setValue(1400);
        wheels.get(1).setValue(2);
        wheels.get(2).setValue(3);
        clickText(profile, "تایید");
        assertEquals("1400/2/3", field(profile, R.id.cetIssueDate).getText());
        click(profile, R.id.btn_edit);
        // A successful save finishes the activity, so isFinishing serves as the signal that the
        // request went through.
        until("saved", () -> profile.isFinishing());
        JsonObject saved = driver();
        assertEquals("سارا محمدی نیا", saved.get("name").getAsString());
        assertEquals("1234567891", saved.get("national_code").getAsString());
        assertEquals("1400/2/3", saved.get("license_issue_date").getAsString());
        // The city is stored on the server as a numeric id, not as the name shown.
        assertEquals(401, saved.get("city").getAsInt());

        // A second ProfileActivity is opened from the same dashboard, and it must fill its fields
        // from the saved server data.
        click(dashboard, R.id.llProfile);
        ProfileActivity again = next(ProfileActivity.class);
        untilShown(again, "1234567891");
        assertEquals("سارا محمدی نیا", field(again, R.id.cetName).getText());
        assertEquals("اصفهان", field(again, R.id.cetState).getText());
        assertEquals("9812345678", field(again, R.id.cetLicenceCode).getText());
        assertEquals("1400/2/3", field(again, R.id.cetIssueDate).getText());
    }

    @Test
    public void walletTransactionsComeFromTheServer() throws Exception {
        backend.creditWallet(user.mobile, 120000, "هدیه ثبت نام");
        MiniDashboardActivity dashboard = profileTab();
        click(dashboard, R.id.llTransactionHistory);
        WalletTransactionsActivity wallet = next(WalletTransactionsActivity.class);
        untilShown(wallet, "هدیه ثبت نام");
        // money in: green
        TextView amount = Screens.row(view(wallet, R.id.rv), 0).findViewById(R.id.tvTransactionAmount);
        assertEquals(ContextCompat.getColor(app, R.color.color_green_82), amount.getCurrentTextColor());
    }

    @Test
    public void inviteCodeShowsTheInvitesAndIsCopiedAndShared() throws Exception {
        // The invite code is taken from the server's own user row, not from the app.
        String code = backend.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(user.mobile))
                .findFirst().get().get("viral_code").getAsString();
        // The sign-up happens before the invite screen opens, so the count it loads includes this
        // new client.
        signUpWithInviteCode("09120004101", code);
        // a sharing app on the device
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.example.share", "org.example.share.Send"));
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.example.share", "org.example.share.Send"), send);

        MiniDashboardActivity dashboard = profileTab();
        click(dashboard, R.id.llViralCode);
        InviteCodeActivity invite = next(InviteCodeActivity.class);
        // The code is shown upper-cased, whatever case the server stored.
        untilShown(invite, code.toUpperCase());
        // the seed's target of 5, one of them signed up
        until("the invites", () -> shown(invite).contains("1/5") && shown(invite).contains("4 نفر دیگر از دوستان خود را"));
        assertEquals(5, ((ProgressBar) view(invite, R.id.progressBar)).getMax());

        // The copy button must put the upper-cased code on the clipboard as its first item.
        click(invite, R.id.imgCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code.toUpperCase(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(invite, R.id.btnShareInviteCode);
        // Sharing goes through a chooser that wraps a plain-text ACTION_SEND carrying the code.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code.toUpperCase()));
    }

    @Test
    public void vehicleInfoOpensForAPlateWithMissingPartsAndShowsThemEmpty() throws Exception {
        // The plate has only two @-separated parts, and brand and model are both "0". The screen
        // must still open: the second box gets "ب" and the fourth stays empty.
        Intent intent = new Intent(app, VehicleInfoActivity.class).putExtra("vehicleInfoJson", "{\"id\":" + user.vehicleId
                + ",\"vehicle_tag\":\"12@ب\",\"car_brand\":\"0\",\"car_model\":\"0\",\"year\":\"1398\"}");
        VehicleInfoActivity info = start(VehicleInfoActivity.class, intent);

        assertEquals("ب", ((TextView) view(info, R.id.edtValueVehicleTagP2)).getText().toString());
        assertEquals("", ((TextView) view(info, R.id.edtValueVehicleTagP4)).getText().toString());
    }

    /** The dashboard as Splash opens it for the signed-in user, on its profile tab. */
    private MiniDashboardActivity profileTab() throws Exception {
        // The notification permission is granted up front, so the run does not depend on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start(SplashActivity.class, new Intent(app, SplashActivity.class));
        // peekNextStartedActivity only looks at the queued intent. next then takes it and builds
        // the dashboard.
        until("the dashboard", () -> {
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MiniDashboardActivity.class.getName());
        });
        MiniDashboardActivity dashboard = next(MiniDashboardActivity.class);
        // the home tab loads first (and stores the invite code)
        until("the home tab", () -> !Prefs.getViralCode().isEmpty());
        ((BottomNavigationView) view(dashboard, R.id.bottomNavigation)).setSelectedItemId(R.id.profile);
        // The invite row exists only on the profile tab, so its presence shows the switch is done.
        until("the profile tab", () -> has(dashboard, R.id.llViralCode));
        return dashboard;
    }

    /**
     * The generic view lookup is cast to CustomEditText by the declared return type.
     */
    private static CustomEditText field(ProfileActivity profile, int id) {
        return view(profile, id);
    }

    /** A tap on a picker field (its text box). */
    private static void tap(ProfileActivity profile, int id) {
        ((ViewGroup) view(profile, id)).findViewById(R.id.edt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The year, month and day wheels of the date picker shown last. */
    private static List<NumberPicker> pickers() {
        // Only the dialog shown most recently is searched, so this must be called right after the
        // date field opens its dialog.
        List<NumberPicker> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Walks the tree depth-first in child order, adding each NumberPicker without looking inside
     * it. A dialog with year, month and day wheels therefore yields them in that order.
     */
    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The user as the server keeps it. */
    private JsonObject driver() {
        // The first users row with this mobile. get throws if the row is missing.
        return backend.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(user.mobile)).findFirst().get();
    }

    /** Another person signs up on their own phone with the user's invite code. */
    private void signUpWithInviteCode(String mobile, String code) throws Exception {
        // The brand, model and year all come from one model row, so they are consistent with each
        // other.
        JsonObject model = backend.rows("models").get(0);
        // Sign-up takes three calls in order. The mobile verify returns a temporary user id. The
        // activation verify, with the code read from the backend, returns a bearer token. The
        // client creation then carries the invite code.
        int userId = post("auth/mobile/verify", null, "{\"mobile\":\"" + mobile + "\"}").get("user_id").getAsInt();
        String token = post("auth/activation-code/verify", null, "{\"temp_user_id\":" + userId + ",\"mobile\":\"" + mobile
                + "\",\"activation_code\":" + backend.lastActivationCode(mobile) + "}").get("access_token").getAsString();
        post("clients", token, "{\"name\":\"نیما امینی\",\"vehicle_tag\":\"22@ج@333@44\",\"car_brand\":" + model.get("brand_id")
                + ",\"car_model\":" + model.get("id") + ",\"year\":\"" + model.get("to_year") + "\",\"viral_code\":\"" + code + "\"}");
    }

    /**
     * A blocking OkHttp POST of JSON to the base client URL, with an Authorization header only
     * when a token is given. The try-with-resources closes the response, and a body that is not a
     * JSON object makes getAsJsonObject throw.
     */
    private static JsonObject post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(UrlList.baseClientUrl + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
