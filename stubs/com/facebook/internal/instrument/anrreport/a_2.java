// SKELETON
package com.facebook.internal.instrument.anrreport;

public class a_2 {
}
