/*
 * Configures a colour-collection screen on top of MultiCollectionBaseFragment, which supplies the
 * recycler view, selection state, ids, view model and disposable set used here. After the base
 * view is built, onViewCreated attaches a vertical ColorRowAdapter. loadData chooses between two
 * view-model queries, and updateAdapter pushes the fragment's selection state into that adapter
 * together with the rows.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorRowAdapter;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.ResultConsumer2;


import java.util.ArrayList;

public class MultiCollectionFragment extends MultiCollectionBaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public ColorRowAdapter adapter;

    @Override
    public final int getCollectionViewType() {
        // The base class reads this fixed value to pick its collection layout; the value is not
        // explained here.
        return 1;
    }

    @Override
    public final boolean isAdditionalViewVisible() {
        return false;
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is only created here, so it stays null until onViewCreated has run, and
        // updateAdapter must not be called before then.
        adapter = new ColorRowAdapter(this, selectedColorUid);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean isHueBarLayoutVisible() {
        return false;
    }

    @Override
    public final void loadData() {
        // A non-null productId selects product colours scoped to the collection; otherwise colours
        // for the whole collection are loaded.
        if (productId != null) {
            // Each subscription is kept in the shared disposables so it can be released with the
            // others.
            disposables.add(fragmentViewModel.getProductColors(productId, collectionId).doOnNext(new ResultConsumer2(this, 7)).subscribe());
        } else {
            disposables.add(fragmentViewModel.getCollectionColors(collectionId).doOnNext(new CallbackDispatcher(this, 10)).subscribe());
        }
    }

    @Override
    public final void updateAdapter(final ArrayList rows, final boolean userRowNumber) {
        // The fragment's selection state is copied onto the adapter before setRows, so the new
        // rows are set with these values already in place.
        adapter.selectedPalettePosition = selectedPalettePosition;
        adapter.isSelectable = isSelectable;
        adapter.showRowNumber = userRowNumber;
        adapter.setRows(rows);
    }

    @Override
    public final boolean isTabLayoutVisible() {
        return false;
    }
}
