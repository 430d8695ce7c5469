/*
 * Connects the diagnostic hardware repository to the UI by turning each asynchronous repository
 * callback into values on a per-operation LiveData holder. Every operation method follows the same
 * path: it posts a loading result, calls the matching repository method with an anonymous
 * RdipRepositoryCallback, and that callback wraps a response, an error or a show-message request
 * in an RdipResult and posts it to the same holder. Observers get the holders through the getters
 * and react to each state change. The holders are the only state kept here. Each operation writes
 * to its own holder, so different operations never overwrite each other's results, but repeated
 * calls of one operation share a holder.
 */
package com.welbevia.client.ui.diag;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.RdipRepositoryImpl;
import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;
import com.welbevia.client.data.source.bluetooth.RdipResult;
import com.welbevia.client.data.source.bluetooth.ShowMessageData;
import com.welbevia.client.data.source.remote.SingleLiveEvent;
import com.welbevia.client.domain.repository.RdipRepository;
import com.galtatec.hardware.error.Error;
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

import javax.inject.Inject;

public class RdipViewModel extends ViewModel {

    /**
     * Result holders, one per operation, each created without an initial value. An observer
     * attached before the first call therefore receives nothing until loading is posted.
     * testMemory and testHW share the TestHWResponse payload type but are separate holders, so a
     * memory test and a hardware test are observed independently.
     */
    private MutableLiveData<RdipResult<TestHWResponse>> testMemory = new MutableLiveData<>();
    private MutableLiveData<RdipResult<TestHWResponse>> testHW = new MutableLiveData<>();
    private MutableLiveData<RdipResult<CleanRdipResponse>> cleanRdipmemory = new MutableLiveData<>();
    private MutableLiveData<RdipResult<SetEcuNotOfflineResponse>> setEcuNotOffline = new MutableLiveData<>();
    private MutableLiveData<RdipResult<SetEcuOfflineResponse>> setEcuOffline = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ReadOfflineEcusResponse>> ReadOfflineEcus = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ReadWriteFileResponse>> requestFilefromRdip = new MutableLiveData<>();

    /**
     * The three BLE holders all carry ConnectResponse yet stay separate, so an observer of the
     * connect holder never receives a disconnect result, and offline and online connects do not
     * mix.
     */
    private MutableLiveData<RdipResult<ConnectResponse>> bleOfflineConnectData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ConnectResponse>> bleConnectData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ConnectResponse>> bleDisconnectData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ReadChipSerialResponse>> chipSerialData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<RegisterResponse>> registerData = new MutableLiveData<>();
    /**
     * connectEcuData and disconnectEcuData both carry ConnectEcuResponse. They are still distinct
     * holders fed by connectEcu and disconnectEcu respectively.
     */
    private MutableLiveData<RdipResult<ConnectEcuResponse>> connectEcuData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ConnectEcuResponse>> disconnectEcuData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<AutoDetectionResponse>> autoDetectData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<GeneralObdResponse>> generalObdData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<AllFaultsResponse>> allFaultsData = new MutableLiveData<>();
    /**
     * The only holder declared as SingleLiveEvent instead of MutableLiveData. getCarParameters
     * feeds it the same loading, response, error and show-message sequence as the other holders.
     */
    private SingleLiveEvent<RdipResult<VariableResponse>> carParametersData = new SingleLiveEvent<>();
    private MutableLiveData<RdipResult<EraseFaultResponse>> eraseFaultData = new MutableLiveData<>();
    private MutableLiveData<RdipResult<ResetEcuResponse>> resetEcuData = new MutableLiveData<>();

    /**
     * Held through the RdipRepository interface, although the constructor asks for the concrete
     * implementation. Every operation method reads this field and none reassigns it.
     */
    private RdipRepository repository;

