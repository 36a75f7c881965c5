package androidx.room;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l0 {

    public static final Object a = new Object();

    /**
     * Every stage shares one scheduler built from the database's query executor. The callable is
     * wrapped in a Maybe and reached through j0 for each item from i0 over the given tables.
     */
    public static io.reactivex.internal.operators.observable.p a(
            RoomDatabase database, String[] tables, Callable callable) {
        Executor queryExecutor = database.getQueryExecutor();

        io.reactivex.r scheduler = io.reactivex.schedulers.a_2.a;
        io.reactivex.internal.schedulers.d_2 executorScheduler = new io.reactivex.internal.schedulers.d_2(queryExecutor);
        io.reactivex.internal.operators.maybe.k queryMaybe = new io.reactivex.internal.operators.maybe.k(callable);
        i0 invalidationSource = new i0(database, tables);
        io.reactivex.internal.operators.observable.f0 subscribed =
                new io.reactivex.internal.operators.observable.d_2(invalidationSource).k(executorScheduler);
        io.reactivex.internal.operators.observable.y observed =
                new io.reactivex.internal.operators.observable.j0(subscribed, executorScheduler).g(executorScheduler);
        j0 mapper = new j0(queryMaybe);
        return new io.reactivex.internal.operators.observable.p(observed, mapper);
    }
}
