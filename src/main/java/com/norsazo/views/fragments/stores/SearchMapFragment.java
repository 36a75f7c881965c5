/*
 * Runs the store finder's search pane. Pressing search or Enter in the field starts a repository
 * search on an IO thread, and its result is handled on the main thread. showStores then turns
 * storeList into a result list or an empty view and republishes the unfiltered list on the view
 * model. Picking a result publishes the store on StoreEventHub and asks the hosting finder to show
 * InfoMapFragment. The filter badge and the filter sheet both depend on that finder, and
 * subscriptions live in disposables from onViewCreated until onDestroyView.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.databinding.StoreSearchBindingBase;
import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.ScreenClickListener;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;
import com.google.android.gms.internal.measurement.z0;
import com.google.common.base.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search pane of the store finder: a store search by name, street, postcode or city, its
 * results (with their distance when the user's location is known) and the number of active
 * filters. Picking a result shows that store.
 */
public class SearchMapFragment extends StoreBaseFragment {

    public StoreSearchBindingBase binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The stores of the last search. */
    public List storeList = new ArrayList();
    /**
     * Read from the "USE_GPS" argument; only when it is true does showStores pass userLat and
     * userLong to the adapter.
     */
    public boolean useGps;
    public double userLat, userLong;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, container, false);
        binding.edStoreSearch.setHint(z0.c(requireContext(), "mainmenu_searchTitle_Stores"));
        binding.rvSearchResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSearchResults.setVisibility(View.GONE);
        binding.llEmptyView.setVisibility(View.GONE);
        return binding.getRoot();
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
        binding.edStoreSearch.setOnEditorActionListener(this::onEditorAction);
        binding.ivFilter.setOnClickListener(v -> showFilters());
        updateFilterCount();
        // Searches of the other panes (and new filters) are kept, not shown.
        disposables.add(getStoreViewModel().getUpdates()
                .doOnNext(new ViewUpdateConsumer(new androidx.core.view.inputmethod.a_2(new StoresListCallback(this), 0), 11))
                .subscribe(stores -> updateFilterCount()));
    }

    public final boolean onEditorAction(android.widget.TextView view, int actionId, KeyEvent event) {
        // Soft keyboards report search or done through actionId with a null event, while a
        // hardware Enter key arrives as a KeyEvent, so either path starts a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            search(view.getText().toString());
            return true;
        }
        return false;
    }

    /** Searches the stores; the finder counts the search and this pane shows its result. */
    public final void search(String text) {
        // The trigger is emitted before the request is made, so it goes out even when the search
        // then fails.
        StoreEventHub.getInstance().searchTriggers.onNext(true);
        // subscribeOn moves the repository call off the main thread and observeOn brings its
        // result back before the doOnNext step runs. The empty subscriber only starts the chain,
        // and its error consumer keeps a failed search from being reported as unhandled.
        disposables.add(getStoreViewModel().repository.searchStores(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ViewUpdateConsumer(new androidx.core.view.inputmethod.a_2(new StoresFragmentCallback(this), 7), 11))
                .subscribe(stores -> { }, error -> { }));
    }

    /**
     * Shows storeList (filtered) as results, or the empty view, and hands it to the other panes.
     */
    public final void showStores() {
        List<Store> stores = applyStoreFilters(storeList);
        binding.rlResults.setVisibility(View.VISIBLE);
        if (stores.isEmpty()) {
            binding.rvSearchResults.setVisibility(View.GONE);
            binding.llEmptyView.setVisibility(View.VISIBLE);
        } else {
            boolean useMiles = isMilesLocale();
            PlaceAdapter adapter = useGps
                    ? new PlaceAdapter(stores, this::onStoreSelected, userLat, userLong, useMiles)
                    : new PlaceAdapter(stores, this::onStoreSelected, useMiles);
            binding.rvSearchResults.setAdapter(adapter);
            binding.rvSearchResults.setVisibility(View.VISIBLE);
            binding.llEmptyView.setVisibility(View.GONE);
        }
        // The other panes get a copy of the whole unfiltered list, not the filtered one shown
        // here; the copy means later changes to storeList do not alter the list already emitted.
        getStoreViewModel().stores.onNext(new ArrayList<Store>(storeList));
    }

    public final void onStoreSelected(Store store) {
        binding.rvSearchResults.setVisibility(View.GONE);
        binding.llEmptyView.setVisibility(View.GONE);
        binding.edStoreSearch.clearFocus();
        // The store is published before InfoMapFragment is created; the subject is a
        // BehaviorSubject, so the new pane still receives this store when it subscribes later.
        StoreEventHub.getInstance().getSelectedSearchResult().onNext(Optional.of(store));
        StoreEventHub.getInstance().storeEvents.onNext("SELECTED_STORE_FROM_LIST");
        StoreFinderFragment finder = getStoreFinder();
        if (finder != null) {
            finder.showFragment(new InfoMapFragment(), "INFO_MAP_TAG", finder.mapBundle);
        }
    }

    public final void showFilters() {
        StoreFinderFragment finder = getStoreFinder();
        if (finder != null) {
            // The sheet is given the finder and its live filter set and is shown through the
            // finder's child fragment manager; without a finder nothing opens.
            new ScreenClickListener(finder, finder.filters)
                    .show(finder.getChildFragmentManager(), "StoreFilterBottomSheetDialogFragment");
        }
    }

    public final void updateFilterCount() {
        StoreFinderFragment finder = getStoreFinder();
        // For example, two selected filters show "2"; with none, or with no finder, the count is 0
        // and the badge is hidden.
        int count = finder == null ? 0 : finder.filters.size();
        binding.tvFilterCount.setText(String.valueOf(count));
        binding.tvFilterCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Distances in miles where the country measures roads in miles. */
    public static boolean isMilesLocale() {
        // Only the country of the default locale counts, not its language: en_US gives true, fr_FR
        // false, and a locale with no country matches none of the four codes.
        String country = Locale.getDefault().getCountry();
        return "US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country);
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, because the fragment outlives its view: a recreated view adds
        // new subscriptions to the same CompositeDisposable, which a disposed one would drop at
        // once.
        disposables.clear();
        super.onDestroyView();
    }
}
