// Stand-in for a Facebook login dialog as the moved library code names it (facebook-login is not served): v0()
// closes it.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class j extends DialogFragment {
    public void v0() {
        dismiss();
    }
}
