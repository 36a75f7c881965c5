// SKELETON
package com.facebook.internal.instrument;

public class b_2 {
}
