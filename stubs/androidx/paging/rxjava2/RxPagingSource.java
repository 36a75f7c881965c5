// Stand-in for androidx.paging:paging-rxjava2 (not served): RxPagingSource, a PagingSource whose
// pages come from an RxJava Single (loadSingle); load awaits it (see SingleAwait.kt). Written in
// Java: Room's annotation processor reads this class and can't read Kotlin 2.2 metadata.
package androidx.paging.rxjava2;

import androidx.paging.PagingSource;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;

public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    public abstract Single<LoadResult<Key, Value>> loadSingle(LoadParams<Key> params);

    @Override
    public final Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return SingleAwaitKt.awaitSingle(loadSingle(params), continuation);
    }
}
