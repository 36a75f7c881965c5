// SKELETON
package com.facebook.internal.instrument.anrreport;

public class b_2 {
}
