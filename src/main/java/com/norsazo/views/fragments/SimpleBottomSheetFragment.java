/*
 * Shows a bottom sheet with a message and one action button, both read from the arguments that
 * newInstance sets. Callers create it with newInstance and then call showWithListeners, which
 * stores the click and dismiss callbacks before showing it under TAG. Pressing the button runs the
 * click callback and then dismisses the sheet, which in turn fires the dismiss callback.
 */
package com.norsazo.views.fragments;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.norsazo.databinding.SimpleButtonTextBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.repository.RepositoryCallback;
import com.norsazo.utils.DialogUtils.DismissCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SimpleBottomSheetFragment extends BottomSheetDialogFragment {

    public static final String TAG = SimpleBottomSheetFragment.class.getSimpleName();
    /**
     * Static, so it affects every instance whose view is created while it is true, not just one
     * sheet.
     */
    public static boolean boldDescription = false;

    public SimpleButtonTextBinding binding;
    public DismissCallback dismissListener;
    public View.OnClickListener positiveListener;

    public static SimpleBottomSheetFragment newInstance(String description, String positiveButton) {

        Bundle args = new Bundle();
        args.putString("description", description);
        args.putString("positiveButton", positiveButton);

        SimpleBottomSheetFragment fragment = new SimpleBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_bottom_sheet, container, false);
        return binding.getRoot();
    }

    /**
     * Runs for any dismissal, whether from the button or otherwise, and calls the callback before
     * the base class handles the dismissal.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {

        if (dismissListener != null) {

            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Clears the tint and color of the container that holds the inflated layout, leaving it
        // transparent.
        final View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(0));
        parent.setBackgroundColor(0);

        binding.actionButton.setText(getArguments().getString("positiveButton"));

        final String description = getArguments().getString("description");
        if (boldDescription) {
            // Bold the text from the first apostrophe to the end
            TextView messageView = binding.messageTextView;
            // For example, "Delete 'Photo'?" has its quote at index 7, so the text from index 7 to
            // the end is bolded; with no apostrophe the text is shown unstyled.
            int quoteIndex = description.indexOf("'");
            SpannableString spannable = new SpannableString(description);
            if (quoteIndex != -1)
                spannable.setSpan(new StyleSpan(Typeface.BOLD), quoteIndex, description.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageView.setText(spannable);
        } else
            binding.messageTextView.setText(description);

        binding.actionButton.setOnClickListener(v -> {
            // The callback receives the fragment's root view rather than the button, and the sheet
            // is dismissed only after the callback returns.
            positiveListener.onClick(view);
            dismiss();
        });

    }

    public final void showWithListeners(final FragmentManager fragmentManager,
                                  View.OnClickListener positiveListener,
                                  RepositoryCallback dismissListener) {

        // Both listeners are set before show, so they are in place when the view is created and
        // the button is wired.
        this.positiveListener = positiveListener;
        this.dismissListener = dismissListener;

        show(fragmentManager, TAG);
    }

}
