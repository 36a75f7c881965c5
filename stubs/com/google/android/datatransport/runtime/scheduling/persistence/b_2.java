// SKELETON
package com.google.android.datatransport.runtime.scheduling.persistence;

public class b_2 {
}
