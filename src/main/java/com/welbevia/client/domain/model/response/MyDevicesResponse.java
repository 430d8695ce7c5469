/*
 * Plain holder of two strings, bound by field name, that does not extend EnhancedResponse.
 */
package com.welbevia.client.domain.model.response;

public class MyDevicesResponse {

    private String sn;
    private String ty;

    public String getSn() {
        return sn;
    }

    public String getTy() {
        return ty;
    }
}
