// SKELETON
package com.facebook.internal;

public class a_2 {
}
