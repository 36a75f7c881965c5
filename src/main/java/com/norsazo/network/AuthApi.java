package com.norsazo.network;

import com.norsazo.model.profile.LoginResponseData;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The session API (ServiceUrls.apiRoot()). */
public interface AuthApi {

    /**
     * A new session for the refresh token in the body ({"refreshToken": ...}); answered like a
     * sign-in. 401 when the refresh token is no longer valid.
     */
    @POST("auth/refresh")
    Single<List<LoginResponseData>> refreshSession(@Body JsonObject body, @Header("x-app-name") String appName,
                                                   @Query("siteCode") String siteCode);
}
