// SKELETON
package com.google.firebase.crashlytics;

public class a_2 {
}
