// SKELETON
package com.google.android.datatransport.runtime;

public class h_2 {
}
