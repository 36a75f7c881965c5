/*
 * Binds each line of an order to a row inflated from item_order_summary: name, variant colour and
 * size, display amount and picture. The row's tap is handed to the dispatcher with that line. The
 * list and dispatcher are kept as given and are not copied or changed here. The RecyclerView asks
 * getItemCount, creates holders (binding each inflated view once) and then binds them by position.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ItemClickDispatcher;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.utils.BitmapLoader;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The lines of a past order: picture, product, colour, size and line total. A tap opens the
 * product (ItemClickDispatcher).
 */
public final class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.LineItemViewHolder> {

    public final List<LineItem> lineItems;
    public final ItemClickDispatcher dispatcher;

    public LineItemAdapter(List<LineItem> lineItems, ItemClickDispatcher dispatcher) {
        this.lineItems = lineItems;
        this.dispatcher = dispatcher;
    }

    @NonNull
    @Override
    public LineItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary, parent, false);
        return new LineItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineItemViewHolder holder, int position) {
        LineItem item = lineItems.get(position);
        ProductItemBinding binding = holder.binding;
        binding.textView3.setText(item.getName());
        // Rows are recycled, so a line without a variant clears colour and size instead of keeping
        // the previous line's values.
        if (item.getProductVariant() != null) {
            binding.textView2.setText(item.getProductVariant().getColor());
            binding.textView4.setText(item.getProductVariant().getSize());
        } else {
            binding.textView2.setText(null);
            binding.textView4.setText(null);
        }
        binding.textView1.setText(item.getDisplayAmount());
        // With no image, the pending Glide request on this view is cleared first, so a load
        // started for an earlier line bound to the same view can't put its picture in after the
        // drawable is emptied.
        if (item.getDisplayImage() != null) {
            Glide.with(binding.imageView.getContext())
                    .load(BitmapLoader.getImageSource(binding.imageView.getContext(), item.getDisplayImage()))
                    .into(binding.imageView);
        } else {
            Glide.with(binding.imageView.getContext()).clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }
        // The listener captures the line bound now; rebinding the row replaces it with the new
        // line.
        binding.getRoot().setOnClickListener(v -> dispatcher.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return lineItems == null ? 0 : lineItems.size();
    }

    public static final class LineItemViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public LineItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
