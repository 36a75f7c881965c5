// SKELETON
package com.facebook.appevents.aam;

public class a_2 {
}
