// SKELETON
package com.google.firebase.crashlytics.internal;

public class b_2 {
}
