/*
 * Exposes remote calls as observable results. Each public request method posts Result.loading() to
 * its own MutableLiveData. It then passes its arguments, or a request object it builds, to the
 * injected DiagRepository. The repository's three callbacks become Result.success, Result.error or
 * Result.connectivityError on that same LiveData. Callers start a call with a request method and
 * watch the matching getter, because no method returns data directly. The ten LiveData fields are
 * the only state, and each belongs to exactly one request method.
 */
package com.welbevia.client.ui.diag;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.DiagRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.domain.model.request.AddEcuRequest;
import com.welbevia.client.domain.model.request.SearchAiRequest;
import com.welbevia.client.domain.model.response.AiResponse;
import com.welbevia.client.domain.model.response.EcuVehiclesResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GeneralResponseModel;
import com.welbevia.client.domain.model.response.MyDevicesResponse;
import com.welbevia.client.domain.repository.DiagRepository;
import com.welbevia.client.rayanActivation.Remote.Models.AiAssistantRequest;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class DiagViewModel extends ViewModel {

    /**
     * Set once in the constructor and used by every request method; each call gives the repository
     * a fresh anonymous callback.
     */
    private DiagRepository repository;
    /**
     * A second call to the same request method writes to the same field as the first. Whichever
     * response is posted last is what observers finally hold, whatever order the calls were made
     * in.
     */
    private MutableLiveData<Result<EcuVehiclesResponse>> ecuVehiclesData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> addEcuData = new MutableLiveData<>();
    private MutableLiveData<Result<AiResponse>> singleFaultAiGuidData = new MutableLiveData<>();
    private MutableLiveData<Result<AiResponse>> allFaultsAiGuidData = new MutableLiveData<>();
    /**
     * The registerHw result is kept as raw bytes rather than a parsed model.
     */
    private MutableLiveData<Result<byte[]>> registerData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> submitErrorLogs = new MutableLiveData<>();
    private MutableLiveData<Result<EcuVehiclesResponse>> userVehiclesFullData = new MutableLiveData<>();
    private MutableLiveData<Result<GeneralResponseModel>> generalSupportData = new MutableLiveData<>();
    /**
     * Holds an array of device responses, not a list.
     */
    private MutableLiveData<Result<MyDevicesResponse[]>> getMyDevices = new MutableLiveData<>();
    private MutableLiveData<Result<String>> removeMyDevices = new MutableLiveData<>();


    /**
     * Takes the concrete DiagRepositoryImpl but keeps it as the DiagRepository interface.
     * DiagViewModel_Factory calls this constructor with the repository from its provider.
     */
    @Inject
    public DiagViewModel(DiagRepositoryImpl repository) {
        this.repository = repository;
    }


    /**
     * postValue is used rather than setValue, so the callback may run on any thread. If loading
     * and the outcome are both posted before the main thread handles them, LiveData delivers only
     * the latest, and observers can miss the loading state entirely.
     */
    public void getEcuVehicles(String deviceSerial) {
        ecuVehiclesData.postValue(Result.loading());
        repository.getEcuVehicles(deviceSerial, new RepositoryCallback<EcuVehiclesResponse>() {
            @Override
            public void onSuccess(Response<EcuVehiclesResponse> response) {
                // Retrofit's body() is null for an unsuccessful response, and it is wrapped here
                // without a check. An observer reading a success result must therefore cope with a
                // null value.
                ecuVehiclesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                ecuVehiclesData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                // Result.connectivityError() carries no message. This lets observers tell a lost
                // connection apart from an onError failure, which carries text.
                ecuVehiclesData.postValue(Result.connectivityError());

            }
        });


    }

    /**
     * The name, reason and File go to the repository unchanged; nothing here checks that the file
     * exists or can be read.
     */
    public void SubmitErrorLogs(String HWName, String Reason, File file) {
        submitErrorLogs.postValue(Result.loading());
        repository.submitErrorLogs(HWName, Reason, file, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                submitErrorLogs.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                submitErrorLogs.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                submitErrorLogs.postValue(Result.connectivityError());

            }
        });


    }


    public void addEcu(String ecuIds, String deviceSerial, int vehicleId) {
        addEcuData.postValue(Result.loading());
        // AddEcuRequest takes deviceSerial first, then ecuIds, then vehicleId, which differs from
        // this method's parameter order. Keep the mapping aligned if either signature changes.
        AddEcuRequest request = new AddEcuRequest(deviceSerial, ecuIds, vehicleId);
        repository.addEcu(request, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                addEcuData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                addEcuData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                addEcuData.postValue(Result.connectivityError());

            }
        });
    }


    /**
     * Sends one fault code and description, plus the brand and model both as numeric ids and as
     * text. The request is fully built before loading is posted.
     */
    public void getSingleFaultAiGuide(String faultCode, String faultDescription, int brandId, int modelId, String carBrand, String carModel) {
        SearchAiRequest request = new SearchAiRequest();
        request.setCode(faultCode);
        request.setDescription(faultDescription);
        request.setCar_brand(brandId);
        request.setCar_model(modelId);
        request.setCar_brand_str(carBrand);
        request.setCar_model_str(carModel);
        singleFaultAiGuidData.postValue(Result.loading());
        repository.getAiGuideSingleFault(request, new RepositoryCallback<AiResponse>() {
            @Override
            public void onSuccess(Response<AiResponse> response) {
                singleFaultAiGuidData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                singleFaultAiGuidData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                singleFaultAiGuidData.postValue(Result.connectivityError());

            }
        });
    }


    /**
     * Passes the caller's prebuilt RegisterRequest unchanged. On success, observers of
     * registerData receive the response body as a byte array.
     */
    public void registerHw(RegisterRequest request) {
        registerData.postValue(Result.loading());
        repository.registerHw(request, new RepositoryCallback<byte[]>() {
            @Override
            public void onSuccess(Response<byte[]> response) {
                registerData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                registerData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                registerData.postValue(Result.connectivityError());

            }
        });
    }


    /**
     * Takes no arguments and reuses the EcuVehiclesResponse type. It posts to its own LiveData, so
     * its results never mix with those of getEcuVehicles.
     */
    public void getUserVehiclesFull() {
        userVehiclesFullData.postValue(Result.loading());
        repository.getUserVehiclesFull(new RepositoryCallback<EcuVehiclesResponse>() {
            @Override
            public void onSuccess(Response<EcuVehiclesResponse> response) {
                userVehiclesFullData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                userVehiclesFullData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                userVehiclesFullData.postValue(Result.connectivityError());
            }
        });
    }


    /**
     * Unlike the single-fault call, codes and descriptions each travel as one string in an
     * AiAssistantRequest. The outcome lands in allFaultsAiGuidData, kept apart from
     * singleFaultAiGuidData.
     */
    public void getAllFaultsAiGuide(String faultCodes, String faultDescriptions, int brandId, int modelId, String carBrand, String carModel) {
        AiAssistantRequest request = new AiAssistantRequest();
        request.setCodes(faultCodes);
        request.setDescriptions(faultDescriptions);
        request.setCar_brand(brandId);
        request.setCar_model(modelId);
        request.setCar_brand_str(carBrand);
        request.setCar_model_str(carModel);
        allFaultsAiGuidData.postValue(Result.loading());
        repository.getAiGuideAllFaults(request, new RepositoryCallback<AiResponse>() {
            @Override
            public void onSuccess(Response<AiResponse> response) {
                allFaultsAiGuidData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                allFaultsAiGuidData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                allFaultsAiGuidData.postValue(Result.connectivityError());

            }
        });

    }


    /**
     * modelId and year are passed as strings and status as an int, all three unchanged.
     */
    public void generalSupport(String modelId, String year, int status) {
        generalSupportData.postValue(Result.loading());
        repository.generalSupport(modelId, year, status, new RepositoryCallback<GeneralResponseModel>() {
            @Override
            public void onSuccess(Response<GeneralResponseModel> response) {
                generalSupportData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                generalSupportData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                generalSupportData.postValue(Result.connectivityError());

            }
        });
    }


    /**
     * Looks devices up by the phone string. On success the body array is posted exactly as
     * returned.
     */
    public void getMyDevices(String phone) {
        getMyDevices.postValue(Result.loading());

        repository.getMyDevices(phone, new RepositoryCallback<MyDevicesResponse[]>() {
            @Override
            public void onSuccess(Response<MyDevicesResponse[]> response) {
                getMyDevices.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                getMyDevices.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                getMyDevices.postValue(Result.connectivityError());
            }
        });

    }


    /**
     * The serial string goes straight to removeMyDevices, and a success result carries the
     * response body as a String.
     */
    public void removeDevice(String SerialNumber) {
        removeMyDevices.postValue(Result.loading());

        repository.removeMyDevices(SerialNumber, new RepositoryCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                removeMyDevices.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                removeMyDevices.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                removeMyDevices.postValue(Result.connectivityError());


            }
        });

    }


    /**
     * Each getter returns the MutableLiveData itself, not a read-only LiveData view, so any holder
     * can also post values to it.
     */
    public MutableLiveData<Result<EcuVehiclesResponse>> getEcuVehiclesData() {
        return ecuVehiclesData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getAddEcuData() {
        return addEcuData;
    }

    public MutableLiveData<Result<AiResponse>> getSingleFaultAiGuidData() {
        return singleFaultAiGuidData;
    }

    public MutableLiveData<Result<AiResponse>> getAllFaultsAiGuidData() {
        return allFaultsAiGuidData;
    }

    public MutableLiveData<Result<byte[]>> getRegisterData() {
        return registerData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getSubmitErrorLogs() {
        return submitErrorLogs;
    }

    public MutableLiveData<Result<EcuVehiclesResponse>> getUserVehiclesFullData() {
        return userVehiclesFullData;
    }

    public MutableLiveData<Result<GeneralResponseModel>> getGeneralSupportData() {
        return generalSupportData;
    }

    public MutableLiveData<Result<MyDevicesResponse[]>> getGetMyDevices() {
        return getMyDevices;
    }

    public MutableLiveData<Result<String>> getRemoveMyDevices() {
        return removeMyDevices;
    }
}
