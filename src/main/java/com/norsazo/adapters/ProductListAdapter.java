/*
 * Binds each product to a checkable row and ties the rows to the owning ProductsListFragment. The
 * fragment's isSelecting flag shows or hides the check boxes, and its view model's
 * selectedProducts list is the selection shared by all rows. Ticking a box edits that list in
 * place and then calls updateCompareMode(true, false) on the fragment.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickHandler;

import com.bumptech.glide.Glide;
import com.norsazo.databinding.CheckableItemBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.products.ProductsListFragment;

import java.util.List;

/**
 * Product rows (pack shot and name). A tap opens the product; in compare mode a check box picks
 * it for the comparison (at most three).
 */
public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductRowHolder> {

    /**
     * Upper bound for selectedProducts; it is enforced at bind time by disabling the boxes of
     * unpicked rows.
     */
    public static final int MAX_COMPARED = 3;

    public final List<Products> products;
    /** The list screen the rows belong to. */
    public final ProductsListFragment paymentListener;
    /** The colour the list was opened for, if any. */
    public final Color colorClicked;

    public ProductListAdapter(List<Products> products, ProductsListFragment listener, Color colorClicked) {
        this.products = products;
        this.paymentListener = listener;
        this.colorClicked = colorClicked;
    }

    @NonNull
    @Override
    public ProductRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductRowHolder holder, int position) {
        Products product = products.get(position);
        holder.binding.tvProjectName.setText(product.getName());
        Glide.with(holder.binding.findOutMore).load(product.getPackshotFilepath()).into(holder.binding.findOutMore);
        holder.binding.getRoot().setOnClickListener(new ClickHandler(2, this, product));
        boolean selecting = paymentListener.isSelecting;
        // The old listener is removed before setChecked, so restoring a recycled row's state
        // doesn't add or remove a product.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        List<Products> selected = paymentListener.viewModel.selectedProducts;
        boolean checked = selected.contains(product);
        holder.binding.checkBox.setChecked(checked);
        // A row is full when selection is on, the row is not picked and three products are already
        // picked; its box is then disabled and its divider shown. With two picked, every unpicked
        // box stays enabled, and a third pick disables the rest only once those rows are bound
        // again.
        boolean full = selecting && !checked && selected.size() >= MAX_COMPARED;
        holder.binding.divider.setVisibility(full ? View.VISIBLE : View.GONE);
        holder.binding.checkBox.setEnabled(!full);
        holder.binding.checkBox.setOnCheckedChangeListener((box, isChecked) -> {
            // The contains check keeps a product from being added twice.
            if (isChecked && !selected.contains(product)) {
                selected.add(product);
            } else if (!isChecked) {
                selected.remove(product);
            }
            paymentListener.updateCompareMode(true, false);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductRowHolder extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public ProductRowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
