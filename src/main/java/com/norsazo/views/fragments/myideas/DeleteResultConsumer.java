/*
 * RxJava consumer for IdeaDetailsFragment that acts on the branch fixed at construction. In branch
 * 0, a true value shows a success toast and reloads the idea. In branch 1, a true value only
 * reloads. Any other branch reloads whatever value arrives.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.utils.StringUtils;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

public final class DeleteResultConsumer implements Consumer {
    public final int branch;
    public final IdeaDetailsFragment fragment;

    @Override
    public final void accept(Object value) {
        IdeaDetailsFragment fragment;
        boolean result1;

        switch (this.branch) {
            case 0:
                fragment = this.fragment;
                // The value must be a non-null Boolean: null fails on unboxing and other types
                // fail on the cast.
                boolean result2 = (Boolean) value;
                if (result2) {
                    StringUtils.showToast(fragment.requireContext(), z0.c(fragment.getContext(), "homepage_delete_success"), 0);
                    fragment.loadIdeaData();
                }
                return;
            case 1:
                fragment = this.fragment;
                result1 = (Boolean) value;
                if (result1) {
                    fragment.loadIdeaData();
                }
                return;
            default:
                fragment = this.fragment;
                // The emitted value is ignored here.
                fragment.loadIdeaData();
                return;
        }
    }

    public DeleteResultConsumer(IdeaDetailsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }
}
