// SKELETON
package com.google.android.datatransport;

public class c_2 {
}
