/*
 * Support data source that puts a network call and a local cache read behind one callback style.
 * getFaqs enqueues the ApiService request and forwards the success, the error's message, or a
 * connectivity failure. getCacheRemoteConfigs reads remote config rows from the Room database off
 * the main thread and wraps the list in a Retrofit Response, so both paths share
 * RepositoryCallback.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.FaqsResponse;
import com.welbevia.client.domain.repository.SupportRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SupportRepositoryImpl implements SupportRepository {
    ApiService apiService;
    /**
     * This Room database is the source for the cached remote configs; getFaqs does not touch it.
     */
    AppDatabase appDatabase;
    @Inject
    public SupportRepositoryImpl(ApiService apiService, AppDatabase appDatabase) {
        this.apiService = apiService;
        this.appDatabase = appDatabase;
    }

    @Override
    public void getFaqs(RepositoryCallback<FaqsResponse> callback) {
        apiService.getFaqs().enqueue(new GeneralCallback<FaqsResponse>() {
            @Override
            public void onSuccess(Response<FaqsResponse> response) {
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
    public void getCacheRemoteConfigs(RepositoryCallback<List<RemoteConfigEntity>> callback) {
        // Response.success builds an HTTP 200 Response around the list, so callers cannot tell it
        // apart from a network result. An exception thrown by the query reaches onError with its
        // message, RxJava 2 turns a null result into a NullPointerException on that same path, and
        // onConnectivityError is never called here.
        Observable.fromCallable(() -> appDatabase.dao().getRemoteConfigs())
                .subscribeOn(Schedulers.io()) // Perform database access on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Deliver result on main thread
                .subscribe(
                        // Success
                        response -> callback.onSuccess(Response.success(response)),
                        // Error
                        throwable -> callback.onError(throwable.getMessage())
                );
    }


}
