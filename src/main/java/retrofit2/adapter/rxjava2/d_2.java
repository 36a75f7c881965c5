package retrofit2.adapter.rxjava2;

import android.app.Dialog;

import java.util.ArrayList;

/**
 * The app's record of the dialogs it shows: a holds the shown dialogs, b the shown dialog
 * fragments and sheets. Each is added when shown and removed when dismissed.
 */
public final class d_2 {

    private static d_2 instance;

    public final ArrayList<Dialog> a = new ArrayList<>();
    public final ArrayList<Object> b = new ArrayList<>();

    private d_2() {
    }

    public static synchronized d_2 e() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** A dialog was shown. */
    public void b(Dialog dialog) {
        if (dialog != null && !a.contains(dialog)) {
            a.add(dialog);
        }
    }

    /** A dialog was dismissed. */
    public void g(Dialog dialog) {
        a.remove(dialog);
    }

    /** A dialog fragment or sheet was shown. */
    public void c(Object dialogFragment) {
        if (dialogFragment != null && !b.contains(dialogFragment)) {
            b.add(dialogFragment);
        }
    }

    /** A dialog fragment or sheet was dismissed. */
    public void h(Object dialogFragment) {
        b.remove(dialogFragment);
    }
}
