/*
 * Receives the cart returned by an add-to-cart request. On success it saves the line-item count,
 * tracks the fb event, refreshes the cart badge and shows the success dialog. On failure it shows
 * a bottom sheet with a failure message.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.adapters.NavigationClickListener;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.SimpleBottomSheetFragment;
import com.google.android.gms.internal.measurement.z0;

public final class AddToCartObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;

    public AddToCartObserver(final ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object o) {
        final ShoppingCart shoppingCart = (ShoppingCart) o;
        // Stores the number of cart lines, not the total quantity. A cart with two lines of three
        // cans each saves 2.
        this.fragment.preferences.setInt("total_line_items", shoppingCart.getLineItems().size());
        ProductDetailsFragment.trackAddToCartFacebookEvent(this.fragment, shoppingCart);
        AppUtils.notifyCartChanged();
        this.fragment.showCartCount();
        ProductDetailsFragment.showAddToCartSuccessDialog(this.fragment);
        // The feedback event is sent only while the fragment is attached to an activity and
        // feedback is enabled in the app settings.
        if ((MainActivity) this.fragment.getActivity() != null && this.fragment.appSettings.isFeedbackEnabled()) {
            ((MainActivity) this.fragment.getActivity()).lorroviaUtils.sendEvent("addToCart");
        }
    }

    @Override
    public final void onError(final Throwable t) {
        t.getMessage();
        // The bottom sheet is shown on the parent fragment manager, with a NavigationClickListener
        // of type 2 and no second listener.
        SimpleBottomSheetFragment.newInstance(z0.c(this.fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"), z0.c(this.fragment.getActivity(), "web_successsentconfirmbutton")).showWithListeners(this.fragment.getParentFragmentManager(), new NavigationClickListener(2), null);
    }
}
