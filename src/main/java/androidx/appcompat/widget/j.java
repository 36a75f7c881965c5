package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's matches of a colour-sensor scan: a the excellent matches, b the good ones, each a
 * list of ColourItem, closest first.
 */
public final class j {
    public final List a;
    public final List b;

    public j(List excellent, List good) {
        this.a = excellent == null ? new ArrayList() : excellent;
        this.b = good == null ? new ArrayList() : good;
    }
}
