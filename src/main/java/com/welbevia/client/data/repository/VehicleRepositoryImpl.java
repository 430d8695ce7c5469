/*
 * Connects the domain VehicleRepository interface to the Retrofit ApiService for vehicle records,
 * periodic services, inquiries, driver-license data, payment tokens and identity updates. Each
 * method gets one new Call from ApiService, in some cases after packing scalar arguments into a
 * string-keyed map. It then enqueues the call, so the method returns before any result exists. An
 * anonymous GeneralCallback in each method relays the outcome to the caller's RepositoryCallback
 * in one of three forms: the whole Retrofit Response on success, only the message text on error,
 * and a bare signal on connectivity failure. No per-request state is kept in fields, so the
 * methods don't depend on each other's call order.
 */
package com.welbevia.client.data.repository;

import android.app.Application;
import android.content.Context;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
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
import com.welbevia.client.domain.repository.VehicleRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;

/**
 * Built by constructor injection. The generated factory below calls this constructor with the
 * ApiService and Application it draws from its providers, so callers get instances from the
 * dependency graph rather than creating them with new.
 */
public class VehicleRepositoryImpl implements VehicleRepository {
    /**
     * Holds the Application passed to the constructor. Its lifetime spans the process, so keeping
     * this reference does not tie the repository to any activity.
     */
    Context context;
    /**
     * Source of every request this class sends. Each method asks it for a fresh Call, and a
     * Retrofit Call can be run only once.
     */
    ApiService apiService;

    /**
     * Dagger uses this constructor, so both ApiService and Application must be bindable in the
     * component that creates this class.
     */
    @Inject
    public VehicleRepositoryImpl(ApiService apiService,
                                 Application applicationContext) {
        this.apiService = apiService;
        this.context = applicationContext;
    }

    /**
     * Takes no id, so the request carries nothing but what ApiService adds itself. The vehicle
     * list reaches the caller inside the Response given to callback.onSuccess, and the caller
     * reads the body from it.
     */
    @Override
    public void getVehicles(
            RepositoryCallback<GetVehiclesResponse> callback) {

        Call<GetVehiclesResponse> call = apiService.getVehicles();
        // enqueue returns immediately, so getVehicles finishes before any override below runs.
        // Results reach the caller only through these overrides, never through a return value.
        // Every other method in this class follows the same pattern.
        call.enqueue(new GeneralCallback<GetVehiclesResponse>() {
            @Override
            public void onSuccess(Response<GetVehiclesResponse> response) {
                // The Response object is handed over untouched, with its status code, headers and
                // body, so the caller decides how to read it.
                callback.onSuccess(response);
            }

            // Only the message string is passed on, so the caller loses any other data the
            // EnhancedResponse holds. Every method here maps errors the same way.
            @Override
            public void onError(EnhancedResponse error) {
                callback.onError(error.getMessage());
            }

            // Kept separate from onError so the caller can tell a failed connection apart from an
            // error message sent by the server.
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });

    }

