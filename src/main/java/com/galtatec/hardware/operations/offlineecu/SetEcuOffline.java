/*
 * Marks an ECU as offline for a given vehicle string through a three-step chain of ECU id, then
 * vehicle, then execute. Each step returns the same Steps object, typed as the next interface.
 */
package com.galtatec.hardware.operations.offlineecu;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class SetEcuOffline {
    private int ecuid;
    private String vehicle;

    private SetEcuOffline() {
    }

    /**** STEPS ****/
    public static EcuId builder() {
        return new Steps();
    }

    /**
     * 1 - ECUID
     * 2 - VEHICLE
     * 3 - EXECUTE
     */
    public interface EcuId {
        Vehicle ecuid(int ecuid);
    }

    public interface Vehicle {
        Execute vehicle(String vehicle);
    }

    public interface Execute {
        void execute(GeneralCallback<SetEcuOfflineResponse> callback);
    }


    /**** STEPS_CLASS ****/

    private static class Steps implements EcuId, Vehicle, Execute {
        /**
         * One SetEcuOffline per Steps object collects both values until execute reads them.
         */
        private final SetEcuOffline setEcuOffline = new SetEcuOffline();

        @Override
        public Vehicle ecuid(int ecuid) {
            setEcuOffline.ecuid = ecuid;
            return this;
        }

        @Override
        public Execute vehicle(String vehicle) {
            setEcuOffline.vehicle = vehicle;
            return this;
        }

        @Override
        public void execute(GeneralCallback<SetEcuOfflineResponse> callback) {
            // The callback is registered under SET_ECU_OFFLINE before setEcuOffline is called, so
            // the reply routed by that type reaches it.
            Rdip.serialService.setCallback(CallbackType.SET_ECU_OFFLINE, callback);
            Rdip.serialService.setEcuOffline(setEcuOffline.ecuid, setEcuOffline.vehicle);
        }
    }
}
