/*
 * Shows the app's error and info dialogs and checks whether a network is usable. The error dialog
 * is one static Dialog reused across calls, and DismissClickListener closes it. Info messages go
 * to a SimpleErrorBottomSheet on the MainActivity's fragment manager; showMessage and showAlert
 * route there too. The static loginDialog field is the one ActionClickListener dismisses.
 */
package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.views.SimpleErrorBottomSheet;
import com.norsazo.views.activities.MainActivity;

import app.tasks.BundleFactory;

public final class DialogUtils {

    /**
     * Shared by every caller and by DismissClickListener, which dismisses it; it keeps the last
     * dialog built.
     */
    public static Dialog errorDialog;
    public static AlertDialogHelper loginDialog;

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        // Null capabilities mean no usable network.
        if (capabilities == null) return false;

        // Only cellular, Wi-Fi or Ethernet count, so a network offering only another transport
        // gives false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    public static void showErrorDialog(Context context, String message, boolean isRootActivity) {
        SpannableStringBuilder bodyText = new SpannableStringBuilder(message);
        if (context == null) return;

        // While an error dialog is showing, further calls are ignored and their message is
        // dropped; a fresh dialog is built only when none exists or the last one is closed.
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new Dialog(context);
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // It can't be cancelled by back or an outside tap, so the close icon is the only way
            // out.
            errorDialog.setCancelable(false);
            errorDialog.setContentView(R.layout.layout_error_dialog_title_message);
            DeviceUtils.configureDialog(context, errorDialog);

            final ImageView mClose = (ImageView) errorDialog.findViewById(R.id.error_dialog_close);
            final SimpleTextView mTitle = (SimpleTextView) errorDialog.findViewById(R.id.error_dialog_title);
            mTitle.setText(bodyText, TextView.BufferType.SPANNABLE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            // isRootActivity decides whether closing also sends the activity back.
            mClose.setOnClickListener(new DismissClickListener(context, isRootActivity));
            errorDialog.show();
        }
    }

    public static void showInfoDialog(Context context, String message, ErrorSheetListener callback) {
        if (context == null) return;
        String tag = SimpleErrorBottomSheet.TAG;
        Bundle arg = BundleFactory.create("description", message);
        SimpleErrorBottomSheet fragment = new SimpleErrorBottomSheet();
        fragment.setArguments(arg);
        // The context must be a MainActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
        // The listener is attached before show, so the sheet has it from the start.
        fragment.listener = callback;
        fragment.show(fragmentManager, SimpleErrorBottomSheet.TAG);
    }

    /** Gives a dialog the app's dialog width (see DeviceUtils.setDialogWidth). */
    public static void applyLayout(Context context, Dialog dialog) {
        DeviceUtils.setDialogWidth(context, dialog);
    }

    /** The info sheet (see showInfoDialog). */
    public static void showMessage(Context context, String message, ErrorSheetListener callback) {
        showInfoDialog(context, message, callback);
    }

    /** The info sheet (see showInfoDialog). */
    public static void showAlert(Context context, String message, ErrorSheetListener callback) {
        showInfoDialog(context, message, callback);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * LoginHelper passes this to GuestClickListener on the checkout sign-in prompt.
     */
    public interface DismissCallback {
        void onDismiss();
    }

}
