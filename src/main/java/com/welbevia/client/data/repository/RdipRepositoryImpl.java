/*
 * Keeps no state: each method starts one library builder, copies its arguments onto it and
 * executes it with an adapter made by forward, so outcomes reach the caller only when the library
 * calls back. Methods return at once with no value, and nothing here ties one call to another, so
 * any order the device needs between calls is left to callers. The empty injectable constructor
 * lets Hilt build the class without providers.
 */
package com.welbevia.client.data.repository;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.operations.autodetection.AutoDetectionResponse;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.fault.AllFaultsResponse;
import com.galtatec.hardware.operations.fault.EraseFaultResponse;
import com.galtatec.hardware.operations.generalobd.GeneralObdResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuNotOfflineResponse;
import com.galtatec.hardware.operations.offlineecu.SetEcuOfflineResponse;
import com.galtatec.hardware.operations.readInfo.ReadOfflineEcusResponse;
import com.galtatec.hardware.operations.readchipserial.ReadChipSerialResponse;
import com.galtatec.hardware.operations.readwritefile.ReadWriteFileResponse;
import com.galtatec.hardware.operations.register.RegisterResponse;
import com.galtatec.hardware.operations.reset.ResetEcuResponse;
import com.galtatec.hardware.operations.support.CleanRdipResponse;
import com.galtatec.hardware.operations.support.TestHWResponse;
import com.galtatec.hardware.operations.variable.VariableResponse;
import com.galtatec.hardware.rayan.ConnectionMode;
import com.galtatec.hardware.rayan.Constant;
import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;
import com.welbevia.client.domain.repository.RdipRepository;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Runs each RDIP operation through the library's Rdip builders and reports its outcome to a
 * RdipRepositoryCallback.
 */
public class RdipRepositoryImpl implements RdipRepository {

    /**
     * Takes no dependencies; RdipRepositoryImpl_Factory calls this constructor once for every
     * get().
     */
    @Inject
    public RdipRepositoryImpl() {
    }

