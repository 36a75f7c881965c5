// SKELETON
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class k {
}
