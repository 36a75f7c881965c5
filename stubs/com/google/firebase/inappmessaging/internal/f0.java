// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the storage client of one message file): write(message) and read() keep the last message written.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.u;

import java.util.concurrent.atomic.AtomicReference;

public class f0 {
    private final String fileName;
    private final AtomicReference<u> stored = new AtomicReference<>();

    public f0(String fileName) {
        this.fileName = fileName;
    }

    public Void write(u message) {
        stored.set(message);
        return null;
    }

    /** The message last written, or null when there is none. */
    public u read() {
        return stored.get();
    }

    @Override
    public String toString() {
        return "ProtoStorage{" + fileName + "}";
    }
}
