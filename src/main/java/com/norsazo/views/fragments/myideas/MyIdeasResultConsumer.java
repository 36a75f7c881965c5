/*
 * Handles Boolean results emitted for a MyProjectsFragment. Kind 0 follows an idea deletion: it
 * shows a toast, logs the event, reloads the local list and starts a sync. Any other kind follows
 * the photo copy by recording it and retrying the user data load. Neither branch looks at the
 * Boolean's value.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

public final class MyIdeasResultConsumer implements Consumer {
    public final int actionKind;
    public final MyProjectsFragment fragment;

    public MyIdeasResultConsumer(MyProjectsFragment fragment, int actionKind) {
        this.actionKind = actionKind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (actionKind) {
            case 0: {
                MyProjectsFragment fragment = this.fragment;
                Boolean deleted = (Boolean) obj;
                StringUtils.showToast(fragment.requireContext(), z0.c(fragment.requireContext(), "workspace_projects_deleted"), 0);
                // Uses fragment.selectedIdea, so that field must still refer to the idea that was
                // just deleted when this runs.
                MyProjectsFragment.logDeleteEvent(fragment.selectedIdea);
                fragment.loadIdeas();
                // The sync is given the fragment's disposables so its subscription is cleared
                // together with the fragment's others.
                MyIdeasViewModel.syncIdeas(fragment.requireActivity(), fragment, fragment.disposables);
                return;
            }
            default: {
                MyProjectsFragment fragment = this.fragment;
                Boolean success = (Boolean) obj;
                // The copy's photos are stored; the flag is set before tryLoadUserData so that the
                // call sees it.
                fragment.photosCopied = true;
                fragment.tryLoadUserData();
                return;
            }
        }
    }
}
