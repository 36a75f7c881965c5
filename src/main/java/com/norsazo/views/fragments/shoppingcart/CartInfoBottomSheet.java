/*
 * A bottom sheet that reads the cart named by the cart_number and cart_token arguments and lists
 * it as plain text rows built in code. onViewCreated subscribes to the sheet's own CartViewModel
 * and passes the cart to show. show clears the container, then adds one row per line item followed
 * by the subtotal, delivery and total rows. The subscription is kept in disposables and cleared
 * when the view is destroyed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The order summary of the cart (arguments "cart_number", "cart_token"): each line with its
 * quantity and amount, then the subtotal, delivery and total.
 */
public class CartInfoBottomSheet extends BottomSheetDialogFragment {

    public LinearLayout content;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void showSheet(FragmentManager fragmentManager) {
        // The class name serves as the fragment tag.
        show(fragmentManager, CartInfoBottomSheet.class.getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, not dp, so the visible padding varies with screen density.
        content.setPadding(32, 32, 32, 32);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the sheet was shown without arguments.
        Bundle args = requireArguments();
        // Scoped to this sheet, so it gets its own CartViewModel rather than the activity's
        // instance.
        CartViewModel viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // No schedulers are set here. Because show changes views, the cart stream must emit on the
        // main thread.
        disposables.add(viewModel.getCartDetails(args.getString("cart_number"), args.getString("cart_token"))
                .subscribe(cart -> show((ShoppingCart) cart), e -> ((Throwable) e).printStackTrace()));
    }

    public final void show(ShoppingCart cart) {
        // Cleared first, so a repeated emission replaces the rows instead of adding more.
        content.removeAllViews();
        // A null line-item list only skips the item rows; the three total rows are still added.
        if (cart.getLineItems() != null) {
            for (LineItem item : cart.getLineItems()) {
                // One row per item: quantity 2 of an item named X reads "2 x X" followed by two
                // spaces and the amount text.
                content.addView(text(item.getQuantity() + " x " + item.getName() + "  " + item.getDisplayAmount()));
            }
        }
        content.addView(text(z0.c(requireContext(), "total_amount_text") + "  " + cart.getDisplayItemTotal()));
        content.addView(text(z0.c(requireContext(), "ecommerce_standarddeliverytitle") + "  " + cart.getDisplayShipTotal()));
        content.addView(text(z0.c(requireContext(), "ecommerce_totaltitle") + "  " + cart.getDisplayTotal()));
    }

    private TextView text(String value) {
        TextView view = new TextView(requireContext());
        view.setTextColor(Color.BLACK);
        view.setPadding(0, 8, 0, 8);
        view.setText(value);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes the cart read so a late result cannot build rows after the view is destroyed.
        disposables.clear();
        super.onDestroyView();
    }
}
