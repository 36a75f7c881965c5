package androidx.room;

import java.util.Set;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

/**
 * Emits once at subscription and again each time one of the tables changes, until disposed; the
 * emitted item is l0.a, a marker with no content.
 */
public final class i0 implements ObservableOnSubscribe<Object> {
    public final RoomDatabase database;
    public final String[] tables;

    public i0(RoomDatabase database, String[] tables) {
        this.database = database;
        this.tables = tables;
    }

    @Override
    public void subscribe(final ObservableEmitter<Object> emitter) {
        final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changedTables) {
                emitter.onNext(l0.a);
            }
        };
        database.getInvalidationTracker().addObserver(observer);
        emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
        emitter.onNext(l0.a);
    }
}
