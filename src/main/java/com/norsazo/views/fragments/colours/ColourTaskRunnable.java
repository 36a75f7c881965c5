/*
 * Action whose kind chooses the work. Kind 0 finishes a favourite save started by
 * ColorEventConsumer: while the fragment still has a context, it shows a toast naming the idea,
 * updates the favourite icon, marks the colour as favourite and, when online, sends a saveColor
 * event through lorroviaUtils. Every other kind stores Maybe.just(payload) in field c of the l0
 * target.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;
import com.google.firebase.inappmessaging.internal.k0;
import com.google.firebase.inappmessaging.internal.l0;

import io.reactivex.functions.Action;

public final class ColourTaskRunnable implements Action {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ColourTaskRunnable(final int discriminator, final Object f, final Object model) {
        super();
        this.kind = discriminator;
        this.target = f;
        this.payload = model;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                final l0 target0 = (l0) this.target;
                final k0 model0 = (k0) this.payload;

                target0.c = io.reactivex.Maybe.just(model0);
            break;

            case 0:
                final ColourDetailFragment target1 = (ColourDetailFragment) this.target;
                final MyIdeaName model1 = (MyIdeaName) this.payload;

                // Once the fragment has no context, the whole kind 0 body is skipped, including
                // setFavourite.
                if (target1.getContext() != null) {
                    String toastText = z0.c(target1.getContext(), "workspace_projects_colour_Save");
                    // The toast reads the text from z0.c followed by the idea name in single
                    // quotes, for example text then " 'Living room'".
                    toastText += " '" + model1.getIdeaName() + "'";

                    new ToastDialog(target1.getContext(), toastText).show();
                    target1.updateFavouriteIcon();
                    target1.color.setFavourite(true);

                    // The event needs both an attached activity and a live connection; either one
                    // missing skips only the event.
                    if ((MainActivity) target1.getActivity() != null && target1.connectivityChecker.isConnected()) {
                        ((MainActivity) target1.getActivity()).lorroviaUtils.sendEvent("saveColor");
                    }
                }

                break;
        }
    }
}
