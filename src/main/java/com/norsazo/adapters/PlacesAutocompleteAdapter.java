/*
 * Keeps the latest Places predictions in its own list and serves the dropdown from it; count and
 * item are overridden, so ArrayAdapter's internal list isn't read for them. Typing runs the
 * Filter: performFiltering asks Places and waits for the answer, and publishResults swaps the list
 * in and notifies. All queries of one adapter share the session token made at construction.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Address suggestions for a typed text from Google Places; a failed lookup suggests nothing.
 */
public final class PlacesAutocompleteAdapter extends ArrayAdapter<String> implements Filterable {

    public final PlacesClient placesClient;
    public final AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
    public List<AutocompletePrediction> predictions = new ArrayList<>();

    public PlacesAutocompleteAdapter(Context context, PlacesClient placesClient) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public String getItem(int position) {
        // A null style gives the full prediction text unstyled.
        return predictions.get(position).getFullText(null).toString();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call, but the predictions field it writes belongs to
        // the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> found = new ArrayList<>();
                // Null or empty input skips the request and publishes an empty list, which clears
                // the dropdown.
                if (constraint != null && constraint.length() > 0) {
                    FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                            .setSessionToken(sessionToken)
                            .setQuery(constraint.toString())
                            .build();
                    try {
                        // performFiltering runs on the Filter's worker thread, so blocking here is
                        // allowed. Tasks.await waits up to 10 seconds and throws on timeout,
                        // failure or interruption, and each of these leaves the list empty.
                        FindAutocompletePredictionsResponse response =
                                Tasks.await(placesClient.findAutocompletePredictions(request), 10, TimeUnit.SECONDS);
                        found.addAll(response.getAutocompletePredictions());
                    } catch (Exception e) {
                        // No suggestions when Places can't be reached.
                    }
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so predictions is only replaced there,
                // just before the adapter notifies.
                predictions = results.values == null ? new ArrayList<>() : (List<AutocompletePrediction>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
