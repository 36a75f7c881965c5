/*
 * Lists MyIdeaName entries in a bottom sheet. Callers assign names and listener before the view is
 * created, because onViewCreated passes both to a MyIdeaNameAdapter on a vertical list. The image
 * view's clicks go to a NameListOkListener and the action button's clicks to a ClickDispatcher7,
 * each built from this fragment. Each dismissal is announced on dismissSubject.
 */
package com.norsazo.views;

import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.NameListOkListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.MyIdeaNameAdapter;
import com.norsazo.databinding.ImageListBinding2;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class NameListBottomSheet extends BottomSheetDialogFragment{

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public ImageListBinding2 binding;

    /**
     * Must be set before onViewCreated, which hands it to the adapter.
     */
    public List<MyIdeaName> names;

    /**
     * Passed to the adapter together with names.
     */
    public NameSelectListener listener;

    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();


    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = ImageListBinding2.bind(inflater.inflate(R.layout.layout_bottom_sheet, container, false));
        recyclerView = binding.recyclerView;
        // The image view and the action button get different handlers, built from this fragment
        // with the values 3 and 6.
        binding.imageView.setOnClickListener(new NameListOkListener(this, 3));
        binding.actionButton.setOnClickListener(new ClickDispatcher7(this, 6));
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
        MyIdeaNameAdapter adapter = new MyIdeaNameAdapter(names, listener);
        recyclerView.setAdapter(adapter);
    }

    public interface NameSelectListener{
    }
}
