/*
 * Drives the mechanic screens under Robolectric against a backend stub started in each test, then
 * checks the rows that stub holds as well as what the screens show. Each test signs in its own
 * user, so turnOf can pick that user's turn out of the shared turns table by user id. Screens load
 * data asynchronously, so every check that depends on them waits through until on a condition. The
 * default time zone is pinned to Tehran around every test so the calendar, the shop hours and the
 * stored timestamps are all read in one zone.
 */
package com.welbevia.client.ui.mechanic;

import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.ui.mechanic.MechanicScreens.api;
import static com.welbevia.client.ui.mechanic.MechanicScreens.calendar;
import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.ui.mechanic.MechanicScreens.dialog;
import static com.welbevia.client.ui.mechanic.MechanicScreens.home;
import static com.welbevia.client.ui.mechanic.MechanicScreens.openDays;
import static com.welbevia.client.ui.mechanic.MechanicScreens.page;
import static com.welbevia.client.ui.mechanic.MechanicScreens.pickDay;
import static com.welbevia.client.ui.mechanic.MechanicScreens.pickFirstTime;
import static com.welbevia.client.ui.mechanic.MechanicScreens.press;
import static com.welbevia.client.ui.mechanic.MechanicScreens.problemForm;
import static com.welbevia.client.ui.mechanic.MechanicScreens.rowWith;
import static com.welbevia.client.ui.mechanic.MechanicScreens.type;
import static com.welbevia.client.ui.mechanic.MechanicScreens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.mechanic.activities.FavoriteRepairShopsActivity;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import saman.zamani.persiandate.PersianDate;
import stubs.backend.Backend;

/** Repair shops are found and a turn booked; my turns are moved and cancelled; favourite shops and a new turn from one. */
@RunWith(RobolectricTestRunner.class)
public class RepairShopJobsTest {

    /**
     * assertTurnAt turns the stored epoch seconds back into an hour in this zone, and the direct
     * turn in the second test is built in it.
     */
    private static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    /**
     * The default zone found before the test, put back in restoreZone so later tests in the same
     * JVM do not run in Tehran.
     */
    private TimeZone zone;

    /** The phone is in Tehran, where the shops' hours are. */
    @Before
    public void inTehran() {
        // Saved before it is overwritten, because setting first would lose the zone to restore.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(TEHRAN));
    }

    /**
     * Runs even when a test fails, so the zone change never carries over into other tests.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Goes from the map cards to the list, the shop page, calendar and time, then the problem
     * form, and finally checks the booked row in the backend.
     */
    @Test
    public void aShopIsFoundItsFreeDaysAndTimesShownAndATurnBooked() throws Exception {
        SignedInUser user = user("09121110261");
        Backend backend = Backend.start();
        RepairServiceActivity screen = home(Constants.REPAIR_STORE_SERVICE_TYPE);
        RecyclerView cards = screen.findViewById(R.id.rvRepairShops);
        until("the three shops around are on the map", () -> items(cards) == 3);
        // The list is the current page fragment of the same activity, found again through page.
        screen.findViewById(R.id.llShowRepairShopsList).performClick();
        RecyclerView list = page(screen).requireView().findViewById(R.id.rvRepairShops);
        // The row is found by the shop's name rather than by position, so the order of the list
        // does not matter.
        clickIn(list, rowWith(list, "برق خودرو رحیمی"), R.id.btnTakeTurn);

        Fragment details = page(screen);
        until("the shop's details are shown", () -> "برق خودرو رحیمی".contentEquals(((TextView) details.requireView().findViewById(R.id.tvName)).getText()));
        Fragment calendar = calendar(details);
        // the shop is closed on Tuesdays and Fridays
        assertTrue(openDays(calendar).keySet().stream().noneMatch(d -> d.dayOfWeek() == Calendar.TUESDAY || d.dayOfWeek() == Calendar.FRIDAY));
        // The returned PersianDate is used both for the last-slot check and for the date the
        // backend must store.
        PersianDate day = pickDay(calendar, 1);
        // The offered times come back in order and the first one is picked, which is why the
        // booked hour below is 9.
        List<String> times = pickFirstTime(details);
        assertEquals("09:00", times.get(0));
        // The last slot depends on the weekday of the picked day: 13:00 on a Thursday, 17:00 on
        // any other open day.
        assertEquals(day.dayOfWeek() == Calendar.THURSDAY ? "13:00" : "17:00", times.get(times.size() - 1));
        details.requireView().findViewById(R.id.btnConfirm).performClick();
        Fragment form = problemForm(screen);
        type(form.requireView(), R.id.edtCarDefects, "باتری شارژ نمی شود");
        press(form.requireView().findViewById(R.id.btnRequest));

        // The activity finishing is the signal that the request went through, so the backend row
        // is read only after it.
        until("the turn is booked and the screen closes", screen::isFinishing);
        JsonObject turn = turnOf(backend, user);
        assertEquals(62, turn.get("shop_id").getAsInt());
        // The first slot, 09:00, is the one booked.
        assertTurnAt(turn, day, 9);
    }

