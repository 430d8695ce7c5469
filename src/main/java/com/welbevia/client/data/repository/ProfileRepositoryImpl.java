/*
 * Wraps the profile-related calls of the injected ApiService: driver info, active states and
 * cities, user edits, vehicle deletion, the profile itself, invite history, and wallet
 * transactions. Each method enqueues one asynchronous Retrofit call and adapts it through a
 * GeneralCallback. The caller's RepositoryCallback then gets the full Response on success, only
 * the message string on error, or a connectivity signal. Apart from the service reference, no
 * state is kept between calls, so the methods do not depend on being called in any order.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.EditUserRequest;
import com.welbevia.client.domain.model.response.CityResponse;
import com.welbevia.client.domain.model.response.DriverInfoResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GetWalletTransactionsResponse;
import com.welbevia.client.domain.model.response.InviteHistoryResponse;
import com.welbevia.client.domain.model.response.ProfileResponse;
import com.welbevia.client.domain.model.response.StateResponse;
import com.welbevia.client.domain.repository.ProfileRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * The only state, set once at construction and read by every method.
     */
    ApiService apiService;

    @Inject
    public ProfileRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getDriverInfo(RepositoryCallback<DriverInfoResponse> callback) {
        // Returns at once and the response is delivered later, so callers must not expect any data
        // when this method returns.
        apiService.getDriverInfo().enqueue(new GeneralCallback<DriverInfoResponse>() {
            @Override
            public void onSuccess(Response<DriverInfoResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                // Reduces the error model to its message, so no other field of it reaches the
                // caller.
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                // Connectivity failures are reported through their own hook, apart from server
                // errors, so the caller can tell a missing network from a rejected request.
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getActiveStates(RepositoryCallback<StateResponse> callback) {
        apiService.getActiveStates().enqueue(new GeneralCallback<StateResponse>() {
            @Override
            public void onSuccess(Response<StateResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getActiveCities(int id, RepositoryCallback<CityResponse> callback) {
        // The int id is passed straight to the service with no range check, so zero or negative
        // values reach the server as given.
        apiService.getActiveCities(id).enqueue(new GeneralCallback<CityResponse>() {
            @Override
            public void onSuccess(Response<CityResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void editUser(EditUserRequest request, RepositoryCallback<EnhancedResponse> callback) {
        // The request object goes to the service unchanged, and no field is validated here.
        apiService.editUser(request).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void deleteVehicle(int id, RepositoryCallback<EnhancedResponse> callback) {
        // The vehicle id goes under the key "vehicle_id" as a boxed Integer, so an id of 5 becomes
        // the single entry vehicle_id=5.
        Map<String, Object> params = new HashMap<>();
        params.put("vehicle_id", id);

        apiService.deleteVehicle(params).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getProfile(RepositoryCallback<ProfileResponse> callback) {
        apiService.getProfile().enqueue(new GeneralCallback<ProfileResponse>() {
            @Override
            public void onSuccess(Response<ProfileResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getInviteHistory(RepositoryCallback<InviteHistoryResponse> callback) {
        // Takes no arguments, like getProfile and getWalletTransactions, and passes the Response
        // through untouched on success.
        apiService.getInviteHistory().enqueue(new GeneralCallback<InviteHistoryResponse>() {
            @Override
            public void onSuccess(Response<InviteHistoryResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getWalletTransactions(RepositoryCallback<GetWalletTransactionsResponse> callback) {
        apiService.getWalletTransactions().enqueue(new GeneralCallback<GetWalletTransactionsResponse>() {
            @Override
            public void onSuccess(Response<GetWalletTransactionsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse errorMessage) {
                callback.onError(errorMessage.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }
}
