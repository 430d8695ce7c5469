/*
 * Exercises the vehicle tab and the screens it leads to, against the stub backend: the vehicle
 * cards, listing and deleting vehicles from the profile tab, the add form with its plate and VIN
 * inputs, editing a vehicle's details, the periodic service log with its suggestions, and the
 * price estimate sheet. Some tests reset the backend and sign in the seeded user with two vehicles
 * through seeded. Others sign in a separate user per test without a reset, so rows are filtered by
 * user or vehicle id. Server effects are checked through the stub's recorded requests and table
 * rows, and screen effects by polling with until.
 */
package com.welbevia.client.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.ui.vehicle.VehicleScreens.click;
import static com.welbevia.client.testing.Screens.clickIn;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.ui.vehicle.VehicleScreens.need;
import static com.welbevia.client.ui.vehicle.VehicleScreens.shown;
import static com.welbevia.client.ui.vehicle.VehicleScreens.tap;
import static com.welbevia.client.ui.vehicle.VehicleScreens.type;
import static com.welbevia.client.ui.vehicle.VehicleScreens.vehicleTab;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCarsFragment;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.ui.vehicle.activities.VehiclePeriodicServiceActivity;
import com.welbevia.client.ui.vehicle.activities.VinRecognizerActivity;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertBodyDamagedItemsFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowEstimateCarPriceFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowEstimateCarPriceResultFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertShowPeriodicServiceDeleteFragment;
import com.welbevia.client.ui.vehicle.fragments.AlertVehicleDeleteFragment;
import com.welbevia.client.ui.vehicle.fragments.CarBodyDamageItemsFragment;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceItemsFragment;
import com.welbevia.client.ui.vehicle.fragments.VehicleDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.VinScanBottomSheet;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.stream.Collectors;

import stubs.backend.Backend;

