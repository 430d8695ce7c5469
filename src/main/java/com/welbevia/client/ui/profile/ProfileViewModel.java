package com.welbevia.client.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.ProfileRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.data.source.remote.SingleLiveEvent;
import com.welbevia.client.domain.model.request.EditUserRequest;
import com.welbevia.client.domain.model.response.CityResponse;
import com.welbevia.client.domain.model.response.DriverInfoResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.GetWalletTransactionsResponse;
import com.welbevia.client.domain.model.response.InviteHistoryResponse;
import com.welbevia.client.domain.model.response.ProfileResponse;
import com.welbevia.client.domain.model.response.StateResponse;
import com.welbevia.client.domain.repository.ProfileRepository;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import retrofit2.Response;

/**
 * Each request method posts LOADING, then exactly one of SUCCESS, ERROR or CONNECTIVITY_ERROR from
 * the repository callback, all to that request's own LiveData.
 */
@HiltViewModel
public class ProfileViewModel extends ViewModel {

    private ProfileRepository repository;
    /**
     * MutableLiveData keeps its last value and hands it to any observer that subscribes later.
     */
    private MutableLiveData<Result<DriverInfoResponse>> driverInfoData = new MutableLiveData<>();
    private MutableLiveData<Result<StateResponse>> statesData = new MutableLiveData<>();
    private MutableLiveData<Result<CityResponse>> citiesData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> editUserData = new MutableLiveData<>();
    /**
     * Profile, invite history and wallet transactions use SingleLiveEvent instead of
     * MutableLiveData. ProfileFragment does not rely on a retained value and re-requests the
     * profile on every resume.
     */
    private SingleLiveEvent<Result<ProfileResponse>> profileData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<InviteHistoryResponse>> inviteHistoryData = new SingleLiveEvent<>();
    private SingleLiveEvent<Result<GetWalletTransactionsResponse>> walletTransactionsData = new SingleLiveEvent<>();

    @Inject
    public ProfileViewModel(ProfileRepositoryImpl repository) {
        this.repository = repository;
    }

    public void getDriverInfo() {
        // postValue works from any thread, so callbacks may arrive off the main thread. Values
        // posted before the main thread runs are coalesced: if the callback fires quickly,
        // observers may see only the final result and never LOADING.
        driverInfoData.postValue(Result.loading());
        repository.getDriverInfo(new RepositoryCallback<DriverInfoResponse>() {
            @Override
            public void onSuccess(Response<DriverInfoResponse> response) {
                // SUCCESS carries response.body() unchecked. Observers that dereference the data,
                // as ProfileFragment does, depend on the repository passing a non-null body.
                driverInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                driverInfoData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                driverInfoData.postValue(Result.connectivityError());
            }
        });
    }

    public void getActiveStates() {
        statesData.postValue(Result.loading());
        repository.getActiveStates(new RepositoryCallback<StateResponse>() {
            @Override
            public void onSuccess(Response<StateResponse> response) {
                statesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                statesData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                statesData.postValue(Result.connectivityError());
            }
        });
    }

    public void getActiveCities(int stateId) {
        citiesData.postValue(Result.loading());
        // stateId is forwarded to the repository unchanged, with no range check here.
        repository.getActiveCities(stateId, new RepositoryCallback<CityResponse>() {
            @Override
            public void onSuccess(Response<CityResponse> response) {
                citiesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                citiesData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                citiesData.postValue(Result.connectivityError());
            }
        });
    }

    public void editUser(String name, String nationalCode, String state, String city, String licenseCode,
                         String licenseValidDate, String licenseIssueDate) {
        // The argument order must match the EditUserRequest constructor. All values are forwarded
        // as given, with no validation or trimming.
        EditUserRequest request = new EditUserRequest(name, nationalCode, state, city, licenseCode, licenseValidDate, licenseIssueDate);
        editUserData.postValue(Result.loading());
        repository.editUser(request, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(Response<EnhancedResponse> response) {
                editUserData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                editUserData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                editUserData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * There is no deduplication: calling this again while a request is in flight (resume plus
     * swipe refresh) issues a second request, and each one posts its own results.
     */
    public void getProfile() {
        profileData.postValue(Result.loading());
        repository.getProfile(new RepositoryCallback<ProfileResponse>() {
            @Override
            public void onSuccess(Response<ProfileResponse> response) {
                profileData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                profileData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                profileData.postValue(Result.connectivityError());
            }
        });
    }

    public void getInviteHistory() {
        inviteHistoryData.postValue(Result.loading());
        repository.getInviteHistory(new RepositoryCallback<InviteHistoryResponse>() {
            @Override
            public void onSuccess(Response<InviteHistoryResponse> response) {
                inviteHistoryData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                inviteHistoryData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                inviteHistoryData.postValue(Result.connectivityError());
            }
        });
    }

    public void getWalletTransactions() {
        walletTransactionsData.postValue(Result.loading());
        repository.getWalletTransactions(new RepositoryCallback<GetWalletTransactionsResponse>() {
            @Override
            public void onSuccess(Response<GetWalletTransactionsResponse> response) {
                walletTransactionsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String msg) {
                walletTransactionsData.postValue(Result.error(msg));
            }

            @Override
            public void onConnectivityError() {
                walletTransactionsData.postValue(Result.connectivityError());
            }
        });
    }

    public LiveData<Result<DriverInfoResponse>> getDriverInfoData() {
        return driverInfoData;
    }

    public LiveData<Result<StateResponse>> getStatesData() {
        return statesData;
    }

    public LiveData<Result<CityResponse>> getCitiesData() {
        return citiesData;
    }

    public LiveData<Result<EnhancedResponse>> getEditUserData() {
        return editUserData;
    }

    /**
     * This returns the SingleLiveEvent type itself rather than LiveData, unlike the getters above.
     */
    public SingleLiveEvent<Result<ProfileResponse>> getProfileData() {
        return profileData;
    }

    public SingleLiveEvent<Result<InviteHistoryResponse>> getInviteHistoryData() {
        return inviteHistoryData;
    }

    public SingleLiveEvent<Result<GetWalletTransactionsResponse>> getWalletTransactionsData() {
        return walletTransactionsData;
    }
}
