/*
 * Provides inbox operations over the single injected ApiService: fetching messages, deleting one,
 * and marking one as read. Each call is asynchronous and reports its outcome through a
 * GeneralCallback to the caller's RepositoryCallback, keeping only the message of an error.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.InboxMessageResponse;
import com.welbevia.client.domain.repository.InboxMessageRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class InboxMessageRepositoryImpl implements InboxMessageRepository {
    /**
     * The only dependency, and the same service instance serves all three calls.
     */
    ApiService apiService;

    @Inject
    public InboxMessageRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void getInboxMessages(RepositoryCallback<InboxMessageResponse> callback) {
        // Returns immediately, and the result arrives later through one of the three callback
        // hooks.
        apiService.getInboxMessages().enqueue(new GeneralCallback<InboxMessageResponse>() {
            @Override
            public void onSuccess(Response<InboxMessageResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                // The caller receives only the message text, not the rest of the error model.
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void deleteInboxMessage(int messageId, RepositoryCallback<EnhancedResponse> callback) {
        // The id is sent under the key "msg_id" as a boxed Integer. Delete and mark-as-read build
        // the same single-entry map and differ only in the service method they call.
        Map<String, Object> params = new HashMap<>();
        params.put("msg_id", messageId);

        apiService.deleteInboxMessage(params).enqueue(new GeneralCallback<EnhancedResponse>() {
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
    public void updateInboxMessageAsRead(int messageId, RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same map as delete, so a message id of 42 becomes the single entry msg_id=42.
        params.put("msg_id", messageId);

        apiService.updateInboxMessageAsRead(params).enqueue(new GeneralCallback<EnhancedResponse>() {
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
}
