/*
 * Runs the app's CartViewModel against a local BackendServer: the model creates a cart and then
 * adds two line items to it, and the test checks the total the server computed. Answers arrive
 * asynchronously, so each step waits through BackendWaits.until, which idles the main looper until
 * the expected value appears.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norsazo.backend.BackendServer;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.utils.ConfigurationManager;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

/** The app's CartViewModel against the backend stand-in: two line items in a cart the service priced. */
@RunWith(RobolectricTestRunner.class)
public class CartViewModelBackendTest {

    @Test
    @SuppressWarnings("unchecked")
    public void addsTwoLineItemsToACartWhoseTotalTheServiceComputed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start(app);
        // the configuration gives the e-commerce address
        assertTrue(ConfigurationManager.getInstance(app).load());
        CartViewModel viewModel = new CartViewModel(app);

        // test() subscribes at once; the created cart's number and token are needed before any
        // item can be added.
        TestObserver<ShoppingCart> created = viewModel.createExpertCart().test();
        BackendWaits.until(() -> created.valueCount() > 0);
        ShoppingCart cart = created.values().get(0);

        List<CartItemRequest> items = new ArrayList<>();
        items.add(CartViewModel.createCartItemRequest(2, "0000000100025", null)); // 2.5 L at 24.99
        items.add(CartViewModel.createCartItemRequest(1, "a-200-075", "c-101")); // 0.75 L at 17.50
        viewModel.addOrCreateCart(cart.getCartNumber(), cart.getToken(), items);
        // The outcome is read from currentCart after it holds both lines: 2 x 24.99 is 49.98, and
        // adding 17.50 gives 67.48.
        BackendWaits.until(() -> viewModel.currentCart != null && viewModel.currentCart.getLineItems().size() == 2);
        assertEquals("67.48", viewModel.currentCart.getTotal());
    }
}
