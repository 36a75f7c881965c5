/*
 * A bottom sheet that builds its own vertical list in code. It starts with a title row and an ok
 * row; once the cart loads through its own CartViewModel, it adds one text row per shipping rate
 * of every shipment, each placed above ok. The request is held in a CompositeDisposable that is
 * cleared in onDestroyView, so a late answer does not touch removed views. Set the arguments
 * before showing the sheet, because onViewCreated reads them with requireArguments.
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

import app.ui.clicks.ClickDispatcher7;

import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The delivery methods of the cart (arguments "cart_number", "cart_token") with their costs,
 * under the title given; "ok" closes it.
 */
public class DeliveryOptionsSheet extends BottomSheetDialogFragment {

    public final String title;
    public LinearLayout content;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DeliveryOptionsSheet(String title) {
        this.title = title;
    }

    /**
     * The class name serves as the fragment tag.
     */
    public final void showSheet(FragmentManager fragmentManager) {
        show(fragmentManager, DeliveryOptionsSheet.class.getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // These values are raw pixels, not dp, so the padding is smaller on dense screens.
        content.setPadding(32, 32, 32, 32);
        content.addView(text(title));
        TextView ok = text(z0.c(requireContext(), "workspace_ok"));
        ok.setOnClickListener(new ClickDispatcher7(this, 21));
        content.addView(ok);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // Scoped to this sheet, so this CartViewModel is a separate instance from the cart
        // fragment's.
        CartViewModel viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        disposables.add(viewModel.getCartDetails(args.getString("cart_number"), args.getString("cart_token"))
                .subscribe(cart -> {
                    ShoppingCart shoppingCart = (ShoppingCart) cart;
                    // A cart without shipments leaves only the title and ok rows.
                    if (shoppingCart.getShipments() == null) return;
                    for (Shipment shipment : shoppingCart.getShipments()) {
                        for (ShippingRate rate : shipment.getShippingRates()) {
                            // Inserting at childCount - 1 keeps ok last. With the title and ok
                            // present (2 children), the first rate goes to index 1 and the next to
                            // index 2, so the rates keep their order.
                            content.addView(text(rate.getName() + "  " + rate.getDisplayCost()), content.getChildCount() - 1);
                        }
                    }
                }, e -> ((Throwable) e).printStackTrace()));
    }

    private TextView text(String value) {
        TextView view = new TextView(requireContext());
        view.setTextColor(Color.BLACK);
        view.setPadding(0, 12, 0, 12);
        view.setText(value);
        return view;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
