/*
 * onViewCreated wires the buttons and the toolbar's clear button and builds a ConcatAdapter of
 * line items followed by the cart summary. It then reads the cart number and token from the view
 * model's preferences and calls loadCart. Every cart answer goes through showCart: loading,
 * removing a line, changing a quantity, or a discount code. showCart refills lineItems, switches
 * between the empty and filled layouts, and sends the item count to the badge. Each request shows
 * the progress bar when subscribed and hands its end to CartActionDispatcher. onClosePressed
 * disposes pending work on back and when the view is destroyed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.ViewClickListener;

import com.norsazo.adapters.CartAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.databinding.ExpertProfileBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.utils.LoginHelper;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.LoginRetryCallback;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart (fragment_shopping_cart): its lines with their quantities, the discount code,
 * the number of items and the total; checkout starts the address step (signed in, or as a guest
 * when the prompt is left), "continue shopping" goes back, the toolbar's "clear cart" empties it.
 * Without a cart the empty view shows.
 */
public class ShoppingCartFragment extends BaseFragment {

    /** Argument key of the cart a confirmation refers to. */
    public static final String KEY = "shopping_cart_key";

    public ExpertProfileBinding binding;
    public CartViewModel viewModel;
    /**
     * Read from preferences in onViewCreated; cartNumber is set to null when the clear dialog has
     * forgotten the stored cart.
     */
    public String cartNumber, cartToken;
    /**
     * The last cart shown, possibly null; checkout passes it on, and addToCart does nothing with
     * null.
     */
    public ShoppingCart cart;
    /**
     * ShoppingCartAdapter holds this same list, so showCart changes it in place rather than
     * replacing it.
     */
    public final List<LineItem> lineItems = new ArrayList<>();
    public ShoppingCartAdapter adapter;
    public CartAdapter cartAdapter;
    /**
     * Kept so onClosePressed can dispose a load in flight; each loadCart replaces it.
     */
    public CartObserver cartObserver;
    public CouponObserver couponObserver;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The toolbar's text button that empties the cart. */
    public TextView clearButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        viewModel.activityHost = (MainActivity) requireActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(binding.toolbar.getRoot(), z0.c(requireContext(), "ecommerce_shoppingcarttitle"));
        binding.primaryButton.setText(z0.c(requireContext(), "ecommerce_continue_shopping_msg"));
        binding.secondaryButton.setText(z0.c(requireContext(), "ecommerce_checkouttitle"));
        binding.primaryButton.setOnClickListener(new ViewClickListener(this, 25));
        binding.secondaryButton.setOnClickListener(v -> proceedToCheckout());
        // The toolbar's close_btn is reused as the clear-cart text button.
        clearButton = binding.toolbar.getRoot().findViewById(R.id.close_btn);
        clearButton.setText(z0.c(requireContext(), "ecommerce_clear_cart_option1"));
        clearButton.setOnClickListener(v -> showClearCartDialog());
        cartAdapter = new CartAdapter(this);
        adapter = new ShoppingCartAdapter(lineItems, this, cartAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Line items come first, then the summary adapter, which gets a cart from showCart only
        // when there are lines.
        binding.recyclerView.setAdapter(new ConcatAdapter(adapter, cartAdapter));
        // Both are null when no cart is stored; loadCart then shows the empty view without sending
        // a request.
        cartNumber = viewModel.preferences.getString("cart_number", null);
        cartToken = viewModel.preferences.getString("cart_token", null);
        loadCart();
    }

    public final void loadCart() {
        // An empty cart number is treated like null, so no request goes out.
        if (cartNumber == null || cartNumber.isEmpty()) {
            showCart(null);
            return;
        }
        // This observer is not added to disposables; onClosePressed disposes it separately.
        cartObserver = new CartObserver(this, "");
        viewModel.getCartDetails(cartNumber, cartToken)
                .doOnSubscribe(d -> binding.profileHeader.progressBar.setVisibility(View.VISIBLE))
                .doFinally(new CartActionDispatcher(this, 1))
                .subscribe(cartObserver);
    }

