// SKELETON
package com.facebook.appevents.cloudbridge;

public class f_2 {
}
