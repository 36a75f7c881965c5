// Stand-in for the Facebook SDK's error report send callback as the moved library code names it: once the server
// took the reports without an error, deletes the files they were read from.
package com.facebook.internal.instrument.errorreport;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements GraphRequest.Callback {
    private final List<a_2> reports;

    public b_2(List<a_2> reports) {
        this.reports = new ArrayList<>(reports);
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.getError() != null) return;
        for (a_2 report : reports) {
            if (report.file != null) report.file.delete();
        }
    }
}
