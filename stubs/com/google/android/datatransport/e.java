// SKELETON
package com.google.android.datatransport;

public class e {
}
