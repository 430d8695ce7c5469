/*
 * Holds the inbox screen's three server operations: loading the message list, marking one message
 * read, and deleting one. Each outcome is exposed as its own LiveData stream of Result values.
 * Each operation first posts a loading state, then hands an anonymous callback to the repository.
 * That callback posts exactly one of success, error or connectivity error. Because the streams are
 * separate, an observer of deletion never reacts to a mark-as-read outcome.
 */
package com.welbevia.client.ui.messageinbox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.InboxMessageRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.InboxMessageResponse;
import com.welbevia.client.domain.repository.InboxMessageRepository;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import retrofit2.Response;

@HiltViewModel
public class InboxMessageViewModel extends ViewModel {
    private InboxMessageRepository repository;
    /**
     * postValue is used throughout so repository callbacks may arrive on any thread. If several
     * values are posted before the main thread runs, observers see only the last one.
     */
    private MutableLiveData<Result<InboxMessageResponse>> inboxMessagesData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> updateInboxMessagesAsReadData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> deleteInboxMessagesData = new MutableLiveData<>();

    /**
     * Takes the concrete repository class, not the interface, so the injector must be able to
     * supply InboxMessageRepositoryImpl itself.
     */
    @Inject
    public InboxMessageViewModel(InboxMessageRepositoryImpl repository) {
        this.repository = repository;
    }

    public void getInboxMessages() {
        // Loading is posted before the request starts so an observer can show progress. A very
        // fast result may replace it before it is ever delivered.
        inboxMessagesData.postValue(Result.loading());
        repository.getInboxMessages(new RepositoryCallback<InboxMessageResponse>() {
            @Override
            public void onSuccess(Response<InboxMessageResponse> response) {
                // Only the body of the Retrofit Response is kept, so status code and headers are
                // not passed on to observers.
                inboxMessagesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                inboxMessagesData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                inboxMessagesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Follows the same loading-then-result sequence as getInboxMessages, sending the numeric
     * message id to the repository.
     */
    public void updateInboxMessageAsRead(int messageId) {
        updateInboxMessagesAsReadData.postValue(Result.loading());
        repository.updateInboxMessageAsRead(messageId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                updateInboxMessagesAsReadData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                updateInboxMessagesAsReadData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                updateInboxMessagesAsReadData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Mirrors updateInboxMessageAsRead but writes to the delete stream, so a screen can react to
     * each outcome differently.
     */
    public void deleteInboxMessage(int messageId) {
        deleteInboxMessagesData.postValue(Result.loading());
        repository.deleteInboxMessage(messageId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                deleteInboxMessagesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                deleteInboxMessagesData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                deleteInboxMessagesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Returns the mutable instance itself, so callers could also post values into it.
     */
    public MutableLiveData<Result<InboxMessageResponse>> getInboxMessagesData() {
        return inboxMessagesData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getUpdateInboxMessagesAsReadData() {
        return updateInboxMessagesAsReadData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getDeleteInboxMessagesData() {
        return deleteInboxMessagesData;
    }
}