    /** Shows the cart's lines and totals; no cart or no lines shows the empty view. */
    public final void showCart(ShoppingCart shoppingCart) {
        // cart is replaced even by null, so a checkout after an empty result does nothing.
        cart = shoppingCart;
        lineItems.clear();
        if (shoppingCart != null && shoppingCart.getLineItems() != null) {
            lineItems.addAll(shoppingCart.getLineItems());
        }
        // A cart object with zero lines counts as empty, the same as no cart.
        boolean empty = lineItems.isEmpty();
        binding.thirdLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.secondLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.secondaryButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        int quantity = 0;
        // This sums quantities, not lines: lines of 2 and 3 give 5.
        for (LineItem item : lineItems) quantity += item.getQuantity();
        // added_items is a format string taking a label and the integer count.
        binding.titleText.setText(String.format(getString(R.string.added_items),
                z0.c(requireContext(), "homepage_total_items"), quantity));
        // The total is blank when there is no cart, but kept for a cart that has no lines.
        binding.subtitleText.setText(shoppingCart != null ? shoppingCart.getDisplayTotal() : "");
        // The summary adapter gets null when the cart is empty, so only the empty view shows.
        cartAdapter.cart = empty ? null : shoppingCart;
        adapter.notifyDataSetChanged();
        cartAdapter.notifyDataSetChanged();
        // The badge gets the same sum, for example 5.
        viewModel.updateCartCount(quantity);
    }

    /** Asks whether to empty the cart; once it is forgotten, the empty cart shows. */
    public final void showClearCartDialog() {
        ClearCartDialog dialog = new ClearCartDialog(requireContext(), viewModel);
        // This runs on every dismiss, including "no" and the close icon. The page switches to
        // empty only when cart_number is gone from preferences, so a cancel keeps the cart.
        dialog.setOnDismissListener(d -> {
            if (viewModel.preferences.getString("cart_number", null) == null) {
                cartNumber = null;
                showCart(null);
            }
        });
        dialog.show();
    }

    public final void removeLineItem(LineItem item) {
        // The cart in the response replaces the whole view through showCart; on error the
        // failed-error view shows and the list stays unchanged.
        disposables.add(viewModel.cartApi.removeLineItem(cartNumber, cartToken, item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> binding.profileHeader.progressBar.setVisibility(View.VISIBLE))
                .doFinally(new CartActionDispatcher(this, 1))
                .subscribe(this::showCart, e -> showFailedError(false)));
    }

    /** A new quantity for a line (increase: a plus, else a minus). */
    public final void updateLineItemQuantity(String lineItemId, String quantity, Boolean increase) {
        LineItemRequest request = new LineItemRequest();
        // parseInt throws NumberFormatException on a non-numeric quantity or line id, before any
        // request is sent.
        request.setQuantity(Integer.parseInt(quantity));
        disposables.add(viewModel.cartApi.updateLineItem(cartNumber, cartToken, Integer.parseInt(lineItemId), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> binding.profileHeader.progressBar.setVisibility(View.VISIBLE))
                .doFinally(new CartActionDispatcher(this, 1))
                .subscribe(this::showCart, e -> showFailedError(false)));
    }

    /** Checkout: signed in (or with sign-in off) the address step opens, else the sign-in prompt. */
    public final void proceedToCheckout() {
        LoginHelper loginHelper = LoginHelper.getInstance(requireContext());
        String networkError = z0.c(requireContext(), "login_error_go_online_add");
        String cookies = z0.c(requireContext(), "login_function_cookie_desc");
        // The prompt appears only when sign-in is enabled and no refresh token is stored; the
        // retry callback receives the current cart.
        if (loginHelper.isLoginEnabled() && !loginHelper.hasRefreshToken()) {
            loginHelper.showSignInPrompt(requireContext(), z0.c(requireContext(), "login_save_order_history"),
                    networkError, cookies, "checkout", new LoginRetryCallback(this, loginHelper, networkError, cookies, cart, 2));
        } else {
            addToCart(cart);
        }
    }

    /** The address step of the checkout of the cart. */
    public final void addToCart(ShoppingCart shoppingCart) {
        if (shoppingCart == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The ids come from the cart object, not from the fields read from preferences.
        bundle.putString("cart_number", shoppingCart.getCartNumber());
        bundle.putString("cart_token", shoppingCart.getToken());
        AddressFragment addressFragment = new AddressFragment();
        addressFragment.setArguments(bundle);
        ((MainActivity) requireActivity()).openFragment(addressFragment);
    }

    /** The cart is left: pending requests stop. */
    public final void onClosePressed() {
        // clear disposes the line-item requests but leaves the composite usable for later ones.
        disposables.clear();
        // The load and coupon observers sit outside disposables, so they are disposed here. The
        // isDisposed checks make the second call, from back and then from onDestroyView, harmless.
        if (cartObserver != null && !cartObserver.isDisposed()) cartObserver.dispose();
        if (couponObserver != null && !couponObserver.isDisposed()) couponObserver.dispose();
    }

    @Override
    public boolean onBackPressed() {
        onClosePressed();
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Called again here so requests end before the binding they write to goes away.
        onClosePressed();
        super.onDestroyView();
    }
}
