package com.norsazo.views.fragments.onetrust;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.clicks.ConsentSettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The consent SDK's preference center over the whole screen (ShowDispatcher sizes the sheet to the
 * display): it can't be dragged away or cancelled; back (DialogKeyListener) closes it.
 */
public class PreferenceCenterFragment2 extends ConsentSettingsFragment {

    public FrameLayout bottomSheet;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @Override
    protected int getShowKind() {
        return 5;
    }

    /** A sheet dragged to hidden closes the preference center instead of leaving an empty dialog. */
    public static final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        public final PreferenceCenterFragment2 fragment;

        public SheetCallback(PreferenceCenterFragment2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }
}
