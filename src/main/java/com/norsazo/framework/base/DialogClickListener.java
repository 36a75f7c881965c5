/*
 * Click handler for an AlertDialogHelper view. Every mode value, including 0 as used by
 * showAlert's close button, dismisses the owner's current dialog.
 */
package com.norsazo.framework.base;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

  public final int mode;
  public final AlertDialogHelper owner;

  public DialogClickListener(AlertDialogHelper owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
    case 0:
      owner.dismiss();
      return;

    default:
      owner.dismiss();
      return;
    }
  }
}
