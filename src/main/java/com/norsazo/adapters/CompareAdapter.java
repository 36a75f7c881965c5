/*
 * Builds each row in code: a bold title from the text key ROWS[position % 6], and under it a
 * horizontal strip with one equally wide cell per product of the items entry at that position.
 * valueOf picks which product getter fills a cell from the same row index. The last row reads
 * packSizes, which is filled from outside by product id. Both items and packSizes must be filled
 * before the list is refreshed.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.ProductCompareList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The comparison rows: one product property a row (in ROWS order), with the value of each
 * compared product side by side, the product in focus first.
 */
public final class CompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The text keys of the properties compared, one a row. */
    public static final String[] ROWS = {"akzo_products_productdetails_productinfo", "akzo_products_productdetails_coverage",
            "akzo_products_productdetails_finish", "akzo_products_productdetails_dryingtouch",
            "akzo_products_productdetails_dryingrecoat", "akzo_products_productdetails_packsizes"};

    /**
     * The entry at position p supplies the products compared on row p, so its size sets the row
     * count.
     */
    public final ArrayList<ProductCompareList> items = new ArrayList<>();
    /** The pack sizes of each compared product (e.g. "2.5 L, 5 L"), by product id. */
    public final Map<String, String> packSizes = new HashMap<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // These are raw pixels, not density-scaled units.
        row.setPadding(16, 16, 16, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Rows are recycled, so the old title and value strip are removed first; without this a
        // reused row would stack a second set of views.
        row.removeAllViews();
        TextView title = new TextView(row.getContext());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        // The modulo keeps the key index inside ROWS; for example, position 7 with six keys shows
        // key 1, coverage.
        title.setText(com.google.android.gms.internal.measurement.z0.c(row.getContext(), ROWS[position % ROWS.length]));
        row.addView(title);
        LinearLayout values = new LinearLayout(row.getContext());
        values.setOrientation(LinearLayout.HORIZONTAL);
        for (Products product : items.get(position).getProducts()) {
            TextView value = new TextView(row.getContext());
            value.setTextColor(Color.DKGRAY);
            // A width of 0 with weight 1 shares the strip evenly: three products get a third each,
            // whatever their text length.
            value.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            value.setText(valueOf(product, position % ROWS.length));
            values.addView(value);
        }
        row.addView(values);
    }

    /** A product's value for a row. */
    public String valueOf(Products product, int row) {
        switch (row) {
            case 0:
                return product.getName();
            case 1:
                return product.getCoverage();
            case 2:
                return product.getSheen();
            case 3:
                return product.getDryingTimeTouchDry();
            case 4:
                // The recoat drying time is read from the attributes and is null when the product
                // has no attributes.
                return product.getAttributes() != null ? product.getAttributes().getDryingTime() : null;
            default:
                // Row 5, and any larger index, land here; a product missing from packSizes shows
                // an empty cell.
                return packSizes.get(product.getProductId());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
