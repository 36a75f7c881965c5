package com.norsazo.views.fragments.stores;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the store finder and of its panes (map, search, info, list), which share the finder's
 * view model and store filters.
 */
public abstract class StoreBaseFragment extends BaseFragment {

    /** The finder hosting this pane, or the finder itself. */
    public StoreFinderFragment getStoreFinder() {
        if (this instanceof StoreFinderFragment) {
            return (StoreFinderFragment) this;
        }
        Fragment parent = getParentFragment();
        return parent instanceof StoreFinderFragment ? (StoreFinderFragment) parent : null;
    }

    /** The finder's view model: the stores the last search found. */
    public StoreViewModel getStoreViewModel() {
        StoreFinderFragment finder = getStoreFinder();
        Fragment owner = finder != null ? finder : this;
        return new ViewModelProvider(owner).get(StoreViewModel.class);
    }

    /**
     * The stores that carry at least one of the finder's selected filters; with no filter
     * selected, all of them.
     */
    public List<Store> applyStoreFilters(List<Store> stores) {
        StoreFinderFragment finder = getStoreFinder();
        List<Store> kept = new ArrayList<>();
        if (stores == null) {
            return kept;
        }
        if (finder == null || finder.filters.isEmpty()) {
            kept.addAll(stores);
            return kept;
        }
        for (Store store : stores) {
            if (store.getSubFilters() == null) continue;
            for (StoreSubFilter filter : finder.filters) {
                if (store.getSubFilters().contains(filter.getId())) {
                    kept.add(store);
                    break;
                }
            }
        }
        return kept;
    }
}
