// Stand-in for the RocketChat Java SDK (not served): the answer to a room subscription.
package com.rocketchat.common.listener;

public interface SubscribeListener {
    void onSubscribe(Boolean isSubscribed, String subId);
}
