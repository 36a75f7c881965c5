/*
 * Binds a list of inspiration entries to RecyclerView rows, each row showing an image, a title and
 * a palette of up to five colour squares. Each entry pairs a trends collection with its colours.
 * onCreateViewHolder inflates a row, and InspirationViewHolder looks up the row's child views
 * once. onBindViewHolder then fills those views for a position, reading the list passed to the
 * constructor. A click on a row goes to a ListItemClickListener in mode 0, which reaches the host
 * fragment through this adapter's listener field.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.es.procolor.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.views.fragments.InspirationListFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An adapter to show inspiration list items in {@link InspirationListFragment}
 */
public final class InspirationAdapter2 extends RecyclerView.Adapter<InspirationAdapter2.InspirationViewHolder> {

    /**
     * The constructor stores the caller's ArrayList by reference, so changes the caller makes to
     * it show up here once the adapter is notified.
     */
    public final List<InspirationModelWithColourList> inspirations;
    /**
     * Declared as the empty InspirationHost type but always set from an InspirationListFragment,
     * which ListItemClickListener casts it back to on click.
     */
    public final InspirationHost listener;

    public InspirationAdapter2(final ArrayList<InspirationModelWithColourList> inspirations, final InspirationListFragment listener) {
        this.inspirations = inspirations;
        this.listener = listener;
    }

    @Override
    @NonNull
    public InspirationViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = BundleFactory.inflate(parent, R.layout.layout_item_all_inspiration, parent, false);
        return new InspirationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InspirationViewHolder holder, final int position) {
        // When the filepath is null, the placeholder layout is shown and no image lookup or Glide
        // call happens.
        final String name = inspirations.get(position).getTrendsCollection().getImageDetailFilepath();
        // The placeholder text is set on every bind, even when it ends up hidden, so any recycled
        // row carries it.
        holder.emptyText.setText(com.google.android.gms.internal.measurement.z0.c(holder.itemView.getContext(), "homepage_no_image_available"));

        if (name != null) {
            // Slashes become dashes before the lookup, for example "trends/blue/main.jpg" becomes
            // "trends-blue-main.jpg".
            final String nameModified = name.replaceAll("/", "-");
            final BitmapDrawable bitmapDrawable = BitmapLoader.loadDrawable(holder.linearLayout.getContext(), nameModified);
            Objects.toString(bitmapDrawable);
            // Visibility is set both ways because holders are recycled; without the GONE branch, a
            // reused row that once lacked an image would keep showing the placeholder.
            if (bitmapDrawable == null) {
                holder.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                holder.emptyLayout.setVisibility(View.GONE);
            }
            // Glide loads the already-decoded drawable into the image view and caches with
            // DiskCacheStrategy.ALL. This runs whether or not the drawable was found.
            Glide
                    .with(holder.linearLayout.getContext())
                    .load(bitmapDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
        } else {
            holder.emptyLayout.setVisibility(View.VISIBLE);
        }

        // Set Title
        final String title = inspirations.get(position).getTrendsCollection().getDisplayName();
        holder.titleView.setText(title);

        // Set color palette
        final List<TrendsSubCollectionColor> colours = inspirations.get(position).listOfColours;
        // Recycled holders keep the squares added by their previous bind, so clearing first stops
        // the palette from growing on each reuse.
        holder.paletteLayout.removeAllViews();
        if (colours != null) {
            // At most five squares are drawn. A list of 8 colours draws the first 5, a list of 3
            // draws 3, and a null or empty list leaves the palette empty.
            for (int i = 0; i < 5 && i < colours.size(); i++) {
                final TrendsSubCollectionColor color = colours.get(i);
                final View smallSquareView = LayoutInflater.from(holder.linearLayout.getContext()).inflate(R.layout.layout_item_all_inspiration_colour, holder.paletteLayout, false);
                // getRgb must return a string Color.parseColor accepts, such as "#1A2B3C". Any
                // other form throws IllegalArgumentException and aborts the bind.
                smallSquareView.setBackgroundColor(Color.parseColor(color.getRgb()));
                holder.paletteLayout.addView(smallSquareView);
            }
        }

        // A new listener is built on each bind and captures the position at bind time. Mode 0
        // makes ListItemClickListener open the inspiration detail screen.
        holder.linearLayout.setOnClickListener(new ListItemClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.inspirations.size();
    }

    /**
     * Marker type with no methods; callers cast it to the concrete fragment.
     */
    public interface InspirationHost {
    }

    /**
     * Looks up each child view once when the row is created, so binding never repeats
     * findViewById.
     */
    public static final class InspirationViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup linearLayout;
        public final ImageView imageView;
        public final TextView titleView;
        public final LinearLayout paletteLayout;
        public final LinearLayout emptyLayout;
        public final TextView emptyText;

        public InspirationViewHolder(final View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.inspiration_linear_layout);
            imageView = itemView.findViewById(R.id.inspiration_iv);
            titleView = itemView.findViewById(R.id.caption_title);
            paletteLayout = itemView.findViewById(R.id.color_palette);
            emptyLayout = itemView.findViewById(R.id.empty_linear);
            emptyText = itemView.findViewById(R.id.empty_tv);
        }
    }
}
