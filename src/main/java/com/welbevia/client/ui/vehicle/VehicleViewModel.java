/*
 * Bridges vehicle screens to a VehicleRepository and holds a small cross-tab selection state. Each
 * request method follows the same path. It posts a loading Result to its own LiveData and calls
 * the matching repository method with an anonymous RepositoryCallback. That callback posts a
 * success, error or connectivity-error Result to the same LiveData, which screens read through the
 * getters. The selection state is a map from item id to tab key, edited by selectItem,
 * deselectItem and clearItems. After each edit it is republished as a fresh copy with setValue, so
 * those methods must run on the main thread; the request methods use postValue and need no
 * particular thread.
 */
package com.welbevia.client.ui.vehicle;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.VehicleRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.data.source.remote.SingleLiveEvent;
import com.welbevia.client.domain.model.request.AddVehicleRequest;
import com.welbevia.client.domain.model.response.AddVehicleResponse;
import com.welbevia.client.domain.model.response.CarYearsResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.EstimateCarPriceResponse;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarDocumentsStatusResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseNegativePointResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseStatusResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceAiSuggestResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceResponse;
import com.welbevia.client.domain.model.response.GetPlateNumberHistoryInquiryResponse;
import com.welbevia.client.domain.model.response.GetTrafficFineResponse;
import com.welbevia.client.domain.model.response.GetVehiclesResponse;
import com.welbevia.client.domain.model.response.PayTokenResponse;
import com.welbevia.client.domain.model.response.PlateInquiryResponse;
import com.welbevia.client.domain.model.response.VehicleDetailsResponse;
import com.welbevia.client.domain.repository.VehicleRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Being a ViewModel, an instance outlives configuration changes of its owner, so the LiveData
 * values and the selection map below survive screen rotation but are lost once the ViewModel is
 * cleared.
 */
public class VehicleViewModel extends ViewModel {

    /**
     * Assigned once in the constructor and read by every request method; it is typed as the
     * interface, so the repository methods used here are the ones VehicleRepository declares.
     */
    private VehicleRepository repository;
    /**
     * Each request has its own LiveData, so requests never overwrite each other's results. Plain
     * LiveData keeps its last value and hands it to any observer that attaches later, so a
     * re-created screen sees the last Result again.
     */
    private MutableLiveData<Result<GetVehiclesResponse>> vehiclesData = new MutableLiveData<>();
    private MutableLiveData<Result<AddVehicleResponse>> addVehiclesData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> editVehicleData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> deleteVehicleData = new MutableLiveData<>();
    private MutableLiveData<Result<VehicleDetailsResponse>> vehicleDetailsData = new MutableLiveData<>();
    private MutableLiveData<Result<GetCarBrandsResponse>> carBrandsData = new MutableLiveData<>();
    private MutableLiveData<Result<GetCarModelsResponse>> carModelsData = new MutableLiveData<>();
    private MutableLiveData<Result<CarYearsResponse>> carYearsData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> submitPeriodicServiceData = new MutableLiveData<>();
    /**
     * These fields are SingleLiveEvent, which the getter at getPeriodicServicesData shows to be a
     * MutableLiveData subtype; the update, delete, periodic-service, AI, price, fine, inquiry,
     * license, pay-token and identity results all go through this type.
     */
    private SingleLiveEvent<Result<EnhancedResponse>> updatePeriodicServiceData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<EnhancedResponse>> deletePeriodicServiceData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetPeriodicServiceResponse>> periodicServicesData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetPeriodicServiceAiSuggestResponse>> periodicServicesAiSuggestData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetPeriodicServiceAiSuggestResponse>> periodicServicesAiDetailsData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<EstimateCarPriceResponse>> estimateCarPriceData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetTrafficFineResponse>> trafficFineHistoryData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<PlateInquiryResponse>> plateInquiryData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetCarDocumentsStatusResponse>> carDocumentsStatusData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetDriverLicenseStatusResponse>> driverLicenseStatusData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetDriverLicenseNegativePointResponse>> driverLicenseNegativePointData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<PayTokenResponse>> ghabzinoPayTokenData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<EnhancedResponse>> updateIdentityData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetPlateNumberHistoryInquiryResponse>> plateNumberHistoryInquiryData = new SingleLiveEvent<>();
    /**
     * Keyed by item id, so an item can be recorded under only one tab at a time; selecting it
     * again under another tab replaces the old tab key.
     */
    private final Map<String, String> selectedItemsTabMap = new HashMap<>();
    /**
     * Starts with an empty map rather than null, so an observer of selectedItemsLiveData always
     * receives a map it can query without a null check.
     */
    private final MutableLiveData<Map<String, String>> _selectedItemsLiveData = new MutableLiveData<>(new HashMap<>());
    /**
     * Raised by clearItems and reset by setClearItemsDone; it is public and final, so screens
     * observe it directly rather than through a getter.
     */
    public final SingleLiveEvent<Boolean> clearItemsDone = new SingleLiveEvent<>();
    /**
     * Exposes the same object as _selectedItemsLiveData under the read-only LiveData type, so
     * outside code can observe the selection but can change it only through the methods below.
     */
    public LiveData<Map<String, String>> selectedItemsLiveData = _selectedItemsLiveData;

