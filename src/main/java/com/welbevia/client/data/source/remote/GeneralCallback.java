package com.welbevia.client.data.source.remote;

import android.util.Log;

import com.google.gson.Gson;
import com.welbevia.client.domain.model.request.GetAccessTokenRequest;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GetAccessTokenResponseModel;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.UrlList;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback for responses derived from EnhancedResponse. Subclasses get exactly one of
 * onSuccess, onError or onConnectivityError per completed attempt.
 */
public abstract class GeneralCallback<T extends EnhancedResponse> implements Callback<T> {

    private boolean tokenRefreshTried = false;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.e("okhttp", "okhttp response code: " + response.code());
        // isSuccessful covers only 2xx codes. Every other code goes to the refresh branch or the
        // error-body branch.
        if (response.isSuccessful()) {
            onSuccess(response); // در صورت موفقیت، onSuccess فراخوانی می‌شود
        } else if ((response.code() == 401 || response.code() == 404) && !tokenRefreshTried) {
            tokenRefreshTried = true;
            // اگر کد 401 یا 404 بود، درخواست تمدید توکن را انجام دهید
            handleTokenRefresh(call); // فراخوانی تابع تمدید توکن و سپس تکرار فراخوانی اصلی
        } else {
            // در صورت بروز خطای دیگر، onError فراخوانی شود
            try {
                // Retrofit gives a non-2xx response an error body. If it fails to parse as JSON,
                // the generic -1 error below is used.
                EnhancedResponse enhancedResponse = new Gson().fromJson(response.errorBody().string(), EnhancedResponse.class);
                onError(enhancedResponse != null ? enhancedResponse : new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));
            } catch (Exception e) {
                onError(new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Matched by type, so the interceptor's exception stays distinct from other I/O failures.
        if (t instanceof NoConnectivityException) {
            Log.e("TAG", "onFailure connectivity exception : " + t.getMessage());
            onConnectivityError();
        } else {
            onError(new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));
        }
        t.printStackTrace();
    }

    public abstract void onSuccess(Response<T> response);


    public abstract void onError(EnhancedResponse error);

    public abstract void onConnectivityError();

    // تابعی برای پردازش تمدید توکن
    private void handleTokenRefresh(Call<T> originalCall) {
        try {
            // The refresh request goes out on a separate client built from baseClientUrl. It is
            // not the client of the original call.
            ApiService apiService = ApiClient.getClient(UrlList.baseClientUrl).create(ApiService.class);
            GetAccessTokenRequest request = new GetAccessTokenRequest();
            request.setRefresh_token(Prefs.getRefreshToken());
            Call<GetAccessTokenResponseModel> refreshTokenCall = apiService.getAccessToken(request);

            refreshTokenCall.enqueue(new Callback<GetAccessTokenResponseModel>() {
                @Override
                public void onResponse(Call<GetAccessTokenResponseModel> call, Response<GetAccessTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Prefs.setAccessToken(response.body().getAccessToken());
                        retryOriginalCall(originalCall); // تکرار فراخوانی اصلی با توکن جدید
                    } else {
                        try {
                            // With no error body, parsing "" gives null, so the generic -1 error
                            // is used instead.
                            EnhancedResponse enhancedResponse = new Gson().fromJson(response.errorBody() != null ? response.errorBody().string() : "", EnhancedResponse.class);
                            // در صورت شکست، فراخوانی onError با پاسخ مناسب
                            onError(enhancedResponse != null ? enhancedResponse : new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));
                        } catch (Exception e) {
                            onError(new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));

                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAccessTokenResponseModel> call, Throwable t) {
                    if (t instanceof NoConnectivityException) {
                        Log.e("TAG", "onFailure connectivity exception : " + t.getMessage());
                        onConnectivityError();
                    } else {
                        onError(new EnhancedResponse(false, "خطایی پیش آمد مجددا تلاش کنید", -1));
                    }
                }
            });

        } catch (NoSuchAlgorithmException e) {
            // Checked exceptions from building the client are rethrown unchecked, on the caller's
            // thread.
            throw new RuntimeException(e);
        } catch (KeyManagementException e) {
            throw new RuntimeException(e);
        }
    }

    // تکرار فراخوانی اصلی با توکن جدید
    private void retryOriginalCall(Call<T> originalCall) {
        try {
            // A Retrofit Call can run only once, so a clone with the same request is sent.
            Call<T> clonedCall = originalCall.clone(); // ایجاد یک کپی از فراخوانی اصلی
            // Passing this routes the retried result back through onResponse; a second 401 or 404
            // goes to the error-body branch instead of another refresh.
            clonedCall.enqueue(this); // ارتباط با سرور
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // افزودن توکن دسترسی به هدر درخواست
    private Call addAuthorizationHeader(Call<T> call, String accessToken) {
        return call.request().newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .build()
                .tag(Call.class);
    }
}
