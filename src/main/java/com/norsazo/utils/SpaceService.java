package com.norsazo.utils;

import android.content.Context;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.network.ServiceUrls;
import com.norsazo.network.SpaceApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The spaces API client (api) with what its calls carry: the session as the Authorization header
 * and the API key the configuration holds ("spacesApiKey").
 */
public final class SpaceService {

    public static final String SITE_CODE = "eesexp";
    public static final String KEY_API_KEY = "spacesApiKey";

    public final SpaceApi api;
    public final LoginHelper loginHelper;
    public final ConnectivityChecker configuration;

    public SpaceService(Context context) {
        loginHelper = LoginHelper.getInstance(context);
        configuration = new ConnectivityChecker(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(ServiceUrls.apiV1())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SpaceApi.class);
    }

    /** "Bearer " and the session id; null without a session. */
    public String getAuthorization() {
        String sessionId = loginHelper.getUserToken();
        return sessionId == null ? null : "Bearer " + sessionId;
    }

    public String getApiKey() {
        return configuration.preferences.getString(KEY_API_KEY, null);
    }

    /** getAuthorization, as the project rename calls it. */
    public String getAccessToken() {
        return getAuthorization();
    }

    /** getApiKey, as the project rename calls it. */
    public String getCountryCode() {
        return getApiKey();
    }

    /** getAuthorization, as the product details' save calls it. */
    public String authorizationHeader() {
        return getAuthorization();
    }

    /** getApiKey, as the product details' save calls it. */
    public String apiKeyHeader() {
        return getApiKey();
    }

    /**
     * One asset (ref, name, type) to save; with an associated ref and type (both non-empty) it
     * carries that association, e.g. the colour a product is meant for.
     */
    public static AddAssetsModel createAddAssetsModel(String ref, String name, String type,
                                                      String associationRef, String associationType) {
        Assets asset = new Assets();
        asset.setRef(ref);
        asset.setName(name);
        asset.setType(type);
        if (!AppUtils.isEmpty(associationRef) && !AppUtils.isEmpty(associationType)) {
            Association association = new Association();
            association.setRef(associationRef);
            association.setType(associationType);
            List<Association> associations = new ArrayList<>();
            associations.add(association);
            asset.setAssociations(associations);
        }
        List<Assets> assets = new ArrayList<>();
        assets.add(asset);
        AddAssetsModel model = new AddAssetsModel();
        model.setAssets(assets);
        return model;
    }

    /** createAddAssetsModel, as the colour selection calls it. */
    public static AddAssetsModel createAssetsModel(String ref, String name, String type,
                                                   String associationRef, String associationType) {
        return createAddAssetsModel(ref, name, type, associationRef, associationType);
    }

    /** Saves the model's assets in the space; the callback hears the saved assets on the main thread. */
    public Disposable addAssetsToSpace(String spaceId, AddAssetsModel model, SpaceManager.AssetCallback callback) {
        return api.addAssets(getAuthorization(), getApiKey(), SITE_CODE, StringUtils.getLocaleCode(), spaceId, true, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AssetResponseObserver(callback));
    }

    /** Saves the model's assets in the space of a cart (cartSpaceId), as addAssetsToSpace. */
    public Disposable addCartItem(String cartSpaceId, AddAssetsModel model, SpaceManager.AssetCallback callback) {
        return addAssetsToSpace(cartSpaceId, model, callback);
    }
}
