// Stand-in for a Firebase Messaging callback (not served) as the moved library code names it: a(intent) is told
// that the work started for the intent has completed.
package com.google.firebase.messaging;

import android.content.Intent;

public interface i_2 {
    void a(Intent intent);
}
