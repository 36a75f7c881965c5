/*
 * Dismiss callback that resumes an action once a dialog closes, chosen by type. Type 0 saves a
 * product to an idea on the product details screen. Any other type adds a cart on the shopping
 * cart screen. Each path checks connectivity first and does nothing, or shows an error, when the
 * check fails.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.google.android.gms.internal.measurement.z0;

public final class LoginRetryCallback implements DialogUtils.DismissCallback {
    public final int type;
    public final BaseFragment target;
    public final LoginHelper helper;
    public final String text;
    public final Object value;

    /**
     * target must be a ProductDetailsFragment for type 0 and a ShoppingCartFragment otherwise.
     * value must match, as a Products or a ShoppingCart, or onDismiss throws ClassCastException.
     */
    public LoginRetryCallback(final BaseFragment target, final LoginHelper helper, final String text, final String suffix, final Object value, final int type) {
        this.type = type;
        this.target = target;
        this.helper = helper;
        this.text = text;
        this.value = value;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0: {
                // Product details: save the product to an idea
                final ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                final LoginHelper loginHelper = this.helper;
                final String text = this.text;
                final Products products = (Products) this.value;
                // When the helper's connectivity check fails, nothing is saved.
                if (loginHelper.checkConnectivity(productDetailsFragment.requireActivity(), text)) {
                    productDetailsFragment.saveProductToIdea(products);
                }
                return;
            }
            default: {
                // Shopping cart: add the cart
                final ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) this.target;
                final LoginHelper loginHelper = this.helper;
                final String text = this.text;
                final ShoppingCart shoppingCart = (ShoppingCart) this.value;
                // With a refresh token, the helper's connectivity check decides. Without one, only
                // network availability is checked, and a missing network shows the same two-part
                // error dialog as the add-to-cart button.
                if (loginHelper.hasRefreshToken()) {
                    if (loginHelper.checkConnectivity(shoppingCartFragment.requireActivity(), text)) {
                        shoppingCartFragment.addToCart(shoppingCart);
                    }
                } else if (DialogUtils.isNetworkAvailable(shoppingCartFragment.requireContext())) {
                    shoppingCartFragment.addToCart(shoppingCart);
                } else {
                    DialogUtils.showInfoDialog(shoppingCartFragment.requireContext(), z0.c(shoppingCartFragment.getContext(), "akzo_storelocator_network_error_msg") + " " + z0.c(shoppingCartFragment.getContext(), "akzo_storelocator_connection_error_msg"), null);
                }
                return;
            }
        }
    }
}
