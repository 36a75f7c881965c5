// Stand-in for Firebase Messaging's report encoder holder (not served) as the moved library code names it: a the
// protobuf encoder for a reporting.b_2 report, which carries no field of its own here and so encodes as an empty
// message.
package com.google.firebase.messaging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.b_2;

public final class s {
    public static final ProtobufEncoder a = ProtobufEncoder.builder()
            .registerEncoder(b_2.class, (ObjectEncoder<b_2>) (report, context) -> { })
            .build();
}
