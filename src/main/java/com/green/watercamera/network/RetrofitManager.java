package com.green.watercamera.network;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client per base URL. getInstance() serves UrlConstants.URL_LC as it is at the time
 * of the call, so assigning URL_LC points later requests at another server.
 */
public class RetrofitManager {
    private static final Map<String, RetrofitManager> instances = new HashMap<>();
    // The signature of the latest signed request; every client sends it with the next requests.
    private static String headersParameters;
    private static long headersTimestamp;

    public DpmsService dpmsService;
    private Activity context;

    private RetrofitManager(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (headersParameters != null) {
                        builder.header("parameters", headersParameters)
                                .header("timestamp", String.valueOf(headersTimestamp));
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new ReloginInterceptor(String.valueOf(headersTimestamp), headersParameters))
                .build();
        dpmsService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DpmsService.class);
    }

    public static RetrofitManager getInstance() {
        return getInstance(UrlConstants.URL_LC);
    }

    public static synchronized RetrofitManager getInstance(String baseUrl) {
        // Retrofit needs the base to end with a slash; some bases are written without it.
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        RetrofitManager manager = instances.get(baseUrl);
        if (manager == null) {
            manager = new RetrofitManager(baseUrl);
            instances.put(baseUrl, manager);
        }
        return manager;
    }

    public void setHeadersParameters(String parameters) {
        headersParameters = parameters;
    }

    public void setHeadersTimestamp(long timestamp) {
        headersTimestamp = timestamp;
    }

    public void setContext(Activity context) {
        this.context = context;
    }
}
