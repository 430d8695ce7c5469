/*
 * Derives every server address from HOST and one HTTP port, so pointing the app at other servers
 * means changing only the host system property.
 */
package com.welbevia.client.utils;

/**
 * Every server address of the app. All of them come from one setting, {@link #HOST}: the machine that runs the
 * app's servers (the system property {@code welbevia.host}, else this machine). The REST services share one port,
 * each under its own path; the FTP host and the MQTT broker keep the ports that their callers name.
 */
public class UrlList {
    /**
     * The property is read once, when the class loads; setting it later changes none of the URLs
     * below.
     */
    public static final String HOST = System.getProperty("welbevia.host", "127.0.0.1");
    public static final int HTTP_PORT = 18080;

    public static final String baseUrl = "http://" + HOST + ":" + HTTP_PORT + "/";
    public static final String baseClientUrl = baseUrl + "client/api/v1/";
    public static final String rayanDasSerivceBaseUrl = baseUrl + "das/api/v1/";
    public static final String nodeUrl = baseUrl + "node/";
    public static final String rayanConnectedCarBaseUrl = baseUrl + "ldb/api/";
    public static final String icapAiUrl = baseUrl + "ai/api/v1/";
    public static final String imagesUrl = baseUrl + "uploads/images/";
    public static final String audiosUrl = baseUrl + "uploads/voices/";
    public static final String storeProductsImageUrl = baseUrl + "uploads/products/";
    public static final String parsianPayUrl = baseUrl + "payment/parsian";
    /**
     * The chat socket uses its own port, 13000, not HTTP_PORT.
     */
    public static final String CHAT_URL = "ws://" + HOST + ":13000/websocket";
}
