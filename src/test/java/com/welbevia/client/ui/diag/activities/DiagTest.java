/*
 * Drives the online diagnosis screens under Robolectric against a Backend and an RdipPeripheral
 * that setUp rebuilds and seeds before every test. The helpers build on each other: connectScreen
 * scans and taps the device, vehicleList waits for the activity that follows, ecusOf expands a
 * vehicle row, and engineMenu opens an ECU's main menu. Each helper polls with until for work that
 * finishes later, and next takes the activity that was just started. Tests check the screens'
 * text, the backend's rows, and the frames and tables the device kept. laidOut and tap force a
 * layout first, because a RecyclerView binds no rows until it is laid out.
 */
package com.welbevia.client.ui.diag.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.sheets;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.diag.dialogs.AIGuideView;
import com.welbevia.client.ui.diag.dialogs.FaultView;
import com.welbevia.client.ui.diag.dialogs.ParameterView;
import com.welbevia.client.ui.diag.fragments.AlertGeneralSupportFragment;
import com.welbevia.client.ui.diag.fragments.AlertShowSubCommandsFragment;
import com.welbevia.client.ui.support.activities.FaqsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import stubs.backend.Backend;
import stubs.rdip.RdipPeripheral;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Online diagnosis from the Home tile's connect screen, with the seeded user (a Samand with ECUs
 * 1201 and 1202, a Pride without ECUs), the FTP and backend stand-ins and an activated RDIP that reaches both ECUs.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagTest {
    /**
     * The Bluetooth address RdipPeripheral.start advertises under; only the device started with it
     * is found by the scan.
     */
    private static final String ADDRESS = "00:11:22:33:44:20";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reset in every setUp, so rows written by one test never reach the next.
     */
    private Backend backend;
    /**
     * Shared by setUp, the helpers and the tests; later tests change its answers flag, its ecus
     * and its tables, and read its received frames.
     */
    private RdipPeripheral device;

    /**
     * Runs before each test and builds everything from scratch, since Robolectric gives every test
     * a fresh application.
     */
    @Before
    public void setUp() throws Exception {
        // A new app process: the menu database's singleton still points at the last test's files.
        Field menuDb = DatabaseAccess.class.getDeclaredField("instance");
        // The field is private and static, so it is opened by reflection and set with a null
        // receiver.
        menuDb.setAccessible(true);
        menuDb.set(null, null);
        backend = SignedInUser.backend();
        // Reset before signIn, so the signed-in user is written into a clean backend.
        backend.reset();
        SignedInUser.signIn("09121234567", "");
        // The permissions, the Bluetooth feature and an enabled GPS provider are set up front, so
        // the connect screen can start its LE scan without a prompt the test would have to answer.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Started before serveAndroidService, so the service registered next can see this device.
        device = RdipPeripheral.start("RDIP-0020", ADDRESS);
        device.clientData = "RT00012345";
        // Two faults under key 102 give the fault count of 2 checked later; code 103 is put in the
        // erase set, and the erase test later waits for key 102 to be empty.
        device.ecu(1201).fault(102, 1, 2001, "P0301").fault(102, 2, 2002, "P0117").erase.add(103);
        device.ecu(1201).value(101, 0, "036906034").value(101, 1, "1.4").value(104, 0, "850").value(104, 1, 90).value(104, 2, "13.8");
        device.ecu(1202).type = 6;
        // This offline entry is the only place 1202 appears, and the first test expects exactly
        // [1202] in the vehicle list's ecuids extra.
        device.offlineEcus.add(new Object[]{1202, "Samand", "1.0.0"});
        RdipPeripheral.serveAndroidService(app);
    }

    /** The Home tile's connect screen: files, scan, a tap on the RDIP. */
    private DiagBluetoothActivity connectScreen() throws InterruptedException {
        // Passes forOperation as 1, the value this connect screen is opened with for the Home
        // tile.
        Intent tile = new Intent(app, DiagBluetoothActivity.class).putExtra("forOperation", 1);
        DiagBluetoothActivity screen = Robolectric.buildActivity(DiagBluetoothActivity.class, tile).setup().get();
        // The advertisement must not be sent before an LE scan callback is registered, or nothing
        // would receive it; this wait also covers the RDIP file preparation that comes before the
        // scan.
        until("the RDIP files are ready and the scan runs", () -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        device.advertise();
        // Taps row 0, which is the only device advertised.
        click(screen.findViewById(R.id.rcDevices), 0);
        return screen;
    }

    /** Up to the vehicle list it opens, with the user's vehicles shown. */
    private DiagEcuVehicleListActivity vehicleList() throws InterruptedException {
        connectScreen();
        // The next activity is started asynchronously once the device answers, so the helper polls
        // until it shows up.
        until("the vehicle list opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        DiagEcuVehicleListActivity list = next(DiagEcuVehicleListActivity.class);
        // Lays the list out on each poll, because its rows exist only after layout; the loop ends
        // once their text contains "12".
        until("the vehicles are listed", () -> laidOut(list.findViewById(R.id.rcEcuVehicles)).contains("12"));
        return list;
    }

    /** The vehicle row's ECU list, opened by a tap on the vehicle. */
    private static RecyclerView ecusOf(DiagEcuVehicleListActivity list, int vehicle) {
        RecyclerView vehicles = list.findViewById(R.id.rcEcuVehicles);
        // A ViewHolder exists only after layout, and without this findViewHolderForAdapterPosition
        // returns null and the next line throws.
        laidOut(vehicles);
        vehicles.findViewHolderForAdapterPosition(vehicle).itemView.findViewById(R.id.layoutVehicle).performClick();
        // A second layout binds the nested ECU list that the tap on layoutVehicle just expanded.
        laidOut(vehicles);
        return vehicles.findViewHolderForAdapterPosition(vehicle).itemView.findViewById(R.id.rcEcus);
    }

    /** Taps the view of the row at position, as on a screen. */
    private static void tap(RecyclerView rows, int position, int viewId) {
        laidOut(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        // Runs the work the click posted to the main looper, so callers see its effects without
        // polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the Samand's ECU list up to the main menu of ECU 1201 with its fault count read. */
    private DiagMainMenuActivity engineMenu(RecyclerView samandEcus) throws InterruptedException {
        // Position 1 of the first vehicle's list is the ECU 1201 row this helper expects to open.
        tap(samandEcus, 1, R.id.layoutEcu);
        until("the ECU connects", () -> shadowOf(app).peekNextStartedActivity() != null);
        DiagMainMenuActivity menu = next(DiagMainMenuActivity.class);
        // tvFaultCounts stays hidden until the count has been read from the device, so its
        // becoming visible marks the end of that read.
        until("the fault count is read", () -> menu.findViewById(R.id.tvFaultCounts).getVisibility() == View.VISIBLE);
        return menu;
    }

    /**
     * Checks the whole connect flow: the started vehicle list, the serial saved from clientData,
     * and the files unpacked under rayanTemp.
     */
    @Test
    public void homeTileConnectsTheRdipWithItsFilesAndOpensTheVehicleList() throws Exception {
        connectScreen();
        until("the vehicle list opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).peekNextStartedActivity();
        assertEquals(DiagEcuVehicleListActivity.class.getName(), list.getComponent().getClassName());
        // getIntegerArrayListExtra gives a List, and a List equals singletonList(1202) when it
        // holds just that one element.
        assertEquals(Collections.singletonList(1202), list.getIntegerArrayListExtra("ecuids"));
        assertEquals("RT00012345", Prefs.getDeviceSerial());
        // The files are looked for under the app's external files directory and are not read, only
        // checked to exist.
        String temp = app.getExternalFilesDir(null) + "/rayanTemp/";
        for (String file : new String[]{"RDIP/Version.txt", "RDIP/RDIP.bin", "sys/RayanMenuDB.db", "sys/RDM/56/ECU.db"}) {
            assertTrue(file, new File(temp + file).exists());
        }
    }

    @Test
    public void theVehicleListShowsEachVehiclesEcusAndAnEcuConnectsToItsMenuWithTheFaultCount() throws Exception {
        DiagEcuVehicleListActivity list = vehicleList();
        RecyclerView samand = ecusOf(list, 0);
        // Both ECU names must appear in the first vehicle's expanded list; the laid-out text is
        // passed as the failure message.
        assertTrue(laidOut(samand), laidOut(samand).contains("ای سی یو موتور") && laidOut(samand).contains("ای سی یو ترمز ABS"));
        DiagMainMenuActivity menu = engineMenu(samand);
        // "2" is the number of faults seeded under key 102 in setUp.
        assertEquals("2", ((TextView) menu.findViewById(R.id.tvFaultCounts)).getText().toString());
        assertTrue(texts(menu.findViewById(R.id.tvEcuName)).contains("ای سی یو موتور"));
    }

    /**
     * Registers the general OBD entry on the device first, so the second vehicle's row 0 offers
     * llGeneralObd.
     */
    @Test
    public void generalObdAsksWhetherItWorksForTheModelAndOpensItsMenu() throws Exception {
        device.ecu(RdipPeripheral.GENERAL_OBD);
        DiagEcuVehicleListActivity list = vehicleList();
        tap(ecusOf(list, 1), 0, R.id.llGeneralObd);
        until("the support question is asked", () -> sheet(list, AlertGeneralSupportFragment.class) != null);
        sheet(list, AlertGeneralSupportFragment.class).getView().findViewById(R.id.btnConfirm).performClick();
        until("the general OBD menu opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        DiagMainMenuActivity menu = next(DiagMainMenuActivity.class);
        assertEquals("عیب یابی عمومی", ((TextView) menu.findViewById(R.id.tvEcuName)).getText().toString());
        // Reads the first vote the backend stored once the support question was confirmed;
        // car_model "21" and status 1 are what the confirm button is expected to send.
        JsonObject vote = backend.rows("general_support_votes").get(0);
        assertEquals("21", vote.get("car_model").getAsString());
        assertEquals(1, vote.get("status").getAsInt());
    }

    /**
     * Leaves the install guide flag unset, so the first-run prompts appear; the other install
     * tests set it to true to skip them.
     */
    @Test
    public void aFirstTimeUserIsGuidedThenAutoDetectFindsTheCarsEcusAndInstallsThemOnTheVehicle() throws Exception {
        DiagEcuVehicleListActivity list = vehicleList();
        tap(ecusOf(list, 1), 1, R.id.llAddEcu);
        DiagInstallEcusActivity install = next(DiagInstallEcusActivity.class);
        // The install screen draws its own header, so getSupportActionBar must return null.
        assertEquals("the screen's own header only", null, install.getSupportActionBar());
        until("the guide points at auto-detect", () -> "شناسایی اتوماتیک".equals(guideText(install)));
        // Uses touch and not performClick, because the prompt covering the window has to receive
        // the tap; the prompt then moves on to its next target, which the following assertEquals
        // reads.
        touch(install.findViewById(R.id.layoutManualAutoDetect));
        assertEquals("تنظیمات پیشرفته", guideText(install));
        until("the ECUs are detected", () -> laidOut(install.findViewById(R.id.rcEcus)).contains("ای سی یو ترمز ABS"));
        install.findViewById(R.id.btnConfirm).findViewById(R.id.rlBtn).performClick();
        // Waits until vehicle 2002 lists both detected ECUs, joined with an at sign as
        // "1201@1202".
        until("the ECUs are installed", () -> backend.rows("vehicles").stream().anyMatch(v -> v.get("id").getAsInt() == 2002
                && "1201@1202".equals(v.get("ecu_ids").getAsString())));
        // The stored device_serial is the clientData set in setUp in lower case: "RT00012345"
        // becomes "rt00012345".
        assertEquals("rt00012345", backend.rows("vehicles").stream().filter(v -> v.get("id").getAsInt() == 2002).findFirst().get().get("device_serial").getAsString());
    }

    @Test
    public void anAutoDetectThatFindsNoEcuSaysSo() throws Exception {
        Prefs.setDiagInstallGuide(true);
        DiagEcuVehicleListActivity list = vehicleList();
        // Cleared only after the vehicle list is open, so the connect steps still work with the
        // seeded ECUs and only the auto-detect that follows finds none.
        device.ecus.clear();
        tap(ecusOf(list, 1), 1, R.id.llAddEcu);
        DiagInstallEcusActivity install = next(DiagInstallEcusActivity.class);
        install.findViewById(R.id.layoutManualAutoDetect).performClick();
        TextView status = install.findViewById(R.id.tvAutoDetectStatus);
        until("the detection ends", () -> "ایسیو شناسایی نشد.".equals(status.getText().toString()));
    }

    @Test
    public void advancedSettingsBrowseManufacturerCarTypeAndEcuAndConnectIt() throws Exception {
        Prefs.setDiagInstallGuide(true);
        DiagEcuVehicleListActivity list = vehicleList();
        tap(ecusOf(list, 1), 1, R.id.llAddEcu);
        // The guide is turned off, so a plain performClick reaches the layout with no prompt in
        // the way.
        next(DiagInstallEcusActivity.class).findViewById(R.id.layoutAdvancedSettings).performClick();
        DiagEcuManagementActivity browser = next(DiagEcuManagementActivity.class);
        RecyclerView menu = browser.findViewById(R.id.menu_rv);
        // Each level must appear as the first row before row 0 is tapped; the tap on the last
        // level connects to ECU 1201.
        for (String level : new String[]{"ایران خودرو", "سمند", "موتور", "ای سی یو موتور"}) {
            until(level + " is offered", () -> laidOut(menu).startsWith(level));
            click(menu, 0);
        }
        until("the ECU connects", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(1201, next(DiagMainMenuActivity.class).getIntent().getIntExtra("ecuId", 0));
    }

    @Test
    public void faultsShowTheirTextsAndTheAiExplanationEraseClearsThemResetAndOfflineReachTheDevice() throws Exception {
        // Opens ECU 1201's menu; the faults, erase, reset and offline steps below all use that one
        // connection.
        DiagMainMenuActivity menu = engineMenu(ecusOf(vehicleList(), 0));
        menu.findViewById(R.id.llFault).performClick();
        until("the faults are shown", () -> shown(FaultView.class) != null);
        String faults = laidOut(shown(FaultView.class).getWindow().getDecorView());
        // The stored code, its description and the stored-status label must all appear in the
        // fault dialog's text.
        assertTrue(faults, faults.contains("P0301") && faults.contains("احتراق ناقص در سیلندر ۱") && faults.contains("ذخیره شده"));
        shown(FaultView.class).findViewById(R.id.llAllFaultAiAssistant).performClick();
        // P0117 is the second fault seeded in setUp, so the AI text has to cover all the faults
        // and not only the first.
        until("the AI explains the faults", () -> shown(AIGuideView.class) != null && texts(shown(AIGuideView.class).getWindow().getDecorView()).contains("P0117"));

        shown(FaultView.class).findViewById(R.id.llEraseFaults).performClick();
        // Tests the device table itself and not the screen: the erase frame has to empty key 102
        // on the device.
        until("the device's faults are erased", () -> device.ecu(1201).faults.get(102).isEmpty());

        menu.findViewById(R.id.llResetEcu).performClick();
        // Looks for a received frame with 3 at index 1 and 105 at index 4, the bytes the reset tap
        // is expected to produce.
        until("the reset reaches the device", () -> device.received.stream().anyMatch(b -> b[1] == 3 && b[4] == 105));
        menu.findViewById(R.id.llOnline).performClick();
        until("the ECU is stored on the device for offline use", () -> device.offlineEcus.stream().anyMatch(e -> (int) e[0] == 1201));
        // When the ECU has been stored for offline use, the menu's title switches to the
        // offline_title string.
        assertEquals(menu.getString(R.string.offline_title), ((TextView) menu.findViewById(R.id.tv_online_title)).getText().toString());
    }

    @Test
    public void identificationAndAParameterOfASubCommandShowTheDevicesValues() throws Exception {
        // Adds one more value, under key 106, which the sub-command step below reads as 91.
        device.ecu(1201).value(106, 0, 91);
        DiagMainMenuActivity menu = engineMenu(ecusOf(vehicleList(), 0));
        menu.findViewById(R.id.llIdentification).performClick();
        DiagEcuParametersMenuActivity identification = next(DiagEcuParametersMenuActivity.class);
        tap(identification.findViewById(R.id.rvItems), 0, R.id.llCommand);
        until("the identification is shown", () -> shown(ParameterView.class) != null
                && laidOut(shown(ParameterView.class).getWindow().getDecorView()).contains("036906034"));

        menu.findViewById(R.id.llParameters).performClick();
        DiagEcuParametersMenuActivity parameters = next(DiagEcuParametersMenuActivity.class);
        tap(parameters.findViewById(R.id.rvItems), 0, R.id.llCommand);
        // The first parameter command opens the sub-command sheet and starts no activity, so the
        // sheet is looked up among the parameters screen's fragments.
        RecyclerView subCommands = sheet(parameters, AlertShowSubCommandsFragment.class).getView().findViewById(R.id.rvSubCommands);
        tap(subCommands, 0, R.id.llSubCommand);
        until("the coolant temperature is shown", () -> laidOut(shown(ParameterView.class).getWindow().getDecorView()).contains("91"));
    }

    /**
     * Opens the browser through the FAQ screen with no device connection; the last two asserts
     * show that no activity was started and no frame reached the device.
     */
    @Test
    public void theFaqLinkBrowsesManufacturersCarsEcuTypesAndEcusWithoutConnecting() throws Exception {
        FaqsActivity faqs = Robolectric.buildActivity(FaqsActivity.class).setup().get();
        LinearLayout rows = faqs.findViewById(R.id.llFaqs);
        until("the FAQs are listed", () -> rows.getChildCount() == 4);
        // Taps row 1 to expand it, then taps its description, which holds the link into the ECU
        // browser.
        rows.getChildAt(1).findViewById(R.id.llFaqItem).performClick();
        rows.getChildAt(1).findViewById(R.id.tvDesc).performClick();
        until("the files are ready and the browser opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        DiagEcuManagementActivity browser = next(DiagEcuManagementActivity.class);
        RecyclerView menu = browser.findViewById(R.id.menu_rv);
        for (String level : new String[]{"ایران خودرو", "سمند", "موتور"}) {
            until(level + " is offered", () -> laidOut(menu).startsWith(level));
            click(menu, 0);
        }
        until("the car's engine ECU is listed", () -> laidOut(menu).startsWith("ای سی یو موتور"));
        click(menu, 0);
        // Tapping an ECU from this browser neither connects nor starts a menu, so no activity is
        // left to peek.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        assertTrue(device.received.isEmpty());
    }

    @Test
    public void aDeviceThatDoesNotAnswerIsReportedOnTheConnectScreen() throws Exception {
        // Set before connecting, so the device advertises and accepts the tap but sends no
        // answers.
        device.answers = false;
        DiagBluetoothActivity screen = connectScreen();
        // Advances the main looper clock 21 seconds, so that any delayed no-answer report posted
        // in that window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(sheets(screen), sheets(screen).contains("پاسخی از ماژول عیب یاب آردیپ دریافت نشد"));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aDeviceErrorIsShownInTheMenuAndALostConnectionGoesBackToTheConnectScreen() throws Exception {
        // Connects while the device still answers, then turns answers off, so only the fault
        // request that follows goes unanswered.
        DiagMainMenuActivity menu = engineMenu(ecusOf(vehicleList(), 0));
        device.answers = false;
        menu.findViewById(R.id.llFault).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(sheets(menu), sheets(menu).contains("پاسخی از ماژول عیب یاب آردیپ دریافت نشد"));

        // After the connection drops, the menu has to start the connect screen again;
        // getNextStartedActivity removes that intent from the queue.
        device.drop();
        until("the connect screen opens again", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(DiagBluetoothActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first-run guide's prompt over the screen (the last shown), or null while it shows none. */
    private static MaterialTapTargetPrompt.PromptView guide(View window) {
        // Walks the decor view's children from last to first, so the prompt drawn on top is the
        // one returned; the window must be a ViewGroup or the cast throws.
        for (int i = ((ViewGroup) window).getChildCount() - 1; i >= 0; i--) {
            if (((ViewGroup) window).getChildAt(i) instanceof MaterialTapTargetPrompt.PromptView) {
                return (MaterialTapTargetPrompt.PromptView) ((ViewGroup) window).getChildAt(i);
            }
        }
        return null;
    }

    private static CharSequence guideText(Activity screen) {
        MaterialTapTargetPrompt.PromptView guide = guide(screen.getWindow().getDecorView());
        // Returns null when no prompt is showing, which until treats as not yet matching.
        return guide == null ? null : guide.getPromptOptions().getPrimaryText();
    }

    /** A finger's tap on the middle of the view: the guide covering the window sees it first, the window gets what it lets through. */
    private static void touch(View view) {
        // The tap point is the view's centre in window coordinates; a view at (0, 300) that is
        // 1080 by 200 is tapped at (540, 400).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        MaterialTapTargetPrompt.PromptView guide = guide(view.getRootView());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        // The prompt gets the down event first; only when it does not consume it are the down and
        // up sent to the window as a full tap, 50 ms apart.
        if (guide == null || !guide.onTouchEvent(down)) {
            view.getRootView().dispatchTouchEvent(down);
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of a view tree, laid out as on a screen. */
    private static String laidOut(View view) {
        // Measures at exactly 1080 wide and at most 1920 tall, then lays out to the measured
        // height; without a layout a RecyclerView binds no rows and texts would miss them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return texts(view);
    }

    /**
     * Returns the first fragment of the type whose view has been created, skipping those with no
     * view yet, or null when none qualifies.
     */
    private static <T extends Fragment> T sheet(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The dialog of that type shown last. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Goes through every dialog ever shown and keeps the last one that is still showing, so a
        // dialog opened again is found instead of an older copy.
        T last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                last = type.cast(dialog);
            }
        }
        return last;
    }

    /**
     * Fault dialog is opened while the device still answers; only the erase is left unanswered.
     */
    @Test
    public void anEraseTheDeviceDoesNotAnswerIsReportedInTheMenu() throws Exception {
        DiagMainMenuActivity menu = engineMenu(ecusOf(vehicleList(), 0));
        menu.findViewById(R.id.llFault).performClick();
        until("the faults are shown", () -> shown(FaultView.class) != null);
        device.answers = false;
        shown(FaultView.class).findViewById(R.id.llEraseFaults).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(sheets(menu), sheets(menu).contains("پاسخی از ماژول عیب یاب آردیپ دریافت نشد"));
    }
}
