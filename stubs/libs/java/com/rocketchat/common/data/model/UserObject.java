// Stand-in for the RocketChat Java SDK (not served): the sender of a message.
package com.rocketchat.common.data.model;

public class UserObject {
    private final String userName;

    public UserObject(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
