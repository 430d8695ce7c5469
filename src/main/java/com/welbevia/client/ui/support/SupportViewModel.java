/*
 * Connects the support repository to the UI through two LiveData streams, one for the FAQ list and
 * one for cached remote configs. Each get method first posts a loading result and then starts the
 * repository request. The request's callback posts the outcome to the matching stream. Screens
 * observe the stream returned by the data accessor and start loads through the get methods.
 * Nothing is kept beyond the last value posted to each stream.
 */
package com.welbevia.client.ui.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.SupportRepositoryImpl;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.domain.model.response.FaqsResponse;
import com.welbevia.client.domain.repository.SupportRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SupportViewModel extends ViewModel {
    private SupportRepository repository;
    private MutableLiveData<Result<FaqsResponse>> faqsData = new MutableLiveData<>();
    private MutableLiveData<Result<List<RemoteConfigEntity>>> remoteConfigsData = new MutableLiveData<>();

    @Inject
    public SupportViewModel(SupportRepositoryImpl repository) {
        this.repository = repository;
    }

    public void getFaqs() {
        // postValue delivers on the main thread, so if the callback posts before the loading value
        // is delivered, observers may see only the final result.
        faqsData.postValue(Result.loading());
        repository.getFaqs(new RepositoryCallback<FaqsResponse>() {
            @Override
            public void onSuccess(Response<FaqsResponse> response) {
                // The body goes into the result without a null check.
                faqsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                faqsData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                faqsData.postValue(Result.connectivityError());
            }
        });
    }

    public void getCacheRemoteConfigs() {
        remoteConfigsData.postValue(Result.loading());
        repository.getCacheRemoteConfigs(new RepositoryCallback<List<RemoteConfigEntity>>() {
            @Override
            public void onSuccess(Response<List<RemoteConfigEntity>> response) {
                remoteConfigsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                remoteConfigsData.postValue(Result.error(msg));
            }
        });
    }

    public MutableLiveData<Result<FaqsResponse>> getFaqsData() {
        return faqsData;
    }

    public MutableLiveData<Result<List<RemoteConfigEntity>>> getCacheRemoteConfigsData() {
        return remoteConfigsData;
    }


}
