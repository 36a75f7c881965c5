// Stand-in for Firebase In-App Messaging's render error reason of its analytics proto (not served), under
// the name the moved library code uses.
package com.google.firebase.inappmessaging;

public enum z { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
