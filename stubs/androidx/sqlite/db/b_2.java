// Stand-in for an SQLite database type as the moved Room code names it (its real name and members are not evident):
// O0() the value Room's auto-closing wrapper reads from the open database.
package androidx.sqlite.db;

public interface b_2 {
    Object O0();
}
