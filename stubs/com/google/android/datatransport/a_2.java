// SKELETON
package com.google.android.datatransport;

public class a_2 {
}
