/*
 * Exposes the app's mechanic, repair-shop, favorite, payment and rating requests to the UI as
 * observable results. Each public action method posts a loading Result to its own MutableLiveData
 * and then hands the repository an anonymous RepositoryCallback. Whichever callback method the
 * repository invokes posts a success, error or connectivityError Result back into that same
 * LiveData. Views call an action and observe the matching getter; the action and the getter are
 * linked only by that field. Four payment actions share one LiveData, and nothing clears any
 * LiveData after its request finishes.
 */
package com.welbevia.client.ui.mechanic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.ServiceRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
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
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Holds one MutableLiveData per request kind plus a single repository reference. Because it
 * extends ViewModel, the instance and its LiveData values survive configuration changes. An
 * observer that attaches again after a rotation therefore receives the last posted Result at once,
 * including an old success or error.
 */
public class ServiceViewModel extends ViewModel {
    /**
     * Typed as the repository interface, although the constructor receives the concrete
     * implementation. Every action method delegates here and never touches the network itself; the
     * field is assigned only in the constructor.
     */
    private ServiceRepository repository;
    /**
     * Each LiveData from here down carries Result values for one action method. They are created
     * empty, so before the first call an observer sees no value at all, not a loading state.
     */
    private MutableLiveData<Result<ServiceRequestStatusJustResponse>> serviceRequestStatusJustData;
    private MutableLiveData<Result<ServiceRequestStatusResponse>> serviceRequestStatusData;
    private MutableLiveData<Result<SubmitMechanicResponse>> submitMechanicRequestData;
    private MutableLiveData<Result<ServiceInfoResponse>> mechanicRequestInfoData;
    /**
     * Several fields share the EnhancedResponse type but are separate instances, so a cancel
     * outcome never shows up on, for example, the accept-bid observer.
     */
    private MutableLiveData<Result<EnhancedResponse>> cancelMechanicRequestData;
    private MutableLiveData<Result<MechanicBidsResponse>> mechanicBidsData;
    private MutableLiveData<Result<MechanicProfileInfoResponse>> mechanicProfileInfoData;
    private MutableLiveData<Result<EnhancedResponse>> acceptMechanicBidData;
    /**
     * Written by getStorePayToken, getPayToken, getDiagPayToken and payTest alike. Whichever
     * callback posts last decides what observers see, so a late reply from one payment call can
     * overwrite the result of another started afterwards.
     */
    private MutableLiveData<Result<PayTokenResponse>> payToken;
    private MutableLiveData<Result<RepairShopsResponse>> repairShopsListData;
    /**
     * Kept apart from repairShopsListData even though both carry RepairShopsResponse. This lets
     * the unfiltered list and the radius/zone list coexist without replacing each other.
     */
    private MutableLiveData<Result<RepairShopsResponse>> aroundRepairShopsListData;
    private MutableLiveData<Result<RepairShopDetailsResponse>> repairShopDetailsData;
    private MutableLiveData<Result<SubmitDirectTurnResponse>> submitDirectTurnData;
    private MutableLiveData<Result<EnhancedResponse>> addFavoriteMechanicData;
    private MutableLiveData<Result<EnhancedResponse>> deleteFavoriteMechanicData;
    private MutableLiveData<Result<RepairShopTurnsResponse>> repairShopTurnsData;
    private MutableLiveData<Result<EnhancedResponse>> cancelMyRepairShopTurnData;
    private MutableLiveData<Result<FavoriteMechanicsResponse>> favoriteMechanicsData;
    private MutableLiveData<Result<MobileServicesHistoryResponse>> mobileServicesHistoryData;
    private MutableLiveData<Result<EnhancedResponse>> reserveRepairShopData;
    private MutableLiveData<Result<MobileMechanicsResponse>> mobileMechanicsData;
    private MutableLiveData<Result<EnhancedResponse>> submitCommentData;
    private MutableLiveData<Result<ServiceInfoForRateResponse>> serviceInfoForRateData;


