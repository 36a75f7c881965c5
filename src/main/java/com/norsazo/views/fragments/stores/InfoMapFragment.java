/*
 * Shows the store picked on the map or in a search as a horizontal list of at most one card.
 * selectedStores is the list the LocationAdapter reads, and each value from StoreEventHub's
 * selected-result subject replaces its contents with that store or with nothing. The subscription
 * is held in disposables and cleared in onDestroyView, so no update reaches a destroyed binding.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.RecyclerHolderBaseBinding;
import com.norsazo.entity.stores.Store;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The info pane of the store finder: the card of the store picked on the map or in a search
 * (address, opening hours, directions, call, e-mail, website). Hidden while no store is picked.
 */
public class InfoMapFragment extends StoreBaseFragment {

    public RecyclerHolderBaseBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds at most one store: each event clears the list first, then adds the store if one is
     * present.
     */
    public final List<Store> selectedStores = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_display_search_result, container, false);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds this same list, so changing it in place and calling
        // notifyDataSetChanged redraws the card.
        binding.recyclerView.setAdapter(new LocationAdapter(selectedStores, requireActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(StoreEventHub.getInstance().getSelectedSearchResult().subscribe(selected -> {
            selectedStores.clear();
            // An absent Optional leaves the list empty, which hides the recycler view below.
            if (selected.isPresent()) {
                selectedStores.add(selected.get());
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerView.setVisibility(selectedStores.isEmpty() ? View.GONE : View.VISIBLE);
        }));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
