/*
 * Supplies a single small object that can act as several unrelated single-method callbacks,
 * including reactive mapping and filtering, a task continuation and an SDK feature callback. The
 * int id chosen at construction selects which branch apply() takes. The other interface methods
 * ignore it and behave the same for every instance.
 */
package com.norsazo.persistance.repository;

import android.text.TextUtils;
import android.util.JsonReader;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.FacebookSdk;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.a_2;
import com.google.firebase.inappmessaging.internal.c0;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;

// One implementation shared by several single-method interfaces; the id selects the behaviour
public final class RepositoryFunctionAdapter implements Function, FeatureManager.Callback,
        com.google.android.datatransport.runtime.scheduling.persistence.m.a_2, a_2.a_3, Predicate, Transformer,
        Continuation {
    /**
     * Read only by apply(). The other callbacks act the same whatever its value.
     */
    public final int id;

    public RepositoryFunctionAdapter(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 2, 3 and anything above 4 reach default, which returns the argument cast to byte[];
        // a non-array argument throws ClassCastException.
        switch (this.id) {
            case 0:
                return MyIdeaNameRepository.combineResults((Object[]) obj);
            case 1: {
                Integer num = (Integer) obj;
                // A null or zero count becomes FALSE, and any other value, negatives included,
                // becomes TRUE.
                return io.reactivex.Observable.just(num != null && num.intValue() != 0 ? Boolean.TRUE : Boolean.FALSE);
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                com.google.android.datatransport.Encoding ignored = com.google.android.datatransport.runtime.scheduling.persistence.m.f;
                // This always throws, wrapping the incoming throwable as the cause, so this id
                // never returns a value.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            default:
                return (byte[]) obj;
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Nothing runs when the feature is disabled. When enabled, work is skipped if the
        // crash-shield handler already marks the class as crashing, and any other throwable is
        // reported to that handler instead of propagating.
        if (enabled) {
            com.facebook.appevents.ml.c_2 instance = com.facebook.appevents.ml.c_2.a;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.c_2.class)) {
                try {
                    com.facebook.appevents.b_2 task = new com.facebook.appevents.b_2(2);
                    Utility utilityInstance = Utility.INSTANCE;
                    try {
                        // A failure to submit the task to the SDK executor is swallowed silently.
                        FacebookSdk.getExecutor().execute(task);
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.ml.c_2.class);
                }
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        c0 value = (c0) obj;
        // TextUtils.isEmpty treats null as empty, so an item passes only when both a() and b()'s
        // token are non-null and non-empty.
        return !TextUtils.isEmpty(value.a()) && !TextUtils.isEmpty(value.b().getToken());
    }

    @Override
    public final Object then(Task task) {
        // Returns the same integer whatever the task's outcome.
        return 403;
    }

    @Override
    public final Object c(JsonReader reader) throws IOException {
        return a_2.a(reader);
    }
}