    /**
     * The device's message arguments go over in order; the redraw flag and the general OBD buttons
     * are not part of RdipRepositoryCallback.
     */
    private <T> GeneralCallback<T> forward(RdipRepositoryCallback<T> callback) {
        // A new adapter is made for each call and captures only that call's callback, so results
        // of two running operations cannot reach each other's callbacks.
        return new GeneralCallback<T>() {
            @Override
            public void onResponse(T response) {
                // Passed on unchanged; a null response from the library reaches the caller as
                // null.
                callback.onResponse(response);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onShowMessage(int messageType, int color, int icon, String dialogKey, boolean showButton, int buttonColor, int negativeColor, String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList) {
                // From these seven values a caller cannot tell whether the device wanted a button
                // shown, nor which OBD buttons it offered.
                callback.onShowMessage(messageType, color, icon, dialogKey, buttonColor, negativeColor, message);
            }
        };
    }

    @Override
    public void bleDisconnect(RdipRepositoryCallback<ConnectResponse> connectResponseCallback) {
        Rdip.bleDisconnect().execute(forward(connectResponseCallback));
    }

    @Override
    public void bleConnect(String deviceAddress, float localDbVersion, String rootPath, RdipRepositoryCallback<ConnectResponse> connectResponseCallback) {
        // The address, local database version and root path are passed unchanged; nothing here
        // checks them for null or range.
        Rdip.bleConnect()
                .deviceAddress(deviceAddress)
                .localDbVersion(localDbVersion)
                .rootPath(rootPath)
                .execute(forward(connectResponseCallback));
    }

    @Override
    public void bleOfflineConnect(String deviceAddress, float localDbVersion, String rootPath, RdipRepositoryCallback<ConnectResponse> connectResponseCallback) {
        // Same arguments and callback type as bleConnect; only the library builder differs, so a
        // caller chooses the mode by the method it calls.
        Rdip.bleOfflineConnect()
                .deviceAddress(deviceAddress)
                .localDbVersion(localDbVersion)
                .rootPath(rootPath)
                .execute(forward(connectResponseCallback));
    }

    @Override
    public void setClientData(byte[] clientData, RdipRepositoryCallback<RegisterResponse> callback) {
        // The array reference is handed to the builder as given.
        Rdip.setClientData().clientData(clientData).execute(forward(callback));
    }

    @Override
    public void setofflineecu(int ecuId, String vehicle, RdipRepositoryCallback<SetEcuOfflineResponse> callback) {
        // Unlike setnotofflineecu, the vehicle string goes along with the ECU id.
        Rdip.setEcuOffline().ecuid(ecuId).vehicle(vehicle).execute(forward(callback));
    }

    @Override
    public void setnotofflineecu(int ecuId, RdipRepositoryCallback<SetEcuNotOfflineResponse> callback) {
        Rdip.setEcuNotOffline().ecuid(ecuId).execute(forward(callback));
    }

    @Override
    public void resetEcu(int ecuId, int commandId, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<ResetEcuResponse> callback) {
        // Like the other ECU operations below, the caller's quiet flag and connection mode are set
        // on the builder before it runs.
        Rdip.resetEcu()
                .ecuId(ecuId)
                .commandId(commandId)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void getCarAllFaults(int ecuId, ArrayList<Integer> commandIds, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<AllFaultsResponse> callback) {
        // The whole list of command ids goes into one request, and the result comes through
        // executeAllFaults rather than execute; an empty list is passed on as is.
        Rdip.getCarFaults()
                .ecuId(ecuId)
                .commandIds(commandIds)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .executeAllFaults(forward(callback));
    }

    @Override
    public void eraseCarFaults(int ecuId, int commandId, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<EraseFaultResponse> callback) {
        Rdip.eraseCarFaults()
                .ecuId(ecuId)
                .commandId(commandId)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void getCarParameters(int ecuId, int commandId, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<VariableResponse> callback) {
        Rdip.getCarParameters()
                .ecuId(ecuId)
                .commandId(commandId)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void readofflineecus(RdipRepositoryCallback<ReadOfflineEcusResponse> callback) {
        Rdip.readofflineecus().execute(forward(callback));
    }

    @Override
    public void getChipSerial(RdipRepositoryCallback<ReadChipSerialResponse> callback) {
        Rdip.getChipSerial().execute(forward(callback));
    }

    @Override
    public void requestFilefromrdip(String fileName, RdipRepositoryCallback<ReadWriteFileResponse> callback) {
        // The file name goes to the device unchanged.
        Rdip.requestFileFromRdip().filename(fileName).execute(forward(callback));
    }

    @Override
    public void connectEcu(int ecuId, String ecuDbPath, String ecuDb56Path, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<ConnectEcuResponse> callback) {
        // Here the ECU id comes from the caller, whereas startAutoDetect derives it from ecuDbPath
        // and startGeneralObd uses a fixed one.
        Rdip.connectEcu()
                .ecuId(ecuId)
                .ecuDbPath(ecuDbPath)
                .ecuDb56Path(ecuDb56Path)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void disconnectEcu(RdipRepositoryCallback<ConnectEcuResponse> callback) {
        // Takes no ECU id and reports through the same ConnectEcuResponse type as connectEcu.
        Rdip.disconnectEcu().execute(forward(callback));
    }

    @Override
    public void testHW(RdipRepositoryCallback<TestHWResponse> callback) {
        Rdip.testHW().execute(forward(callback));
    }

    @Override
    public void testMemory(RdipRepositoryCallback<TestHWResponse> callback) {
        // Reports through TestHWResponse, the same type as testHW.
        Rdip.testMemory().execute(forward(callback));
    }

    /**
     * The detection ECU is the one whose folder is given (RDM/1654).
     */
    @Override
    public void startAutoDetect(String ecuDbPath, String ecuDb56Path, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<AutoDetectionResponse> callback) {
        // For ecuDbPath ".../RDM/1654", getName() gives "1654" and the id is 1654. A last segment
        // that is not a decimal int throws NumberFormatException right here, before execute, so
        // the callback is never called.
        Rdip.startAutoDetect()
                .ecuId(Integer.parseInt(new File(ecuDbPath).getName()))
                .ecuDbPath(ecuDbPath)
                .ecuDb56Path(ecuDb56Path)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void startGeneralObd(String ecuDbPath, String ecuDb56Path, ConnectionMode connectionMode, boolean isQuiteMode, RdipRepositoryCallback<GeneralObdResponse> callback) {
        // The ECU id is always the library's GENERAL_OBD_ECU_ID, whatever folder ecuDbPath names.
        Rdip.startGeneralObd()
                .ecuId(Constant.GENERAL_OBD_ECU_ID)
                .ecuDbPath(ecuDbPath)
                .ecuDb56Path(ecuDb56Path)
                .quiteMode(isQuiteMode)
                .connectionMode(connectionMode)
                .execute(forward(callback));
    }

    @Override
    public void cleanrdipmemory(RdipRepositoryCallback<CleanRdipResponse> callback) {
        // Takes no arguments; the outcome arrives as a CleanRdipResponse.
        Rdip.cleanRidpmemory().execute(forward(callback));
    }
}
