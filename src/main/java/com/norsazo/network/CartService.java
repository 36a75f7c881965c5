package com.norsazo.network;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The e-commerce API (the configured ecommerceBaseURL, see ApiClientFactory): carts addressed by
 * their number and token, checkout, and the signed-in user's orders (by refresh token).
 */
public interface CartService {

    @POST("carts")
    Single<ShoppingCart> createCart(@Body Cart cart);

    @GET("carts/{number}")
    Single<ShoppingCart> getCart(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken);

    @POST("carts/{number}/line_items")
    Single<AddCartItemResponse> addLineItem(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                            @Body CartItemRequest request);

    @PATCH("carts/{number}/line_items/{id}")
    Single<ShoppingCart> updateLineItem(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                        @Path("id") int lineItemId, @Body LineItemRequest request);

    @DELETE("carts/{number}/line_items/{id}")
    Single<ShoppingCart> removeLineItem(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                        @Path("id") int lineItemId);

    /** Takes a cart waiting for payment ("confirm") back to "cart", so that it can change again. */
    @POST("carts/{number}/reset")
    Single<ShoppingCart> resetCart(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken);

    @PUT("carts/{number}/address")
    Single<ShoppingCart> updateAddress(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                       @Body AddressRequest request);

    @PUT("carts/{number}/shipments")
    Single<ShoppingCart> updateShipment(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                        @Body ShipMentRequest request);

    /** params: {"coupon_code": code}. */
    @POST("carts/{number}/coupons")
    Single<ShoppingCart> applyCoupon(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                     @Body Map<String, String> params);

    /** Checks the cart out for the signed-in user: it becomes an order waiting for payment. */
    @POST("carts/{number}/checkout")
    Single<ShoppingCart> submitOrder(@Path("number") String cartNumber, @Header("x-refresh-token") String refreshToken);

    /** The payment methods the payment provider offers for the cart (its checkout API's paymentMethods answer). */
    @GET("carts/{number}/payment_methods")
    Single<JsonObject> fetchPaymentDetails(@Path("number") String cartNumber, @Query("apiVersion") String apiVersion,
                                           @Header("x-cart-token") String cartToken, @Query("locale") String locale);

    /** The shopper's payment (the drop-in's payment component data); the provider's answer (PaymentResponse). */
    @POST("carts/{number}/payments")
    Call<JsonObject> makePayment(@Path("number") String cartNumber, @Header("x-cart-token") String cartToken,
                                 @Body JsonObject payment);

    @GET("orders")
    Single<OrderHistory> getOrderHistory(@Header("x-refresh-token") String refreshToken, @Query("page") int page,
                                         @Query("per_page") int perPage);

    @GET("orders/{number}")
    Single<ShoppingCart> getOrder(@Path("number") String orderNumber, @Header("x-refresh-token") String refreshToken);
}
