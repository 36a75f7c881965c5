/*
 * Holds a dialog and its buttons in public fields. dismiss needs dialog to be set first and closes
 * it only while it is showing.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;

public final class DialogHolder {

  public Button noButton;
  public Button yesButton;
  public Dialog dialog;
  public ImageView closeButton;

  public final void dismiss() {
    if (dialog.isShowing()) {
      dialog.dismiss();
      // unregister the dismissed dialog
      retrofit2.adapter.rxjava2.d_2.e().g(dialog);
    }
  }
}
