/*
 * Adapts the service-request, repair-shop, payment, favorite-mechanic and rating calls of
 * ApiService to the domain ServiceRepository interface. Each method builds a request from its
 * arguments and enqueues it as an asynchronous Retrofit call. The request is either a HashMap of
 * named keys, a multipart list of text and file parts, a request object passed through as is, or
 * plain arguments. An anonymous GeneralCallback receives the reply, and its three hooks forward to
 * the caller's RepositoryCallback: success passes the whole Retrofit Response, an error passes
 * only the EnhancedResponse message, and a connectivity failure passes no data. No per-call state
 * is kept, so calls can be issued in any order; all share the two injected ApiService instances.
 */
package com.welbevia.client.data.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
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
import com.welbevia.client.domain.repository.ServiceRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Holds only injected dependencies. Every method returns void and reports only through the
 * RepositoryCallback it is given, so a caller gets no result when the method returns, only later
 * through that callback.
 */
public class ServiceRepositoryImpl implements ServiceRepository {

    /**
     * Client for every method except getMobileMechanics.
     */
    ApiService apiService;
    /**
     * Second ApiService binding, selected by the "nodeApiService" qualifier in the constructor;
     * getMobileMechanics is the only method that sends through it.
     */
    ApiService nodeApiService;
    /**
     * Set from the injected Application, so it refers to the app-wide context rather than to any
     * single screen.
     */
    Context context;


    @Inject
    public ServiceRepositoryImpl(ApiService apiService, @Named("nodeApiService") ApiService nodeApiService,
                                 Application applicationContext) {
        this.apiService = apiService;
        this.context = applicationContext;
        this.nodeApiService = nodeApiService;
    }

