/*
 * Plain list variant of MultiCollectionBaseFragment: it reports view type 5, hides the hue bar,
 * extra view, tabs and top layout, and shows colour rows in a ColorRowAdapter on a vertical
 * LinearLayoutManager. loadData queries by product and collection when a product id is set and by
 * collection alone otherwise, adding the subscription to the inherited disposables. updateAdapter
 * copies the selection settings onto the adapter before handing it the rows.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorRowAdapter;
import com.norsazo.utils.ColorLoadCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ListCollectionFragment extends MultiCollectionBaseFragment {
    public static final int DEFAULT_ZERO = 0;
    public ColorRowAdapter adapter;

    @Override
    public final int getCollectionViewType() {
        // Paged variant reports 3.
        return 5;
    }

    @Override
    public final boolean isHueBarLayoutVisible() {
        return false;
    }

    @Override
    public final boolean isAdditionalViewVisible() {
        return false;
    }

    @Override
    public final boolean isTabLayoutVisible() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView and binding are used only after super.onViewCreated has returned.
        adapter = new ColorRowAdapter(this, selectedColorUid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        binding.topLayout.setVisibility(View.GONE);
    }

    @Override
    public final void loadData() {
        // A product id narrows the colours to those of the product within the collection; the two
        // results go to different callbacks.
        if (productId != null) {
            Disposable disposable =
                    fragmentViewModel.getColoursForProduct(productId, collectionId).doOnNext(new ColorLoadCallback(this, 6)).subscribe();
            disposables.add(disposable);
        } else {
            Disposable disposable =
                    fragmentViewModel.getColoursForCollection(collectionId).doOnNext(new androidx.room.a0(this, 4)).subscribe();
            disposables.add(disposable);
        }
    }

    @Override
    public final void updateAdapter(ArrayList colors, boolean spaceByGroup) {
        // Settings are assigned before setRows so they are in place when the new rows are handed
        // over.
        adapter.selectedPalettePosition = selectedPalettePosition;
        adapter.isSelectable = isSelectable;
        adapter.showRowNumber = spaceByGroup;
        adapter.setRows(colors);
    }
}
