// SKELETON
package com.facebook.appevents.internal;

public class e {
}
