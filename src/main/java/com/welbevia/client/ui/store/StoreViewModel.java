/*
 * Exposes the store's operations (product details, basket, orders, addresses, delivery times and
 * discount codes) to the UI as observable LiveData. Each request method first posts a loading
 * Result to its own LiveData. It then calls the matching StoreRepository method with an anonymous
 * RepositoryCallback, which posts a success Result holding the response body, an error Result
 * holding the message, or a connectivity-error Result. Each operation has its own LiveData, so an
 * observer of one operation never sees another operation's state. Every write uses postValue, so
 * callbacks may run on any thread and values reach observers on the main thread.
 */
package com.welbevia.client.ui.store;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.client.data.repository.StoreRepositoryImpl;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.domain.model.request.AddNewAddressRequest;
import com.welbevia.client.domain.model.request.SelectOrderTimeRequest;
import com.welbevia.client.domain.model.response.AddressInfoResponse;
import com.welbevia.client.domain.model.response.BasketsResponse;
import com.welbevia.client.domain.model.response.EnhancedResponse;
import com.welbevia.client.domain.model.response.MyAddressesResponse;
import com.welbevia.client.domain.model.response.SendAddressTimeResponse;
import com.welbevia.client.domain.model.response.StoreAvailableTimesResponse;
import com.welbevia.client.domain.model.response.StoreOrdersResponse;
import com.welbevia.client.domain.model.response.StoreProductInfoResponse;
import com.welbevia.client.domain.model.response.StoreProductsResponse;
import com.welbevia.client.domain.repository.StoreRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Hilt creates this class and scopes it to the owner that requests it, so every fragment that
 * shares that owner also shares these LiveData instances and their last values.
 */
@HiltViewModel
public class StoreViewModel extends ViewModel {
    /**
     * Starts empty, so observers receive nothing until getStoreProductInfo is first called; after
     * that it always holds the latest loading, success, error or connectivity-error state.
     */
    private MutableLiveData<Result<StoreProductInfoResponse>> storeProductInfoData = new MutableLiveData<>();
    /**
     * Several operations return EnhancedResponse, but each one writes to its own LiveData, so a
     * basket change never appears as an address or discount-code result.
     */
    private MutableLiveData<Result<EnhancedResponse>> addToBasketData = new MutableLiveData<>();
    private MutableLiveData<Result<BasketsResponse>> basketsData = new MutableLiveData<>();
    private MutableLiveData<Result<StoreOrdersResponse>> storeOrdersData = new MutableLiveData<>();
    private MutableLiveData<Result<StoreProductsResponse>> storeProductsData = new MutableLiveData<>();
    private MutableLiveData<Result<SendAddressTimeResponse>> sendAddressTimeData = new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> addNewAddressData = new MutableLiveData<>();
    private MutableLiveData<Result<AddressInfoResponse>> addressInfoData = new MutableLiveData<>();
    private MutableLiveData<Result<MyAddressesResponse>> myAddressesData=new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> deleteAddressData=new MutableLiveData<>();
    private MutableLiveData<Result<StoreAvailableTimesResponse>> availableTimesData=new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> selectOrderTimeData=new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> submitOffCodeData=new MutableLiveData<>();
    private MutableLiveData<Result<EnhancedResponse>> deleteOffCodeData=new MutableLiveData<>();

    /**
     * Declared as the interface even though the constructor receives StoreRepositoryImpl, so every
     * call below depends only on the StoreRepository contract.
     */
    private StoreRepository repository;

    /**
     * Because the constructor asks for the concrete StoreRepositoryImpl, Hilt must be able to
     * build that class itself; a binding for the StoreRepository interface alone would not satisfy
     * it.
     */
    @Inject
    public StoreViewModel(StoreRepositoryImpl repository){
        this.repository=repository;
    }

