/*
 * Shows idea notes as data-bound rows, each with a title, a subtitle and an image. NoteViewHolder
 * binds the row view when it is created. onBindViewHolder later fetches that same binding back
 * from the view and fills it. It then attaches two listeners in mode 2, one on the container and
 * one on the image, each given the holder, the position and the shared notes list.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import app.ui.listeners.ColourLabelClickListener;
import com.norsazo.databinding.AbstractImageTextPairBinding;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.es.procolor.R;

import java.util.ArrayList;

public final class MyIdeaNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw, mutable list that starts empty; getItemCount reads its size directly, so callers must
     * fill it and notify the adapter.
     */
    public ArrayList notes = new ArrayList();
    public NoteHost listener;
    /**
     * Overwritten each time a holder is created, so it holds only the binding of the last row
     * created. Rows read their own binding from their view instead.
     */
    public AbstractImageTextPairBinding binding;

    public MyIdeaNoteAdapter(NoteHost listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = BundleFactory.inflate(parent, R.layout.layout_item_note_view, parent, false);
        RecyclerView.ViewHolder viewHolder = new NoteViewHolder(view);
        viewHolder.setIsRecyclable(true);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NoteViewHolder viewHolder = (NoteViewHolder) holder;
        ArrayList mList = notes;
        // Reads back the binding created in the NoteViewHolder constructor.
        // DataBindingUtil.getBinding returns null for a view that was never bound.
        final AbstractImageTextPairBinding binding = (AbstractImageTextPairBinding) androidx.databinding.DataBindingUtil.getBinding(viewHolder.itemView);
        // The note name goes to the subtitle and the description goes to the title.
        binding.subtitleText.setText(((MyIdeaNote) notes.get(position)).getNoteName());
        binding.titleText.setText(((MyIdeaNote) notes.get(position)).getNoteDesc());
        // Both listeners receive the notes list itself, not a copy.
        binding.container.setOnClickListener(new MyIdeaClickListener(viewHolder,position,2,mList));
        binding.image.setOnClickListener(new ColourLabelClickListener(viewHolder,position,2,mList));
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public NoteViewHolder(View view) {
            super(view);
            binding = (AbstractImageTextPairBinding) androidx.databinding.DataBindingUtil.bind(view);
        }
    }

    public interface NoteHost {
    }
}
