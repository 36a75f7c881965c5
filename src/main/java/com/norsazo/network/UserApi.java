package com.norsazo.network;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account API (ServiceUrls.apiV1()): sign-in, registration, password help, verification
 * e-mail, the profile of the signed-in user and its golden questions. The bodies are the JSON of
 * the profile models.
 */
public interface UserApi {

    /** Signs in (LoginRequestData); the answer holds the new session. */
    @POST("users/login")
    Single<List<LoginResponseData>> login(@Body JsonObject body, @Header("x-app-name") String appName,
                                          @Query("siteCode") String siteCode);

    /** Creates an account (ProfileRegistrationData with a password); answers its profile. */
    @POST("users")
    Single<ProfileRegistrationData> register(@Body JsonObject body, @Header("x-app-name") String appName,
                                             @Query("siteCode") String siteCode);

    /** Sends the password-reset mail (ForgotPasswordModel); 404 for an unknown e-mail. */
    @POST("users/password/forgot")
    Completable forgotPassword(@Body JsonObject body, @Query("siteCode") String siteCode);

    /** Sends the account's verification mail again; answers its profile. */
    @POST("users/verification")
    Single<ProfileRegistrationData> resendVerificationEmail(@Header("x-app-name") String appName,
                                                            @Query("email") String email,
                                                            @Query("siteCode") String siteCode);

    /** Saves the profile of userId; the refresh token proves the session. */
    @PUT("users/{userId}")
    Single<ProfileRegistrationData> updateProfile(@Body JsonObject body, @Path("userId") String userId,
                                                  @Header("x-app-name") String appName,
                                                  @Header("x-refresh-token") String refreshToken,
                                                  @Query("siteCode") String siteCode);

    /** The profile of the session's user; 401 once the session has expired. */
    @GET("users/me")
    Single<ProfileRegistrationData> getProfile(@Header("x-session-id") String sessionId,
                                               @Header("x-app-name") String appName,
                                               @Query("siteCode") String siteCode);

    /** Deletes the account of userId; 204 when done. */
    @DELETE("users/{userId}")
    Single<Response<Void>> deleteAccount(@Header("x-session-id") String sessionId, @Path("userId") String userId,
                                         @Query("siteCode") String siteCode);

    /** The golden questions of the session's user, with the options the user chose checked. */
    @GET("users/me/golden-questions")
    Single<GoldenQuestionsData> getGoldenQuestions(@Header("x-session-id") String sessionId,
                                                   @Query("siteCode") String siteCode);

    /** Saves the checked options of the questions as the user's answers; answers the questions saved. */
    @PUT("users/me/golden-questions")
    Single<GoldenQuestionsData> saveGoldenQuestions(@Body GoldenQuestionsData answers,
                                                    @Header("x-session-id") String sessionId,
                                                    @Query("siteCode") String siteCode);
}
