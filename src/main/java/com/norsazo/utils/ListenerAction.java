package com.norsazo.utils;

import io.reactivex.functions.Action;

/**
 * Action of LoginHelper's requests. Kind 0: the request is over (target is a
 * LoginHelper.ProfileListener, told onStop). Any other kind runs RunnableDispatcher with the same
 * kind (1: the forgot-password request succeeded).
 */
public final class ListenerAction implements Action {

    public final Object target;
    public final int kind;

    public ListenerAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        if (kind == 0) {
            ((LoginHelper.ProfileListener) target).onStop();
        } else {
            new RunnableDispatcher(target, kind).run();
        }
    }
}
