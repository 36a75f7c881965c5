package com.norsazo.network;

import com.norsazo.model.hatchmodel.HatchResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The retailer service (ServiceUrls.retailerRoot()): who sells a product (by EAN) online. */
public interface HatchService {

    @GET("api/{affiliateId}/{country}/{ean}")
    Observable<HatchResponse> getRetailers(@Path("affiliateId") String affiliateId, @Path("country") String country,
                                           @Path("ean") String ean, @Query("siteId") String siteId);
}
