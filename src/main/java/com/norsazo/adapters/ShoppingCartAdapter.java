/*
 * Fills cart rows from LineItem objects and wires each row's taps back to the cart screen held in
 * callback. Binding sets the texts and the image, then attaches fresh listeners that capture the
 * row's item. The primary image goes to VariantClickListener and the tertiary image to an
 * ActionClickListener that wraps it. The footer text goes to removeLineItem, and the secondary
 * image, for items with a variant, to a ClickHandler around CartAdapter's listener.
 * VariantClickListener reads back the quantity shown in the row when it asks the screen for a new
 * quantity.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsazo.databinding.ContentCardBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.List;

/**
 * The cart's lines: image, name, colour, size, price and quantity with minus and plus; minus at
 * one removes the line, as "remove" does. The image opens the product.
 */
public final class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    public final List<LineItem> items;
    /** The cart screen. */
    public final Object callback;
    public final CartAdapter cartAdapter;

    public ShoppingCartAdapter(List<LineItem> items, Object callback, CartAdapter cartAdapter) {
        this.items = items;
        this.callback = callback;
        this.cartAdapter = cartAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LineItem item = items.get(position);
        holder.binding.subtitleText.setText(item.getName());
        holder.binding.captionText.setText(item.getDisplayAmount());
        holder.binding.actionText.setText(String.valueOf(item.getQuantity()));
        // Lines without a variant clear colour and size, so a recycled row does not keep the
        // previous line's values.
        if (item.getProductVariant() != null) {
            holder.binding.titleText.setText(item.getProductVariant().getColor());
            holder.binding.bodyText.setText(item.getProductVariant().getSize());
        } else {
            holder.binding.titleText.setText(null);
            holder.binding.bodyText.setText(null);
        }
        Glide.with(holder.binding.secondaryImage).load(item.getDisplayImage()).into(holder.binding.secondaryImage);
        // The listeners are created on every bind and capture this bind's item and holder, so a
        // recycled row acts on the line it shows now.
        VariantClickListener variantListener = new VariantClickListener(this, holder, item);
        holder.binding.primaryImage.setOnClickListener(variantListener);
        holder.binding.tertiaryImage.setOnClickListener(new ActionClickListener(1, variantListener, item));
        holder.binding.footerText.setOnClickListener(v -> ((ShoppingCartFragment) callback).removeLineItem(item));
        if (item.getProductVariant() != null) {
            holder.binding.secondaryImage.setOnClickListener(
                    new app.ui.listeners.ClickHandler(5, new CartAdapter.VariantClickListener(cartAdapter), item.getProductVariant()));
        } else {
            // Clearing the listener stops a recycled row from reacting with the previous line's
            // variant.
            holder.binding.secondaryImage.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // items must not be null here; there is no empty fallback.
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ContentCardBinding binding;
        public final TextView quantityView;
        public final ShoppingCartAdapter adapter = ShoppingCartAdapter.this;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // quantityView is the same view as binding.actionText, which onBindViewHolder fills
            // with the quantity.
            quantityView = binding.actionText;
        }
    }

    /** The plus of a line: one more of it. */
    public static final class VariantClickListener implements View.OnClickListener {
        public final ShoppingCartAdapter owner;
        public final ViewHolder holder;
        public final LineItem item;

        public VariantClickListener(ShoppingCartAdapter owner, ViewHolder holder, LineItem item) {
            this.owner = owner;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The current quantity comes from the row's text, not from item, so the text must hold
            // a plain integer or parseInt throws NumberFormatException. For example, a row showing
            // 3 sends the line id with "4" and TRUE.
            int quantity = Integer.parseInt(holder.quantityView.getText().toString());
            ((ShoppingCartFragment) owner.callback).updateLineItemQuantity(item.getId().toString(),
                    String.valueOf(quantity + 1), Boolean.TRUE);
        }
    }
}
