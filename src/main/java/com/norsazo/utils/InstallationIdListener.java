package com.norsazo.utils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.d0;

import java.util.Locale;

/**
 * Logs that an in-app message was dismissed once the installation id is known: an engagement
 * record of the message with its dismiss type goes to the logger's engagement queue.
 */
public final class InstallationIdListener implements OnSuccessListener {
    public final d0 logger;
    public final com.google.firebase.inappmessaging.model.h_2 message;
    public final com.google.firebase.inappmessaging.o.a_2 dismissType;

    public InstallationIdListener(d0 logger, com.google.firebase.inappmessaging.model.h_2 message,
                                  com.google.firebase.inappmessaging.o.a_2 dismissType) {
        this.logger = logger;
        this.message = message;
        this.dismissType = dismissType;
    }

    @Override
    public void onSuccess(Object installationId) {
        com.google.protobuf.u.a_2 builder = logger.a(message, (String) installationId);
        builder.m();
        com.google.firebase.inappmessaging.a_2.E((com.google.firebase.inappmessaging.a_2) builder.b,
                "fiam_dismiss_" + dismissType.name().toLowerCase(Locale.ROOT));
        ((com.norsazo.network.CallbackDispatcher) logger.a_5).enqueue(((com.google.firebase.inappmessaging.a_2) builder.j()).f());
    }
}
