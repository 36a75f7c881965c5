// SKELETON
package com.google.firebase.crashlytics.internal.common;

public class e0 {
}
