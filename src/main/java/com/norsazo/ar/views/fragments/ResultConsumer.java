package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.ToastDialog;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.functions.Consumer;

/**
 * Runs when a project item was removed (kind 2: a colour of the project screen): the project is
 * read again and the prepared message shown.
 */
public final class ResultConsumer implements Consumer<Object> {

    public final Object target;
    public final Object item;
    public final Object message;
    public final int kind;

    public ResultConsumer(Object target, Object item, Object message, int kind) {
        this.target = target;
        this.item = item;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        IdeaDetailsFragment fragment = (IdeaDetailsFragment) target;
        fragment.loadIdeaData();
        ((ToastDialog) message).show();
    }
}
