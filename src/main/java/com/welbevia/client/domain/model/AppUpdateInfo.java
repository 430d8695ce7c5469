/*
 * Holds one app-update record that Gson fills from JSON, copying each key named in a
 * SerializedName annotation into its private field; there are no setters.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfo {

    /**
     * Int fields stay 0 when their key is missing or null, so a 0 here cannot be told apart from
     * an absent value.
     */
    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("force_st")
    private int forceSt;

    @SerializedName("more_info")
    private String moreInfo;

    @SerializedName("id")
    private int id;

    @SerializedName("app_name")
    private String appName;

    public int getVersionCode() {
        return versionCode;
    }

    public int getForceSt() {
        return forceSt;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public int getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }
}
