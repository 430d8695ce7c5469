// The one place where the stand-in servers of this machine start, for the start command and the tests.
package stubs;

import android.app.Application;

import stubs.backend.Backend;
import stubs.chat.ChatHost;
import stubs.ftp.FtpHost;
import stubs.mqtt.MqttHost;

/** Each stand-in host starts here, once. */
public final class StandIns {

    private StandIns() {
    }

    /** Starts every stand-in server on this machine (UrlList.HOST). */
    public static synchronized void start() throws Exception {
        Backend.start();
        FtpHost.start();
        MqttHost.start();
        ChatHost.start();
    }

    /** Does for the app under Robolectric what Android would do for it: binds the services it asks for. */
    public static void serve(Application application) {
        MqttHost.serveAndroidService(application);
    }
}