    /**
     * Marked for constructor injection. All twenty-three LiveData fields are allocated here, so
     * every getter returns a non-null instance from the moment the ViewModel exists.
     */
    @Inject
    public ServiceViewModel(ServiceRepositoryImpl serviceRepository) {
        serviceRequestStatusJustData = new MutableLiveData<>();
        serviceRequestStatusData = new MutableLiveData<>();
        submitMechanicRequestData = new MutableLiveData<>();
        mechanicRequestInfoData = new MutableLiveData<>();
        cancelMechanicRequestData = new MutableLiveData<>();
        mechanicBidsData = new MutableLiveData<>();
        mechanicProfileInfoData = new MutableLiveData<>();
        acceptMechanicBidData = new MutableLiveData<>();
        payToken = new MutableLiveData<>();
        repairShopsListData = new MutableLiveData<>();
        aroundRepairShopsListData = new MutableLiveData<>();
        repairShopDetailsData = new MutableLiveData<>();
        submitDirectTurnData = new MutableLiveData<>();
        addFavoriteMechanicData = new MutableLiveData<>();
        deleteFavoriteMechanicData = new MutableLiveData<>();
        repairShopTurnsData = new MutableLiveData<>();
        cancelMyRepairShopTurnData = new MutableLiveData<>();
        favoriteMechanicsData = new MutableLiveData<>();
        mobileServicesHistoryData = new MutableLiveData<>();
        reserveRepairShopData = new MutableLiveData<>();
        mobileMechanicsData = new MutableLiveData<>();
        submitCommentData = new MutableLiveData<>();
        serviceInfoForRateData = new MutableLiveData<>();

        // No request is started in the constructor, so no callback can fire before this
        // assignment. The order relative to the LiveData allocations therefore does not matter.
        this.repository = serviceRepository;
    }

