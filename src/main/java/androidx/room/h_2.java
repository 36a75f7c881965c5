package androidx.room;

/**
 * A merged function class; the kind picks the function: 8 gives the campaign id of a campaign impression.
 */
public final class h_2 implements io.reactivex.functions.Function<Object, Object> {

    public final int a;

    public h_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object value) {
        if (a != 8) throw new IllegalArgumentException("No function of kind " + a);
        return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) value).C();
    }
}