/** The vehicle tab, my vehicles, add, view/edit and delete, periodic services, price estimate. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    /** The seeded user, who has two vehicles (ids 2001 and 2002). */
    private static final String SEEDED = "09121234567";

    /**
     * Resets through SignedInUser's backend and signs in the seeded user, then returns
     * Backend.start for the test to inspect.
     */
    private static Backend seeded() throws Exception {
        SignedInUser.backend().reset();
        SignedInUser.signIn(SEEDED, "علی رضایی");
        return Backend.start();
    }

    private static List<JsonObject> vehiclesOf(Backend backend, int userId) {
        // Keeps only the vehicles rows whose user_id matches; a user with no vehicles gets an
        // empty list.
        return backend.rows("vehicles").stream().filter(v -> v.get("user_id").getAsInt() == userId).collect(Collectors.toList());
    }

    private static RecyclerView cards(MiniDashboardActivity dashboard, int count) throws InterruptedException {
        // Polls until the card list holds exactly count items, then returns it, so callers never
        // read a list that is still loading.
        RecyclerView cards = dashboard.findViewById(R.id.rvVehicles);
        until(count + " vehicle cards", () -> items(cards) == count);
        return cards;
    }

    @After
    public void close() {
        VehicleScreens.closeAll();
    }

    @Test
    public void vehicleTabCardsTheUsersVehicles() throws Exception {
        seeded();
        MiniDashboardActivity dashboard = vehicleTab().get();

        RecyclerView cards = cards(dashboard, 2);
        // Laying the list out first lets findViewHolderForAdapterPosition find a holder for
        // position 0; before layout it can return null.
        Screens.layout(cards);
        String card = texts(cards.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(card, card.contains("345") && card.contains("ایران خودرو"));
    }

    @Test
    public void myVehiclesDeletesAVehicleAfterTheConfirmation() throws Exception {
        Backend backend = seeded();
        MiniDashboardActivity dashboard = vehicleTab().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.profile);
        // The profile tab's views exist only once its fragment is attached, so the test waits for
        // llVehiclesList.
        until("the profile tab", () -> dashboard.findViewById(R.id.llVehiclesList) != null);
        click(dashboard.findViewById(R.id.layoutFragment), R.id.llVehiclesList);
        VehicleActivity screen = next(VehicleActivity.class);
        RecyclerView list = screen.findViewById(R.id.rcVehicles);
        until("both vehicles are listed", () -> items(list) == 2);

        // Asks to delete the vehicle in row 1, the second of the two.
        clickIn(list, 1, R.id.btnDelete);
        AlertVehicleDeleteFragment confirm = need(screen.getSupportFragmentManager(), AlertVehicleDeleteFragment.class);
        // Nothing is deleted until btnOk in the confirmation sheet is clicked.
        click(confirm.getView(), R.id.btnOk);

        until("the list is fetched again with one vehicle", () -> items(list) == 1);
        // 1001 is the user id the seeded vehicles are filed under; one of the two vehicles is
        // left.
        assertEquals(1, vehiclesOf(backend, 1001).size());
    }

    private static long vehiclePosts(Backend backend) {
        // Counts POST requests to the vehicles path; the tests take it before and after a submit
        // to show whether anything was sent.
        return backend.requests().stream().filter(r -> r.get("method").getAsString().equals("POST") && r.get("path").getAsString().equals("vehicles")).count();
    }

    @Test
    public void addVehicleRefusesAnEmptyPlateThenAddsIt() throws Exception {
        // A user with one vehicle, so the vehicle added through the form becomes a second card.
        SignedInUser user = SignedInUser.signIn("09121230012", "راننده آزمون");
        Backend backend = Backend.start();
        ActivityController<MiniDashboardActivity> dashboard = vehicleTab();
        cards(dashboard.get(), 1);
        click(dashboard.get().findViewById(R.id.layoutFragment), R.id.llAddVehicle);
        VehicleActivity screen = next(VehicleActivity.class);
        FragmentManager fm = screen.getSupportFragmentManager();
        View form = need(fm, AddVehicleFragment.class).getView();

        // The brand picker is tapped only after the brands request has been made.
        until("the brands are loaded", () -> backend.lastRequest("cars/brands") != null);
        tap(form.findViewById(R.id.edtCarBrand));
        // Picks the first brand; the form fills in the first model by itself, which the next wait
        // checks.
        Screens.click(need(fm, AlertShowCarsFragment.class).getView().findViewById(R.id.rcCars), 0);
        until("the brand's first model is chosen", () -> !((CustomEditText) form.findViewById(R.id.edtCarModel)).getText().isEmpty());
        tap(form.findViewById(R.id.edtCarYear));
        // The year picker reuses AlertShowCarsFragment, so the test waits for it to be shown again
        // before clicking its first row.
        until("the year picker opens", () -> shown(fm, AlertShowCarsFragment.class) != null);
        Screens.click(need(fm, AlertShowCarsFragment.class).getView().findViewById(R.id.rcCars), 0);
        type(form.findViewById(R.id.edtVehicleTagP1), "34");
        type(form.findViewById(R.id.edtVehicleTagP2), "ج");
        type(form.findViewById(R.id.edtVehicleTagP3), "567");

        long posts = vehiclePosts(backend);
        click(form, R.id.btnAddVehicle);
        // Without the fourth plate part the click must send nothing; the sleep and the looper idle
        // give any send time to happen before the counts are compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing is sent without the plate's last part", posts, vehiclePosts(backend));

        // the VIN from the barcode scanner, then as read off the photo screen
        CustomEditText vin = form.findViewById(R.id.edtVin);
        click(vin, R.id.icon);
        click(need(fm, VinScanBottomSheet.class).getView(), R.id.btn_scan_barcode);
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        // Feeds the scan back as if the scanner had returned RESULT_OK with SCAN_RESULT.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "NAAC91CE0AF111111"));
        assertEquals("NAAC91CE0AF111111", vin.getText());
        click(vin, R.id.icon);
        click(need(fm, VinScanBottomSheet.class).getView(), R.id.btn_image_to_text);
        // The photo screen is built from the intent the sheet started, because Robolectric only
        // records started activities and does not launch them.
        ActivityController<VinRecognizerActivity> photo = Robolectric.buildActivity(VinRecognizerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((EditText) photo.get().findViewById(R.id.et_vin)).setText("naac91ce0af222222");
        click(photo.get().getWindow().getDecorView(), R.id.btn_submit);
        // Once the photo screen is closed, the VIN field holds its text in upper case, so
        // naac91ce0af222222 becomes NAAC91CE0AF222222.
        photo.pause().stop().destroy();
        assertEquals("NAAC91CE0AF222222", vin.getText());

        type(form.findViewById(R.id.edtVehicleTagP4), "88");
        click(form, R.id.btnAddVehicle);
        // With all four plate parts typed, the submit goes through and the form closes.
        until("the form closes once the vehicle is added", screen::isFinishing);
        // The plate is stored as its four parts joined with @: 34, ج, 567 and 88 give 34@ج@567@88.
        assertTrue(vehiclesOf(backend, user.userId).stream().anyMatch(v -> v.get("vehicle_tag").getAsString().equals("34@ج@567@88")
                && v.get("vin_number").getAsString().equals("NAAC91CE0AF222222")));
        // Pausing and resuming the dashboard makes it refetch, so the new vehicle shows as a
        // second card.
        dashboard.pause().resume();
        cards(dashboard.get(), 2);
    }

    @Test
    public void addVehicleSendsTheBrandAndTheModelPicked() throws Exception {
        SignedInUser.signIn("09121230016", "راننده آزمون");
        Backend backend = Backend.start();
        View form = addVehicleForm(backend);
        type(form.findViewById(R.id.edtVehicleTagP4), "88");
        long posts = vehiclePosts(backend);
        click(form, R.id.btnAddVehicle);

        // Polls for a new POST, then compares the sent manufacture and car_name with what the form
        // shows.
        until("the vehicle is sent", () -> vehiclePosts(backend) > posts);
        JsonObject sent = backend.lastRequest("vehicles");
        assertEquals(((CustomEditText) form.findViewById(R.id.edtCarBrand)).getText(), sent.get("manufacture").getAsString());
        assertEquals(((CustomEditText) form.findViewById(R.id.edtCarModel)).getText(), sent.get("car_name").getAsString());
    }

    @Test
    public void addVehicleSendsNothingOnceAPlatePartIsMadeWrong() throws Exception {
        SignedInUser.signIn("09121230017", "راننده آزمون");
        Backend backend = Backend.start();
        View form = addVehicleForm(backend);
        type(form.findViewById(R.id.edtVehicleTagP4), "88");
        // a typo in the first part, then the last part typed again
        type(form.findViewById(R.id.edtVehicleTagP1), "3");
        type(form.findViewById(R.id.edtVehicleTagP4), "89");

        long posts = vehiclePosts(backend);
        click(form, R.id.btnAddVehicle);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No POST is made, even though the last part was typed last.
        assertEquals(posts, vehiclePosts(backend));
    }

    /** The add form opened from the vehicle tab, with the first brand, its first model and year, and the plate's first three parts. */
    private static View addVehicleForm(Backend backend) throws Exception {
        // The same steps that open addVehicleRefusesAnEmptyPlateThenAddsIt, leaving the fourth
        // plate part to the caller.
        ActivityController<MiniDashboardActivity> dashboard = vehicleTab();
        cards(dashboard.get(), 1);
        click(dashboard.get().findViewById(R.id.layoutFragment), R.id.llAddVehicle);
        FragmentManager fm = next(VehicleActivity.class).getSupportFragmentManager();
        View form = need(fm, AddVehicleFragment.class).getView();
        until("the brands are loaded", () -> backend.lastRequest("cars/brands") != null);
        tap(form.findViewById(R.id.edtCarBrand));
        Screens.click(need(fm, AlertShowCarsFragment.class).getView().findViewById(R.id.rcCars), 0);
        until("the brand's first model is chosen", () -> !((CustomEditText) form.findViewById(R.id.edtCarModel)).getText().isEmpty());
        tap(form.findViewById(R.id.edtCarYear));
        until("the year picker opens", () -> shown(fm, AlertShowCarsFragment.class) != null);
        Screens.click(need(fm, AlertShowCarsFragment.class).getView().findViewById(R.id.rcCars), 0);
        type(form.findViewById(R.id.edtVehicleTagP1), "34");
        type(form.findViewById(R.id.edtVehicleTagP2), "ج");
        type(form.findViewById(R.id.edtVehicleTagP3), "567");
        return form;
    }

    @Test
    public void vehicleDetailsShowAndSaveAnEditedVin() throws Exception {
        Backend backend = seeded();
        MiniDashboardActivity dashboard = vehicleTab().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.profile);
        until("the profile tab", () -> dashboard.findViewById(R.id.llVehiclesList) != null);
        click(dashboard.findViewById(R.id.layoutFragment), R.id.llVehiclesList);
        VehicleActivity screen = next(VehicleActivity.class);
        RecyclerView list = screen.findViewById(R.id.rcVehicles);
        until("the vehicles are listed", () -> items(list) == 2);

        clickIn(list, 0, R.id.rl_vehicle_info);
        View details = need(screen.getSupportFragmentManager(), VehicleDetailsFragment.class).getView();
        CustomEditText vin = details.findViewById(R.id.edtVin);
        // Waits for the stored VIN to load, recognised by its NA prefix, before overwriting it.
        until("the vehicle's details are shown", () -> vin.getText().startsWith("NA"));
        type(vin, "NAAC91CE0AF654321");
        click(details, R.id.btnSubmit);

        until("the screen closes after the save", screen::isFinishing);
        JsonObject sent = backend.lastRequest("vehicles");
        assertEquals("NAAC91CE0AF654321", sent.get("vin_number").getAsString());
        // The save both sends the new VIN and updates the stored vehicle of user 1001.
        assertTrue(vehiclesOf(backend, 1001).stream().anyMatch(v -> v.get("vin_number").getAsString().equals("NAAC91CE0AF654321")));
    }

    @Test
    public void periodicServiceIsAddedEditedAndDeletedWithSuggestions() throws Exception {
        SignedInUser user = SignedInUser.signIn("09121230014", "راننده آزمون");
        Backend backend = Backend.start();
        MiniDashboardActivity dashboard = vehicleTab().get();
        // A user with one vehicle; the periodic service entry sits in row 0 of its card.
        clickIn(cards(dashboard, 1), 0, R.id.llPeriodicService);
        VehiclePeriodicServiceActivity screen = next(VehiclePeriodicServiceActivity.class);
        FragmentManager fm = screen.getSupportFragmentManager();
        // The fab shows once the empty log has been loaded from periodic-services.
        until("the empty log is loaded", () -> backend.lastRequest("periodic-services") != null
                && screen.findViewById(R.id.fab).getVisibility() == View.VISIBLE);

        // add: the items, then the form
        click(screen.findViewById(R.id.fl), R.id.fab);
        RecyclerView items = need(fm, PeriodicServiceItemsFragment.class).getView().findViewById(R.id.rv);
        // Only the first item is checked, so exactly one item flag should be set on the saved row.
        clickIn(items, 0, R.id.checkPeriodicService);
        click(need(fm, PeriodicServiceItemsFragment.class).getView(), R.id.btn_submit);
        View form = need(fm, PeriodicServiceDetailsFragment.class).getView();
        type(form.findViewById(R.id.cetCurrentServiceKm), "12000");
        type(form.findViewById(R.id.cetDate), "1403/5/10");
        type(form.findViewById(R.id.cetDesc), "سرویس اول");
        click(form, R.id.btnSubmit);
        until("the log lists the new service", () -> screen.findViewById(R.id.rvPeriodicServices) != null
                && ((RecyclerView) screen.findViewById(R.id.rvPeriodicServices)).getAdapter().getItemCount() == 1);
        JsonObject added = backend.rows("periodic_services").stream().filter(p -> p.get("vehicle_id").getAsInt() == user.vehicleId).findFirst().get();
        assertEquals(12000, added.get("current_kilometers").getAsInt());
        // The next kilometers are 5000 above the current ones: 12000 gives 17000.
        assertEquals(17000, added.get("next_kilometers").getAsInt());
        // The item flags add up to one, matching the single item checked.
        assertEquals(1, added.get("engine_oil").getAsInt() + added.get("oil_filter").getAsInt() + added.get("air_filter").getAsInt()
                + added.get("cabin_filter").getAsInt() + added.get("fuel_filter").getAsInt() + added.get("spark_plugs").getAsInt()
                + added.get("brake_pads").getAsInt() + added.get("coolant").getAsInt() + added.get("gearbox_oil").getAsInt()
                + added.get("timing_belt").getAsInt());

        // reopened, as from the card: the next one starts from suggestions for 5000 km on
        clickIn(cards(dashboard, 1), 0, R.id.llPeriodicService);
        VehiclePeriodicServiceActivity again = next(VehiclePeriodicServiceActivity.class);
        until("the log is loaded", () -> again.findViewById(R.id.fab) != null && again.findViewById(R.id.fab).isShown());
        click(again.findViewById(R.id.fl), R.id.fab);
        until("suggestions are asked for", () -> backend.lastRequest("periodic-services-suggest") != null);
        // Suggestions start from the previous service's next kilometers, 17000, not its current
        // 12000.
        assertEquals(17000, backend.lastRequest("periodic-services-suggest").get("current_kilometers").getAsInt());
        RecyclerView suggested = need(again.getSupportFragmentManager(), PeriodicServiceItemsFragment.class).getView().findViewById(R.id.rv);
        // Ten items, with different view types at positions 0 and 9, meaning the top items are
        // drawn as suggestions.
        until("the suggestions head the items", () -> items(suggested) == 10
                && suggested.getAdapter().getItemViewType(0) != suggested.getAdapter().getItemViewType(9));
        // Back leaves the items page and returns to the log.
        again.onBackPressed();

        // edit, then delete
        View details = openLoggedService(again);
        // Next kilometers changed from 17000 to 20000 and saved with btnEdit.
        type(details.findViewById(R.id.cetNextServiceKm), "20000");
        click(details, R.id.btnEdit);
        until("the edit is saved", () -> backend.rows("periodic_services").stream().anyMatch(p -> p.get("next_kilometers").getAsInt() == 20000));

        // openLoggedService is called again because the edit returned to the log.
        click(openLoggedService(again), R.id.btnDelete);
        // The delete is sent only after btnOk in the confirmation.
        click(need(again.getSupportFragmentManager(), AlertShowPeriodicServiceDeleteFragment.class).getView(), R.id.btnOk);
        until("the service is deleted", () -> backend.rows("periodic_services").stream().noneMatch(p -> p.get("vehicle_id").getAsInt() == user.vehicleId));
    }

    @Test
    public void periodicServicesAddedInARowContinueFromTheLatest() throws Exception {
        SignedInUser.signIn("09121230015", "راننده آزمون");
        Backend backend = Backend.start();
        clickIn(cards(vehicleTab().get(), 1), 0, R.id.llPeriodicService);
        VehiclePeriodicServiceActivity screen = next(VehiclePeriodicServiceActivity.class);
        // Two services, at 12000 and then 17000 km, which the log shows as counts 1 and 2.
        addPeriodicService(screen, 12000, 1);
        addPeriodicService(screen, 17000, 2);

        // the third starts from the latest, 17000 km: the suggestions it was logged with, not those for 12000 km again
        int latest = backend.rows("periodic_services").stream().filter(p -> p.get("current_kilometers").getAsInt() == 17000)
                .findFirst().get().get("ai_id").getAsInt();
        // Adding a third service asks for suggestions by the ai_id stored with the 17000 km
        // service.
        click(screen.findViewById(R.id.fl), R.id.fab);
        // The has check keeps an earlier suggest request without ai_id from throwing inside the
        // poll.
        until("the latest service's suggestions are asked for", () -> backend.lastRequest("periodic-services-suggest").has("ai_id")
                && backend.lastRequest("periodic-services-suggest").get("ai_id").getAsInt() == latest);
    }

    @Test
    public void periodicServiceItemsSurviveARotationWithASearchTyped() throws Exception {
        SignedInUser.signIn("09121230018", "راننده آزمون");
        Backend.start();
        clickIn(cards(vehicleTab().get(), 1), 0, R.id.llPeriodicService);
        // Screens.launch returns a controller, which the recreate below needs.
        ActivityController<VehiclePeriodicServiceActivity> controller = Screens.launch(VehiclePeriodicServiceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // after a first service, the items are offered with suggestions
        addPeriodicService(controller.get(), 12000, 1);
        click(controller.get().findViewById(R.id.fl), R.id.fab);
        View offered = need(controller.get().getSupportFragmentManager(), PeriodicServiceItemsFragment.class).getView();
        until("the items are offered", () -> items(offered.findViewById(R.id.rv)) >= 10);
        ((EditText) offered.findViewById(R.id.edtSearch)).setText("فیلتر");

        // as on a rotation
        VehiclePeriodicServiceActivity again = controller.recreate().get();
        // After the recreate, the items fragment is looked up in the new activity's manager and
        // has to show items again.
        RecyclerView list = need(again.getSupportFragmentManager(), PeriodicServiceItemsFragment.class).getView().findViewById(R.id.rv);
        until("the items are offered again", () -> items(list) > 0);
    }

    /** Adds a service at km from the log, with the items as offered and a description; waits until the log lists count. */
    private static void addPeriodicService(VehiclePeriodicServiceActivity screen, int km, int count) throws InterruptedException {
        FragmentManager fm = screen.getSupportFragmentManager();
        // Waits for the fab, since the log may still be coming back from another page.
        until("the log is shown", () -> screen.findViewById(R.id.fab) != null && screen.findViewById(R.id.fab).isShown());
        click(screen.findViewById(R.id.fl), R.id.fab);
        RecyclerView offered = need(fm, PeriodicServiceItemsFragment.class).getView().findViewById(R.id.rv);
        // At least ten items means the list is bound; the items are submitted exactly as offered.
        until("the items are offered", () -> items(offered) >= 10);
        click(need(fm, PeriodicServiceItemsFragment.class).getView(), R.id.btn_submit);
        View form = need(fm, PeriodicServiceDetailsFragment.class).getView();
        type(form.findViewById(R.id.cetCurrentServiceKm), String.valueOf(km));
        type(form.findViewById(R.id.cetDate), "1403/5/10");
        type(form.findViewById(R.id.cetDesc), "سرویس " + count);
        click(form, R.id.btnSubmit);
        // isShown also requires the log to be visible, so a log hidden under another page does not
        // count.
        until("the log lists " + count, () -> {
            RecyclerView log = screen.findViewById(R.id.rvPeriodicServices);
            return log != null && log.isShown() && items(log) == count;
        });
    }

    /** Opens the one service the log lists, once the log is shown; returns the details page. */
    private static View openLoggedService(VehiclePeriodicServiceActivity screen) throws InterruptedException {
        // Requires exactly one service in the log, since row 0 is opened below.
        until("the log lists the service", () -> {
            RecyclerView log = screen.findViewById(R.id.rvPeriodicServices);
            return log != null && log.isShown() && log.getAdapter().getItemCount() == 1;
        });
        clickIn(screen.findViewById(R.id.rvPeriodicServices), 0, R.id.llPeriodicService);
        // The details page replaces the log in the fl container.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl).getView();
    }

    @Test
    public void priceEstimateWithDamagedPartsShowsItsResult() throws Exception {
        Backend backend = seeded();
        MiniDashboardActivity dashboard = vehicleTab().get();
        // The estimate sheet opens in the dashboard's own fragment manager; no new activity is
        // started.
        clickIn(cards(dashboard, 2), 0, R.id.llEstimateCarPrice);
        FragmentManager fm = dashboard.getSupportFragmentManager();
        View sheet = need(fm, AlertShowEstimateCarPriceFragment.class).getView();
        type(sheet.findViewById(R.id.cetKm), "85000");
        click(sheet, R.id.tvDamaged);
        // Waits for both the damage fragment and its list adapter, so the row click below finds
        // the body parts bound.
        until("the first tab lists the body parts", () -> shown(fm, CarBodyDamageItemsFragment.class) != null
                && ((RecyclerView) need(fm, CarBodyDamageItemsFragment.class).getView().findViewById(R.id.rv)).getAdapter() != null);
        // the hood, replaced
        clickIn(need(fm, CarBodyDamageItemsFragment.class).getView().findViewById(R.id.rv), 8, R.id.checkDamageItem);
        // Confirming closes the damage picker and returns to the estimate sheet.
        click(need(fm, AlertBodyDamagedItemsFragment.class).getView(), R.id.btnConfirm);
        click(sheet, R.id.btnEstimate);

        until("the result is shown", () -> shown(fm, AlertShowEstimateCarPriceResultFragment.class) != null);
        JsonObject sent = backend.lastRequest("price-estimate");
        // The request carries mileage 85000, a Damaged body status, and a code per part: the hood
        // as damaged, and an unpicked part such as the roof as healthy.
        assertEquals(85000, sent.get("mileage").getAsInt());
        assertEquals("Damaged", sent.get("body_status").getAsString());
        assertEquals(Constants.damaged, sent.get("hood").getAsInt());
        assertEquals(Constants.healthy, sent.get("roof").getAsInt());
        TextView price = need(fm, AlertShowEstimateCarPriceResultFragment.class).getView().findViewById(R.id.tvPrice);
        // The price text needs three digits in a row, either Western or Persian, so whichever
        // digit set is shown passes.
        assertTrue(price.getText().toString(), price.getText().toString().matches(".*[0-9۰-۹]{3}.*"));
    }
}
