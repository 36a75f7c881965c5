/*
 * Builds and shows a custom alert dialog from the layout_custom_alert_dialog layout in three
 * variants. The plain variant keeps the close button. The margin variant hides the close button
 * and caps the text at three lines. The confirm variant shows only the yes button. Each show
 * method creates a new Dialog and stores it, with its yes and no buttons, in public fields, so
 * callers can attach their own listeners to those buttons after the call. dismiss acts on
 * whichever dialog was stored last. A null context or activity makes a show method return without
 * touching any field.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.lib.ui.clicks.CloseButtonClickListener;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.DeviceUtils;
import com.google.android.gms.internal.measurement.z0;

/**
 * AlertDialogHelper could be use pop up alerts with yes or no or ok button dialog
 */
public final class AlertDialogHelper {
  public Dialog dialog;
  public Button noButton;
  public Button yesButton;
  public ImageView closeButton;

  /**
   * Call only after a show method has set dialog, since it is read without a null check. A dialog
   * that is no longer showing is skipped, so a repeated dismiss does nothing.
   */
  public final void dismiss() {
    if (dialog.isShowing()) {
      dialog.dismiss();
      // unregister the dismissed dialog
      retrofit2.adapter.rxjava2.d_2.e().g(dialog);
    }
  }

  /**
   * Use this method to show alert dialog
   */
  public final void showAlert(final Context context, String message) {
    if (context == null) {
      return;
    }
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back presses and outside touches cannot close the dialog, so a button listener or dismiss
    // must do it.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_custom_alert_dialog);
    closeButton = (ImageView) dialog.findViewById(R.id.close);
    TextView textView = (TextView) dialog.findViewById(R.id.txt_dia);
    yesButton = (Button) dialog.findViewById(R.id.btn_yes);
    noButton = (Button) dialog.findViewById(R.id.btn_no);
    DeviceUtils.e(context, dialog);
    textView.setText(message);

    // Only the close button gets a listener here, and it dismisses the dialog; yes and no stay
    // without listeners until the caller sets them.
    closeButton.setOnClickListener(new DialogClickListener(this, 0));

    dialog.show();
    // register the shown dialog
    retrofit2.adapter.rxjava2.d_2.e().b(dialog);
  }

  /**
   * Shows the alert with message while a long task runs (the caller hides the buttons); dismiss
   * closes it.
   */
  public final void showProgress(Context context, String message) {
    // Behaves exactly like showAlert, close button included.
    showAlert(context, message);
  }

  /**
   * Use this method to show alert dialog
   */
  public final void showAlertWithMargin(androidx.fragment.app.FragmentActivity activity, String message) {
    if (activity == null) {
      return;
    }
    dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_custom_alert_dialog);
    ImageView closeButton1 = (ImageView) dialog.findViewById(R.id.close);
    // The closeButton field is left as it was, so it may still refer to a view from an earlier
    // dialog.
    closeButton1.setVisibility(View.GONE);
    TextView textView = (TextView) dialog.findViewById(R.id.txt_dia);
    // The cast requires txt_dia's parent to be a LinearLayout; any other parent throws
    // ClassCastException.
    ViewGroup.MarginLayoutParams marginParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
    textView.setMaxLines(3);
    // setMargins takes pixels, so the 50 px top gap looks smaller on denser screens.
    marginParams.setMargins(0, 50, 0, 0);
    textView.setLayoutParams(marginParams);
    DeviceUtils.e(activity, dialog);
    yesButton = (Button) dialog.findViewById(R.id.btn_yes);
    noButton = (Button) dialog.findViewById(R.id.btn_no);

    textView.setText(message);

    dialog.show();
    // register the shown dialog
    retrofit2.adapter.rxjava2.d_2.e().b(dialog);
  }

  /**
   * Use this method to show alert dialog
   */
  public final void showConfirmAlert(final Context context, boolean condition, String message) {
    if (context == null) {
      return;
    }
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_custom_alert_dialog);
    closeButton = (ImageView) dialog.findViewById(R.id.close);
    TextView textView = (TextView) dialog.findViewById(R.id.txt_dia);
    yesButton = (Button) dialog.findViewById(R.id.btn_yes);
    yesButton.setText(z0.c(context, "workspace_ok"));
    noButton = (Button) dialog.findViewById(R.id.btn_no);
    // condition alone decides whether the user can close this dialog with the close button.
    if (condition) {
      closeButton.setVisibility(View.VISIBLE);
    } else {
      closeButton.setVisibility(View.GONE);
    }
    noButton.setVisibility(View.GONE);
    // The cast requires btn_yes to sit in a RelativeLayout. Removing the align-parent-end rule
    // stops the lone yes button from being pinned to the end edge.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
    params.removeRule(RelativeLayout.ALIGN_PARENT_END);
    yesButton.setLayoutParams(params);
    DeviceUtils.e(context, dialog);
    textView.setText(message);

    closeButton.setOnClickListener(new CloseButtonClickListener(4, this, null));

    dialog.show();
    // register the shown dialog
    retrofit2.adapter.rxjava2.d_2.e().b(dialog);
  }

  public interface AlertCallback {
    void onAlertAction();
  }

}
