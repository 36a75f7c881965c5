/*
 * Checks the app's Retrofit service interfaces against a local BackendServer started fresh before
 * each test, covering accounts, session expiry, checkout and cart pricing. Each test builds its
 * clients with client or ApiClientFactory and makes calls synchronously through blockingGet. Calls
 * the server turns down are read as HTTP status codes through refusal. Accounts come from
 * signedIn, which registers and then logs in, and line items come from item; the tests share both
 * helpers. The expiry test changes the server's session lifetime partway through, so the order of
 * its calls matters.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.norsazo.backend.BackendServer;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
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

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's service interfaces against the backend stand-in, at the addresses ServiceUrls gives. */
@RunWith(RobolectricTestRunner.class)
// MainApplication is still on build-excluded.txt: a plain Application hosts these tests until it builds.
public class BackendStandInTest {

    /**
     * Started anew by startServer before every test; the tests read its root and e-commerce base
     * URL.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(RuntimeEnvironment.getApplication());
    }

    /**
     * Gson maps JSON bodies onto the model classes, and the RxJava2 adapter lets interface methods
     * return Single, which the tests block on; Retrofit requires the base URL to end in a slash.
     */
    private static <T> T client(String baseUrl, Class<T> api) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(api);
    }

    /**
     * Returns the status of a call the server refuses: with the RxJava2 adapter, a non-2xx answer
     * is thrown from blockingGet as HttpException. A call that succeeds fails the test, and any
     * other error propagates.
     */
    private static int refusal(io.reactivex.Single<?> call) {
        try {
            call.blockingGet();
        } catch (HttpException refused) {
            return refused.code();
        }
        throw new AssertionError("not refused");
    }

    /** A new account (password Secret12), signed in. */
    private static LoginResponseData signedIn(UserApi api, String email) {
        JsonObject registration = new JsonObject();
        registration.addProperty("email", email);
        registration.addProperty("password", "Secret12");
        // The same object is sent to register and then to login; the login answer is a list, and
        // its first entry is the session.
        api.register(registration, "app", "SITE").blockingGet();
        return api.login(registration, "app", "SITE").blockingGet().get(0);
    }

    @Test
    public void accountIsRegisteredSignedInAndRefusedAWrongPassword() {
        assertTrue(ServiceUrls.apiV1().startsWith(server.root));
        UserApi api = client(ServiceUrls.apiV1(), UserApi.class);
        // System.nanoTime makes every run register an address not used before.
        String email = "ana" + System.nanoTime() + "@example.com";
        JsonObject registration = new JsonObject();
        registration.addProperty("email", email);
        registration.addProperty("password", "Secret12");
        JsonObject details = new JsonObject();
        details.addProperty("firstNames", "Ana");
        registration.add("details", details);
        // register returns the created profile, with the userId the server assigned and the
        // details sent with it.
        ProfileRegistrationData profile = api.register(registration, "app", "SITE").blockingGet();
        assertNotNull(profile.userId);
        assertEquals("Ana", profile.details.firstNames);

        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", "Secret12");
        List<LoginResponseData> session = api.login(login, "app", "SITE").blockingGet();
        assertEquals(profile.userId, session.get(0).userId);
        assertEquals(email, api.getProfile(session.get(0).sessionId, "app", "SITE").blockingGet().email);

        // The same login body is changed step by step: first only the password is wrong, giving
        // 401. Then the email is also changed to an unregistered one, and the unknown account
        // answers 404 even though the password is still wrong.
        login.addProperty("password", "Wrong123");
        assertEquals(401, refusal(api.login(login, "app", "SITE")));
        login.addProperty("email", "nobody@example.com");
        assertEquals(404, refusal(api.login(login, "app", "SITE")));
    }

    @Test
    public void expiredSessionIsRefusedAndTheRefreshTokenOpensANewOne() throws Exception {
        UserApi api = client(ServiceUrls.apiV1(), UserApi.class);
        // The 1 ms lifetime applies to the session signedIn creates, so the 5 ms sleep leaves it
        // stale. The lifetime goes back to 30 minutes (1,800,000 ms) before the refresh, so the
        // renewed session is still valid for the last profile call.
        server.setSessionTtlMillis(1);
        LoginResponseData session = signedIn(api, "eva" + System.nanoTime() + "@example.com");
        server.setSessionTtlMillis(30 * 60 * 1000L);
        Thread.sleep(5);
        assertEquals(401, refusal(api.getProfile(session.sessionId, "app", "SITE")));
        JsonObject refresh = new JsonObject();
        refresh.addProperty("refreshToken", session.refreshToken);
        // Refreshing goes through AuthApi at the API root rather than the v1 address; the first
        // entry of the answer carries the new sessionId.
        String renewed = client(ServiceUrls.apiRoot(), AuthApi.class).refreshSession(refresh, "app", "SITE").blockingGet().get(0).sessionId;
        assertEquals(session.userId, api.getProfile(renewed, "app", "SITE").blockingGet().userId);
    }

    @Test
    public void checkedOutCartBecomesAnOrderAndAnEmptyOneIsRefused() {
        LoginResponseData session = signedIn(client(ServiceUrls.apiV1(), UserApi.class), "ida" + System.nanoTime() + "@example.com");
        // The cart service is built by ApiClientFactory at the server's e-commerce base, with a
        // trailing slash added.
        CartService shop = ApiClientFactory.create(server.ecommerceBaseUrl() + "/");
        Cart request = new Cart();
        request.setCartChannel(new CartChannel());
        ShoppingCart cart = shop.createCart(request).blockingGet();
        // Submitting a cart before any line item is added is refused with 422; submitOrder and
        // getOrderHistory take the refresh token, not the session id.
        assertEquals(422, refusal(shop.submitOrder(cart.getCartNumber(), session.refreshToken)));
        shop.addLineItem(cart.getCartNumber(), cart.getToken(), item("a-300-50", 1)).blockingGet();
        Address address = new Address();
        AddressAttribute home = new AddressAttribute();
        home.firstname = "Ida";
        home.address1 = "Calle Mayor 1";
        home.city = "Madrid";
        home.zipcode = "28013";
        address.ship_address_attributes = home;
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.order = address;
        // A shipping address with name, street, city and postcode is set before submitting; the
        // cart number and token identify the cart on each call.
        shop.updateAddress(cart.getCartNumber(), cart.getToken(), addressRequest).blockingGet();
        assertEquals("complete", shop.submitOrder(cart.getCartNumber(), session.refreshToken).blockingGet().getState());
        // Asks for page 1 of up to 10 orders; this new account has exactly one.
        OrderHistory orders = shop.getOrderHistory(session.refreshToken, 1, 10).blockingGet();
        assertEquals(1, orders.getPagination().getTotalItems());
        // 48.95 minus the 44.00 item price leaves 4.95 for standard shipping.
        assertEquals("48.95", orders.getOrders().get(0).getTotal()); // 44.00 and standard shipping
    }

    @Test
    public void cartIsPricedFromItsLineItems() {
        CartService shop = ApiClientFactory.create(server.ecommerceBaseUrl() + "/");
        Cart request = new Cart();
        request.setCartChannel(new CartChannel());
        ShoppingCart cart = shop.createCart(request).blockingGet();
        shop.addLineItem(cart.getCartNumber(), cart.getToken(), item("0000000100025", 2)).blockingGet();
        // addLineItem answers with the updated cart in its cart field, so the second answer
        // already holds both lines.
        ShoppingCart priced = shop.addLineItem(cart.getCartNumber(), cart.getToken(), item("a-200-075", 1)).blockingGet().cart;
        assertEquals(2, priced.getLineItems().size());
        // 2 x 24.99 is 49.98, and adding 17.50 gives 67.48, so the total is the sum of the lines.
        assertEquals("67.48", priced.getTotal()); // 2 x 24.99 + 17.50
    }

    /**
     * Builds the body for addLineItem: an article number plus a nested line request that holds the
     * quantity.
     */
    private static CartItemRequest item(String article, int quantity) {
        CartItemRequest request = new CartItemRequest();
        request.setArticleNumber(article);
        LineItemRequest line = new LineItemRequest();
        line.setQuantity(quantity);
        request.setLineItemRequest(line);
        return request;
    }
}
