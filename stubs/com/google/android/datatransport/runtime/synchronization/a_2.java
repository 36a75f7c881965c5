// Stand-in for datatransport's synchronization guard as the moved library code names it: a_3 the work run while
// the guard is held, k() runs it and gives its result.
package com.google.android.datatransport.runtime.synchronization;

public interface a_2 {
    interface a_3<T> {
        T k();
    }
}
