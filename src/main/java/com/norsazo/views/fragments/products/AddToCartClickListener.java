/*
 * Handles the add-to-cart button on the product details screen. It checks for a network and, for
 * tinted products, requires a chosen colour. It then asks the fragment to add the selected article
 * and logs an add_to_cart analytics bundle. When both prices are known, it also builds an
 * AddToCartFBEvent on the fragment. The fragment supplies the article index, quantity, colour
 * fields and product id, and this listener writes articleNumber and addToCartFbEvent back to it.
 * The cart call happens before any analytics work, so a failure while building the events comes
 * after the add has been requested.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsLogger;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.utils.DialogUtils;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.z0;

import java.util.Collections;
import java.util.List;

public final class AddToCartClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final Products products;
    /**
     * Articles of the product, indexed by fragment.articleIndex. The list may be null or empty:
     * the fragment's stored articleNumber is then used as is, and pack size and prices stay empty.
     */
    public final List articles;
    public final List variants;

    public AddToCartClickListener(final ProductDetailsFragment fragment, final Products products, final List articles, final List variants, final ProductsToColorFamily productToColourModel) {
        this.fragment = fragment;
        this.products = products;
        this.articles = articles;
        this.variants = variants;
    }

    @Override
    public final void onClick(final View view) {
        final ProductDetailsFragment fragment = this.fragment;
        final Products products = this.products;
        final List articles = this.articles;
        // Without a network nothing is added or logged. The dialog text is two z0.c results joined
        // by a single space.
        if (!DialogUtils.isNetworkAvailable(fragment.requireContext())) {
            DialogUtils.showInfoDialog(fragment.requireContext(), z0.c(fragment.getContext(), "akzo_storelocator_network_error_msg") + " " + z0.c(fragment.getContext(), "akzo_storelocator_connection_error_msg"), null);
            return;
        }
        com.google.android.play.core.appupdate.d_2.K("Product to Cart", "Click", fragment.productName);
        // Any value other than "Not Applicable", compared ignoring case, makes the product tinted.
        // That includes null, since equalsIgnoreCase(null) is false, so a tinted product needs a
        // colour before it can be added.
        final boolean tinted = !"Not Applicable".equalsIgnoreCase(products.getTintedOrReadyMix());
        String packSize = "";
        String colorName;
        // Ready-mix products are added at once, and their color_type in the analytics bundle is
        // empty.
        if (!tinted) {
            if (articles != null && articles.size() > 0) {
                ((Article) articles.get(fragment.articleIndex)).getFriendlyPackSize();
                // Refreshes the fragment's article number from the selected pack before the add,
                // so the request uses the current can size.
                fragment.articleNumber = ((Article) articles.get(fragment.articleIndex)).getArticleNumber();
            }
            fragment.addToCartWithCartNumber(fragment.quantity, fragment.articleNumber, fragment.colorUid);
            colorName = "";
        } else if (fragment.hasColorSelected()) {
            if (articles != null && articles.size() > 0) {
                ((Article) articles.get(fragment.articleIndex)).getFriendlyPackSize();
                fragment.articleNumber = ((Article) articles.get(fragment.articleIndex)).getArticleNumber();
            }
            fragment.addToCartWithCartNumber(fragment.quantity, fragment.articleNumber, fragment.colorUid);
            colorName = fragment.selectedColorName;
        } else {
            // Tinted with no colour: a toast asks for one and the method returns before any
            // analytics are logged.
            new ToastDialog(fragment.getContext(), z0.c(fragment.getContext(), "ecommerce_addcolour_cart")).show();
            colorName = "";
            return;
        }
        String friendlyPrice;
        String price;
        // Pack size and both prices come from the same selected article. With no articles both
        // prices are empty, which later skips the fb event.
        if (articles != null && articles.size() > 0) {
            packSize = ((Article) articles.get(fragment.articleIndex)).getFriendlyPackSize();
            friendlyPrice = ((Article) articles.get(fragment.articleIndex)).getFriendlyPrice();
            price = ((Article) articles.get(fragment.articleIndex)).getPrice();
        } else {
            price = "";
            friendlyPrice = "";
        }
        final String productId = fragment.productId;
        final String name = products.getName();
        final String categoryName = products.getCategoryName();
        final int quantity = fragment.quantity;
        final Bundle bundle = new Bundle();
        bundle.putString("item_id", productId);
        bundle.putString("item_name", name);
        // Colour id, colour name and pack size are joined by '|'. For example, id 12, name Ivory
        // and pack 2.5 L give "12|Ivory|2.5 L". With no articles the last part is empty.
        bundle.putString("item_variant", fragment.selectedColorId + "|" + fragment.selectedColorName + "|" + packSize);
        bundle.putString("item_category", categoryName);
        // Quantity is sent as text, so a quantity of 3 becomes "3".
        bundle.putString("quantity", Integer.toString(quantity));
        bundle.putString("value", friendlyPrice);
        bundle.putString("color_type", colorName);
        bundle.putString("currency", z0.c(fragment.getContext(), "firebase_currency_text"));
        AnalyticsLogger.getInstance().logEvent(bundle, "add_to_cart");
        // The fb event is rebuilt only when both price strings are non-empty. Otherwise
        // fragment.addToCartFbEvent keeps whatever it held before.
        if (price != null && !price.isEmpty() && friendlyPrice != null && !friendlyPrice.isEmpty()) {
            final String contentId = AnalyticsTracker.getContentId(fragment.productId, fragment.colorUid, fragment.hasColorSelected());
            final int quantity2 = fragment.quantity;
            // A single content entry pairs the id from getContentId with the current quantity.
            final List fbContentList = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(contentId, quantity2));
            fragment.addToCartFbEvent = new AddToCartFBEvent();
            fragment.addToCartFbEvent.setFbContentList(fbContentList);
            fragment.addToCartFbEvent.setProductName(products.getName());
            fragment.addToCartFbEvent.setFriendlyPrice(friendlyPrice);
            // parseDouble throws NumberFormatException if the string from v0.r is not a number.
            // That exception leaves onClick after the cart call and the add_to_cart event have
            // already run.
            fragment.addToCartFbEvent.setPrice(Double.parseDouble(v0.r(fragment.getContext(), price)));
        }
    }
}
