/*
 * Builds an Observable from an i0 source over the database and table names, and runs subscription,
 * unsubscription and observation on the database's query executor. Each emission is then mapped
 * through j0 with a Maybe of the callable's result.
 */
package androidx.room;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l0 {

    public static final Object a = new Object();

    public static io.reactivex.Observable a(
            RoomDatabase database, String[] tables, Callable callable) {
        Executor queryExecutor = database.getQueryExecutor();

        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();
        io.reactivex.Scheduler executorScheduler = io.reactivex.schedulers.Schedulers.from(queryExecutor);
        // fromCallable defers the call until the Maybe is subscribed, and a null result completes
        // empty instead of emitting.
        io.reactivex.Maybe queryMaybe = io.reactivex.Maybe.fromCallable(callable);
        i0 invalidationSource = new i0(database, tables);
        io.reactivex.Observable subscribed =
                io.reactivex.Observable.create(invalidationSource).subscribeOn(executorScheduler);
        // Unsubscribing also happens on the query executor, so disposing the Observable does its
        // cleanup off the caller's thread.
        io.reactivex.Observable observed =
                subscribed.unsubscribeOn(executorScheduler).observeOn(executorScheduler);
        j0 mapper = new j0(queryMaybe);
        return observed.flatMapMaybe(mapper);
    }
}
