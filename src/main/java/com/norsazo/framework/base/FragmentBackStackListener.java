/*
 * Reacts to changes in a parent fragment's child back stack by finding the fragment shown in the
 * parent's container and adjusting the host MainActivity's close button, cart badge, navigation
 * items, menu items and drawer to suit it. A root screen gets one fixed setup. Any other fragment
 * is judged in sequence by the listener interfaces it implements, by the stack depth and by its
 * concrete class, and later steps can undo earlier ones. The closing check on checkout and store
 * screens always runs last, so those screens end with the badge hidden and the drawer locked. The
 * parent must be attached to a MainActivity, because the activity is cast and used without checks.
 */
package com.norsazo.framework.base;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.es.procolor.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HelpFragment;
import com.norsazo.views.fragments.ProductListFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.AccountDeleteMessageFragment;
import com.norsazo.views.fragments.login.DeleteAccountFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrdersListFragment;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * Listener class to listen fragment back stack changed events. Based on the fragment on top
 * of the child back stack it updates the toolbar menu items, navigation and drawer of the
 * main activity.
 */
public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * This is an instance of the fragment hooked up
     * with the action bar.
     */
    public final BaseParentFragment parent;

    /**
     * @param parent This is the instance of
     *               the parent fragment whose
     *               child back stack is observed
     */
    public FragmentBackStackListener(BaseParentFragment parent) {
        // Keeps the parent so each callback can reach its child fragment manager, container
        // binding, helper and host activity.
        this.parent = parent;
    }

    /**
     * Called when the child back stack of the parent fragment
     * changes. Updates the visibility of the menu items and
     * the drawer according to the current fragment.
     */
    @Override
    public final void onBackStackChanged() {
        final int initialState = BaseParentFragment.INITIAL_STATE;
        // We need to retrieve the current fragment in the context.
        Fragment fragment = this.parent.getChildFragmentManager().findFragmentById(this.parent.binding.container.getId());
        // Only a RootScreen takes this branch, and none of the checks below run for it. An empty
        // container gives a null fragment, which fails every instanceof test and so takes the
        // other branch: the close button is hidden, and the cart button is shown and the drawer
        // unlocked.
        if (fragment instanceof RootScreen) {
            ((MainActivity) parent.requireActivity()).hideCartBadge();
            ((MainActivity) parent.requireActivity()).hideNavigationItems();
            ((MainActivity) parent.requireActivity()).lockDrawer();
            ((MainActivity) parent.requireActivity()).hideCloseButton();
        } else {
            // A NavigationListener fragment gets the close button hidden first, then its own
            // onPrimary callback, which may change the toolbar again.
            if (fragment instanceof NavigationListener) {
                ((MainActivity) parent.requireActivity()).hideCloseButton();
                ((NavigationListener) fragment).onPrimary();
            }
            // An ActionListener fragment gets the drawer closed and its onFirstAction callback
            // run. Any other fragment gets the close button hidden.
            if (fragment instanceof ActionListener) {
                ((MainActivity) parent.getActivity()).closeDrawer();
                ((ActionListener) fragment).onFirstAction();
            } else {
                ((MainActivity) parent.getActivity()).hideCloseButton();
            }
            // The cart button shown and drawer unlocked here can be reversed below. With one or
            // zero back stack entries, the navigation items are shown and the toolbar menu
            // updated. With two or more, the navigation items and badge are hidden and menu items
            // are set according to the fragment's class.
            if (fragment instanceof FullScreenFragment || fragment instanceof OverlayFragment) {
                ((MainActivity) parent.getActivity()).hideCartBadge();
            } else {
                ((MainActivity) parent.getActivity()).showCartButton();
                ((MainActivity) parent.getActivity()).unlockDrawer();
            }
            // At most one entry on the back stack: enable the navigation menu
            if (parent.getChildFragmentManager().getBackStackEntryCount() <= 1) {
                ((MainActivity) parent.getActivity()).unlockDrawer();
                ((MainActivity) parent.getActivity()).showNavigationItems();
                ((MainActivity) parent.getActivity()).updateToolbarMenu();
            } else {
                ((MainActivity) parent.getActivity()).hideNavigationItems();
                ((MainActivity) parent.getActivity()).hideCartBadge();
                // Remove the cart icon for these screens
                if (fragment instanceof Marker || fragment instanceof HelpFragment
                        || fragment instanceof ProductListFragment
                        || fragment instanceof VideoGuideFragment
                        || fragment instanceof DeleteAccountFragment
                        || fragment instanceof AccountDeleteMessageFragment
                        || fragment instanceof ColourScannerChooseImageFragment) {
                    ((MainActivity) parent.getActivity()).menu.findItem(R.id.action_home_cart)
                            .setVisible(false);
                } else if (fragment instanceof LoginFragment || fragment instanceof SignUpFragment
                        || fragment instanceof UserProfileFragment
                        || fragment instanceof ForgotPasswordFragment
                        || fragment instanceof SignUpTermsConsentFragment
                        || fragment instanceof OrdersListFragment
                        || fragment instanceof OrderDetailsFragment
                        || fragment instanceof ProductCompareFragment) {
                    ((MainActivity) parent.getActivity()).menu.findItem(R.id.action_home_cart)
                            .setVisible(false);
                    ((MainActivity) parent.getActivity()).menu.findItem(R.id.action_home_clear)
                            .setVisible(false);
                    // This block runs only when the stack holds more than one entry. The logout
                    // steps apply only to the profile screen and only when the parent's helper
                    // reports that login is enabled.
                    if (fragment instanceof UserProfileFragment && parent.helper.isLoginEnabled()) {
                        MainActivity activity = (MainActivity) parent.getActivity();
                        // A logged-out profile screen keeps the menu state set just above.
                        if (activity.appSession.isLoggedIn()) {
                            String title = z0.c(activity,
                                    "mainmenu_logouttitle");
                            SpannableString finalLogout = null;

                            finalLogout = new SpannableString(title);
                            finalLogout.setSpan(new ForegroundColorSpan(activity.getResources().
                                            getColor(R.color.login_title, null)), 0,
                                    finalLogout.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            activity.menu.findItem(R.id.action_home_clear).setVisible(false);
                        }
                    } else if (fragment instanceof LoginFragment || fragment instanceof SignUpFragment) {
                        ((MainActivity) parent.getActivity()).hideCartBadge();
                    }
                } else {
                    ((MainActivity) parent.getActivity()).updateCartVisibility();
                }
            }

            // Hide the cart badge and lock the drawer on the checkout and store screens
            if (fragment instanceof AddressFragment || fragment instanceof ShoppingCartFragment2
                    || fragment instanceof PaymentFragment
                    || fragment instanceof StoreFinderFragment) {
                ((MainActivity) parent.getActivity()).hideCartBadge();
                ((MainActivity) parent.getActivity()).lockDrawer();
            }
        }
    }
}
