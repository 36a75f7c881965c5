// SKELETON
package com.facebook.appevents.restrictivedatafilter;

public class a_2 {
}
