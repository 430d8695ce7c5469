/*
 * Declares vehicle calls: listing, details, adding, editing and deleting vehicles; brand, model
 * and year lookups; and document, driver-license and plate inquiries. It also covers traffic
 * fines, periodic service records with AI suggestions, price estimates and a payment token. Every
 * method returns void and reports through a RepositoryCallback. Several calls take a Map<String,
 * Object> instead of a request class. Their keys and value types are therefore checked only where
 * the map is consumed, not by the compiler.
 */
package com.welbevia.client.domain.repository;

import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.request.AddVehicleRequest;
import com.welbevia.client.domain.model.response.AddVehicleResponse;
import com.welbevia.client.domain.model.response.CarYearsResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.EstimateCarPriceResponse;
import com.welbevia.client.domain.model.response.GetCarBrandsResponse;
import com.welbevia.client.domain.model.response.GetCarDocumentsStatusResponse;
import com.welbevia.client.domain.model.response.GetCarModelsResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseNegativePointResponse;
import com.welbevia.client.domain.model.response.GetDriverLicenseStatusResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceAiSuggestResponse;
import com.welbevia.client.domain.model.response.GetPeriodicServiceResponse;
import com.welbevia.client.domain.model.response.GetPlateNumberHistoryInquiryResponse;
import com.welbevia.client.domain.model.response.GetTrafficFineResponse;
import com.welbevia.client.domain.model.response.GetVehiclesResponse;
import com.welbevia.client.domain.model.response.PayTokenResponse;
import com.welbevia.client.domain.model.response.PlateInquiryResponse;
import com.welbevia.client.domain.model.response.VehicleDetailsResponse;

import java.util.Map;

import retrofit2.http.Body;

public interface VehicleRepository {

    void getVehicles(RepositoryCallback<GetVehiclesResponse> getVehiclesResponseCallback);

    void getCarDocumentsStatus(int vehicleID, RepositoryCallback<GetCarDocumentsStatusResponse> getCarDocumentsStatusResponseCallback);

    void getCarBrands(RepositoryCallback<GetCarBrandsResponse> getCarBrandsResponseRepositoryCallback);

    /**
     * Models are looked up by an int brandID, and getCarYears then looks up years by an int
     * modelID.
     */
    void getCarModels(int brandID, RepositoryCallback<GetCarModelsResponse> getCarModelsResponseRepositoryCallback);

    void getCarYears(int modelID, RepositoryCallback<CarYearsResponse> carYearsResponseCallback);

    void addVehicle(AddVehicleRequest request, RepositoryCallback<AddVehicleResponse> repositoryCallback);

    /**
     * Like getDriverLicenseNegativePoint and plateInquiry, this takes no vehicle id, unlike the
     * other vehicle inquiries.
     */
    void getDriverLicenseStatus(RepositoryCallback<GetDriverLicenseStatusResponse> repositoryCallback);

    void getDriverLicenseNegativePoint(RepositoryCallback<GetDriverLicenseNegativePointResponse> repositoryCallback);

    void plateInquiry(RepositoryCallback<PlateInquiryResponse> plateInquiryResponseCallback);

    /**
     * The map's entries are untyped, so this signature does not fix key names or value types.
     */
    void updateIdentity(@Body Map<String, Object> params, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getTrafficFineHistory(int vehicleId, RepositoryCallback<GetTrafficFineResponse> repositoryCallback);

    void getVehicleDetails(int vehicleID, RepositoryCallback<VehicleDetailsResponse> vehicleDetailsResponseRepositoryCallback);

    void getPlateNumberHistoryInquiry(int vehicleID, RepositoryCallback<GetPlateNumberHistoryInquiryResponse> repositoryCallback);

    void getPeriodicServices(int vehicleID, RepositoryCallback<GetPeriodicServiceResponse> getPeriodicServiceResponseCallback);

    /**
     * Returns the same response type as getPeriodicServiceAiDetails. Here the lookup is by vehicle
     * id plus an int periodicService, and there it is by a periodic service id alone.
     */
    void getPeriodicServicesAiSuggest(int vehicleID, int periodicService, RepositoryCallback<GetPeriodicServiceAiSuggestResponse> getPeriodicServiceResponseCallback);

    /**
     * submitPeriodicService and updatePeriodicService share the same Map parameter and
     * EnhancedResponse result, so their signatures alone do not tell them apart.
     */
    void submitPeriodicService(Map<String, Object> params, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void updatePeriodicService(Map<String, Object> params, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void deletePeriodicService(int periodicServiceID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void estimateCarPrice(Map<String, Object> params, RepositoryCallback<EstimateCarPriceResponse> repositoryCallback);

    /**
     * suggestedAmount is passed as a String, not as a number, along with an int vehicle id and a
     * boolean flag.
     */
    void getGhabzinoPayToken(String suggestedAmount, int tollsFineVehicleID, boolean turnOnlineService, RepositoryCallback<PayTokenResponse> payTokenResponseCallback);

    /**
     * Has the same int-id-plus-EnhancedResponse shape as ProfileRepository.deleteVehicle.
     */
    void deleteVehicle(int vehicleID,RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getPeriodicServiceAiDetails(int periodicServiceID, RepositoryCallback<GetPeriodicServiceAiSuggestResponse> getPeriodicServiceAiSuggestResponseRepositoryCallback);

    /**
     * Reuses AddVehicleRequest, but reports an EnhancedResponse rather than the AddVehicleResponse
     * that addVehicle returns.
     */
    void editVehicle(AddVehicleRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

}
