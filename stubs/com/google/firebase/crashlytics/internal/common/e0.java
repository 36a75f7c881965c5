// Stand-in for a Crashlytics internal as the moved library code names it (a report queued for sending): c() the
// id of the session it belongs to, b() the file it is stored in.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class e0 {
    private final String sessionId;
    private final File reportFile;

    public e0(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String c() { return sessionId; }

    public File b() { return reportFile; }
}
