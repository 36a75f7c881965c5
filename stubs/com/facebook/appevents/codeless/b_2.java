// SKELETON
package com.facebook.appevents.codeless;

public class b_2 {
}
