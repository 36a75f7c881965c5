/*
 * Shows at most one row, and only once cart has been set: getItemCount returns 0 while cart is
 * null and 1 after. Binding fills the discount field's hint from a text key and sets the subtotal.
 * The discount line is shown only when the cart has a non-empty promo code. The apply button's
 * clicks go to a ClickDispatcher3 built with the holder and kind 7, and the holder reaches this
 * adapter through outer.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher3;

import com.norsazo.databinding.FormButtonsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.google.android.gms.internal.measurement.z0;

/**
 * The row under the cart's lines: the discount code field with its button, the discount given
 * and the subtotal.
 */
public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /** The cart screen. */
    public final Object cartCallback;
    /**
     * Read only while binding, so after assigning a new cart the adapter must be notified before
     * the row shows it.
     */
    public ShoppingCart cart;

    public CartAdapter(Object cartCallback) {
        this.cartCallback = cartCallback;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_discount_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // The hint is set again on every bind, so it does not depend on the layout's own text.
        holder.binding.inputField.setHint(z0.c(holder.itemView.getContext(), "ecommerce_discountcode_fielderror"));
        holder.binding.positiveButton.setOnClickListener(new ClickDispatcher3(holder, 7));
        if (cart != null) {
            holder.binding.footerText.setText(cart.getDisplayItemTotal());
            // Example: a null or "" promo value hides the discount line and blanks its text; any
            // non-empty value shows it with getDisplayAdjustmentTotal.
            boolean discounted = cart.getPromoCodeValue() != null && !cart.getPromoCodeValue().isEmpty();
            holder.binding.bodyLayout.setVisibility(discounted ? View.VISIBLE : View.GONE);
            holder.binding.headerText.setText(discounted ? cart.getDisplayAdjustmentTotal() : "");
        }
    }

    @Override
    public int getItemCount() {
        return cart == null ? 0 : 1;
    }

    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final FormButtonsBinding binding;
        /**
         * Lets a click handler that only receives the holder reach this adapter and its cart.
         */
        public final CartAdapter outer = CartAdapter.this;

        public CartViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /** A line's product: its details open (see ClickHandler kind 5). */
    public static final class VariantClickListener {
        public final CartAdapter adapter;

        public VariantClickListener(CartAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
