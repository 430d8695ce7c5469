/*
 * Drives the RDIP operations through RdipRepositoryImpl, Rdip and SerialService under Robolectric,
 * against an RdipPeripheral that setUp starts, fills with one ECU and serves to the app before
 * each test. Each operation goes through run(), which hands a Result to the repository as the
 * callback and then drains the main looper, so every callback already due has landed before the
 * assertions. Result.last() fails on any reported error. The tests connect the device before
 * device operations and connect the ECU before fault, parameter, erase and reset calls.
 * lastReceived() shows what the device got, and timeouts are reached by advancing the looper clock
 * with idleFor.
 */
package com.galtatec.hardware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.fault.AllFaultsResponse;
import com.galtatec.hardware.operations.fault.EraseFaultResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuNotOfflineResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuOfflineResponse;
import com.galtatec.hardware.operations.readInfo.ReadOfflineEcusResponse;
import com.galtatec.hardware.operations.readchipserial.ReadChipSerialResponse;
import com.galtatec.hardware.operations.register.RegisterResponse;
import com.galtatec.hardware.operations.reset.ResetEcuResponse;
import com.galtatec.hardware.operations.support.TestHWResponse;
import com.galtatec.hardware.operations.variable.VariableResponse;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.FAULTS;
import com.galtatec.hardware.service.SerialService;
import com.welbevia.client.bus.NotificationActionReceiver;
import com.welbevia.client.data.repository.RdipRepositoryImpl;
import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import stubs.rdip.RdipPeripheral;

/**
 * The RDIP operations as the diagnosis screens run them (RdipRepositoryImpl, Rdip, SerialService)
 * against the stand-in device.
 */
@RunWith(RobolectricTestRunner.class)
public class RdipTest {
    /**
     * The address setUp starts the device at. The missing-device test connects to a different
     * address so that nothing answers.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final Application app = RuntimeEnvironment.getApplication();
    private final RdipRepositoryImpl repository = new RdipRepositoryImpl();
    private RdipPeripheral device;
    /**
     * Working directory for the RDIP files: bleConnect gets it, and ecuDb writes each ECU.db under
     * it at sys/RDM/<ecuId>.
     */
    private String root;

    /**
     * Callback collector: every response is appended in arrival order, only the latest error is
     * kept, and only the text of each message is stored.
     */
    static class Result<T> implements RdipRepositoryCallback<T> {
        final List<T> responses = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        Error error;

        public void onResponse(T data) {
            responses.add(data);
        }

        public void onError(Error error) {
            this.error = error;
        }

        public void onShowMessage(int btn, int type, int progressValue, String timeToWrite, int format, int msgLen, String message) {
            messages.add(message);
        }

        /**
         * Returns the most recent response after asserting that no error arrived. The error's
         * message is the assertion text, so a failure shows why the operation failed. With neither
         * a response nor an error, this throws IndexOutOfBoundsException.
         */
        T last() {
            assertNull(error == null ? null : error.getMessage(), error);
            return responses.get(responses.size() - 1);
        }
    }

    @Before
    public void setUp() {
        device = RdipPeripheral.start("RDIP-0042", ADDRESS);
        // Connect reports this back as the client data string, both on the first connect and after
        // a rebind.
        device.clientData = "RT00012345";
        // One ECU, 1201. It has two faults read by command 102, each carrying the fault string ID
        // (1 or 2) that the second test's ECU.db turns into a text. It has two values for command
        // 104 at local indexes 0 and 1, matching the Variables rows there. And 103 is the erase
        // command the device accepts.
        device.ecu(1201).fault(102, 1, 2001, "P0301").fault(102, 2, 2001, "P0117").value(104, 0, "850").value(104, 1, 200).erase.add(103);
        // Done before init(), whose successful bind setUp asserts.
        RdipPeripheral.serveAndroidService(app);
        root = app.getExternalFilesDir(null).getPath() + "/rayanTemp";
        // If the service never connects, setUp fails here and no test runs against an unbound
        // Rdip.
        assertTrue(init());
    }

    /** Rdip.init, as each connect screen calls it; true once the service is there. */
    private boolean init() {
        // A one-element array, because the anonymous callback may only capture effectively final
        // locals but still has to set the flag.
        boolean[] bound = new boolean[1];
        Rdip.init(app, new InitCallback() {
            public void onServiceConnect() {
                bound[0] = true;
            }

            public void onServiceDisconnect() {
            }
        });
        // Without draining the main looper, the connect callback would not have run and the flag
        // would still be false.
        idle();
        return bound[0];
    }

