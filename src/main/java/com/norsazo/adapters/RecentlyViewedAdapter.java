/*
 * Binds each recently viewed entry to a row whose look depends on the entry type, and routes a tap
 * to openItem. openItem builds the arguments for the product details screen, or opens the colour
 * details screen, through MainActivity.showFragment. The type is read twice, once to draw and once
 * to navigate, so the branches of both methods must agree. Product entries get their image through
 * Glide on a white background, while colour entries draw their RGB as the background under a can
 * picture.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.RecentlyViewedItemBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The recently viewed strip of HomeFragment, newest first: products (type 1), products in a colour
 * (type 2) and colours (any other type). A tap opens the product or colour details.
 */
public final class RecentlyViewedAdapter extends RecyclerView.Adapter<RecentlyViewedAdapter.ViewHolder> {

    /** The screen that shows the strip; it must be a Fragment of MainActivity. */
    public interface RecentlyViewedCallback {
    }

    public final Context context;
    public final ArrayList<RecentlyViewedItemModel> items;
    public final RecentlyViewedCallback callback;

    public RecentlyViewedAdapter(Context context, ArrayList<RecentlyViewedItemModel> items, RecentlyViewedCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recently_viewed_item_individual_temp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentlyViewedItemModel item = items.get(position);
        RecentlyViewedItemBinding binding = holder.binding;
        // Each bind first hides the secondary name and swatch and clears the image, because a
        // recycled row may come from another type; each branch then shows only what it uses.
        binding.secondaryName.setVisibility(View.GONE);
        binding.colorView.setVisibility(View.GONE);
        binding.productImage.setImageDrawable(null);
        if (item.getType() == 1) {
            holder.primaryName.setText(item.getItemProduct().getName());
            binding.productImage.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            Glide.with(context).load(BitmapLoader.loadDrawable(context, item.getItemProduct().imagePath)).into(binding.productImage);
        } else if (item.getType() == 2) {
            holder.primaryName.setText(item.getItemProductColor().getColorPrimaryLabel());
            // The swatch is a rounded rectangle with 10 px corners, filled with the product
            // colour's RGB and shown next to the pack shot.
            GradientDrawable swatch = new GradientDrawable();
            swatch.setCornerRadius(10f);
            // formatHex's result must be a string Color.parseColor accepts, or parseColor throws
            // IllegalArgumentException while binding.
            swatch.setColor(Color.parseColor(kotlin.jvm.internal.Utils.formatHex(item.getItemProductColor().getColorRGB())));
            binding.colorView.setBackground(swatch);
            binding.colorView.setVisibility(View.VISIBLE);
            binding.productImage.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            Glide.with(context).load(BitmapLoader.loadDrawable(context, item.getItemProductColor().getProductImagePath())).into(binding.productImage);
        } else {
            holder.primaryName.setText(item.getItemColor().getPrimaryLabel());
            binding.secondaryName.setText(item.getItemColor().getSecondaryLabel());
            binding.secondaryName.setVisibility(View.VISIBLE);
            binding.productImage.setBackgroundColor(Color.parseColor(kotlin.jvm.internal.Utils.formatHex(item.getItemColor().getRgb())));
            // For a plain colour the row background carries the colour and the can drawable is
            // drawn over it.
            binding.productImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rv_color_can));
        }
        binding.getRoot().setOnClickListener(v -> openItem(item));
    }

    /** Opens the product (in its colour for type 2) or the colour of a recently viewed item. */
    public void openItem(RecentlyViewedItemModel item) {
        MainActivity activity = (MainActivity) ((Fragment) callback).getActivity();
        // getActivity is null once the fragment is detached; the tap then does nothing.
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (item.getType() == 1) {
            bundle.putString("product_key", item.getItemProduct().getId());
            bundle.putString("product_name", item.getItemProduct().getName());
        } else if (item.getType() == 2) {
            // Only the text before the first "|" is the product key, so "P12|C7" gives "P12". An
            // id that is empty or made only of "|" has no token, and nextToken throws
            // NoSuchElementException.
            bundle.putString("product_key", new StringTokenizer(item.getItemProductColor().getProductColorId(), "|").nextToken());
            bundle.putString("color_key", item.getItemProductColor().getColorUid());
            bundle.putBoolean("isFromColorDetail", item.isFromColorDetail());
        } else {
            // Colour entries open their own screen and return here, so the flags below are only
            // put on product bundles.
            activity.showFragment(new ColourDetailFragment(item.getItemColor().getUid(), (String) null), "tag_color_detail_page_fragment");
            return;
        }
        // For both product types this flag takes the entry's isFromColorDetail value; type 2 also
        // carries the same value under "isFromColorDetail".
        bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail());
        bundle.putBoolean("is_launch_recently_viewed_item", true);
        activity.showFragment(ProductDetailsFragment.newInstance(bundle), ProductDetailsFragment.TAG);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RecentlyViewedItemBinding binding;
        public final TextView primaryName;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            primaryName = itemView.findViewById(R.id.recently_viewed_item_color_product_item_primary_name);
        }
    }
}