    /**
     * Built by a javax.inject-aware injector, which supplies the concrete VehicleRepositoryImpl;
     * the field stores it only as the VehicleRepository interface.
     */
    @Inject
    public VehicleViewModel(VehicleRepositoryImpl repository) {
        this.repository = repository;
    }

    public void getVehicles() {
        // Loading is posted before the call starts, so observers can show progress; because
        // postValue only schedules a main-thread update, a fast reply can coalesce with it and
        // observers may see only the final Result.
        vehiclesData.postValue(Result.loading());

        // The callback's thread is not fixed here; postValue is usable from any thread, which is
        // why every callback in this class posts rather than calls setValue.
        repository.getVehicles(new RepositoryCallback<GetVehiclesResponse>() {
            @Override
            public void onSuccess(Response<GetVehiclesResponse> response) {
                // Retrofit's body() is null when no body was deserialized, so a success Result can
                // carry null and observers should check before reading it.
                vehiclesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                vehiclesData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                vehiclesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The nine strings are passed to AddVehicleRequest in this exact order, so reordering
     * parameters here or there silently swaps fields in the request.
     */
    public void addVehicle(String unique_tag, String vin, String chassis_no, String motor_no,
                           String car_manufacture, String car_model, String car_brand,
                           String car_name, String model_number) {
        addVehiclesData.postValue(Result.loading());

        // Built before the call so the repository receives one immutable-looking request object
        // rather than the raw strings.
        AddVehicleRequest addVehicleRequest = new AddVehicleRequest(unique_tag, vin, chassis_no, motor_no, car_manufacture, car_model, car_brand, car_name, model_number);
        repository.addVehicle(addVehicleRequest, new RepositoryCallback<AddVehicleResponse>() {
            @Override
            public void onSuccess(Response<AddVehicleResponse> response) {
                addVehiclesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                addVehiclesData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                addVehiclesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Reuses AddVehicleRequest with vehicleId as an extra first argument, which marks which
     * vehicle the other nine fields replace.
     */
    public void editVehicle(int vehicleId, String unique_tag, String vin, String chassis_no, String motor_no,
                            String car_manufacture, String car_model, String car_brand, String car_name, String model_number) {
        AddVehicleRequest editVehicleRequest = new AddVehicleRequest(vehicleId ,unique_tag ,vin ,chassis_no ,motor_no ,car_manufacture ,car_model , car_brand ,car_name, model_number);
        // Unlike the other methods, loading is posted after the request object is built, so that
        // constructor runs before observers see any state change.
        editVehicleData.postValue(Result.loading());
        repository.editVehicle(editVehicleRequest, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                editVehicleData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                editVehicleData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                editVehicleData.postValue(Result.connectivityError());
            }
        });

    }

    /**
     * Only the id is sent; the vehicles list in vehiclesData is not refreshed here, so callers
     * that show it need to call getVehicles again after a success.
     */
    public void deleteVehicle(int vehicleId) {
        deleteVehicleData.postValue(Result.loading());

        repository.deleteVehicle(vehicleId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                deleteVehicleData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                deleteVehicleData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                deleteVehicleData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Details for one vehicle go to vehicleDetailsData; calling it for two ids in a row makes both
     * results land in the same LiveData, and the later reply wins.
     */
    public void getVehicleDetails(int vehicleId) {
        vehicleDetailsData.postValue(Result.loading());

        repository.getVehicleDetails(vehicleId, new RepositoryCallback<VehicleDetailsResponse>() {
            @Override
            public void onSuccess(Response<VehicleDetailsResponse> response) {
                vehicleDetailsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                vehicleDetailsData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                vehicleDetailsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Takes no input and reports into carBrandsData, whose last value is replayed to observers
     * that attach later.
     */
    public void getCarBrands() {
        carBrandsData.postValue(Result.loading());

        repository.getCarBrands(new RepositoryCallback<GetCarBrandsResponse>() {
            @Override
            public void onSuccess(Response<GetCarBrandsResponse> response) {
                carBrandsData.postValue(Result.success(response.body()));

            }

            @Override
            public void onError(String error) {
                carBrandsData.postValue(Result.error(error));

            }

            @Override
            public void onConnectivityError() {
                carBrandsData.postValue(Result.connectivityError());
            }
        });

    }

    /**
     * The id is forwarded unchanged to repository.getCarModels; its result lands in carModelsData,
     * separate from the brands data.
     */
    public void getCarModels(int id) {
        carModelsData.postValue(Result.loading());

        repository.getCarModels(id, new RepositoryCallback<GetCarModelsResponse>() {
            @Override
            public void onSuccess(Response<GetCarModelsResponse> response) {
                carModelsData.postValue(Result.success(response.body()));

            }

            @Override
            public void onError(String error) {
                carModelsData.postValue(Result.error(error));

            }

            @Override
            public void onConnectivityError() {
                carModelsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Same flow as getCarModels, writing to carYearsData; loading is posted just before the call.
     */
    public void getCarYears(int id) {
        carYearsData.postValue(Result.loading());
        repository.getCarYears(id, new RepositoryCallback<CarYearsResponse>() {
            @Override
            public void onSuccess(Response<CarYearsResponse> response) {
                carYearsData.postValue(Result.success(response.body()));

            }

            @Override
            public void onError(String error) {
                carYearsData.postValue(Result.error(error));

            }

            @Override
            public void onConnectivityError() {
                carYearsData.postValue(Result.connectivityError());

            }
        });

    }

    /**
     * The caller builds the body map with the keys the repository expects; this method adds and
     * checks nothing.
     */
    public void submitPeriodicService(Map<String, Object> body) {
        submitPeriodicServiceData.postValue(Result.loading());
        repository.submitPeriodicService(body, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                submitPeriodicServiceData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                submitPeriodicServiceData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                submitPeriodicServiceData.postValue(Result.connectivityError());
            }
        });

    }

    /**
     * Uses a SingleLiveEvent field, separate from submitPeriodicServiceData, so an update result
     * is never mistaken for a submit result.
     */
    public void updatePeriodicService(Map<String, Object> body) {
        updatePeriodicServiceData.postValue(Result.loading());
        repository.updatePeriodicService(body, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                updatePeriodicServiceData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                updatePeriodicServiceData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                updatePeriodicServiceData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The id is forwarded as is; the list in periodicServicesData is not changed by a delete.
     */
    public void deletePeriodicService(int id) {
        deletePeriodicServiceData.postValue(Result.loading());
        repository.deletePeriodicService(id, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                deletePeriodicServiceData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                deletePeriodicServiceData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                deletePeriodicServiceData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Results land in periodicServicesData, a SingleLiveEvent even though its getter exposes it as
     * MutableLiveData.
     */
    public void getPeriodicServices(int id) {
        periodicServicesData.postValue(Result.loading());
        repository.getPeriodicServices(id, new RepositoryCallback<GetPeriodicServiceResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceResponse> response) {
                periodicServicesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                periodicServicesData.postValue(Result.error(error));
            }


            @Override
            public void onConnectivityError() {
                periodicServicesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Both id and currentServiceKm are forwarded unchanged; the reply type is shared with
     * getPeriodicServicesAiDetails, but each has its own LiveData so their results do not mix.
     */
    public void getPeriodicServicesAiSuggest(int id, int currentServiceKm) {
        periodicServicesAiSuggestData.postValue(Result.loading());
        repository.getPeriodicServicesAiSuggest(id, currentServiceKm, new RepositoryCallback<GetPeriodicServiceAiSuggestResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceAiSuggestResponse> response) {
                // Debug trace only, written before the result is posted; it logs no response
                // content.
                Log.d("TAG", "onSuccess ai suggest data");
                periodicServicesAiSuggestData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                periodicServicesAiSuggestData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                periodicServicesAiSuggestData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Calls repository.getPeriodicServiceAiDetails, whose name lacks the plural s, and posts to
     * periodicServicesAiDetailsData.
     */
    public void getPeriodicServicesAiDetails(int id) {
        periodicServicesAiDetailsData.postValue(Result.loading());
        repository.getPeriodicServiceAiDetails(id, new RepositoryCallback<GetPeriodicServiceAiSuggestResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceAiSuggestResponse> response) {
                periodicServicesAiDetailsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                periodicServicesAiDetailsData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                periodicServicesAiDetailsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Like submitPeriodicService, the caller supplies the full body map and this method forwards
     * it untouched.
     */
    public void estimateCarPrice(Map<String, Object> body) {
        estimateCarPriceData.postValue(Result.loading());
        repository.estimateCarPrice(body, new RepositoryCallback<EstimateCarPriceResponse>() {
            @Override
            public void onSuccess(Response<EstimateCarPriceResponse> response) {
                estimateCarPriceData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                estimateCarPriceData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                estimateCarPriceData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The carId is forwarded as given; results land in trafficFineHistoryData.
     */
    public void getTrafficFineHistory(int carId) {
        trafficFineHistoryData.postValue(Result.loading());

        repository.getTrafficFineHistory(carId, new RepositoryCallback<GetTrafficFineResponse>() {
            @Override
            public void onSuccess(Response<GetTrafficFineResponse> response) {
                trafficFineHistoryData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                trafficFineHistoryData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                trafficFineHistoryData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Takes no input, so whatever the inquiry is about is decided inside the repository call.
     */
    public void plateInquiry() {
        plateInquiryData.postValue(Result.loading());

        repository.plateInquiry(new RepositoryCallback<PlateInquiryResponse>() {
            @Override
            public void onSuccess(Response<PlateInquiryResponse> response) {
                plateInquiryData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                plateInquiryData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                plateInquiryData.postValue(Result.connectivityError());
            }
        });

    }

    /**
     * Per-vehicle status goes to carDocumentsStatusData; a second call for another id replaces the
     * earlier result there.
     */
    public void getCarDocumentsStatus(int vehicleId) {
        carDocumentsStatusData.postValue(Result.loading());

        repository.getCarDocumentsStatus(vehicleId, new RepositoryCallback<GetCarDocumentsStatusResponse>() {
            @Override
            public void onSuccess(Response<GetCarDocumentsStatusResponse> response) {
                carDocumentsStatusData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                carDocumentsStatusData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                carDocumentsStatusData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * No vehicle id is passed, so this status is not tied to a vehicle in this class.
     */
    public void getDriverLicenseStatus() {
        driverLicenseStatusData.postValue(Result.loading());

        repository.getDriverLicenseStatus(new RepositoryCallback<GetDriverLicenseStatusResponse>() {
            @Override
            public void onSuccess(Response<GetDriverLicenseStatusResponse> response) {
                driverLicenseStatusData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                driverLicenseStatusData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                driverLicenseStatusData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Same no-argument flow as getDriverLicenseStatus, with its own LiveData.
     */
    public void getDriverLicenseNegativePoint() {
        driverLicenseNegativePointData.postValue(Result.loading());

        repository.getDriverLicenseNegativePoint(new RepositoryCallback<GetDriverLicenseNegativePointResponse>() {
            @Override
            public void onSuccess(Response<GetDriverLicenseNegativePointResponse> response) {
                driverLicenseNegativePointData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                driverLicenseNegativePointData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                driverLicenseNegativePointData.postValue(Result.connectivityError());
            }
        });
    }


    /**
     * Forwards vehicleId and posts the reply to plateNumberHistoryInquiryData.
     */
    public void getPlateNumberHistoryInquiry(int vehicleId) {
        plateNumberHistoryInquiryData.postValue(Result.loading());

        repository.getPlateNumberHistoryInquiry(vehicleId, new RepositoryCallback<GetPlateNumberHistoryInquiryResponse>() {
            @Override
            public void onSuccess(Response<GetPlateNumberHistoryInquiryResponse> response) {
                plateNumberHistoryInquiryData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                plateNumberHistoryInquiryData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                plateNumberHistoryInquiryData.postValue(Result.connectivityError());
            }
        });
    }


    /**
     * slug, id and shouldUseCredit are forwarded in that order to the repository's pay-token
     * request; the token in the reply is delivered through ghabzinoPayTokenData.
     */
    public void getGhabzinoPayToken(String slug, int id, boolean shouldUseCredit) {
        ghabzinoPayTokenData.postValue(Result.loading());

        repository.getGhabzinoPayToken(slug, id, shouldUseCredit, new RepositoryCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                ghabzinoPayTokenData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                ghabzinoPayTokenData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                ghabzinoPayTokenData.postValue(Result.connectivityError());
            }
        });

    }

    /**
     * Both arguments must be non-null, since equals is called on each; a null throws
     * NullPointerException after loading has already been posted.
     */
    public void updateIdentity(String nationalCode, String licenceCode) {
        updateIdentityData.postValue(Result.loading());

        // Only non-empty values are sent, so a field left blank stays untouched. For example,
        // nationalCode "123" with licenceCode "" gives a map with only national_code; two empty
        // strings send an empty map.
        Map<String, Object> body = new HashMap<>();
        if(!nationalCode.equals("")){
            body.put("national_code", nationalCode);
        }
        if(!licenceCode.equals("")){
            body.put("license_code", licenceCode);
        }

        // The request is sent even when the body is empty; any handling of that case is left to
        // the repository and server.
        repository.updateIdentity(body, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                updateIdentityData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String error) {
                updateIdentityData.postValue(Result.error(error));
            }

            @Override
            public void onConnectivityError() {
                updateIdentityData.postValue(Result.connectivityError());
            }
        });

    }


    /**
     * Getters hand out the mutable holders themselves, so observers can also post into them;
     * callers should only observe.
     */
    public MutableLiveData<Result<GetVehiclesResponse>> getVehiclesData() {
        return vehiclesData;
    }

    public MutableLiveData<Result<AddVehicleResponse>> getAddVehiclesData() {
        return addVehiclesData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getEditVehicleData() {
        return editVehicleData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getDeleteVehicleData() {
        return deleteVehicleData;
    }

    public MutableLiveData<Result<VehicleDetailsResponse>> getVehicleDetailsData() {
        return vehicleDetailsData;
    }

    public MutableLiveData<Result<GetCarModelsResponse>> getCarModelsData() {
        return carModelsData;
    }

    public MutableLiveData<Result<GetCarBrandsResponse>> getCarBrandsData() {
        return carBrandsData;
    }

    public MutableLiveData<Result<CarYearsResponse>> getCarYearsData() {
        return carYearsData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getSubmitPeriodicServiceData() {
        return submitPeriodicServiceData;
    }

    /**
     * The field is a SingleLiveEvent but is returned as MutableLiveData, so callers see only the
     * base type here.
     */
    public MutableLiveData<Result<GetPeriodicServiceResponse>> getPeriodicServicesData() {
        return periodicServicesData;
    }

    /**
     * From here on the getters return the SingleLiveEvent type directly.
     */
    public SingleLiveEvent<Result<GetPeriodicServiceAiSuggestResponse>> getPeriodicServicesAiSuggestData() {
        return periodicServicesAiSuggestData;
    }

    public SingleLiveEvent<Result<GetPeriodicServiceAiSuggestResponse>> getPeriodicServicesAiDetailsData() {
        return periodicServicesAiDetailsData;
    }

    public SingleLiveEvent<Result<EstimateCarPriceResponse>> getEstimateCarPriceData() {
        return estimateCarPriceData;
    }

    public SingleLiveEvent<Result<GetTrafficFineResponse>> getTrafficFineHistoryData() {
        return trafficFineHistoryData;
    }

    public SingleLiveEvent<Result<PlateInquiryResponse>> getPlateInquiryData() {
        return plateInquiryData;
    }

    public SingleLiveEvent<Result<GetCarDocumentsStatusResponse>> getCarDocumentsStatusData() {
        return carDocumentsStatusData;
    }

    public SingleLiveEvent<Result<GetDriverLicenseStatusResponse>> getDriverLicenseStatusData() {
        return driverLicenseStatusData;
    }

    public SingleLiveEvent<Result<GetDriverLicenseNegativePointResponse>> getDriverLicenseNegativePointData() {
        return driverLicenseNegativePointData;
    }

    public SingleLiveEvent<Result<PayTokenResponse>> getGhabzinoPayTokenData() {
        return ghabzinoPayTokenData;
    }

    public SingleLiveEvent<Result<EnhancedResponse>> getUpdateIdentityData() {
        return updateIdentityData;
    }

    public SingleLiveEvent<Result<EnhancedResponse>> getUpdatePeriodicServiceData() {
        return updatePeriodicServiceData;
    }

    public SingleLiveEvent<Result<EnhancedResponse>> getDeletePeriodicServiceData() {
        return deletePeriodicServiceData;
    }

    public SingleLiveEvent<Result<GetPlateNumberHistoryInquiryResponse>> getPlateNumberHistoryInquiryData() {
        return plateNumberHistoryInquiryData;
    }

    /**
     * Calls setValue, so it must run on the main thread. Example: selectItem("7","A") then
     * selectItem("7","B") leaves {7=B}, and "7" then counts as selected in tab B only.
     */
    public void selectItem(String itemId, String tabKey) {
        selectedItemsTabMap.put(itemId, tabKey); // اضافه کردن ای‌دی آیتم همراه با کلید تب
        // A fresh copy is published each time, so observers get a new object, and later edits to
        // selectedItemsTabMap do not alter a map they already hold.
        _selectedItemsLiveData.setValue(new HashMap<>(selectedItemsTabMap)); // به‌روزرسانی LiveData
    }

    /**
     * Empties the selection, raises clearItemsDone, then publishes the empty map; like selectItem
     * it must be called on the main thread.
     */
    public void clearItems() {
        selectedItemsTabMap.clear();
        // setValue delivers at once, so clearItemsDone observers run before selectedItemsLiveData
        // is republished and still read the old map there, although the helper queries below
        // already return false.
        clearItemsDone.setValue(true);
        _selectedItemsLiveData.setValue(new HashMap<>(selectedItemsTabMap)); // به‌روزرسانی LiveData

    }

    /**
     * Lets a screen reset the flag, for example to false after it has reacted to a clear, so the
     * same value is not acted on twice.
     */
    public void setClearItemsDone(boolean value) {
        clearItemsDone.setValue(value);
    }

    /**
     * Removing an id that is not selected changes nothing, yet a new map copy is still published
     * and observers are notified.
     */
    public void deselectItem(String itemId) {
        for (Map.Entry<String, String> entry : selectedItemsTabMap.entrySet()) {
            Log.i("SelectedItemLog", "before Remove Key (Item ID): " + entry.getKey() + " -> Value (Tab Key): " + entry.getValue());
        }

        // Removes the item whatever tab it was selected in; no tab key is checked.
        selectedItemsTabMap.remove(itemId);

        for (Map.Entry<String, String> entry : selectedItemsTabMap.entrySet()) {
            Log.e("SelectedItemLog", "after Remove Key (Item ID): " + entry.getKey() + " -> Value (Tab Key): " + entry.getValue());
        }
        // Republished only after both log loops, so the logs show the map before and after
        // removal.
        _selectedItemsLiveData.setValue(new HashMap<>(selectedItemsTabMap));

    }

    /**
     * Returns false for an unselected item, so only an item recorded under a different tab counts.
     */
    public boolean isItemSelectedInOtherTab(String itemId, String currentTabKey) {
        String selectedTabKey = selectedItemsTabMap.get(itemId);
        // With {7=B}, ("7","A") gives true, ("7","B") gives false and ("9","A") gives false
        // because get returns null.
        return selectedTabKey != null && !selectedTabKey.equals(currentTabKey);
    }

    /**
     * The mirror of isItemSelectedInOtherTab: true only when the stored tab key equals
     * currentTabKey.
     */
    public boolean isItemSelectedInThisTab(String itemId, String currentTabKey) {
        String selectedTabKey = selectedItemsTabMap.get(itemId);
        Log.d("TAG", "selectedTab : " + selectedTabKey);
        // A null currentTabKey never matches, since equals(null) is false on a stored key.
        return selectedTabKey != null && selectedTabKey.equals(currentTabKey);
    }

}
