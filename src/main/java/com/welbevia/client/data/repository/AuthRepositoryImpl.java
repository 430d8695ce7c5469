/*
 * Implements AuthRepository by sending each request through the injected Retrofit ApiService and
 * turning GeneralCallback results into RepositoryCallback calls. Most methods only relay: a
 * success passes the Retrofit Response through untouched, an error passes on only its message, and
 * a connectivity failure is forwarded as it is. getRemoteConfigs adds a step: it writes each
 * returned config into the Room database on an IO thread before reporting success on the main
 * thread. The Application context is used only to look up the localized error string for that
 * write path.
 */
package com.welbevia.client.data.repository;

import android.app.Application;
import android.content.Context;

import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.RemoteConfig;
import com.welbevia.client.domain.model.request.SubmitClientInfoRequest;
import com.welbevia.client.domain.model.request.VerifyActCodeRequest;
import com.welbevia.client.domain.model.request.VerifyMobileRequest;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetRulesResponse;
import com.welbevia.client.domain.model.response.RemoteConfigResponse;
import com.welbevia.client.domain.model.response.SubmitClientInfoResponse;
import com.welbevia.client.domain.model.response.VerifyActCodeResponseModel;
import com.welbevia.client.domain.model.response.VerifyMobileResponseModel;
import com.welbevia.client.domain.repository.AuthRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AuthRepositoryImpl implements AuthRepository {

    /**
     * These fields are set once in the constructor and are not reassigned anywhere in this class.
     */
    ApiService apiService;
    Context context;
    AppDatabase appDatabase;

    @Inject
    public AuthRepositoryImpl(ApiService apiService, AppDatabase appDatabase, Application applicationContext) {
        this.apiService = apiService;
        // The Application is stored as a plain Context. That is enough for getString in
        // getRemoteConfigs, and it is not tied to any single screen's lifetime.
        context = applicationContext;
        this.appDatabase = appDatabase;
    }

    @Override
    public void verifyMobile(VerifyMobileRequest request, RepositoryCallback<VerifyMobileResponseModel> callback) {
        // enqueue runs the call asynchronously. The anonymous GeneralCallback captures the
        // caller's callback, so each request reports to the callback passed with it.
        apiService.verifyMobile(request).enqueue(new GeneralCallback<VerifyMobileResponseModel>() {
            @Override
            public void onSuccess(Response<VerifyMobileResponseModel> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                // Only the message of the EnhancedResponse reaches the caller, and anything else
                // it carries is dropped here.
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void verifyActCode(VerifyActCodeRequest request, RepositoryCallback<VerifyActCodeResponseModel> callback) {
        // Same relay as verifyMobile, differing only in the request and response types.
        apiService.verifyActCode(request).enqueue(new GeneralCallback<VerifyActCodeResponseModel>() {
            @Override
            public void onSuccess(Response<VerifyActCodeResponseModel> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getRules(RepositoryCallback<GetRulesResponse> callback) {
        // The service method called is getSignupRules, and no request object is sent.
        apiService.getSignupRules().enqueue(new GeneralCallback<GetRulesResponse>() {
            @Override
            public void onSuccess(Response<GetRulesResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void submitClientInfo(SubmitClientInfoRequest request, RepositoryCallback<SubmitClientInfoResponse> callback) {
        apiService.submitClientInfo(request).enqueue(new GeneralCallback<SubmitClientInfoResponse>() {
            @Override
            public void onSuccess(Response<SubmitClientInfoResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getCarBrands(RepositoryCallback<GetCarBrandsResponse> callback) {
        apiService.getCarBrands().enqueue(new GeneralCallback<GetCarBrandsResponse>() {
            @Override
            public void onSuccess(Response<GetCarBrandsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getCarModels(int brand_id, RepositoryCallback<GetCarModelsResponse> callback) {
        // brand_id goes straight into the service call with no range or zero check here.
        apiService.getCarModels(brand_id).enqueue(new GeneralCallback<GetCarModelsResponse>() {
            @Override
            public void onSuccess(Response<GetCarModelsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getRemoteConfigs(RepositoryCallback<RemoteConfigResponse> callback) {
        apiService.getRemoteConfigs().enqueue(new GeneralCallback<RemoteConfigResponse>() {
            @Override
            public void onSuccess(Response<RemoteConfigResponse> response) {
                // The inserts run inside Completable.fromAction with subscribeOn(Schedulers.io()),
                // which keeps the database writes off the main thread; Room rejects main-thread
                // queries by default.
                Completable.fromAction(() -> {
                    // A null body or a null config list throws inside the action. The Completable
                    // routes that to the error branch below, so it does not crash the app.
                    List<RemoteConfig> configs = response.body().getConfigs();
                    // There is one insert per config, in list order. Three configs mean three
                    // insertRemoteConfig calls before onSuccess. An empty list writes nothing and
                    // still reports success.
                    for (int i = 0; i < configs.size(); i++ ) {
                        // Each entity copies id, name, description, value, type and groups from
                        // the model, in the order the RemoteConfigEntity constructor takes them.
                        RemoteConfigEntity entity = new RemoteConfigEntity(configs.get(i).getId(), configs.get(i).getName(), configs.get(i).getDescription(), configs.get(i).getValue(), configs.get(i).getType(), configs.get(i).getGroups());
                        appDatabase.dao().insertRemoteConfig(entity);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // Success is reported only after every insert has finished, and on the
                            // main thread because of observeOn. The original Response is passed
                            // on, not data read back from the database. Any failure during the
                            // writes yields the localized api_call_error_msg instead of the
                            // throwable's own message.
                            callback.onSuccess(response);
                        }, throwable -> callback.onError(context.getString(R.string.api_call_error_msg)));
            }

            @Override
            public void onError(EnhancedResponse error) {
                // Unlike the database-failure path, server errors pass on their own message.
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }
}
