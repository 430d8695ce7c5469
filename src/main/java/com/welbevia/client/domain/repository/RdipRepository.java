/*
 * Declares operations run against hardware reached through the Bluetooth data source. They cover
 * connecting and disconnecting, writing client data, marking ECUs offline or not offline, and
 * resetting ECUs. They also cover reading and erasing faults, reading parameters, files and the
 * chip serial, hardware and memory tests, auto-detection, general OBD and memory cleanup. Unlike
 * the other repositories, every method reports through an RdipRepositoryCallback rather than a
 * RepositoryCallback. Each callback is typed with a response class from the galtatec hardware
 * library. Several methods share a ConnectionMode argument and a boolean flag, both passed through
 * as given.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;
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

import java.util.ArrayList;

public interface RdipRepository {

    void bleDisconnect(RdipRepositoryCallback<ConnectResponse> connectResponseCallback);

    /**
     * bleConnect and bleOfflineConnect have identical parameter lists, so the method called, not
     * any argument, tells them apart.
     */
    void bleConnect(String key, float signalPower, String deviceID, RdipRepositoryCallback<ConnectResponse> connectResponseCallback);

    void bleOfflineConnect(String key, float signalPower, String deviceID, RdipRepositoryCallback<ConnectResponse> connectResponseCallback);



    void setClientData(byte[] clientData,RdipRepositoryCallback<RegisterResponse> connectResponseRdipRepositoryCallback);

    /**
     * Takes a String id besides the ECU number, while setnotofflineecu takes only the number.
     */
    void setofflineecu(int ecuNumber,String id, RdipRepositoryCallback<SetEcuOfflineResponse> setEcuOfflineResponseRdipRepositoryCallback);

    void setnotofflineecu(int ecuNumber,RdipRepositoryCallback<SetEcuNotOfflineResponse> setEcuOfflineResponseRdipRepositoryCallback);

    /**
     * resetType is a plain int with no range set by this signature, so the implementation decides
     * which values it accepts.
     */
    void resetEcu(int ecuID, int resetType, ConnectionMode OnlineOfflineMode, boolean createTrn, RdipRepositoryCallback<ResetEcuResponse> resetEcuResponseCallback);

    /**
     * Fault statuses arrive as an ArrayList<Integer>, the only collection parameter in this
     * interface. The boolean is named genreal here and general in eraseCarFaults.
     */
    void getCarAllFaults(int ECU_ID, ArrayList<Integer> extractFaultStatus, ConnectionMode connectionMode, boolean genreal, RdipRepositoryCallback<AllFaultsResponse> allFaultsResponseCallback);

    void eraseCarFaults(int ECU_ID, int connected, ConnectionMode connectionMode, boolean general, RdipRepositoryCallback<EraseFaultResponse> eraseFaultResponseCallback);

    /**
     * The callback parameter is named connectEcuResponseCallback but is typed with
     * VariableResponse. That type decides what is delivered.
     */
    void getCarParameters(int ECUID, int Connected, ConnectionMode onlineOfflineMode, boolean createTransaction, RdipRepositoryCallback<VariableResponse> connectEcuResponseCallback);

    void readofflineecus(RdipRepositoryCallback<ReadOfflineEcusResponse> readOfflineEcusResponseRdipRepositoryCallback);

    void getChipSerial(RdipRepositoryCallback<ReadChipSerialResponse> readChipSerialResponseRdipRepositoryCallback);
    void requestFilefromrdip(String fileName,RdipRepositoryCallback<ReadWriteFileResponse> readWriteFileResponseRdipRepositoryCallback);


    /**
     * Takes both a String connectionMode and a ConnectionMode-typed onlineOfflineMode.
     * startAutoDetect and startGeneralObd take the same pair.
     */
    void connectEcu(int ecuID, String connectionMode, String model, ConnectionMode onlineOfflineMode, boolean createTransaction, RdipRepositoryCallback<ConnectEcuResponse> ecuResponseCallback);

    /**
     * Reports with the same ConnectEcuResponse type that connectEcu uses.
     */
    void disconnectEcu(RdipRepositoryCallback<ConnectEcuResponse> connectEcuResponseCallback);

    /**
     * testHW and testMemory both report a TestHWResponse. The response type alone does not show
     * which test produced it.
     */
    void testHW(RdipRepositoryCallback<TestHWResponse> hwResponseCallback);

    void testMemory(RdipRepositoryCallback<TestHWResponse> testHWResponseCallback);

    void startAutoDetect(String connectionMode, String model, ConnectionMode onlineOfflineMode, boolean createTransaction, RdipRepositoryCallback<AutoDetectionResponse> autoDetectionResponseCallback);

    void startGeneralObd(String connectionMode, String model, ConnectionMode onlineOfflineMode, boolean createTransaction, RdipRepositoryCallback<GeneralObdResponse> obdResponseCallback);

    void cleanrdipmemory(RdipRepositoryCallback<CleanRdipResponse> CleanRdipResponseCallback);

}
