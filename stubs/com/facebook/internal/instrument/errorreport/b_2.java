// SKELETON
package com.facebook.internal.instrument.errorreport;

public class b_2 {
}
