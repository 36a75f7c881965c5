// SKELETON
package com.facebook.appevents;

public class b_2 {
}
