/*
 * Starts a device info read through the shared serial service held statically on Rdip, after
 * giving it a root path and a local database version. The staged builder goes builder() → rootPath
 * → localDbVersion → execute and fills a private ReadInfo along the way. execute then pushes the
 * root path, the READ_INFO callback and the version to the service before calling readInfo(). The
 * fluent setters and execute on ReadInfo itself make the same four calls in the same order.
 */
package com.galtatec.hardware.operations.readInfo;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class ReadInfo {
    private String rootPath;
    private float dbVersion;


    private ReadInfo(){}
    public ReadInfo rootPath(String rootPath){
        this.rootPath = rootPath;
        return this;
    }
    public ReadInfo localDbVersion(float dbVersion){
        this.dbVersion = dbVersion;
        return this;
    }

    public interface RootPathStep {
        LocalDbVersionStep  rootPath(String rootPath);
    }
    public interface LocalDbVersionStep {
        BuildStep localDbVersion(float dbVersion);
    }

    public interface BuildStep {
        void execute(GeneralCallback<ReadInfoResponse> readInfoResponseGeneralCallback);
    }

    public void execute(GeneralCallback<ReadInfoResponse> readInfoResponseGeneralCallback){
        Rdip.serialService.setRootPath(rootPath);
        Rdip.serialService.setCallback(CallbackType.READ_INFO, readInfoResponseGeneralCallback);
        Rdip.serialService.setLocalDbVersion(dbVersion);
        Rdip.serialService.readInfo();
    }

    public static RootPathStep builder() {
        return new Steps();
    }
    /**
     * Every step interface is implemented by this one object, and each step returns it under the
     * next interface. Callers therefore cannot reach execute until rootPath and then
     * localDbVersion have been called.
     */
    private static class Steps implements RootPathStep,LocalDbVersionStep,BuildStep {
        private final ReadInfo readInfo = new ReadInfo();

        private Steps(){
        }
        @Override
        public LocalDbVersionStep rootPath(String rootPath) {
            readInfo.rootPath = rootPath;
            return this;
        }

        @Override
        public BuildStep localDbVersion(float dbVersion) {
            readInfo.dbVersion = dbVersion;
            return this;
        }

        @Override
        public void execute(GeneralCallback<ReadInfoResponse> readInfoResponseGeneralCallback) {
            // All settings are pushed before readInfo() is called, so keep readInfo() last.
            Rdip.serialService.setRootPath(readInfo.rootPath);
            Rdip.serialService.setCallback(CallbackType.READ_INFO,readInfoResponseGeneralCallback);
            Rdip.serialService.setLocalDbVersion(readInfo.dbVersion);
            Rdip.serialService.readInfo();
        }
    }



}
