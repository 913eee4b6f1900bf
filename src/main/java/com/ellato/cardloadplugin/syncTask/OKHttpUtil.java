/*
 * Posts a JSON string with OkHttp and returns the response body as text. A new client is built for
 * each call and the call blocks, so it has to run off Android's main thread. The body is read
 * whatever the HTTP status, try-with-resources closes the response, and network failures come out
 * as IOException.
 */
package com.ellato.cardloadplugin.syncTask;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpUtil {
    
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String doBytesPost(String url, String json) throws IOException{
        OkHttpClient client = new OkHttpClient();
        String responseText = null;
        RequestBody bodyType = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(url).post(bodyType).build();
        try (Response response = client.newCall(request).execute()) {
            responseText = response.body().string();
        }
        return responseText;
    }
}
