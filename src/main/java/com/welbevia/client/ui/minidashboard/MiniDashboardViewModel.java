/*
 * Sends a mobile-number verification request through ApiRepository and reports its progress and
 * outcome as LiveData. Each verifyMobile call first posts a loading state, then the repository
 * callback posts either success with the JSON reply or error with its message, and observers read
 * all three from the one LiveData that getVerifyMobileData returns.
 */
package com.welbevia.client.ui.minidashboard;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.ApiRepository;
import com.welbevia.client.data.source.remote.Result;

import java.util.HashMap;

import org.json.JSONObject;

public class MiniDashboardViewModel extends ViewModel {

    private ApiRepository repository;
    private MutableLiveData<Result<JSONObject>> verifyMobileData = new MutableLiveData<>();

    public MiniDashboardViewModel(Context context) {
        repository = new ApiRepository(context);
    }

    public void verifyMobile(String mobile) {
        // postValue, unlike setValue, may be called from any thread, so the same call works inside
        // callbacks that may not run on the main thread.
        verifyMobileData.postValue(Result.loading());
        HashMap<String, String> params = new HashMap<>();
        params.put("command", "verify_mobile");
        params.put("mobile", mobile);
        repository.makeApiCall("POST", params, new ApiRepository.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                verifyMobileData.postValue(Result.success(result));
            }

            @Override
            public void onError(String error) {
                verifyMobileData.postValue(Result.error(error));
            }
        });
    }

    public MutableLiveData<Result<JSONObject>> getVerifyMobileData() {
        return verifyMobileData;
    }

}
