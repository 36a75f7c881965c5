package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import com.norsazo.backend.BackendServer;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's service interfaces against the backend stand-in, at the addresses ServiceUrls gives. */
@RunWith(RobolectricTestRunner.class)
// MainApplication is still on build-excluded.txt: a plain Application hosts these tests until it builds.
@Config(application = android.app.Application.class)
public class BackendStandInTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void accountIsRegisteredSignedInAndRefusedAWrongPassword() {
        assertTrue(ServiceUrls.apiV1().startsWith(server.root));
        UserApi api = new Retrofit.Builder().baseUrl(ServiceUrls.apiV1())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserApi.class);
        String email = "ana" + System.nanoTime() + "@example.com";
        JsonObject registration = new JsonObject();
        registration.addProperty("email", email);
        registration.addProperty("password", "Secret12");
        JsonObject details = new JsonObject();
        details.addProperty("firstNames", "Ana");
        registration.add("details", details);
        ProfileRegistrationData profile = api.register(registration, "app", "SITE").blockingGet();
        assertNotNull(profile.userId);
        assertEquals("Ana", profile.details.firstNames);

        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", "Secret12");
        List<LoginResponseData> session = api.login(login, "app", "SITE").blockingGet();
        assertEquals(profile.userId, session.get(0).userId);
        assertEquals(email, api.getProfile(session.get(0).sessionId, "app", "SITE").blockingGet().email);

        login.addProperty("password", "Wrong123");
        try {
            api.login(login, "app", "SITE").blockingGet();
            fail("a wrong password signs in");
        } catch (HttpException refused) {
            assertEquals(401, refused.code());
        }
    }

    @Test
    public void cartIsPricedFromItsLineItems() {
        CartService shop = ApiClientFactory.create(server.ecommerceBaseUrl() + "/");
        Cart request = new Cart();
        request.setCartChannel(new CartChannel());
        ShoppingCart cart = shop.createCart(request).blockingGet();
        shop.addLineItem(cart.getCartNumber(), cart.getToken(), item("0000000100025", 2)).blockingGet();
        ShoppingCart priced = shop.addLineItem(cart.getCartNumber(), cart.getToken(), item("a-200-075", 1)).blockingGet().cart;
        assertEquals(2, priced.getLineItems().size());
        assertEquals("67.48", priced.getTotal()); // 2 x 24.99 + 17.50
    }

    private static CartItemRequest item(String article, int quantity) {
        CartItemRequest request = new CartItemRequest();
        request.setArticleNumber(article);
        LineItemRequest line = new LineItemRequest();
        line.setQuantity(quantity);
        request.setLineItemRequest(line);
        return request;
    }
}
