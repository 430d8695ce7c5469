// Stand-in RDIP device: a Bluetooth LE peripheral under Robolectric's Bluetooth shadows that answers the RDIP packets written to it from data a run sets; not a car or ECU simulator.
package stubs.rdip;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.galtatec.hardware.rayan.CRC16;
import com.galtatec.hardware.service.SerialService;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A serial service with one characteristic that takes writes and notifies. Frames are 'R','K',
 * 2-byte length, body, CRC16 (low byte first); a body is a type byte, a request code, then data.
 * The device answers the commands it knows with what the run set: its information and client data,
 * chip serial, the ECUs it reaches (their faults per fault command and values per parameter
 * command, and the list an auto-detection reports), the ECUs stored for offline use and its self-test results. It refuses client data,
 * since it has no way to check a licence.
 */
public final class RdipPeripheral {
    /** The ECU files of the auto-detection program and of general OBD, as the app names them. */
    public static final int AUTO_DETECTION = 1654;
    public static final int GENERAL_OBD = 543;
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID SERIAL = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String address;
    /** Activation string "R" + letter + 8 digits (e.g. "RT00012345"), or "" when not activated. */
    public String clientData = "";
    public byte[] chipSerial = new byte[128];
    public byte hwType = 23;
    public char identification = 'R';
    public String dbVersion = "1.5";
    public String hardwareVersion = "2.4.0";
    public String firmwareVersion = "3.1.2";
    /** Self-test answers: status '1' (ok) or '0', then the part ("CH1", "L1", "CAN2", ...). */
    public final List<String> hwTests = new ArrayList<>(Arrays.asList("1CH1", "1L1", "0CAN2"));
    public boolean memoryOk = true;
    public final Map<Integer, Ecu> ecus = new LinkedHashMap<>();
    /** Stored for offline use: id, vehicle name, 5-character version. */
    public final List<Object[]> offlineEcus = new ArrayList<>();
    /** False: the device takes packets and answers nothing. */
    public boolean answers = true;
    /** The next answer goes out with a wrong CRC. */
    public boolean corruptNextCrc;
    /** Milliseconds between the frames of an answer, as BLE connection events space them; 0 sends them at once. */
    public long frameInterval;
    /** Bodies of the frames the app wrote, in order. */
    public final List<byte[]> received = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic serial;
    private Integer connectedEcu;
    private long lastFrame;

    /** An ECU the device reaches: fault items per fault command, values per parameter command. */
    public static final class Ecu {
        public String version = "1.0.0";
        /** The ECU type the auto-detection reports (RayanMenuDB's ECUTypes). */
        public byte type = 1;
        public final Map<Integer, List<byte[]>> faults = new LinkedHashMap<>();
        public final Map<Integer, List<byte[]>> values = new LinkedHashMap<>();
        /** Commands after which the ECU holds no faults. */
        public final List<Integer> erase = new ArrayList<>();

        public Ecu fault(int commandId, int faultStringId, int stateStringId, String code) {
            byte[] text = code.getBytes(StandardCharsets.US_ASCII);
            faults.computeIfAbsent(commandId, k -> new ArrayList<>()).add(ByteBuffer.allocate(6 + text.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) faultStringId).putShort((short) stateStringId).put((byte) text.length).put(text).put((byte) 0).array());
            return this;
        }

        /** A text value (type 4) of the variable at localIndex. */
        public Ecu value(int commandId, int localIndex, String value) {
            return value(commandId, localIndex, 4, value.getBytes(StandardCharsets.US_ASCII));
        }

        /** A one-byte value (type 0, U8) of the variable at localIndex. */
        public Ecu value(int commandId, int localIndex, int u8) {
            return value(commandId, localIndex, 0, new byte[]{(byte) u8});
        }

