/*
 * Data layer for store products, orders, the basket, addresses, delivery times and discount codes,
 * where each method starts one asynchronous ApiService request and reports its outcome to the
 * caller's RepositoryCallback. Every method uses the same three-branch bridge: it enqueues a
 * GeneralCallback, passes a successful Retrofit Response through untouched, reduces a server error
 * to its message string, and forwards a connectivity failure as its own signal. Methods return at
 * once and keep no state between calls apart from the injected ApiService, and no call order is
 * enforced here, so callers see results only through the callback.
 */
package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.GeneralCallback;
import com.welbevia.client.data.source.remote.RepositoryCallback;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class StoreRepositoryImpl implements StoreRepository {
    /**
     * This is the class's only collaborator. It is package-private and non-final, set once by the
     * constructor and read by every request method.
     */
    ApiService apiService;


    /**
     * Dagger builds this class with whichever ApiService binding it resolves. The argument is
     * stored without a null check.
     */
    @Inject
    public StoreRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getStoreProducts(String qu, RepositoryCallback<StoreProductsResponse> callback) {
        // qu is handed to the API call exactly as received, with no trimming or empty-string check
        // at this layer.
        apiService.getStoreProducts(qu).enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<StoreProductsResponse> response) {
                // The whole Retrofit Response is passed on, so the caller reads the body and
                // status code itself.
                callback.onSuccess(response);
            }

            @Override
            public void onError(EnhancedResponse error) {
                // Only the message of the EnhancedResponse reaches the caller, and any other
                // fields on the error object are dropped at this boundary.
                callback.onError(error.getMessage());
            }

            @Override
            public void onConnectivityError() {
                // Connectivity failures stay separate from onError, so callers can tell a network
                // failure apart from a server-reported error.
                callback.onConnectivityError();
            }
        });
    }

    @Override
    public void getStoreOrders(RepositoryCallback<StoreOrdersResponse> callback) {
        // No arguments are needed, so nothing identifying the user or store is added here.
        apiService.getStoreOrders().enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<StoreOrdersResponse> response) {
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

    @Override
    public void addToBasket(int productId, int addRemove, RepositoryCallback<EnhancedResponse> callback) {
        // The request body is built as a loose map, and nothing type-checks the key strings, so
        // they must match the field names the server reads. For productId 12 and addRemove 1 the
        // map holds product_id=12 and add_remove=1, with both values boxed as Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", productId);
        params.put("add_remove", addRemove);
        apiService.addBasket(params).enqueue(new GeneralCallback<>() {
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

    @Override
    public void getBasket(RepositoryCallback<BasketsResponse> callback) {
        // The method name is singular, but it calls getBaskets and yields a BasketsResponse.
        apiService.getBaskets().enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<BasketsResponse> response) {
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

    @Override
    public void getStoreProductInfo(int id, RepositoryCallback<StoreProductInfoResponse> callback) {
        // id is forwarded unchanged; zero or negative values are not rejected here.
        apiService.getStoreProductInfo(id).enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<StoreProductInfoResponse> response) {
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


    @Override
    public void getSendAddressTime(RepositoryCallback<SendAddressTimeResponse> callback) {
        // No arguments are sent; the response type is SendAddressTimeResponse, whatever its
        // contents.
        apiService.getSendAddressTime().enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<SendAddressTimeResponse> response) {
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

    @Override
    public void addNewAddress(AddNewAddressRequest request, RepositoryCallback<EnhancedResponse> callback) {
        // The typed request object is sent whole, unlike the map-based calls, so its wire field
        // names come from AddNewAddressRequest rather than from keys written here.
        apiService.addNewAddress(request).enqueue(new GeneralCallback<>() {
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

    @Override
    public void getAddressInfo(int id, int orderId, RepositoryCallback<AddressInfoResponse> callback) {
        // Both ids are passed positionally, id first and then orderId. Because both are int,
        // swapping them at a call site still compiles.
        apiService.getAddressInfo(id, orderId).enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<AddressInfoResponse> response) {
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

    @Override
    public void getMyAddresses(RepositoryCallback<MyAddressesResponse> callback) {
        // Takes no parameters, so the list returned depends only on what the ApiService call
        // itself sends.
        apiService.getMyAddresses().enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<MyAddressesResponse> response) {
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

    @Override
    public void deleteAddress(int id, RepositoryCallback<EnhancedResponse> callback) {
        // Only address_id is sent; for example, deleting address 7 sends a map holding the single
        // entry address_id=7.
        Map<String, Object> params = new HashMap<>();
        params.put("address_id", id);
        apiService.deleteAddress(params).enqueue(new GeneralCallback<>() {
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

    @Override
    public void getAvailableTimes(String from, RepositoryCallback<StoreAvailableTimesResponse> callback) {
        // from is passed unchanged, and its format is not validated here.
        apiService.getAvailableTimes(from).enqueue(new GeneralCallback<>() {
            @Override
            public void onSuccess(Response<StoreAvailableTimesResponse> response) {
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

    @Override
    public void selectOrderTime(SelectOrderTimeRequest request, RepositoryCallback<EnhancedResponse> callback) {
        // The typed request is forwarded whole, like addNewAddress, rather than being flattened
        // into a map.
        apiService.selectOrderTime(request).enqueue(new GeneralCallback<>() {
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

    @Override
    public void submitOffCode(int orderId, String offCode, RepositoryCallback<EnhancedResponse> callback) {
        // order_id and off_code travel together in one map. HashMap accepts a null value, so a
        // null offCode is put under off_code as is.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("off_code", offCode);
        apiService.submitOffCode(params).enqueue(new GeneralCallback<>() {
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

    @Override
    public void deleteOffCode(int orderId, RepositoryCallback<EnhancedResponse> callback) {
        // Only order_id is needed to remove a code, so no off_code key is sent; order 42 gives a
        // map with the single entry order_id=42.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        apiService.deleteOffCode(params).enqueue(new GeneralCallback<>() {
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
