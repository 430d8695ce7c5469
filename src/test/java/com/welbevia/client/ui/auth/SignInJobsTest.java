/*
 * Drives sign-in under Robolectric against Backend. SplashActivity fetches the config and may show
 * the update prompt. LoginActivity steps through EnterMobileFragment, EnterActCodeFragment and
 * EnterClientInfoFragment, and MiniDashboardActivity is reached or left by logging out. setUp
 * signs out through Prefs, so each test starts as a new user unless it calls SignedInUser.signIn
 * or verify first. Helpers wait with until for results from the server: prompt for the
 * updateDialog fragment, and pickFirst for the server-filled picker lists.
 */
package com.welbevia.client.ui.auth;

import static com.welbevia.client.testing.Screens.opened;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.login.loginActUtils.BottomSheetSignupRules;
import com.welbevia.client.notification_firebase.service.MyFirebaseMessagingService;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.minidashboard.fragments.ProfileFragment;
import com.welbevia.client.ui.views.CustomEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/** From the launcher through sign-in to the dashboard, the update prompt, and log out. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private Application app;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedInUser.backend();
        app = RuntimeEnvironment.getApplication();
        // Notification permission is granted before any screen below starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Clearing the sign-in makes SplashActivity treat the user as new unless a test signs in.
        Prefs.logout();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void launchReachesTheServerFetchesTheConfigAndSendsANewUserToLogin() throws Exception {
        splash();
        LoginActivity login = opened(LoginActivity.class);

        assertTrue(shown(login) instanceof EnterMobileFragment);
        // A nonzero stored app version shows that the config was fetched.
        assertNotEquals(0, Prefs.getAppVersion());
    }

    @Test
    public void aNewerServerVersionPromptsForTheUpdate() throws Exception {
        SignedInUser.signIn("09121230002", "Reza Karimi");
        // The finally block sets the update back to version 49 with no text, so the newer version
        // is not left set after this test.
        try {
            // Version 50 with 0 gives an optional prompt with the later button; the forced case
            // below passes 1 and hides that button. The prompt shows the first '@'-separated part
            // of the text.
            backend.setAppUpdate(50, 0, "نسخه ۵۰@بهبود سرعت@-");
            View prompt = prompt(splash());
            assertTrue(texts(prompt).contains("نسخه ۵۰"));
            prompt.findViewById(R.id.btn_update).performClick();
            // The update button starts an activity whose data is the app's market URI.
            assertEquals("market://details?id=com.welbevia.client", shadowOf(app).getNextStartedActivity().getDataString());

            prompt = prompt(splash());
            // Later continues to the dashboard.
            prompt.findViewById(R.id.btn_later).performClick();
            opened(MiniDashboardActivity.class);

            // back on the optional prompt goes on as its later button does
            SplashActivity optional = splash();
            prompt(optional);
            ((DialogFragment) optional.getSupportFragmentManager().findFragmentByTag("updateDialog")).requireDialog().onBackPressed();
            opened(MiniDashboardActivity.class);

            backend.setAppUpdate(50, 1, "نسخه ۵۰@بهبود سرعت@-");
            SplashActivity splash = splash();
            prompt = prompt(splash);
            // The forced prompt hides the later button.
            assertEquals(View.GONE, prompt.findViewById(R.id.btn_later).getVisibility());
            // the forced prompt stays, even after back: no dashboard is started behind it
            DialogFragment forced = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("updateDialog");
            forced.requireDialog().onBackPressed();
            // Draining the looper gives any dashboard start time to be queued before the checks.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(forced.isAdded() && forced.requireDialog().isShowing());
            assertNull(shadowOf(app).peekNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            backend.setAppUpdate(49, 0, "");
        }
    }

    @Test
    public void theUpdatePromptKeepsItsTextAcrossARotationAndItsLaterButtonStillCloses() throws Exception {
        SignedInUser.signIn("09121230019", "Reza Karimi");
        try {
            backend.setAppUpdate(50, 0, "نسخه ۵۰@بهبود سرعت@-");
            // Screens.launch returns the controller, which recreate needs to rebuild the activity
            // as a rotation does.
            ActivityController<SplashActivity> splash = Screens.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
            prompt(splash.get());
            splash.recreate();

            // After recreation, the restored prompt is the first fragment in the new activity's
            // manager.
            Fragment restored = splash.get().getSupportFragmentManager().getFragments().get(0);
            assertTrue(texts(restored.requireView()).contains("نسخه ۵۰"));
            restored.requireView().findViewById(R.id.btn_later).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Later removes the restored instance, so the rebuilt dialog is still wired to its
            // button.
            assertFalse(restored.isAdded());
        } finally {
            backend.setAppUpdate(49, 0, "");
        }
    }

    @Test
    public void aValidMobileIsSentAndTheCodeScreenOpens() throws Exception {
        splash();
        LoginActivity login = opened(LoginActivity.class);
        View screen = login.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.edtPhoneNumber)).setText("0812345678");
        assertEquals("شماره موبایل صحیح نیست", ((TextView) screen.findViewById(R.id.tvPhoneNumberError)).getText().toString());
        // Submitting the bad number does not move on. The wait reopens the rules sheet on each
        // poll until its server text arrives.
        click(screen, R.id.btn_submit);
        until("the rules arrive", () -> rules(login).contains("قوانین استفاده از خدمات"));
        // Still on the mobile page after the bad submit.
        assertTrue(shown(login) instanceof EnterMobileFragment);

        enterMobile(login, "09121230003");
        assertEquals("09121230003", backend.lastRequest("auth/mobile/verify").get("mobile").getAsString());
        assertEquals("09121230003", Prefs.getMobileNumber());
    }

    @Test
    public void theCodeTheSmsBringsSignsInAndAWrongOneShowsTheServersMessage() throws Exception {
        // The token given to onNewToken is the one the code verification later sends as
        // firebase_token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-4");
        splash();
        LoginActivity login = opened(LoginActivity.class);
        enterMobile(login, "09121230004");
        View screen = login.getWindow().getDecorView();
        EditText code = screen.findViewById(R.id.otp_view);
        String sent = backend.lastActivationCode("09121230004");

        // Any code other than the one sent is wrong; if the sent code is 12345, the test uses
        // 54321.
        code.setText(sent.equals("12345") ? "54321" : "12345");
        // Setting the text alone submits the code; no button is tapped.
        until("the server's message", () -> texts(screen).contains("کد فعال سازی اشتباه است"));
        // After the wrong code, the field is emptied and no token is stored.
        assertEquals("", code.getText().toString());
        assertEquals("", Prefs.getAccessToken());

        code.setText(sent);
        until("client info opens", () -> shown(login) instanceof EnterClientInfoFragment);
        assertNotEquals("", Prefs.getAccessToken());
        // Once the code is verified, the temporary user ID becomes the user ID.
        assertEquals(Prefs.getTempUserId(), Prefs.getUserId());
        assertEquals("fcm-token-4", backend.lastRequest("auth/activation-code/verify").get("firebase_token").getAsString());
    }

    @Test
    public void clientInfoRegistersTheCarAndOpensTheDashboard() throws Exception {
        splash();
        opened(LoginActivity.class);
        // the mobile and the code are verified, then the app is closed before the client info
        SignedInUser.verify("09121230005");
        splash();
        LoginActivity login = opened(LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        // With the code already verified, the login screen opens on the client info page.
        Fragment info = shown(login);

        // A two-character name shows the minimum-length error at once.
        type(screen, R.id.edtName, "Al");
        assertEquals("نام حداقل 3 کاراکتر باید باشد", ((TextView) screen.findViewById(R.id.tvNameError)).getText().toString());
        type(screen, R.id.edtName, "Sara Ahmadi");
        // The pickers are filled in this order because the model list depends on the brand picked.
        pickFirst(info, screen, R.id.edtVehicleBrand);
        pickFirst(info, screen, R.id.edtVehicleModel);
        pickFirst(info, screen, R.id.edtCarYear);
        // The four plate parts are joined with '@' into vehicle_tag, as checked below.
        type(screen, R.id.edtVehicleTagP1, "12");
        type(screen, R.id.edtVehicleTagP2, "ب");
        type(screen, R.id.edtVehicleTagP3, "345");
        type(screen, R.id.edtVehicleTagP4, "67");
        ((EditText) screen.findViewById(R.id.otp_view)).setText("ALI1001");
        click(screen, R.id.btn_submit);

        opened(MiniDashboardActivity.class);
        JsonObject sent = backend.lastRequest("clients");
        assertEquals("Sara Ahmadi", sent.get("name").getAsString());
        assertEquals("12@ب@345@67", sent.get("vehicle_tag").getAsString());
        assertEquals("ALI1001", sent.get("viral_code").getAsString());
        assertEquals("Sara Ahmadi", Prefs.getUserName());
    }

    @Test
    public void aNameClearedAfterTheFormIsFilledIsNotSent() throws Exception {
        splash();
        opened(LoginActivity.class);
        SignedInUser.verify("09121230008");
        splash();
        LoginActivity login = opened(LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        Fragment info = shown(login);
        // The last clients request before this test acts; assertSame below proves that no new
        // request was sent.
        JsonObject before = backend.lastRequest("clients");

        type(screen, R.id.edtName, "Sara Ahmadi");
        pickFirst(info, screen, R.id.edtVehicleBrand);
        pickFirst(info, screen, R.id.edtVehicleModel);
        pickFirst(info, screen, R.id.edtCarYear);
        type(screen, R.id.edtVehicleTagP1, "12");
        type(screen, R.id.edtVehicleTagP2, "ب");
        type(screen, R.id.edtVehicleTagP3, "345");
        type(screen, R.id.edtVehicleTagP4, "67");
        // Clearing the name after every other field is filled must block the submit.
        type(screen, R.id.edtName, "");
        click(screen, R.id.btn_submit);
        // Drained so that any submit that would go out has run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertSame(before, backend.lastRequest("clients"));
        assertTrue(shown(login) instanceof EnterClientInfoFragment);
    }

    @Test
    public void theLoginScreenStopsListeningForTheSmsWhenItIsClosed() throws Exception {
        ActivityController<LoginActivity> login = Screens.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The SMS retriever receiver exists while the screen lives and is gone after destroy.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)));

        login.pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)));
    }

    @Test
    public void aSignedInUserStartsOnTheDashboardAndLogsOutAfterConfirming() throws Exception {
        SignedInUser.signIn("09121230006", "Leila Moradi");
        splash();
        MiniDashboardActivity dashboard = opened(MiniDashboardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.profile);
        until("the profile tab", () -> dashboard.findViewById(R.id.llExit) != null);
        dashboard.findViewById(R.id.llExit).performClick();
        // The exit question is a child dialog of ProfileFragment, so it is found in that
        // fragment's child manager.
        FragmentManager dialogs = ((ProfileFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.layoutFragment))
                .getChildFragmentManager();
        until("the exit question", () -> !dialogs.getFragments().isEmpty() && dialogs.getFragments().get(0).getView() != null);
        assertTrue(texts(dialogs.getFragments().get(0).requireView()).contains("آیا می خواهید از حساب کاربری خود خارج شوید؟"));
        dialogs.getFragments().get(0).requireView().findViewById(R.id.btnExit).performClick();

        until("Splash again", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The next activity is started with FLAG_ACTIVITY_CLEAR_TASK, which clears the dashboard
        // from the task.
        assertTrue((shadowOf(app).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", Prefs.getAccessToken());
        assertEquals(0, Prefs.getUserId());
        // Logging out leads to SplashActivity, which then opens login because the user is signed
        // out.
        opened(SplashActivity.class);
        opened(LoginActivity.class);
    }

    private SplashActivity splash() {
        return Screens.start(SplashActivity.class, new Intent(app, SplashActivity.class));
    }

    /**
     * Waits until the dialog tagged updateDialog exists and has its view, then returns that view.
     */
    private static View prompt(SplashActivity splash) throws InterruptedException {
        FragmentManager fm = splash.getSupportFragmentManager();
        until("the update prompt", () -> fm.findFragmentByTag("updateDialog") != null && fm.findFragmentByTag("updateDialog").getView() != null);
        return fm.findFragmentByTag("updateDialog").getView();
    }

    /**
     * The page LoginActivity shows in its fl container.
     */
    private static Fragment shown(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.fl);
    }

    /** Opens the rules sheet, reads it and closes it. */
    private static String rules(LoginActivity login) {
        click(login.getWindow().getDecorView(), R.id.tv_rules);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet is found by the tag it is shown with. Dismissing it lets the next poll open a
        // fresh one.
        BottomSheetSignupRules sheet = (BottomSheetSignupRules) login.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        String body = texts(sheet.requireView());
        sheet.dismiss();
        return body;
    }

    /**
     * Types the number, submits, and waits for the code page; callers then read what the backend
     * received.
     */
    private static void enterMobile(LoginActivity login, String mobile) throws InterruptedException {
        View screen = login.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.edtPhoneNumber)).setText(mobile);
        click(screen, R.id.btn_submit);
        until("the code screen", () -> shown(login) instanceof EnterActCodeFragment);
    }

    /**
     * Taps a picker field and picks the first item of its list, which comes from the server: the brand field again each
     * second until its list opens (a tap does nothing before the brands are in), the model field once the brand's models
     * are in, the year field once (a tap fetches the years and opens them).
     */
    private static void pickFirst(Fragment form, View screen, int field) throws InterruptedException {
        FragmentManager dialogs = form.getChildFragmentManager();
        if (field == R.id.edtVehicleModel) {
            // Waits until the model field holds text before tapping it.
            until("the brand's models", () -> !((CustomEditText) screen.findViewById(field)).getText().isEmpty());
        }
        // The time of the next allowed tap, held in an array so the polling lambda can update it.
        long[] nextTap = {0};
        until("the list of " + screen.getResources().getResourceEntryName(field), () -> {
            // A tap is made only while no list is open.
            if (dialogs.getFragments().isEmpty() && System.currentTimeMillis() > nextTap[0]) {
                screen.findViewById(field).findViewById(R.id.edt).performClick();
                // The brand field is tapped again every 1000 ms; the other fields get
                // Long.MAX_VALUE and are tapped once.
                nextTap[0] = field == R.id.edtVehicleBrand ? System.currentTimeMillis() + 1000 : Long.MAX_VALUE;
            }
            return !dialogs.getFragments().isEmpty() && dialogs.getFragments().get(0).getView() != null;
        });
        // Picks the first row of the open list's rcCars.
        Screens.click((RecyclerView) dialogs.getFragments().get(0).requireView().findViewById(R.id.rcCars), 0);
        // Waiting for the list to close keeps the next pickFirst from taking this list for its
        // own, since it taps only while no dialog fragment is present.
        until("the list closes", () -> dialogs.getFragments().isEmpty());
    }

    private static void type(View screen, int field, String text) {
        ((CustomEditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Custom buttons are clicked on their inner rlBtn when they have one; otherwise the view
     * itself is clicked.
     */
    private static void click(View screen, int id) {
        View view = screen.findViewById(id);
        View inner = view.findViewById(R.id.rlBtn);
        (inner != null ? inner : view).performClick();
    }
}
