// Stand-in for Firebase In-App Messaging's gRPC service description (not served), under the name the moved
// library code uses: a the FetchEligibleCampaigns method, created once by its first caller.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import io.grpc.MethodDescriptor;

public final class f_2 {
    public static volatile MethodDescriptor<d_2, e> a;

    private f_2() {}
}
