/*
 * Runs one of two unrelated completion actions chosen by the mode, and the two objects are cast to
 * different types in each mode. Mode 0 confirms that a colour was saved to an idea with a toast
 * dialog naming the idea, then calls the fragment's onColourSaved. Any other mode records a
 * dismiss for the message when its b.c flag is clear. It then hands the message to every listener
 * held in the dispatcher's map, each on its own executor.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.utils.InstallationIdListener;
import com.google.android.gms.internal.measurement.z0;
import com.google.firebase.inappmessaging.internal.d0;

import java.util.Iterator;
import java.util.concurrent.Executor;

import io.reactivex.functions.Action;

public final class ColoursAction implements Action {
    /**
     * 0 selects the save confirmation; every other value selects the dismiss branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public ColoursAction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColourFragment fragment = (ColourFragment) this.first;
                MyIdeaName myIdeaName = (MyIdeaName) this.second;
                // A detached fragment has no context, so no dialog is shown and onColourSaved is
                // skipped as well.
                if (fragment.getContext() != null) {
                    // The text is the z0.c string, then a space, then the idea name in single
                    // quotes; an idea named Lounge gives "<text> 'Lounge'".
                    new ToastDialog(fragment.getContext(), z0.c(fragment.getContext(), "workspace_projects_colour_Save") + " '" + myIdeaName.getIdeaName() + "'").show();
                    fragment.onColourSaved();
                    return;
                }
                return;
            default:
                com.google.firebase.inappmessaging.internal.q displayCallbacks = (com.google.firebase.inappmessaging.internal.q) this.first;
                com.google.firebase.inappmessaging.o.a_2 dismissType = (com.google.firebase.inappmessaging.o.a_2) this.second;
                d0 logger = displayCallbacks.f;
                com.google.firebase.inappmessaging.model.h_2 message = displayCallbacks.h;
                logger.getClass();
                // When message.b.c is true, neither the getId listener nor the "fiam_dismiss" call
                // runs, but the listeners below are still notified.
                if (!message.b.c) {
                    // The InstallationIdListener runs on executor logger.g only if the getId task
                    // succeeds.
                    logger.c.getId().addOnSuccessListener(logger.g, new InstallationIdListener(logger, message, dismissType));
                    logger.c(message, "fiam_dismiss", false);
                }
                com.google.firebase.inappmessaging.internal.k dispatcher = logger.f;
                Iterator iterator = dispatcher.c.values().iterator();
                while (iterator.hasNext()) {
                    com.google.firebase.inappmessaging.internal.k.d_2 listener = (com.google.firebase.inappmessaging.internal.k.b_2) iterator.next();
                    // A listener's own executor wins over the dispatcher's default one
                    Executor executor = listener.a;
                    if (executor == null) {
                        executor = dispatcher.a;
                    }
                    // Each listener gets its own runnable, so the listeners do not share a single
                    // task.
                    executor.execute(new androidx.lifecycle.f_2(4, listener, message));
                }
                return;
        }
    }
}
