// SKELETON
package com.google.firebase.crashlytics.internal.send;

public class a_2 {
}
