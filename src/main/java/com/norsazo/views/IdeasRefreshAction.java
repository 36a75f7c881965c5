package com.norsazo.views;

import com.norsazo.views.fragments.HomeEvents;

import io.reactivex.functions.Action;

/**
 * Runs once the projects are reloaded after an item was deleted: the screens listing projects are
 * told to reload (HomeEvents.projectDeleted).
 */
public final class IdeasRefreshAction implements Action {

    @Override
    public void run() {
        HomeEvents.projectDeleted.onNext(true);
    }
}
