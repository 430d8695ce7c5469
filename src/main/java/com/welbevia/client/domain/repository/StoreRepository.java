/*
 * Declares shop calls: product search and details, the basket, delivery addresses, delivery time
 * choice, off codes and order history. Each method returns void and answers through a
 * RepositoryCallback typed with its response model.
 */
package com.welbevia.client.domain.repository;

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

public interface StoreRepository {

    /**
     * Filters arrive as a single JSON string rather than as typed fields, so the caller must build
     * valid JSON text.
     */
    void getStoreProducts(String jsonFilters, RepositoryCallback<StoreProductsResponse> storeProductsResponseCallback);

    void getStoreProductInfo(int productID, RepositoryCallback<StoreProductInfoResponse> repositoryCallback);

    /**
     * productCount is a plain int, and this signature does not restrict it to positive values.
     */
    void addToBasket(int productID, int productCount, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getBasket(RepositoryCallback<BasketsResponse> baskets);

    void getMyAddresses(RepositoryCallback<MyAddressesResponse> myAddressesResponseCallback);

    void addNewAddress(AddNewAddressRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void deleteAddress(int addressID, RepositoryCallback<EnhancedResponse> repositoryCallback);

    void getSendAddressTime(RepositoryCallback<SendAddressTimeResponse> sendAddressTimeResponseCallback);

    /**
     * fromDate is a String, so its date format is an agreement between caller and implementation.
     */
    void getAvailableTimes(String fromDate, RepositoryCallback<StoreAvailableTimesResponse> availableTimesResponse);

    void selectOrderTime(SelectOrderTimeRequest request, RepositoryCallback<EnhancedResponse> repositoryCallback);

    /**
     * Needs both an address id and an order id.
     */
    void getAddressInfo(int addressID, int orderID, RepositoryCallback<AddressInfoResponse> addressInfoResponseCallback);

    /**
     * Both submitOffCode and deleteOffCode are keyed on storePaymentID, so a code is tied to a
     * payment id rather than to an order id.
     */
    void submitOffCode(int storePaymentID, String offCode, RepositoryCallback<EnhancedResponse> enhancedResponseCallback);

    void deleteOffCode(int storePaymentID, RepositoryCallback<EnhancedResponse> enhancedResponseCallback);

    void getStoreOrders(RepositoryCallback<StoreOrdersResponse> storeOrdersResponseCallback);
}
