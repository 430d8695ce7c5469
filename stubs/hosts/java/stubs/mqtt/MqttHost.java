// Stand-in MQTT brokers: Moquette on this machine, on each port that the code's broker addresses name.
package stubs.mqtt;

import com.welbevia.client.utils.UrlList;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Properties;

/**
 * One broker per port: 41883 (RemoteDiagService, MqttManager), 24675 (the MenuFragments), 24676
 * (rayanActivation.Constants). Any client name and password may connect.
 */
public final class MqttHost {
    public static final int[] PORTS = {41883, 24675, 24676};
    private static Server[] brokers;

    private MqttHost() {
    }

    /** Starts the brokers, once per class loader. */
    public static synchronized void start() throws Exception {
        if (brokers != null) {
            return;
        }
        Server[] started = new Server[PORTS.length];
        for (int i = 0; i < PORTS.length; i++) {
            Properties properties = new Properties();
            properties.setProperty("host", UrlList.HOST);
            properties.setProperty("port", String.valueOf(PORTS[i]));
            properties.setProperty("websocket_port", "disabled");
            properties.setProperty("allow_anonymous", "true");
            // Persistence is off, so retained messages and stored sessions are kept only in memory
            // and are lost with the JVM.
            properties.setProperty("persistence_enabled", "false");
            started[i] = new Server();
            started[i].startServer(new MemoryConfig(properties));
        }
        brokers = started;
    }

    /** Lets the app's bindService reach the Paho Android service, as Android would (Robolectric binds only what is set). */
    public static void serveAndroidService(Application application) {
        MqttService service = Robolectric.setupService(MqttService.class);
        Shadows.shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, MqttService.class), service.onBind(new Intent()));
    }
}
