// Stand-in for a Crashlytics report model part as the moved library code names it (a file sent with a report):
// a the file name, b its contents.
package com.google.firebase.crashlytics.internal.model;

public final class g {
    public final String a;
    public final byte[] b;

    public g(String filename, byte[] contents) {
        a = filename;
        b = contents;
    }
}
