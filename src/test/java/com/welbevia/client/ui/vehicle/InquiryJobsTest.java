/*
 * Drives each document inquiry for the seeded user, going from the vehicle tab through an empty
 * history, a wallet payment and the opened result page; inquireAndOpen does the shared steps, and
 * each test asserts on its own page's text. The last test follows a payment that needs an identity
 * update first. There, the national code is checked before it is sent, the browser gateway opens
 * with the server's token, and the inquiry stays absent while the gateway leaves it unpaid. After
 * the stub marks it paid, a return link reopens the history with the result. Prefs holds the
 * national code and a pending transaction between these steps.
 */
package com.welbevia.client.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.ui.vehicle.VehicleScreens.click;
import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.ui.vehicle.VehicleScreens.need;
import static com.welbevia.client.ui.vehicle.VehicleScreens.type;
import static com.welbevia.client.ui.vehicle.VehicleScreens.vehicleTab;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.vehicle.activities.ghabzino.InquiryActivity;
import com.welbevia.client.ui.vehicle.fragments.AlertShowInquiryPayFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowUpdateIdentityFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.backend.Backend;

/**
 * The six document inquiries, each paid from the wallet from its history screen and opened; paying
 * through the gateway after an identity update, and the return link.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {

    /** The seeded user: national and licence codes on file, vehicles 2001 and 2002. */
    private static final String SEEDED = "09121234567";

    /** A date and time as the result pages show it, in the Persian calendar. */
    private static final String SHAMSI = "1[34]\\d\\d/\\d\\d/\\d\\d - \\d\\d:\\d\\d";

    /**
     * From the vehicle tab, opens the inquiry that the view entry starts (a tile, or a button of the first vehicle
     * card), pays a new one from the wallet and opens it; returns the detail page.
     */
    private static <T extends Fragment> T inquireAndOpen(int entry, boolean onCard, int row, Class<T> details) throws Exception {
        // The reset and sign-in happen on every call, so each test starts with no inquiries and
        // the single-row check below holds.
        Backend backend = SignedInUser.backend();
        backend.reset();
        SignedInUser.signIn(SEEDED, "علی رضایی");
        // Credits the wallet, so the wallet payment can succeed without a gateway.
        backend.creditWallet(SEEDED, 100000, "شارژ آزمون");
        MiniDashboardActivity dashboard = vehicleTab().get();
        RecyclerView cards = dashboard.findViewById(R.id.rvVehicles);
        // The seeded user has two vehicles, so two cards mean the list has been bound.
        until("the vehicles are carded", () -> items(cards) == 2);
        // Card entries are clicked inside row 0 of the card list; tile entries are looked up under
        // the dashboard's fragment container.
        if (onCard) {
            clickIn(cards, 0, entry);
        } else {
            click(dashboard.findViewById(R.id.layoutFragment), entry);
        }
        InquiryActivity screen = next(InquiryActivity.class);
        // The history is whichever fragment InquiryActivity placed in its fl container.
        Fragment history = screen.getSupportFragmentManager().findFragmentById(R.id.fl);
        until("the empty history offers an inquiry", () -> emptyHistory(history));

        click(history.getView(), R.id.btnInquiry);
        // The pay sheet is a child fragment of the history, hence the child manager; its switch is
        // turned on before paying, for the wallet payment this helper makes.
        View pay = need(history.getChildFragmentManager(), AlertShowInquiryPayFragment.class).getView();
        ((SwitchCompat) pay.findViewById(R.id.customThumbSmallSwitch)).setChecked(true);
        click(pay, R.id.btnPay);

        // Traffic fines, the only card entry used here, list into rvTrafficFines; the tile
        // inquiries list into rv.
        RecyclerView list = history.getView().findViewById(onCard ? R.id.rvTrafficFines : R.id.rv);
        // One paid inquiry makes two items, and the inquiry itself is at row 1, which is clicked
        // below.
        until("the paid inquiry is listed", () -> items(list) == 2);
        // Exactly one inquiries row; this relies on the reset at the start of this helper.
        assertEquals(1, backend.rows("inquiries").size());
        assertFalse("a history with results offers no first inquiry", history.getView().findViewById(R.id.btnInquiry).isShown());
        // The view to click inside row 1 differs between inquiries, hence the row parameter.
        clickIn(list, 1, row);
        // The detail page replaces the history in the same container; cast throws at once if
        // another page opened.
        T page = details.cast(screen.getSupportFragmentManager().findFragmentById(R.id.fl));
        // Runs pending main-looper work, so the page's views are bound before the caller reads
        // them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page;
    }

    /** The history is loaded (its progress gone) and empty. */
    private static boolean emptyHistory(Fragment history) {
        // Requiring the progress to be gone as well keeps an empty-state view that shows during
        // loading from counting as an empty history.
        return history.getView().findViewById(R.id.progressIndicator).getVisibility() == View.GONE
                && history.getView().findViewById(R.id.llNoInquiry).getVisibility() == View.VISIBLE;
    }

    @After
    public void close() {
        // Closes the screens through VehicleScreens after every test, whether it passed or failed.
        VehicleScreens.closeAll();
    }

    @Test
    public void trafficFines() throws Exception {
        TrafficFineDetailsFragment page = inquireAndOpen(R.id.llTrafficFine, true, R.id.llTrafficFine, TrafficFineDetailsFragment.class);
        assertTrue(texts(page.getView()).contains("345"));
        // The date is read from row 1 of the page's list and must follow SHAMSI.
        String date = ((TextView) Screens.row(page.getView().findViewById(R.id.rv), 1).findViewById(R.id.tvDate)).getText().toString();
        assertTrue(date, date.matches(SHAMSI));
    }

    @Test
    public void cardAndDocumentStatus() throws Exception {
        // Like the other tile inquiries, this one opens from the history row through
        // llInquiryHistory.
        CarDocumentsStatusFragment page = inquireAndOpen(R.id.rlCarCardDocument, false, R.id.llInquiryHistory, CarDocumentsStatusFragment.class);
        assertTrue(texts(page.getView()).contains("کارت خودرو تحویل پست شد"));
        String date = ((TextView) page.getView().findViewById(R.id.tvCarCardIssueDate)).getText().toString();
        assertTrue(date, date.matches(SHAMSI));
    }

    @Test
    public void plateNumberHistory() throws Exception {
        PlateNumberHistoryInquiryFragment page = inquireAndOpen(R.id.rlPlateNumberHistoryInquiry, false, R.id.llInquiryHistory,
                PlateNumberHistoryInquiryFragment.class);
        assertTrue(texts(page.getView()).contains("فعال"));
    }

    @Test
    public void userPlates() throws Exception {
        UserPlatesInquiryFragment page = inquireAndOpen(R.id.rlPlateInquiry, false, R.id.llInquiryHistory, UserPlatesInquiryFragment.class);
        RecyclerView plates = page.getView().findViewById(R.id.rv);
        // the date header and the user's two plates
        assertEquals(3, plates.getAdapter().getItemCount());
    }

    @Test
    public void drivingLicenceStatus() throws Exception {
        DriverLicenseStatusFragment page = inquireAndOpen(R.id.rlDriverLicenseStatus, false, R.id.llInquiryHistory, DriverLicenseStatusFragment.class);
        assertTrue(texts(page.getView()).contains("9512345678"));
        // the seeded licence was issued on 1398/05/10
        assertEquals("1398/05/10 - 10:00", ((TextView) page.getView().findViewById(R.id.tvPrintLicenseDate)).getText().toString());
    }

    @Test
    public void licenceNegativePoints() throws Exception {
        DriverLicenseNegativePointFragment page = inquireAndOpen(R.id.rlDriverLicenseNegativePoint, false, R.id.llInquiryHistory,
                DriverLicenseNegativePointFragment.class);
        assertTrue(texts(page.getView()).contains("9512345678"));
    }

    @Test
    public void payingAfterAnIdentityUpdateLeavesItUnpaidUntilTheGatewayConfirms() throws Exception {
        SignedInUser user = SignedInUser.signIn("09121230022", "راننده آزمون");
        // Backend.start is used here rather than a reset, so other users' rows can remain; the
        // final inquiry count therefore filters by this user's id.
        Backend backend = Backend.start();
        MiniDashboardActivity dashboard = vehicleTab().get();
        RecyclerView cards = dashboard.findViewById(R.id.rvVehicles);
        until("the vehicle is carded", () -> items(cards) == 1);
        clickIn(cards, 0, R.id.llTrafficFine);
        // The card click only records the intent; building the activity from it through a
        // controller lets the test drive the screen's lifecycle later.
        ActivityController<InquiryActivity> screen = Robolectric.buildActivity(InquiryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TrafficFineHistoryFragment history = (TrafficFineHistoryFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fl);
        until("the empty history", () -> emptyHistory(history));

        // no national code on file: the token is refused with -4 and the identity sheet asks for it
        click(history.getView(), R.id.btnInquiry);
        // Pays without touching the pay sheet's switch, unlike inquireAndOpen.
        click(need(history.getChildFragmentManager(), AlertShowInquiryPayFragment.class).getView(), R.id.btnPay);
        // Polls until shown finds the sheet; need then fetches it for its view.
        until("the identity sheet opens", () -> VehicleScreens.shown(history.getChildFragmentManager(), AlertShowUpdateIdentityFragment.class) != null);
        View identity = need(history.getChildFragmentManager(), AlertShowUpdateIdentityFragment.class).getView();
        // Only the national code is asked for; the licence field stays hidden.
        assertEquals(View.GONE, identity.findViewById(R.id.cetLicenceCode).getVisibility());
        // The two codes typed here differ only in their last digit, 0 and then 9; only the one
        // ending in 9 is sent.
        type(identity.findViewById(R.id.cetNationalCode), "0012345670");
        click(identity, R.id.btnSubmit);
        // A null lastRequest means the refused code never reached the update-identity endpoint.
        assertTrue("a wrong check digit is not sent", backend.lastRequest("ghabzino/update-identity") == null);
        type(identity.findViewById(R.id.cetNationalCode), "0012345679");
        click(identity, R.id.btnSubmit);

        // resubmitted: the gateway opens in the browser with the token
        until("the gateway is opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Takes the intent whose arrival the peek above waited for.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The gateway URL carries, in its contain_token parameter, the same token the stub last
        // issued for this mobile.
        assertEquals(backend.lastPayToken(user.mobile), browser.getData().getQueryParameter("contain_token"));
        // The accepted code is also kept locally in Prefs.
        assertEquals("0012345679", Prefs.getNationalCode());
        // The pending transaction key begins with TRAFFIC_FINE, the vehicle id and a dash; the
        // rest of it is not checked.
        assertTrue(Prefs.getGhabzinoTransaction().startsWith("TRAFFIC_FINE-" + user.vehicleId + "-"));

        // the gateway's page leaves it unpaid; back from it, nothing new
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            // The gateway URL is fetched directly, and its page must report the payment as unpaid.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("پرداخت نشده"));
        }
        // The request count before returning, so a refetch shows up as growth.
        int loads = backend.requests().size();
        // Stands for leaving to the browser and coming back; the history has to fetch again when
        // the screen resumes.
        screen.pause().stop().restart().start().resume();
        until("the history is fetched again", () -> backend.requests().size() > loads);
        until("and stays empty", () -> history.getView().findViewById(R.id.llNoInquiry).getVisibility() == View.VISIBLE);
        // No inquiry row exists for this user while the payment is unpaid.
        assertEquals(0, backend.rows("inquiries").stream().filter(q -> q.get("user_id").getAsInt() == user.userId).count());

        // the gateway confirms; its return link reopens the inquiry, which shows the result
        backend.markPaid(backend.lastPayToken(user.mobile));
        // The return link reaches the dashboard as a VIEW intent; handling it starts
        // InquiryActivity, which next picks up.
        Screens.start(MiniDashboardActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("welbevia://payment?transaction_type=9")));
        InquiryActivity reopened = next(InquiryActivity.class);
        TrafficFineHistoryFragment result = (TrafficFineHistoryFragment) reopened.getSupportFragmentManager().findFragmentById(R.id.fl);
        RecyclerView fines = result.getView().findViewById(R.id.rvTrafficFines);
        // The two items again, now with the paid inquiry listed.
        until("the paid inquiry is listed", () -> items(fines) == 2);
        // Once the return link is handled, the pending transaction in Prefs is empty.
        assertEquals("", Prefs.getGhabzinoTransaction());
    }
}
