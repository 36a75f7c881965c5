// Stand-in for Firebase In-App Messaging's dismiss listener (not served): told when a message is dismissed.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.h_2;

public interface FirebaseInAppMessagingDismissListener {
    void messageDismissed(h_2 message);
}
