/*
 * Static entry point of the module: init binds to SerialService and reports the result through an
 * InitCallback, and most other static methods hand out a builder or operation object for one
 * device action. Shared state lives in static fields for the whole process: the bound
 * serialService, the context passed to init and the callback. init must run, and the binding must
 * complete, before calls that use serialService or context, because those read the static fields
 * directly.
 */
package com.galtatec.hardware;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.operations.Escape;
import com.galtatec.hardware.operations.ResponseShowMessage;
import com.galtatec.hardware.operations.autodetection.EcuAutoDetection;
import com.galtatec.hardware.operations.ble.Connect;
import com.galtatec.hardware.operations.ble.Disconnect;
import com.galtatec.hardware.operations.ble.OfflineConnect;
import com.galtatec.hardware.operations.cancelcommand.Cancel;
import com.galtatec.hardware.operations.connectecu.ConnectEcu;
import com.galtatec.hardware.operations.connectecu.DisconnectEcu;
import com.galtatec.hardware.operations.db.DbOperation;
import com.galtatec.hardware.operations.fault.EraseFault;
import com.galtatec.hardware.operations.fault.Fault;
import com.galtatec.hardware.operations.fault.FaultDetails;
import com.galtatec.hardware.operations.generalobd.GeneralObd;
import com.galtatec.hardware.operations.generalobd.ResponseCreateMenuGeneralObd;
import com.galtatec.hardware.operations.generalobd.ResponseGeneralObd;
import com.galtatec.hardware.operations.key.GetKey;
import com.galtatec.hardware.operations.mqtt.Mqtt;
import com.galtatec.hardware.operations.mqtt.RemoteHwCommand;
import com.galtatec.hardware.operations.mqtt.ShowRemoteData;
import com.galtatec.hardware.operations.offlineecu.SetEcuNotOffline;
import com.galtatec.hardware.operations.offlineecu.SetEcuOffline;
import com.galtatec.hardware.operations.readInfo.ReadInfo;
import com.galtatec.hardware.operations.readInfo.ReadOfflineEcus;
import com.galtatec.hardware.operations.readchipserial.ReadChipSerial;
import com.galtatec.hardware.operations.readwritefile.RequestFileFromRdip;
import com.galtatec.hardware.operations.register.Register;
import com.galtatec.hardware.operations.reset.ResetEcu;
import com.galtatec.hardware.operations.support.CleanRidpMemory;
import com.galtatec.hardware.operations.support.TestHW;
import com.galtatec.hardware.operations.support.TestMemory;
import com.galtatec.hardware.operations.update.Update;
import com.galtatec.hardware.operations.variable.Variable;
import com.galtatec.hardware.rayan.EcuConnection;
import com.galtatec.hardware.service.SerialService;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class Rdip {

    /**
     * Package-private so other classes in this package, such as RDIPCommands, log under the same
     * tag.
     */
    static String TAG = "RdipModule";

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; being public and static, any
     * code can read or replace it.
     */
    public static SerialService serialService;

    /**
     * Whatever context the last init call supplied; it is passed to the service and to the
     * builders that take a context.
     */
    private static Context context;

    private static InitCallback initCallback;

    private static Queue<Runnable> servicePendingTasks = new LinkedList<>();

    /**
     * Binds when the service is not found running or no reference to it is held yet; otherwise the
     * callback fires at once. When binding, onServiceConnect arrives later from the connection
     * below. Calling init again replaces the context and callback for all later events.
     */
    public static void init(Context context, InitCallback initCallback) {
        Rdip.context = context;
        Rdip.initCallback = initCallback;

        // A running service alone is not enough: serialService must also be set before callers use
        // it, so both conditions are checked.
        if (!isForegroundServiceRunning(context, SerialService.class) || serialService == null) {
            Log.d(TAG, "init : 0");
            Intent serviceIntent = new Intent(Rdip.context, SerialService.class);
            // BIND_AUTO_CREATE creates the service if needed; the result is only logged, and when
            // it is false no connection callback follows, so initCallback is not called.
            boolean isBind = Rdip.context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            Log.d(TAG, "init: isBind -> " + isBind);
        } else {
            initCallback.onServiceConnect();
        }

        Log.d(TAG, "init : 1");
    }

    /**
     * Repeats init's bind step with the stored context; when already bound it does nothing and
     * does not call back.
     */
    private static void bindService() {
        if (!isForegroundServiceRunning(context, SerialService.class) || serialService == null) {
            Log.d(TAG, "init : 0");
            Intent serviceIntent = new Intent(context, SerialService.class);
            boolean isBind = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            Log.d(TAG, "init: isBind -> " + isBind);
        }
    }


    /**
     * Matches by fully qualified class name across the services ActivityManager reports, so any
     * running instance of the class counts, foreground or not; a null manager gives false.
     */
    private static boolean isForegroundServiceRunning(Context application, Class<?> serviceClazz) {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE places no limit on how many services are listed.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClazz.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One connection object serves init and bindService, so every binding reports through the same
     * static callback.
     */
    private static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast holds because bindService was given an intent for SerialService, whose
            // binder is a SerialBinder.
            SerialService.SerialBinder binder = (SerialService.SerialBinder) iBinder;
            Log.d(TAG, "onServiceConnected service instance : " + binder.getService());
            serialService = binder.getService();
            // Gives the service this connection object and the context stored by init.
            serialService.setServiceConnection(this);
            serialService.setContext(context);

            Log.d(TAG, "onServiceConnected");

            // serialService was just assigned, so the else branch is reached only if getService
            // returned null.
            if (serialService != null) {
                initCallback.onServiceConnect();
            } else {
                initCallback.onServiceDisconnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected.....");
            // After this, isEcuConnected and testResponse throw NullPointerException until a new
            // connection sets the field again.
            serialService = null;

            initCallback.onServiceDisconnect();
        }
    };

    /**
     * Most methods from here on are factories: those returning a step type such as DeviceAddress
     * or EcuId start a staged builder, the rest return a new operation object on each call.
     */
    public static OfflineConnect.DeviceAddress bleOfflineConnect() {
        return OfflineConnect.builder();
    }

    public static Connect.DeviceAddress bleConnect() {
        return Connect.builder();
    }

    /**
     * Reads SerialService's static connected flag, so it needs no bound instance.
     */
    public static boolean isBleConnect() {
        return SerialService.connected;
    }

    /**
     * Passes data to serialService.analyzePacket; requires a bound service.
     */
    public static void testResponse(byte[] data) {
        serialService.analyzePacket(data);
    }

    public static Disconnect bleDisconnect() {
        return new Disconnect();
    }

    public static ConnectEcu.EcuId connectEcu() {
        // Receives the context stored by init, which is null if init has not run.
        return ConnectEcu.builder(context);
    }

    public static DbOperation deleteEcuDb() {
        return new DbOperation();
    }

    public static EcuAutoDetection.EcuId startAutoDetect() {
        return EcuAutoDetection.builder(context);
    }

    public static GeneralObd.EcuId startGeneralObd() {
        return GeneralObd.builder(context);
    }


    public static boolean isEcuConnected() {
        // True only for EcuConnection.TRUE; any other value gives false.
        if (serialService.getEcuConnection() == EcuConnection.TRUE) {
            return true;
        } else {
            return false;
        }
    }

    public static SetEcuOffline.EcuId setEcuOffline() {
        return SetEcuOffline.builder();
    }

    public static SetEcuNotOffline.EcuId setEcuNotOffline() {
        return SetEcuNotOffline.builder();
    }

    public static ResponseShowMessage replyRdipMessage() {
        return new ResponseShowMessage();
    }

    public static ResponseGeneralObd responseGeneralObd() {
        return new ResponseGeneralObd();
    }

    public static ResponseCreateMenuGeneralObd responseCreateMenuGeneralObd() {
        return new ResponseCreateMenuGeneralObd();
    }


    public static CleanRidpMemory cleanRidpmemory()
    {
        return new CleanRidpMemory();
    }

    public static TestHW testHW()
    {
        return new TestHW();
    }

    public static TestMemory testMemory()
    {
        return new TestMemory();
    }


    public static Cancel cancelCommand() {
        return new Cancel();
    }

    public static Escape escape() {
        return new Escape();
    }

    public static RequestFileFromRdip.FileName requestFileFromRdip()
    {
        return RequestFileFromRdip.builder();
    }

    public static ReadChipSerial getChipSerial() {
        return new ReadChipSerial();
    }

    public static DisconnectEcu disconnectEcu() {
        return new DisconnectEcu();
    }

    public static Register setClientData() {
        return new Register();
    }

    public static Variable.EcuIdStep getCarParameters() {
        return Variable.builder();
    }

    public static Fault.EcuIdStep getCarFaults() {
        return Fault.builder();
    }

    public static GetKey getRdipPassword() {
        return new GetKey();
    }

    public static Update.RootPath update() {
        return Update.builder();
    }

    public static EraseFault.EcuId eraseCarFaults() {
        return EraseFault.builder();
    }

    public static ResetEcu.EcuId resetEcu() {
        return ResetEcu.builder();
    }

    public static ReadInfo.RootPathStep getRdipInformation() {
        return ReadInfo.builder();
    }


    public static ReadOfflineEcus readofflineecus() {
        return new ReadOfflineEcus();
    }

    public static FaultDetails.Index showFaultDetails() {
        return FaultDetails.builder();
    }

    public static Mqtt sendRemoteDataToRdip() {
        return new Mqtt();
    }

    public static ShowRemoteData showRemoteDataForMechanic() {
        return new ShowRemoteData();
    }

    public static byte[] makeMechanicExeCommand(int exeId, int type, int group) {
        // Returns finished packet bytes from DiagCommand rather than a builder.
        return DiagCommand.mechanicExeCommand(exeId, type, group);
    }

    /**
     * Linear scan of the command IDs from EcuDb's main database; intValue compares by value, where
     * == on two Integer objects would compare identity. EcuDb.setEcuDb must have been called
     * first, or getEcuDb returns null.
     */
    public static boolean isCommandExists(int commandId) {
        List<Integer> commandIds = EcuDb.getInstance().getEcuDb().getCommandIds();
        for (int i = 0; i < commandIds.size(); i++) {
            if (commandIds.get(i).intValue() == commandId) {
                return true;
            }
        }
        return false;
    }

    public static RemoteHwCommand remoteHwCommand() {
        return new RemoteHwCommand();
    }

}
