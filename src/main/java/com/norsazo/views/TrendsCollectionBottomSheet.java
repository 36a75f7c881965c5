/*
 * Lets the user pick a trends collection from a list in a bottom sheet. Callers set collections
 * and selectedIndex before the view exists, because onViewCreated passes both to a
 * TrendCollectionAdapter, with this fragment as its CollectionListener. onCreateView inflates the
 * shared bottom-sheet layout, wires the image view to a ClickDispatcher, sets the title and hides
 * the action button. Each dismissal is announced on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;
import com.norsazo.adapters.TrendCollectionAdapter;
import com.norsazo.databinding.ImageListBinding2;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class TrendsCollectionBottomSheet extends BottomSheetDialogFragment implements TrendCollectionAdapter.CollectionListener{

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;

    /**
     * Must be assigned before onViewCreated, which hands it to the adapter.
     */
    public List<TrendsCollection> collections;

    public TrendsCollectionSelectListener listener;
    /**
     * Passed to the adapter with the list; as an int field it is 0 unless assigned.
     */
    public int selectedIndex;
    public ImageListBinding2 binding;

    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = ImageListBinding2.bind(inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        recyclerView = binding.recyclerView;
        // The image view's clicks go to a ClickDispatcher built from this fragment and the value
        // 7.
        binding.imageView.setOnClickListener(new ClickDispatcher(this, 7));
        binding.titleText.setText(z0.c(getContext(), "colour_collection_dropdown"));
        // This sheet does not use the shared layout's action button, so it is removed from the
        // layout.
        binding.actionButton.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Fires after the superclass has handled the dismissal, on every dismissal.
        dismissSubject.onNext(true);
    }

    @Override public final void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // LinearLayoutManager defaults to a vertical list.
        RecyclerView.LayoutManager manager = new
                LinearLayoutManager( getActivity());
        recyclerView.setLayoutManager(manager);
        TrendCollectionAdapter adapter = new TrendCollectionAdapter(collections, selectedIndex , this );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the TrendsCollection the user chose; the listener field holds one.
     */
    public interface TrendsCollectionSelectListener{
        void onCollectionSelected(TrendsCollection collectionEntity);
    }
}
