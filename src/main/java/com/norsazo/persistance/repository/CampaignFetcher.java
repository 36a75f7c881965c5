/*
 * Holds a type number and two untyped values, and runs one of several bodies chosen by the type.
 * As an RxJava Function, type 0 hands a list to ColorRepository.onColorsLoaded. Any other type
 * builds a FetchEligibleCampaigns request from the held values, the incoming argument and device
 * data, sends it with a blocking unary gRPC call, and adjusts the reply's expiry. As a
 * datatransport critical section, execute ignores type and delegates to the uploader held in
 * first. The casts of first, second and obj must match the type chosen at construction, or a
 * ClassCastException is thrown.
 */
package com.norsazo.persistance.repository;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.inappmessaging.internal.a0;
import com.google.firebase.inappmessaging.internal.c0;
import com.google.firebase.inappmessaging.internal.c_2;
import com.google.firebase.inappmessaging.internal.g0;
import com.google.protobuf.u;
import com.google.protobuf.w;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Shared callback holder; {@link #type} selects which body runs.
 */
public final class CampaignFetcher implements Function, SynchronizationGuard.CriticalSection {
    /**
     * Selects the body in apply: 0 runs the color callback and every other value runs the campaign
     * fetch. execute does not read it.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; the values are stored as given and only cast when a body runs.
     */
    public CampaignFetcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 needs first to be a ColorRepository, second a Set and obj a List, and
                // returns whatever onColorsLoaded returns.
                return ColorRepository.onColorsLoaded((ColorRepository) this.first, (Set) this.second, (List) obj);
            default:
                a0 streamManager = (a0) this.first;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 impressionList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) this.second;
                c0 installationResult = (c0) obj;
                c_2 apiClient = streamManager.e;
                // The getClass() call only forces a NullPointerException when e is null, before
                // anything is logged or sent.
                apiClient.getClass();
                androidx.fragment.a_2.m("Fetching campaigns from service.");
                g0 providerInstallerClient = apiClient.e;
                providerInstallerClient.getClass();
                try {
                    if (false) {
                        throw (GooglePlayServicesNotAvailableException) null;
                    }
                    if (false) {
                        throw (GooglePlayServicesRepairableException) null;
                    }
                    // Asks Google Play services to install or update the security provider before
                    // the network call. Both Play services exceptions are printed and swallowed,
                    // so the fetch continues with the existing provider.
                    ProviderInstaller.installIfNeeded(providerInstallerClient.a);
                } catch (GooglePlayServicesNotAvailableException notAvailable) {
                    notAvailable.printStackTrace();
                } catch (GooglePlayServicesRepairableException repairable) {
                    repairable.printStackTrace();
                }
                // get() is called on every fetch, and the stub used for the call is taken from the
                // a field of its result.
                com.google.firebase.inappmessaging.internal.t grpcClient = apiClient.a.get();
                u.a_2 requestBuilder = com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.F();
                com.google.firebase.FirebaseApp firebaseApp = apiClient.b;
                String projectNumber = firebaseApp.getOptions().getGcmSenderId();
                // In this method, every write into a builder's b is preceded by m(). Keep that
                // pairing when adding a field.
                requestBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.A((com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2) requestBuilder.b, projectNumber);
                w.c_2 impressions = impressionList.B();
                requestBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.B((com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2) requestBuilder.b, impressions);
                u.a_2 clientSignalsBuilder = com.google.developers.mobile.targeting.proto.a_2.E();
                // The device signals sent with the request are the API level as a decimal string
                // such as "33", the default locale string such as "en_US", and the default time
                // zone ID.
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                clientSignalsBuilder.m();
                com.google.developers.mobile.targeting.proto.a_2.C((com.google.developers.mobile.targeting.proto.a_2) clientSignalsBuilder.b, sdkVersion);
                String locale = Locale.getDefault().toString();
                clientSignalsBuilder.m();
                com.google.developers.mobile.targeting.proto.a_2.D((com.google.developers.mobile.targeting.proto.a_2) clientSignalsBuilder.b, locale);
                String id = TimeZone.getDefault().getID();
                clientSignalsBuilder.m();
                com.google.developers.mobile.targeting.proto.a_2.B((com.google.developers.mobile.targeting.proto.a_2) clientSignalsBuilder.b, id);
                String versionName = null;
                try {
                    // On NameNotFoundException the error is logged under the FIAM.Headless tag and
                    // versionName stays null.
                    versionName = apiClient.c.getPackageManager().getPackageInfo(apiClient.c.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException notFound) {
                    StringBuilder message = app.util.text.HtmlUtils.newBuilder("Error finding versionName : ");
                    message.append(notFound.getMessage());
                    Log.e("FIAM.Headless", message.toString());
                }
                // A null or empty versionName leaves that field unset instead of sending an empty
                // string.
                if (!TextUtils.isEmpty(versionName)) {
                    clientSignalsBuilder.m();
                    com.google.developers.mobile.targeting.proto.a_2.A((com.google.developers.mobile.targeting.proto.a_2) clientSignalsBuilder.b, versionName);
                }
                // The signals message is built with j() and attached to the request only after all
                // its fields are set, including the optional version name.
                com.google.developers.mobile.targeting.proto.a_2 clientSignals = (com.google.developers.mobile.targeting.proto.a_2) clientSignalsBuilder.j();
                requestBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.C((com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2) requestBuilder.b, clientSignals);
                u.a_2 appInfoBuilder = com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2.D();
                com.google.firebase.FirebaseApp firebaseAppForInfo = apiClient.b;
                String applicationId = firebaseAppForInfo.getOptions().getApplicationId();
                appInfoBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2.A((com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2) appInfoBuilder.b, applicationId);
                // The installation id and its token both come from obj, so this branch needs obj
                // to be a c0. The token is read from b() without a null check.
                String installationId = installationResult.a();
                appInfoBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2.B((com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2) appInfoBuilder.b, installationId);
                String installationToken = installationResult.b().getToken();
                appInfoBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2.C((com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2) appInfoBuilder.b, installationToken);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2 appInfo = (com.google.internal.firebase.inappmessaging.v1.sdkserving.c_2) appInfoBuilder.j();
                requestBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.D((com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2) requestBuilder.b, appInfo);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2 request = (com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2) requestBuilder.j();
                io.grpc.stub.AbstractStub<?> stub = grpcClient.a;
                // 30 second deadline for the blocking call. The deadline goes on a copy of the
                // stub's call options; the stub's own options keep no deadline.
                io.grpc.CallOptions deadlineOptions = stub.getCallOptions().withDeadlineAfter(30000L, TimeUnit.MILLISECONDS);
                // The descriptor is cached in a static field of f_2. The check is repeated inside
                // the lock on f_2.class so that two first callers cannot both build and store one.
                // After that, every call reuses the stored descriptor.
                io.grpc.MethodDescriptor<com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2, com.google.internal.firebase.inappmessaging.v1.sdkserving.e> method = com.google.internal.firebase.inappmessaging.v1.sdkserving.f_2.a;
                if (method == null) {
                    synchronized (com.google.internal.firebase.inappmessaging.v1.sdkserving.f_2.class) {
                        method = com.google.internal.firebase.inappmessaging.v1.sdkserving.f_2.a;
                        if (method == null) {
                            // Declares a unary call to
                            // InAppMessagingSdkServing/FetchEligibleCampaigns, with protobuf-lite
                            // marshallers built from d_2.E() and e.B().
                            method = io.grpc.MethodDescriptor.<com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2, com.google.internal.firebase.inappmessaging.v1.sdkserving.e>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(new io.grpc.protobuf.lite.b_2.a_2<>(com.google.internal.firebase.inappmessaging.v1.sdkserving.d_2.E()))
                                    .setResponseMarshaller(new io.grpc.protobuf.lite.b_2.a_2<>(com.google.internal.firebase.inappmessaging.v1.sdkserving.e.B()))
                                    .build();
                            com.google.internal.firebase.inappmessaging.v1.sdkserving.f_2.a = method;
                        }
                    }
                }
                // Blocks on this thread until the call completes; an interrupt cancels the call and
                // the thread's interrupt status is restored.
                Object result = io.grpc.stub.ClientCalls.blockingUnaryCall(stub.getChannel(), method, deadlineOptions, request);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) result;
                // Keep the server's expiration only if it lies between one minute and three days from now
                long expiration = response.C();
                long now = apiClient.d.a();
                // C() and a() are read again for the upper bound, so the two checks may use
                // slightly different readings. Example with a() = 0: a C() of 120,000 passes both
                // tests (60,000 ≤ 120,000 ≤ 259,200,000) and the response is returned unchanged; a
                // C() of 30,000 or 300,000,000 fails and falls through.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    long expirationAgain = response.C();
                    long nowAgain = apiClient.d.a();
                    if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                        return response;
                    }
                }
                // Otherwise expire one day from now
                u.a_2 responseBuilder = (u.a_2) response.q(u.f_2.NEW_BUILDER);
                responseBuilder.o(response);
                u.a_2 typedResponseBuilder = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e.a_2) responseBuilder;
                long nowForDefault = apiClient.d.a();
                // With a() = 0 this gives 86,400,000, one day in milliseconds, using a fresh
                // reading of a() taken after the checks above.
                long defaultExpiration = TimeUnit.DAYS.toMillis(1L) + nowForDefault;
                typedResponseBuilder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e.A((com.google.internal.firebase.inappmessaging.v1.sdkserving.e) typedResponseBuilder.b, defaultExpiration);
                response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) typedResponseBuilder.j();
                return response;
        }
    }

    @Override
    public final Object execute() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.first;
        return uploader.c.S0((TransportContext) this.second);
    }
}
