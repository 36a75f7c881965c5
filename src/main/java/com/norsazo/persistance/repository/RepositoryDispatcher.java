/*
 * Holds a type number and two values. As an RxJava Function, types 0 and 1 forward loaded data to
 * ColorRepository or ProductsToColorFamilyRepository, and any other type returns a rebuilt
 * rate-limit message whose counter for the limit's key is incremented. As a Task Continuation it
 * ignores type, removes a key from the first value's b field under that value's lock, and passes
 * the task through.
 */
package com.norsazo.persistance.repository;

import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.j0;
import com.google.firebase.inappmessaging.internal.k0;
import com.google.firebase.inappmessaging.internal.l0;
import com.google.firebase.messaging.w;
import com.google.protobuf.u;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared callback holder; {@link #type} selects which body runs.
 */
public final class RepositoryDispatcher implements Function, Continuation {
    public final int type;
    public final Object first;
    public final Object second;

    public RepositoryDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ColorRepository.onCountLoaded((ColorRepository) this.first, (String) this.second, (Integer) obj);
            case 1:
                return ProductsToColorFamilyRepository.onColorFamiliesLoaded((ProductsToColorFamilyRepository) this.first,
                        (String) this.second, (List) obj);
            default:
                // Increments the counter and stores it in the rate limit under the limit's key
                k0 rateLimit = (k0) this.first;
                com.google.firebase.inappmessaging.model.m limit = (com.google.firebase.inappmessaging.model.m) this.second;
                j0 counter = (j0) obj;
                k0 defaultRateLimit = l0.d;
                u.a_2 counterBuilder = j0.H(counter);
                counterBuilder.m();
                j0.B((j0) counterBuilder.b);
                // The new value is the incoming counter's F() plus one, so 4 becomes 5. It is read
                // from counter, not from the builder after B() ran.
                long incremented = counter.F() + 1L;
                counterBuilder.m();
                j0.A((j0) counterBuilder.b, incremented);
                j0 updatedCounter = (j0) counterBuilder.j();
                u.a_2 rateLimitBuilder = k0.D(rateLimit);
                String limitKey = limit.b();
                limitKey.getClass();
                rateLimitBuilder.m();
                // put replaces any counter already stored under this key. The limitKey.getClass()
                // call above throws NullPointerException for a null key before the builder is
                // touched.
                k0.A((k0) rateLimitBuilder.b).put(limitKey, updatedCounter);
                return (k0) rateLimitBuilder.j();
        }
    }

    @Override
    public final Object then(Task task) {
        w deduplicator = (w) this.first;
        String key = (String) this.second;
        // Holds deduplicator's monitor while removing, and runs whether the task succeeded or
        // failed. The same Task is returned, so the next step in the chain sees its outcome.
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
        }
        return task;
    }
}
