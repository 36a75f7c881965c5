// Stand-in for a datatransport internal that the moved library code reaches under this name: a step that
// produces a value on demand, a().
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface d_2 {
    Object a();
}
