/*
 * Two unrelated callbacks share one holder of three untyped objects, and the callback that is
 * invoked decides how those objects are cast. As a task success listener, it combines the three
 * objects with the task's string result into an event built by d0 and enqueues it on a
 * CallbackDispatcher. As a dismiss callback, it adds the fragment's colour to favourites once the
 * online check passes; the colours click listener builds it this way for its login dialog.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.network.CallbackDispatcher;
import com.norsazo.utils.DialogUtils;
import com.google.firebase.inappmessaging.internal.d0;
import com.google.firebase.inappmessaging.z;

public final class AuthCallbackHandler implements DialogUtils.DismissCallback, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Holds a d0 when used by onSuccess and a ColourFragment when used by onDismiss; building it
     * for one callback and invoking the other throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AuthCallbackHandler(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The casts here mean this listener must be built with a d0, an h_2 message and a b_2
        // event type, in that order.
        d0 logger = (d0) this.first;
        com.google.firebase.inappmessaging.model.h_2 message = (com.google.firebase.inappmessaging.model.h_2) this.second;
        com.google.firebase.inappmessaging.o.b_2 eventType = (com.google.firebase.inappmessaging.o.b_2) this.third;
        String str = (String) obj;
        d0.b_2 engagementLogger = logger.a_5;
        // The event type is mapped through the static d0.h map; a type absent from the map yields
        // null here.
        z protoEventType = (z) d0.h.get(eventType);
        com.google.protobuf.u.a_2 builder = logger.a(message, str);
        // m() is called on the builder before its b field is passed to D, and j() builds the
        // message only after that write.
        builder.m();
        com.google.firebase.inappmessaging.a_2.D((com.google.firebase.inappmessaging.a_2) builder.b, protoEventType);
        ((CallbackDispatcher) engagementLogger).enqueue(((com.google.firebase.inappmessaging.a_2) builder.j()).f());
    }

    @Override
    public final void onDismiss() {
        ColourFragment fragment = (ColourFragment) this.first;
        // The click listener passes its offline message as the second object, and isOnline
        // receives it here.
        String str = (String) this.second;
        if (fragment.loginHelper.isOnline(fragment.requireActivity(), str)) {
            fragment.addToFavourites();
        }
    }
}
