/*
 * Binds each Store in a list to a card showing its name, street address, zip code with city, and
 * up to two business-hours entries. It enables the email, call and website buttons only when the
 * store has the matching data, and dims them otherwise. Cards are sized to 80% of the screen width
 * when created. Each bind attaches four click listeners, each built from this adapter, the row
 * position and an action code. trackFindLocation separately logs a FindLocation analytics event
 * with the store's name, id and a combined location string.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.BundleUtils;
import com.norsazo.adapters.AdapterActionClickListener;
import com.norsazo.adapters.ItemActionClickListener;
import com.norsazo.adapters.MultiActionClickListener;
import com.norsazo.adapters.RoomTypeClickListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;

import java.util.List;

/**
 * Adapter class for recycler view to displays associates details with direction button when user
 * clicks on location marker in mapview of Stores screen. It displays name, address, options to
 * visit their Email, Direction, Phone.
 */
public final class LocationAdapter extends RecyclerView.Adapter {

    /**
     * List of locations of associates near user.
     */
    public List<Store> locations;

    /**
     * Context of the hosting activity.
     */
    public Context context;

    /**
     * Initializes list of locations.
     *
     * @param locations list of locations of  associates.
     */
    public LocationAdapter(List locations, FragmentActivity context) {
        // The list is stored by reference, not copied, so getItemCount and onBindViewHolder read
        // whatever it holds at that moment.
        this.locations = locations;
        this.context = context;

    }

    /**
     * Logs the "FindLocation" analytics event for the given store.
     */
    public void trackFindLocation(Store store) {
        AnalyticsTracker.getInstance(context);
        String companyName = store.getCompanyName();
        String storeId = store.getStoreId();
        // Joins address, zip code and city with " , ", for example "Main St 1 , 12345 , Town".
        String location = store.getAddress() + " , " + store.getZipcode() + " , " + store.getCity();
        // Name and id go in as key/value pairs through BundleUtils, and the combined location is
        // added to the same bundle afterwards.
        Bundle bundle = BundleUtils.create("STORE_NAME", companyName, "STORE_ID", storeId);
        bundle.putString("LOCATION_NAME", location);
        AnalyticsTracker.logEvent(context, "FindLocation", bundle);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LocationViewHolder
        // instances.
        LocationViewHolder locationHolder = (LocationViewHolder) holder;
        // Recycled holders keep their old state, so visibility is set again on every bind.
        locationHolder.openHoursText.setVisibility(View.VISIBLE);
        locationHolder.nameText.setText(locations.get(position).getCompanyName());
        locationHolder.addressText.setText(locations.get(position).getAddress());
        String pincodeCityText = locations.get(position).getZipcode() + " " +
            locations.get(position).getCity();
        locationHolder.infoText.setText(pincodeCityText);
        List<String> businessHours = locations.get(position).getHours();
        // Starting from an empty string means a missing or short hours list clears the text left
        // by a previously bound store.
        String finalBusinessText = "";
        // Both index 0 and index 1 are read, so at least two entries are required, and a one-entry
        // list shows no hours at all.
        if(businessHours != null && businessHours.size() > 1) {
            // Entries that are empty or hold the literal text "null" are skipped. For example,
            // ["08-12", "14-18"] gives "08-12 | 14-18", and ["08-12", "null"] gives "08-12".
            if (!TextUtils.isEmpty(businessHours.get(0)) && !TextUtils.equals(businessHours.get(0), "null")) {
                finalBusinessText = businessHours.get(0);
            }
            if (!TextUtils.isEmpty(businessHours.get(1)) && !TextUtils.equals(businessHours.get(1), "null")) {
                finalBusinessText += (" | " + businessHours.get(1));
            }
        }
        locationHolder.openHoursText.setText(finalBusinessText);
        // Enabled state and alpha are set in both branches because a recycled holder may still
        // carry the previous store's state.
        if (locations.get(position).getEmailAddress() != null &&
            !locations.get(position).getEmailAddress().isEmpty()) {
            locationHolder.emailButton.setEnabled(true);
            locationHolder.emailButton.setAlpha(1.0f);
        } else {
            locationHolder.emailButton.setEnabled(false);
            locationHolder.emailButton.setAlpha(0.5f);
        }

        // The call button counts as usable if either the landline or the mobile number is
        // non-empty.
        if ((locations.get(position).getPhone() != null &&
            !locations.get(position).getPhone().isEmpty()) ||
            (locations.get(position).getMobile() != null &&
                !locations.get(position).getMobile().isEmpty())) {
            locationHolder.callButton.setEnabled(true);
            locationHolder.callButton.setAlpha(1.0f);
        } else {
            locationHolder.callButton.setEnabled(false);
            locationHolder.callButton.setAlpha(0.5f);
        }

        // The website button is enabled only when URLUtil accepts the website string as a valid
        // URL.
        if (URLUtil.isValidUrl(locations.get(position).getWebsiteUrl())) {
            locationHolder.websiteButton.setEnabled(true);
            locationHolder.websiteButton.setAlpha(1.0f);
        } else {
            locationHolder.websiteButton.setEnabled(false);
            locationHolder.websiteButton.setAlpha(0.5f);
        }

        // Listeners are replaced on every bind so that each one carries the position currently
        // shown by this holder.
        locationHolder.directionButton
            .setOnClickListener(new AdapterActionClickListener(this, position, 5));
        locationHolder.callButton
            .setOnClickListener(new RoomTypeClickListener(this, position, 2));
        locationHolder.emailButton
            .setOnClickListener(new MultiActionClickListener(this, position, 2));
        locationHolder.websiteButton
            .setOnClickListener(new ItemActionClickListener(this, position, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view layout params generated
        // for the parent, so the getLayoutParams result below is not null.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.location_info_item, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int fullWidth = displayMetrics.widthPixels;
        // Width is 80% of the display width, for example 1080 px gives 864 px. The cast to
        // Activity works because both constructors store a FragmentActivity.
        layoutParams.width = (int) ((fullWidth * 0.8));
        itemView.setLayoutParams(layoutParams);
        return new LocationViewHolder(itemView);
    }

    /**
     * Initializes list of locations; the extra argument is not used.
     */
    public LocationAdapter(List locations, FragmentActivity context, int variant) {
        this.locations = locations;
        this.context = context;
    }

    /**
     * Store general information for each associate of information on map along with distance.
     */
    public final class LocationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Name of the associate
         */
        public TextView nameText;
        /**
         * Address of the associate
         */
        public TextView addressText;
        /**
         * City of the associate
         */
        public TextView infoText;

        /*
        * BusinessHours of the associate
        * */
        public TextView openHoursText;
        /**
         * Direction button
         */
        public TextView directionButton;
        /**
         * Call icon button
         */
        public TextView callButton;
        /**
         * Email icon button
         */
        public TextView emailButton;
        /**
         * Website button
         */
        public TextView websiteButton;

        /**
         * Initializes the views from the location_info_item.xml.
         *
         * @param view view obtained from the location_info_item.xml layout.
         */
        public LocationViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so later binds only set values on them.
            nameText = view.findViewById(R.id.nameTV);
            addressText = view.findViewById(R.id.addressTV);
            infoText = view.findViewById(R.id.infoTV);
            openHoursText = view.findViewById(R.id.openHours);
            directionButton = view.findViewById(R.id.directionTV);
            callButton = view.findViewById(R.id.callTV);
            emailButton = view.findViewById(R.id.emailTV);
            websiteButton = view.findViewById(R.id.websiteTV);
        }
    }

}
