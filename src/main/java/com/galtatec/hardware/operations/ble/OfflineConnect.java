/*
 * Runs the same staged sequence as Connect: device address, local database version and root path,
 * then execute. Each value is pushed at once onto Rdip.serialService and also kept in a private
 * OfflineConnect instance. It differs from Connect only in the callback key, since execute
 * registers the callback under OFFLINE_CONNECT_BLE and then calls the same connect() method.
 */
package com.galtatec.hardware.operations.ble;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

/**
 * اتصال آفلاین با دریافت شناسه دستگاه، نسخه دیتابیس محلی و آدرس root برنامه
 */
public class OfflineConnect {

    private String deviceAddress;
    private float localDbVersion;
    private String rootPath;

    private OfflineConnect() {
    }

    public static DeviceAddress builder() {
        return new Steps();
    }

    /**
     * A fresh Steps and OfflineConnect are made per builder() call, but the values themselves land
     * on the shared service, so a later builder chain overwrites them.
     */
    private static class Steps implements DeviceAddress, LocalDbVersion, RootPath, Execute {
        private final OfflineConnect connect = new OfflineConnect();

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
         * Every step and execute dereference Rdip.serialService directly, so it must be set before
         * builder() is chained.
         */
        @Override
        public void execute(GeneralCallback<ConnectResponse> callback) {
            Rdip.serialService.setCallback(CallbackType.OFFLINE_CONNECT_BLE, callback);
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
