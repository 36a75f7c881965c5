// SKELETON
package com.google.android.datatransport.runtime.firebase.transport;

public class c_2 {
}