    @Test
    public void myTurnIsListedMovedAndCancelled() throws Exception {
        SignedInUser user = user("09121110271");
        Backend backend = Backend.start();
        // Two days ahead at 11:00 Tehran time, with minutes and seconds cut by truncatedTo, so the
        // turn is in the future whatever time the test runs; sent as epoch seconds.
        long at = ZonedDateTime.now(TEHRAN).plusDays(2).withHour(11).truncatedTo(ChronoUnit.HOURS).toEpochSecond();
        // The turn is made through the API for shop 603, whose name is then looked for in the
        // list; every field goes as a text/plain part.
        api().submitDirectTurn(text("603"), text("تعویض روغن"), text(String.valueOf(at)), text(String.valueOf(user.vehicleId)),
                new ArrayList<>()).execute();
        ActivityController<RepairShopTurnsActivity> turns = Robolectric.buildActivity(RepairShopTurnsActivity.class).setup();
        RecyclerView list = turns.get().findViewById(R.id.rv);
        until("the turn is listed", () -> items(list) == 2);
        assertTrue(texts(list).contains("سرویس سریع قاسمی"));
        assertTrue(texts(list).contains("در انتظار تایید"));

        // Row 0 is the user's turn, and its edit button opens a RepairServiceActivity on that
        // shop.
        clickIn(list, 0, R.id.btnEditTurn);
        RepairServiceActivity edit = next(RepairServiceActivity.class);
        Fragment details = page(edit);
        until("the shop's details are shown", () -> "سرویس سریع قاسمی".contentEquals(((TextView) details.requireView().findViewById(R.id.tvName)).getText()));
        PersianDate day = pickDay(calendar(details), 3);
        // The hour comes from the first two characters of the HH:mm text, so "10:00" gives 10.
        int hour = Integer.parseInt(pickFirstTime(details).get(0).substring(0, 2));
        press(details.requireView().findViewById(R.id.btnEdit));
        until("the turn is moved and the screen closes", edit::isFinishing);
        assertTurnAt(turnOf(backend, user), day, hour);

        // The list is brought back to the front before row 0 is tapped again after the edit screen
        // closed.
        turns.pause().resume();
        clickIn(list, 0, R.id.btnEditTurn);
        RepairServiceActivity cancel = next(RepairServiceActivity.class);
        Fragment turnPage = page(cancel);
        press(turnPage.requireView().findViewById(R.id.btnCancelTurn));
        // The cancel asks for confirmation in a dialog fragment, and its yes button completes it.
        dialog(turnPage).requireView().findViewById(R.id.btnYes).performClick();
        until("the turn is cancelled and the screen closes", cancel::isFinishing);
        // After the cancel the row stays in the table with status 3, so turnOf still finds it.
        assertEquals(3, turnOf(backend, user).get("status").getAsInt());
        turns.pause().resume();
        until("my turns are empty", () -> items(list) == 0);
    }

    @Test
    public void aShopMadeFavouriteOnItsPageIsListedInFavourites() throws Exception {
        SignedInUser user = user("09121110281");
        Backend backend = Backend.start();
        RepairServiceActivity screen = home(Constants.REPAIR_STORE_SERVICE_TYPE);
        RecyclerView cards = screen.findViewById(R.id.rvRepairShops);
        until("the three shops around are on the map", () -> items(cards) == 3);
        // Card 0 is expected to be the nearest shop, the one later matched as mechanic 603.
        clickIn(cards, 0, R.id.llRepairShop);
        Fragment details = page(screen);
        until("the nearest shop's details are shown", () -> "سرویس سریع قاسمی".contentEquals(((TextView) details.requireView().findViewById(R.id.tvName)).getText()));
        details.requireView().findViewById(R.id.imgFavoriteState).performClick();
        // The favourite is confirmed in the backend by user id and mechanic id 603 before the
        // favourites screen is opened.
        until("the shop is a favourite", () -> backend.rows("favorites").stream().anyMatch(f -> f.get("user_id").getAsInt() == user.userId
                && f.get("mechanic_id").getAsInt() == 603));

        // Built fresh after the favourite is saved, so exactly one row is expected.
        FavoriteRepairShopsActivity favourites = Robolectric.buildActivity(FavoriteRepairShopsActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.rvRepairShops);
        until("the favourite is listed", () -> items(list) == 1);
        assertTrue(texts(list).contains("سرویس سریع قاسمی"));
        clickIn(list, 0, R.id.btnTakeTurn);
        // The turn button on a favourite opens a new RepairServiceActivity straight on that shop's
        // page.
        Fragment booking = page(next(RepairServiceActivity.class));
        until("the shop's booking page is shown", () -> "سرویس سریع قاسمی".contentEquals(((TextView) booking.requireView().findViewById(R.id.tvName)).getText()));
    }

    private static JsonObject turnOf(Backend backend, SignedInUser user) {
        // The first turns row for this user; get() throws when the user has none, which fails the
        // test.
        return backend.rows("turns").stream().filter(t -> t.get("user_id").getAsInt() == user.userId).findFirst().get();
    }

    /** The turn is on the picked Persian day at the hour, Tehran time. */
    private static void assertTurnAt(JsonObject turn, PersianDate day, int hour) {
        // The date is compared as Persian year, month and day joined by @, with no padding since
        // the parts are ints.
        assertEquals(day.getShYear() + "@" + day.getShMonth() + "@" + day.getShDay(), turn.get("reserve_date").getAsString());
        // The hour is read in Tehran, independent of the JVM default zone.
        assertEquals(hour, Instant.ofEpochSecond(turn.get("reserve_time_stmp").getAsLong()).atZone(TEHRAN).getHour());
    }

    /**
     * Wraps a value as a text/plain part, the form in which submitDirectTurn takes its fields.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
