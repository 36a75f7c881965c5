/*
 * Routes one click to one of five flows chosen by action: asking to delete an idea, lowering or
 * removing a cart line, closing the app from the colour home screen, saving a product to ideas, or
 * adding a cart. Host and payload are stored untyped and cast only inside onClick, so a wrong
 * pairing throws ClassCastException on the first click and not at construction. The save and cart
 * flows share one pattern: with sign-in enabled but no refresh token, a sign-in prompt is shown
 * carrying a LoginRetryCallback built from the same host and payload; otherwise the action runs
 * after a connectivity check, except where action 3 finds sign-in disabled.
 */
package com.norsazo.adapters;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.LoginRetryCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

/**
 * Action selects the branch and fixes, without checks, the types of host and payload. 0 needs an
 * idea holder and IdeaItem. 1 needs VariantClickListener and LineItem. 2 needs ColourHomeFragment
 * and AlertDialogHelper. 3 needs ProductDetailsFragment and Products. Anything else needs
 * ShoppingCartFragment and ShoppingCart.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values other than 0 to 3 all fall to the default branch, so an unexpected number is treated
     * as a cart action.
     */
    public final int action;
    public final Object host;
    public final Object payload;

    public ActionClickListener(int action, Object host, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {

                // The idea goes to the adapter listener's showDeleteDialog; this branch does not
                // act on the idea itself.
                IdeaItem idea = (IdeaItem) payload;
                ((ProjectIdeaAdapter.IdeaHolder) host).getAdapter().getListener().showDeleteDialog(idea);

                break;
            }

            case 1: {

                ShoppingCartAdapter.VariantClickListener listener = ((ShoppingCartAdapter.VariantClickListener) host);
                LineItem item = (LineItem) payload;
                // The quantity is read back from the on-screen text, which must hold a plain
                // integer or Integer.parseInt throws NumberFormatException. Example: "3" sends the
                // line id with "2" and Boolean.FALSE.
                int quantity = Integer.parseInt(listener.holder.quantityView.getText().toString());
                // Decreasing a single item removes it from the cart
                if (quantity == 1) {
                    ((ShoppingCartFragment) listener.owner.callback).removeLineItem(item);
                } else {
                    ((ShoppingCartFragment) listener.owner.callback).updateLineItemQuantity(item.getId().toString(),
                            String.valueOf(quantity - 1), Boolean.FALSE);
                }
                break;
            }

            case 2: {

                ColourHomeFragment fragment = (ColourHomeFragment) host;
                AlertDialogHelper dialog = (AlertDialogHelper) payload;
                // Dismissing first keeps the dialog window from outliving the activity that
                // finishAndRemoveTask then ends.
                dialog.dismiss();
                // finishAndRemoveTask finishes the activity and also drops its task from the
                // recent-tasks list.
                fragment.requireActivity().finishAndRemoveTask();
                break;
            }

            case 3: {

                ProductDetailsFragment fragment = (ProductDetailsFragment) host;
                Products finalProduct1 = (Products) payload;
                // Both strings are fetched once and reused for the prompt, the retry callback and
                // the connectivity check.
                String networkError = com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                        "login_error_go_online_add");
                String cookies = com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                        "login_function_cookie_desc");
                LoginHelper loginHelper = LoginHelper.getInstance(fragment.requireContext());
                // A null helper is treated like disabled sign-in: the product is saved at once,
                // with no prompt and no connectivity check.
                if (loginHelper == null || !loginHelper.isLoginEnabled()) {
                    fragment.saveProductToIdea(finalProduct1);
                } else {
                    // Signed-out users are asked to sign in before saving
                    if (!loginHelper.hasRefreshToken()) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(
                                com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                                        "account_signinbutton"));
                        builder.append(" ").append(
                                com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                                        "login_save_products_account"));
                        // The retry callback receives the same fragment, helper, strings and
                        // product with mode 0; the cart flow uses mode 1 with a cart.
                        loginHelper.showSignInPrompt(fragment.requireContext(), builder.toString(), networkError,
                                cookies, "favourites", new LoginRetryCallback(
                                        fragment, loginHelper, networkError, cookies, finalProduct1, 0));
                    } else {
                        // A signed-in user saves only when checkConnectivity returns true; false
                        // leaves the product unsaved.
                        boolean isConnected = loginHelper.checkConnectivity(fragment.requireActivity(), networkError);
                        if (isConnected) {
                            fragment.saveProductToIdea(finalProduct1);
                        }
                    }
                }
                break;
            }

            default: {

                ShoppingCartFragment fragment = (ShoppingCartFragment) host;
                ShoppingCart cart = (ShoppingCart) payload;
                LoginHelper loginHelper = LoginHelper.getInstance(fragment.requireContext());
                // Only sign-in enabled without a refresh token shows the prompt; sign-in disabled
                // or already signed in both go to the network check.
                if (loginHelper.isLoginEnabled() && !loginHelper.hasRefreshToken()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(
                            com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                                    "account_signinbutton"));
                    builder.append(" ").append(com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                            "login_save_order_history"));
                    String noconn = com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                            "login_error_network_status");
                    String cookies =
                            com.google.android.gms.internal.measurement.z0.c(fragment.getActivity(),
                                    "login_function_cookie_desc");
                    // Null goes to the prompt for both text arguments here, while the network and
                    // cookie strings go only to the retry callback with mode 1.
                    loginHelper.showSignInPrompt(fragment.requireContext(), builder.toString(), null,
                            null, "checkout",
                            new LoginRetryCallback(fragment, loginHelper, noconn, cookies, cart, 1));
                } else {
                    // This branch checks the network with DialogUtils.isNetworkAvailable and
                    // reports a failure itself through the info dialog below.
                    boolean isConnected = DialogUtils.isNetworkAvailable(fragment.requireContext());

                    if (isConnected) {
                        fragment.addToCart(cart);
                    } else {
                        // The message joins two network error texts with one space.
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                                com.google.android.gms.internal.measurement.z0.c(fragment.getContext(),
                                        "akzo_storelocator_network_error_msg") + " "
                                        + com.google.android.gms.internal.measurement.z0.c(fragment.getContext(),
                                        "akzo_storelocator_connection_error_msg"), null);
                    }
                }

                break;
            }

        }
    }
}
