package com.norsazo.datamigrators;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Told whether an event handed to the data transport was scheduled; a failure is logged
 * (kind 6: a crash report).
 */
public final class DataMigratorCallback implements TransportScheduleCallback {

    public final int kind;

    public DataMigratorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("DataMigratorCallback", "event " + kind + " could not be scheduled", error);
        }
    }
}
