/*
 * Adapts an RxJava Consumer to two static CameraFragment callbacks: action 0 hands the emitted
 * List to onColoursLoaded, and any other action hands the emitted Collection to
 * onCollectionLoaded.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CameraResultConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    public final CameraFragment cameraFragment;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        // Only 0 is tested, so action 1 or any other value takes the collection path.
        if (i == 0) {
            CameraFragment.onColoursLoaded(this.cameraFragment, (List) obj);
        } else {
            CameraFragment.onCollectionLoaded(this.cameraFragment, (Collection) obj);
        }
    }

    public CameraResultConsumer(CameraFragment cameraFragment, int action) {
        this.action = action;
        this.cameraFragment = cameraFragment;
    }
}
