// SKELETON
package com.facebook.appevents;

public class m {
}
