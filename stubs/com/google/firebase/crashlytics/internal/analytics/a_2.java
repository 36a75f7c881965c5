// SKELETON
package com.google.firebase.crashlytics.internal.analytics;

public class a_2 {
}
