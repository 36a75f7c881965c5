package androidx.activity;

import android.app.Dialog;

/** Closes a toast dialog when its time is up. */
public final class h_2 implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public h_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        retrofit2.adapter.rxjava2.d_2.e().g(dialog);
    }
}
