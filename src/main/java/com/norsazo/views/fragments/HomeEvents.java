package com.norsazo.views.fragments;

import io.reactivex.subjects.PublishSubject;

/**
 * Events the home screen's lists follow from other screens: projectDeleted carries true each time a project
 * was deleted.
 */
public final class HomeEvents {

    public static final PublishSubject<Boolean> projectDeleted = PublishSubject.create();

    private HomeEvents() {
    }
}
