/*
 * Drives the sign-up and login screens by turning repository calls into Result values that the UI
 * observes. Each request method first posts a loading Result to its own LiveData. It then hands
 * the repository a callback whose success, error and connectivity-error paths each post one final
 * Result to that same LiveData. The seven streams are independent, and LiveData replays its latest
 * value to a new observer, so a screen may start observing before or after it triggers the call.
 */
package com.welbevia.client.ui.auth;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaredrummler.android.device.DeviceName;
import com.welbevia.client.BuildConfig;
import com.welbevia.client.data.repository.AuthRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.domain.model.request.SubmitClientInfoRequest;
import com.welbevia.client.domain.model.request.VerifyActCodeRequest;
import com.welbevia.client.domain.model.request.VerifyMobileRequest;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetRulesResponse;
import com.welbevia.client.domain.model.response.RemoteConfigResponse;
import com.welbevia.client.domain.model.response.SubmitClientInfoResponse;
import com.welbevia.client.domain.model.response.VerifyActCodeResponseModel;
import com.welbevia.client.domain.model.response.VerifyMobileResponseModel;
import com.welbevia.client.domain.repository.AuthRepository;
import com.welbevia.client.rayanActivation.Prefs;

import javax.inject.Inject;

import retrofit2.Response;

public class AuthViewModel extends ViewModel {

    /**
     * Each field holds the latest Result of one request and starts with no value, so observers see
     * nothing until the matching method runs.
     */
    private MutableLiveData<Result<VerifyMobileResponseModel>> verifyMobileData = new MutableLiveData<>();
    private MutableLiveData<Result<VerifyActCodeResponseModel>> verifyActCodeData = new MutableLiveData<>();
    private MutableLiveData<Result<GetRulesResponse>> rules = new MutableLiveData<>();
    private MutableLiveData<Result<SubmitClientInfoResponse>> submitClientInfoData = new MutableLiveData<>();
    private MutableLiveData<Result<GetCarBrandsResponse>> carBrands = new MutableLiveData<>();
    private MutableLiveData<Result<GetCarModelsResponse>> carModels = new MutableLiveData<>();
    private MutableLiveData<Result<RemoteConfigResponse>> remoteConfigData = new MutableLiveData<>();

    /**
     * Held as the interface, though the constructor receives the concrete implementation.
     */
    private AuthRepository repository;

    @Inject
    public AuthViewModel(AuthRepositoryImpl authRepository) {
        this.repository = authRepository;
    }