        private Ecu value(int commandId, int localIndex, int type, byte[] data) {
            values.computeIfAbsent(commandId, k -> new ArrayList<>()).add(ByteBuffer.allocate(5 + data.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) localIndex).put((byte) 0).put((byte) type).put((byte) data.length).put(data).array());
            return this;
        }
    }

    private RdipPeripheral(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** Switches Bluetooth on and puts the device in range; connecting to its address reaches it. */
    public static RdipPeripheral start(String name, String address) {
        RdipPeripheral device = new RdipPeripheral(name, address);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        ShadowBluetoothDevice shadow = Shadow.extract(adapter.getRemoteDevice(address));
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(device::onConnection);
        return device;
    }

    /**
     * Lets Rdip's bindService reach SerialService, as Android would (Robolectric binds only what is set). Each run is
     * a new app process, so no link is left from a run before it in the same JVM.
     */
    public static void serveAndroidService(Application application) {
        SerialService.connected = false;
        SerialService service = Robolectric.setupService(SerialService.class);
        org.robolectric.Shadows.shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, SerialService.class), service.onBind(new Intent()));
    }

    /** Advertises once to every running LE scan. */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        for (BluetoothAdapter.LeScanCallback callback : ((ShadowBluetoothAdapter) Shadow.extract(adapter)).getLeScanCallbacks()) {
            // The scan record is empty, where Android passes the advertised bytes. Anything read
            // from it, such as a name or a service UUID, is missing; only the name set on the
            // device's shadow is seen.
            callback.onLeScan(device, -60, new byte[0]);
        }
    }

    /** The link drops, as when the car is switched off. */
    public void drop() {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        handler.post(() -> shadow.notifyDisconnection(address));
    }

    public Ecu ecu(int ecuId) {
        return ecus.computeIfAbsent(ecuId, k -> new Ecu());
    }

    private void onConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(SERIAL, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        serial.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(serial);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(serial);
        connectedEcu = null;
        incoming.reset();
        // The connection and every later callback run on the main looper here, where Android
        // delivers gatt callbacks on a binder thread unless connectGatt was given a handler.
        handler.post(() -> shadow.notifyConnection(address));
    }

    /** Stands between the shadow gatt and the app's callback, to see what the app writes. */
    private final class Link extends BluetoothGattCallback {
        /**
         * Only these four callbacks reach the app. Any other, such as onMtuChanged, falls to
         * BluetoothGattCallback's empty default and is lost, where Android would deliver it.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            incoming.write(characteristic.getValue(), 0, characteristic.getValue().length);
            app.onCharacteristicWrite(g, characteristic, status);
            takeFrames();
        }
    }

    private void takeFrames() {
        byte[] in = incoming.toByteArray();
        int at = 0;
        while (in.length - at >= 6) {
            int len = (in[at + 2] & 0xFF) | (in[at + 3] & 0xFF) << 8;
            if (in[at] != 'R' || in[at + 1] != 'K') {
                at++;
                continue;
            }
            if (in.length - at < len + 6) {
                break;
            }
            int crc = (in[at + len + 4] & 0xFF) | (in[at + len + 5] & 0xFF) << 8;
            byte[] body = Arrays.copyOfRange(in, at + 4, at + 4 + len);
            if (crc == CRC16.crc16(Arrays.copyOfRange(in, at, at + len + 4))) {
                received.add(body);
                if (answers) {
                    answer(body);
                }
            }
            at += len + 6;
        }
        incoming.reset();
        incoming.write(in, at, in.length - at);
    }

    private void answer(byte[] body) {
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        byte type = in.get();
        byte code = in.get();
        if (type != (byte) 0xFE) {
            return; // the user's answers to the device's own questions
        }
        switch (code) {
            case 0x1F:
                send(readInfo());
                break;
            case 0x20:
                send(join(new byte[]{(byte) 0xFE, 0x20}, chipSerial));
                break;
            case 0x1E:
                send((byte) 0xFE, 0x1E, 7); // FR_DENIED
                break;
            case 0x03:
                exe(in.getShort(), in.getShort(), in.get());
                break;
            case 0x02:
                connectedEcu = null;
                send((byte) 0xFE, 0x02);
                break;
            case 0x64:
                send((byte) 0xFE, 0x64, 3, 'H', 'i', 0);
                for (String test : hwTests) {
                    send(join(new byte[]{(byte) 0xFE, 0x64, (byte) test.length()}, test.getBytes(StandardCharsets.US_ASCII)));
                }
                break;
            case (byte) 0xB7:
                storage(in.get(), in);
                break;
            default:
                break;
        }
    }

    private byte[] readInfo() {
        byte[] client = new byte[]{-1, -1, -1, -1, -1};
        if (!clientData.isEmpty()) {
            client = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) clientData.charAt(1))
                    .putInt(Integer.parseInt(clientData.substring(2))).array();
        }
        ByteBuffer ids = ByteBuffer.allocate(2 * ecus.size()).order(ByteOrder.LITTLE_ENDIAN);
        for (int id : ecus.keySet()) {
            ids.putShort((short) id);
        }
        ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 0xFE).put((byte) 0x1F).put((byte) identification).put(hwType);
        lengthPrefixed(out, dbVersion.getBytes(StandardCharsets.US_ASCII));
        lengthPrefixed(out, hardwareVersion.getBytes(StandardCharsets.US_ASCII));
        lengthPrefixed(out, client);
        lengthPrefixed(out, ids.array());
        out.putShort((short) (connectedEcu == null ? -1 : connectedEcu));
        lengthPrefixed(out, firmwareVersion.getBytes(StandardCharsets.US_ASCII));
        return Arrays.copyOf(out.array(), out.position());
    }

    /**
     * An exe of a command. The first one for an ECU connects to it; then fault commands report the
     * ECU's faults, parameter commands its values, and every command ends with ExeOK.
     */
    private void exe(short ecuId, short commandId, byte quiet) {
        byte[] ok = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0xFE).put((byte) 0x23).put((byte) 3)
                .putShort(ecuId).putShort(commandId).put(quiet).array();
        if (ecuId == AUTO_DETECTION) {
            send(autoDetection());
            send(ok);
            return;
        }
        Ecu ecu = ecus.get((int) ecuId);
        if (connectedEcu == null || connectedEcu != ecuId) {
            if (ecu == null) {
                send((byte) 0xFE, 0x21);
                return;
            }
            connectedEcu = (int) ecuId;
            send(ok);
            return;
        }
        if (ecu.erase.contains((int) commandId)) {
            ecu.faults.replaceAll((k, v) -> new ArrayList<>());
        } else if (ecu.faults.containsKey((int) commandId)) {
            List<byte[]> items = ecu.faults.get((int) commandId);
            ByteBuffer faults = ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x2D).put((byte) 0x2D)
                    .putShort(commandId).put((byte) 0).put((byte) items.size()).put((byte) 0);
            send(join(faults.array(), items.toArray(new byte[0][])));
        } else if (ecu.values.containsKey((int) commandId)) {
            List<byte[]> items = ecu.values.get((int) commandId);
            ByteBuffer values = ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x2C).put((byte) 0x2C)
                    .putShort(ecuId).putShort(commandId).putShort((short) items.size()).putShort((short) 0).put((byte) items.size());
            send(join(values.array(), items.toArray(new byte[0][])));
        }
        send(ok);
    }

    /** The ECUs of the car (every ECU set but general OBD): id, its name's string id, fault count, type. */
    private byte[] autoDetection() {
        ByteBuffer out = ByteBuffer.allocate(4 + 6 * ecus.size()).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 0x2E).put((byte) 0x2E).put((byte) 1).put((byte) 0);
        int count = 0;
        for (Map.Entry<Integer, Ecu> e : ecus.entrySet()) {
            if (e.getKey() != GENERAL_OBD) {
                int faults = e.getValue().faults.values().stream().mapToInt(List::size).sum();
                out.putShort((short) (int) e.getKey()).putShort((short) (int) e.getKey()).put((byte) faults).put(e.getValue().type);
                count++;
            }
        }
        out.put(3, (byte) count);
        return Arrays.copyOf(out.array(), out.position());
    }

    /** Read_Write_File: the offline ECU list in the device's memory, its memory test and clean. */
    private void storage(byte sub, ByteBuffer in) {
        switch (sub) {
            case 0x14: {
                int id = in.getShort();
                byte[] vehicle = new byte[in.get()];
                in.get(vehicle);
                offlineEcus.removeIf(e -> (int) e[0] == id);
                offlineEcus.add(new Object[]{id, new String(vehicle, StandardCharsets.UTF_8), ecu(id).version});
                send((byte) 0xFE, 0xB7, sub, 0);
                break;
            }
            case 0x15: {
                int id = in.getShort();
                offlineEcus.removeIf(e -> (int) e[0] == id);
                send((byte) 0xFE, 0xB7, sub, 0);
                break;
            }
            case 0x16: {
                ByteBuffer out = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
                out.put((byte) 0xFE).put((byte) 0xB7).put(sub).put((byte) offlineEcus.size());
                for (Object[] e : offlineEcus) {
                    out.putShort((short) (int) e[0]);
                    lengthPrefixed(out, ((String) e[1]).getBytes(StandardCharsets.UTF_8));
                    out.put(Arrays.copyOf(((String) e[2]).getBytes(StandardCharsets.US_ASCII), 5));
                }
                send(Arrays.copyOf(out.array(), out.position()));
                break;
            }
            case 0x17:
                send((byte) 0xFE, 0xB7, sub, memoryOk ? '1' : '0', 'M', 'e', 'n');
                break;
            case 0x10:
                offlineEcus.clear();
                send((byte) 0xFE, 0xB7, sub, 0);
                break;
            default:
                break;
        }
    }

    private static void lengthPrefixed(ByteBuffer out, byte[] bytes) {
        out.put((byte) bytes.length).put(bytes);
    }

    private static byte[] join(byte[] head, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head, 0, head.length);
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private void send(byte type, int... rest) {
        byte[] body = new byte[rest.length + 1];
        body[0] = type;
        for (int i = 0; i < rest.length; i++) {
            body[i + 1] = (byte) rest[i];
        }
        send(body);
    }

    /** Frames the body and notifies it in 20-byte pieces, each a moment after the last. */
    private void send(byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(body.length + 6).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) 'R').put((byte) 'K').putShort((short) body.length).put(body);
        int crc = CRC16.crc16(Arrays.copyOf(frame.array(), body.length + 4));
        frame.putShort((short) (corruptNextCrc ? crc ^ 0x5A5A : crc));
        corruptNextCrc = false;
        byte[] bytes = frame.array();
        // All pieces of one frame share one time, and frameInterval spaces only whole frames. With
        // an interval of 30, two frames sent together go out at now and at now + 30.
        lastFrame = Math.max(SystemClock.uptimeMillis(), lastFrame + frameInterval);
        // 20 bytes is the notification payload at BLE's default ATT MTU of 23. Pieces stay 20
        // bytes even if the app negotiates a larger MTU.
        for (int i = 0; i < bytes.length; i += 20) {
            byte[] piece = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20));
            // Notifications reach the app whether or not it wrote the client config descriptor,
            // where a BLE peripheral notifies only after notifications are enabled there.
            handler.postAtTime(() -> {
                serial.setValue(piece);
                app.onCharacteristicChanged(gatt, serial, piece);
            }, lastFrame);
        }
    }
}
