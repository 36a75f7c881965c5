// SKELETON
package com.facebook.appevents.internal;

public class h_2 {
}
