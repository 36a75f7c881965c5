/*
 * Runs one of three unrelated deferred actions behind a single RxJava Action. The kind code given
 * at construction picks the branch, and first and second are cast to the types that branch
 * expects. Kind 0 logs a product_not_available analytics event and shows a non-cancelable alert
 * for an ordered line item. Kind 1 stores second into field d of first. Any other kind passes a
 * message to a set of listeners. Callers must pair each kind with matching argument types, or run
 * throws ClassCastException.
 */
package com.norsazo.views.fragments.myorders;

import app.tasks.BundleFactory;
import app.ui.clicks.ClickRouter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.colours.AuthCallbackHandler;
import com.google.firebase.inappmessaging.internal.d0;
import com.google.firebase.inappmessaging.internal.j;
import com.google.firebase.inappmessaging.internal.k;
import com.google.firebase.inappmessaging.internal.q;
import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.inappmessaging.o;

import io.reactivex.functions.Action;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class ActionTask implements Action {

    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // the ordered product could not be found
                    Fragment fragment = (OrderDetailsFragment) first;
                    LineItem lineItem = (LineItem) second;
                    // The event carries the product id of the line item's variant, so the variant
                    // and its product id must be non-null before any dialog is built.
                    Bundle bundle = BundleFactory.create("product_not_available",
                            lineItem.getProductVariant().getProductId().toString());
                    AnalyticsTracker.getInstance().logEvent(bundle, "product_not_available");
                    Dialog dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Because the dialog is not cancelable, back presses and taps outside it do
                    // not close it; only the close icon and the OK button can.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.layout_no_product_found_alert_dialog);
                    // Called after setContentView, so the window spans the full screen width and
                    // wraps the layout's height.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
                    TextView tvOK = (TextView) dialog.findViewById(R.id.tv_ok);
                    // The close icon uses DismissDialogListener kind 0, which only dismisses the
                    // dialog.
                    ivClose.setOnClickListener(new DismissDialogListener(dialog, 0));
                    tvOK.setOnClickListener(new ClickRouter(dialog, 17));
                    dialog.show();
                    return;
                }

            case 1:
                ((com.google.firebase.inappmessaging.internal.f_2) first).d =
                        (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) second;
                return;

            default:
                {
                    q callbacks = (q) first;
                    o.b_2 source = (o.b_2) second;
                    d0 logger = callbacks.f;
                    h_2 message = callbacks.h;
                    // AuthCallbackHandler is registered on the success of logger.c.getId(),
                    // running on executor logger.g, only when message.b.c is false; the listener
                    // loop below runs either way.
                    if (!message.b.c) {
                        logger.c.getId().addOnSuccessListener(logger.g, new AuthCallbackHandler(logger, message, source));
                    }
                    k listenerManager = logger.f;
                    // Each registered listener gets its own j task; it runs on the listener's own
                    // executor when one is set, otherwise on listenerManager.a.
                    for (k.c_2 listener : (Collection<k.c_2>) listenerManager.d.values()) {
                        Executor executor = listenerManager.a;
                        Executor listenerExecutor = listener.a;
                        if (listenerExecutor != null) {
                            executor = listenerExecutor;
                        }
                        executor.execute(new j(listener, message, source));
                    }
                    return;
                }
        }
    }
}