    /**
     * Posts loading, then one of success, error or connectivity error. postValue delivers on the
     * main thread, and if two posts land before it runs only the last reaches observers, so a fast
     * reply can skip the loading state.
     */
    public void verifyMobile(String mobile) {
        VerifyMobileRequest request = new VerifyMobileRequest(mobile);
        verifyMobileData.postValue(Result.loading());
        repository.verifyMobile(request, new RepositoryCallback<VerifyMobileResponseModel>() {
            @Override
            public void onSuccess(Response<VerifyMobileResponseModel> response) {
                // Retrofit's body() is null for an unsuccessful response, so a success Result may
                // carry null data if the repository reports such replies here.
                verifyMobileData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                // The message is passed on unchanged; the view model adds no text of its own.
                verifyMobileData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                Log.e("TAG", "onConnectivityError: fdfdf ");
                verifyMobileData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Unlike verifyMobile, the loading state is posted before the request is built, because
     * building it also reads the device name and stored values.
     */
    public void verifyActCode(String mobile, int code) {
        verifyActCodeData.postValue(Result.loading());
        String deviceName = DeviceName.getDeviceName();
        // Fall back to the current epoch seconds when no device name is available
        if (deviceName.length() == 0) {
            // For example, 123456789 ms gives "123456", since integer division drops the
            // milliseconds.
            deviceName = String.valueOf(System.currentTimeMillis() / 1000);
        }

        // Arguments go in the order the request expects: temp user id, mobile, code, Firebase
        // token, device name, then the app's version code (49) as a string.
        VerifyActCodeRequest request = new VerifyActCodeRequest(Prefs.getTempUserId(),
                mobile, code, Prefs.getFirebaseToken(), deviceName, String.valueOf(BuildConfig.VERSION_CODE));
        repository.verifyActCode(request, new RepositoryCallback<VerifyActCodeResponseModel>() {
            @Override
            public void onSuccess(Response<VerifyActCodeResponseModel> response) {
                verifyActCodeData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                verifyActCodeData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                verifyActCodeData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Fetches the sign-up rules; the result is read through getRules, not through a getter named
     * after this method.
     */
    public void getSignupRules() {
        rules.postValue(Result.loading());
        repository.getRules(new RepositoryCallback<GetRulesResponse>() {
            @Override
            public void onSuccess(Response<GetRulesResponse> response) {
                rules.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                rules.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                rules.postValue(Result.connectivityError());
            }
        });
    }

    public void submitClientInfo(String name, int carBrand, int carModel, String viralCode, String vehicleTag
            , String year) {
        // The request takes its fields in a different order from this method's parameters: name,
        // vehicleTag, carBrand, carModel, viralCode, year. Swapping carBrand and carModel would
        // still compile, since both are int.
        SubmitClientInfoRequest request = new SubmitClientInfoRequest(name, vehicleTag, carBrand, carModel,
                viralCode, year);
        submitClientInfoData.postValue(Result.loading());
        repository.submitClientInfo(request, new RepositoryCallback<SubmitClientInfoResponse>() {
            @Override
            public void onSuccess(Response<SubmitClientInfoResponse> response) {
                submitClientInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                submitClientInfoData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                submitClientInfoData.postValue(Result.connectivityError());
            }
        });
    }

    public void getCarBrands() {
        carBrands.postValue(Result.loading());
        repository.getCarBrands(new RepositoryCallback<GetCarBrandsResponse>() {
            @Override
            public void onSuccess(Response<GetCarBrandsResponse> response) {
                carBrands.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                carBrands.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                carBrands.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Every brand shares the carModels stream and results carry no brandId, so each reply replaces
     * the previous value whichever call it answers.
     */
    public void getCarModels(int brandId) {
        carModels.postValue(Result.loading());
        repository.getCarModels(brandId, new RepositoryCallback<GetCarModelsResponse>() {
            @Override
            public void onSuccess(Response<GetCarModelsResponse> response) {
                carModels.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                carModels.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                carModels.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Posts to remoteConfigData, the one stream whose getter returns the mutable type.
     */
    public void getRemoteConfig() {
        remoteConfigData.postValue(Result.loading());
        repository.getRemoteConfigs(new RepositoryCallback<RemoteConfigResponse>() {
            @Override
            public void onSuccess(Response<RemoteConfigResponse> response) {
                remoteConfigData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                remoteConfigData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                remoteConfigData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The getters hand out the fields as read-only LiveData; the two car getters have no get
     * prefix.
     */
    public LiveData<Result<VerifyMobileResponseModel>> getVerifyMobileData() {
        return verifyMobileData;
    }

    public LiveData<Result<VerifyActCodeResponseModel>> getVerifyActCodeData() {
        return verifyActCodeData;
    }

    public LiveData<Result<GetRulesResponse>> getRules() {
        return rules;
    }

    public LiveData<Result<SubmitClientInfoResponse>> getSubmitClientInfoData() {
        return submitClientInfoData;
    }

    public LiveData<Result<GetCarBrandsResponse>> carBrands() {
        return carBrands;
    }

    public LiveData<Result<GetCarModelsResponse>> carModels() {
        return carModels;
    }

    /**
     * Returns MutableLiveData, so a caller holding it can also post values to this stream.
     */
    public MutableLiveData<Result<RemoteConfigResponse>> getRemoteConfigData() {
        return remoteConfigData;
    }
}
