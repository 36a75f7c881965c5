// SKELETON
package com.google.android.datatransport.runtime.synchronization;

public class a_2 {
}
