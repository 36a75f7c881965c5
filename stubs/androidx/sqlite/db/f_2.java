// Stand-in for an SQLite helper type as the moved Room code names it (its real name and members are not evident):
// c1() the value Room's auto-closing wrapper reads from it.
package androidx.sqlite.db;

public interface f_2 {
    Object c1();
}
