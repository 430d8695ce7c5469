/*
 * Holds two request streams for the direct-diagnosis screen: submitting a diagnosis request for a
 * vehicle, and loading the user's vehicles. Each call first posts a loading Result. It then builds
 * a command-keyed parameter map and hands it to ApiRepository.makeApiCall, whose callback posts
 * either success with the JSON or error with the body. Observers read the streams through the two
 * getters.
 */
package com.welbevia.client.ui.diagdirect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.ApiRepository;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.rayanActivation.Prefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class DiagDirectViewModel extends ViewModel {

    private ApiRepository repository;

    /**
     * postValue is used throughout, so the repository callback may run on any thread; if several
     * values are posted before the main thread handles them, observers see only the last.
     */
    private MutableLiveData<Result<JSONObject>> submitMechanicRequestForDiagData = new MutableLiveData<>();
    private MutableLiveData<Result<JSONObject>> userVehicles = new MutableLiveData<>();

    @Inject
    public DiagDirectViewModel(ApiRepository apiRepository) {
        repository = apiRepository;
    }

    public void submitMechanicRequestForDiag(String carDefectsBody, String vehicleId) {
        submitMechanicRequestForDiagData.postValue(Result.loading());
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("command", "submit_mechanic_request_for_diag");
        requestBody.put("car_defects_body", carDefectsBody);
        requestBody.put("service_type", "4");
        // Lowercased so the serial always goes out in one case; Prefs.getDeviceSerial must return
        // non-null here or toLowerCase throws.
        requestBody.put("device_serial", Prefs.getDeviceSerial().toLowerCase());
        requestBody.put("vehicle_id", vehicleId);

        repository.makeApiCall("POST", requestBody, new ApiRepository.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                submitMechanicRequestForDiagData.postValue(Result.success(response));
            }

            @Override
            public void onError(String errorBody) {
                submitMechanicRequestForDiagData.postValue(Result.error(errorBody));
            }
        });
    }

    /**
     * Get list of vehicles
     *
     */
    public void getUserVehicles() {
        userVehicles.postValue(Result.loading());
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("command", "get_vehicles");

        repository.makeApiCall("POST", requestBody, new ApiRepository.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                userVehicles.postValue(Result.success(response));
            }
            @Override
            public void onError(String errorBody) {
                userVehicles.postValue(Result.error(errorBody));
            }
        });
    }

    /**
     * Returns the mutable stream itself, so callers can also push values into it.
     */
    public MutableLiveData<Result<JSONObject>> getSubmitMechanicRequestForDiagData() {
        return submitMechanicRequestForDiagData;
    }

    public MutableLiveData<Result<JSONObject>> userVehicles() {
        return userVehicles;
    }
}
