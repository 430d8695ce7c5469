/*
 * Covers the remote diagnosis a mechanic runs in the chat of an accepted service. Setup makes a
 * mobile-mechanic request through the app's REST client, places and accepts a bid from mechanic
 * 501, and opens a ChatHost room between the driver and that mechanic. The tests then play the
 * mechanic by posting command messages to the room and publishing on the MQTT broker, and they
 * check what the app starts: the connect screen, RemoteDiagService as the bridge, or the rating
 * screen. The bridge tests connect a simulated RDIP and compare the bytes that reach it with the
 * mechanic's command. The driver's broker topic is built from the chat name and the device serial.
 */
package com.welbevia.client.ui.chat;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.clickText;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.rayan.Packet;
import com.welbevia.client.MqttConnection.RemoteDiagService;
import com.welbevia.client.R;
import com.welbevia.client.bus.MqttConnectEvent;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.testing.ConnectedRdip;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.utils.UrlList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.StandIns;
import stubs.backend.Backend;
import stubs.chat.ChatHost;
import stubs.ftp.FtpHost;
import stubs.rdip.RdipPeripheral;

/**
 * The remote diagnosis by the mechanic of the driver's service, in the chat that the active
 * service's screen opens; the mechanic (chat messages, broker) is played by the run.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDiagJobsTest {

    /**
     * Used both as the mechanic's chat user and as the client id on the broker.
     */
    private static final String MECHANIC = "m501";

    private Application app;
    private Backend backend;
    private SignedInUser user;
    private int serviceId;
    private String room;

    @Before
    public void serviceWithAMechanic() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = SignedInUser.backend();
        // The backend is reset so the service, bid and rooms of an earlier test do not affect
        // lastServiceId.
        backend.reset();
        user = SignedInUser.signIn("09120005300", "سارا محمدی");
        // a mobile-mechanic request whose bid of mechanic 501 the driver took
        AppModule module = new AppModule();
        ApiService api = module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app)));
        // Every multipart field is sent as text/plain through text; the vehicle id comes from the
        // registration signIn just did.
        api.submitMechanicRequest(text("35.72"), text("51.34"), text("چراغ چک روشن است"), text("1"), text("1"), text(""),
                text(String.valueOf(user.vehicleId)), new ArrayList<>()).execute();
        serviceId = backend.lastServiceId(user.mobile);
        // The bid's id is what the accept call needs.
        int bid = backend.placeBid(serviceId, 501, 150000, 0, 30, "");
        api.acceptMechanicBid(Map.of("service_id", serviceId, "bid_id", bid)).execute();
        room = "service-" + serviceId;
        ChatHost.addUser(MECHANIC, "mechanic-pw");
        // The driver's chat name is "c" followed by the mobile without its first two characters,
        // for example "09001" gives "c001"; the topics below use the same form.
        ChatHost.addRoom(room, "c" + user.mobile.substring(2), MECHANIC);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void mechanicsRequestAsksTheDriverToConnectTheRdip() throws Exception {
        ChatActivity chat = openChat();
        // The dsReq message carries the ECU id before the @; the connect screen receives it as the
        // ecuId extra.
        ChatHost.post(room, MECHANIC, command("dsReq", "1201@broker-pw"));
        untilShown(chat, "اتصال");
        clickText(chat, "اتصال");
        Intent connect = shadowOf(chat).getNextStartedActivity();
        assertEquals(DiagBluetoothActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(1, connect.getIntExtra("forRemoteDiag", 0));
        assertEquals(1201, connect.getIntExtra("ecuId", 0));
    }

    @Test
    public void bridgeTakesTheMechanicsCommandToTheRdipAndItsAnswerBackToTheBroker() throws Exception {
        // as the connect screen leaves it: the RDIP files here, the RDIP connected
        FragmentActivity connectScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The file check reports back through a callback, so its result is held for the wait that
        // follows.
        AtomicReference<String> files = new AtomicReference<>();
        new EcuFileHelper(connectScreen, connectScreen.getSupportFragmentManager()).checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
            public void onAllFilesReady() {
                files.set("ready");
            }

            public void onError(String message) {
                files.set(message);
            }
        });
        until("the RDIP files", () -> files.get() != null);
        RdipPeripheral device = ConnectedRdip.connect("00:11:22:33:53:01");
        device.ecus.put(1201, new RdipPeripheral.Ecu());
        Prefs.setDeviceSerial(device.clientData);
        // Drains every service start queued so far, so the next started service the test sees is
        // the one the chat starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the RDIP's own serial service
        }
        StandIns.serve(app);
        // The topic prefix joins the driver's chat name and the device serial in lower case; the
        // mechanic publishes commands under dexe and reads answers under mres.
        String topic = "c" + user.mobile.substring(2) + "/" + device.clientData.toLowerCase() + "/";
        MqttClient mechanic = new MqttClient("tcp://" + UrlList.HOST + ":41883", MECHANIC, new MemoryPersistence());
        mechanic.connect();
        AtomicReference<byte[]> answer = new AtomicReference<>();
        // The subscription is made before the chat opens, so no answer published by the bridge can
        // be missed.
        mechanic.subscribe(topic + "mres", 2, (t, message) -> answer.set(message.getPayload()));

        openChat();
        ChatHost.post(room, MECHANIC, command("dsReq", "1201@broker-pw"));
        until("the bridge started", () -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RemoteDiagService.class.getName(), started.getComponent().getClassName());
        // The shadow application only records the start, so the service is created and started
        // here by hand with the recorded intent.
        Robolectric.buildService(RemoteDiagService.class, started).create().startCommand(0, 1);

        // retained, so the bridge takes it once it has subscribed; the ECU's archive comes by FTP first
        byte[] exe = Rdip.makeMechanicExeCommand(1201, 7, 0);
        // The command is published with the retained flag so it is delivered once the bridge
        // subscribes, however late that is.
        mechanic.publish(topic + "dexe", exe, 2, true);
        until("the RDIP's answer on the broker", () -> answer.get() != null);
        // A retained publish with an empty payload clears the retained message on the broker, so
        // later tests that subscribe do not get this command.
        mechanic.publish(topic + "dexe", new byte[0], 2, true);
        mechanic.disconnect();
        // The last packet the device received must be the command without its first 5 bytes.
        byte[] received = device.received.get(device.received.size() - 1);
        assertArrayEquals(Arrays.copyOfRange(exe, 5, exe.length), received);
        // the device's ExeOK, relayed as a remote packet: sign, time, type, request code, data
        assertEquals((byte) 0xFE, answer.get()[5]);
        assertEquals((byte) 0x23, answer.get()[6]);
    }

    @Test
    public void theBridgesOwnAnswerComingBackDuringTheArchiveDownloadLeavesTheMechanicsCommandForTheRdip() throws Exception {
        // The RDIP's Version.txt is written with FtpHost.VERSION in the app's files dir; mkdirs
        // must create the folder, so it must not exist before the test.
        File version = new File(app.getExternalFilesDir(null), "rayanTemp/RDIP/Version.txt");
        assertTrue(version.getParentFile().mkdirs());
        Files.write(version.toPath(), FtpHost.VERSION.getBytes(StandardCharsets.US_ASCII));
        RdipPeripheral device = ConnectedRdip.connect("00:11:22:33:53:02");
        device.ecus.put(1201, new RdipPeripheral.Ecu());
        // a client id of its own on the broker, which the bridge of another run does not share
        Prefs.setDeviceSerial("RT00053002");
        StandIns.serve(app);
        RemoteDiagService bridge = Robolectric.buildService(RemoteDiagService.class).create().get();
        // The bridge connects to the broker when the connect event with the password reaches it
        // over the event bus.
        EventBus.getDefault().post(new MqttConnectEvent("broker-pw"));
        // The bridge's own client is read from its private field so messages can be fed to its
        // callback directly.
        com.welbevia.client.MqttConnection.MQTT.MqttClient client = ReflectionHelpers.getField(bridge, "mqttClient");
        until("the bridge on the broker", client::isConnected);

        String topic = "c" + user.mobile.substring(2) + "/rt00053002/";
        byte[] exe = Rdip.makeMechanicExeCommand(1201, 7, 0);
        // The packet count before the command, so the check below reads exactly the packet this
        // command caused.
        int sent = device.received.size();
        // Calling the callback directly delivers the command without going through the broker.
        client.getMqttCallbackExtended().messageArrived(topic + "dexe", new MqttMessage(exe));
        // the subscription to the whole topic brings back what the bridge published, as the ECU's archive comes by FTP
        client.getMqttCallbackExtended().messageArrived(topic + "mres", new MqttMessage(Packet.makeRemotePacket((byte) 0xFE, (byte) 0x23, new byte[]{3})));
        // Waits for any new packet at the device and then checks the first one after the command.
        until("the command at the RDIP", () -> device.received.size() > sent);
        assertArrayEquals(Arrays.copyOfRange(exe, 5, exe.length), device.received.get(sent));
    }

    @Test
    public void mechanicsEndClosesTheChatAndOpensTheRating() throws Exception {
        ChatActivity chat = openChat();
        // dsEnd makes the chat finish and start the rating screen.
        ChatHost.post(room, MECHANIC, command("dsEnd", "عیب یابی تمام شد"));
        until("the chat closed", chat::isFinishing);
        Intent next = shadowOf(chat).getNextStartedActivity();
        // The intent marks that the rating was opened from the chat.
        assertTrue(next.getBooleanExtra("fromChatActivity", false));
        RepairmanPointActivity rating = start(RepairmanPointActivity.class, next);
        // The rating screen has loaded the service when it shows the same mechanic name the
        // service screen shows.
        untilShown(rating, "رضا احمدی");
    }

    /** The active service as the Home card opens it, then its chat row. */
    private ChatActivity openChat() throws Exception {
        // The extras give the type, id and status of the accepted service.
        RepairServiceActivity service = start(RepairServiceActivity.class, new Intent(app, RepairServiceActivity.class)
                .putExtra("service_type", 1).putExtra("service_id", serviceId).putExtra("service_status", 3));
        // The name appears once the service details have loaded, so the chat row is clicked only
        // after that.
        untilShown(service, "رضا احمدی");
        click(service, R.id.llChat);
        ChatActivity chat = start(ChatActivity.class, shadowOf(service).getNextStartedActivity());
        // The progress bar goes away once the chat room has been joined, so messages posted after
        // this reach an open room.
        until("the chat room", () -> chat.findViewById(R.id.circularProgressBar).getVisibility() == View.GONE);
        return chat;
    }

    private static RequestBody text(String value) {
        // Each value becomes a plain-text multipart part, as the request's fields expect.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static String command(String cmd, String message) throws Exception {
        // Builds the chat message that carries a command: auto and isvisible set, the command name
        // under cmd and its argument under message.
        return new JSONObject().put("auto", true).put("cmd", cmd).put("message", message).put("isvisible", true).toString();
    }
}
