package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Which of the app's optional dialogs may open (consent banner, feedback form), and the common
 * layout of its bottom sheets.
 */
public final class DialogHelper {

    /** Told when the user confirms a dialog. */
    public interface ConfirmListener {
        void c();
    }

    public final Context context;
    public final ConnectivityChecker configuration;

    public DialogHelper(Context context) {
        this.context = context;
        this.configuration = new ConnectivityChecker(context);
    }

    /** The consent (OneTrust) banner is part of the configured app. */
    public boolean isConsentDialogEnabled() {
        return configuration.isOneTrustEnabled();
    }

    /** The feedback form is offered: enabled in the configuration and in the app's region. */
    public boolean canOpen() {
        return configuration.isFeedbackEnabled() && configuration.isAvailableRegion();
    }

    /** The feedback form can be shown now: it needs the network. */
    public boolean isReady() {
        return configuration.isConnected();
    }

    /**
     * Opens the sheet fully expanded at the full screen height, so long consent texts are not cut;
     * dragging it down does not stop half way.
     */
    public static void setupBottomSheet(Activity activity, BottomSheetDialog dialog) {
        if (activity == null || dialog == null) return;
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params != null) {
            params.height = activity.getResources().getDisplayMetrics().heightPixels;
            sheet.setLayoutParams(params);
        }
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) sheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
