/*
 * Lists colour collections in a bottom sheet so the user can pick one. Callers set collections and
 * selectedCollectionName before onViewCreated runs, because it passes both to a
 * ColorCollectionAdapter, with this fragment as the adapter's click listener. onCreateView
 * inflates the shared bottom-sheet layout, wires the image view to a ViewClickListener, sets the
 * title and hides the action button. Each dismissal is announced on dismissSubject.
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

import app.ui.clicks.ViewClickListener;
import com.norsazo.adapters.ColorCollectionAdapter;
import com.norsazo.databinding.ImageListBinding2;
import com.norsazo.entity.colors.Collection;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class CollectionBottomSheet extends BottomSheetDialogFragment implements ColorCollectionAdapter.CollectionClickListener{

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public ImageListBinding2 binding;

    /**
     * Must be assigned before onViewCreated, which hands it to the adapter.
     */
    public List<Collection> collections;
    /**
     * Passed to the adapter together with the list.
     */
    public String selectedCollectionName;

    public CollectionSelectListener listener;

    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = ImageListBinding2.bind(inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        recyclerView = binding.recyclerView;
        // The image view's clicks go to a ViewClickListener built from this fragment and the value
        // 15.
        binding.imageView.setOnClickListener(new ViewClickListener(this, 15));
        binding.titleText.setText(z0.c(getContext(), "akzo_letscolour_select_colour_collection"));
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
        RecyclerView.LayoutManager manager = new LinearLayoutManager( getActivity());
        recyclerView.setLayoutManager(manager);
        ColorCollectionAdapter adapter = new ColorCollectionAdapter(collections, selectedCollectionName, this );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the Collection the user chose; the listener field holds one.
     */
    public interface CollectionSelectListener{
        void onCollectionSelected(Collection collectionEntity);
    }
}
