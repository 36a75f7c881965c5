// Stand-in for Firebase In-App Messaging's A/B testing helper (not served): abTesting receives the active
// experiments.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.abt.FirebaseABTesting;

public class AbtIntegrationHelper {
    public final FirebaseABTesting abTesting;

    public AbtIntegrationHelper(FirebaseABTesting abTesting) {
        this.abTesting = abTesting;
    }
}
