/*
 * Builds one form-encoded string from the params, always including user_id. It sends that string
 * as the body of a POST or as the query of a GET. It then reads the whole response, from the error
 * stream for statuses of 400 and above, and parses it as a JSON object. I/O and parse failures
 * reach the caller as IOException or JSONException.
 */
package com.welbevia.client.utils;

import android.content.Context;

import com.welbevia.client.rayanActivation.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of the legacy command API: sends the params (among them "command") form-encoded to the
 * url and returns the JSON object that the server answers. Blocks, so callers run it off the main
 * thread.
 */
public class ApiAccess {

    /**
     * The context is neither stored nor used.
     */
    public ApiAccess(Context context) {
    }

    /**
     * method is "POST" (params in the body) or "GET" (params in the query string).
     */
    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) throws IOException, JSONException {
        // The legacy API knows the caller by user_id, which the sign-in keeps in Prefs.
        params.put("user_id", String.valueOf(Prefs.getUserId()));
        // Joins URL-encoded key=value pairs with '&', using UTF-8, and sends a null value as an
        // empty string. Example: {command=a b, user_id=7} becomes command=a+b&user_id=7, in the
        // HashMap's iteration order.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        boolean post = "POST".equalsIgnoreCase(method);
        // For GET the form follows '?'. Because user_id is always put first, form is never empty
        // here, so the bare-url branch applies only to POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(post || form.length() == 0 ? url : url + "?" + form).openConnection();
        try {
            // 30 seconds each for connect and read, matching Constants.REQUEST_TIMEOUT.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Error responses are read too, so a JSON error body still parses. getErrorStream may
            // return null, hence the check below.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            // An empty body, or a body that is not a JSON object, makes this constructor throw
            // JSONException.
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // Runs on success and on exception alike, so the connection is always released.
            connection.disconnect();
        }
    }
}
