// Stand-in for an SQLite database type as the moved Room code names it (its real name and members are not evident):
// O0(), s(), G0() values Room's auto-closing wrapper reads from the open database, x(value) one it sets on it.
package androidx.sqlite.db;

public interface b_2 {
    Object O0();

    Object s();

    Object G0();

    void x(Object value);
}