    /**
     * The request object goes to ApiService exactly as given. No field is checked here, so
     * validation rests with whoever builds the AddVehicleRequest.
     */
    @Override
    public void addVehicle(
            AddVehicleRequest addVehicleRequest,
            RepositoryCallback<AddVehicleResponse> callback) {
        Call<AddVehicleResponse> call = apiService.addVehicle(addVehicleRequest);
        call.enqueue(new GeneralCallback<AddVehicleResponse>() {
            @Override
            public void onSuccess(Response<AddVehicleResponse> response) {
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

    /**
     * Reuses AddVehicleRequest as the edit payload but expects only a generic EnhancedResponse
     * back, whereas addVehicle receives a typed AddVehicleResponse.
     */
    @Override
    public void editVehicle(
            AddVehicleRequest addVehicleRequest,
            RepositoryCallback<EnhancedResponse> callback) {
        Call<EnhancedResponse> call = apiService.editVehicle(addVehicleRequest);
        call.enqueue(new GeneralCallback<EnhancedResponse>() {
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

    /**
     * Wraps the id in a one-entry map instead of passing the int directly. For example, vehicleId
     * 7 becomes {"vehicle_id": 7}. The key string is what the request is built from, so renaming
     * it changes what the server receives.
     */
    @Override
    public void deleteVehicle(int vehicleId, RepositoryCallback<EnhancedResponse> callback) {

        Map<String, Object> parameters = new HashMap<>();
        // The int is autoboxed to Integer because the map stores Object values. No range check is
        // made, so 0 or a negative id is sent as is.
        parameters.put("vehicle_id", vehicleId);

        Call<EnhancedResponse> call = apiService.deleteVehicle(parameters);
        call.enqueue(new GeneralCallback<EnhancedResponse>() {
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

    /**
     * Unlike deleteVehicle, the id is handed to ApiService as a plain int rather than in a map.
     */
    @Override
    public void getVehicleDetails(int vehicleId, RepositoryCallback<VehicleDetailsResponse> callback) {

        Call<VehicleDetailsResponse> call = apiService.getVehicleDetails(vehicleId);
        call.enqueue(new GeneralCallback<VehicleDetailsResponse>() {
            @Override
            public void onSuccess(Response<VehicleDetailsResponse> response) {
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

    /**
     * Takes no id. In contrast, getCarModels and getCarYears below each need an id that the caller
     * must already hold.
     */
    @Override
    public void getCarBrands(RepositoryCallback<GetCarBrandsResponse> callback) {

        Call<GetCarBrandsResponse> call = apiService.getCarBrands();
        call.enqueue(new GeneralCallback<GetCarBrandsResponse>() {
            @Override
            public void onSuccess(Response<GetCarBrandsResponse> response) {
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

    /**
     * brandId is passed straight to ApiService with no check for zero or negative values.
     */
    @Override
    public void getCarModels(int brandId, RepositoryCallback<GetCarModelsResponse> callback) {
        Call<GetCarModelsResponse> call = apiService.getCarModels(brandId);
        call.enqueue(new GeneralCallback<GetCarModelsResponse>() {
            @Override
            public void onSuccess(Response<GetCarModelsResponse> response) {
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

    /**
     * Same shape as getCarModels: a single int id in, a typed response out.
     */
    @Override
    public void getCarYears(int modelId, RepositoryCallback<CarYearsResponse> callback) {

        Call<CarYearsResponse> call = apiService.getCarYears(modelId);
        call.enqueue(new GeneralCallback<CarYearsResponse>() {
            @Override
            public void onSuccess(Response<CarYearsResponse> response) {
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

    /**
     * The caller builds the whole field map, so its keys and value types reach ApiService
     * unchanged. An empty map is passed along as well, with no check here.
     */
    @Override
    public void submitPeriodicService(
            Map<String, Object> fields,
            RepositoryCallback<EnhancedResponse> callback) {
        Call<EnhancedResponse> call = apiService.submitPeriodicService(fields);
        call.enqueue(new GeneralCallback<EnhancedResponse>() {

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

    /**
     * Fetches by vehicle id passed as a plain int, in contrast to the map-based submit, update and
     * delete calls for periodic services.
     */
    @Override
    public void getPeriodicServices(int vehicleId, RepositoryCallback<GetPeriodicServiceResponse> callback) {
        Call<GetPeriodicServiceResponse> call = apiService.getPeriodicServices(vehicleId);
        call.enqueue(new GeneralCallback<GetPeriodicServiceResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceResponse> response) {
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

    /**
     * Packs two ints into a map. For example, vehicleId 12 and CurrentServiceKm 45000 give
     * {"vehicle_id": 12, "current_kilometers": 45000}. The parameter CurrentServiceKm is stored
     * under the key current_kilometers, so the name in code and the key sent differ.
     */
    @Override
    public void getPeriodicServicesAiSuggest(int vehicleId , int CurrentServiceKm, RepositoryCallback<GetPeriodicServiceAiSuggestResponse> callback) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("vehicle_id", vehicleId);
        parameters.put("current_kilometers", CurrentServiceKm);

        Call<GetPeriodicServiceAiSuggestResponse> call = apiService.getPeriodicServicesAiSuggest(parameters);
        call.enqueue(new GeneralCallback<GetPeriodicServiceAiSuggestResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceAiSuggestResponse> response) {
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

    /**
     * Shares its response type with getPeriodicServicesAiSuggest, so the same handling on the
     * caller side serves both. Here a single id is passed directly rather than in a map.
     */
    @Override
    public void getPeriodicServiceAiDetails(int id, RepositoryCallback<GetPeriodicServiceAiSuggestResponse> callback) {
        Call<GetPeriodicServiceAiSuggestResponse> call = apiService.getPeriodicServiceAiDetails(id);
        call.enqueue(new GeneralCallback<GetPeriodicServiceAiSuggestResponse>() {
            @Override
            public void onSuccess(Response<GetPeriodicServiceAiSuggestResponse> response) {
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

    /**
     * Same shape as submitPeriodicService but routed to updatePeriodicService. No separate id
     * argument is taken here, and the fields map is passed along unchanged.
     */
    @Override
    public void updatePeriodicService(
            Map<String, Object> fields,
            RepositoryCallback<EnhancedResponse> callback) {
        Call<EnhancedResponse> call = apiService.updatePeriodicService(fields);
        call.enqueue(new GeneralCallback<EnhancedResponse>() {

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

    /**
     * Keys the id as "id", not "vehicle_id" as deleteVehicle does. For example, id 3 becomes
     * {"id": 3}. Mixing up the two keys sends a field name the endpoint is not given by the other
     * method.
     */
    @Override
    public void deletePeriodicService(int id, RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);

        Call<EnhancedResponse> call = apiService.deletePeriodicService(parameters);
        call.enqueue(new GeneralCallback<EnhancedResponse>() {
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

    /**
     * The body map is given to ApiService unchanged. Whatever inputs the estimate needs must
     * already be in it, since this method adds nothing.
     */
    @Override
    public void estimateCarPrice(
            Map<String, Object> body,
            RepositoryCallback<EstimateCarPriceResponse> callback) {
        Call<EstimateCarPriceResponse> call = apiService.estimateCarPrice(body);
        // Same three-way relay as the other methods, only laid out over more lines.
        call.enqueue(
                new GeneralCallback<EstimateCarPriceResponse>() {

                    @Override
                    public void onSuccess(Response<EstimateCarPriceResponse> response) {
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
                }
        );
    }

    /**
     * Looks up by vehicle id passed as a plain int. The fine records arrive in the Response body.
     */
    @Override
    public void getTrafficFineHistory(int vehicleId, RepositoryCallback<GetTrafficFineResponse> callback) {
        Call<GetTrafficFineResponse> call = apiService.getTrafficFineHistory(vehicleId);
        call.enqueue(new GeneralCallback<GetTrafficFineResponse>() {
            @Override
            public void onSuccess(Response<GetTrafficFineResponse> response) {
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

    /**
     * Takes no arguments at all. Anything that selects what is inquired about is not supplied by
     * this method.
     */
    @Override
    public void plateInquiry(RepositoryCallback<PlateInquiryResponse> callback) {
        Call<PlateInquiryResponse> call = apiService.plateInquiry();
        call.enqueue(new GeneralCallback<PlateInquiryResponse>() {
            @Override
            public void onSuccess(Response<PlateInquiryResponse> response) {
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

    /**
     * The vehicle id goes to ApiService as a plain int. The documents status comes back in the
     * Response body.
     */
    @Override
    public void getCarDocumentsStatus(int vehicleId, RepositoryCallback<GetCarDocumentsStatusResponse> callback) {
        Call<GetCarDocumentsStatusResponse> call = apiService.getCarDocumentsStatus(vehicleId);

        call.enqueue(new GeneralCallback<GetCarDocumentsStatusResponse>() {
            @Override
            public void onSuccess(Response<GetCarDocumentsStatusResponse> response) {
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

    /**
     * Takes no vehicle id, unlike the document and fine lookups, so the request is not tied to any
     * vehicle through this method's arguments.
     */
    @Override
    public void getDriverLicenseStatus(RepositoryCallback<GetDriverLicenseStatusResponse> callback) {
        Call<GetDriverLicenseStatusResponse> call = apiService.getDriverLicenseStatus();

        call.enqueue(new GeneralCallback<GetDriverLicenseStatusResponse>() {
            @Override
            public void onSuccess(Response<GetDriverLicenseStatusResponse> response) {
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

    /**
     * Takes no arguments, like getDriverLicenseStatus, and relays the typed response unchanged.
     */
    @Override
    public void getDriverLicenseNegativePoint(RepositoryCallback<GetDriverLicenseNegativePointResponse> callback) {
        Call<GetDriverLicenseNegativePointResponse> call = apiService.getDriverLicenseNegativePoint();
        call.enqueue(new GeneralCallback<GetDriverLicenseNegativePointResponse>() {
            @Override
            public void onSuccess(Response<GetDriverLicenseNegativePointResponse> response) {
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

    /**
     * Passes the vehicle id as a plain int and relays the typed history response.
     */
    @Override
    public void getPlateNumberHistoryInquiry(int vehicleId, RepositoryCallback<GetPlateNumberHistoryInquiryResponse> callback) {
        Call<GetPlateNumberHistoryInquiryResponse> call = apiService.getPlateNumberHistoryInquiry(vehicleId);

        call.enqueue(new GeneralCallback<GetPlateNumberHistoryInquiryResponse>() {
            @Override
            public void onSuccess(Response<GetPlateNumberHistoryInquiryResponse> response) {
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

    /**
     * Builds a three-entry map. For example, slug "abc", vehicleId 5 and useWallet true give
     * {"slug": "abc", "vehicle_id": 5, "use_wallet": true}, with the boolean boxed to Boolean.
     * HashMap accepts null values, so a null slug reaches ApiService without an error here.
     */
    @Override
    public void getGhabzinoPayToken(String slug, int vehicleId, boolean useWallet, RepositoryCallback<PayTokenResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("slug", slug);
        body.put("vehicle_id", vehicleId);
        body.put("use_wallet", useWallet);

        Call<PayTokenResponse> call = apiService.getGhabzinoPayToken(body);

        call.enqueue(new GeneralCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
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

    /**
     * The caller's map goes to ApiService.updateIdentity unchanged, and the result is reported as
     * a generic EnhancedResponse.
     */
    @Override
    public void updateIdentity(@Body Map<String, Object> body, RepositoryCallback<EnhancedResponse> callback) {
        Call<EnhancedResponse> call = apiService.updateIdentity(body);

        call.enqueue(new GeneralCallback<EnhancedResponse>() {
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
