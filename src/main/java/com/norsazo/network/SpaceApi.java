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

    @GET("spaces")
    Single<SpaceResponse> getSpaces(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                    @Query("siteCode") String siteCode, @Query("locale") String locale,
                                    @Query("expand") boolean expand);

    /** The user's spaces named displayName. */
    @GET("spaces/users/{userId}")
    Single<SpaceResponse> getSpace(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                   @Query("siteCode") String siteCode, @Query("locale") String locale,
                                   @Path("userId") String userId, @Query("name") String displayName);

    @POST("spaces")
    Single<SpaceResponse> createSpace(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                      @Query("siteCode") String siteCode, @Query("locale") String locale,
                                      @Query("expand") boolean expand, @Body CreateSpaceModel model);

    /** Renames the space: the name and description of the model's first space. */
    @PUT("spaces/{spaceId}")
    Single<SpaceResponse> updateSpace(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                      @Query("siteCode") String siteCode, @Query("locale") String locale,
                                      @Path("spaceId") String spaceId, @Query("expand") boolean expand,
                                      @Body CreateSpaceModel model);

    @DELETE("spaces/{spaceId}")
    Single<SpaceResponse> deleteSpace(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                      @Query("siteCode") String siteCode, @Query("locale") String locale,
                                      @Path("spaceId") String spaceId, @Query("expand") boolean expand);

    @POST("spaces/{spaceId}/assets")
    Single<AssetResponse> addAssets(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                    @Query("siteCode") String siteCode, @Query("locale") String locale,
                                    @Path("spaceId") String spaceId, @Query("expand") boolean expand,
                                    @Body AddAssetsModel model);

    @DELETE("spaces/{spaceId}/assets/{assetId}")
    Single<SpaceResponse> deleteAsset(@Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
                                      @Query("siteCode") String siteCode, @Query("locale") String locale,
                                      @Path("spaceId") String spaceId, @Path("assetId") String assetId,
                                      @Query("expand") boolean expand);
}
