package androidx.room;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Each table change runs the query again: every marker maps to the query's Maybe. */
public final class j0 implements Function<Object, MaybeSource<Object>> {
    public final MaybeSource<Object> query;

    public j0(MaybeSource<Object> query) {
        this.query = query;
    }

    @Override
    public MaybeSource<Object> apply(Object marker) {
        return query;
    }
}
