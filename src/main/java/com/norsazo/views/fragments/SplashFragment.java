package com.norsazo.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.AbstractProgressTextBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.activities.MainActivity;

/**
 * First screen, in the main activity's full-screen container. It starts loading the configuration
 * and then hands over: on the first run to the onboarding (over the home tab, which is set up
 * beneath it), afterwards straight to the home tab.
 */
public class SplashFragment extends BaseFragment {

    public AbstractProgressTextBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable proceed = this::proceed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_splash_screen, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.progressBar.setVisibility(View.VISIBLE);
        ((MainActivity) requireActivity()).loadConfiguration();
        handler.post(proceed);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(proceed);
        super.onDestroyView();
    }

    /** Leaves the splash for the onboarding (first run) or the home tab. */
    public final void proceed() {
        if (!isAdded() || isStateSaved()) {
            return;
        }
        MainActivity activity = (MainActivity) requireActivity();
        if (activity.preferences.getBoolean("is_first_time", true)) {
            activity.selectNavigationItem(0);
            activity.onNavigate(1, null);
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), new OnboardingFragment(), OnboardingFragment.class.getName())
                    .commit();
        } else {
            activity.resetToHome(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }
}
