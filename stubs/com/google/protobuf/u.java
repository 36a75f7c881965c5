// Stand-in for the lite protobuf message base that the moved Firebase In-App Messaging code uses under the
// name com.google.protobuf.u (message, builder a_2 with m() copy-on-write, field b the message being
// built, j() build, o() merge; f_2 the method kinds of q()). The stand-in messages are plain Java objects.
// They are Serializable: the gRPC stand-in marshaller (io.grpc.protobuf.lite.b_2) sends them so.
package com.google.protobuf;

import java.util.ArrayList;

public abstract class u implements Cloneable, java.io.Serializable {
    public enum f_2 { GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER }

    /** A copy of this message that shares no mutable list with it. */
    protected u copy() {
        try {
            return (u) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Copies the set fields of other into this message. */
    protected abstract void mergeFrom(u other);

    protected abstract u defaultInstance();

    protected a_2 newBuilder() {
        return new a_2(defaultInstance());
    }

    public Object q(f_2 method) {
        switch (method) {
            case NEW_BUILDER: return newBuilder();
            case NEW_MUTABLE_INSTANCE: return defaultInstance().copy();
            case GET_DEFAULT_INSTANCE: return defaultInstance();
            default: return null;
        }
    }

    protected static <E> w.c_2<E> list() {
        return new ProtoList<>();
    }

    protected static <E> w.c_2<E> list(java.util.Collection<E> items) {
        ProtoList<E> list = new ProtoList<>();
        list.addAll(items);
        return list;
    }

    static final class ProtoList<E> extends ArrayList<E> implements w.c_2<E> {
    }

    public static class a_2 {
        /** The message being built. */
        public u b;
        private boolean shared;

        public a_2(u defaultInstance) {
            b = defaultInstance;
            shared = true;
        }

        /** Copy-on-write: makes b this builder's own copy before a change. */
        public void m() {
            if (shared) {
                b = b.copy();
                shared = false;
            }
        }

        public u j() {
            shared = true;
            return b;
        }

        public a_2 o(u other) {
            m();
            b.mergeFrom(other);
            return this;
        }
    }
}
