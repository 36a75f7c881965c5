// SKELETON
package com.facebook.appevents;

public class i_2 {
}
