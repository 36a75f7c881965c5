/*
 * Shows a message in a toast-like dialog with a transparent window background and the link text
 * hidden. The constructor builds the whole view and schedules a callback 5000 ms later, so that
 * timer starts at construction, not at show. show hides the status bar before displaying.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.clicks.ClickRouter;
import com.norsazo.es.procolor.R;

public final class ToastDialog extends Dialog {

    // region flags
    public static final int DEFAULT_FLAG = 0;
    // endregion

    public ToastDialog(final Context context, final String message) {

        super(context);
        setContentView(R.layout.dialog_custom_toast);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ((SimpleTextView) findViewById(R.id.dialog_custom_toast_title_text_view)).setText(message);
        ((SimpleTextView) findViewById(R.id.dialog_custom_toast_link_text_view)).setVisibility(View.GONE);

        ((LinearLayout) findViewById(R.id.custom_toast_main_layout)).setOnClickListener(new ClickRouter(this, 5));
        // new Handler() binds to the constructing thread's looper, so the dialog must be built on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(new androidx.activity.h_2(this, 4), 5000L);
    }

    @Override
    public final void show() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        // register the shown dialog
        retrofit2.adapter.rxjava2.d_2.e().b(this);
    }
}
