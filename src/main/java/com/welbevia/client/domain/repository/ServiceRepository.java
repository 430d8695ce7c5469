/*
 * Declares service and payment calls. They cover repair shop listing, details and nearby search,
 * and shop turns with reservation and cancellation. They also cover mechanic requests, bids and
 * favorites, service status and history, rating info, and several payment-token fetches. Every
 * method returns void and hands its result to a RepositoryCallback whose type argument names the
 * response model. EnhancedResponse is the result type shared by the cancel, reserve, comment,
 * accept-bid and favorite actions. The two submit calls instead have their own response types.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.PayTestRequest;
import com.welbevia.client.domain.model.request.SubmitCommentRequest;
import com.welbevia.client.domain.model.request.SubmitDirectTurnRequest;
import com.welbevia.client.domain.model.request.SubmitMechanicRequest;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.FavoriteMechanicsResponse;
import com.welbevia.client.domain.model.response.MechanicBidsResponse;
import com.welbevia.client.domain.model.response.MechanicProfileInfoResponse;
import com.welbevia.client.domain.model.response.MobileMechanicsResponse;
import com.welbevia.client.domain.model.response.MobileServicesHistoryResponse;
import com.welbevia.client.domain.model.response.PayTokenResponse;
import com.welbevia.client.domain.model.response.RepairShopDetailsResponse;
import com.welbevia.client.domain.model.response.RepairShopTurnsResponse;
import com.welbevia.client.domain.model.response.RepairShopsResponse;
import com.welbevia.client.domain.model.response.ServiceInfoForRateResponse;
import com.welbevia.client.domain.model.response.ServiceInfoResponse;
import com.welbevia.client.domain.model.response.ServiceRequestStatusJustResponse;
import com.welbevia.client.domain.model.response.ServiceRequestStatusResponse;
import com.welbevia.client.domain.model.response.SubmitDirectTurnResponse;
import com.welbevia.client.domain.model.response.SubmitMechanicResponse;

public interface ServiceRepository {



    /**
     * getPayToken, getStorePayToken, payTest and getDiagPayToken all deliver a PayTokenResponse.
     * They differ only in what they take to identify the payment.
     */
    void getPayToken(int id, RepositoryCallback<PayTokenResponse> payTokenResponseCallback);

    void getRepairShopsList(RepositoryCallback<RepairShopsResponse> repairShopsResponseCallback);

    void getRepairShopDetails(int repairShopID, RepositoryCallback<RepairShopDetailsResponse> repairShopDetailsResponseCallback);

    /**
     * The coordinates are Strings, not numbers, so the caller chooses their text form before the
     * call. getMobileMechanics takes the same pair.
     */
    void getAroundRepairShopsList(String lat, String lng, RepositoryCallback<RepairShopsResponse> repairShopsResponseCallback);

    /**
     * serviceStatus is a free String filter, and this signature fixes no set of accepted values.
     */
    void getMyRepairShopTurns(String serviceStatus, RepositoryCallback<RepairShopTurnsResponse> repairShopTurnsResponseCallback);

    void cancelMyRepairShopTurn(int shopTurnID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    /**
     * onlineService is an int rather than a boolean, unlike turnOnlineService in
     * VehicleRepository. fromTime is a long whose unit this signature does not state.
     */
    void reserveRepairShop(int repairShopID, int onlineService, long fromTime, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void submitDirectTurn(SubmitDirectTurnRequest request, RepositoryCallback<SubmitDirectTurnResponse> submitDirectTurnResponseCallback);

    void submitComment(SubmitCommentRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void submitMechanicRequest(SubmitMechanicRequest request, RepositoryCallback<SubmitMechanicResponse> submitMechanicResponseCallback);

    void cancelMechanicRequest(int requestID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    /**
     * Takes no arguments, like getServiceRequestStatusJust. The two differ only in their response
     * types.
     */
    void getServiceRequestStatus(RepositoryCallback<ServiceRequestStatusResponse> serviceRequestStatusResponseRepositoryCallback);

    void getServiceRequestStatusJust(RepositoryCallback<ServiceRequestStatusJustResponse> serviceRequestStatusResponseRepositoryCallback);

    void getMobileServicesHistory(RepositoryCallback<MobileServicesHistoryResponse> repositoryCallback);

    void getServiceInfoForRate(int serviceID, String serviceType, RepositoryCallback<ServiceInfoForRateResponse> serviceInfoForRateResponseRepositoryCallback);

    void getMechanicBids(int requestID, RepositoryCallback<MechanicBidsResponse> mechanicBidsResponseRepositoryCallback);

    /**
     * Takes the same kind of request id that getMechanicBids uses, together with the id of the bid
     * to accept.
     */
    void acceptMechanicBid(int mechanicRequestID, int bidID, RepositoryCallback<EnhancedResponse> enhancedResponseRepositoryCallback);

    void getMobileMechanics(String lat, String lng, RepositoryCallback<MobileMechanicsResponse> mobileMechanicsResponseRepositoryCallback);

    void getFavoriteMechanics(RepositoryCallback<FavoriteMechanicsResponse> favoriteMechanicsResponseCallback);

    void addFavoriteMechanic(int mechanicID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void deleteFavoriteMechanic(int mechanicID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getStorePayToken(int id, RepositoryCallback<PayTokenResponse> payTokenResponseCallback);

    void getMechanicProfileInfo(int mechanicID, RepositoryCallback<MechanicProfileInfoResponse> mechanicProfileInfoResponseCallback);

    void getMechanicRequestInfo(int requestID, RepositoryCallback<ServiceInfoResponse> serviceInfoResponseRepositoryCallback);

    void payTest(PayTestRequest request, RepositoryCallback<PayTokenResponse> payTokenResponseRepositoryCallback);

    /**
     * Unlike the other token calls, this takes an int amount along with the id. The amount's unit
     * is not stated by the signature.
     */
    void getDiagPayToken(int createdService, int amount, RepositoryCallback<PayTokenResponse> payTokenResponseCallback);
}
