package com.norsazo.network;

import retrofit2.Retrofit;

/** The shared account client; LoginHelper builds it once. */
public final class UserApiClient {

    public static Retrofit retrofit;
    public static UserApi api;

    private UserApiClient() {
    }
}
