package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.clicks.ClickDispatcher;

/**
 * The welcome screen as a step of the first-time setup: its skip completes the setup (the main
 * activity removes the full-screen screens and shows the home tab) instead of opening a screen in
 * the current tab.
 */
public class FirstTimeSetupFragment extends OnboardingWelcomeFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.includedBar.actionText.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
