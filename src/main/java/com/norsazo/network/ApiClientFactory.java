/*
 * Builds a CartService for a base URL. It uses an OkHttp client with 30 second connect, read and
 * write timeouts. Gson converts the JSON bodies, and the RxJava2 adapter lets the Single return
 * types work.
 */
package com.norsazo.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the e-commerce client for a base URL (the configured ecommerceBaseURL plus "/"). */
public final class ApiClientFactory {

    private ApiClientFactory() {
    }

    /**
     * Each call builds a new client and Retrofit, so keep the result. Retrofit rejects a base URL
     * that does not end with "/".
     */
    public static CartService create(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CartService.class);
    }
}
