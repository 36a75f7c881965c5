/*
 * Shows product names from a list in bottom-sheet rows. The tap on a row is handled by a
 * FragmentClickListener of kind 0 that carries the holder and the product's id and name.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Products;
import com.norsazo.es.procolor.R;

import java.util.List;

/**
 * Products by name; a tap gives the product's id and name to the listener (the catalogue).
 */
public final class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    public final List<Products> products;
    /**
     * Kept as Object; no code in this class calls it.
     */
    public final Object listener;

    public ProductsAdapter(List<Products> products, Object listener) {
        this.products = products;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Products product = products.get(position);
        holder.nameView.setText(product.getName());
        // A new click listener is set on each bind, so a recycled row carries the id and name of
        // the product it now shows.
        holder.itemView.setOnClickListener(new FragmentClickListener(0, holder, product.getProductId(), product.getName()));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a holder, such as the click listener built in
         * onBindViewHolder, get back to this adapter and its listener.
         */
        public final ProductsAdapter adapter = ProductsAdapter.this;
        public final TextView nameView;

        public ProductViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
