/*
 * Runs the finder's list pane. refreshStoreList passes storeLocationsList through the finder's
 * filters, then the text typed here, then the optional distance function, and shows the result in
 * a new adapter or shows the no-stores text. It runs again on every text change and every distance
 * choice. The location comes from the pane's arguments or, without them, from the finder's
 * mapBundle. Picking a store publishes it on StoreEventHub and asks the finder to show
 * InfoMapFragment.
 */
package com.norsazo.views.fragments.stores;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.vendors.BackStackListener;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;
import com.google.android.gms.internal.measurement.z0;
import com.google.common.base.Optional;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The list pane of the store finder: the stores of the last search (filtered by the finder's
 * filters and the text typed here), nearest first when the user's location is known, optionally
 * only those within a chosen distance. Picking one shows its card.
 */
public class StoreListFragment extends StoreBaseFragment {

    /** The distances offered, in the unit the rows show (km or miles). */
    public static final int[] DISTANCES = {5, 10, 25, 50};

    /**
     * Views are looked up once in onCreateView; refreshStoreList does nothing while this is still
     * null.
     */
    public Views binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The stores of the last search. */
    public List storeLocationsList = new ArrayList();
    /** The distance filter on the list; null shows every store. */
    public Function<List<Store>, List<Store>> function;
    public boolean useGps;
    public double userLat, userLong;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Views(inflater.inflate(R.layout.fragment_store_list, container, false));
        binding.rvStores.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchView.setHint(z0.c(requireContext(), "mainmenu_searchTitle_Stores"));
        binding.searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close_black_colour_detail, 0);
        binding.tvNoStores.setText(z0.c(requireContext(), "search_noresults"));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        StoreFinderFragment finder = getStoreFinder();
        // A pane created without arguments takes the location from the finder's mapBundle instead.
        if (args == null && finder != null) {
            args = finder.mapBundle;
        }
        if (args != null) {
            useGps = args.getBoolean("USE_GPS", false);
            userLat = args.getDouble("USER_LAT");
            userLong = args.getDouble("USER_LONG");
        }
        binding.searchView.setDrawableClickListener(new BackStackListener(this, 6));
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field, filters again from the full list rather
                // than from the last result, so deleting characters brings stores back.
                refreshStoreList();
            }
        });
        // The distance filter needs the user's location, so its button is hidden when GPS is off.
        binding.btnGoogleLocation.setVisibility(useGps ? View.VISIBLE : View.GONE);
        // The button only toggles the radio group's visibility; a distance already chosen stays in
        // effect while the group is hidden.
        binding.btnGoogleLocation.setOnClickListener(v -> binding.llDistanceFilter.setVisibility(
                binding.llDistanceFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The label unit is fixed when the buttons are built, while onDistanceChecked reads the
        // locale again when it computes the radius.
        String unit = SearchMapFragment.isMilesLocale() ? " mi" : " km";
        for (int distance : DISTANCES) {
            RadioButton button = new RadioButton(requireContext());
            // Each button needs its own id for the RadioGroup to track which one is checked, and
            // the tag keeps the plain number (for example 25) that onDistanceChecked turns into
            // metres.
            button.setId(View.generateViewId());
            button.setText(distance + unit);
            button.setTag(distance);
            binding.llDistanceFilter.addView(button);
        }
        binding.llDistanceFilter.setOnCheckedChangeListener(this::onDistanceChecked);
        disposables.add(getStoreViewModel().getUpdates()
                .doOnNext(new ViewUpdateConsumer(new CallbackDispatcher(this, 5), 11))
                .subscribe());
    }

    public final void onDistanceChecked(RadioGroup group, int checkedId) {
        View checked = group.findViewById(checkedId);
        // A cleared group reports -1, which finds no view, and without GPS there is no position to
        // measure from; both cases remove the distance filter.
        if (checked == null || !useGps) {
            function = null;
        } else {
            // The chosen number is converted to metres, the unit Location.distanceBetween reports:
            // 10 in a miles locale gives 16093.44 m, and 25 elsewhere gives 25000 m.
            double radiusMetres = (Integer) checked.getTag() * (SearchMapFragment.isMilesLocale() ? 1609.344 : 1000.0);
            function = stores -> {
                List<Store> near = new ArrayList<>();
                // distanceBetween writes the distance into the first element, so one array serves
                // every store.
                float[] distance = new float[1];
                for (Store store : stores) {
                    Location.distanceBetween(userLat, userLong, store.getLatitude(), store.getLongitude(), distance);
                    if (distance[0] <= radiusMetres) {
                        near.add(store);
                    }
                }
                return near;
            };
        }
        // The list is rebuilt at once so a new radius, or its removal, shows without another edit.
        refreshStoreList();
    }

    /** Shows storeLocationsList through the finder's filters, the typed text and the distance. */
    public final void refreshStoreList() {
        if (binding == null) {
            return;
        }
        List<Store> stores = applyStoreFilters(storeLocationsList);
        // Trimmed and lowercased with Locale.ROOT, as each field is in matches, so "  Main "
        // matches the address "12 MAIN ST" whatever the device language.
        String text = binding.searchView.getText() == null ? "" : binding.searchView.getText().toString().trim().toLowerCase(Locale.ROOT);
        // A blank field skips text matching and keeps every store that passed the filters.
        if (!text.isEmpty()) {
            List<Store> matching = new ArrayList<>();
            for (Store store : stores) {
                if (matches(store.getCompanyName(), text) || matches(store.getAddress(), text)
                        || matches(store.getZipcode(), text) || matches(store.getCity(), text)) {
                    matching.add(store);
                }
            }
            stores = matching;
        }
        if (function != null) {
            try {
                stores = function.apply(stores);
            } catch (Exception e) {
                // RxJava's Function.apply declares Exception, so a failure is rethrown here as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        boolean useMiles = SearchMapFragment.isMilesLocale();
        binding.rvStores.setAdapter(useGps
                ? new PlaceAdapter(stores, this::onStoreSelected, userLat, userLong, useMiles)
                : new PlaceAdapter(stores, this::onStoreSelected, useMiles));
        binding.tvNoStores.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean matches(String value, String text) {
        // A null field never matches, so a store with no city can still match on its other fields.
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    public final void onStoreSelected(Store store) {
        // Published before InfoMapFragment is created; the BehaviorSubject still hands this store
        // to the new pane when it subscribes.
        StoreEventHub.getInstance().getSelectedSearchResult().onNext(Optional.of(store));
        StoreEventHub.getInstance().storeEvents.onNext("SELECTED_STORE_FROM_LIST");
        StoreFinderFragment finder = getStoreFinder();
        if (finder != null) {
            finder.showFragment(new InfoMapFragment(), "INFO_MAP_TAG", finder.mapBundle);
        }
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so a recreated view can add subscriptions to the same
        // CompositeDisposable.
        disposables.clear();
        super.onDestroyView();
    }

    /** The views of fragment_store_list. */
    public static final class Views {
        public final View root;
        public final SimpleSearchEditText searchView;
        public final ImageView btnGoogleLocation;
        public final RadioGroup llDistanceFilter;
        public final RecyclerView rvStores;
        public final TextView tvNoStores;

        public Views(View root) {
            this.root = root;
            searchView = root.findViewById(R.id.searchView);
            btnGoogleLocation = root.findViewById(R.id.btnGoogleLocation);
            llDistanceFilter = root.findViewById(R.id.llDistanceFilter);
            rvStores = root.findViewById(R.id.rvStores);
            tvNoStores = root.findViewById(R.id.tvNoStores);
        }
    }
}