    /**
     * Fetches the bids for one service request, passing service_id straight to ApiService with no
     * body map. The three hooks below show the pattern every method repeats. On success the full
     * Response is handed on, so the caller reads the status and body from it. On error only the
     * message text is kept.
     */
    @Override
    public void getMechanicBids(int service_id, RepositoryCallback<MechanicBidsResponse> callback) {
        // enqueue returns at once, so this method finishes before any hook below runs; the outcome
        // reaches the caller only through callback.
        apiService.getMechanicBids(service_id).enqueue(new GeneralCallback<MechanicBidsResponse>() {
            @Override
            public void onSuccess(Response<MechanicBidsResponse> response) {
                callback.onSuccess(response);
            }

            // Only the message string crosses into the domain layer; any other data in the
            // EnhancedResponse is dropped at this point.
            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            // The connectivity signal carries no data, so the caller learns only which of the
            // three outcomes occurred.
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Sends a new mobile-mechanic request as multipart form data. Up to three defect images and
     * one voice recording become file parts in a single list, and each scalar field becomes its
     * own text/plain part. Everything is passed to ApiService in one call.
     */
    @Override
    public void submitMechanicRequest(SubmitMechanicRequest submitMechanicRequest, RepositoryCallback<SubmitMechanicResponse> callback) {
        // Collects every file part, voice recording included. The list can stay empty when there
        // are no images and no recording, and the request is still sent with the text parts alone.
        ArrayList<MultipartBody.Part> imageFiles = new ArrayList();
        // A null image list skips all image parts. The size checks are mutually exclusive, so at
        // most one branch runs. For example, size 2 builds car_defect_img1 from index 0 and
        // car_defect_img2 from index 1. Only sizes 1, 2 and 3 match a branch; an empty list or any
        // larger size adds no image part.
        if (submitMechanicRequest.getImageFiles() != null) {
            if (submitMechanicRequest.getImageFiles().size() == 1) {
                // The File becomes the body content. OkHttp reads its bytes when it writes the
                // request, not here, so the file must still exist when the queued call is actually
                // sent.
                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(0)
                        );
                // createFormData sets the form field name and also uses the file's own name as the
                // part's filename, which the text parts below do not carry.
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitMechanicRequest.getImageFiles().get(0).getName(),
                        requestFile1));
            }
            if (submitMechanicRequest.getImageFiles().size() == 2) {

                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(0)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitMechanicRequest.getImageFiles().get(0).getName(),
                        requestFile1));

                RequestBody requestFile2 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(1)
                        );

                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img2",
                        submitMechanicRequest.getImageFiles().get(1).getName(),
                        requestFile2));
            }
            // Three images give car_defect_img1, car_defect_img2 and car_defect_img3 from indexes
            // 0, 1 and 2, in list order.
            if (submitMechanicRequest.getImageFiles().size() == 3) {

                // MultipartBody.Part is used to send also the actual file name
                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(0)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitMechanicRequest.getImageFiles().get(0).getName(),
                        requestFile1));

                RequestBody requestFile2 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(1)
                        );

                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img2",
                        submitMechanicRequest.getImageFiles().get(1).getName(),
                        requestFile2));

                RequestBody requestFile3 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitMechanicRequest.getImageFiles().get(2)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img3",
                        submitMechanicRequest.getImageFiles().get(2).getName(),
                        requestFile3));
            }
        }
        // A non-null recording is added to the same list under car_defect_voice, after any image
        // parts, so it is always the last file part.
        if (submitMechanicRequest.getRecordFile() != null) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            submitMechanicRequest.getRecordFile()
                    );
            imageFiles.add(MultipartBody.Part.createFormData("car_defect_voice",
                    submitMechanicRequest.getRecordFile().getName(),
                    requestFile));
        }
        // String.valueOf turns the numeric coordinate into its text form; for example, a latitude
        // of 35.7 is sent as the text part "35.7".
        RequestBody current_latitude = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitMechanicRequest.getCurrent_latitude()));

        RequestBody current_longitude = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitMechanicRequest.getCurrent_longitude()));

        // Text fields are wrapped as text/plain parts so the server reads them as ordinary form
        // fields next to the file parts.
        RequestBody car_defect_body = RequestBody.create(
                MediaType.parse("text/plain"), submitMechanicRequest.getCar_defects_body());

        RequestBody speciality = RequestBody.create(
                MediaType.parse("text/plain"), submitMechanicRequest.getSpeciality());

        RequestBody device_serial = RequestBody.create(
                MediaType.parse("text/plain"), submitMechanicRequest.getDevice_serial());

        // Vehicle id and service type are turned into text with String.valueOf, the same way as
        // the coordinates.
        RequestBody vehicle_id = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitMechanicRequest.getVehicle_id()));

        RequestBody service_type = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitMechanicRequest.getService_type()));
        // The argument order must match the parameter order of ApiService.submitMechanicRequest.
        // Here service_type is passed before device_serial even though it is built after it. Every
        // text part has the same RequestBody type, so a swap would still compile but send values
        // under the wrong field names.
        apiService.submitMechanicRequest(
                current_latitude,
                current_longitude,
                car_defect_body,
                speciality,
                service_type,
                device_serial,
                vehicle_id,
                imageFiles).enqueue(new GeneralCallback<SubmitMechanicResponse>() {
            @Override
            public void onSuccess(Response<SubmitMechanicResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());

            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();

            }
        });
    }


    /**
     * Looks up one service request by id. Like getMechanicBids, it passes the int straight through
     * with no body map.
     */
    @Override
    public void getMechanicRequestInfo(int service_id, RepositoryCallback<ServiceInfoResponse> callback) {
        apiService.getMechanicRequestInfo(service_id).enqueue(new GeneralCallback<ServiceInfoResponse>() {
            @Override
            public void onSuccess(Response<ServiceInfoResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Cancels a request by sending a one-key map. For example, id 42 is boxed to an Integer and
     * sent as {service_id=42}. The key string is what the server reads, so renaming it changes the
     * request.
     */
    @Override
    public void cancelMechanicRequest(int service_id, RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("service_id", service_id);
        apiService.cancelMechanicRequest(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }
            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Fetches a mechanic's profile, with the id under the key "mechanic_id". Before the call is
     * queued, the id is also written to the debug log under the tag "TAG".
     */
    @Override
    public void getMechanicProfileInfo(int mechanicId, RepositoryCallback<MechanicProfileInfoResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mechanic_id", mechanicId);
        Log.d("TAG", "getMechanicProfileInfo mechanicId : " + mechanicId);
        apiService.getMechanicProfileInfo(body).enqueue(new GeneralCallback<MechanicProfileInfoResponse>() {
            @Override
            public void onSuccess(Response<MechanicProfileInfoResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Accepts one bid on one service request, with both ids in the same map; for example, service
     * 7 and bid 3 give {service_id=7, bid_id=3}. HashMap keeps no key order, so the server must
     * not depend on the order of fields in the body.
     */
    @Override
    public void acceptMechanicBid(int service_id, int bid_id,RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("service_id", service_id);
        body.put("bid_id", bid_id);
        apiService.acceptMechanicBid(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Takes no arguments, so which requests come back is decided entirely on the server side, not
     * by anything added here.
     */
    @Override
    public void getServiceRequestStatus(RepositoryCallback<ServiceRequestStatusResponse> callback) {

        apiService.getServiceRequestStatus().enqueue(new GeneralCallback<ServiceRequestStatusResponse>() {
            @Override
            public void onSuccess(Response<ServiceRequestStatusResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Same flow as getServiceRequestStatus, but typed to ServiceRequestStatusJustResponse, so the
     * reply is parsed into a different model.
     */
    @Override
    public void getServiceRequestStatusJust(RepositoryCallback<ServiceRequestStatusJustResponse> callback) {
        apiService.getServiceRequestStatusJust().enqueue(new GeneralCallback<ServiceRequestStatusJustResponse>() {
            @Override
            public void onSuccess(Response<ServiceRequestStatusJustResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Requests a payment token for a store order, keyed "order_id". getPayToken and
     * getDiagPayToken below return the same PayTokenResponse type but send a service id instead of
     * an order id.
     */
    @Override
    public void getStorePayToken(int orderId, RepositoryCallback<PayTokenResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("order_id", orderId);
        apiService.getStorePayToken(body).enqueue(new GeneralCallback<PayTokenResponse>() {

            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Requests a payment token for a service, with the id under "service_id"; unlike
     * getDiagPayToken, no service type is sent.
     */
    @Override
    public void getPayToken(int serviceId, RepositoryCallback<PayTokenResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("service_id", serviceId);
        apiService.getPayToken(body).enqueue(new GeneralCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Sends both service_id and service_type, for example {service_id=12, service_type=2}. The
     * type is passed on unchanged, with no range check here.
     */
    @Override
    public void getDiagPayToken(int serviceId, int serviceType, RepositoryCallback<PayTokenResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("service_id", serviceId);
        body.put("service_type", serviceType);

        apiService.getDiagPayToken(body).enqueue(new GeneralCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Passes the PayTestRequest object through as is, so its own fields make up the request;
     * nothing is checked or added here.
     */
    @Override
    public void payTest(PayTestRequest payTestRequest, RepositoryCallback<PayTokenResponse> callback) {
        apiService.payTest(payTestRequest).enqueue(new GeneralCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Lists repair shops with no zone or filter; getAroundRepairShopsList below is the filtered
     * form.
     */
    @Override
    public void getRepairShopsList(RepositoryCallback<RepairShopsResponse> callback) {
        apiService.getRepairShopsList().enqueue(new GeneralCallback<RepairShopsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Narrows the shop list by zone and filters, both sent as strings under the keys "zone" and
     * "filters". HashMap accepts null values, so a null argument is put into the map as it is
     * rather than rejected here.
     */
    @Override
    public void getAroundRepairShopsList(String zone, String filters, RepositoryCallback<RepairShopsResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("zone", zone);
        body.put("filters", filters);
        apiService.getAroundRepairShopsList(body).enqueue(new GeneralCallback<RepairShopsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopsResponse> response) {
                callback.onSuccess(response);
            }


            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Identifies the repair shop by the "mechanic_id" key, the same key this class uses for
     * mechanic profiles and favorites.
     */
    @Override
    public void getRepairShopDetails(int mechanic_id, RepositoryCallback<RepairShopDetailsResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mechanic_id", mechanic_id);
        apiService.getRepairShopDetails(body).enqueue(new GeneralCallback<RepairShopDetailsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopDetailsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Books a turn with a chosen mechanic as multipart data. Image and voice parts are built
     * exactly as in submitMechanicRequest, with the same field names. The text fields differ:
     * mechanic id, defect text, reservation timestamp and vehicle id instead of location,
     * speciality, device serial and service type.
     */
    @Override
    public void submitDirectTurn(SubmitDirectTurnRequest submitDirectTurnRequest, RepositoryCallback<SubmitDirectTurnResponse> callback) {
        ArrayList<MultipartBody.Part> imageFiles = new ArrayList();
        // Uses the same exclusive size branches: one to three images map to car_defect_img1 to
        // car_defect_img3 in list order, and a null list or any other size adds no image part.
        if (submitDirectTurnRequest.getImageFiles() != null) {
            if (submitDirectTurnRequest.getImageFiles().size() == 1) {
                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(0)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitDirectTurnRequest.getImageFiles().get(0).getName(),
                        requestFile1));
            }
            if (submitDirectTurnRequest.getImageFiles().size() == 2) {

                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(0)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitDirectTurnRequest.getImageFiles().get(0).getName(),
                        requestFile1));

                RequestBody requestFile2 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(1)
                        );

                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img2",
                        submitDirectTurnRequest.getImageFiles().get(1).getName(),
                        requestFile2));
            }
            if (submitDirectTurnRequest.getImageFiles().size() == 3) {

                // MultipartBody.Part is used to send also the actual file name
                RequestBody requestFile1 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(0)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img1",
                        submitDirectTurnRequest.getImageFiles().get(0).getName(),
                        requestFile1));

                RequestBody requestFile2 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(1)
                        );

                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img2",
                        submitDirectTurnRequest.getImageFiles().get(1).getName(),
                        requestFile2));

                RequestBody requestFile3 =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                submitDirectTurnRequest.getImageFiles().get(2)
                        );
                imageFiles.add(MultipartBody.Part.createFormData("car_defect_img3",
                        submitDirectTurnRequest.getImageFiles().get(2).getName(),
                        requestFile3));
            }
        }
        // As in submitMechanicRequest, a non-null recording is added last under car_defect_voice.
        if (submitDirectTurnRequest.getRecordFile() != null) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            submitDirectTurnRequest.getRecordFile()
                    );
            imageFiles.add(MultipartBody.Part.createFormData("car_defect_voice",
                    submitDirectTurnRequest.getRecordFile().getName(),
                    requestFile));
        }
        RequestBody mechanic_id = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitDirectTurnRequest.getMechanic_id()));

        RequestBody car_defect_body = RequestBody.create(
                MediaType.parse("text/plain"), submitDirectTurnRequest.getCar_defects_body());

        // The reservation timestamp is sent in its decimal text form with String.valueOf; its unit
        // is whatever the request object holds, and it is not converted here.
        RequestBody reserve_time_stmp = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitDirectTurnRequest.getReserve_time_stmp()));

        // Each split requires the date string to have at least three slash-separated parts. Fewer
        // parts throw ArrayIndexOutOfBoundsException, and a null date throws NullPointerException,
        // before any request is queued, so no callback is invoked.
        String year = submitDirectTurnRequest.getReserve_solar_date().split("/")[0];
        String month = submitDirectTurnRequest.getReserve_solar_date().split("/")[1];
        String day = submitDirectTurnRequest.getReserve_solar_date().split("/")[2];
        RequestBody vehicle_id = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(submitDirectTurnRequest.getVehicle_id()));

        // The order mechanic_id, car_defect_body, reserve_time_stmp, vehicle_id must match
        // ApiService.submitDirectTurn. All four are RequestBody values, so a swap would still
        // compile. The file list goes last.
        apiService.submitDirectTurn(mechanic_id,
                car_defect_body,
                reserve_time_stmp, vehicle_id,
                imageFiles).enqueue(new GeneralCallback<SubmitDirectTurnResponse>() {

            @Override
            public void onSuccess(Response<SubmitDirectTurnResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Fetches the favorite-mechanic list with no arguments; addFavoriteMechanic and
     * deleteFavoriteMechanic below change it.
     */
    @Override
    public void getFavoriteMechanics(RepositoryCallback<FavoriteMechanicsResponse> callback) {

        apiService.getFavoriteMechanics().enqueue(new GeneralCallback<FavoriteMechanicsResponse>() {

            @Override
            public void onSuccess(Response<FavoriteMechanicsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * addFavoriteMechanic and deleteFavoriteMechanic send the identical body {mechanic_id=id};
     * only the ApiService method called tells the server whether to add or remove.
     */
    @Override
    public void addFavoriteMechanic(int mechanic_id, RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mechanic_id", mechanic_id);
        apiService.addFavoriteMechanic(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }
            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Sends the same one-key map as addFavoriteMechanic, so the two must not be confused at the
     * call site.
     */
    @Override
    public void deleteFavoriteMechanic(int mechanic_id,RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mechanic_id", mechanic_id);
        apiService.deleteFavoriteMechanic(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Takes the mechanic as a String and passes it through unchanged, unlike the int mechanic ids
     * used by the other methods here.
     */
    @Override
    public void getMyRepairShopTurns(String mechanic, RepositoryCallback<RepairShopTurnsResponse> callback) {
        apiService.getMyRepairShopTurns(mechanic).enqueue(new GeneralCallback<RepairShopTurnsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopTurnsResponse> response) {
                callback.onSuccess(response);

            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());

            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Cancels by turn id rather than service id, under the key "turn_id", for example {turn_id=5}.
     */
    @Override
    public void cancelMyRepairShopTurn(int turn_id, RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("turn_id", turn_id);
        apiService.cancelMyRepairShopTurn(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Fetches mobile service history with no arguments; all filtering is left to the server.
     */
    @Override
    public void getMobileServicesHistory(RepositoryCallback<MobileServicesHistoryResponse> callback) {
        apiService.getMobileServicesHistory().enqueue(new GeneralCallback<MobileServicesHistoryResponse>() {
            @Override
            public void onSuccess(Response<MobileServicesHistoryResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }

        });
    }

    /**
     * Reserves a repair shop for an existing service with three keys in one map. reserve_time_stmp
     * is a long, so it is boxed as a Long and can hold values above 2,147,483,647 without
     * overflow.
     */
    @Override
    public void reserveRepairShop(int mechanic_id,int service_id,long reserve_time_stmp
            ,RepositoryCallback<EnhancedResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mechanic_id", mechanic_id);
        body.put("service_id", service_id);
        body.put("reserve_time_stmp", reserve_time_stmp);
        apiService.reserveRepairShop(body).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }

        });
    }

    /**
     * This is the only call routed through nodeApiService. zone and filter are passed as plain
     * arguments, not in a map, unlike getAroundRepairShopsList, which sends similar values in a
     * body map through apiService.
     */
    @Override
    public void getMobileMechanics(String zone,String filter,RepositoryCallback<MobileMechanicsResponse> callback) {

        nodeApiService.getMobileMechanics(zone,filter).enqueue(new GeneralCallback<MobileMechanicsResponse>() {
            @Override
            public void onSuccess(Response<MobileMechanicsResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }

        });

    }

    /**
     * Sends the SubmitCommentRequest unchanged through ApiService.submitComments; the request
     * object's own fields make up the body.
     */
    @Override
    public void submitComment(SubmitCommentRequest submitComment, RepositoryCallback<EnhancedResponse> callback) {
        apiService.submitComments(submitComment).enqueue(new GeneralCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }

    /**
     * Loads ServiceInfoForRateResponse for one service. The from string goes under the key "from"
     * unchanged, so which values are accepted is decided by the server, not checked here.
     */
    @Override
    public void getServiceInfoForRate(int serviceId, String from, RepositoryCallback<ServiceInfoForRateResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("service_id", serviceId);
        body.put("from", from);
        apiService.getServiceInfoForRate(body).enqueue(new GeneralCallback<ServiceInfoForRateResponse>() {
            @Override
            public void onSuccess(Response<ServiceInfoForRateResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse response) {
                callback.onError(response.getMessage());
            }

            @Override
            public void onConnectivityError() {
                callback.onConnectivityError();
            }
        });
    }



}
