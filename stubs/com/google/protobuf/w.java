// Stand-in for the lite protobuf list type the moved Firebase In-App Messaging code uses under the name
// com.google.protobuf.w.c_2 (a message's repeated field).
package com.google.protobuf;

import java.util.List;

public final class w {
    private w() {}

    public interface c_2<E> extends List<E> {
    }
}
