// Stand-in for Firebase In-App Messaging's display error listener (not served).
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.h_2;

public interface FirebaseInAppMessagingDisplayErrorListener {
    void displayErrorEncountered(h_2 message, o.b_2 reason);
}
