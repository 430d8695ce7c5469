/*
 * Declares the client backend's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request, and an implementation comes from Retrofit's create, as GeneralCallback does with
 * ApiClient.getClient(UrlList.baseClientUrl). Nothing is sent until a caller executes or enqueues
 * the returned Call. Paths are relative and resolve against the base URL the Retrofit instance was
 * built with. Calls typed EnhancedResponse fit GeneralCallback's bound. On a 401 or 404, that
 * callback refreshes the token once through getAccessToken and retries a clone of the call.
 */
package com.welbevia.client.data.source.remote;

import com.welbevia.client.domain.model.request.AddEcuRequest;
import com.welbevia.client.domain.model.request.AddNewAddressRequest;
import com.welbevia.client.domain.model.request.AddVehicleRequest;
import com.welbevia.client.domain.model.request.EditUserRequest;
import com.welbevia.client.domain.model.request.GetAccessTokenRequest;
import com.welbevia.client.domain.model.request.PayTestRequest;
import com.welbevia.client.domain.model.request.SearchAiRequest;
import com.welbevia.client.domain.model.request.SelectOrderTimeRequest;
import com.welbevia.client.domain.model.request.SubmitClientInfoRequest;
import com.welbevia.client.domain.model.request.SubmitCommentRequest;
import com.welbevia.client.domain.model.request.VerifyActCodeRequest;
import com.welbevia.client.domain.model.request.VerifyMobileRequest;
import com.welbevia.client.domain.model.response.AddVehicleResponse;
import com.welbevia.client.domain.model.response.AddressInfoResponse;
import com.welbevia.client.domain.model.response.AiResponse;
import com.welbevia.client.domain.model.response.BasketsResponse;
import com.welbevia.client.domain.model.response.CarYearsResponse;
import com.welbevia.client.domain.model.response.CityResponse;
import com.welbevia.client.domain.model.response.DriverInfoResponse;
import com.welbevia.client.domain.model.response.EcuVehiclesResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.EstimateCarPriceResponse;
import com.welbevia.client.domain.model.response.FaqsResponse;
import com.welbevia.client.domain.model.response.FavoriteMechanicsResponse;
import com.welbevia.client.domain.model.response.GeneralResponseModel;
import com.welbevia.client.domain.model.response.GetAccessTokenResponseModel;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarDocumentsStatusResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseNegativePointResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseStatusResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceAiSuggestResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceResponse;
import com.welbevia.client.domain.model.response.GetPlateNumberHistoryInquiryResponse;
import com.welbevia.client.domain.model.response.GetRulesResponse;
import com.welbevia.client.domain.model.response.GetTrafficFineResponse;
import com.welbevia.client.domain.model.response.GetVehiclesResponse;
import com.welbevia.client.domain.model.response.GetWalletTransactionsResponse;
import com.welbevia.client.domain.model.response.InboxMessageResponse;
import com.welbevia.client.domain.model.response.InviteHistoryResponse;
import com.welbevia.client.domain.model.response.MechanicBidsResponse;
import com.welbevia.client.domain.model.response.MechanicProfileInfoResponse;
import com.welbevia.client.domain.model.response.MobileMechanicsResponse;
import com.welbevia.client.domain.model.response.MobileServicesHistoryResponse;
import com.welbevia.client.domain.model.response.MyAddressesResponse;
import com.welbevia.client.domain.model.response.MyDevicesResponse;
import com.welbevia.client.domain.model.response.PayTokenResponse;
import com.welbevia.client.domain.model.response.PlateInquiryResponse;
import com.welbevia.client.domain.model.response.ProfileResponse;
import com.welbevia.client.domain.model.response.RemoteConfigResponse;
import com.welbevia.client.domain.model.response.RepairShopDetailsResponse;
import com.welbevia.client.domain.model.response.RepairShopTurnsResponse;
import com.welbevia.client.domain.model.response.RepairShopsResponse;
import com.welbevia.client.domain.model.response.SendAddressTimeResponse;
import com.welbevia.client.domain.model.response.ServiceInfoForRateResponse;
import com.welbevia.client.domain.model.response.ServiceInfoResponse;
import com.welbevia.client.domain.model.response.ServiceRequestStatusJustResponse;
import com.welbevia.client.domain.model.response.ServiceRequestStatusResponse;
import com.welbevia.client.domain.model.response.StateResponse;
import com.welbevia.client.domain.model.response.StoreAvailableTimesResponse;
import com.welbevia.client.domain.model.response.StoreOrdersResponse;
import com.welbevia.client.domain.model.response.StoreProductInfoResponse;
import com.welbevia.client.domain.model.response.StoreProductsResponse;
import com.welbevia.client.domain.model.response.SubmitClientInfoResponse;
import com.welbevia.client.domain.model.response.SubmitDirectTurnResponse;
import com.welbevia.client.domain.model.response.SubmitMechanicResponse;
import com.welbevia.client.domain.model.response.VehicleDetailsResponse;
import com.welbevia.client.domain.model.response.VerifyActCodeResponseModel;
import com.welbevia.client.domain.model.response.VerifyMobileResponseModel;
import com.welbevia.client.rayanActivation.Remote.Models.AiAssistantRequest;
import com.welbevia.client.rayanActivation.Remote.Models.RegisterRequest;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    @GET("clients/driver-info")
    Call<DriverInfoResponse> getDriverInfo();

    /**
     * The map is serialized whole by the Retrofit converter. Its keys are chosen by the caller and
     * are not checked at compile time, so a misspelled key reaches the server unchanged; the same
     * holds for every Map body below.
     */
    @POST("repair-shops/around")
    Call<RepairShopsResponse> getAroundRepairShopsList(@Body Map<String, Object> postData);

    @POST("price-estimate")
    Call<EstimateCarPriceResponse> estimateCarPrice(@Body Map<String, Object> postData);

    /**
     * vehicleId is a primitive int, so the vehicle_id query parameter is always present; unlike
     * String queries, it cannot be left out.
     */
    @GET("vehicle-details")
    Call<VehicleDetailsResponse> getVehicleDetails(
            @Query("vehicle_id") int vehicleId
    );

    @POST("ecus/general-support")
    Call<GeneralResponseModel> generalSupport(
            @Body Map<String, Object> postData
    );

    /**
     * Deletion is a POST to a delete/ prefixed path rather than an HTTP DELETE, with the target
     * identified inside the map body; addresses, off codes, favorite mechanics and inbox messages
     * follow the same pattern.
     */
    @POST("delete/vehicles")
    Call<EnhancedResponse> deleteVehicle(
            @Body Map<String, Object> postData
    );

    /**
     * Returns the same EcuVehiclesResponse type as getEcuVehicles, but takes no device_serial
     * filter.
     */
    @GET("ecus/user-vehicles-full")
    Call<EcuVehiclesResponse> getUserVehiclesFull();

    @POST("delete/addresses")
    Call<EnhancedResponse> deleteAddress(
            @Body Map<String, Object> postData
    );

    @GET("profile")
    Call<ProfileResponse> getProfile();

    @POST("repair-shops/reserve")
    Call<EnhancedResponse> reserveRepairShop(
            @Body Map<String, Object> postData
    );

    @POST("periodic-services")
    Call<EnhancedResponse> submitPeriodicService(
            @Body Map<String, Object> postData
    );

    @POST("delete/store-off-codes")
    Call<EnhancedResponse> deleteOffCode(
            @Body Map<String, Object> postData
    );

    @POST("store-off-codes")
    Call<EnhancedResponse> submitOffCode(
            @Body Map<String, Object> postData
    );

    /**
     * Retrofit leaves a null query value out of the URL, so a null deviceSerial sends the request
     * without device_serial at all.
     */
    @GET("ecus/vehicles")
    Call<EcuVehiclesResponse> getEcuVehicles(
            @Query("device_serial") String deviceSerial
    );

    @GET("faqs")
    Call<FaqsResponse> getFaqs();

    @GET("locations/active-states")
    Call<StateResponse> getActiveStates();

    @GET("locations/active-cities")
    Call<CityResponse> getActiveCities(@Query("state") int stateId);

    @GET("baskets")
    Call<BasketsResponse> getBaskets();

    @GET("wallet/transactions")
    Call<GetWalletTransactionsResponse> getWalletTransactions();

    @GET("vehicles")
    Call<GetVehiclesResponse> getVehicles();

    @GET("cars/brands")
    Call<GetCarBrandsResponse> getCarBrands();

    /**
     * The car lookups narrow step by step: brands need no input, models are filtered by a
     * brand_id, and years by a model_id.
     */
    @GET("cars/models")
    Call<GetCarModelsResponse> getCarModels(@Query("brand_id") int brandId);

    @GET("cars/years")
    Call<CarYearsResponse> getCarYears(@Query("model_id") int modelId);

    /**
     * The four pay-token methods share PayTokenResponse and a caller-built map body; only the path
     * differs, so picking the method picks which payment flow the token is issued for.
     */
    @POST("payments/pay-token")
    Call<PayTokenResponse> getPayToken(
            @Body Map<String, Object> postData
    );

    @POST("payments/ghabzino-pay-token")
    Call<PayTokenResponse> getGhabzinoPayToken(
            @Body Map<String, Object> postData
    );

    @POST("payments/diag-pay-token")
    Call<PayTokenResponse> getDiagPayToken(
            @Body Map<String, Object> postData
    );

    @POST("payments/store-pay-token")
    Call<PayTokenResponse> getStorePayToken(
            @Body Map<String, Object> postData
    );

    /**
     * This overload adds no header of its own. The explain_all and explain paths lack the folder
     * style of the other endpoints, and the host they reach is decided by the Retrofit instance
     * used.
     */
    @POST("explain_all")
    Call<AiResponse> aiAssistant(@Body AiAssistantRequest postData);

    @POST("explain")
    Call<AiResponse> searchAi(@Body SearchAiRequest postData);

    /**
     * Sets Authorization to the given string verbatim, so any scheme prefix such as Bearer must
     * already be in it. A null token makes Retrofit omit the header.
     */
    @POST("explain_all")
    Call<AiResponse> aiAssistant(@Header("Authorization") String token, @Body AiAssistantRequest postData);

    @POST("explain")
    Call<AiResponse> searchAi(@Header("Authorization") String token, @Body SearchAiRequest postData);

    @POST("favorite-mechanics")
    Call<EnhancedResponse> addFavoriteMechanic(
            @Body Map<String, Object> postData
    );

    @POST("delete/favorite-mechanics")
    Call<EnhancedResponse> deleteFavoriteMechanic(
            @Body Map<String, Object> postData
    );

    /**
     * Periodic services are read by GET with a vehicle_id and created by POST on the same path;
     * updates and deletes use POSTs to the update and delete subpaths.
     */
    @GET("periodic-services")
    Call<GetPeriodicServiceResponse> getPeriodicServices(@Query("vehicle_id") int id);

    @POST("delete/inbox/messages")
    Call<EnhancedResponse> deleteInboxMessage(
            @Body Map<String, Object> postData
    );

    @POST("inbox/messages/mark-as-read")
    Call<EnhancedResponse> updateInboxMessageAsRead(
            @Body Map<String, Object> postData
    );

    @GET("inbox/messages")
    Call<InboxMessageResponse> getInboxMessages();

    /**
     * POST with no body: zone and filters travel as request headers, not in the URL. The path
     * carries its own api/v1 prefix, which is appended to the base URL like any other relative
     * path.
     */
    @POST("api/v1/mechanics/mobileMechanics")
    Call<MobileMechanicsResponse> getMobileMechanics(
            @Header("zone") String zone,
            @Header("filters") String filters
    );

    @POST("repair-shops/info")
    Call<RepairShopDetailsResponse> getRepairShopDetails(
            @Body Map<String, Object> postData
    );

    /**
     * Declares no body parameter, so Retrofit sends the POST with an empty body.
     */
    @POST("repair-shops/list")
    Call<RepairShopsResponse> getRepairShopsList();

    @GET("addresses/send-time")
    Call<SendAddressTimeResponse> getSendAddressTime();

    @POST("payments/test")
    Call<PayTokenResponse> payTest(
            @Body PayTestRequest postData
    );

    @POST("addresses")
    Call<EnhancedResponse> addNewAddress(
            @Body AddNewAddressRequest postData
    );

    /**
     * Same path and request type as editVehicle. POST creates a vehicle and returns
     * AddVehicleResponse; PUT edits one and returns only EnhancedResponse.
     */
    @POST("vehicles")
    Call<AddVehicleResponse> addVehicle(
            @Body AddVehicleRequest postData
    );

    @PUT("vehicles")
    Call<EnhancedResponse> editVehicle(
            @Body AddVehicleRequest postData
    );

    /**
     * PUT on clients edits the user, while submitClientInfo POSTs to the same path with a
     * different request and response type.
     */
    @PUT("clients")
    Call<EnhancedResponse> editUser(
            @Body EditUserRequest postData
    );

    /**
     * GET reads one suggestion by ai_id; the POST on the same path below asks for suggestions from
     * a map body.
     */
    @GET("periodic-services-suggest")
    Call<GetPeriodicServiceAiSuggestResponse> getPeriodicServiceAiDetails(
            @Query("ai_id") int id
    );

    @POST("periodic-services-suggest")
    Call<GetPeriodicServiceAiSuggestResponse> getPeriodicServicesAiSuggest(
            @Body Map<String, Object> postData
    );

    @POST("ecus")
    Call<EnhancedResponse> addEcu(
            @Body AddEcuRequest postData
    );

    @GET("store-orders")
    Call<StoreOrdersResponse> getStoreOrders();

    /**
     * from is a String query, so a null value drops the parameter instead of sending an empty one.
     */
    @GET("store-timings")
    Call<StoreAvailableTimesResponse> getAvailableTimes(@Query("from") String from);

    @POST("store-timings")
    Call<EnhancedResponse> selectOrderTime(
            @Body SelectOrderTimeRequest postData
            );

    /**
     * Reads the store-products path, as getStoreProducts does; the two differ only in query
     * parameters (address_id and order_id here, qu there) and in the response type they parse.
     */
    @GET("store-products")
    Call<AddressInfoResponse> getAddressInfo(@Query("address_id") int address_id, @Query("order_id") int order_id);

    @GET("favorite-mechanics")
    Call<FavoriteMechanicsResponse> getFavoriteMechanics();

    @POST("periodic-services/update")
    Call<EnhancedResponse> updatePeriodicService(
            @Body Map<String, Object> postData
    );

    @POST("periodic-services/delete")
    Call<EnhancedResponse> deletePeriodicService(
            @Body Map<String, Object> postData

    );

    @GET("addresses")
    Call<MyAddressesResponse> getMyAddresses();

    /**
     * service_id identifies the request whose details, and in getMechanicBids the bids, are
     * returned.
     */
    @GET("service-requests/mechanic-request-info")
    Call<ServiceInfoResponse> getMechanicRequestInfo(
            @Query("service_id") int id
    );

    @GET("clients/mobile-services")
    Call<MobileServicesHistoryResponse> getMobileServicesHistory();

    @POST("service-requests/cancel-mechanic-request")
    Call<EnhancedResponse> cancelMechanicRequest(
            @Body Map<String, Object> postData
    );

    @POST("ghabzino/update-identity")
    Call<EnhancedResponse> updateIdentity(
            @Body Map<String, Object> postData
    );

    @POST("comments/rate-info")
    Call<ServiceInfoForRateResponse> getServiceInfoForRate(
            @Body Map<String, Object> postData
    );

    @POST("comments")
    Call<EnhancedResponse> submitComments(@Body SubmitCommentRequest postData);

    @GET("service-requests/status")
    Call<ServiceRequestStatusResponse> getServiceRequestStatus();

    @GET("service-requests/status-just")
    Call<ServiceRequestStatusJustResponse> getServiceRequestStatusJust();

    @GET("service-requests/mechanic-bids")
    Call<MechanicBidsResponse> getMechanicBids(
            @Query("service_id") int id
    );

    @POST("service-requests/accept-mechanic-bid")
    Call<EnhancedResponse> acceptMechanicBid(
            @Body Map<String, Object> postData
    );

    @POST("service-requests/mechanic-profile-info")
    Call<MechanicProfileInfoResponse> getMechanicProfileInfo(
            @Body Map<String, Object> postData
    );

    @POST("repair-shops/cancel-my-turn")
    Call<EnhancedResponse> cancelMyRepairShopTurn(
            @Body Map<String, Object> postData
    );

    /**
     * mechanic_id is a String here, unlike the int ids elsewhere, so a null value leaves it out of
     * the query.
     */
    @GET("repair-shops/my-turns")
    Call<RepairShopTurnsResponse> getMyRepairShopTurns(
            @Query("mechanic_id") String mechanic_id
    );

    /**
     * The ghabzino/ document, plate-history and traffic-fine lookups each take one vehicle_id,
     * always sent since it is an int.
     */
    @GET("ghabzino/car-documents/status")
    Call<GetCarDocumentsStatusResponse> getCarDocumentsStatus(
            @Query("vehicle_id") int vehicleId
    );

    @GET("ghabzino/plate-number-history-inquiry")
    Call<GetPlateNumberHistoryInquiryResponse> getPlateNumberHistoryInquiry(
            @Query("vehicle_id") int vehicleId
    );
    
    @GET("ghabzino/traffic-fine")
    Call<GetTrafficFineResponse> getTrafficFineHistory(
            @Query("vehicle_id") int vehicleId
    );

    /**
     * hw_name and error_reason become named form parts. Each element of images is added as it
     * stands, carrying the name and filename it was built with. Retrofit skips null parts, and an
     * empty list adds no image parts.
     */
    @Multipart
    @POST("ecus/submit-error-logs")
    Call<EnhancedResponse> submitErrorLogs(
            @Part("hw_name") RequestBody hw_name,
            @Part("error_reason") RequestBody error_reason,
            @Part ArrayList<MultipartBody.Part> images
    );

    /**
     * Every scalar, coordinates and vehicle_id included, is sent as a RequestBody part, so callers
     * must wrap numbers as text bodies before the call. Images follow the same list rule as
     * submitErrorLogs.
     */
    @Multipart
    @POST("service-requests/mechanic-request")
    Call<SubmitMechanicResponse> submitMechanicRequest(
            @Part("current_latitude") RequestBody current_latitude,
            @Part("current_longitude") RequestBody current_longitude,
            @Part("car_defects_body") RequestBody car_defects_body,
            @Part("speciality") RequestBody speciality,
            @Part("service_type") RequestBody service_type,
            @Part("device_serial") RequestBody device_serial,
            @Part("vehicle_id") RequestBody vehicle_id,
            @Part ArrayList<MultipartBody.Part> images
    );

    /**
     * reserve_time_stmp is sent as a text part like the other fields; its format is whatever the
     * caller writes into that body.
     */
    @Multipart
    @POST("repair-shops/submit-direct-turn")
    Call<SubmitDirectTurnResponse> submitDirectTurn(
            @Part("mechanic_id") RequestBody mechanic_id,
            @Part("car_defects_body") RequestBody car_defects_body,
            @Part("reserve_time_stmp") RequestBody reserve_time_stmp,
            @Part("vehicle_id") RequestBody vehicle_id,
            @Part ArrayList<MultipartBody.Part> images
    );

    @GET("settings/remote-config")
    Call<RemoteConfigResponse> getRemoteConfigs();

    @POST("clients")
    Call<SubmitClientInfoResponse> submitClientInfo(@Body SubmitClientInfoRequest postData);

    @POST("baskets")
    Call<EnhancedResponse> addBasket(@Body Map<String, Object> postData);

    /**
     * qu is the product search query, omitted from the URL when null.
     */
    @GET("store-products")
    Call<StoreProductsResponse> getStoreProducts(@Query("qu") String qu);

    @GET("store-products/info")
    Call<StoreProductInfoResponse> getStoreProductInfo(@Query("product_id") int id);

    @GET("ghabzino/driving-license-status")
    Call<GetDriverLicenseStatusResponse> getDriverLicenseStatus();

    @GET("profile/invite-history")
    Call<InviteHistoryResponse> getInviteHistory();

    /**
     * The result is taken as raw bytes rather than a model. The Client path is capitalized, unlike
     * the other endpoints. The overload below also sets Authorization verbatim.
     */
    @POST("Client")
    Call<byte[]> registerRdip(@Body RegisterRequest postData);

    @POST("Client")
    Call<byte[]> registerRdip(@Header("Authorization") String authorization, @Body RegisterRequest postData);

    @POST("auth/activation-code/verify")
    Call<VerifyActCodeResponseModel> verifyActCode(@Body VerifyActCodeRequest postData);

    @POST("auth/mobile/verify")
    Call<VerifyMobileResponseModel> verifyMobile(@Body VerifyMobileRequest postData);

    /**
     * The response is parsed as an array of MyDevicesResponse. A null Mobile omits the query
     * parameter.
     */
    @GET("Client/GetInterfaces")
    Call<MyDevicesResponse[]> getinterfaces(@Query("Mobile") String Mobile);

    /**
     * POST without a body: the serial travels as the SN query parameter, and the reply is read as
     * a plain String.
     */
    @POST("Interface/RemoveClient")
    Call<String> removeinterface(@Query("SN") String SN);

    /**
     * Used by GeneralCallback.handleTokenRefresh, which fills the request with the refresh token
     * from Prefs, stores the returned access token on success, then enqueues a clone of the call
     * that failed.
     */
    @POST("auth/token/refresh")
    Call<GetAccessTokenResponseModel> getAccessToken(@Body GetAccessTokenRequest postData);

    @GET("settings/signup-rules")
    Call<GetRulesResponse> getSignupRules();

    @GET("ghabzino/driving-license-negative-point")
    Call<GetDriverLicenseNegativePointResponse> getDriverLicenseNegativePoint();

    @GET("ghabzino/plate-inquiry")
    Call<PlateInquiryResponse> plateInquiry();
}
