// Stand-in for a Crashlytics internal as the moved library code names it: a receiver of analytics events, e(event).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle event);
}
