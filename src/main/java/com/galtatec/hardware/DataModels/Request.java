/*
 * Wraps one RequestENUM value. The no-arg constructor leaves it null until setRequest is called.
 */
package com.galtatec.hardware.DataModels;

public class Request {
    public RequestENUM getRequest() {
        return request;
    }
    public void setRequest(RequestENUM request) {
        this.request = request;
    }

    private RequestENUM request;
    public Request(){

    }
    public Request(RequestENUM request){
        this.request = request;
    }
}
