package androidx.room;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs an error of a background stream; kind tells which stream it came from. */
public final class i_2 implements Consumer<Throwable> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("Stream" + kind, String.valueOf(error.getMessage()), error);
    }
}
