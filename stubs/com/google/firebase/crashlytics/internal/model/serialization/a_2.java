// SKELETON
package com.google.firebase.crashlytics.internal.model.serialization;

public class a_2 {
}
