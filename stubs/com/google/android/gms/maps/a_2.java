// Stand-in for two Maps SDK callback types as the moved code names them (their real names are not evident and no
// member of theirs is called): b_2 and d_2, implemented by the app's merged callback classes.
package com.google.android.gms.maps;

public final class a_2 {
    private a_2() {
    }

    public interface b_2 {
    }

    public interface d_2 {
    }
}
