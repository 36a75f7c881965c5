// SKELETON
package com.google.firebase.crashlytics.internal;

public class a_2 {
}
