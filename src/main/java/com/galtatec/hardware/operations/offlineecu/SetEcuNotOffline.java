/*
 * Tells the serial service that an ECU is no longer offline, using a two-step chain so the ECU id
 * must be given before execute can be called.
 */
package com.galtatec.hardware.operations.offlineecu;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class SetEcuNotOffline {
    private int ecuid;
    private SetEcuNotOffline() {
    }

    /**** STEPS ****/
    public static EcuId builder() {
        return new Steps();
    }

    /**
     * 1 - ECUID
     * 2 - EXECUTE
     */
    public interface EcuId {
        Execute ecuid(int ecuid);
    }

    public interface Execute {
        void execute(GeneralCallback<SetEcuNotOfflineResponse> callback);
    }


    /**** STEPS_CLASS ****/

    private static class Steps implements EcuId, Execute {
        /**
         * Each Steps object holds its own instance, which is reachable only through builder
         * because the constructor is private.
         */
        private final SetEcuNotOffline setnotEcuOffline = new SetEcuNotOffline();

        @Override
        public Execute ecuid(int ecuid) {
            setnotEcuOffline.ecuid = ecuid;
            return this;
        }

        @Override
        public void execute(GeneralCallback<SetEcuNotOfflineResponse> callback) {
            // The callback is registered under SET_ECU_NOT_OFFLINE before the request is sent, so
            // the reply finds it.
            Rdip.serialService.setCallback(CallbackType.SET_ECU_NOT_OFFLINE, callback);
            Rdip.serialService.setnotEcuOffline(setnotEcuOffline.ecuid);
        }
    }
}
