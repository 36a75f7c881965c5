/*
 * Declares the spaces calls of the projects service as a Retrofit interface. The default methods
 * take their arguments in one order: session, key, site, locale, then path values and the rest.
 * Each default method moves the path values to the front and hands them to its annotated twin,
 * which builds the request. Each call returns a Single, so it gives one answer or one error.
 */
package com.norsazo.network;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The spaces API (ServiceUrls.apiV1()): the signed-in user's projects ("spaces") and what is saved in
 * them ("assets"). Every call carries the session (Authorization), the API key of the configuration,
 * the site code and the locale; expand asks for the spaces' assets in the answer.
 */
public interface SpaceApi {

    /**
     * Lists all of the signed-in user's spaces; the query goes out as
     * ?siteCode=…&locale=…&expand=….
     */
    @GET("spaces")
    Single<SpaceResponse> getSpaces(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                    @Query("siteCode") String siteCode, @Query("locale") String locale,
                                    @Query("expand") boolean expand);

    /** The user's spaces named displayName. */
    default Single<SpaceResponse> getSpace(String authorization, String apiKey, String siteCode, String locale,
                                           String userId, String displayName) {
        // Moves userId to the front to fit getSpaceOf. For example, userId "u1" and name "Kitchen"
        // send GET spaces/users/u1?siteCode=…&locale=…&name=Kitchen.
        return getSpaceOf(userId, authorization, apiKey, siteCode, locale, displayName);
    }

    // Retrofit takes no @Path after a @Query: each call with a path value is declared path first,
    // and its callers' order (session, key, site, locale, path values, ...) hands on to it.
    @GET("spaces/users/{userId}")
    Single<SpaceResponse> getSpaceOf(@Path("userId") String userId, @Header("Authorization") String authorization,
                                     @Header("x-api-key") String apiKey, @Query("siteCode") String siteCode,
                                     @Query("locale") String locale, @Query("name") String displayName);

    /**
     * The new spaces travel in the body as a CreateSpaceModel; the answer is a SpaceResponse with
     * the spaces as the service returns them.
     */
    @POST("spaces")
    Single<SpaceResponse> createSpace(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                      @Query("siteCode") String siteCode, @Query("locale") String locale,
                                      @Query("expand") boolean expand, @Body CreateSpaceModel model);

    /** Renames the space: the name and description of the model's first space. */
    default Single<SpaceResponse> updateSpace(String authorization, String apiKey, String siteCode, String locale,
                                              String spaceId, boolean expand, CreateSpaceModel model) {
        // Only spaceId changes place; expand and the model keep their relative order.
        return updateSpaceAt(spaceId, authorization, apiKey, siteCode, locale, expand, model);
    }

    /**
     * This is a PUT: the body as a whole is sent for the space at spaceId.
     */
    @PUT("spaces/{spaceId}")
    Single<SpaceResponse> updateSpaceAt(@Path("spaceId") String spaceId, @Header("Authorization") String authorization,
                                        @Header("x-api-key") String apiKey, @Query("siteCode") String siteCode,
                                        @Query("locale") String locale, @Query("expand") boolean expand,
                                        @Body CreateSpaceModel model);

    /**
     * Deletes the space spaceId and answers a SpaceResponse parsed from whatever body the service
     * sends back.
     */
    default Single<SpaceResponse> deleteSpace(String authorization, String apiKey, String siteCode, String locale,
                                              String spaceId, boolean expand) {
        return deleteSpaceAt(spaceId, authorization, apiKey, siteCode, locale, expand);
    }

    /**
     * Path first, then headers and queries, as the comment above getSpaceOf requires.
     */
    @DELETE("spaces/{spaceId}")
    Single<SpaceResponse> deleteSpaceAt(@Path("spaceId") String spaceId, @Header("Authorization") String authorization,
                                        @Header("x-api-key") String apiKey, @Query("siteCode") String siteCode,
                                        @Query("locale") String locale, @Query("expand") boolean expand);

    /**
     * Adds the model's assets to spaceId; unlike the space calls, this one answers an
     * AssetResponse.
     */
    default Single<AssetResponse> addAssets(String authorization, String apiKey, String siteCode, String locale,
                                            String spaceId, boolean expand, AddAssetsModel model) {
        return addAssetsTo(spaceId, authorization, apiKey, siteCode, locale, expand, model);
    }

    /**
     * The body is an AddAssetsModel, whose assets key holds the assets to add.
     */
    @POST("spaces/{spaceId}/assets")
    Single<AssetResponse> addAssetsTo(@Path("spaceId") String spaceId, @Header("Authorization") String authorization,
                                      @Header("x-api-key") String apiKey, @Query("siteCode") String siteCode,
                                      @Query("locale") String locale, @Query("expand") boolean expand,
                                      @Body AddAssetsModel model);

    /**
     * Both path values move to the front in URL order. For example, spaceId "s1" and assetId "a1"
     * send DELETE spaces/s1/assets/a1?siteCode=…&locale=…&expand=….
     */
    default Single<SpaceResponse> deleteAsset(String authorization, String apiKey, String siteCode, String locale,
                                              String spaceId, String assetId, boolean expand) {
        return deleteAssetAt(spaceId, assetId, authorization, apiKey, siteCode, locale, expand);
    }

    /**
     * It answers a SpaceResponse, not the AssetResponse that addAssetsTo answers.
     */
    @DELETE("spaces/{spaceId}/assets/{assetId}")
    Single<SpaceResponse> deleteAssetAt(@Path("spaceId") String spaceId, @Path("assetId") String assetId,
                                        @Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                        @Query("siteCode") String siteCode, @Query("locale") String locale,
                                        @Query("expand") boolean expand);
}
