/*
 * Reads the addresses array into a list of Address objects, returned through the singular-named
 * getAddress; the list is null when the key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Address;

import java.util.List;

public class MyAddressesResponse extends EnhancedResponse {
    @SerializedName("addresses")
    private List<Address> address;

    public MyAddressesResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Address> getAddress() {
        return address;
    }
}
