/*
 * Asks the user to confirm an action in a bottom sheet with two buttons and reports the outcome
 * through three optional callbacks. onCreate reads the message, the button texts and the icon flag
 * from the argument Bundle, and onViewCreated puts them on screen with this fragment as the click
 * listener of both buttons. onClick records which button was pressed, calls the matching listener
 * and dismisses. onDismiss then calls dismissListener only when neither flag is set, which
 * separates a plain dismissal, such as a back press, from a button choice. showDialog shows the
 * sheet under TAG.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norsazo.databinding.DialogActionBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ConfirmationBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener
{
    /**
     * The full class name, used as the fragment tag in showDialog.
     */
    public static final String TAG = ConfirmationBottomSheet.class.getName();
    /**
     * Any of the three listeners may be null; each call is guarded by a null check.
     */
    public final PositiveClickListener positiveListener;
    public final NegativeClickListener negativeListener;
    public final DismissListener dismissListener;
    public DialogActionBinding binding;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean hideAlertIcon;

    public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Set before dismiss() is called, so onDismiss can tell that a button closed the sheet.
     */
    public boolean positiveClicked = false;
    public boolean negativeClicked = false;


    public ConfirmationBottomSheet(PositiveClickListener positiveListener, NegativeClickListener negativeListener,
                                   DismissListener dismissListener)
    {
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.dismissListener = dismissListener;
    }

    @Override
    public final int getTheme()
    {
        return R.style.NewProjectBottomSheetDialogTheme;
    }

    @Override
    public final void onClick(View v)
    {
        // Only the two button ids are handled; clicks from any other view do nothing.
        switch (v.getId())
        {
            case R.id.positive_button:
                positiveClicked = true;
                if (positiveListener != null) positiveListener.onPositiveClick();
                dismiss();
                break;
            case R.id.negative_button:
                negativeClicked = true;
                if (negativeListener != null) negativeListener.onNegativeClick();
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them the strings stay null, so the title and buttons
        // show empty text, and hideAlertIcon stays false.
        if (getArguments() != null)
        {
            // Read but not used.
            getArguments().getString(ShoppingCartFragment.KEY);
            // The keys are literal strings, spaces included, so callers must use exactly these
            // names.
            message = getArguments().getString("Confirmation Message");
            positiveText = getArguments().getString("Positive Button");
            negativeText = getArguments().getString("Negative Button");
            hideAlertIcon = getArguments().getBoolean("hideAlertIconFlag");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = DialogActionBinding.bind(inflater.inflate(R.layout.layout_action_confirmation_bottomsheet,
                container, false));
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
        // dismissSubject fires on every dismissal, however it happened, and both notifications run
        // before super.onDismiss.
        dismissSubject.onNext(true);
        if (dismissListener != null && !positiveClicked && !negativeClicked) dismissListener.onDismissed();
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The subtitle text comes from a fixed key, while the title is the message taken from the
        // arguments.
        binding.subtitleText.setText(z0.c(requireContext(), "ecommerce_confirmationstagetitle"));
        binding.titleText.setText(message);
        binding.negativeButton.setText(positiveText);
        binding.positiveButton.setText(negativeText);

        // Both buttons share this listener, and onClick tells them apart by view id.
        binding.negativeButton.setOnClickListener(this);
        binding.positiveButton.setOnClickListener(this);

        // The icon is shown unless the flag is true; it defaults to false when there are no
        // arguments.
        binding.iconView.setVisibility(hideAlertIcon ? View.GONE : View.VISIBLE);
    }

    public final void showDialog(final FragmentManager fragmentManager)
    {
        show(fragmentManager, TAG);
    }

    public interface PositiveClickListener
    {
        void onPositiveClick();
    }

    public interface NegativeClickListener
    {
        void onNegativeClick();
    }

    public interface DismissListener
    {
        void onDismissed();
    }
}
