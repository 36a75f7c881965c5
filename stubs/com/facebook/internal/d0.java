// SKELETON
package com.facebook.internal;

public class d0 {
}
