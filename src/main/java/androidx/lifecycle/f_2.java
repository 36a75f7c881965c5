package androidx.lifecycle;

import com.google.firebase.inappmessaging.internal.k;
import com.google.firebase.inappmessaging.model.h_2;

/**
 * One in-app message listener told of one message, on the listener's executor. kind 4: the
 * message was dismissed (the dismiss listener's messageDismissed).
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final k.d_2 listener;
    public final h_2 message;

    public f_2(int kind, k.d_2 listener, h_2 message) {
        this.kind = kind;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        ((k.b_2) listener).b.messageDismissed(message);
    }
}
