/*
 * Holds one string used in two ways: apply runs it as an SQL statement on a database, and test
 * checks whether it matches an in-app message's triggers.
 */
package androidx.room;

public final class f_2
    implements androidx.arch.core.util.Function, io.reactivex.functions.Predicate {
    public final java.lang.String a;

    public f_2(java.lang.String str) {
        this.a = str;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        java.lang.String str = this.a;
        ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL(str);
        // execSQL produces no result, so the function returns null.
        return null;
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        java.lang.String str = this.a;
        com.google.internal.firebase.inappmessaging.v1.b_2 content = (com.google.internal.firebase.inappmessaging.v1.b_2) obj;
        // "ON_FOREGROUND" matches at once when content.D() is true; otherwise each trigger is
        // compared by B().toString() and by A().B(), and the first match is reported and returns
        // true.
        if (str.equals("ON_FOREGROUND") && content.D()) {
            return true;
        }
        for (com.google.firebase.inappmessaging.g trigger : (com.google.protobuf.w.c_2<com.google.firebase.inappmessaging.g>) content.G()) {
            if (trigger.B().toString().equals(str) || trigger.A().B().equals(str)) {
                androidx.fragment.a_2.l(java.lang.String.format("The event %s is contained in the list of triggers", str));
                return true;
            }
        }
        return false;
    }

}
