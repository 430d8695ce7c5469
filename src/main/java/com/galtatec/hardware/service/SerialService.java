/*
 * Runs the whole RDIP exchange on the main thread. A caller first registers a callback with
 * setCallback, which also makes that type the operation in progress, and then calls an operation
 * method. That method builds a packet, queues it in write-sized chunks and sends them one at a
 * time, each after the previous write is confirmed, and it arms a response timeout. Notifications
 * feed a byte buffer, from which whole frames are cut and decoded by request code. Each decoded
 * answer goes to the matching callback through respond; failures go to the current operation's
 * callback through fail. Connecting runs in this order: connectGatt, service discovery, enabling
 * notifications, then a ReadInfo request whose answer completes the connect.
 */
package com.galtatec.hardware.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtatec.hardware.DataModels.BleStatus;
import com.galtatec.hardware.DataModels.DeviceInfoModel;
import com.galtatec.hardware.DataModels.RDIPByteBuffer;
import com.galtatec.hardware.DiagCommand;
import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.NotificationConstant;
import com.galtatec.hardware.RDIPCommands;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.callbacks.RemoteDataCallback;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.model.FaultModel;
import com.galtatec.hardware.operations.autodetection.AutoDetectionResponse;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.fault.AllFaultsResponse;
import com.galtatec.hardware.operations.fault.EraseFaultResponse;
import com.galtatec.hardware.operations.fault.FaultResponse;
import com.galtatec.hardware.operations.generalobd.GeneralObdResponse;
import com.galtatec.hardware.operations.mqtt.MqttResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuNotOfflineResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuOfflineResponse;
import com.galtatec.hardware.operations.readInfo.ReadInfoResponse;
import com.galtatec.hardware.operations.readInfo.ReadOfflineEcusResponse;
import com.galtatec.hardware.operations.readchipserial.ReadChipSerialResponse;
import com.galtatec.hardware.operations.readwritefile.ReadWriteFileResponse;
import com.galtatec.hardware.operations.register.RegisterResponse;
import com.galtatec.hardware.operations.reset.ResetEcuResponse;
import com.galtatec.hardware.operations.support.AnalyzeTestHW;
import com.galtatec.hardware.operations.support.CleanRdipResponse;
import com.galtatec.hardware.operations.support.TestHWResponse;
import com.galtatec.hardware.operations.update.UpdateResponse;
import com.galtatec.hardware.operations.variable.VariableResponse;
import com.galtatec.hardware.rayan.AutoDetection.AutoDetection;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.CreateMenuGeneralObdResponse;
import com.galtatec.hardware.rayan.EcuConnection;
import com.galtatec.hardware.rayan.FAULTS;
import com.galtatec.hardware.rayan.FILE;
import com.galtatec.hardware.rayan.GeneralObd;
import com.galtatec.hardware.rayan.GetKey;
import com.galtatec.hardware.rayan.HARD_RST;
import com.galtatec.hardware.rayan.Header;
import com.galtatec.hardware.rayan.MESSAGES;
import com.galtatec.hardware.rayan.Packet;
import com.galtatec.hardware.rayan.READ_INFO;
import com.galtatec.hardware.rayan.READ_OFFLINE_ECUS;
import com.galtatec.hardware.rayan.READ_WRITE_FILE_SUB;
import com.galtatec.hardware.rayan.REQUESTS;
import com.galtatec.hardware.rayan.REQUEST_TYPE;
import com.galtatec.hardware.rayan.RICMD;
import com.galtatec.hardware.rayan.ReadChipSerialHwResponse;
import com.galtatec.hardware.rayan.RequestFile;
import com.galtatec.hardware.rayan.Sizes;
import com.galtatec.hardware.rayan.Util.Convert;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;
import com.galtatec.hardware.rayan.VARIABLE;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The bound service that holds the Bluetooth LE link to the RDIP. It writes the RDIP packets the
 * operations ask for, reassembles the device's 'R','K' frames from the notifications, and hands each
 * decoded answer to the callback registered for the operation in progress. While linked it runs in
 * the foreground.
 */
@SuppressLint("MissingPermission")
public class SerialService extends Service {

    private static final String TAG = "RdipModule";
    /**
     * The standard Client Characteristic Configuration descriptor; writing it tells the device to
     * start sending notifications or indications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bytes per write: the payload of one default-MTU (23 byte) ATT write.
     */
    private static final int CHUNK_SIZE = 20;
    /**
     * The link must reach onLinkReady within 15 s, whichever stage stalls (connecting, discovery
     * or the descriptor write); the info read that follows falls under the response timeout
     * instead.
     */
    private static final long CONNECT_TIMEOUT_MS = 15000;
    /**
     * Re-armed by every valid frame while an answer is awaited, so a long operation that keeps
     * reporting progress never times out; only 20 s of silence ends it.
     */
    private static final long RESPONSE_TIMEOUT_MS = 20000;
    /**
     * The single message used for every Bluetooth-level failure.
     */
    private static final String BLE_ERROR = "خطا در برقراری ارتباط با ماژول عیب یاب آردیپ";

    /**
     * Static so that other classes can check the link without binding. It becomes true only in
     * onLinkReady and false again in linkDown or onDestroy.
     */
    public static boolean connected = false;

    private final IBinder binder = new SerialBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RDIPCommands commands = new RDIPCommands();
    private final RDIPByteBuffer inBuffer = new RDIPByteBuffer();
    /**
     * The chunks still to be sent. Only the head is ever in flight; the queue is cleared when the
     * link drops or a write is refused.
     */
    private final LinkedList<byte[]> writeQueue = new LinkedList<>();
    /**
     * One callback per type; registering a type again replaces the earlier callback.
     */
    private final Map<CallbackType, GeneralCallback> callbacks = new HashMap<>();

