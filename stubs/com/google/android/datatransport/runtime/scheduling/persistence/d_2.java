// SKELETON
package com.google.android.datatransport.runtime.scheduling.persistence;

public class d_2 {
}
