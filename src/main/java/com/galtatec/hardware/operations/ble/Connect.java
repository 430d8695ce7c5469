/*
 * Connects to the diagnostic device through a staged builder that needs the device address, the
 * local database version and the root path, in that order, before execute is reachable. Each step
 * writes its value to a private Connect instance and straight to Rdip.serialService. execute then
 * registers the callback under CONNECT_BLE and calls connect().
 */
package com.galtatec.hardware.operations.ble;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class Connect {

    private String deviceAddress;
    private float localDbVersion;
    private String rootPath;

    private Connect() {
    }

    public static DeviceAddress builder() {
        return new Steps();
    }

    private static class Steps implements DeviceAddress, LocalDbVersion, RootPath, Execute {
        private final Connect connect = new Connect();

        /**
         * Rdip.serialService must already exist, since every step calls it, and the value reaches
         * the service at once, so the service is changed even if execute is never called.
         */
        @Override
        public LocalDbVersion deviceAddress(String deviceAddress) {
            connect.deviceAddress = deviceAddress;
            Rdip.serialService.setDeviceAddress(deviceAddress);
            return this;
        }

        @Override
        public RootPath localDbVersion(float localDbVersion) {
            connect.localDbVersion = localDbVersion;
            Rdip.serialService.setLocalDbVersion(localDbVersion);
            return this;
        }

        @Override
        public Execute rootPath(String rootPath) {
            connect.rootPath = rootPath;
            Rdip.serialService.setRootPath(rootPath);
            return this;
        }

        /**
         * The callback is registered before connect(), so the service already holds it when the
         * attempt starts.
         */
        @Override
        public void execute(GeneralCallback<ConnectResponse> callback) {
            Rdip.serialService.setCallback(CallbackType.CONNECT_BLE, callback);
            Rdip.serialService.connect();
        }

    }

    public interface DeviceAddress {
        LocalDbVersion deviceAddress(String deviceAddress);
    }

    public interface LocalDbVersion {
        RootPath localDbVersion(float localDbVersion);
    }

    public interface RootPath {
        Execute rootPath(String rootPath);
    }

    public interface Execute {
        void execute(GeneralCallback<ConnectResponse> callback);
    }

}
