package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.clicks.ClickDispatcher7;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * The first run's onboarding, in the main activity's full-screen container: it shows the intro
 * pages (FullScreenFragment, which hands on to the welcome screen in the same place) with a skip
 * that completes the first-time setup. Back leaves the app.
 */
public class OnboardingFragment extends BaseFragment {

    public TextView doneText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doneText = view.findViewById(R.id.onboarding_done_text);
        doneText.setText(z0.c(requireContext(), "onboarding_skip"));
        doneText.setOnClickListener(new ClickDispatcher7(this, 9));
        if (getChildFragmentManager().findFragmentById(R.id.onboarding_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.onboarding_container, new FullScreenFragment(), FullScreenFragment.class.getName())
                    .commitNow();
        }
    }

    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }
}
