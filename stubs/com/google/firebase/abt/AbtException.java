// Stand-in for Firebase A/B Testing's exception (com.google.firebase.abt.AbtException; firebase-abt is not
// served), used by the moved In-App Messaging code.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