    private Context context;
    private ServiceConnection serviceConnection;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * True while one chunk awaits onCharacteristicWrite. writeNext checks it because a GATT client
     * may have only one operation outstanding.
     */
    private boolean writing;
    /**
     * Set by bleDisconnect so that the link-down that follows answers DISCONNECT_BLE instead of
     * reporting an error.
     */
    private boolean disconnecting;

    private String deviceAddress;
    private float localDbVersion;
    private String rootPath;
    private int language = 1;
    /**
     * The ECU used by later commands; exeCommand and readAllFaults overwrite it, and the
     * "exe_command" broadcast falls back to it when it carries no ecuId.
     */
    private int ecuId;
    private int index;
    private boolean isQuiteMode;
    /**
     * Becomes TRUE on an ExeOK for ECU_CONNECT, GENERAL_OBD or AUTO_DETECTION. Becomes FALSE on
     * link loss, an ECUConnectError or DisconnectFromECU.
     */
    private EcuConnection ecuConnection = EcuConnection.FALSE;
    /**
     * Replaced by each ReadChipSerial answer; getHwPassword sends whatever it holds, so
     * readChipSerial must come first.
     */
    private byte[] chipSerial = new byte[Sizes.CHIP_SERIAL_SIZE];

    /**
     * The operation whose callback gets the answers, and whether it still awaits the device.
     */
    private CallbackType currentType;
    /**
     * Set by request and cleared by done. It decides whether a frame or a reply re-arms the
     * timeout, and whether sendCancelCommand reports an error.
     */
    private boolean pending;

    /**
     * readAllFaults state: faultCommandIndex walks faultCommandIds, while faultModels gathers
     * OnShowFaults frames and faultCodes gathers database strings per command.
     */
    private List<Integer> faultCommandIds = new ArrayList<>();
    private int faultCommandIndex;
    private List<FaultModel> faultModels = new ArrayList<>();
    private List<FaultCode> faultCodes = new ArrayList<>();

    /**
     * File download state: the name comes from requestFilefromRdip, the stream is opened by the
     * size frame, and received counts the data bytes written so far.
     */
    private String requestedFileName;
    private FileOutputStream requestedFile;
    private int requestedFileSize;
    private int requestedFileReceived;

    /**
     * A bound client casts the IBinder it gets to this class and calls getService, then calls the
     * service's methods directly.
     */
    public class SerialBinder extends Binder {
        public SerialService getService() {
            return SerialService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A LocalBroadcastManager receiver, so only broadcasts sent inside this app's process
        // reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, new IntentFilter("do_command"));
        IntentFilter disconnectFilter = new IntentFilter(NotificationConstant.INTENT_ACTION_DISCONNECT);
        // On API 33 and later the receiver must be registered with an export flag; NOT_EXPORTED
        // lets only this app's own broadcasts reach it. The notification's PendingIntent names
        // this package for that reason.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(disconnectReceiver, disconnectFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(disconnectReceiver, disconnectFilter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commandReceiver);
        unregisterReceiver(disconnectReceiver);
        // Closes any gatt, clears the write queue and, if the service was linked, leaves the
        // foreground.
        linkDown(gatt);
        connected = false;
        // Drops every timeout and posted gatt task still queued on the handler, so none of them
        // runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Local broadcast "do_command" from the notification actions and the diagnosis screens.
     */
    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the string "null", so the switch never
            // gets a null, which would throw.
            String commandType = String.valueOf(intent.getStringExtra("command_type"));
            Log.d(TAG, "do_command : " + commandType);
            switch (commandType) {
                case "exe_command":
                    // The command id is read as a long extra and narrowed to int; a quietMode of
                    // zero or a missing quietMode means false.
                    exeCommand(intent.getIntExtra("ecuId", ecuId), (int) intent.getLongExtra("commandId", 0),
                            intent.getIntExtra("quietMode", 0) != 0);
                    break;
                case "schedule_off":
                case "tracking_schedule_off":
                    // No task is queued, so the schedule sent is empty and the device's schedule
                    // stops.
                    write(Packet.makeDashboardTask());
                    break;
            }
        }
    };

