/*
 * Loads either the stores near a point or all stores and pushes them into the store view model's
 * stores subject. The map is redrawn from the view model's updates, filtered by applyStoreFilters,
 * so a search from any pane redraws it. Events on StoreEventHub trigger a new search around the
 * camera centre or a recentre on the user, and a marker tap publishes its store as the selected
 * result. The MapView is created only when Google Play services report success, and lifecycle
 * calls are forwarded to it while it exists. googleMap stays null until getMapAsync answers.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The map pane of the store finder: the stores near the user (or all stores) as markers. A marker
 * tap picks its store, moving the map offers "search this area", and that search finds the stores
 * around the map's centre. Without Google Play services the map stays hidden and the stores still
 * reach the other panes.
 */
public class MapComponentFragment extends StoreBaseFragment {

    /** Radius of a store search around a point, in kilometres. */
    public static final double SEARCH_RADIUS_KM = 25.0;

    /**
     * Views is a holder of plain findViewById lookups, not a generated data binding.
     */
    public Views binding;
    public MapView mapView;
    public GoogleMap googleMap;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The stores of the last search, as the search gave them. */
    public List storeLatLongList;
    /** The stores shown on the map (the last search, filtered). */
    public final List<Store> storeLocationsList = new ArrayList<>();
    /**
     * Set from the USE_GPS argument: true searches around USER_LAT and USER_LONG, false loads all
     * stores.
     */
    public boolean useGps;
    /**
     * These are 0.0 when the arguments lack them.
     */
    public double userLat, userLong;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Views(inflater.inflate(R.layout.fragment_stores_map, container, false));
        binding.tvNoDataFound.setText(z0.c(requireContext(), "search_noresults"));
        // Any result other than SUCCESS leaves mapView and googleMap null; stores still load and
        // the no-data view still works, without markers.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
            mapView = new MapView(requireContext());
            binding.mapContainer.addView(mapView);
            // MapView needs onCreate with the saved state before getMapAsync; the later lifecycle
            // calls are forwarded in onStart through onDestroyView.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(map -> {
                googleMap = map;
                map.setOnMarkerClickListener(this::onMarkerClicked);
                map.setOnCameraMoveStartedListener(reason -> {
                    // Only user gestures offer the area search; camera moves made by this code's
                    // moveCamera calls carry a different reason.
                    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                        StoreEventHub.getInstance().storeEvents.onNext("SHOW_SEARCH_THIS_LOCATION");
                    }
                });
                // Draws any stores that arrived before the map was ready.
                updateStoreMap();
            });
        }
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            useGps = args.getBoolean("USE_GPS", false);
            userLat = args.getDouble("USER_LAT");
            userLong = args.getDouble("USER_LONG");
        }
        // Searches of the other panes redraw the map.
        disposables.add(getStoreViewModel().getUpdates().subscribe(stores -> {
            storeLocationsList.clear();
            // The results are filtered before showing, so storeLocationsList can be shorter than
            // what the search returned.
            storeLocationsList.addAll(applyStoreFilters(stores));
            updateStoreMap();
        }));
        disposables.add(StoreEventHub.getInstance().storeEvents.subscribe(this::onStoreEvent));
        if (useGps) {
            loadStores(userLat, userLong);
        } else {
            loadAllStores();
        }
    }

    public final void onStoreEvent(String event) {
        // Once the map exists, both search events search around the camera centre; without a map
        // they fall back to the user position or to all stores.
        if ("SEARCH_CLICK_ON_MAPVIEW".equals(event) || "STORE_FINDER_SEARCH_THIS_LOCATION".equals(event)) {
            // The search-this-area offer is hidden before the new results arrive.
            StoreEventHub.getInstance().storeEvents.onNext("HIDE_SEARCH_THIS_LOCATION");
            if (googleMap != null) {
                LatLng centre = googleMap.getCameraPosition().target;
                loadStores(centre.latitude, centre.longitude);
            } else if (useGps) {
                loadStores(userLat, userLong);
            } else {
                loadAllStores();
            }
        } else if ("CENTER_ON_USER_LOCATION".equals(event) && useGps && googleMap != null) {
            // Zoom 12 around the user, one step closer than the 11 used after a redraw.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLat, userLong), 12f));
        }
    }

    /** The stores around the point; they reach this pane and then the finder's view model. */
    public final void loadStores(double latitude, double longitude) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Results do not redraw the map directly: they go to the view model's stores subject,
        // whose updates the onViewCreated subscription turns into a redraw. On error the old list
        // is redrawn, which also hides the progress bar.
        disposables.add(getStoreViewModel().repository.getStoresNear(latitude, longitude, SEARCH_RADIUS_KM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ViewUpdateConsumer(new CallbackDispatcher(this, 6), 11))
                .subscribe(stores -> getStoreViewModel().stores.onNext((List<Store>) stores),
                        error -> updateStoreMap()));
    }

    public final void loadAllStores() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The all-stores load passes an empty query to searchStores and takes the same path as
        // loadStores.
        disposables.add(getStoreViewModel().repository.searchStores("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ViewUpdateConsumer(new CallbackDispatcher(this, 6), 11))
                .subscribe(stores -> getStoreViewModel().stores.onNext((List<Store>) stores),
                        error -> updateStoreMap()));
    }

    /**
     * Shows the no-data view when no store is left, else the map with one marker per store.
     */
    public final void updateStoreMap() {
        // Guards calls made before onCreateView has set the holder.
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The no-data view and the map container switch on emptiness even when there is no map.
        if (storeLocationsList.isEmpty()) {
            binding.llNoDataFound.setVisibility(View.VISIBLE);
            binding.llStoresMap.setVisibility(View.GONE);
        } else {
            binding.llNoDataFound.setVisibility(View.GONE);
            binding.llStoresMap.setVisibility(View.VISIBLE);
        }
        if (googleMap == null) {
            return;
        }
        // clear removes every old marker, so each redraw starts from scratch.
        googleMap.clear();
        for (Store store : storeLocationsList) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(store.getLatitude(), store.getLongitude()))
                    .title(store.getCompanyName()));
            if (marker != null) {
                // The store is kept as the marker's tag so onMarkerClicked can publish it.
                marker.setTag(store);
            }
        }
        // The camera moves to the first store at zoom 11, without fitting all markers in view.
        if (!storeLocationsList.isEmpty()) {
            Store first = storeLocationsList.get(0);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(first.getLatitude(), first.getLongitude()), 11f));
        }
    }

    public final boolean onMarkerClicked(Marker marker) {
        if (marker.getTag() instanceof Store) {
            // Publishes the store to the selected-result subject that InfoMapFragment reads, then
            // sends the selection event.
            StoreEventHub.getInstance().getSelectedSearchResult().onNext(Optional.of((Store) marker.getTag()));
            StoreEventHub.getInstance().storeEvents.onNext("SELECTED_STORE_FROM_LIST");
        }
        // Returning false keeps the map's default marker behaviour: the info window opens and the
        // camera centres on the marker.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        // Paused before the fragment's own pause, the reverse of the start order.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // The map is destroyed and both references cleared, so later events skip map work.
        if (mapView != null) mapView.onDestroy();
        mapView = null;
        googleMap = null;
        super.onDestroyView();
    }

    /** The views of fragment_stores_map. */
    public static final class Views {
        public final View root;
        public final LinearLayout llStoresMap;
        public final FrameLayout mapContainer;
        public final LinearLayout llNoDataFound;
        public final TextView tvNoDataFound;
        public final ProgressBar progressBar;

        public Views(View root) {
            this.root = root;
            llStoresMap = root.findViewById(R.id.llStoresMap);
            mapContainer = root.findViewById(R.id.mapContainer);
            llNoDataFound = root.findViewById(R.id.llNoDataFound);
            tvNoDataFound = root.findViewById(R.id.tvNoDataFound);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }
}
