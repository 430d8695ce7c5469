// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): its token comes from Google's servers through Play services, which this host lacks.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * The instance-ID client. Without Play services the token request fails, as on a device that lacks them; the app
 * then gets its token from its messaging service's onNewToken, which the host delivers.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
