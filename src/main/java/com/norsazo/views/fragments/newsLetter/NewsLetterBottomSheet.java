/*
 * Shows a newsletter sign-up bottom sheet with an e-mail field, two required checkboxes, a
 * subscribe button, a terms-and-privacy line and a consent text that expands and collapses.
 * onCreateView inflates the binding, and onViewCreated then fills the labels, creates the view
 * model and privacy helper, and attaches the listeners. Typing and checking either box both end in
 * updateSubmitButton, which sets the button's look from the current field and box state. The view
 * model's disposables are released in onDestroy, so onViewCreated must have run before the sheet
 * is destroyed.
 */
package com.norsazo.views.fragments.newsLetter;

import com.norsazo.utils.AppConfig;
import app.ui.clicks.ClickDispatcher7;
import app.sdk.core.common.ui.widget.toggle.ToggleListener;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.g;

import com.norsazo.databinding.FormFieldsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.NewsLetterViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewsLetterBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public FormFieldsBinding binding;
    public NewsLetterViewModel viewModel;
    /**
     * Stays null until onViewCreated; the terms and privacy link handlers read it, and they are
     * only attached after it is set.
     */
    public AppConfig privacyHelper = null;
    /**
     * Replaced by the "newsletter_from" argument when arguments exist; only the value
     * "InAppMessage" changes behaviour in onViewCreated.
     */
    public String newsletterFrom = "";

    // Shows the first 70 characters of the consent text followed by a "show more" link
    public final void setupConsentText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String consentText = z0.c(requireContext(), "newsletter_subscribe_consent");
        // The consent string must be at least 70 characters long, because substring(0, 70) throws
        // StringIndexOutOfBoundsException on a shorter one.
        SpannableString spannableString = new SpannableString(consentText.substring(0, 70));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_color1)), 0, spannableString.length(), 0);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and Standard(60) gives each line a height
        // of 60 pixels.
        spannableString.setSpan(new LineHeightSpan.Standard(60), 0, spannableString.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        spannableStringBuilder.append(" ");
        SpannableString spannableString2 = new SpannableString(z0.c(requireContext(), "akzo_products_productdetails_showmorebutton") + "...");
        // Style 1 is Typeface.BOLD.
        spannableString2.setSpan(new StyleSpan(1), 0, spannableString2.length(), 0);
        // Tapping the link rebuilds the label with the whole consent text and a "show less" link,
        // then lifts the two-line limit to 30 lines.
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                spannableStringBuilder.clear();
                NewsLetterBottomSheet newsLetterBottomSheet = NewsLetterBottomSheet.this;
                int i = NewsLetterBottomSheet.DEFAULT_FLAG;
                newsLetterBottomSheet.getClass();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                String fullConsentText = z0.c(newsLetterBottomSheet.requireContext(), "newsletter_subscribe_consent");
                SpannableString spannableString3 = new SpannableString(fullConsentText);
                spannableString3.setSpan(new ForegroundColorSpan(newsLetterBottomSheet.getResources().getColor(R.color.grey_color1)), 0, spannableString3.length(), 0);
                spannableString3.setSpan(new LineHeightSpan.Standard(60), 0, spannableString3.length(), 33);
                spannableStringBuilder2.append((CharSequence) spannableString3);
                SpannableString spannableString4 = new SpannableString(z0.c(newsLetterBottomSheet.requireContext(), "akzo_products_productdetails_showlessbutton") + "...");
                spannableString4.setSpan(new StyleSpan(1), 0, spannableString4.length(), 0);
                // The show-less link receives the sheet and the expanded builder.
                spannableString4.setSpan(new ShowLessSpan(newsLetterBottomSheet, spannableStringBuilder2), 0, spannableString4.length(), 33);
                spannableStringBuilder2.append((CharSequence) spannableString4);
                // Thirty lines leaves room for the full text, where the collapsed form is capped
                // at two lines.
                newsLetterBottomSheet.binding.labelOne.setMaxLines(30);
                // ClickableSpan taps only reach their onClick when the TextView uses
                // LinkMovementMethod.
                newsLetterBottomSheet.binding.labelOne.setMovementMethod(LinkMovementMethod.getInstance());
                newsLetterBottomSheet.binding.labelOne.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                newsLetterBottomSheet.binding.labelOne.post(new g(newsLetterBottomSheet, 1));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(NewsLetterBottomSheet.getDarkBlueColor(NewsLetterBottomSheet.this));
            }
        }, 0, spannableString2.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString2);
        this.binding.labelOne.setMaxLines(2);
        this.binding.labelOne.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.labelOne.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public static int getDarkBlueColor(NewsLetterBottomSheet newsLetterBottomSheet) {
        // Turns the colour int into hex and parses it back, so an opaque colour keeps its value:
        // for example, 0xFF003366 becomes "#ff003366" and then the same int again. If the alpha
        // byte is below 0x10, the hex string has fewer than 8 digits, and parseColor throws
        // IllegalArgumentException.
        return Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(newsLetterBottomSheet.requireContext(), R.color.darkblue)));
    }

    // Enables the subscribe button only when an e-mail is typed and both boxes are checked
    public final void updateSubmitButton() {
        // Any non-empty text counts as an e-mail, because the format is not checked here.
        String obj = this.binding.inputField.getText().toString();
        boolean isChecked = this.binding.checkBoxTwo.isChecked();
        boolean isChecked2 = this.binding.checkBoxOne.isChecked();
        if (obj.isEmpty() || !isChecked || !isChecked2) {
            // Alpha 80 of 255 dims the button to about 31 percent opacity; only its look changes,
            // since the button is not disabled here.
            this.binding.actionButton.getBackground().setAlpha(80);
            return;
        }
        // The enabled drawable replaces the background first, so the alpha of 255 is set on the
        // new drawable.
        this.binding.actionButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        this.binding.actionButton.getBackground().setAlpha(255);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        this.binding = (FormFieldsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_news_letter_bottom_sheet, viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // viewModel is assigned in onViewCreated, so this line needs that method to have run
        // first.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        this.viewModel.getClass();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.privacyHelper = new AppConfig(requireContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.newsletterFrom = arguments.getString("newsletter_from");
        }
        this.viewModel = (NewsLetterViewModel) new ViewModelProvider(this).get(NewsLetterViewModel.class);
        this.binding.labelSeven.setText(z0.c(getContext(), "newsletter_join"));
        this.binding.inputField.setHint(z0.c(getContext(), "newsletter_type_email"));
        // Opening from an in-app message focuses the e-mail field and posts a runnable, holding
        // the sheet and root view, to run 200 ms later on the main thread.
        if (!this.newsletterFrom.isEmpty() && this.newsletterFrom.equals("InAppMessage")) {
            this.binding.inputField.requestFocus();
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.strictmode.b_2(2, this, view), 200L);
        }
        this.binding.labelFour.setText(z0.c(getContext(), "newsletter_join_home"));
        this.binding.actionButton.setText(z0.c(getContext(), "newsletter_subscribe_text"));
        // The button starts dimmed, matching the disabled look that updateSubmitButton gives
        // before any text is typed.
        this.binding.actionButton.getBackground().setAlpha(80);
        this.binding.labelTwo.setText(z0.c(getContext(), "newsletter_required_msg"));
        this.binding.labelSix.setText(z0.c(getContext(), "newsletter_required_msg"));
        // Builds "<privacy text>\n<terms> <and> <privacy>." with the terms and privacy words bold,
        // dark blue, not underlined and tappable.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(z0.c(getContext(), "newsletter_privacy_policy") + "\n");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_color1)), 0, spannableString.length(), 0);
        // A line height of 100 pixels spaces the intro line from the links below it.
        spannableString.setSpan(new LineHeightSpan.Standard(100), 0, spannableString.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        SpannableString spannableString2 = new SpannableString(z0.c(getContext(), "account_register_acceptterms_terms"));
        spannableString2.setSpan(new StyleSpan(1), 0, spannableString2.length(), 0);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view2) {
                // Opens the "termsAndConditionsURL" preference, and passes null to openUrl when
                // that key is not stored.
                StringUtils.openUrl(NewsLetterBottomSheet.this.requireContext(), ((SharedPreferenceManager) NewsLetterBottomSheet.this.privacyHelper.preferences).getString("termsAndConditionsURL", null));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(NewsLetterBottomSheet.getDarkBlueColor(NewsLetterBottomSheet.this));
            }
        }, 0, spannableString2.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString2);
        spannableStringBuilder.append(" ");
        SpannableString spannableString3 = new SpannableString(z0.c(getContext(), "account_register_acceptterms_and"));
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_color1)), 0, spannableString3.length(), 0);
        spannableStringBuilder.append((CharSequence) spannableString3);
        spannableStringBuilder.append(" ");
        SpannableString spannableString4 = new SpannableString(z0.c(getContext(), "account_register_acceptterms_privacy"));
        spannableString4.setSpan(new StyleSpan(1), 0, spannableString4.length(), 0);
        spannableString4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view2) {
                StringUtils.openUrl(NewsLetterBottomSheet.this.requireContext(), NewsLetterBottomSheet.this.privacyHelper.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(NewsLetterBottomSheet.getDarkBlueColor(NewsLetterBottomSheet.this));
            }
        }, 0, spannableString4.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString4);
        spannableStringBuilder.append(".");
        this.binding.labelFive.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.labelFive.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // Must come after the binding exists, because setupConsentText writes to labelOne.
        setupConsentText();
        this.binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 0 is View.VISIBLE, so any edit hides the labelThree message as soon as it is
                // showing.
                if (NewsLetterBottomSheet.this.binding.labelThree.getVisibility() == 0) {
                    NewsLetterBottomSheet.this.binding.labelThree.setVisibility(View.GONE);
                }
                NewsLetterBottomSheet.this.updateSubmitButton();
            }
        });
        // Both checkboxes re-check the button state; checkBoxOne also hides the labelTwo required
        // message when it is checked.
        this.binding.checkBoxTwo.setOnCheckedChangeListener(new ToggleListener(this, 2));
        this.binding.checkBoxOne.setOnCheckedChangeListener(new NewsLetterToggleListener(this));
        this.binding.actionButton.setOnClickListener(new ClickDispatcher7(this, 15));
    }
}
