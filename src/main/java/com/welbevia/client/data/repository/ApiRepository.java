/*
 * Runs HTTP requests off the main thread and reports parsed JSON through a small Callback
 * interface. It also holds helpers that build signed request headers. makeApiCall starts an
 * ApiAsyncCall, whose background step calls ApiAccess.makeHttpRequest against UrlList.baseUrl. Its
 * main-thread step turns a non-null JSONObject into onSuccess and anything else into onError.
 * Signing chains getSignature to encode to getHex, and getHeaders puts the key, a signature and
 * the timestamp field into a header map.
 */
package com.welbevia.client.data.repository;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.UrlList;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ApiRepository {

    ApiService apiService;
    ApiAccess apiAccess;
    protected static final String HEXES = "0123456789abcdef";
    private String apiKey, apiSecret, userId, valId;
    protected String time_stamp;
    protected final String API_KEY_HEADER = "API-KEY";
    protected final String API_SIGNATURE_HEADER = "X-HASH";

    protected final String TIME_STAMP_HEADER = "API-REQUEST-TIME";

    public ApiRepository(Context context) {
        apiAccess = new ApiAccess(context);
    }

    public void makeApiCall(String url, HashMap<String, String> params, final Callback<JSONObject> callback) {
        // A new task is created on each call because an AsyncTask instance can run only once. The
        // url argument is stored as the task's method field.
        new ApiAsyncCall(url, params, callback).execute();
    }

    protected HashMap<String, String> getHeaders(String signature) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(API_KEY_HEADER, apiKey);
        headers.put(API_SIGNATURE_HEADER, signature);
        headers.put(TIME_STAMP_HEADER, time_stamp);
        Log.e("headers_sec", String.valueOf(headers));
        return headers;
    }

    public interface Callback<T> {

        void onSuccess(T o);

        void onError(String message);
    }

    // HMAC-SHA256 over the lowercased, key-sorted params as JSON, followed by api key and timestamp
    private String getSignature(HashMap<String, String> params) {
        // Keys are lowercased before sorting, so "Amount" and "amount" collapse to one entry, and
        // which value survives follows HashMap iteration order.
        HashMap<String, String> temp_params = new HashMap<>();
        for (HashMap.Entry<String, String> entry : params.entrySet()) {
            temp_params.put(entry.getKey().toLowerCase(), entry.getValue());
        }
        // TreeMap orders keys by natural String order, so {b=2, a=1} serializes as
        // {"a":"1","b":"2"} whatever order the keys were inserted in.
        TreeMap<String, String> sorted_params = new TreeMap<>(temp_params);
        String sorted_params_str = new JSONObject(sorted_params).toString();
        Log.e("sorted_params", String.valueOf(sorted_params_str));
        String sig_data = sorted_params_str + apiKey + time_stamp;
        String signature = "";
        // If the MAC cannot be computed, the exception is printed and the starting value is
        // returned instead of a hex digest.
        try {
            signature = encode(apiSecret, sig_data);
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.e("signature_sec", String.valueOf(signature));
        return signature;
    }

    private String encode(String key, String data) throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        Mac sha256HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
        sha256HMAC.init(secretKey);
        // Key and data are both encoded as UTF-8. HmacSHA256 yields 32 bytes, which getHex turns
        // into 64 hex characters.
        byte[] mac_data = sha256HMAC.doFinal(data.getBytes("UTF-8"));
        Log.e("mac_sec", String.valueOf(mac_data));
        return getHex(mac_data);
    }

    private String getHex(final byte[] mac_data) {
        if (mac_data == null) {
            return null;
        }
        final StringBuilder hexString = new StringBuilder(2 * mac_data.length);
        for (byte aMac_data : mac_data) {
            // Masking before shifting avoids sign extension. Byte 0xAB (-85) gives (0xAB & 0xF0)
            // >> 4 = 10, which is 'a', and 0x0B = 11, which is 'b', so the output is "ab".
            hexString.append(HEXES.charAt((aMac_data & 0xF0) >> 4)).append(HEXES.charAt((aMac_data & 0x0F)));
        }
        Log.e("hex_sec", String.valueOf(hexString));
        return hexString.toString();
    }

    /**
     * The request runs in doInBackground and the result is delivered in onPostExecute, so the
     * network call stays off the main thread while the callback runs on it. The varargs passed to
     * execute() are not read.
     */
    private final class ApiAsyncCall extends AsyncTask<String, Void, JSONObject> {

        private Callback<JSONObject> callback;
        private String method;
        private HashMap<String, String> params;

        public ApiAsyncCall(String method, HashMap<String, String> params, Callback<JSONObject> callback) {
            this.method = method;
            this.params = params;
            this.callback = callback;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = null;
            try {
                // The stored method string is sent as the second argument with the fixed base URL.
                // The params map is also the source of the "command" value used as the log tag.
                jsonObject = apiAccess.makeHttpRequest(UrlList.baseUrl, method, params);
                Log.e(params.get("command"), String.valueOf(jsonObject));

            } catch (Exception e) {
                Log.e(params.get("command"), String.valueOf(e.getMessage()));
                // Any exception collapses into a null result, so the caller gets only the generic
                // "Error" message and never the cause.
                jsonObject = null;
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            if (jsonObject != null) {
                callback.onSuccess(jsonObject);
            } else {
                callback.onError("Error");
            }
        }
    }
}
