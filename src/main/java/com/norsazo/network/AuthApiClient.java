package com.norsazo.network;

import retrofit2.Retrofit;

/** The shared session client; LoginHelper builds it once. */
public final class AuthApiClient {

    public static Retrofit retrofit;
    public static AuthApi api;

    private AuthApiClient() {
    }
}
