/*
 * Shows the welcome onboarding screen, which has a skip action in the top bar, a button that opens
 * the system Bluetooth settings, and a title framed by two quote images. onCreateView inflates the
 * binding and opens the norsazo_preferences store. onViewCreated, which runs after it, configures
 * the bar, wires both click handlers and sets the texts.
 */
package com.norsazo.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.clicks.ClickDispatcher5;
import app.ui.clicks.ClickDispatcher6;

import com.norsazo.MainApplication;
import com.norsazo.databinding.ActionButtonsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

public class OnboardingWelcomeFragment extends BaseFragment {
    public static final String TAG = OnboardingWelcomeFragment.class.getName();
    /**
     * Static, so one value is shared by every instance for the life of the process; it starts
     * true.
     */
    public static boolean firstLaunch = true;
    public ActionButtonsBinding binding;
    public SharedPreferenceManager preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome, container, false);
        preferences = new SharedPreferenceManager(requireContext(), "norsazo_preferences", 0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the left action text is used, and it carries the click handler below.
        binding.includedBar.rightActionText.setVisibility(View.GONE);
        binding.includedBar.actionText.setVisibility(View.VISIBLE);

        binding.includedBar.actionText.setOnClickListener(
                (View loginView) -> {
                    // The first-time setup closes the onboarding and shows the home tab, which then
                    // opens HomeFragment.
                    MainActivity activity = (MainActivity) getActivity();
                    // The dispatcher acts first; executePendingTransactions then runs,
                    // synchronously, any fragment transactions committed so far, so opening
                    // HomeFragment is applied after them.
                    new ClickDispatcher5(this, ClickDispatcher5.ONBOARDING_START_PROJECT).onClick(loginView);
                    activity.getSupportFragmentManager().executePendingTransactions();
                    activity.openFragment(new HomeFragment());
                });

        binding.primaryButton.setOnClickListener((View view1) -> {
            // The settings screen opens on top; this button is the layout's continue_btn, which
            // opens the room choice beneath it.
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            // The settings activity is started before ClickDispatcher6 handles the same click.
            startActivity(intent);
            new ClickDispatcher6(this, 8).onClick(view1);
        });

        binding.includedBar.actionText.setText(z0.c(getContext(), "onboarding_skip"));
        binding.label1.setText(z0.c(getContext(), "onboarding_welcome_app_text"));
        // The two values are joined with a single space.
        String screenMessage2 = z0.c(getContext(), "onboarding_start_select") + " " + z0.c(getContext(), "onboarding_start_paint");
        binding.label2.setText(screenMessage2);
        binding.label3.setVisibility(View.GONE);

        binding.includedBar.closeText.setText(z0.c(getContext(), "login_welcome_msg"));
        binding.primaryButton.setText(z0.c(getContext(), "scanner_enable_bluetooth_button_text"));
        String string = z0.c(getContext(), "onboarding_welcome_app_description");
        // Padding characters at both ends are replaced by the quote images below
        String someText = "   " + string + "   ";
        SpannableStringBuilder builder = new SpannableStringBuilder(someText);
        ImageSpan imageSpanDown = new ImageSpan(MainApplication.instance, R.drawable.ic_quotes_downwards, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers only index 0, so the two spaces after it remain as a gap before the
        // text; ALIGN_BASELINE puts the bottom of the image on the text baseline.
        builder.setSpan(imageSpanDown, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ImageSpan imageSpanUp = new ImageSpan(MainApplication.instance, R.drawable.ic_quotes_upwards, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers only the last character; in the 8 character example that is [7, 8).
        builder.setSpan(imageSpanUp, builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.titleText.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
