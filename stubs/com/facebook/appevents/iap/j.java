// SKELETON
package com.facebook.appevents.iap;

public class j {
}