    private void idle() {
        // Runs every task already due on the paused main looper without moving its clock, so
        // delayed tasks such as timeouts stay pending; the timeout cases use idleFor for that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the operation with a fresh collector and drains the looper once. If the device has
     * not answered by then, the collector comes back empty with no error; the silence and cancel
     * cases rely on this.
     */
    private <T> Result<T> run(Consumer<Result<T>> operation) {
        Result<T> result = new Result<>();
        operation.accept(result);
        idle();
        return result;
    }

    private ConnectResponse connect() {
        // 1.5f is the database version that getDBVer in the connect response reports back.
        return this.<ConnectResponse>run(r -> repository.bleConnect(ADDRESS, 1.5f, root, r)).last();
    }

    private byte[] lastReceived() {
        return device.received.get(device.received.size() - 1);
    }

    /** An ECU.db with the tables and columns EcuDatabaseAccess reads. */
    private String ecuDb(int ecuId, String... rows) {
        File dir = new File(root, "sys/RDM/" + ecuId);
        dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "ECU.db"), null);
        // "Order" is quoted because ORDER is an SQL keyword.
        for (String sql : Arrays.asList("CREATE TABLE Strings (ID INTEGER PRIMARY KEY, Language INTEGER, StringID INTEGER, String TEXT)",
                "CREATE TABLE Commands (ID INTEGER PRIMARY KEY, NameFa TEXT, NameEng TEXT, Type INTEGER, IsFrequent INTEGER, \"Order\" INTEGER)",
                "CREATE TABLE Variables (ID INTEGER PRIMARY KEY, CommandID INTEGER, Unit TEXT, StringID INTEGER, LocalIndex INTEGER)",
                "CREATE TABLE CommandParentCommandMapper (ID INTEGER, ParentID INTEGER)",
                "CREATE TABLE FaultStrings (ID INTEGER PRIMARY KEY, CommandID INTEGER, StringID INTEGER, Language INTEGER, String TEXT)")) {
            db.execSQL(sql);
        }
        for (String row : rows) {
            db.execSQL("INSERT INTO " + row);
        }
        db.close();
        return dir.getPath();
    }

    @Test
    public void deviceConnectsIdentifiesItselfKeepsOfflineEcusTestsItselfAndDisconnects() {
        ConnectResponse connected = connect();
        assertTrue(Rdip.isBleConnect());
        assertEquals("RT00012345", connected.getDeviceInfo().getClientDataString());
        assertEquals(1.5f, connected.getDeviceInfo().getDBVer(), 0);
        assertEquals("RDIP", connected.getDeviceInfo().getHardwareTypeString());
        assertEquals(Collections.singletonList(1201), connected.getDeviceInfo().getEcus());

        // Marking bytes 0 and 127 makes a truncated or shifted read fail the array comparison.
        device.chipSerial[0] = 0x42;
        device.chipSerial[127] = 0x24;
        assertArrayEquals(device.chipSerial, this.<ReadChipSerialResponse>run(r -> repository.getChipSerial(r)).last().getChipSerial());

        // The device cannot check a licence, so it refuses the client data it is given.
        RegisterResponse register = this.<RegisterResponse>run(r -> repository.setClientData(new byte[]{'T', 1, 2, 3, 4}, r)).last();
        assertFalse(register.isDone());
        // The five given bytes follow two leading bytes unchanged. So the refusal comes from the
        // device's reply, not from a request that never went out.
        assertArrayEquals(new byte[]{(byte) 0xFE, 0x1E, 'T', 1, 2, 3, 4}, lastReceived());

        this.<SetEcuOfflineResponse>run(r -> repository.setofflineecu(1201, "Samand LX", r)).last();
        ReadOfflineEcusResponse offline = this.<ReadOfflineEcusResponse>run(r -> repository.readofflineecus(r)).last();
        assertEquals(1, offline.getEcus().size());
        assertEquals(1201, offline.getEcus().get(0).getEcuid());
        assertEquals("Samand LX", offline.getEcus().get(0).getVehiclename());
        assertEquals("1.0.0", offline.getEcus().get(0).getVersion());
        this.<SetEcuNotOfflineResponse>run(r -> repository.setnotofflineecu(1201, r)).last();
        assertTrue(this.<ReadOfflineEcusResponse>run(r -> repository.readofflineecus(r)).last().getEcus().isEmpty());

        // testHW answers four times: the second answer reports obd_1 as passing, the third names
        // L_line_1, and the fourth reports CAN_2 as failing. The first answer is not checked.
        Result<TestHWResponse> test = run(r -> repository.testHW(r));
        assertEquals(4, test.responses.size());
        assertTrue(test.responses.get(1).isok());
        assertEquals("obd_1", test.responses.get(1).getType().name());
        assertEquals("L_line_1", test.responses.get(2).getType().name());
        assertFalse(test.responses.get(3).isok());
        assertEquals("CAN_2", test.responses.get(3).getType().name());

        // The notification's "stop schedule" reaches the device as an empty schedule.
        new NotificationActionReceiver().onReceive(app, new Intent(NotificationActionReceiver.INTENT_ACTION_STOP_DIAG_SCHEDULE));
        // The receiver's work reaches the device only once the main looper is drained.
        idle();
        assertEquals(0x25, lastReceived()[0]);

        assertTrue(this.<ConnectResponse>run(r -> repository.bleDisconnect(r)).last().isDisconnected());
        assertFalse(Rdip.isBleConnect());

        // Connecting again finds the service already running, as Android then lists it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, SerialService.class);
        // ActivityManager now lists SerialService as running, so init() finds a running service
        // instead of starting one.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        assertTrue(init());
        assertEquals("RT00012345", connect().getDeviceInfo().getClientDataString());

        // A new start of the app finds it running too, though it holds no reference to it yet.
        Rdip.serialService = null;
        // With the static reference cleared, init() must still reach the listed service, and
        // disconnect still works through it.
        assertTrue(init());
        assertTrue(this.<ConnectResponse>run(r -> repository.bleDisconnect(r)).last().isDisconnected());
    }

    @Test
    public void ecuConnectsReadsFaultsWithTheirTextsErasesReadsParametersResetsAndDisconnects() {
        // ECU.db for 1201 holds commands 100 and 102 to 105 with Types 0, 4, 5, 6 and 10; only 104
        // is frequent, which isFrequentCommand reports below. Variables give local indexes 0 and 1
        // of command 104 the string IDs 1003 and 1004 plus units. FaultStrings give texts to the
        // string IDs 1, 2 and 2001 of command 102.
        String rdm1201 = ecuDb(1201,
                "Commands VALUES (100, 'Connect', 'Connect', 0, 0, 0), (102, 'Read faults', 'Read faults', 4, 0, 1),"
                        + " (103, 'Erase', 'Erase', 5, 0, 2), (104, 'Engine', 'Engine', 6, 1, 3), (105, 'Reset', 'Reset', 10, 0, 4)",
                "Variables VALUES (1, 104, 'rpm', 1003, 0), (2, 104, 'C', 1004, 1)",
                "Strings VALUES (1, 1, 1003, 'Engine speed'), (2, 1, 1004, 'Coolant temperature')",
                "FaultStrings VALUES (1, 102, 1, 1, 'Cylinder 1 misfire'), (2, 102, 2, 1, 'Coolant sensor low'), (3, 102, 2001, 1, 'Active')");
        // A second database, for ECU 56, with one fault string under command 1072. connectEcu
        // takes its path after the path for 1201, and getFault56Codes returns its text.
        String rdm56 = ecuDb(56, "FaultStrings VALUES (1, 1072, 3, 1, 'Catalyst efficiency low')");
        connect();

        ConnectEcuResponse ecu = this.<ConnectEcuResponse>run(r -> repository.connectEcu(1201, rdm1201, rdm56, ConnectionMode.NEAR, false, r)).last();
        assertTrue(ecu.isConnected());
        assertEquals(5, ecu.getCommands().size());
        // The connect runs the ECU's Start command (Type 0 in ECU.db).
        assertArrayEquals(new byte[]{(byte) 0xFE, 3, (byte) 0xB1, 4, 100, 0, 0}, lastReceived());
        assertTrue(Rdip.isEcuConnected());

        // A mutable list holding only 102, the command whose faults the device serves.
        AllFaultsResponse faults = this.<AllFaultsResponse>run(r -> repository.getCarAllFaults(1201, new ArrayList<>(Collections.singletonList(102)), ConnectionMode.NEAR, false, r)).last();
        assertEquals("Read faults", faults.getItems().get(0).getFaultCommandTitle());
        List<String> texts = new ArrayList<>();
        // Joins each fault item to the code whose string ID matches. P0301 carries string ID 1, so
        // it pairs with Cylinder 1 misfire. The 2001 row matches no item, so exactly two texts
        // result.
        for (FAULTS.Items item : faults.getItems().get(0).getFaultItems()) {
            for (FaultCode code : faults.getFaultCodes()) {
                if (code.getStringID() == item.getFaultStringID()) {
                    texts.add(item.getFaultCodeString() + " " + code.getString());
                }
            }
        }
        assertEquals(Arrays.asList("P0301 Cylinder 1 misfire", "P0117 Coolant sensor low"), texts);
        assertEquals("Catalyst efficiency low", faults.getFault56Codes().get(0).getString());

        // Erase runs command 103, which setUp made the device's erase command; the next fault read
        // then finds no items.
        assertTrue(this.<EraseFaultResponse>run(r -> repository.eraseCarFaults(1201, 103, ConnectionMode.NEAR, false, r)).last().isDone());
        assertTrue(this.<AllFaultsResponse>run(r -> repository.getCarAllFaults(1201, new ArrayList<>(Collections.singletonList(102)), ConnectionMode.NEAR, false, r))
                .last().getItems().get(0).getFaultItems().isEmpty());

        VariableResponse engine = this.<VariableResponse>run(r -> repository.getCarParameters(1201, 104, ConnectionMode.NEAR, false, r)).last();
        assertTrue(engine.isFrequentCommand());
        List<String> shown = new ArrayList<>();
        // Joins item i to variable i and then to the string with that variable's string ID. For
        // example, item 0 (value 850) and variable 0 (string ID 1003, unit rpm) give Engine speed
        // 850 rpm.
        for (int i = 0; i < engine.getItems().size(); i++) {
            for (EcuStrings string : engine.getEcuStrings()) {
                if (string.getStringID() == engine.getVariables().get(i).getStringID()) {
                    shown.add(string.getString() + " " + engine.getItems().get(i).getParamData() + " " + engine.getVariables().get(i).getUnit());
                }
            }
        }
        assertEquals(Arrays.asList("Engine speed 850 rpm", "Coolant temperature 200 C"), shown);

        assertTrue(this.<ResetEcuResponse>run(r -> repository.resetEcu(1201, 105, ConnectionMode.NEAR, false, r)).last().isDone());
        // The same frame as the ECU connect, with the Reset command ID 105 in the fifth byte
        // instead of 100.
        assertArrayEquals(new byte[]{(byte) 0xFE, 3, (byte) 0xB1, 4, 105, 0, 0}, lastReceived());

        // Cancel ends an operation the device has not answered yet, and tells the device to stop.
        device.answers = false;
        // With answers off, run() returns with neither a response nor an error, leaving the
        // request pending for the cancel.
        Result<VariableResponse> cancelled = run(r -> repository.getCarParameters(1201, 104, ConnectionMode.NEAR, false, r));
        // Cancel is executed from the test thread, and idle then delivers the resulting error.
        Rdip.cancelCommand().execute();
        idle();
        assertEquals(ErrorEnum.ECU_CONNECT_ERROR, cancelled.error.getErrorType());
        assertArrayEquals(new byte[]{(byte) 0xFE, 0x10, 0x1F}, lastReceived());
        // Answers are restored so the ECU disconnect below gets its reply.
        device.answers = true;

        assertFalse(this.<ConnectEcuResponse>run(r -> repository.disconnectEcu(r)).last().isConnected());
        assertFalse(Rdip.isEcuConnected());
    }

    @Test
    public void missingDeviceWrongCrcAndSilenceReachTheCallbacksError() {
        Result<ConnectResponse> nobody = run(r -> repository.bleConnect("66:77:88:99:AA:BB", 1.5f, root, r));
        // Advancing the looper clock 16 seconds lets the delayed connect failure fire; idle()
        // alone would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(ErrorEnum.BLE_CONNECT_ERROR, nobody.error.getErrorType());
        assertFalse(Rdip.isBleConnect());

        connect();
        // Only the next answer carries a wrong CRC. The frame is rejected, so no response arrives,
        // only an error.
        device.corruptNextCrc = true;
        Result<ReadChipSerialResponse> corrupt = run(r -> repository.getChipSerial(r));
        assertTrue(corrupt.responses.isEmpty());
        assertEquals(ErrorEnum.ECU_CONNECT_ERROR, corrupt.error.getErrorType());

        device.answers = false;
        Result<ReadOfflineEcusResponse> silent = run(r -> repository.readofflineecus(r));
        // Right after the request nothing has failed yet. The error comes only once the clock
        // passes the allowed wait, reached here with 21 seconds.
        assertNull(silent.error);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(ErrorEnum.ECU_CONNECT_ERROR, silent.error.getErrorType());
    }

    @Test
    public void aLinkThatDropsWhileConnectingReachesTheCallbacksError() {
        // Built without run(), so the link drops while the connect is still pending; draining the
        // looper first could let the connect finish before drop().
        Result<ConnectResponse> dropped = new Result<>();
        repository.bleConnect(ADDRESS, 1.5f, root, dropped);
        device.drop();
        idle();
        assertEquals(ErrorEnum.BLE_CONNECT_ERROR, dropped.error.getErrorType());
        assertFalse(Rdip.isBleConnect());
    }
}
