// SKELETON
package com.facebook.internal;

public class e0 {
}
