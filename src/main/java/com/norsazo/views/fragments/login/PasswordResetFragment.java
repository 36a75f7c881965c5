package com.norsazo.views.fragments.login;

import app.ui.clicks.ClickDispatcher3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ButtonTextViewBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.DeviceUtils;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet confirming a password reset request, with the email in bold.
 */
public class PasswordResetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_INT = 0;
    public ButtonTextViewBinding binding;
    /**
     * Read from "email_id" in onCreateView. It must be non-null by onViewCreated, which calls
     * emailId.length().
     */
    public String emailId;


    /**
     * Runs after onCreateDialog, so getDialog() returns the dialog when this fragment is shown as
     * one.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Set custom background for bottom sheet dialog
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /*Method onCreateDialog - Called to instantiate the Dialog assigned to this newly created DialogFragment.
 Parameters : 1. savedInstanceState -this Bundle is passed to onCreate() and if the fragment is
                being re-created from a previous saved state, this is the state.
 */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set on the dialog, so this happens
        // right after creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The sheet container exists only once the dialog is shown, so the rounded background is
        // applied from the show listener.
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    /*Method onCreateView - Called to have the fragment instantiate its user interface view.
     Parameters : 1. inflater -used to inflate any views in the fragment
     2. container - if non-null,this is the parent view that the fragment's UI should be attached to
     3. savedInstanceState - if non-null, the fragment is being re-constructed from a previous saved state
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ButtonTextViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_reset,
                container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            emailId = bundle.getString("email_id");
        }
        return binding.getRoot();
    }

    /*Method onViewCreated is called immediately after onCreateView()
      Parameters- 1. view - The View returned by onCreateView()
                  2. savedInstanceState-this Bundle is passed to onCreate().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.setDialogWidth(getContext(), getDialog());

        String textWithPass = z0.c(getActivity(), "login_reset_request")
                + " " + emailId + "!" + z0.c(getActivity(), "login_reset_password_info");

        SpannableString spannable  = new SpannableString(textWithPass);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // Bold covers the first occurrence of emailId. If the request text itself contains those
        // characters, the span starts there instead.
        spannable.setSpan(boldStyle, textWithPass.indexOf(emailId), textWithPass.indexOf(emailId) + emailId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView.setText(spannable);
        binding.button.setText(z0.c(getActivity(), "account_signinbutton"));
        binding.button.setOnClickListener(new ClickDispatcher3(this, 17));
    }
}
