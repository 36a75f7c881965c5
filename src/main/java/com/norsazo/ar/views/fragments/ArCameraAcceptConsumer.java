/*
 * Holds a fragment, a list and two strings captured when the subscription is built. On each
 * emitted list it calls the static onFilteredListLoaded of ArFragment for kind 0, or of
 * CameraFragment for any other kind, passing the captured values ahead of the emitted list.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

// Passes the received list to the AR or camera fragment, depending on kind.
public final class ArCameraAcceptConsumer implements Consumer {
    public final int kind;
    public final BaseFragment fragment;
    public final List list;
    public final String first;
    public final String second;

    public ArCameraAcceptConsumer(BaseFragment baseFragment, List list, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.list = list;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        // The stored fragment must match the kind, an ArFragment for 0 and a CameraFragment
        // otherwise, or the cast throws.
        switch (this.kind) {
            case 0:
                ArFragment.onFilteredListLoaded((ArFragment) this.fragment, this.list, this.first, this.second, (List) obj);
                return;
            default:
                CameraFragment.onFilteredListLoaded((CameraFragment) this.fragment, this.list, this.first, this.second, (List) obj);
                return;
        }
    }
}
