// Stand-in for the RocketChat Java SDK (not served): the rooms of the logged-in user.
package com.rocketchat.core.callback;

import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.core.model.SubscriptionObject;

import java.util.List;

public interface GetSubscriptionListener {
    void onGetSubscriptions(List<SubscriptionObject> subscriptions, ErrorObject error);
}
