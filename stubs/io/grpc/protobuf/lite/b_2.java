// Stand-in for grpc-protobuf-lite's message marshaller as the moved Firebase In-App Messaging code names it
// (b_2.a_2, built from a message's default instance). Its messages are the plain-Java stand-ins of
// com.google.protobuf.u, not protobuf, so they go over the wire in Java serialization.
package io.grpc.protobuf.lite;

import com.google.protobuf.u;

import io.grpc.MethodDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class b_2 {
    private b_2() {}

    public static final class a_2<T extends u> implements MethodDescriptor.Marshaller<T> {
        private final T defaultInstance;

        public a_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public InputStream stream(T value) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new IllegalArgumentException("Message not writable: " + value, e);
            }
            return new ByteArrayInputStream(bytes.toByteArray());
        }

        @Override
        @SuppressWarnings("unchecked")
        public T parse(InputStream stream) {
            try (ObjectInputStream in = new ObjectInputStream(stream)) {
                Object message = in.readObject();
                if (!defaultInstance.getClass().isInstance(message)) {
                    throw new IllegalArgumentException("Not a " + defaultInstance.getClass().getName());
                }
                return (T) message;
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalArgumentException("Message not readable", e);
            }
        }
    }
}
