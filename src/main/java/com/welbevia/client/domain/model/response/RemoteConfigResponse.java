/*
 * Holds a list of RemoteConfig entries from configs and an integer app_version from the same
 * reply.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.RemoteConfig;

import java.util.List;

public class RemoteConfigResponse extends EnhancedResponse {

    @SerializedName("configs")
    private List<RemoteConfig> remoteConfigs;

    @SerializedName("app_version")
    private int appVersion;

    public RemoteConfigResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    /**
     * Named getConfigs though the field is remoteConfigs; it returns that list directly, or null
     * when configs is absent.
     */
    public List<RemoteConfig> getConfigs() {
        return remoteConfigs;
    }

    public int getAppVersion() {
        return appVersion;
    }
}
