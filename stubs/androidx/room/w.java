// Stand-in for a Room internal type as the moved code names it (its real name is not evident; it is only cast to).
package androidx.room;

public final class w {
    private w() {
    }
}
