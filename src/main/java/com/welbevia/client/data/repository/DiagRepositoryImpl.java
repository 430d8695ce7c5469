/*
 * Implements the diagnostics repository by sending each request to one of four injected Retrofit
 * services and passing the asynchronous result to the caller's RepositoryCallback. Most methods
 * wrap the call in a GeneralCallback, which hands back the full Response on success, an error
 * reduced to its message string, or a connectivity signal. registerHw is handled by hand: a 401 or
 * 404 reply starts an access-token refresh through a separately built client, stores the new token
 * in Prefs, and then replays the original request once through a clone. getMyDevices and
 * removeMyDevices use plain Retrofit callbacks, so any HTTP reply counts as success there.
 */
package com.welbevia.client.data.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welbevia.client.data.source.remote.ApiClient;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.NoConnectivityException;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.AddEcuRequest;
import com.welbevia.client.domain.model.request.GetAccessTokenRequest;
import com.welbevia.client.domain.model.request.SearchAiRequest;
import com.welbevia.client.domain.model.response.AiResponse;
import com.welbevia.client.domain.model.response.EcuVehiclesResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GeneralResponseModel;
import com.welbevia.client.domain.model.response.GetAccessTokenResponseModel;
import com.welbevia.client.domain.model.response.MyDevicesResponse;
import com.welbevia.client.domain.repository.DiagRepository;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.AiAssistantRequest;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;
import com.welbevia.client.utils.UrlList;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiagRepositoryImpl implements DiagRepository {

    /**
     * Four service clients that are told apart only by their injection qualifiers, with apiService
     * unqualified. The field a method uses decides which binding its request goes through, so
     * mixing up the assignments in the constructor would silently send calls through another
     * service.
     */
    ApiService apiService, aiApiService, rayanLdbApiService, dasApiService;
    /**
     * Holds the Application rather than an Activity, so keeping it for the repository's whole
     * lifetime does not pin any screen in memory.
     */
    Context context;

    @Inject
    public DiagRepositoryImpl(ApiService apiService,
                              @Named("aiApiService") ApiService aiApiService,
                              @Named("RayanLdbApiService") ApiService rayanLdbApiService,
                              @Named("dasApiService") ApiService dasApiService, Application application) {
        this.apiService = apiService;
        this.aiApiService = aiApiService;
        this.rayanLdbApiService = rayanLdbApiService;
        this.dasApiService = dasApiService;
        this.context = application;
    }


    @Override
    public void getEcuVehicles(String deviceSerial, RepositoryCallback<EcuVehiclesResponse> callback) {
        // The method returns at once and the callback fires later, on the thread Retrofit delivers
        // to, which is the main thread by default on Android.
        apiService.getEcuVehicles(deviceSerial).enqueue(new GeneralCallback<EcuVehiclesResponse>() {
            @Override
            public void onSuccess(Response<EcuVehiclesResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                // Only the message text reaches the caller, and the rest of the error model is
                // dropped here.
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void addEcu(AddEcuRequest addEcuRequest, RepositoryCallback<EnhancedResponse> callback) {
        apiService.addEcu(addEcuRequest).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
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
    public void getAiGuideSingleFault(SearchAiRequest aiRequest, RepositoryCallback<AiResponse> callback) {
        // Both AI lookups go to aiApiService rather than the main service: the single-fault lookup
        // uses searchAi, and the all-faults lookup below uses aiAssistant.
        aiApiService.searchAi(aiRequest).enqueue(new GeneralCallback<AiResponse>() {
            @Override
            public void onSuccess(Response<AiResponse> response) {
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
    public void getAiGuideAllFaults(AiAssistantRequest request, RepositoryCallback<AiResponse> callback) {
        aiApiService.aiAssistant(request).enqueue(new GeneralCallback<AiResponse>() {
            @Override
            public void onSuccess(Response<AiResponse> response) {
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
    public void registerHw(RegisterRequest request, RepositoryCallback<byte[]> callback) {
        // A raw Callback lets this method read the status code itself and branch three ways. A 2xx
        // reply goes to success, 401 or 404 goes to the token refresh, and any other code, such as
        // 500, has its error body parsed.
        rayanLdbApiService.registerRdip(request).enqueue(new Callback<byte[]>() {
            @Override
            public void onResponse(Call<byte[]> call, Response<byte[]> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else if (response.code() != HttpsURLConnection.HTTP_UNAUTHORIZED && response.code() != HttpsURLConnection.HTTP_NOT_FOUND) {
                    try {
                        // The error body is read here. If it is empty, Gson yields null and
                        // getMessage throws, and that or any read or parse error falls into the
                        // catch, which reports a fixed message string.
                        EnhancedResponse errorResponse = new Gson().fromJson(response.errorBody().string(), EnhancedResponse.class);
                        callback.onError(errorResponse.getMessage());
                    } catch (Exception e) {
                        callback.onError("خطایی پیش آمد مجددا تلاش کنید");
                        e.printStackTrace();
                    }
                } else {
                    // The original Call is passed along so that it can be replayed once a new
                    // access token has been stored.
                    handleTokenRefresh(call, callback);
                }
            }

            @Override
            public void onFailure(Call<byte[]> call, Throwable t) {
                // Only NoConnectivityException is reported as a connectivity error. Any other
                // throwable becomes the fixed message, and its details are discarded.
                if (t instanceof NoConnectivityException) {
                    Log.e("TAG", "onFailure connectivity exception : " + t.getMessage());
                    callback.onConnectivityError();
                } else {
                    callback.onError("خطایی پیش آمد مجددا تلاش کنید");
                }
            }
        });
    }

    @Override
    public void getUserVehiclesFull(RepositoryCallback<EcuVehiclesResponse> callback) {
        // Returns the same response type as getEcuVehicles, but the request carries no device
        // serial.
        apiService.getUserVehiclesFull().enqueue(new GeneralCallback<EcuVehiclesResponse>() {
            @Override
            public void onSuccess(Response<EcuVehiclesResponse> response) {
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
    public void submitErrorLogs(String HW_Name, String Reason, File file, RepositoryCallback<EnhancedResponse> callback) {
        ArrayList<MultipartBody.Part> fileList = new ArrayList<>();
        // The whole file becomes the part body. OkHttp reads it when the request is written, so
        // the file must still exist when the call actually runs, not only when this method
        // returns.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        // The file is sent as one form part named "file", with its on-disk name as the filename,
        // inside the list the service method takes.
        fileList.add(MultipartBody.Part.createFormData("file", file.getName(),
                requestBody));
        // String.valueOf turns a null HW_Name into the literal text "null" instead of leaving the
        // field out, and the same holds for Reason below.
        RequestBody hwName = RequestBody.create(MediaType.parse("text/plain"),

                String.valueOf(HW_Name));

        RequestBody reason = RequestBody.create(MediaType.parse("text/plain"),

                String.valueOf(Reason));

        apiService.submitErrorLogs(hwName, reason, fileList).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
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
    public void generalSupport(String modelId, String year, int status,
                               RepositoryCallback<GeneralResponseModel> callback) {
        // The keys are the field names sent to the server. status goes in as a boxed Integer while
        // modelId and year stay Strings, so the map holds one number and two strings.
        Map<String, Object> params = new HashMap<>();
        params.put("car_model", modelId);
        params.put("year", year);
        params.put("status", status);

        apiService.generalSupport(params).enqueue(new GeneralCallback<GeneralResponseModel>() {
            @Override
            public void onSuccess(Response<GeneralResponseModel> response) {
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
    public void getMyDevices(String phone, RepositoryCallback<MyDevicesResponse[]> callback) {
        // Sends the phone number to dasApiService. Any HTTP reply, including 4xx and 5xx, reaches
        // onSuccess, so callers must check response.isSuccessful() and a possibly null body
        // themselves.
        dasApiService.getinterfaces(phone).enqueue(new Callback<MyDevicesResponse[]>() {
            @Override
            public void onResponse(Call<MyDevicesResponse[]> call, Response<MyDevicesResponse[]> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<MyDevicesResponse[]> call, Throwable throwable) {
                // Network failures arrive here as onError carrying the throwable's message, which
                // may be null. This method never calls onConnectivityError.
                callback.onError(throwable.getMessage());
            }
        });
    }

    @Override
    public void removeMyDevices(String SerialNumber, RepositoryCallback<String> callback) {
        // Works like getMyDevices: every HTTP reply goes to onSuccess and every failure goes to
        // onError.
        dasApiService.removeinterface(SerialNumber).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                callback.onError(throwable.getMessage());
            }
        });
    }

    // ---------------- Helpers ----------------

    private void handleTokenRefresh(Call<byte[]> originalCall, RepositoryCallback<byte[]> callback) {
        try {
            // Builds a new ApiService against the client base URL for each refresh. The checked
            // security exceptions that this setup declares are rethrown unchecked, so they
            // propagate out of the enclosing onResponse instead of reaching the callback.
            ApiService refreshApi = ApiClient.getClient(UrlList.baseClientUrl).create(ApiService.class);
            GetAccessTokenRequest tokenRequest = new GetAccessTokenRequest();
            // The refresh token is read from Prefs at this moment, so it must already be stored
            // there for registerHw to recover from a 401 or 404.
            tokenRequest.setRefresh_token(Prefs.getRefreshToken());

            refreshApi.getAccessToken(tokenRequest).enqueue(new Callback<GetAccessTokenResponseModel>() {
                @Override
                public void onResponse(Call<GetAccessTokenResponseModel> call, Response<GetAccessTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The new token is stored before the retry is started, so anything that
                        // reads Prefs during the retry sees it.
                        Prefs.setAccessToken(response.body().getAccessToken());
                        retryOriginalCall(originalCall, callback);
                    } else {
                        try {
                            // When there is no error body, the empty string parses to null,
                            // getMessage throws, and the catch reports the fixed message.
                            EnhancedResponse errorResponse = new Gson().fromJson(response.errorBody() != null ? response.errorBody().string() : "", EnhancedResponse.class);
                            callback.onError(errorResponse.getMessage());
                        } catch (Exception e) {
                            callback.onError("خطایی پیش آمد مجددا تلاش کنید");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAccessTokenResponseModel> call, Throwable t) {
                    if (t instanceof NoConnectivityException) {
                        Log.e("TAG", "onFailure connectivity exception : " + t.getMessage());
                        callback.onConnectivityError();
                    } else {
                        callback.onError("خطایی پیش آمد مجددا تلاش کنید");
                    }
                }
            });
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new RuntimeException(e);
        }
    }

    private void retryOriginalCall(Call<byte[]> originalCall, RepositoryCallback<byte[]> callback) {
        try {
            // A Retrofit Call can be executed only once, so the original is cloned to send the
            // same request again.
            originalCall.clone().enqueue(new Callback<byte[]>() {
                @Override
                public void onResponse(Call<byte[]> call, Response<byte[]> response) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        // No second refresh is attempted, and any non-success reply ends the chain
                        // here. As a result, one registerHw makes at most three requests: the
                        // original, the refresh and the retry.
                        callback.onError("پاسخ نامعتبر از سرور پس از رفرش توکن");
                    }
                }

                @Override
                public void onFailure(Call<byte[]> call, Throwable t) {
                    if (t instanceof NoConnectivityException) {
                        callback.onConnectivityError();
                    } else {
                        callback.onError("خطا در اجرای مجدد درخواست");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