    /**
     * The "disconnect" action of the foreground notification.
     */
    private final BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bleDisconnect();
        }
    };

    //----------------------------------------------
    //----------------- Settings -------------------
    //----------------------------------------------

    public void setContext(Context context) {
        this.context = context;
    }

    public void setServiceConnection(ServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    public void setCallback(CallbackType callbackType, GeneralCallback<?> callback) {
        callbacks.put(callbackType, callback);
        // Only registers a listener; the operation in progress stays as it is.
        if (callbackType != CallbackType.CreateMenu_GOBD_Callback) {
            // respond still delivers answers of other types to their own callbacks, but fail and
            // onShowMessage reach only the callback of this current type.
            currentType = callbackType;
        }
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setLocalDbVersion(float localDbVersion) {
        this.localDbVersion = localDbVersion;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setEcuId(int ecuId) {
        this.ecuId = ecuId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsQuiteMode(boolean isQuiteMode) {
        this.isQuiteMode = isQuiteMode;
    }

    public EcuConnection getEcuConnection() {
        return ecuConnection;
    }

    //----------------------------------------------
    //----------------- Bluetooth ------------------
    //----------------------------------------------

    public void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Any earlier link is closed first; its late callbacks carry the old gatt and are dropped
        // by the linkGatt != gatt checks.
        linkDown(gatt);
        connected = false;
        // Any failed check ends the attempt at once. fail reports to currentType's callback, so
        // the CONNECT_BLE callback has to be registered before connect is called.
        if (adapter == null || !adapter.isEnabled() || deviceAddress == null || !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
            return;
        }
        // Marks the attempt as awaited, so that a drop before the link is ready is reported as an
        // error in onLinkState.
        pending = true;
        inBuffer.movePointerToLast();
        try {
            BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
            // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE on
            // dual-mode devices.
            gatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
            return;
        }
        // Armed only after connectGatt returned; onLinkReady, linkDown and the discovery failure
        // path cancel it.
        handler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
    }

    public void bleDisconnect() {
        // With no live link there is nothing to wait for, so DISCONNECT_BLE is answered at once;
        // otherwise the answer comes from onLinkState when the link drops.
        if (gatt == null || !connected) {
            linkDown(gatt);
            respond(CallbackType.DISCONNECT_BLE, new ConnectResponse(null, true));
            return;
        }
        disconnecting = true;
        gatt.disconnect();
    }

    private final Runnable connectTimeout = () -> {
        // connected turns true only in onLinkReady, so this check catches an attempt stuck at any
        // stage before that.
        if (!connected) {
            Log.d(TAG, "no RDIP answered at " + deviceAddress);
            linkDown(gatt);
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
        }
    };

    /**
     * Gatt callbacks come on a binder thread; their work is moved to the main thread, where every
     * other step of the exchange runs.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any status other than GATT_SUCCESS counts as the link going down, even when newState
            // reports connected.
            boolean up = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
            // The gatt of the callback goes along with the task so that onLinkState can ignore
            // events from a link that has since been replaced.
            handler.post(() -> onLinkState(gatt, up));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            handler.post(() -> onServices(gatt));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> onLinkReady());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                writing = false;
                writeNext();
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The pre-API 33 overload reads the value here, at callback time, because a later
            // notification sets a new value on the same characteristic object before the posted
            // task runs.
            byte[] value = characteristic.getValue();
            handler.post(() -> onReceived(value));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // The API 33 overload gets the value directly; both overloads feed the same
            // onReceived.
            handler.post(() -> onReceived(value));
        }
    };

    private void onLinkState(BluetoothGatt linkGatt, boolean up) {
        if (linkGatt != gatt) {
            return;
        }
        if (up) {
            // Up: service discovery is next, and the connect timeout keeps running.
            gatt.discoverServices();
            return;
        }
        // Both flags are read before linkDown resets them; they decide whether the drop is worth
        // reporting.
        boolean wasConnected = connected;
        boolean wasPending = pending;
        linkDown(gatt);
        if (disconnecting) {
            disconnecting = false;
            respond(CallbackType.DISCONNECT_BLE, new ConnectResponse(null, true));
        } else if (wasPending || wasConnected) {
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
        }
    }

    /**
     * The RDIP's serial link is the characteristic that takes writes and the one that notifies.
     */
    private void onServices(BluetoothGatt linkGatt) {
        if (linkGatt != gatt) {
            return;
        }
        BluetoothGattCharacteristic notifyCharacteristic = null;
        writeCharacteristic = null;
        // Takes the first writable and the first notifying characteristic in discovery order,
        // across all services; both may be the same characteristic.
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    writeCharacteristic = characteristic;
                }
                if (notifyCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    notifyCharacteristic = characteristic;
                }
            }
        }
        // setCharacteristicNotification only turns on delivery inside this app; the descriptor
        // write below is what tells the device.
        if (writeCharacteristic == null || notifyCharacteristic == null || !gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
            handler.removeCallbacks(connectTimeout);
            linkDown(gatt);
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
            return;
        }
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // With no configuration descriptor nothing needs writing, so the link counts as ready at
        // once.
        if (descriptor == null) {
            onLinkReady();
            return;
        }
        // NOTIFY wins when the characteristic offers both NOTIFY and INDICATE.
        descriptor.setValue((notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        // The result arrives in onDescriptorWrite, which goes on to onLinkReady.
        gatt.writeDescriptor(descriptor);
    }

    /**
     * Linked: the device's information is read, and that answer completes the connect.
     */
    private void onLinkReady() {
        // Runs only once per link; the guard also ignores a descriptor callback that arrives after
        // the link was torn down.
        if (connected || gatt == null) {
            return;
        }
        handler.removeCallbacks(connectTimeout);
        connected = true;
        // A foreground service has to show a notification; it keeps the service running while the
        // link is up.
        startForeground(NotificationConstant.NOTIFY_MANAGER_START_FOREGROUND_SERVICE, notification());
        // BleStatus carries false here and true in linkDown.
        EventBus.getDefault().post(new BleStatus(false));
        // The connect completes only when this ReadInfo answer reaches onReadInfo while
        // currentType is CONNECT_BLE or OFFLINE_CONNECT_BLE.
        readInfo();
    }

    /**
     * Can be called any number of times, and with null. It resets every piece of link state, but
     * it leaves the foreground and posts BleStatus only when the service was linked, so repeated
     * calls post once.
     */
    private void linkDown(BluetoothGatt linkGatt) {
        handler.removeCallbacks(connectTimeout);
        handler.removeCallbacks(responseTimeout);
        if (linkGatt != null) {
            linkGatt.close();
        }
        gatt = null;
        writeQueue.clear();
        writing = false;
        pending = false;
        ecuConnection = EcuConnection.FALSE;
        if (connected) {
            connected = false;
            stopForeground(true);
            EventBus.getDefault().post(new BleStatus(true));
        }
    }

    private android.app.Notification notification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // A channel is required from API 26; creating a channel that already exists again is
            // harmless.
            manager.createNotificationChannel(new NotificationChannel(NotificationConstant.NOTIFICATION_CHANNEL, "RDIP", NotificationManager.IMPORTANCE_LOW));
        }
        // The intent is limited to this app's package so that the not-exported disconnectReceiver
        // accepts it.
        PendingIntent disconnect = PendingIntent.getBroadcast(this, 0,
                new Intent(NotificationConstant.INTENT_ACTION_DISCONNECT).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, NotificationConstant.NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("آردیپ")
                .setContentText("به دستگاه عیب یاب آردیپ متصل است")
                .addAction(0, "قطع اتصال", disconnect)
                .setOngoing(true)
                .build();
    }

    //----------------------------------------------
    //----------------- Sending --------------------
    //----------------------------------------------

    /**
     * Queues the packet in write-sized pieces. False when there is no link.
     */
    private boolean write(byte[] packet) {
        // Without a link nothing is queued, and the caller decides whether that is an error.
        if (!connected || gatt == null) {
            return false;
        }
        Log.d(TAG, "send : " + Convert.byteArrayToHex(packet));
        // Splits the packet into 20-byte pieces; a 45-byte packet becomes pieces of 20, 20 and 5
        // bytes, sent in that order.
        for (int i = 0; i < packet.length; i += CHUNK_SIZE) {
            writeQueue.add(Arrays.copyOfRange(packet, i, Math.min(packet.length, i + CHUNK_SIZE)));
        }
        // Starts sending only when idle; otherwise the new chunks wait behind the write in flight.
        writeNext();
        return true;
    }

    /**
     * Sends a packet that the device answers; without a link the operation fails at once.
     */
    private void request(byte[] packet) {
        if (!write(packet)) {
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
            return;
        }
        // The timeout is armed only once the packet is queued, and it covers the wait for the
        // first frame of the answer.
        pending = true;
        armTimeout();
    }

    private void writeNext() {
        // Does nothing while a chunk is in flight or the queue is empty; onCharacteristicWrite
        // calls it again for the next chunk.
        if (writing || writeQueue.isEmpty() || gatt == null) {
            return;
        }
        writeCharacteristic.setValue(writeQueue.removeFirst());
        // The legacy write returns false when the stack refuses the write, for example while
        // another GATT operation is busy. The rest of the packet is then dropped and the operation
        // fails.
        writing = gatt.writeCharacteristic(writeCharacteristic);
        if (!writing) {
            writeQueue.clear();
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
        }
    }

    private final Runnable responseTimeout = () -> {
        Log.d(TAG, "no answer for " + currentType);
        // fail clears pending, so a timeout ends the operation once and the error goes to
        // currentType's callback.
        fail(new Error("پاسخی از ماژول عیب یاب آردیپ دریافت نشد", ErrorEnum.ECU_CONNECT_ERROR));
    };

    private void armTimeout() {
        // Removing before posting keeps a single timeout alive, so each re-arm restarts the full
        // 20 s.
        handler.removeCallbacks(responseTimeout);
        handler.postDelayed(responseTimeout, RESPONSE_TIMEOUT_MS);
    }

    /**
     * The operation has its answer; nothing more is awaited.
     */
    private void done() {
        // currentType is left as it is, so frames that arrive late still reach the callbacks.
        pending = false;
        handler.removeCallbacks(responseTimeout);
    }

    //----------------------------------------------
    //----------------- Operations -----------------
    //----------------------------------------------

    public void readInfo() {
        request(commands.readInfoCmd());
    }

    public void readChipSerial() {
        request(commands.readChipSerialCmd());
    }

    public void setClientData(byte[] clientData) {
        request(commands.setClientDataCmd(clientData));
    }

    public void getHwPassword() {
        // Sends the serial from the last ReadChipSerial answer; the answer comes back as a GetKey
        // frame.
        request(commands.getPasswordCmd(chipSerial));
    }

    /**
     * Connecting runs the ECU's Start command; disconnecting asks the device to leave the ECU.
     */
    public void communicateEcu(boolean connect) {
        if (connect) {
            // The Start command id comes from whatever ECU database EcuDb holds at the time. An
            // ExeOK while currentType is ECU_CONNECT then marks the ECU as connected.
            int startCommandId = EcuDb.getInstance().getEcuDb().getCommandId(REQUEST_TYPE.Start);
            request(DiagCommand.connect(ecuId, startCommandId, isQuiteMode ? 1 : 0));
        } else {
            // The device answers this with DisconnectFromECU.
            request(DiagCommand.ecuDisconnect());
        }
    }

    public void exeCommand(int ecuId, int commandId, boolean isQuiteMode) {
        // Kept for later calls that take no ECU id.
        this.ecuId = ecuId;
        request(DiagCommand.exe(ecuId, commandId, isQuiteMode ? 1 : 0));
    }

    /**
     * Runs the fault commands one after another and answers once, with the faults of all of them.
     */
    public void readAllFaults(int ecuId, List<Integer> commandIds, boolean isQuiteMode) {
        this.ecuId = ecuId;
        this.isQuiteMode = isQuiteMode;
        // The list is kept by reference, not copied, so changing it during the run changes which
        // commands are sent.
        faultCommandIds = commandIds;
        faultCommandIndex = 0;
        faultModels = new ArrayList<>();
        faultCodes = new ArrayList<>();
        nextFaultCommand();
    }

    /**
     * Called first by readAllFaults and then by each ExeOK while currentType is ALL_FAULTS, so the
     * ALL_FAULTS callback must be set first. With ids [5, 9], it sends 5; the ExeOK sends 9; the
     * next ExeOK finds the index at 2, equal to the size, and answers. An empty list answers at
     * once with no faults.
     */
    private void nextFaultCommand() {
        EcuDatabaseAccess db = EcuDb.getInstance().getEcuDb();
        if (faultCommandIndex < faultCommandIds.size()) {
            int commandId = faultCommandIds.get(faultCommandIndex++);
            // The command's fault strings are gathered before it runs, so codes are collected even
            // for a command that reports no faults.
            faultCodes.addAll(db.getFaultCodeStrings(commandId, language));
            exeCommand(ecuId, commandId, isQuiteMode);
        } else {
            done();
            respond(CallbackType.ALL_FAULTS, new AllFaultsResponse(faultModels, faultCodes, db.getEcu56FaultCodeStrings(language)));
        }
    }

    public void showFaultDetails() {
        // Sent with write: no answer is awaited and no timeout is armed, although any frames the
        // device sends back are still decoded.
        write(DiagCommand.responseShowFaults(index));
    }

    public void setEcuOffline(int ecuId, String vehicle) {
        request(commands.setecuoffline(ecuId, vehicle));
    }

    public void setnotEcuOffline(int ecuId) {
        request(commands.setnotecuoffline(ecuId));
    }

    public void readofflineecus() {
        request(commands.readofflineecus());
    }

    public void testHW() {
        request(commands.testHW());
    }

    public void testMemory() {
        request(commands.testMemory());
    }

    public void cleanRdipMemory() {
        request(commands.cleanRdipMemory());
    }

    public void update() {
        request(commands.updateCmd());
    }

    public void requestFilefromRdip(String fileName) {
        requestedFileName = fileName;
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        request(commands.requestfile(fileName.getBytes()));
    }

    /**
     * A remote session's packet; whatever the device sends back goes to the MQTT callback as it
     * comes, so no single answer is awaited.
     */
    public void sendRemoteData(byte[] remoteData) {
        // No single answer is awaited, so pending stays as it is and no timeout is armed.
        if (!write(commands.sendRemoteData(remoteData))) {
            fail(new Error(BLE_ERROR, ErrorEnum.BLE_CONNECT_ERROR));
        }
    }

    /**
     * The user's answer to a device message; the device goes on with the operation.
     */
    public void responseShowMessage(byte responseType) {
        reply(commands.responseShowMessage(responseType));
    }

    public void responseGeneralObd(byte responseType) {
        reply(commands.responseGeneralObd(responseType));
    }

    public void responseCreateMenuGeneralObd(int index) {
        reply(commands.responseCreateMenuGeneralObd(index));
    }

    private void reply(byte[] packet) {
        // The timeout is re-armed only while the operation is still awaited, since a message with
        // buttons, a general OBD setting or a menu had removed it.
        if (write(packet) && pending) {
            armTimeout();
        }
    }

    public void escape() {
        // done comes first, so the operation ends quietly with no error callback;
        // sendCancelCommand, by contrast, reports one.
        done();
        write(DiagCommand.escape());
    }

    /**
     * Stops the device's current work and ends the operation in progress with an error.
     */
    public void sendCancelCommand() {
        write(DiagCommand.escape());
        // fail also calls done, which clears pending and the timeout.
        if (pending) {
            fail(new Error("عملیات لغو شد", ErrorEnum.ECU_CONNECT_ERROR));
        }
    }

    //----------------------------------------------
    //----------------- Receiving ------------------
    //----------------------------------------------

    /**
     * Appends a notification to the receive buffer and takes every whole frame out of it.
     */
    private void onReceived(byte[] chunk) {
        // A null value is ignored.
        if (chunk == null) {
            return;
        }
        inBuffer.add(chunk);
        // Runs while at least a marker, a length and a CRC could be in the buffer. Each pass
        // either consumes bytes or returns, so the loop ends.
        while (inBuffer.bytesInBuffer() >= Sizes.RK_SIZE + Sizes.LENGTH_SIZE + Sizes.CRC_SIZE) {
            // A byte other than 'R' is dropped while searching for the start of a frame.
            if (inBuffer.get() != 'R') {
                continue;
            }
            if (inBuffer.get() != 'K') {
                // Steps back one byte so that the byte that was not 'K' can itself start the next
                // search; in 'R','R','K' the second 'R' is found.
                inBuffer.movePointerBack(1);
                continue;
            }
            int len = inBuffer.getlen();
            // When the frame is not complete yet, the read position rewinds to its 'R', so the
            // next notification restarts decoding from the same marker.
            if (inBuffer.bytesInBuffer() < len + Sizes.CRC_SIZE) {
                inBuffer.movePointerBack(Sizes.RK_SIZE + Sizes.LENGTH_SIZE);
                return;
            }
            // The frame is rebuilt from its parts; with len 10 it is 16 bytes: marker, two length
            // bytes, the body and the CRC.
            ByteBuffer frame = ByteBuffer.allocate(len + 6).order(ByteOrder.LITTLE_ENDIAN);
            frame.put((byte) 'R').put((byte) 'K').putShort((short) len);
            frame.put(inBuffer.get(len)).put(inBuffer.get(Sizes.CRC_SIZE));
            analyzePacket(frame.array());
        }
    }

    /**
     * Handles one whole frame: 'R','K', length, body, CRC. The body is a type byte, the request
     * code, then the request's data.
     */
    public void analyzePacket(byte[] packet) {
        Log.d(TAG, "receive : " + Convert.byteArrayToHex(packet));
        Header header = new Header();
        header.setData(packet, ConnectionMode.NEAR);
        // Any frame the Header rejects ends the operation in progress, and the error text includes
        // the frame in hex.
        if (!header.isTruePacket()) {
            fail(new Error("بسته نامعتبر از آردیپ: " + Convert.byteArrayToHex(packet), ErrorEnum.ECU_CONNECT_ERROR));
            return;
        }
        // Any valid frame counts as activity, even one that this operation does not use.
        if (pending) {
            armTimeout();
        }
        // In a remote session the whole frame is forwarded in remote form and not decoded here.
        if (currentType == CallbackType.MQTT) {
            respond(CallbackType.MQTT, new MqttResponse(Packet.makeRemotePacket(packet)));
            return;
        }
        byte[] data = header.getData();
        // A body needs at least the type byte and the request code; a shorter one is dropped and
        // the timeout keeps running.
        if (data.length < 2) {
            return;
        }
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Skips the type byte so that the parsers below start reading at the request code,
        // data[1].
        bb.get();
        EcuDatabaseAccess db = EcuDb.getInstance().getEcuDb();
        // Unknown request codes are ignored, and the timeout keeps running.
        switch (data[1]) {
            case REQUESTS.ReadInfo:
                onReadInfo(bb);
                break;
            case REQUESTS.ReadChipSerial: {
                ReadChipSerialHwResponse response = new ReadChipSerialHwResponse();
                response.setData(bb);
                // Stored for getHwPassword.
                chipSerial = response.getChipSerial();
                done();
                respond(CallbackType.READ_CHIP_SERIAL, new ReadChipSerialResponse(chipSerial));
                break;
            }
            case RICMD.RICMD_SetClientData:
                // data[2] is the device's result. A short answer or any result other than FR_OK
                // answers REGISTER_RDIP with false; on FR_OK the operation stays pending through
                // readInfo until onReadInfo answers it with true.
                if (data.length > 2 && data[2] == FILE.fResult.FR_OK) {
                    // Accepted: the answer carries the device information with the new client data.
                    readInfo();
                } else {
                    done();
                    respond(CallbackType.REGISTER_RDIP, new RegisterResponse(false, null));
                }
                break;
            case REQUESTS.GetKey: {
                GetKey key = new GetKey();
                key.setData(bb);
                done();
                // The GET_KEY callback gets the password as a String.
                respond(CallbackType.GET_KEY, key.getPasswordString());
                break;
            }
            case REQUESTS.OnShowMessage: {
                MESSAGES message = new MESSAGES();
                message.setData(bb, language);
                // A message the user must answer holds the operation until responseShowMessage.
                byte button = message.getButtonType();
                // Buttons that wait for the user remove the timeout; None, Progressbar and
                // NoneWithoutWait leave it running, and the re-arm above keeps it alive.
                if (button != MESSAGES.Button.None && button != MESSAGES.Button.Progressbar && button != MESSAGES.Button.NoneWithoutWait) {
                    handler.removeCallbacks(responseTimeout);
                }
                // Messages go to the current operation's callback through onShowMessage, not
                // through respond.
                GeneralCallback callback = currentType == null ? null : callbacks.get(currentType);
                if (callback != null) {
                    callback.onShowMessage(button, message.getCaptionType(), message.getProgressValue(), Time_TD_Struct.getCurrentTimeString(),
                            message.getReDraw(), message.getMessageFormat(), message.getMessageLen(), message.getMessageString(), message.getGeneralObdIds());
                }
                break;
            }
            case REQUESTS.OnShowVariables:
                // Always goes to the VARIABLE callback, whatever the current operation is. Values
                // keep arriving, so the wait is not ended here.
                respond(CallbackType.VARIABLE, variableResponse(db, language, bb));
                break;
            case REQUESTS.OnShowFaults: {
                FAULTS faults = new FAULTS();
                faults.setData(bb);
                // While reading all faults, the frame is only collected; a VARIABLE operation gets
                // it wrapped with the flag true; anything else goes to FAULT. None of these ends
                // the wait, which ExeOK does.
                if (currentType == CallbackType.ALL_FAULTS) {
                    faultModels.add(new FaultModel(db.getCommandTitle(faults.getCommandID()), faults.getItems()));
                } else if (currentType == CallbackType.VARIABLE) {
                    respond(CallbackType.VARIABLE, new VariableResponse(faultResponse(db, language, faults), true));
                } else {
                    respond(CallbackType.FAULT, faultResponse(db, language, faults));
                }
                break;
            }
            case REQUESTS.CreateMenu_GOBD: {
                CreateMenuGeneralObdResponse menu = new CreateMenuGeneralObdResponse();
                menu.setData(bb);
                // The device now waits for the user's choice through responseCreateMenuGeneralObd,
                // so the timeout is removed. The menu goes both to its listener and to the
                // VARIABLE callback.
                handler.removeCallbacks(responseTimeout);
                respond(CallbackType.CreateMenu_GOBD_Callback, menu);
                respond(CallbackType.VARIABLE, new VariableResponse(menu.getStringIds(), menu.getCommandTitles()));
                break;
            }
            case REQUESTS.SettingGeneralObd: {
                GeneralObd generalObd = new GeneralObd();
                generalObd.setData(bb);
                // The device waits for the button the user picks (responseGeneralObd).
                handler.removeCallbacks(responseTimeout);
                respond(CallbackType.GENERAL_OBD, new GeneralObdResponse(generalObd.getGeneralObds(), generalObd.getHiddenCommands(), false));
                break;
            }
            case REQUESTS.AutoDetection: {
                AutoDetection autoDetection = new AutoDetection();
                autoDetection.setData(bb);
                // Detected ECUs are passed on as they come; the ExeOK that follows ends the wait.
                respond(CallbackType.AUTO_DETECTION, new AutoDetectionResponse(autoDetection.getEcuDataModels()));
                break;
            }
            case REQUESTS.ExeOK:
                onExeOk(db);
                break;
            case REQUESTS.ExeError:
                fail(new Error("عملیات انجام نشد", ErrorEnum.ECU_CONNECT_ERROR));
                break;
            case REQUESTS.ECUConnectError:
                // The ECU link is marked down before the error goes to the current operation.
                ecuConnection = EcuConnection.FALSE;
                fail(new Error("خطا در برقراری ارتباط با ایسیو", ErrorEnum.ECU_CONNECT_ERROR));
                break;
            case REQUESTS.ECUNotSolded:
                fail(new Error("این عملیات برای دستگاه شما فعال نیست", ErrorEnum.ECU_CONNECT_ERROR));
                break;
            case REQUESTS.DisconnectFromECU:
                ecuConnection = EcuConnection.FALSE;
                done();
                respond(CallbackType.ECU_CONNECT, new ConnectEcuResponse(false));
                break;
            case REQUESTS.HW_Test: {
                AnalyzeTestHW test = new AnalyzeTestHW();
                // This parser takes the whole body, not the buffer positioned at the request code.
                test.setData(data);
                done();
                respond(CallbackType.TEST_HW, new TestHWResponse(test.isok(), test.getType()));
                break;
            }
            case REQUESTS.Read_Write_File:
                onReadWriteFile(data, bb);
                break;
            case REQUESTS.HardRST: {
                HARD_RST hardRst = new HARD_RST();
                hardRst.setData(bb);
                done();
                respond(CallbackType.UPDATE, new UpdateResponse(hardRst.getFirmwareStatus()));
                break;
            }
            default:
                break;
        }
    }

    /**
     * The device information is decoded once and ends the wait. Whoever asked is picked by
     * currentType; under any other operation the answer goes nowhere.
     */
    private void onReadInfo(ByteBuffer bb) {
        READ_INFO info = new READ_INFO();
        info.setData(bb);
        DeviceInfoModel deviceInfo = new DeviceInfoModel(info.getHwType(), info.getCharIden(), info.getHWTypeString(), info.getDBVers(),
                info.getHardwareVer(), info.getClientDataString(), info.getConnectedEcus(), info.getActiveEcu());
        done();
        if (currentType == CallbackType.REGISTER_RDIP) {
            respond(CallbackType.REGISTER_RDIP, new RegisterResponse(true, deviceInfo));
        } else if (currentType == CallbackType.READ_INFO) {
            respond(CallbackType.READ_INFO, new ReadInfoResponse(deviceInfo));
        } else if (currentType == CallbackType.CONNECT_BLE || currentType == CallbackType.OFFLINE_CONNECT_BLE) {
            respond(currentType, new ConnectResponse(deviceInfo, false));
        }
    }

    /**
     * The device finished the command it was given.
     */
    private void onExeOk(EcuDatabaseAccess db) {
        // With no operation registered, an ExeOK is ignored.
        if (currentType == null) {
            return;
        }
        switch (currentType) {
            case ALL_FAULTS:
                // Not done yet: the next fault command is sent, and its request re-arms the
                // timeout.
                nextFaultCommand();
                return;
            case ECU_CONNECT:
                ecuConnection = EcuConnection.TRUE;
                done();
                respond(CallbackType.ECU_CONNECT, new ConnectEcuResponse(db.getCommands(language), true));
                return;
            case GENERAL_OBD:
                ecuConnection = EcuConnection.TRUE;
                done();
                respond(CallbackType.GENERAL_OBD, new GeneralObdResponse(db.getCommands(language), true));
                return;
            case AUTO_DETECTION:
                ecuConnection = EcuConnection.TRUE;
                // Detected ECUs were already delivered by the AutoDetection frames, so this ExeOK
                // only ends the wait.
                done();
                return;
            case ERRASE_FAULT:
                done();
                respond(CallbackType.ERRASE_FAULT, new EraseFaultResponse(true));
                return;
            case RESET_ECU:
                done();
                respond(CallbackType.RESET_ECU, new ResetEcuResponse(true));
                return;
            default:
                // Other operations, such as a plain exeCommand, end silently here; their results
                // came in earlier frames.
                done();
        }
    }

    /**
     * Answers under Read_Write_File carry their sub-command in the third byte and its result in
     * the fourth.
     */
    private void onReadWriteFile(byte[] data, ByteBuffer bb) {
        // Without a sub-command byte the frame cannot be routed, so it is ignored.
        if (data.length < 3) {
            return;
        }
        // A missing result byte counts as failure.
        boolean ok = data.length > 3 && data[3] == FILE.fResult.FR_OK;
        switch (data[2]) {
            case READ_WRITE_FILE_SUB.Offline_Ecu:
                finish(CallbackType.SET_ECU_OFFLINE, ok, new SetEcuOfflineResponse());
                break;
            case READ_WRITE_FILE_SUB.Online_Ecu:
                finish(CallbackType.SET_ECU_NOT_OFFLINE, ok, new SetEcuNotOfflineResponse());
                break;
            case READ_WRITE_FILE_SUB.Delete_Info_SD:
                finish(CallbackType.CLEAN_RDIP_MEMORY, ok, new CleanRdipResponse());
                break;
            case READ_WRITE_FILE_SUB.Offline_Ecu_List: {
                READ_OFFLINE_ECUS offlineEcus = new READ_OFFLINE_ECUS();
                offlineEcus.setData(bb);
                done();
                respond(CallbackType.READ_OFFLINE_ECUS, new ReadOfflineEcusResponse(offlineEcus.getEcus()));
                break;
            }
            case READ_WRITE_FILE_SUB.Memory_Test: {
                AnalyzeTestHW test = new AnalyzeTestHW();
                test.setData(data);
                done();
                respond(CallbackType.TEST_MEMORY, new TestHWResponse(test.isok(), test.getType()));
                break;
            }
            case READ_WRITE_FILE_SUB.Read_File_from_SD:
            case READ_WRITE_FILE_SUB.Read_File_from_SD_Stream:
                // Both the size frame and the data frames of a requested file take this path.
                onRequestedFile(bb);
                break;
        }
    }

    /**
     * On success the operation ends with the given response; otherwise it ends with an error on
     * currentType's callback.
     */
    private void finish(CallbackType type, boolean ok, Object response) {
        if (ok) {
            done();
            respond(type, response);
        } else {
            fail(new Error("عملیات انجام نشد", ErrorEnum.ECU_CONNECT_ERROR));
        }
    }

    /**
     * A file read from the RDIP's memory: its size first, then its bytes, saved under the root
     * path.
     */
    private void onRequestedFile(ByteBuffer bb) {
        // A Read_File_from_SD frame carries the size and opens the file; stream frames append
        // data. With size 50 and data frames of 20, 20 and 10 bytes, the third frame completes it.
        // A size of 0 completes at once with an empty file. Stream frames before any size frame
        // are dropped.
        RequestFile requestFile = new RequestFile();
        requestFile.setData(bb);
        try {
            if (requestFile.getSub_cmd() == READ_WRITE_FILE_SUB.Read_File_from_SD) {
                if (!requestFile.is_file_ok()) {
                    fail(new Error("فایل در حافظه آردیپ یافت نشد", ErrorEnum.ECU_CONNECT_ERROR));
                    return;
                }
                requestedFileSize = requestFile.getFile_size();
                requestedFileReceived = 0;
                // requestFilefromRdip must have set the name, and setRootPath the folder.
                // FileOutputStream replaces any existing file of that name.
                requestedFile = new FileOutputStream(new File(rootPath, requestedFileName));
            } else if (requestedFile != null) {
                requestedFile.write(requestFile.getData());
                requestedFileReceived += requestFile.getData().length;
            }
            // Uses >= so that a last frame running past the announced size still completes the
            // file.
            if (requestedFile != null && requestedFileReceived >= requestedFileSize) {
                requestedFile.close();
                requestedFile = null;
                done();
                respond(CallbackType.READ_WRITE_FILE, new ReadWriteFileResponse());
            }
        } catch (IOException e) {
            // A write or open error ends the operation with the exception's message.
            fail(new Error(e.getMessage(), ErrorEnum.ECU_CONNECT_ERROR));
        }
    }

    /**
     * Shared by the local and the remote decoding paths. After setData, the command id and the
     * parameter ids are read through VARIABLE's static accessors.
     */
    private static VariableResponse variableResponse(EcuDatabaseAccess db, int language, ByteBuffer bb) {
        VARIABLE variable = new VARIABLE();
        variable.setData(bb);
        int commandId = VARIABLE.getCommandID();
        VariableResponse response = new VariableResponse(db.getVariables(commandId, VARIABLE.Parameters.getLocalIds()),
                db.getEcuStrings(language), commandId, variable.getItems(), false);
        // Tells the screen whether the database marks this command as frequent.
        response.setFrequentCommand(db.isCommandFrequent(commandId));
        return response;
    }

    private static FaultResponse faultResponse(EcuDatabaseAccess db, int language, FAULTS faults) {
        int commandId = faults.getCommandID();
        // A single frame holds one command's faults, so the list always has exactly one model.
        List<FaultModel> items = Collections.singletonList(new FaultModel(db.getCommandTitle(commandId), faults.getItems()));
        return new FaultResponse(commandId, items, faults.isHasFreeze(), db.getFaultCodeStrings(commandId, language),
                db.getEcu56FaultCodeStrings(language));
    }

    /**
     * Decodes an RDIP answer relayed from a remote session (sign, 4-byte time, type, request code,
     * data) against the given ECU database.
     */
    public static void analyzeRemoteResponse(EcuDatabaseAccess db, int language, byte[] remoteData, RemoteDataCallback callback) {
        // Seven bytes is the smallest frame: one sign byte, four time bytes, the type byte and the
        // request code. Anything shorter is ignored.
        if (remoteData == null || remoteData.length < 7) {
            return;
        }
        // Replaces the shared database in EcuDb, so later local operations also use this database.
        EcuDb.getInstance().setEcuDb(db);
        // Drops the sign and time bytes, so data[0] is the type and data[1] the request code, as
        // in the local frames.
        byte[] data = Arrays.copyOfRange(remoteData, 5, remoteData.length);
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        bb.get();
        switch (data[1]) {
            case REQUESTS.OnShowVariables: {
                VariableResponse response = variableResponse(db, language, bb);
                response.setRemoteData(remoteData);
                callback.onShowVariables(response);
                break;
            }
            case REQUESTS.OnShowFaults: {
                FAULTS faults = new FAULTS();
                faults.setData(bb);
                FaultResponse response = faultResponse(db, language, faults);
                response.setRemoteData(remoteData);
                callback.onShowFaults(response);
                break;
            }
            case REQUESTS.OnShowMessage: {
                MESSAGES message = new MESSAGES();
                message.setData(bb, language);
                // This callback's onShowMessage takes no general OBD ids, unlike the local one.
                callback.onShowMessage(message.getButtonType(), message.getCaptionType(), message.getProgressValue(), Time_TD_Struct.getCurrentTimeString(),
                        message.getReDraw(), message.getMessageFormat(), message.getMessageLen(), message.getMessageString());
                break;
            }
            case REQUESTS.ExeError:
                callback.onError(new Error("عملیات انجام نشد", ErrorEnum.ECU_CONNECT_ERROR));
                break;
            case REQUESTS.ECUConnectError:
                callback.onError(new Error("خطا در برقراری ارتباط با ایسیو", ErrorEnum.ECU_CONNECT_ERROR));
                break;
            // Other request codes are ignored for remote data.
            default:
                break;
        }
    }

    //----------------------------------------------
    //----------------- Callbacks ------------------
    //----------------------------------------------

    @SuppressWarnings("unchecked")
    private void respond(CallbackType type, Object response) {
        // Looks up the callback by the given type, not by currentType. With no callback registered
        // the answer is dropped, and pending is left as it is.
        GeneralCallback callback = callbacks.get(type);
        if (callback != null) {
            callback.onResponse(response);
        }
    }

    /**
     * Ends the operation in progress with an error.
     */
    private void fail(Error error) {
        // done runs first so the timeout cannot fire a second error. With no callback for
        // currentType, for example a connect attempt before any setCallback, the error is only
        // logged.
        done();
        Log.d(TAG, "error " + currentType + " : " + error.getMessage());
        GeneralCallback callback = currentType == null ? null : callbacks.get(currentType);
        if (callback != null) {
            callback.onError(error);
        }
    }
}
