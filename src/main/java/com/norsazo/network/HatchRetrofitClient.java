package com.norsazo.network;

import retrofit2.Retrofit;

/** The shared client of the retailer service; the product details screen builds it once. */
public final class HatchRetrofitClient {

    public static Retrofit retrofit;

    private HatchRetrofitClient() {
    }
}
