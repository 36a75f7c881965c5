// SKELETON
package com.google.firebase.crashlytics.internal.model;

public class o {
}
