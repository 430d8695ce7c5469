/*
 * Declares profile calls: the profile itself, invite history, wallet transactions, active states
 * and cities, user edits, driver info and vehicle deletion. Each method returns void and reports
 * through its RepositoryCallback argument.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.EditUserRequest;
import com.welbevia.client.domain.model.response.CityResponse;
import com.welbevia.client.domain.model.response.DriverInfoResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GetWalletTransactionsResponse;
import com.welbevia.client.domain.model.response.InviteHistoryResponse;
import com.welbevia.client.domain.model.response.ProfileResponse;
import com.welbevia.client.domain.model.response.StateResponse;

public interface ProfileRepository {

    void getProfile(RepositoryCallback<ProfileResponse> repositoryCallback);

    void getInviteHistory(RepositoryCallback<InviteHistoryResponse> inviteHistoryResponseCallback);

    void getWalletTransactions(RepositoryCallback<GetWalletTransactionsResponse> getWalletTransactionsResponseCallback);

    void getActiveStates(RepositoryCallback<StateResponse> stateResponseCallback);

    /**
     * The city list is selected by an int stateID, the only argument here besides the callback.
     */
    void getActiveCities(int stateID, RepositoryCallback<CityResponse> cityResponseCallback);

    void editUser(EditUserRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getDriverInfo(RepositoryCallback<DriverInfoResponse> driverInfoResponseCallback);

    /**
     * Has the same shape as VehicleRepository.deleteVehicle: an int id plus a callback typed with
     * EnhancedResponse. Which one runs depends on which repository the caller holds.
     */
    void deleteVehicle(int id, RepositoryCallback<EnhancedResponse> enhancedResponseCallback);
}
