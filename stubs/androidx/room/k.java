// Stand-in for a Room internal type as the moved code names it (its real name is not evident): a_2, a callback
// that the moved code only casts to.
package androidx.room;

public final class k {
    private k() {
    }

    public interface a_2 {
    }
}
