// SKELETON
package com.facebook;

public class f0 {
}
