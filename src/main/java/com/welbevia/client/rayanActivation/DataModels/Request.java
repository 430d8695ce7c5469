/*
 * Wraps a single RequestENUM value. The empty constructor leaves it null until setRequest is
 * called.
 */
package com.welbevia.client.rayanActivation.DataModels;

public class Request {
    private RequestENUM request;

    public Request(RequestENUM request) {
        this.request = request;
    }

    public Request() {
    }

    public RequestENUM getRequest() {
        return request;
    }

    public void setRequest(RequestENUM request) {
        this.request = request;
    }
}
