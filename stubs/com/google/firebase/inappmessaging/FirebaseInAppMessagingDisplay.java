// Stand-in for Firebase In-App Messaging's display interface (not served): what shows a triggered message.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.h_2;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(h_2 message, o callbacks);
}
