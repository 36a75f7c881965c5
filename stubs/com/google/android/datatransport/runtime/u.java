// SKELETON
package com.google.android.datatransport.runtime;

public class u {
}
