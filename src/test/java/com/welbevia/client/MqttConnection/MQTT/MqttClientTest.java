/*
 * Runs the app's MqttClient against a local MqttHost broker and checks that a message published by
 * a plain Paho client reaches it. Callbacks set the order: connect, then subscribe from
 * connectComplete, then wait for the subscription to succeed before publishing. waitFor drives
 * both the main looper and real time, because the app client's callbacks arrive through the looper
 * while the network work runs on Paho's own threads.
 */
package com.welbevia.client.MqttConnection.MQTT;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welbevia.client.utils.UrlList;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.mqtt.MqttHost;

@RunWith(RobolectricTestRunner.class)
public class MqttClientTest {

    @Test
    public void remoteDiagClientSubscribesToItsTopicAndReceivesTheMechanicsPacket() throws Exception {
        MqttHost.start();
        Application app = RuntimeEnvironment.getApplication();
        MqttHost.serveAndroidService(app);
        // Only the host comes from UrlList; the broker port is separate from HTTP_PORT.
        String broker = "tcp://" + UrlList.HOST + ":41883";
        MqttClient client = new MqttClient(app, broker, "rd0001");
        AtomicBoolean subscribed = new AtomicBoolean();
        AtomicReference<MqttMessage> received = new AtomicReference<>();
        IMqttActionListener onSubscribed = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                subscribed.set(true);
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
            }
        };
        client.setMqttCallbackExtended(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // Subscribing in connectComplete ties the subscription to a finished connection;
                // the trailing /# matches every subtopic, including the dexe topic used below.
                client.subscribe("c9123456789/rd0001/#", 2, onSubscribed);
            }

            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Only the latest message is kept, and the test publishes a single one.
                received.set(message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        // connect only starts the connection; completion is reported through connectComplete.
        client.connect("rd0001", "secret", "dis", null);
        waitFor(subscribed::get);

        org.eclipse.paho.client.mqttv3.MqttClient mechanic =
                new org.eclipse.paho.client.mqttv3.MqttClient(broker, "mechanic", new MemoryPersistence());
        mechanic.connect();
        byte[] packet = {1, 2, 3, 4, 5, 6, 7, (byte) 0xB1, 0x04};
        // The message is not retained, so a subscriber that arrived later would never get it; this
        // is why the wait for the subscription comes first.
        mechanic.publish("c9123456789/rd0001/dexe", packet, 2, false);
        waitFor(() -> received.get() != null);
        assertArrayEquals(packet, received.get().getPayload());
        mechanic.disconnect();
        client.disconnect();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds in all, each advancing the looper clock and
        // also sleeping so other threads can progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The condition is checked again after the loop, so success on the last round is not
        // reported as a timeout.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
