package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.LoginHelper;

/**
 * The marker of a sign-in request in progress: it carries the sign-in screen's result callback,
 * whose screen the request's end step (VisibilityRunnable kind 0) restores.
 */
public final class ProfileViewModel implements LoginHelper.ProfileMarker {

    public final Object loginListener;

    public ProfileViewModel(Object loginListener) {
        this.loginListener = loginListener;
    }
}
