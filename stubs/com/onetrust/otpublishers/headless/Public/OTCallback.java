// Stand-in for the OneTrust consent SDK's result callback (com.onetrust.otpublishers.headless.Public.OTCallback).
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
