// Stand-in for the RocketChat Java SDK (not served): the session token of a login.
package com.rocketchat.core.model;

public class TokenObject {
    private final String authToken;

    public TokenObject(String authToken) {
        this.authToken = authToken;
    }
}
