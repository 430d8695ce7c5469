package com.welbevia.client.data.source.remote;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class UnicodeParsingInterceptor implements Interceptor {
    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(System.out), 81920);
    private final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        String decodedMessage = decodeUnicode(message);
        logLongMessage("HttpLog", decodedMessage);
    });

    public UnicodeParsingInterceptor() {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return loggingInterceptor.intercept(chain);
    }

    private String decodeUnicode(String message) {
        StringBuilder decodedMessage = new StringBuilder();
        for (int i = 0; i < message.length(); ) {
            char currentChar = message.charAt(i++);
            if (currentChar == '\\' && i < message.length() && message.charAt(i) == 'u') {
                if (i + 5 <= message.length()) {
                    String unicodeHex = message.substring(i + 1, i + 5);
                    try {
                        decodedMessage.append((char) Integer.parseInt(unicodeHex, 16));
                    } catch (NumberFormatException e) {
                        decodedMessage.append("\\u").append(unicodeHex);
                    }
                    i += 5;
                } else {
                    decodedMessage.append(currentChar);
                }
            } else {
                decodedMessage.append(currentChar);
            }
        }
        return decodedMessage.toString();
    }

    /**
     * Splits the text into 3900-character slices so each entry stays under logcat's per-entry size
     * limit. For example, 8000 characters gives 8000/3900 = 2, so the loop runs three times and
     * logs 0–3900, 3900–7800 and 7800–8000.
     */
    private void logLongMessage(String tag, String message) {
        int maxLogSize = 3900;
        for (int i = 0; i <= message.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = Math.min(end, message.length());
            Log.e(tag, message.substring(start, end));
        }
    }
}
