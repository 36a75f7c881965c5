// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the gRPC client): a the campaign fetch stub.
package com.google.firebase.inappmessaging.internal;

import io.grpc.stub.AbstractStub;

public class t {
    public final AbstractStub<?> a;

    public t(AbstractStub<?> stub) {
        a = stub;
    }
}
