// SKELETON
package com.facebook.internal.instrument.errorreport;

public class a_2 {
}