    /**
     * Starts the request behind serviceRequestStatusJustData. The same three-state pattern repeats
     * in every action method below, differing only in arguments and target field.
     */
    public void getServiceRequestStatusJust() {
        // Loading is posted before the repository is invoked so the UI can show progress at once.
        // postValue is used instead of setValue, so this can run off the main thread. If the
        // repository answers before the main thread handles this post, LiveData dispatches only
        // the newer value, and observers never see loading.
        serviceRequestStatusJustData.postValue(Result.loading());
        // The repository decides which of the three callback methods runs and on which thread.
        // Each of them writes only to serviceRequestStatusJustData, so no other observer is
        // affected.
        repository.getServiceRequestStatusJust(new RepositoryCallback<ServiceRequestStatusJustResponse>() {
            @Override
            public void onSuccess(Response<ServiceRequestStatusJustResponse> response) {
                // Wraps response.body() without checking isSuccessful(). Retrofit returns null
                // from body() for a non-2xx response or an empty body. If the repository routes
                // such a response here, observers get a success Result holding null.
                serviceRequestStatusJustData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                // The message is passed through unchanged, so its wording and language are decided
                // entirely in the repository.
                serviceRequestStatusJustData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                // Kept separate from onError so the view can tell a missing connection from a
                // server-side failure, for example to offer a retry.
                serviceRequestStatusJustData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Same flow as getServiceRequestStatusJust, but it targets serviceRequestStatusData with the
     * fuller status response. The two requests are independent and can be in flight together
     * without touching each other's LiveData.
     */
    public void getServiceRequestStatus() {
        serviceRequestStatusData.postValue(Result.loading());
        repository.getServiceRequestStatus(new RepositoryCallback<ServiceRequestStatusResponse>() {
            @Override
            public void onSuccess(Response<ServiceRequestStatusResponse> response) {
                serviceRequestStatusData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                serviceRequestStatusData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                serviceRequestStatusData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * serviceId is forwarded as is, with no range check here. A zero or negative id reaches the
     * repository, and what happens to it is decided there.
     */
    public void getMechanicRequestInfo(int serviceId) {
        mechanicRequestInfoData.postValue(Result.loading());
        repository.getMechanicRequestInfo(serviceId, new RepositoryCallback<ServiceInfoResponse>() {
            @Override
            public void onSuccess(Response<ServiceInfoResponse> response) {
                mechanicRequestInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                mechanicRequestInfoData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                mechanicRequestInfoData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The outcome is reported only through cancelMechanicRequestData. Status and info LiveData are
     * not refreshed, so a view must call getServiceRequestStatus or getMechanicRequestInfo itself
     * after a successful cancel.
     */
    public void cancelMechanicRequest(int serviceId) {
        cancelMechanicRequestData.postValue(Result.loading());
        repository.cancelMechanicRequest(serviceId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                cancelMechanicRequestData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                cancelMechanicRequestData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                cancelMechanicRequestData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * This class keeps no copy of the returned bids. A view that needs them later relies on the
     * LiveData's retained last value.
     */
    public void getMechanicBids(int serviceId) {
        mechanicBidsData.postValue(Result.loading());
        repository.getMechanicBids(serviceId, new RepositoryCallback<MechanicBidsResponse>() {
            @Override
            public void onSuccess(Response<MechanicBidsResponse> response) {
                mechanicBidsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                mechanicBidsData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                mechanicBidsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Calling this twice quickly for different ids leaves whichever response arrives last in
     * mechanicProfileInfoData, which need not be the one for the latest id.
     */
    public void getMechanicProfileInfo(int mechanicId) {
        mechanicProfileInfoData.postValue(Result.loading());
        repository.getMechanicProfileInfo(mechanicId, new RepositoryCallback<MechanicProfileInfoResponse>() {
            @Override
            public void onSuccess(Response<MechanicProfileInfoResponse> response) {
                mechanicProfileInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                mechanicProfileInfoData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                mechanicProfileInfoData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * serviceId and bidId are passed to the repository in that order. Both are int, so swapping
     * them at a call site compiles silently.
     */
    public void acceptMechanicBid(int serviceId, int bidId) {
        acceptMechanicBidData.postValue(Result.loading());
        repository.acceptMechanicBid(serviceId, bidId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                acceptMechanicBidData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                acceptMechanicBidData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                acceptMechanicBidData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Takes an orderId rather than a serviceId, yet its outcome lands in the same payToken
     * LiveData as the service payments.
     */
    public void getStorePayToken(int orderId) {
        // Posting loading here replaces any result another payment method has shown on payToken.
        payToken.postValue(Result.loading());
        repository.getStorePayToken(orderId, new RepositoryCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                payToken.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                payToken.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                payToken.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Overloads the no-argument getPayToken() getter. This int version starts a request, while the
     * getter returns the LiveData.
     */
    public void getPayToken(int serviceId) {
        payToken.postValue(Result.loading());
        repository.getPayToken(serviceId, new RepositoryCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                payToken.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                payToken.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                payToken.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Forwards both ints to the repository in the order given. The result shares payToken with the
     * other three payment actions.
     */
    public void getDiagPayToken(int serviceId, int diagService) {
        payToken.postValue(Result.loading());
        repository.getDiagPayToken(serviceId, diagService, new RepositoryCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                payToken.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                payToken.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                payToken.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Builds a PayTestRequest from the three ints before posting loading. amount is not checked
     * here, so zero or negative values go to the request as given.
     */
    public void payTest(int serviceId, int bidId, int amount) {
        PayTestRequest request = new PayTestRequest(serviceId, bidId, amount);
        payToken.postValue(Result.loading());
        repository.payTest(request, new RepositoryCallback<PayTokenResponse>() {
            @Override
            public void onSuccess(Response<PayTokenResponse> response) {
                payToken.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                payToken.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                payToken.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Sends no filter. Compare getAroundRepairShopsList, which sends radius and zone and posts to
     * a separate LiveData.
     */
    public void getRepairShopsList() {
        repairShopsListData.postValue(Result.loading());
        repository.getRepairShopsList(new RepositoryCallback<RepairShopsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopsResponse> response) {
                repairShopsListData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                repairShopsListData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                repairShopsListData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * radius and zone arrive as Strings and are passed straight through. Any numeric parsing or
     * validation is left to the caller or repository.
     */
    public void getAroundRepairShopsList(String radius, String zone) {
        aroundRepairShopsListData.postValue(Result.loading());
        repository.getAroundRepairShopsList(radius, zone, new RepositoryCallback<RepairShopsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopsResponse> response) {
                aroundRepairShopsListData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                aroundRepairShopsListData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                aroundRepairShopsListData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The id is forwarded unchanged, and the details land in repairShopDetailsData only.
     */
    public void getRepairShopDetails(int mechanicId) {
        repairShopDetailsData.postValue(Result.loading());
        repository.getRepairShopDetails(mechanicId, new RepositoryCallback<RepairShopDetailsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopDetailsResponse> response) {
                repairShopDetailsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                repairShopDetailsData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                repairShopDetailsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Gathers location, text, car and attachment values into one SubmitMechanicRequest. images and
     * record are forwarded as given, so a null record or empty image list reaches the request
     * constructor unchanged.
     */
    public void submitMechanicRequest(double lat, double log, String description, String serviceType, String remoteOBDDeviceSN,
                                      int carId, int callServiceSpotLike, List<File> images, File record) {
        SubmitMechanicRequest request = new SubmitMechanicRequest(lat, log, description, serviceType, remoteOBDDeviceSN, carId,
                callServiceSpotLike, images, record);

        // The request object is built before loading is posted. If its constructor throws, no
        // loading state appears and the repository is never called.
        submitMechanicRequestData.postValue(Result.loading());
        repository.submitMechanicRequest(request, new RepositoryCallback<SubmitMechanicResponse>() {
            @Override
            public void onSuccess(Response<SubmitMechanicResponse> response) {
                submitMechanicRequestData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                submitMechanicRequestData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                submitMechanicRequestData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The eleven positional parameters feed SubmitDirectTurnRequest in the same order. lat and log
     * are both double, and reserveTelDate and contactNumber are adjacent Strings, so swapping
     * either pair at a call site compiles silently.
     */
    public void submitDirectTurn(int mobileMechanicsId, double lat, double log, String description, int reserveDay,
                                 long reserveTimestamp, String reserveTelDate, String contactNumber, int reserveCarId,
                                 List<File> imageFileList, File recordingFile) {
        SubmitDirectTurnRequest request = new SubmitDirectTurnRequest(mobileMechanicsId, lat, log, description, reserveDay,
                reserveTimestamp, reserveTelDate, contactNumber, reserveCarId, imageFileList, recordingFile);

        submitDirectTurnData.postValue(Result.loading());
        repository.submitDirectTurn(request, new RepositoryCallback<SubmitDirectTurnResponse>() {
            @Override
            public void onSuccess(Response<SubmitDirectTurnResponse> response) {
                submitDirectTurnData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                submitDirectTurnData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                submitDirectTurnData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Neither addFavoriteMechanic nor deleteFavoriteMechanic triggers this. A view wanting an
     * updated list must call it again after either one reports success.
     */
    public void getFavoriteMechanics() {
        favoriteMechanicsData.postValue(Result.loading());
        repository.getFavoriteMechanics(new RepositoryCallback<FavoriteMechanicsResponse>() {
            @Override
            public void onSuccess(Response<FavoriteMechanicsResponse> response) {
                favoriteMechanicsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                favoriteMechanicsData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                favoriteMechanicsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Nothing here tracks which mechanics are already favorites. Calling this twice for the same
     * mechanicId sends two requests.
     */
    public void addFavoriteMechanic(int mechanicId) {
        addFavoriteMechanicData.postValue(Result.loading());
        repository.addFavoriteMechanic(mechanicId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                addFavoriteMechanicData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                addFavoriteMechanicData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                addFavoriteMechanicData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Mirror of addFavoriteMechanic with its own LiveData, so a view observing both can tell an
     * add result from a delete result.
     */
    public void deleteFavoriteMechanic(int mechanicId) {
        deleteFavoriteMechanicData.postValue(Result.loading());
        repository.deleteFavoriteMechanic(mechanicId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                deleteFavoriteMechanicData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                deleteFavoriteMechanicData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                deleteFavoriteMechanicData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Unlike most ids in this class, mobileMechanicsId is a String and is forwarded unchanged.
     */
    public void getMyRepairShopTurns(String mobileMechanicsId) {
        repairShopTurnsData.postValue(Result.loading());
        repository.getMyRepairShopTurns(mobileMechanicsId, new RepositoryCallback<RepairShopTurnsResponse>() {
            @Override
            public void onSuccess(Response<RepairShopTurnsResponse> response) {
                repairShopTurnsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                repairShopTurnsData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                repairShopTurnsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * repairShopTurnsData is not refreshed here. The turn list stays as last loaded until
     * getMyRepairShopTurns runs again.
     */
    public void cancelMyRepairShopTurn(int id) {
        cancelMyRepairShopTurnData.postValue(Result.loading());
        repository.cancelMyRepairShopTurn(id, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                cancelMyRepairShopTurnData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                cancelMyRepairShopTurnData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                cancelMyRepairShopTurnData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Takes no arguments, so any scoping of the history is done inside the repository.
     */
    public void getMobileServicesHistory() {
        mobileServicesHistoryData.postValue(Result.loading());
        repository.getMobileServicesHistory(new RepositoryCallback<MobileServicesHistoryResponse>() {
            @Override
            public void onSuccess(Response<MobileServicesHistoryResponse> response) {
                mobileServicesHistoryData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                mobileServicesHistoryData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                mobileServicesHistoryData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * reservedTimestamp is passed to the repository unconverted, together with both int ids, in
     * the order shown.
     */
    public void reserveRepairShop(int reserveId, int serviceId, long reservedTimestamp) {
        reserveRepairShopData.postValue(Result.loading());
        repository.reserveRepairShop(reserveId, serviceId, reservedTimestamp, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                reserveRepairShopData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                reserveRepairShopData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                reserveRepairShopData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Uses the same radius and zone String pair as getAroundRepairShopsList. The response type and
     * LiveData differ, so both nearby searches can run side by side.
     */
    public void getMobileMechanics(String radius, String zone) {
        mobileMechanicsData.postValue(Result.loading());
        repository.getMobileMechanics(radius, zone, new RepositoryCallback<MobileMechanicsResponse>() {
            @Override
            public void onSuccess(Response<MobileMechanicsResponse> response) {
                mobileMechanicsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                mobileMechanicsData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                mobileMechanicsData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * allowPostComment is a String rather than a boolean and is passed through as given. All five
     * arguments go into SubmitCommentRequest in declaration order.
     */
    public void submitComment(int mobileMechanicsSatisfactionSpot, int callServiceId, String mobileMechanicsComment, String optionalComment, String allowPostComment) {
        SubmitCommentRequest request = new SubmitCommentRequest(mobileMechanicsSatisfactionSpot, callServiceId, mobileMechanicsComment,
                optionalComment, allowPostComment);

        // As in submitMechanicRequest, the request is built first. A throwing constructor
        // therefore skips both the loading post and the repository call.
        submitCommentData.postValue(Result.loading());
        repository.submitComment(request, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                submitCommentData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                submitCommentData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                submitCommentData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Both values are forwarded unchanged, and the result goes to serviceInfoForRateData. Nothing
     * here links this result to a later submitComment call, so the view must carry any ids it
     * needs between the two.
     */
    public void getServiceInfoForRate(int mechanicId, String mechanicKind) {
        serviceInfoForRateData.postValue(Result.loading());
        repository.getServiceInfoForRate(mechanicId, mechanicKind, new RepositoryCallback<ServiceInfoForRateResponse>() {
            @Override
            public void onSuccess(Response<ServiceInfoForRateResponse> response) {
                serviceInfoForRateData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String errorMessage) {
                serviceInfoForRateData.postValue(Result.error(errorMessage));
            }

            @Override
            public void onConnectivityError() {
                serviceInfoForRateData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Getters return the MutableLiveData itself rather than a read-only LiveData, so any holder
     * can also post into it. Each getter returns the same instance on every call, so observers
     * registered at different times share one stream.
     */
    public MutableLiveData<Result<ServiceRequestStatusJustResponse>> getServiceRequestStatusJustData() {
        return serviceRequestStatusJustData;
    }

    public MutableLiveData<Result<ServiceRequestStatusResponse>> getServiceRequestStatusData() {
        return serviceRequestStatusData;
    }

    public MutableLiveData<Result<SubmitMechanicResponse>> getSubmitMechanicRequestData() {
        return submitMechanicRequestData;
    }

    public MutableLiveData<Result<ServiceInfoResponse>> getMechanicRequestInfoData() {
        return mechanicRequestInfoData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getCancelMechanicRequestData() {
        return cancelMechanicRequestData;
    }

    public MutableLiveData<Result<MechanicBidsResponse>> getMechanicBidsData() {
        return mechanicBidsData;
    }

    public MutableLiveData<Result<MechanicProfileInfoResponse>> getMechanicProfileInfoData() {
        return mechanicProfileInfoData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getAcceptMechanicBidData() {
        return acceptMechanicBidData;
    }

    /**
     * Returns the payment LiveData that four action methods write. Its int-taking overload starts
     * a request instead.
     */
    public MutableLiveData<Result<PayTokenResponse>> getPayToken() {
        return payToken;
    }

    public MutableLiveData<Result<RepairShopsResponse>> getRepairShopsListData() {
        return repairShopsListData;
    }

    public MutableLiveData<Result<RepairShopDetailsResponse>> getRepairShopDetailsData() {
        return repairShopDetailsData;
    }

    public MutableLiveData<Result<SubmitDirectTurnResponse>> getSubmitDirectTurnData() {
        return submitDirectTurnData;
    }

    /**
     * Returns the radius/zone-filtered list, not the unfiltered one from getRepairShopsListData.
     */
    public MutableLiveData<Result<RepairShopsResponse>> getAroundRepairShopsListData() {
        return aroundRepairShopsListData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getAddFavoriteMechanicData() {
        return addFavoriteMechanicData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getDeleteFavoriteMechanicData() {
        return deleteFavoriteMechanicData;
    }

    public MutableLiveData<Result<RepairShopTurnsResponse>> getRepairShopTurnsData() {
        return repairShopTurnsData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getCancelMyRepairShopTurnData() {
        return cancelMyRepairShopTurnData;
    }

    public MutableLiveData<Result<FavoriteMechanicsResponse>> getFavoriteMechanicsData() {
        return favoriteMechanicsData;
    }

    public MutableLiveData<Result<MobileServicesHistoryResponse>> getMobileServicesHistoryData() {
        return mobileServicesHistoryData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getReserveRepairShopData() {
        return reserveRepairShopData;
    }

    public MutableLiveData<Result<MobileMechanicsResponse>> getMobileMechanicsData() {
        return mobileMechanicsData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getSubmitCommentData() {
        return submitCommentData;
    }

    /**
     * Like every other LiveData here, this one is never reset. Previous rating info stays visible
     * to new observers until a new getServiceInfoForRate call posts loading.
     */
    public MutableLiveData<Result<ServiceInfoForRateResponse>> getServiceInfoForRateData() {
        return serviceInfoForRateData;
    }
}
