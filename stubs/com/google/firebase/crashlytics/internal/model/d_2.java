// SKELETON
package com.google.firebase.crashlytics.internal.model;

public class d_2 {
}