    public void getStoreProductInfo(int productId){
        // Loading is posted before the request starts so the UI can show progress. postValue only
        // delivers on the main thread, and if the callback posts again before that happens,
        // observers see only the later value and miss the loading state.
        storeProductInfoData.postValue(Result.loading());
        repository.getStoreProductInfo(productId, new RepositoryCallback<StoreProductInfoResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<StoreProductInfoResponse> response) {
                // body() is passed through unchanged; Retrofit returns null when no body was
                // parsed, so a success Result can carry null data and observers must allow for it.
                storeProductInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                // The message is whatever the repository supplies; it is forwarded unchanged, with
                // no mapping or localisation done here.
                storeProductInfoData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                // Kept separate from onError so the UI can treat a lost connection differently
                // from a server or parsing failure.
                storeProductInfoData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * addRemove is forwarded without any check; which values it accepts and what they do is
     * decided by the repository and server.
     */
    public void addToBasket(int productId,int addRemove){
        addToBasketData.postValue(Result.loading());
        repository.addToBasket(productId, addRemove, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                addToBasketData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                addToBasketData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                addToBasketData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Each call starts a new request whose result replaces the previous value, so calling it again
     * is how a screen refreshes the basket after addToBasket succeeds.
     */
    public void getBaskets(){
        basketsData.postValue(Result.loading());
        repository.getBasket(new RepositoryCallback<BasketsResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<BasketsResponse> response) {
                basketsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                basketsData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                basketsData.postValue(Result.connectivityError());
            }
        });
    }

    public void getStoreOrders(){
        storeOrdersData.postValue(Result.loading());
        repository.getStoreOrders(new RepositoryCallback<StoreOrdersResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<StoreOrdersResponse> response) {
                storeOrdersData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                storeOrdersData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                storeOrdersData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Overlapping calls write to the same LiveData in the order their replies arrive. For example,
     * if a search for "a" is followed by "ab" and the "a" reply arrives last, observers are left
     * holding the "a" results. The query is forwarded without any null or empty check.
     */
    public void getStoreProducts(String qu){
        storeProductsData.postValue(Result.loading());
        repository.getStoreProducts(qu, new RepositoryCallback<StoreProductsResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<StoreProductsResponse> response) {
                storeProductsData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                storeProductsData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                storeProductsData.postValue(Result.connectivityError());
            }
        });
    }

    public void getSendAddressTime(){
        sendAddressTimeData.postValue(Result.loading());
        repository.getSendAddressTime(new RepositoryCallback<SendAddressTimeResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<SendAddressTimeResponse> response) {
                sendAddressTimeData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                sendAddressTimeData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                sendAddressTimeData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The outcome goes to addNewAddressData only, and myAddressesData is not refreshed here, so a
     * caller that wants the updated list must call getMyAddresses afterwards.
     */
    public void addNewAddress(AddNewAddressRequest request){
        addNewAddressData.postValue(Result.loading());
        repository.addNewAddress(request, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                addNewAddressData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                addNewAddressData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                addNewAddressData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Both ids are forwarded as given, and nothing here validates them, including zero or negative
     * values.
     */
    public void getAddressInfo(int addressId,int orderId){
        addressInfoData.postValue(Result.loading());
        repository.getAddressInfo(addressId,orderId, new RepositoryCallback<AddressInfoResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<AddressInfoResponse> response) {
                addressInfoData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                addressInfoData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                addressInfoData.postValue(Result.connectivityError());
            }
        });
    }

    public void getMyAddresses(){
        myAddressesData.postValue(Result.loading());
        repository.getMyAddresses(new RepositoryCallback<MyAddressesResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<MyAddressesResponse> response) {
                myAddressesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                myAddressesData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                myAddressesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * As with addNewAddress, the address list is not reloaded, so observers of myAddressesData
     * keep the old list until getMyAddresses runs again.
     */
    public void deleteAddress(int addressId){
        deleteAddressData.postValue(Result.loading());
        repository.deleteAddress(addressId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                deleteAddressData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                deleteAddressData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                deleteAddressData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * from is forwarded unchanged. selectOrderTime also takes a from argument, but nothing in this
     * class links the two values.
     */
    public void getAvailableTimes(String from){
        availableTimesData.postValue(Result.loading());
        repository.getAvailableTimes(from, new RepositoryCallback<StoreAvailableTimesResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<StoreAvailableTimesResponse> response) {
                availableTimesData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                availableTimesData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                availableTimesData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Unlike the other methods, this one builds its request object here, passing the arguments in
     * the order orderId, price, selectedTimeStmp, from. selectedTimeStmp is a long, so values
     * beyond the int range, such as 1700000000000, pass through without overflow.
     */
    public void selectOrderTime(int orderId,int price,long selectedTimeStmp,String from){
        SelectOrderTimeRequest request=new SelectOrderTimeRequest(orderId,price,selectedTimeStmp,from);
        selectOrderTimeData.postValue(Result.loading());
        repository.selectOrderTime(request, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                selectOrderTimeData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                selectOrderTimeData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                selectOrderTimeData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * The code string is sent exactly as given, with no trimming and no null or empty check.
     */
    public void submitOffCode(int orderId,String offCode){
        submitOffCodeData.postValue(Result.loading());
        repository.submitOffCode(orderId, offCode, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                submitOffCodeData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                submitOffCodeData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                submitOffCodeData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Only the order id is sent, so no code string is needed to remove the discount from that
     * order.
     */
    public void deleteOffCode(int orderId){
        deleteOffCodeData.postValue(Result.loading());
        repository.deleteOffCode(orderId, new RepositoryCallback<EnhancedResponse>() {
            @Override
            public void onSuccess(retrofit2.Response<EnhancedResponse> response) {
                deleteOffCodeData.postValue(Result.success(response.body()));
            }

            @Override
            public void onError(String message) {
                deleteOffCodeData.postValue(Result.error(message));
            }

            @Override
            public void onConnectivityError() {
                deleteOffCodeData.postValue(Result.connectivityError());
            }
        });
    }

    /**
     * Returns the mutable instance itself rather than a read-only LiveData view, so any caller
     * could also write into it; observers should only read from it.
     */
    public MutableLiveData<Result<StoreProductInfoResponse>> getStoreProductInfoData() {
        return storeProductInfoData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getAddToBasketData() {
        return addToBasketData;
    }

    public MutableLiveData<Result<BasketsResponse>> getBasketsData() {
        return basketsData;
    }

    public MutableLiveData<Result<StoreOrdersResponse>> getStoreOrdersData() {
        return storeOrdersData;
    }

    public MutableLiveData<Result<StoreProductsResponse>> getStoreProductsData() {
        return storeProductsData;
    }

    public MutableLiveData<Result<SendAddressTimeResponse>> getSendAddressTimeData() {
        return sendAddressTimeData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getAddNewAddressData() {
        return addNewAddressData;
    }

    public MutableLiveData<Result<AddressInfoResponse>> getAddressInfoData() {
        return addressInfoData;
    }

    public MutableLiveData<Result<MyAddressesResponse>> getMyAddressesData() {
        return myAddressesData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getDeleteAddressData() {
        return deleteAddressData;
    }

    public MutableLiveData<Result<StoreAvailableTimesResponse>> getAvailableTimesData() {
        return availableTimesData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getSelectOrderTimeData() {
        return selectOrderTimeData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getSubmitOffCodeData() {
        return submitOffCodeData;
    }

    public MutableLiveData<Result<EnhancedResponse>> getDeleteOffCodeData() {
        return deleteOffCodeData;
    }
}
