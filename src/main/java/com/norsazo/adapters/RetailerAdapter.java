/*
 * Shows each retailer as one line of Android's simple_list_item_1, with the retailer's name as its
 * text.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;

import java.util.List;

/** Lists the retailers of the buy-online dialog by name, row for row with the retailer list. */
public final class RetailerAdapter extends ArrayAdapter<Retailer> {
    public final Tags tags;

    public RetailerAdapter(Context context, List<Retailer> retailers, Tags tags) {
        super(context, android.R.layout.simple_list_item_1, retailers);
        this.tags = tags;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // simple_list_item_1 is a single TextView, so the cast holds. super fills in the item's
        // toString text, which is then replaced by the name, and a recycled view gets its text
        // reset the same way.
        final TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
