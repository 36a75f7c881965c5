/*
 * RxJava completion Action that does nothing: the stored kind picks a switch branch, but both
 * branches return at once.
 */
package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Action;

public final class MyIdeasCompletionAction implements Action {
    /**
     * Chooses a branch only; neither branch reads any other state.
     */
    public final int actionKind;

    public MyIdeasCompletionAction(int actionKind) {
        this.actionKind = actionKind;
    }

    // Completion needs no handling for either kind.
    @Override
    public final void run() {
        switch (actionKind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
