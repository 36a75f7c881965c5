// Stand-in for the YouTube player's network observer as the moved library code names it (the served NetworkObserver
// is internal to the player library): b the listeners told of network changes, a_3 such a listener (b() the network
// went away, a() it came back).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import java.util.ArrayList;

public final class a_2 {
    public interface a_3 {
        void a();

        void b();
    }

    public final ArrayList<a_3> b = new ArrayList<>();
}
