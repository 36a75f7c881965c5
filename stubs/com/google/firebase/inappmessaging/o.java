// Stand-in for Firebase In-App Messaging's display callbacks (not served), under the name the moved
// library code uses, with its dismiss types (a_2) and display error reasons (b_2).
package com.google.firebase.inappmessaging;

public interface o {
    enum a_2 { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    enum b_2 { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
}
