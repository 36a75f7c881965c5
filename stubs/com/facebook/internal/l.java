// SKELETON
package com.facebook.internal;

public class l {
}
