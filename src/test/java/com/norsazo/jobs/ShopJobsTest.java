/*
 * Drives the shop's user journeys end to end under Robolectric, pressing the real views of the
 * launched main activity: browsing products, product details and pack sizes, picking colours,
 * retailers, saving to a project, comparing, the cart, and the checkout from address through
 * delivery and payment to confirmation. Each test calls launch(), which registers the app's
 * content providers, starts the backend server for the application and returns the started
 * activity. Helpers find views by their exact text (withText), gather text (textOf), search
 * fragments breadth first (find) and read the current screen as the child of the tab in
 * main_layout (tabScreen). Lists are measured and laid out at phone size before their rows are
 * read, and the static singletons are cleared before and after every test.
 */
package com.norsazo.jobs;

import static com.norsazo.jobs.Waits.idle;
import static com.norsazo.jobs.Waits.productList;
import static com.norsazo.jobs.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.dropin.ui.DropInActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.norsazo.backend.BackendServer;
import com.norsazo.views.CollectionSelectionBottomSheet;
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.views.fragments.shoppingcart.ClearCartDialog;
import com.norsazo.es.procolor.R;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsListFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2;
import com.norsazo.utils.LoginHelper;
import com.norsazo.network.AuthApiClient;
import com.norsazo.network.UserApiClient;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The shop jobs from the app's start: products, details, retailers, cart, checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    // Browse products
    @Test
    public void productsTabListsTheCatalogue() throws Exception {
        // openProductList selects the bottom bar's second item and hands back the list shown in
        // that tab.
        ProductsListFragment list = openProductList(launch());
        List<String> names = new ArrayList<>();
        // Only rows attached as children of the list are read, so names holds just the rows the
        // list has bound so far.
        RecyclerView rows = list.binding.chipList;
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.product_item_name)).getText().toString());
        }
        // containsAll instead of equals lets the catalogue hold other products, in any order;
        // names.toString() is the failure message, so a failure shows what was found.
        assertTrue(names.toString(), names.containsAll(List.of("Wall Matt", "Trim Gloss", "Masonry Shield")));
    }

    // Product details: its documents, one pack size at a time
    @Test
    public void productRowOpensItsDetails() throws Exception {
        FragmentActivity activity = launch();
        ProductDetailsFragment details = openDetailsFromList(activity, "Wall Matt");
        View page = details.binding.detailsSection;
        assertNotNull(withText(page, "Wall Matt"));
        assertNotNull(withText(page, "24,99 €"));
        // The documents sit in a nested list, which makes no rows until it is laid out, so the
        // data sheet text is searched only after layoutLists.
        layoutLists(page);
        assertNotNull(withText(page, "Product data sheet (PDF)"));
        // Pack sizes are chips whose text is the size; the casts fail at once if the text is found
        // on some other kind of view.
        Chip small = (Chip) withText(page, "2.5 L");
        Chip large = (Chip) withText(page, "5 L");
        // Pressing 5 L must check it, uncheck 2.5 L and swap the price from 24,99 € to 39,99 €, so
        // one pack is chosen at a time.
        large.performClick();
        idle();
        assertTrue(large.isChecked());
        assertFalse(small.isChecked());
        assertNotNull(withText(page, "39,99 €"));
    }

    // A tinted product's colour is chosen on its page, and changed
    @Test
    public void colourIsChosenAndChangedOnTheProductPage() throws Exception {
        FragmentActivity activity = launch();
        // BLUES is hue chip 0 on the colour wall; Morning Sky is picked from it and the page keeps
        // its uid, c-001.
        ProductDetailsFragment details = chooseColour(activity, "Wall Matt", BLUES, "Morning Sky");
        assertEquals("c-001", details.colorUid);
        assertEquals("Morning Sky", details.detailsBinding.subtitleView.getText().toString());
        // textOf joins every text in the hazard section with newlines, so the precaution is found
        // whichever view holds it.
        assertTrue(textOf(details.binding.hazardSection).contains("Keep out of reach of children.")); // precautions
        // With a colour already chosen the title reopens the picker straight away, so pickColour
        // goes on without the collection sheet.
        details.detailsBinding.titleView.performClick(); // "Change colour"
        details = pickColour(activity, BLUES, "Deep Harbour");
        assertEquals("c-002", details.colorUid);
        assertEquals("Deep Harbour", details.detailsBinding.subtitleView.getText().toString());
    }

    // The colour may come from the product's second collection: Whites and neutrals, its hue chips (Whites, Greys)
    @Test
    public void colourIsChosenFromTheWhitesCollection() throws Exception {
        FragmentActivity activity = launch();
        ProductDetailsFragment details = openDetailsFromList(activity, "Wall Matt");
        // The second layout opens the collection sheet; the wait below needs the sheet added
        // before its list is read.
        details.detailsBinding.secondLayout.performClick();
        until(() -> find(activity, CollectionSelectionBottomSheet.class) != null);
        CollectionSelectionBottomSheet sheet = find(activity, CollectionSelectionBottomSheet.class);
        // The sheet's list is laid out so its collection rows exist for withText.
        layout(sheet.recyclerView);
        withText(sheet.getView(), "Whites and neutrals").performClick();
        idle();
        // Both conditions are needed: the hue bar fragment must be added and hold exactly two
        // chips, the Whites collection's two hue chips, before index 0 is used.
        until(() -> find(activity, FamilyHueBarFragment.class) != null
                && find(activity, FamilyHueBarFragment.class).hueBarLayout.getChildCount() == 2);
        FamilyHueBarFragment wall = find(activity, FamilyHueBarFragment.class);
        // Each round lays the list out again, because its rows arrive later; withText returns null
        // until Pure White is bound.
        until(() -> {
            layoutLists(wall.recyclerView);
            return withText(wall.recyclerView, "Pure White") != null;
        });
        // Family 0 here is the Whites hue chip; Linen's uid is c-102.
        details = pickColour(activity, 0, "Linen");
        assertEquals("c-102", details.colorUid);
        assertEquals("Linen", details.detailsBinding.subtitleView.getText().toString());
    }

    // Where to buy (Hatch retailers)
    @Test
    public void readyMixedProductShowsItsRetailers() throws Exception {
        FragmentActivity activity = launch();
        // No button is pressed on the page: firstRetailersShop waits for a showing dialog that
        // holds the retailers list.
        openDetailsFromList(activity, "Masonry Shield");
        // a retailer opens its shop's page for the article (EAN of the 5 L pack)
        Intent shop = firstRetailersShop();
        assertNotNull(shop);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The shop link must carry the 5 L pack's article number; the data string is the failure
        // message.
        assertTrue(shop.getDataString(), shop.getDataString().contains("0000000300050"));
    }

    // Rule: a tinted product's retailers are asked for by its article and colour
    @Test
    public void tintedProductShowsItsRetailers() throws Exception {
        FragmentActivity activity = launch();
        chooseColour(activity, "Wall Matt", BLUES, "Morning Sky");
        Intent shop = firstRetailersShop();
        // The link's path joins the article and the colour: a-100-25 is the 2.5 L pack the cart
        // tests see chosen by default, c-001 is Morning Sky.
        assertTrue(shop.getDataString(), shop.getDataString().contains("/a-100-25-c-001"));
    }

    /** The retailers dialog lists some; its first one pressed: the shop page it starts. */
    private static Intent firstRetailersShop() throws Exception {
        // The dialog must exist, be showing and hold dialog_list_view, so an earlier dialog
        // without the list, such as a toast, is never taken.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view) != null);
        ListView retailers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view);
        assertTrue(retailers.getAdapter().getCount() > 0);
        // Position 0 with a null view and id 0 runs the list's item click listener for the first
        // retailer.
        retailers.performItemClick(null, 0, 0);
        idle();
        // The application shadow hands over the next started intent and removes it from its queue;
        // it is null if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Save a product to a project
    @Test
    public void productIsSavedToANewProject() throws Exception {
        FragmentActivity activity = launch();
        // signIn runs before the product is opened, so the save button acts for a signed-in
        // account.
        signIn();
        ProductDetailsFragment details = openDetailsFromList(activity, "Trim Gloss");
        details.getView().findViewById(R.id.iv_product_detail_save).performClick();
        until(() -> find(activity, IdeaNameBottomSheet.class) != null);
        IdeaNameBottomSheet projects = find(activity, IdeaNameBottomSheet.class);
        // The sheet's button starts a new project rather than choosing an existing one.
        projects.binding.button.performClick(); // a new project
        idle();
        NewProjectBottomSheet name = find(activity, NewProjectBottomSheet.class);
        name.binding.secondInput.setText("Hall");
        name.binding.submitButton.performClick();
        // Success shows as a showing dialog whose text quotes the new project's name, 'Hall'.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("'Hall'"));
    }

    // Compare products
    @Test
    public void twoPickedProductsAreCompared() throws Exception {
        FragmentActivity activity = launch();
        ProductsListFragment list = openProductList(activity);
        // The list's root is pressed first; after a fresh layout the compare checkboxes are ticked
        // on the two named rows.
        list.binding.root.performClick();
        idle();
        layout(list.binding.chipList);
        ((CheckBox) row(list, "Wall Matt").findViewById(R.id.cb_product_compare)).setChecked(true);
        ((CheckBox) row(list, "Trim Gloss").findViewById(R.id.cb_product_compare)).setChecked(true);
        idle();
        // The left icon starts the comparison of the ticked products.
        list.binding.leftIcon.performClick();
        idle();
        ProductCompareFragment compare = (ProductCompareFragment) tabScreen(activity);
        // Two products fill the first and second slots, and the third slot is hidden.
        assertEquals(2, compare.products.size());
        assertEquals(View.VISIBLE, compare.binding.secondProductItem.getRoot().getVisibility());
        assertEquals(View.GONE, compare.binding.thirdProductItem.getRoot().getVisibility());
        assertNotNull(withText(compare.getView(), "Wall Matt"));
        assertNotNull(withText(compare.getView(), "Trim Gloss"));
        // Pack sizes load after the screen, so the wait is for one entry per product, two in all,
        // before the list is laid out.
        until(() -> compare.compareAdapter.packSizes.size() == 2);
        layout(compare.binding.videosRV);
        // Wall Matt's sizes are shown joined as "2.5 L, 5 L", Trim Gloss has only 0.75 L.
        assertNotNull(withText(compare.binding.videosRV, "2.5 L, 5 L"));
        assertNotNull(withText(compare.binding.videosRV, "0.75 L"));
    }

    // Rule: one picked product is not compared
    @Test
    public void oneProductIsNotCompared() throws Exception {
        FragmentActivity activity = launch();
        ProductsListFragment list = openProductList(activity);
        list.binding.root.performClick();
        idle();
        layout(list.binding.chipList);
        ((CheckBox) row(list, "Wall Matt").findViewById(R.id.cb_product_compare)).setChecked(true);
        list.binding.leftIcon.performClick();
        idle();
        // With one box ticked a ToastDialog is shown instead of a comparison.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToastDialog);
        // The same list fragment is still a child of the tab screen, so the screen never changed.
        assertTrue(tabScreen(activity).getChildFragmentManager().getFragments().contains(list));
        assertTrue(!(tabScreen(activity) instanceof ProductCompareFragment));
    }

    // Add to cart
    @Test
    public void addToCartCreatesACartWithTheLine() throws Exception {
        MainActivity activity = (MainActivity) launch();
        addWallMattInMorningSky(activity);
        // Preferences mode 0 is Context.MODE_PRIVATE; one line item and a cart token show the cart
        // was created with the line.
        assertEquals(1, activity.getSharedPreferences("norsazo_preferences", 0).getInt("total_line_items", 0));
        assertNotNull(activity.getSharedPreferences("norsazo_preferences", 0).getString("cart_token", null));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirmation is found by exact text in the latest dialog's decor view.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The product has been added to your cart"));
    }

    // Rule: a tinted product goes into the cart only with a colour
    @Test
    public void tintedProductWithoutAColourStaysOutOfTheCart() throws Exception {
        FragmentActivity activity = launch();
        ProductDetailsFragment details = openDetailsFromList(activity, "Wall Matt");
        // The add-to-cart button is pressed with no colour chosen on a tinted product.
        details.getView().findViewById(R.id.iv_add_cart_from_retailer_product_details).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToastDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No cart number is stored and the page never observes one, so no cart was made.
        assertNull(activity.getSharedPreferences("norsazo_preferences", 0).getString("cart_number", null));
        assertNull(details.getCartNumberObserver());
    }

    // Shopping cart: a line's image opens its product in its colour and size
    @Test
    public void cartIconShowsTheCartsLines() throws Exception {
        MainActivity activity = (MainActivity) launch();
        addWallMattInMorningSky(activity);
        ShoppingCartFragment cart = openCart(activity);
        assertEquals(1, cart.lineItems.size());
        // a-100-25 is the 2.5 L variant, the pack chosen by default.
        assertEquals("a-100-25", cart.lineItems.get(0).getProductVariant().getSku());
        assertEquals(View.VISIBLE, cart.binding.secondaryButton.getVisibility());
        layout(cart.binding.recyclerView);
        ((ShoppingCartAdapter.ViewHolder) cart.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.secondaryImage.performClick();
        idle();
        ProductDetailsFragment product = details(activity);
        assertEquals("p-100", product.productId);
        assertEquals("c-001", product.colorUid);
        // The line's image opens the product page with the line's product, colour and size.
        assertEquals("2.5 L", product.getSelectedSize());
    }

    // Rule: a line's image opens its product with the line's pack chosen, and that pack is added
    @Test
    public void cartLineOpensItsProductWithItsPackChosen() throws Exception {
        MainActivity activity = (MainActivity) launch();
        ProductDetailsFragment details = chooseColour(activity, "Wall Matt", BLUES, "Morning Sky");
        // Choosing 5 L before adding makes the line's variant a-100-50 rather than a-100-25.
        withText(details.binding.detailsSection, "5 L").performClick();
        idle();
        details.getView().findViewById(R.id.iv_add_cart_from_retailer_product_details).performClick();
        until(() -> activity.getSharedPreferences("norsazo_preferences", 0).getInt("total_line_items", 0) > 0);
        ShoppingCartFragment cart = openCart(activity);
        String sku = cart.lineItems.get(0).getProductVariant().getSku();
        assertEquals("a-100-50", sku);
        layout(cart.binding.recyclerView);
        ((ShoppingCartAdapter.ViewHolder) cart.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.secondaryImage.performClick();
        idle();
        ProductDetailsFragment product = details(activity);
        View page = product.binding.detailsSection;
        assertTrue(((Chip) withText(page, "5 L")).isChecked());
        assertFalse(((Chip) withText(page, "2.5 L")).isChecked());
        // The current dialog is kept so the wait below notices a new one, not the one from the
        // first add.
        Dialog added = ShadowDialog.getLatestDialog();
        product.getView().findViewById(R.id.iv_add_cart_from_retailer_product_details).performClick();
        until(() -> ShadowDialog.getLatestDialog() != added && ShadowDialog.getLatestDialog().isShowing()); // "added to your cart"
        ShoppingCartFragment again = openCart(activity);
        // Adding the same variant again raises the quantity of its line to 2 instead of adding a
        // second line.
        until(() -> again.lineItems.stream().mapToInt(line -> line.getQuantity()).sum() == 2);
        assertEquals(1, again.lineItems.size());
        assertEquals(sku, again.lineItems.get(0).getProductVariant().getSku());
    }

    // Rule: the badge follows the cart's edits, and "Clear cart" empties it
    @Test
    public void badgeFollowsTheCartAndClearEmptiesIt() throws Exception {
        MainActivity activity = (MainActivity) launch();
        addWallMattInMorningSky(activity);
        ShoppingCartFragment cart = openCart(activity);
        layout(cart.binding.recyclerView);
        ((ShoppingCartAdapter.ViewHolder) cart.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.primaryImage.performClick(); // plus
        TextView badge = activity.cartContainer.findViewById(R.id.actionbar_notifcation_textview);
        until(() -> "2".contentEquals(badge.getText()));
        cart.clearButton.performClick();
        idle();
        // Clear cart opens a ClearCartDialog; the cast fails if another dialog is latest.
        ClearCartDialog dialog = (ClearCartDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to remove all the items from your cart?", dialog.binding.textView.getText().toString());
        dialog.binding.button3.performClick(); // "Clear cart"
        idle();
        // After clearing, the empty-cart layout shows, the badge reads "0" and cart_number is gone
        // from preferences.
        assertEquals(View.VISIBLE, cart.binding.thirdLayout.getVisibility());
        assertEquals("0", badge.getText().toString());
        assertNull(activity.getSharedPreferences("norsazo_preferences", 0).getString("cart_number", null));
    }

    // Rule: a cart whose last line is removed shows the empty cart
    @Test
    public void removingTheOnlyLineEmptiesTheCart() throws Exception {
        MainActivity activity = (MainActivity) launch();
        addWallMattInMorningSky(activity);
        ShoppingCartFragment cart = openCart(activity);
        layout(cart.binding.recyclerView);
        ((ShoppingCartAdapter.ViewHolder) cart.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.footerText.performClick();
        until(() -> cart.lineItems.isEmpty());
        assertEquals(View.VISIBLE, cart.binding.thirdLayout.getVisibility());
        // With no lines the checkout button is hidden.
        assertEquals(View.GONE, cart.binding.secondaryButton.getVisibility());
    }

    // Checkout address
    @Test
    public void guestCheckoutAddressLeadsToTheDeliveryStep() throws Exception {
        MainActivity activity = (MainActivity) launch();
        addWallMattInMorningSky(activity);
        // The cart's secondary button starts the checkout.
        openCart(activity).binding.secondaryButton.performClick();
        idle();
        // not signed in: the prompt offers to go on as a guest
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idle();
        AddressFragment address = (AddressFragment) tabScreen(activity);
        address.binding.actionButton.performClick();
        idle();
        // Pressing on with the form empty keeps the address screen.
        assertTrue(tabScreen(activity) instanceof AddressFragment); // an empty form is refused
        fillAddress(address);
        address.binding.actionButton.performClick();
        until(() -> tabScreen(activity) instanceof ShoppingCartFragment2);
        ShoppingCartFragment2 delivery = (ShoppingCartFragment2) tabScreen(activity);
        // The delivery screen's radio group fills with shipment options after loading; one
        // shipment is expected.
        until(() -> delivery.binding.radioGroup.getChildCount() > 0);
        assertEquals(1, delivery.shipments.size());
    }

    // Payment: the drop-in offers the backend's methods; the provider refuses, the payment step says so
    @Test
    public void guestPaymentIsRefusedByTheProvider() throws Exception {
        MainActivity activity = (MainActivity) launch();
        // false takes the guest path, which answers the prompt with btn_yes.
        PaymentFragment payment = checkoutToPayment(activity, false);
        // label23 is filled once the payment summary has loaded; the address and email shown come
        // from fillAddress.
        until(() -> payment.binding.label23.getText().length() > 0);
        assertEquals("Calle Mayor 5", payment.binding.label4.getText().toString());
        assertEquals("ana@example.com", payment.binding.label16.getText().toString());
        payment.binding.primaryButton.performClick();
        // payBySepa returns the names the drop-in listed, in list order.
        List<String> methods = payBySepa(activity);
        assertEquals(List.of("Credit Card", "SEPA Direct Debit"), methods);
        // With the payment refused, the bottom layout shows with the message and the screen stays
        // on payment.
        assertEquals(View.VISIBLE, payment.binding.bottomRelativeLayout.getVisibility());
        assertEquals("Your payment could not be completed. Please check your details and try again.",
                payment.binding.label21.getText().toString());
        assertTrue(tabScreen(activity) instanceof PaymentFragment);
    }

    // Order confirmation: an authorised payment is confirmed; Back leaves the checkout
    @Test
    public void authorisedOrderIsConfirmedAndBackLeavesTheCheckout() throws Exception {
        MainActivity activity = (MainActivity) launch();
        signIn();
        PaymentFragment payment = checkoutToPayment(activity, true);
        // The cart number is read before paying, to be compared with the confirmation's merchant
        // reference.
        String number = payment.cartNumber;
        BackendServer backend = BackendServer.start(activity);
        // The finally block puts Refused back even if paying fails, so later tests see the refusal
        // the guest test expects.
        backend.setPaymentResult("Authorised"); // the payment provider authorises this test's payment
        try {
            payment.binding.primaryButton.performClick();
            payBySepa(activity);
        } finally {
            backend.setPaymentResult("Refused");
        }
        until(() -> tabScreen(activity) instanceof PaymentConfirmationFragment);
        PaymentConfirmationFragment confirmation = (PaymentConfirmationFragment) tabScreen(activity);
        assertEquals(number, confirmation.getArguments().getString("merchant_reference"));
        assertEquals("ecommerce_order_confirmation_msg", confirmation.getArguments().getString("ecomm_final_message"));
        // Back on the confirmation must leave the checkout for the product page the cart was
        // filled from.
        confirmation.getView().findViewById(R.id.txtBack).performClick();
        idle();
        // String.valueOf names the shown fragment in the failure message.
        assertTrue(String.valueOf(tabScreen(activity)), tabScreen(activity) instanceof ProductDetailsFragment);
    }

    /**
     * The host keeps static state from test to test: each test's application starts signed out
     * (the sign-in store and helper keep an earlier application), and view models are made for it
     * (the default factory keeps the first application).
     */
    @Before
    @After
    public void forgetEarlierApplications() throws Exception {
        // Running at both @Before and @After means a test starts clean even if an earlier test
        // failed before its cleanup.
        LoginHelper.instance = null;
        clearStatic(EncryptedSharedPreferencesManager.class, "instance");
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "_instance");
    }

    /**
     * Clears a static field by name through reflection; setAccessible reaches private fields, and
     * a wrong name throws NoSuchFieldException.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target sets the static field, which only works because the field is static.
        field.set(null, null);
    }

    // ---- the user's steps

    private static PaymentFragment checkoutToPayment(MainActivity activity, boolean signedIn) throws Exception {
        // Fills a cart with one line, checks it out with a filled address and the first delivery
        // screen's options, and returns the payment screen.
        addWallMattInMorningSky(activity);
        openCart(activity).binding.secondaryButton.performClick();
        idle();
        // The guest prompt appears only when not signed in, so btn_yes is pressed only on the
        // guest path.
        if (!signedIn) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            idle();
        }
        AddressFragment address = (AddressFragment) tabScreen(activity);
        fillAddress(address);
        address.binding.actionButton.performClick();
        until(() -> tabScreen(activity) instanceof ShoppingCartFragment2);
        ShoppingCartFragment2 delivery = (ShoppingCartFragment2) tabScreen(activity);
        until(() -> delivery.binding.radioGroup.getChildCount() > 0);
        delivery.binding.checkoutButton.performClick();
        until(() -> tabScreen(activity) instanceof PaymentFragment);
        return (PaymentFragment) tabScreen(activity);
    }

    /**
     * Fills the shipping form with one address; the payment test expects the street and email
     * back.
     */
    private static void fillAddress(AddressFragment address) {
        address.binding.compareCheckBox.setChecked(true);
        address.shippingBinding.sixthInput.setText("Ana");
        address.shippingBinding.seventhInput.setText("Ruiz");
        address.shippingBinding.autoCompleteInput.setText("Calle Mayor 5");
        address.shippingBinding.firstInput.setText("Madrid");
        address.shippingBinding.thirdInput.setText("28013");
        address.shippingBinding.fifthInput.setText("600000000");
        address.shippingBinding.fourthInput.setText("ana@example.com");
        // idle lets the form react to the new text before the caller presses on.
        idle();
    }

    /** A new account signs in through the app's LoginHelper (the account screens are another group's). */
    private static void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // clients the application built before the stand-in ran point at the original host: build them anew
        UserApiClient.retrofit = null;
        UserApiClient.api = null;
        AuthApiClient.retrofit = null;
        AuthApiClient.api = null;
        // The helper is cleared too, so getInstance builds one for this application with the new
        // clients.
        LoginHelper.instance = null;
        LoginHelper helper = LoginHelper.getInstance(app);
        // System.nanoTime makes each email new, so registering never meets an account made by an
        // earlier run.
        String email = "shop" + System.nanoTime() + "@example.com";
        ProfileRegistrationData registration = new ProfileRegistrationData();
        registration.email = email;
        registration.password = "Secret12";
        registration.siteCode = "YOUR_SITE_CODE";
        registration.details = new ProfileRegistrationUserData();
        registration.details.firstNames = "Ana";
        // The registration goes as a JSON object through Gson; blockingGet waits for the reply and
        // throws if the call failed.
        helper.userApi.register(new Gson().toJsonTree(registration).getAsJsonObject(), helper.appName, "YOUR_SITE_CODE").blockingGet();
        // A one-element array lets the anonymous listener set a flag, since it can only capture
        // effectively final locals.
        boolean[] done = new boolean[1];
        helper.login(email, "Secret12", new LoginHelper.LoginListener() {
            @Override public void onStart() { }
            @Override public void onStop() { }
            @Override public void onCancel() { done[0] = true; }
            @Override public void onFailure() { done[0] = true; }
            @Override public void onSuccess(List<LoginResponseData> responses) { done[0] = true; }
        });
        // Any of cancel, failure or success ends the wait; the refresh token then proves the
        // sign-in succeeded.
        until(() -> done[0]);
        assertTrue(helper.hasRefreshToken());
    }


    private static ProductsListFragment openProductList(FragmentActivity activity) throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.navigationBottom);
        // Item 1 of the bottom bar's menu is the products tab.
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        idle();
        return productList(tabScreen(activity));
    }

    private static ProductDetailsFragment openDetailsFromList(FragmentActivity activity, String name) throws Exception {
        ProductsListFragment list = openProductList(activity);
        // row throws an AssertionError when no laid-out row shows the name.
        row(list, name).performClick();
        idle();
        return details(activity);
    }

    /**
     * Returns the shown product page once its details section has children, so callers can read it
     * at once.
     */
    private static ProductDetailsFragment details(FragmentActivity activity) throws Exception {
        ProductDetailsFragment details = (ProductDetailsFragment) tabScreen(activity);
        // The details section fills after loading; reading it earlier would find no text.
        until(() -> details.binding.detailsSection.getChildCount() > 0);
        return details;
    }

    /** The colour wall's first hue chip: its family, Blues, holds Morning Sky and Deep Harbour. */
    private static final int BLUES = 0;

    /** A tinted product's colour chosen on its page: "Select colour", the "Colour wall" collection, the family, the colour. */
    private static ProductDetailsFragment chooseColour(FragmentActivity activity, String product, int family, String colour) throws Exception {
        ProductDetailsFragment details = openDetailsFromList(activity, product);
        // The second layout is "Select colour"; it opens the collection sheet.
        details.detailsBinding.secondLayout.performClick();
        until(() -> find(activity, CollectionSelectionBottomSheet.class) != null);
        CollectionSelectionBottomSheet sheet = find(activity, CollectionSelectionBottomSheet.class);
        layout(sheet.recyclerView);
        // Pressing the collection opens the picker, which pickColour then works in.
        withText(sheet.getView(), "Colour wall").performClick();
        return pickColour(activity, family, colour);
    }

    /** In the colour picker the product page opened, the family's hue chip and the colour are pressed: back on the page. */
    private static ProductDetailsFragment pickColour(FragmentActivity activity, int family, String colour) throws Exception {
        idle();
        // The chip count must exceed family, so getChildAt(family) exists; e.g. family 0 needs at
        // least one chip.
        until(() -> find(activity, FamilyHueBarFragment.class) != null
                && find(activity, FamilyHueBarFragment.class).hueBarLayout.getChildCount() > family);
        FamilyHueBarFragment wall = find(activity, FamilyHueBarFragment.class);
        wall.hueBarLayout.getChildAt(family).performClick();
        // The array carries the found view out of the lambda.
        View[] found = new View[1];
        until(() -> {
            layoutLists(wall.recyclerView);
            return (found[0] = withText(wall.recyclerView, colour)) != null;
        });
        View chip = found[0];
        while (!chip.hasOnClickListeners()) chip = (View) chip.getParent();
        chip.performClick();
        idle();
        // Choosing a colour returns to the product page, which is read again fully loaded.
        return details(activity);
    }

    /** Wall Matt in Morning Sky from the products tab, 2.5 L added to the cart. */
    private static void addWallMattInMorningSky(MainActivity activity) throws Exception {
        // Morning Sky on Wall Matt, then add to cart; the default pack is 2.5 L.
        ProductDetailsFragment details = chooseColour(activity, "Wall Matt", BLUES, "Morning Sky");
        details.getView().findViewById(R.id.iv_add_cart_from_retailer_product_details).performClick();
        // total_line_items turns positive once the add has reached the cart.
        until(() -> activity.getSharedPreferences("norsazo_preferences", 0).getInt("total_line_items", 0) > 0);
    }

    /**
     * The payment drop-in the payment step started runs as Android runs it (its service bound for
     * real); there the shopper pays by SEPA direct debit, and its result goes back to the app.
     * The payment methods the drop-in listed.
     */
    private static List<String> payBySepa(MainActivity activity) throws Exception {
        // peek waits without taking the intent; the next line takes it, so it is not seen again.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The property makes Robolectric bind the drop-in's real service; clearing it in finally
        // keeps later activities on the default.
        System.setProperty("robolectric.bindRealServices", "true");
        DropInActivity dropIn;
        try {
            // setup drives the drop-in through create, start and resume with the intent the
            // payment screen started.
            dropIn = Robolectric.buildActivity(DropInActivity.class, started.intent).setup().get();
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        idle();
        // The payment methods fragment is found by its tag and its list laid out so its rows
        // exist.
        RecyclerView list = dropIn.getSupportFragmentManager().findFragmentByTag("PAYMENT_METHODS_LIST_FRAGMENT")
                .getView().findViewById(com.adyen.checkout.dropin.R.id.recyclerView_paymentMethods);
        layout(list);
        List<String> methods = new ArrayList<>();
        View sepa = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.adyen.checkout.dropin.R.id.textView_text);
            // Rows without the text view are skipped and not listed as methods.
            if (name == null) continue;
            methods.add(name.getText().toString());
            // The SEPA row is kept to be pressed after the loop.
            if ("SEPA Direct Debit".contentEquals(name.getText())) sepa = list.getChildAt(i);
        }
        sepa.performClick();
        idle();
        // Pressing SEPA opens the component dialog fragment found by its tag.
        com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment sheet = (com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment)
                dropIn.getSupportFragmentManager().findFragmentByTag("COMPONENT_DIALOG_FRAGMENT");
        View form = sheet.getView();
        List<EditText> inputs = new ArrayList<>();
        // editTexts collects the form's inputs in depth-first order: the first gets the holder's
        // name, the second the account number.
        editTexts(form, inputs);
        inputs.get(0).setText("Ana Ruiz");
        inputs.get(1).setText("NL13TEST0123456789");
        // the component checks the input on a thread of its own
        until(() -> sheet.getComponent().getState() != null && sheet.getComponent().getState().isValid());
        form.findViewById(com.adyen.checkout.dropin.R.id.payButton).performClick();
        // The drop-in finishes once the payment has an outcome.
        until(dropIn::isFinishing);
        // The drop-in's result code and intent are handed to the main activity as the result of
        // the started request, so the payment screen gets the outcome.
        shadowOf(activity).receiveResult(started.intent, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
        idle();
        return methods;
    }

    /**
     * Adds each EditText under the view, parents before children, in child order.
     */
    private static void editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * Opens the cart from the cart icon and returns the cart screen once it has lines.
     */
    private static ShoppingCartFragment openCart(MainActivity activity) throws Exception {
        // cartContainer is set by the activity later than launch, so the icon is waited for.
        until(() -> activity.cartContainer != null);
        activity.cartContainer.findViewById(R.id.cart_icon).performClick();
        idle();
        ShoppingCartFragment cart = (ShoppingCartFragment) tabScreen(activity);
        // The wait requires a line, so openCart only fits a cart that already holds one.
        until(() -> !cart.lineItems.isEmpty());
        return cart;
    }

    /** The shown fragment of a type, in the activity or any screen's child fragments. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // The copied list grows while it is walked, so fragments are searched breadth first; the
        // first added match wins.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).isAdded()) return type.cast(all.get(i));
            // Children of fragments that are not added are never searched.
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Joins all texts under a view, one per line, in depth-first order; views that are neither
     * text views nor groups add nothing.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * Returns the first laid-out row holding a view with exactly the given text.
     */
    private static View row(ProductsListFragment list, String name) {
        RecyclerView rows = list.binding.chipList;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), name) != null) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    // ---- start, waits and views (as AppStart does)

    private static FragmentActivity launch() throws Exception {
        // Android creates the manifest's content providers before the app runs; Robolectric does
        // not, so each one is set up here with its authority.
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        // The null check covers a package that declares no providers.
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name)
                    .asSubclass(android.content.ContentProvider.class), providers[i].authority);
        }
        // The backend server is started by class name through reflection, given the application.
        Class.forName("com.norsazo.backend.BackendServer").getMethod("start", Context.class).invoke(null, app);
        // FirstRun.laterStart() starts the app and its result is used as the activity under test.
        return (FragmentActivity) FirstRun.laterStart();
    }

    /**
     * The screen in view is the child of the tab fragment in main_layout; null when no tab is
     * added.
     */
    private static Fragment tabScreen(FragmentActivity activity) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return tab == null || !tab.isAdded() ? null : tab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** The host draws nothing: a list lays out its rows when asked. */
    private static void layout(View view) {
        // EXACTLY 1080 by 1920 gives the view a phone-sized frame, so a RecyclerView binds the
        // rows that fit its height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays out a list at phone size, and the lists in its rows. */
    private static void layoutLists(View view) {
        // A list is laid out before its children are visited, so rows made by that layout have
        // their own lists laid out too.
        if (view instanceof RecyclerView) layout(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Returns the first text view, parents before children, whose text equals the given text
     * exactly; contentEquals compares the CharSequence, spans included.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