    /**
     * Constructor injection: the injector builds the ViewModel with the repository implementation.
     * This is the only constructor, and every operation uses repository, so the ViewModel depends
     * on this injected value.
     */
    @Inject
    public RdipViewModel(RdipRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Posts loading before the repository call so the UI can show progress at once. postValue
     * hands values to the main thread and delivers only the latest pending one. A callback that
     * fires before that hand-off can therefore replace loading, and the observer then sees only
     * the result.
     */
    public void CleanRdipmemory(){
        cleanRdipmemory.postValue(RdipResult.loading());
        repository.cleanrdipmemory(new RdipRepositoryCallback<CleanRdipResponse>() {
            // The response, error and show-message callbacks each wrap their payload in RdipResult
            // and post it to the same holder, so one observer follows the whole lifecycle of the
            // operation. postValue allows the repository to invoke them from a background thread.
            @Override
            public void onResponse(CleanRdipResponse data) {
                cleanRdipmemory.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                cleanRdipmemory.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                cleanRdipmemory.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }
    /**
     * Same loading-then-result flow as CleanRdipmemory, targeting testMemory. Calling it again
     * while a run is pending posts loading into the same holder again. Callbacks from both runs
     * can then arrive there with nothing to tell them apart.
     */
    public void TestMemory(){
        testMemory.postValue(RdipResult.loading());
        repository.testMemory(new RdipRepositoryCallback<TestHWResponse>() {
            @Override
            public void onResponse(TestHWResponse data) {
                testMemory.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                testMemory.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                testMemory.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }
    /**
     * Hardware-test counterpart of TestMemory: it calls repository.testHW and reports into testHW.
     * The two tests therefore do not disturb each other's observers, even though their payload
     * types match.
     */
    public void TestHW(){
        testHW.postValue(RdipResult.loading());
        repository.testHW(new RdipRepositoryCallback<TestHWResponse>() {
            @Override
            public void onResponse(TestHWResponse data) {
                testHW.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                testHW.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                testHW.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * Passes ecuid unchanged to repository.setnotofflineecu. There is no range check here, so any
     * int, including zero or a negative value, reaches the repository.
     */
    public void setecunotoffline(int ecuid){
        setEcuNotOffline.postValue(RdipResult.loading());
        repository.setnotofflineecu(ecuid, new RdipRepositoryCallback<SetEcuNotOfflineResponse>() {
            @Override
            public void onResponse(SetEcuNotOfflineResponse data) {
                setEcuNotOffline.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                setEcuNotOffline.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                setEcuNotOffline.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }
    /**
     * Forwards the ECU id and name to repository.setofflineecu with no null or empty check.
     * Results go to setEcuOffline, which is exposed through getsetOfflineEcu.
     */
    public void setecuoffline(int ecuid, String name){
        setEcuOffline.postValue(RdipResult.loading());
        repository.setofflineecu(ecuid, name, new RdipRepositoryCallback<SetEcuOfflineResponse>() {
            @Override
            public void onResponse(SetEcuOfflineResponse data) {
                setEcuOffline.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                setEcuOffline.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                setEcuOffline.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * Reads the offline ECU list. Results land in the holder named ReadOfflineEcus, exposed by
     * getReadOfflineEcus.
     */
    public void readofflineecus(){
        ReadOfflineEcus.postValue(RdipResult.loading());
        repository.readofflineecus(new RdipRepositoryCallback<ReadOfflineEcusResponse>() {
            @Override
            public void onResponse(ReadOfflineEcusResponse data) {
                ReadOfflineEcus.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                ReadOfflineEcus.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                ReadOfflineEcus.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }
    /**
     * The String type argument goes unchanged to repository.requestFilefromrdip. Results are
     * reported into requestFilefromRdip and exposed by getRequestFileFromRdip.
     */
    public void requestfile(String type){
        requestFilefromRdip.postValue(RdipResult.loading());
        repository.requestFilefromrdip(type, new RdipRepositoryCallback<ReadWriteFileResponse>() {
            @Override
            public void onResponse(ReadWriteFileResponse data) {
                requestFilefromRdip.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                requestFilefromRdip.postValue(RdipResult.error(error));
            }

            // Inside this callback, the int parameter type shadows the String type argument of
            // requestfile. ShowMessageData therefore receives the callback's int, never the
            // requested file type.
            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                requestFilefromRdip.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }
    /**
     * Offline connect variant. It forwards the device address, local database version and assets
     * path unchanged to repository.bleOfflineConnect and reports into bleOfflineConnectData.
     */
    public void bleOfflineConnect(String deviceAddress, float localDbVersion, String assetsRootDirectoryPath) {
        bleOfflineConnectData.postValue(RdipResult.loading());
        repository.bleOfflineConnect(deviceAddress, localDbVersion, assetsRootDirectoryPath, new RdipRepositoryCallback<ConnectResponse>() {
            @Override
            public void onResponse(ConnectResponse data) {
                bleOfflineConnectData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                bleOfflineConnectData.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                bleOfflineConnectData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * Takes the same arguments as bleOfflineConnect but calls repository.bleConnect. A version
     * such as 2.5f is passed as is, with no rounding or validation here.
     */
    public void bleConnect(String deviceAddress, float localDbVersion, String assetsRootDirectoryPath) {
        bleConnectData.postValue(RdipResult.loading());
        repository.bleConnect(deviceAddress, localDbVersion, assetsRootDirectoryPath, new RdipRepositoryCallback<ConnectResponse>() {
            @Override
            public void onResponse(ConnectResponse data) {
                bleConnectData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                bleConnectData.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                bleConnectData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * Takes no arguments. The repository decides what to disconnect, and the outcome goes only to
     * bleDisconnectData.
     */
    public void bleDisconnect() {
        bleDisconnectData.postValue(RdipResult.loading());
        repository.bleDisconnect(new RdipRepositoryCallback<ConnectResponse>() {
            @Override
            public void onResponse(ConnectResponse data) {
                bleDisconnectData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                bleDisconnectData.postValue(RdipResult.error(error));
            }

            // The parameters here have different names than in the other callbacks, but they are
            // forwarded in the order received. ShowMessageData therefore gets the same argument
            // positions as everywhere else; only the names differ, not the values.
            @Override
            public void onShowMessage(int btn, int format, int id, String timer,  int length, int type, String bData) {
                bleDisconnectData.postValue(RdipResult.showMessage(new ShowMessageData(btn, format, id, timer, length, type, bData)));
            }
        });
    }

    /**
     * Reads the chip serial through the repository and reports every callback into chipSerialData.
     */
    public void getChipSerial() {
        chipSerialData.postValue(RdipResult.loading());
        repository.getChipSerial(new RdipRepositoryCallback<ReadChipSerialResponse>() {
            @Override
            public void onResponse(ReadChipSerialResponse data) {
                chipSerialData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                chipSerialData.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                chipSerialData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * The license byte array is passed to the repository by reference, and no copy is made here.
     * Changes the caller makes to it afterwards are visible to the repository unless the
     * repository copies it itself.
     */
    public void setClientData(byte[] clientLicense) {
        // Registration results go to registerData, exposed by getRegisterData.
        registerData .postValue(RdipResult.loading());
        repository.setClientData(clientLicense, new RdipRepositoryCallback<RegisterResponse>() {
            @Override
            public void onResponse(RegisterResponse data) {
                registerData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                registerData.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                registerData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * Forwards the ECU id, both config folder paths, the connection mode and the quiet-mode flag
     * unchanged. No path or id checks happen here, so all validation is left to the repository and
     * its error callback.
     */
    public void connectEcu(int ecuId, String ecuConfigFolderPath, String ecu56ConfigFolderPath,
                           ConnectionMode connectionMode, boolean isQuiteMode) {
        connectEcuData .postValue(RdipResult.loading());
        repository.connectEcu(ecuId, ecuConfigFolderPath, ecu56ConfigFolderPath,
                connectionMode, isQuiteMode, new RdipRepositoryCallback<ConnectEcuResponse>() {
                    @Override
                    public void onResponse(ConnectEcuResponse data) {
                        connectEcuData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        connectEcuData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        connectEcuData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Takes the same configuration as connectEcu minus the ECU id, calls
     * repository.startAutoDetect and reports into autoDetectData.
     */
    public void startAutoDetect(String ecuConfigFolderPath, String ecu56ConfigFolderPath,
                                ConnectionMode connectionMode, boolean isQuiteMode) {
        autoDetectData .postValue(RdipResult.loading());
        repository.startAutoDetect(ecuConfigFolderPath, ecu56ConfigFolderPath, connectionMode,
                isQuiteMode, new RdipRepositoryCallback<AutoDetectionResponse>() {
                    @Override
                    public void onResponse(AutoDetectionResponse data) {
                        autoDetectData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        autoDetectData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        autoDetectData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Same argument set as startAutoDetect, but it calls repository.startGeneralObd and reports
     * into generalObdData. The two flows can therefore be observed separately.
     */
    public void startGeneralObd(String ecuConfigFolderPath, String ecu56ConfigFolderPath,
                                ConnectionMode connectionMode, boolean isQuiteMode) {
        generalObdData .postValue(RdipResult.loading());
        repository.startGeneralObd(ecuConfigFolderPath,ecu56ConfigFolderPath, connectionMode,
                isQuiteMode, new RdipRepositoryCallback<GeneralObdResponse>() {
                    @Override
                    public void onResponse(GeneralObdResponse data) {
                        generalObdData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        generalObdData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        generalObdData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Reports into disconnectEcuData, not connectEcuData. An observer of the connect result is not
     * notified when the ECU is disconnected.
     */
    public void disconnectEcu() {
        disconnectEcuData .postValue(RdipResult.loading());
        repository.disconnectEcu(new RdipRepositoryCallback<ConnectEcuResponse>() {
            @Override
            public void onResponse(ConnectEcuResponse data) {
                disconnectEcuData.postValue(RdipResult.response(data));
            }

            @Override
            public void onError(Error error) {
                disconnectEcuData.postValue(RdipResult.error(error));
            }

            @Override
            public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                disconnectEcuData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
            }
        });
    }

    /**
     * The commandsId list is passed to the repository by reference, and no copy is made here. An
     * empty list or a null reference is forwarded as given, with no check.
     */
    public void getCarAllFaults(int ecuId, ArrayList<Integer> commandsId, ConnectionMode connectionMode,
                                boolean isQuiteMode) {
        allFaultsData .postValue(RdipResult.loading());
        repository.getCarAllFaults(ecuId, commandsId, connectionMode, isQuiteMode,
                new RdipRepositoryCallback<AllFaultsResponse>() {
                    @Override
                    public void onResponse(AllFaultsResponse data) {
                        allFaultsData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        allFaultsData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        allFaultsData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Feeds the SingleLiveEvent holder rather than a MutableLiveData. deviceId, value,
     * connectionMode and isQuiteMode go unchanged to repository.getCarParameters.
     */
    public void getCarParameters(int deviceId, int value, ConnectionMode connectionMode, boolean isQuiteMode) {
        carParametersData .postValue(RdipResult.loading());
        repository.getCarParameters(deviceId, value, connectionMode, isQuiteMode,
                new RdipRepositoryCallback<VariableResponse>() {
                    @Override
                    public void onResponse(VariableResponse data) {
                        carParametersData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        carParametersData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        carParametersData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Same argument shape as getCarParameters, but it calls repository.resetEcu and reports into
     * resetEcuData.
     */
    public void resetEcu(int deviceId, int value, ConnectionMode connectionMode, boolean isQuiteMode) {
        resetEcuData .postValue(RdipResult.loading());
        repository.resetEcu(deviceId, value, connectionMode, isQuiteMode,
                new RdipRepositoryCallback<ResetEcuResponse>() {
                    @Override
                    public void onResponse(ResetEcuResponse data) {
                        resetEcuData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        resetEcuData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        resetEcuData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * Delegates to repository.eraseCarFaults, whose name differs from this method's. Results go to
     * eraseFaultData, exposed by getEraseFaultData.
     */
    public void eraseFault(int deviceId, int value, ConnectionMode connectionMode, boolean isQuiteMode) {
        eraseFaultData .postValue(RdipResult.loading());
        repository.eraseCarFaults(deviceId, value, connectionMode, isQuiteMode,
                new RdipRepositoryCallback<EraseFaultResponse>() {
                    @Override
                    public void onResponse(EraseFaultResponse data) {
                        eraseFaultData.postValue(RdipResult.response(data));
                    }

                    @Override
                    public void onError(Error error) {
                        eraseFaultData.postValue(RdipResult.error(error));
                    }

                    @Override
                    public void onShowMessage(int btn, int type, int progress, String timer, int format, int length, String bData) {
                        eraseFaultData.postValue(RdipResult.showMessage(new ShowMessageData(btn, type, progress, timer, format, length, bData)));
                    }
                });
    }

    /**
     * The getters return the mutable holders themselves rather than read-only LiveData views. Any
     * caller can also post into them, and every observer would receive such values alongside the
     * repository results.
     */
    public MutableLiveData<RdipResult<TestHWResponse>> getTestMemory(){
        return testMemory;
    }
    public MutableLiveData<RdipResult<TestHWResponse>> getTestHW(){
        return testHW;
    }
    public MutableLiveData<RdipResult<CleanRdipResponse>> getCleanRdipmemory(){
        return cleanRdipmemory;
    }
    public MutableLiveData<RdipResult<ReadWriteFileResponse>> getRequestFileFromRdip(){
        return requestFilefromRdip;
    }
    /**
     * Each getter returns the same holder instance on every call, so observers registered at
     * different times share one stream of results.
     */
    public MutableLiveData<RdipResult<ConnectEcuResponse>> getConnectEcuData() {
        return connectEcuData;
    }

    public MutableLiveData<RdipResult<AutoDetectionResponse>> getAutoDetectData() {
        return autoDetectData;
    }

    public MutableLiveData<RdipResult<GeneralObdResponse>> getGeneralObdData() {
        return generalObdData;
    }

    public MutableLiveData<RdipResult<ConnectEcuResponse>> getDisconnectEcuData() {
        return disconnectEcuData;
    }

    public MutableLiveData<RdipResult<AllFaultsResponse>> getAllFaultsData() {
        return allFaultsData;
    }

    /**
     * The only getter whose return type is SingleLiveEvent. It returns the holder that
     * getCarParameters posts to.
     */
    public SingleLiveEvent<RdipResult<VariableResponse>> getCarParametersData() {
        return carParametersData;
    }

    public MutableLiveData<RdipResult<EraseFaultResponse>> getEraseFaultData() {
        return eraseFaultData;
    }

    public MutableLiveData<RdipResult<ConnectResponse>> getBleOfflineConnectData() {
        return bleOfflineConnectData;
    }

    public MutableLiveData<RdipResult<ConnectResponse>> getBleConnectData() {
        return bleConnectData;
    }

    public MutableLiveData<RdipResult<ConnectResponse>> getBleDisconnectData() {
        return bleDisconnectData;
    }

    public MutableLiveData<RdipResult<ReadChipSerialResponse>> getChipSerialData() {
        return chipSerialData;
    }

    public MutableLiveData<RdipResult<RegisterResponse>> getRegisterData() {
        return registerData;
    }
    /**
     * Exposes the holder fed by readofflineecus. The next two getters return the holders fed by
     * setecuoffline and setecunotoffline.
     */
    public MutableLiveData<RdipResult<ReadOfflineEcusResponse>> getReadOfflineEcus() {
        return ReadOfflineEcus;
    }
    public MutableLiveData<RdipResult<SetEcuOfflineResponse>> getsetOfflineEcu() {
        return setEcuOffline;
    }
    public MutableLiveData<RdipResult<SetEcuNotOfflineResponse>> getsetnotOfflineEcu() {
        return setEcuNotOffline;
    }

    /**
     * Returns the holder fed by resetEcu, completing one getter per result holder declared above.
     */
    public MutableLiveData<RdipResult<ResetEcuResponse>> getResetEcuData() {
        return resetEcuData;
    }
}
