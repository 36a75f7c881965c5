/*
 * Gives the cart and checkout screens one place to reach the cart service, the stored cart
 * identity and the cart badge. Each cart request goes through the client built from the configured
 * e-commerce URL, runs on the io scheduler and is delivered on the Android main thread. Most
 * methods return an unsubscribed Single, so nothing is sent until a caller subscribes. The cart's
 * id, number, state and token live in the shared preferences store: saveCartPreferences writes
 * them and clearCartPreferences wipes them. Many public methods are alternate names that forward
 * to one implementation.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.utils.AppConfig;

import java.util.List;

public final class CartViewModel extends androidx.lifecycle.AndroidViewModel {

    public final ProductRepository productRepository;
    public final ColorRepository colorRepository;
    public final ProductsToColorFamilyRepository productsToColorFamilyRepository;
    /**
     * Built once in the constructor. repository and getCartRepository hand out this same client,
     * but repository keeps the first instance if this field is reassigned later.
     */
    public com.norsazo.network.CartService cartApi;
    /**
     * Keys written through it here are cart_id, cart_number, cart_state, cart_token and
     * total_line_items.
     */
    public SharedPreferenceManager preferences;
    public ShoppingCart currentCart = null;
    /**
     * Null until setMainActivity is called. updateCartBadge does nothing while it is null and
     * otherwise casts it to MainActivity, so any other CartHost implementation fails there with a
     * ClassCastException.
     */
    public CartHost activityHost;
    /** The addresses the checkout's address step entered. */
    public com.norsazo.model.shoppingcart.cartdetails.CartAddress deliveryAddress;
    public com.norsazo.model.shoppingcart.cartdetails.CartAddress billingAddress;
    /** Whether the billing address is the delivery address (the address step's check box). */
    public final androidx.lifecycle.MutableLiveData<Boolean> sameBillingShipping = new androidx.lifecycle.MutableLiveData<>(true);
    /** The cart service, as the checkout steps name it (the same client as cartApi). */
    public com.norsazo.network.CartService repository;

    public CartViewModel(Application application) {
        super(application);
        AppConfig config = new AppConfig(application);
        // A trailing slash is appended to the configured URL, so a base ending in /shop becomes
        // one ending in /shop/ before the client is created.
        String baseUrl = config.getEcommerceBaseUrl() + "/";
        cartApi = ApiClientFactory.create(baseUrl);
        preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
        productRepository = ProductRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        productsToColorFamilyRepository = ProductsToColorFamilyRepository.getInstance(application);
        repository = cartApi;
    }

    /**
     * Static, so product screens can build a request without a view model. The quantity goes into
     * a nested LineItemRequest and the article number into the request itself. colorId is set only
     * when it is non-null and non-empty, so both null and "" leave the colour unset.
     */
    public static CartItemRequest createCartItemRequest(int quantity, String ean, String colorId) {
        CartItemRequest request = new CartItemRequest();
        LineItemRequest lineItemRequest = new LineItemRequest();
        lineItemRequest.setQuantity(quantity);
        request.setArticleNumber(ean);
        if (colorId != null && !colorId.isEmpty()) {
            request.setColorId(colorId);
        }
        request.setLineItemRequest(lineItemRequest);
        return request;
    }

    /**
     * True only when the ecommerceSupported flag is set and a non-empty base URL is configured.
     * For example, the flag set with an empty URL gives false, and a missing flag reads as false
     * whatever the URL is.
     */
    public static boolean isEcommerceEnabled(Context context) {
        AppConfig config = new AppConfig(context);
        String ecommerceBaseUrl = config.getEcommerceBaseUrl();
        return new com.norsazo.utils.PreferenceUtils(context).sharedPreferences.getBoolean("ecommerceSupported", false) &&
                ecommerceBaseUrl != null &&
                !ecommerceBaseUrl.isEmpty();
    }

    /**
     * quantity, articleNumber and colorId build the request body, while ean and cartNumber address
     * the cart and are also given to AddToCartHandler. Nothing is sent until the caller
     * subscribes.
     */
    public final io.reactivex.Single addItemToCart(int quantity, String ean, String cartNumber, String articleNumber, String colorId) {
        CartItemRequest cartItemRequest = createCartItemRequest(quantity, articleNumber, colorId);
        io.reactivex.Single cartSingle = cartApi.addLineItem(ean, cartNumber, cartItemRequest);
        com.norsazo.utils.AddToCartHandler addToCartHandler = new com.norsazo.utils.AddToCartHandler(this, ean, cartNumber);
        // With flatMap, the Single that AddToCartHandler returns replaces the add response, so
        // subscribers get the handler's result rather than the raw reply.
        io.reactivex.Single handledCart = cartSingle.flatMap(addToCartHandler);
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // subscribeOn affects the whole upstream wherever it sits, so the request runs on the io
        // scheduler while results arrive on the main thread.
        return handledCart.observeOn(mainScheduler)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Subscribes immediately and returns the Disposable, which the caller must keep in order to
     * cancel the work.
     */
    public final io.reactivex.disposables.Disposable addOrCreateCart(String ean, String carTrack, List<CartItemRequest> cartItemRequests) {
        // With no entries nothing is added, and the current cart state is fetched instead.
        if (cartItemRequests.isEmpty()) {
            io.reactivex.Single cartState = fetchCartState(ean, carTrack);
            com.norsazo.ar.views.fragments.ImpressionEventConsumer onSuccess = new com.norsazo.ar.views.fragments.ImpressionEventConsumer(6);
            androidx.room.b_2 onError = new androidx.room.b_2(8);
            io.reactivex.disposables.Disposable observer = cartState.subscribe(onSuccess, onError);
            return observer;
        }

        // Only the first entry is sent here. The full list, ean and carTrack go to
        // AddCartItemConsumer, which receives the result on the main thread.
        io.reactivex.Single cartSingle = cartApi.addLineItem(ean, carTrack, cartItemRequests.get(0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Single observedCart = cartSingle.observeOn(mainScheduler);
        AddCartItemConsumer onSuccess = new AddCartItemConsumer(this, cartItemRequests, ean, carTrack);
        androidx.room.c_2 onError = new androidx.room.c_2(7);
        io.reactivex.disposables.Disposable observer = observedCart.subscribe(onSuccess, onError);
        return observer;
    }


    /**
     * The update is posted through runOnUiThread, so this may be called from any thread. With no
     * host set, the count is dropped.
     */
    public final void updateCartBadge(int totalQuantity) {
        CartHost host = this.activityHost;
        if (host != null) {
            MainActivity activity = (MainActivity) host;
            activity.runOnUiThread(new com.norsazo.views.activities.CartBadgeRunnable(activity, totalQuantity));
        }
    }

    /**
     * Writes -1 as the cart id and null for the number, state and token. The count under
     * total_line_items is left as it is.
     */
    public final void clearCartPreferences() {
        preferences.setInt("cart_id", -1);
        preferences.setString("cart_number", null);
        preferences.setString("cart_state", null);
        preferences.setString("cart_token", null);
    }

    /**
     * Reads the cart with RetryFunction applied on the flowable form. The retried result then
     * passes through ArCompositeCallback and CartResultConsumer, in that order.
     */
    public final io.reactivex.Single fetchCartDetails(String ean, String carTrack) {
        io.reactivex.Single cartSingle = cartApi.getCart(ean, carTrack);
        com.norsazo.network.RetryFunction retryFunction = new com.norsazo.network.RetryFunction();
        // RetryFunction receives the stream of errors and decides whether and when getCart is
        // resubscribed; without it, one failed read would end the Single with that error.
        io.reactivex.Single retriedSingle = cartSingle.retryWhen(retryFunction);
        com.norsazo.ar.views.fragments.ArCompositeCallback recoveryFunction = new com.norsazo.ar.views.fragments.ArCompositeCallback(this, ean, carTrack);
        // ArCompositeCallback gets this view model plus ean and carTrack, and the Single it
        // returns for the cart becomes the result.
        io.reactivex.Single recoveredCart = retriedSingle.flatMap(recoveryFunction);
        CartResultConsumer resultConsumer = new CartResultConsumer(this, 1);
        // doOnSuccess sits before the switch to the main thread, so CartResultConsumer sees the
        // cart before any subscriber does.
        io.reactivex.Single subscribedCart = recoveredCart.doOnSuccess(resultConsumer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return subscribedCart.observeOn(mainScheduler);
    }

    /**
     * Creates a new cart on the "expert" channel. There is no retry, and nothing is written to
     * preferences here.
     */
    public final io.reactivex.Single createExpertCart() {
        CartChannel cartChannel = new CartChannel();
        cartChannel.setChannel("expert");
        Cart cart = new Cart();
        cart.setCartChannel(cartChannel);
        io.reactivex.Single createdCart = cartApi.createCart(cart).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return createdCart.observeOn(mainScheduler);
    }

    /**
     * Unlike fetchCartDetails, this read has no RetryFunction or recovery step. The response is
     * mapped by CallbackDispatcher (branch 2) and then given to CartUpdateConsumer.
     */
    public final io.reactivex.Single<ShoppingCart> fetchCartState(String ean, String carTrack) {
        io.reactivex.Single cartSingle = cartApi.getCart(ean, carTrack);
        com.norsazo.network.CallbackDispatcher responseFunction = new com.norsazo.network.CallbackDispatcher(this, 2);
        // CallbackDispatcher is built with this view model and the value 2, and its output is the
        // ShoppingCart the caller receives.
        io.reactivex.Single mappedCart = cartSingle.map(responseFunction);
        com.norsazo.utils.CartUpdateConsumer updateConsumer = new com.norsazo.utils.CartUpdateConsumer(this, 1);
        io.reactivex.Single subscribedCart = mappedCart.doOnSuccess(updateConsumer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return subscribedCart.observeOn(mainScheduler);
    }

    /**
     * Stores the cart only when its id is not 0 and its number is non-empty; for example, id 0
     * with number A12 writes nothing and keeps the earlier values. The number must not be null,
     * because isEmpty is called on it.
     */
    public final void saveCartPreferences(ShoppingCart cart) {
        if (cart.getCartId() != 0 && !cart.getCartNumber().isEmpty()) {
            preferences.setInt("cart_id", cart.getCartId());
            preferences.setString("cart_number", cart.getCartNumber());
            preferences.setString("cart_state", cart.getState());
            preferences.setString("cart_token", cart.getToken());
        }
    }

    /** The cart is offered (menu, badge) exactly when e-commerce is enabled. */
    public static boolean isCartEnabled(Context context) {
        return isEcommerceEnabled(context);
    }

    /** A line item request; see createCartItemRequest. */
    public static CartItemRequest createCartEntry(int quantity, String ean, String colorId) {
        return createCartItemRequest(quantity, ean, colorId);
    }

    /** The host the cart badge is shown on (see activityHost), as the product screens set it. */
    public CartHost getMainActivity() {
        return activityHost;
    }

    /**
     * Pass null to detach the host. A non-null host must be a MainActivity; see updateCartBadge.
     */
    public void setMainActivity(CartHost host) {
        activityHost = host;
    }

    /** The cart service, as the coupon step names it. */
    public com.norsazo.network.CartService getCartRepository() {
        return cartApi;
    }

    /** Adds one article to the cart; see addItemToCart. */
    public final io.reactivex.Single addToCart(int quantity, String cartNumber, String cartToken, String articleNumber, String colorId) {
        // Arguments pass through by position: cartNumber fills addItemToCart's ean slot and
        // cartToken fills its cartNumber slot.
        return addItemToCart(quantity, cartNumber, cartToken, articleNumber, colorId);
    }

    /** Adds the entries to the cart one after another; see addOrCreateCart. */
    public final io.reactivex.disposables.Disposable addEntriesToCart(String cartNumber, String cartToken, List<CartItemRequest> entries) {
        return addOrCreateCart(cartNumber, cartToken, entries);
    }

    /** A new cart; see createExpertCart. */
    public final io.reactivex.Single createCart() {
        return createExpertCart();
    }

    /** The cart with its products' images; see fetchCartDetails. */
    public final io.reactivex.Single getCartDetails(String cartNumber, String cartToken) {
        return fetchCartDetails(cartNumber, cartToken);
    }

    public final io.reactivex.Single loadCartDetails(String cartNumber, String cartToken) {
        return fetchCartDetails(cartNumber, cartToken);
    }

    /**
     * Takes a cart whose checkout was started ("confirm") back to an editable cart; delivered on
     * the main thread.
     */
    public final io.reactivex.Single<ShoppingCart> resetCartState(String cartNumber, String cartToken) {
        return cartApi.resetCart(cartNumber, cartToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same reset request as resetCartState; no separate confirm call is made.
     */
    public final io.reactivex.Single<ShoppingCart> confirmOrder(String cartNumber, String cartToken) {
        return resetCartState(cartNumber, cartToken);
    }

    /** Forgets the stored cart; see clearCartPreferences. */
    public final void clearCart() {
        clearCartPreferences();
    }

    /** Keeps the cart's number of line items and shows it on the cart badge. */
    public final void updateCartCount(int count) {
        // The count is stored first, so it is kept even when no host is attached and the badge
        // update is skipped.
        preferences.setInt("total_line_items", count);
        updateCartBadge(count);
    }

    public final void setCartItemCount(int count) {
        updateCartCount(count);
    }

    public final void setCartStatus(int count) {
        updateCartCount(count);
    }

    /**
     * Declares no methods. updateCartBadge casts a set host to MainActivity, so that is the
     * implementation this code expects.
     */
    public interface CartHost {
    }
}
