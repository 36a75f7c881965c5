package com.norsazo.views.fragments.stores.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.functions.Consumer;

import app.ui.listeners.IndexedClickListener;

import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.stores.utils.DistanceUtils;

import java.util.List;

/**
 * Adapter class for recycler view to displays nearby locations to the user.
 */
public final class PlaceAdapter extends RecyclerView.Adapter {
    /**
     * List of locations of locations fetched near user.
     */
    public List<Store> places;

    /**
     * Flag that sets if user's location is available or not.
     */
    public boolean hasUserLocation;

    /**
     * Flag that sets unit of distance miles or not
     */
    public boolean useMiles;

    /**
     * Latitude of the user.
     */
    public double userLatitude;

    /**
     * Longitude of the user.
     */
    public double userLongitude;

    /**
     * Click handlers set for the views.
     */
    public Consumer<Store> clickHandler;

    /**
     * Initializes values without distance to the store from user's location.
     *
     * @param places       list of locations of locations near user.
     * @param clickHandler clickHandler which will forward onClicks
     */
    public PlaceAdapter(List<Store> places, Consumer<Store> clickHandler, boolean useMiles){
        this.places = places;
        this.clickHandler = clickHandler;
        this.hasUserLocation = false;
        this.useMiles = useMiles;
    }

    /**
     * Initializes values with distance to the store from user's location.
     *
     * @param places       list of locations of locations near user.
     * @param userLatitude latitude of user's location.
     * @param clickHandler clickHandler which will forward onClicks
     */
    public PlaceAdapter(List<Store> places,
        Consumer<Store> clickHandler,
        double userLatitude,
        double userLongitude,
        boolean useMiles) {
        this.places = places;
        this.clickHandler = clickHandler;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
        this.hasUserLocation = true;
        this.useMiles = useMiles;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder infoHolder = (PlaceViewHolder) holder;
        Store currentLocation = places.get(position);
        // All texts are cleared first because holders are recycled and may still show another
        // store's values.
        infoHolder.companyNameText.setText("");
        infoHolder.districtCityText.setText("");
        infoHolder.addressText.setText("");
        infoHolder.distanceText.setText("");
        // With an empty address only the company name is shown. The other views are made
        // INVISIBLE, so they keep their space in the layout.
        if (currentLocation.getAddress().isEmpty()) {
            infoHolder.companyNameText.setText(currentLocation.getCompanyName());
            infoHolder.districtCityText.setVisibility(View.INVISIBLE);
            infoHolder.addressText.setVisibility(View.INVISIBLE);
            infoHolder.distanceText.setVisibility(View.INVISIBLE);
        } else {
            infoHolder.companyNameText.setText(currentLocation.getCompanyName());
            infoHolder.districtCityText.setVisibility(View.VISIBLE);
            infoHolder.addressText.setVisibility(View.VISIBLE);
            infoHolder.distanceText.setVisibility(View.VISIBLE);
            infoHolder.addressText.setText(currentLocation.getAddress());
            String pincodeCityText = currentLocation.getZipcode() + " " + currentLocation.getCity();
            infoHolder.districtCityText.setText(pincodeCityText);
            if (hasUserLocation) {
                double storeLatitude = currentLocation.getLatitude();
                double storeLongitude = currentLocation.getLongitude();
                // unit is only ever "M" or "K". "K" converts the result to kilometres; "M" leaves
                // it in statute miles.
                String unit = useMiles ? "M" : "K";
                // Great-circle distance by the spherical law of cosines
                double theta = userLongitude - storeLongitude;
                double distance = Math.sin(DistanceUtils.deg2rad(userLatitude))
                    * Math.sin(DistanceUtils.deg2rad(storeLatitude))
                    + Math.cos(DistanceUtils.deg2rad(userLatitude))
                    * Math.cos(DistanceUtils.deg2rad(storeLatitude))
                    * Math.cos(DistanceUtils.deg2rad(theta));
                // The arc in degrees times 60 gives nautical miles, and times 1.1515 gives statute
                // miles. For example, 1 degree of latitude gives 69.09 mi, which is about 111.19
                // km.
                distance = Math.acos(distance) * 180.0 / Math.PI * 60.0 * 1.1515;
                if (unit.equalsIgnoreCase("K")) {
                    distance *= 1.609344;
                } else if (unit.equalsIgnoreCase("N")) {
                    distance *= 0.8684;
                } else if (unit.equalsIgnoreCase("me")) {
                    distance *= 1609.34;
                }
                // Rounds to two decimals, so 3.14159 becomes 3.14.
                distance = Math.round(distance * 100.0) / 100.0;
                infoHolder.distanceText.setText(String.valueOf(distance));
                infoHolder.distanceText.append(useMiles ? " mi" : " km");
            }
        }

        // The whole row is clickable and passes this row's Store to the click handler.
        holder.itemView.setOnClickListener(new IndexedClickListener(8, clickHandler, currentLocation));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.place_item, parent, false);
        return new PlaceViewHolder(itemView);
    }

    /**
     * Updates the text fields with the values that belongs to the location.
     */
    public final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        /**
         * Company or Associate name of the location.
         */
        public TextView companyNameText;
        /**
         * District and City of the location.
         */
        public TextView districtCityText;
        /**
         * Full address of the location.
         */
        public TextView addressText;
        /**
         * Distance of the location from the user's current position.
         */
        public TextView distanceText;

        /**
         * Initializes layout views for the place_item.xml.
         *
         * @param view view layout of place_item.xml.
         */
        public PlaceViewHolder(View view) {
            super(view);
            districtCityText = view.findViewById(R.id.tvDistrictCity);
            companyNameText = view.findViewById(R.id.tvCompanyName);
            addressText = view.findViewById(R.id.tvAddress);
            distanceText = view.findViewById(R.id.tvDistance);
        }
    }
}
