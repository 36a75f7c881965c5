package com.norsazo.views.fragments;

import io.reactivex.subjects.PublishSubject;

/**
 * Events the home screens follow: projectDeleted emits true when a project or one of its items
 * was deleted, so lists showing projects can reload.
 */
public final class HomeEvents {

    public static final PublishSubject<Boolean> projectDeleted = PublishSubject.create();

    private HomeEvents() {
    }
}
