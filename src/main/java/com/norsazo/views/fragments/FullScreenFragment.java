/*
 * Shows the onboarding pager with one indicator dot per page. The page set comes from
 * OnboardingPagerAdapter, built with the stored colourScannerEnabled flag. The page listener keeps
 * the active dot in step with the selected page. When the last page stays fully shown across
 * repeated scroll callbacks, it posts a delayed MultiActionRunnable of kind 3 wrapping this
 * fragment. autoScrolling and loopCount are the state shared between these callbacks, and the skip
 * label gets NameListOkListener kind 6.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.profileinstaller.MultiActionRunnable;
import androidx.viewpager.widget.ViewPager;

import app.ui.clicks.NameListOkListener;
import com.norsazo.adapters.OnboardingPagerAdapter;
import com.norsazo.databinding.PagerBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.EmptyFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.google.android.gms.internal.measurement.z0;

public class FullScreenFragment extends EmptyFragment {
    public static final int ZERO = 0;
    /**
     * Set when the delayed step is posted. While it stays true, the page listener posts no further
     * step.
     */
    public boolean autoScrolling;
    public PagerBinding binding;
    /**
     * Counts consecutive scroll callbacks that land on the settled last page; any other callback
     * resets it to zero.
     */
    public int loopCount;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_opening_animation, container, false));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context applicationContext = getContext();
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(applicationContext, "norsazo_configurations", ZERO);
        // Defaults to false when the flag has never been stored.
        boolean colourFinderActive = sharedPreferenceManager.getBoolean("colourScannerEnabled", false);
        final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(colourFinderActive);
        binding.viewPager.setAdapter(adapter);
        final int noOfTabs = adapter.pages.length;

        ImageView[] dots = new ImageView[noOfTabs];
        for (int i = ZERO; i < noOfTabs; i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, not dp.
            params.setMargins(8, ZERO, 8, ZERO);
            binding.footerLayout.addView(dots[i], params);
        }
        // Marks the first page active. This needs at least one page, since dots[0] does not exist
        // otherwise.
        dots[ZERO].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.active_dot));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example with 3 pages: a first callback at position 2 with offset 0 makes
                // loopCount 1. A second such callback in a row posts the step and makes loopCount
                // 2. A callback at position 1, or with a non-zero offset, puts loopCount back to
                // 0.
                if (position == (noOfTabs - 1) && positionOffset == ZERO) {
                    if (!autoScrolling) {
                        // the delayed step starts only from the second time the last page settles
                        if (loopCount != ZERO) {
                            autoScrolling = true;
                            // new Handler() binds to the calling thread's looper, the main thread
                            // here, so the step runs there after 500 ms.
                            new Handler().postDelayed(new MultiActionRunnable(new WebChromeClientOverride(FullScreenFragment.this), 3), 500L);
                        }
                        loopCount++;
                    } else {
                        loopCount = ZERO;
                    }
                } else {
                    loopCount = ZERO;
                }

            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageSelected(int i) {

                // Clears every dot before marking the selected one, so exactly one dot shows as
                // active.
                for (int i2 = ZERO; i2 < noOfTabs; i2++) {
                    dots[i2].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.non_active_dot));
                }
                dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.active_dot));
            }
        });
        binding.textView.setText(z0.c(getContext(), "onboarding_skip"));
        binding.textView.setOnClickListener(new NameListOkListener(this, 6));
    }

    /** The intro's page listener as MultiActionRunnable kind 3 takes it: fragment is the intro. */
    public static class WebChromeClientOverride {
        /**
         * Only holds the fragment; the class has no methods and is handed to MultiActionRunnable.
         */
        public final androidx.fragment.app.Fragment fragment;

        public WebChromeClientOverride(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
        }
    }
}
