/*
 * A bottom sheet that lists idea names in a vertical RecyclerView through IdeaNameAdapter, with
 * one button below the list. The listener and the list must be set before the view is created,
 * because onViewCreated hands both to the adapter; the two-argument constructor sets them. Each
 * dismissal publishes true on dismissSubject. The button shows a localized label, and its clicks
 * go to ClickDispatcher3 with code 12.
 */
package com.norsazo.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher3;

import com.norsazo.adapters.IdeaNameAdapter;
import com.norsazo.databinding.RecyclerButtonBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class IdeaNameBottomSheet extends BottomSheetDialogFragment {

    public static final int defaultPosition = 0;
    public IdeaSelectionListener selectionListener;
    /**
     * Emits true on every dismissal; a PublishSubject delivers only to subscribers present at that
     * moment.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public List<MyIdeaName> ideas;
    public RecyclerView recyclerView;
    public RecyclerButtonBinding binding;

    /**
     * Lets the framework re-create the fragment without arguments; an instance built this way has
     * a null listener and a null list.
     */
    public IdeaNameBottomSheet() {
        super();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // BackgroundShowListener swaps the sheet's background when the dialog appears.
        dialog.setOnShowListener(new BackgroundShowListener());
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.bottom_sheet_layout_new, container, false));
        recyclerView = binding.recyclerView;
        binding.button.setOnClickListener(new ClickDispatcher3(this, 12));
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissSubject.onNext(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The listener and list are passed as they are, so with the no-argument constructor both
        // are null here.
        IdeaNameAdapter ideaNameAdapter = new IdeaNameAdapter(selectionListener, ideas);
        recyclerView.setAdapter(ideaNameAdapter);

        binding.button.setText(z0.c(requireContext(), "homepage_create_text"));
    }

    public IdeaNameBottomSheet(IdeaSelectionListener selectionListener, List<MyIdeaName> ideas) {
        this.selectionListener = selectionListener;
        // The project lists the screens load (MyIdeasViewModel.getMyIdeas) hold whole projects: their names are listed.
        this.ideas = new java.util.ArrayList<>();
        // Each MyIdeaCustomClass entry contributes its MyIdeaName. Any other entry is cast
        // directly, so an element of a different type throws ClassCastException, and a null
        // element is added as null. Because the list is copied, later changes to the caller's list
        // do not reach the sheet.
        for (Object idea : ideas) this.ideas.add(idea instanceof MyIdeaCustomClass ? ((MyIdeaCustomClass) idea).getMyIdeaName() : (MyIdeaName) idea);
    }

    public interface IdeaSelectionListener {
        void onBottomSheetClicked(MyIdeaName selectedIdea);

        void onCreateNewIdeaClicked();
    }

}
