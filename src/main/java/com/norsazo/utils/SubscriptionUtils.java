package com.norsazo.utils;

/**
 * Types of the sign-up subscription.
 */
public final class SubscriptionUtils {

    private SubscriptionUtils() {
    }

    /** Marks what a sign-up request reports its progress to. */
    public interface ProfileMarker {
    }
}
