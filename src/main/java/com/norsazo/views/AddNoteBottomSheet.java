/*
 * Shows a bottom-sheet form that adds a note or, when built with isEdit true, updates the given
 * MyIdeaNote at the given position. onCreateView inflates the layout and gets a MyIdeasViewModel
 * scoped to this fragment. onViewCreated then sets the label and button texts, fills the fields in
 * edit mode, and ties the button's enabled state to the name field through a TextWatcher. The
 * button's click goes to a ClickRouter that is handed this fragment, so it can reach the public
 * fields isEdit, position, note and viewModel. Each dismissal is announced on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickRouter;
import com.norsazo.databinding.FormButtonBinding;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.es.procolor.R;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class AddNoteBottomSheet extends BottomSheetDialogFragment
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * Emits true on each dismissal; as a PublishSubject it delivers only to observers that
     * subscribed before the emission.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public FormButtonBinding binding;
    /**
     * Alpha on the 0 to 255 scale of Drawable.setAlpha, applied to the button background to show
     * it as disabled; 80 gives a faded look.
     */
    public int disabledAlpha = 80;
    public boolean isEdit;
    public int position;
    public MyIdeaNote note;
    public MyIdeasViewModel viewModel;
    /**
     * The three values are kept only in fields, not in the argument Bundle, so they are set only
     * when this constructor runs.
     */
    public AddNoteBottomSheet(boolean isEdit, int position, MyIdeaNote note)
    {
        this.isEdit = isEdit;
        this.position = position;
        this.note = note;
    }

    @Override
    public final int getTheme()
    {
        return R.style.NewProjectBottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = FormButtonBinding.bind(inflater.inflate(R.layout.layout_add_notes_bottom_sheet,
                container, false));
        // ViewModelProvider(this) scopes the view model to this fragment, so each sheet gets its
        // own instance.
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(@NonNull final DialogInterface dialog)
    {
        super.onDismiss(dialog);
        dismissSubject.onNext(true);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Add-mode texts are set first and then overwritten inside the isEdit branch, so the
        // update texts win in edit mode.
        binding.label.setText(z0.c(requireContext(), "homepage_add_note"));
        binding.button.setText(z0.c(requireContext(), "homepage_add_text"));

        // The button starts disabled and faded; the watcher below enables it once the name field
        // has at least one character.
        binding.button.setEnabled(false);
        binding.button.getBackground().setAlpha(disabledAlpha);

        if(isEdit){
            binding.label.setText(z0.c(requireContext(), "homepage_update_note"));
            binding.button.setText(z0.c(requireContext(), "homepage_update_text"));
            // In edit mode secondEditText holds the note name and firstEditText its description,
            // so note must be non-null when isEdit is true; the button is enabled at once because
            // the name is already filled in.
            binding.secondEditText.setText(note.getNoteName());
            binding.firstEditText.setText(note.getNoteDesc());
            binding.button.setEnabled(true);
            binding.button.setBackground(getResources().getDrawable(R.drawable.bg_sign_in_enable));
        }

        binding.secondEditText.setHint(z0.c(requireContext(), "homepage_add_note") + "*");

        // The name field takes focus so typing starts there.
        binding.secondEditText.requestFocus();

        binding.secondEditText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }
            // s is the whole current text, so its length covers both typing and deleting; for
            // example, deleting the last character gives length 0, which disables the button again
            // in add mode.
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if(s.length() > 0){
                    binding.button.setEnabled(true);
                    binding.button.setBackground(getResources().getDrawable(R.drawable.bg_sign_in_enable));
                }
                else{
                    // In edit mode the button stays enabled even with an empty name.
                    if(!isEdit) {
                        binding.button.setEnabled(false);
                        binding.button.getBackground().setAlpha(disabledAlpha);
                    }
                }
            }
        });

        // Clicks go to a ClickRouter built from this fragment and the value 7.
        binding.button.setOnClickListener(new ClickRouter(this, 7));
    }
}
