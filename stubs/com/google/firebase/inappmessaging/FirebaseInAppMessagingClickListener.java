// Stand-in for Firebase In-App Messaging's click listener (not served): told when a message is clicked.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.h_2;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(h_2 message);
}
