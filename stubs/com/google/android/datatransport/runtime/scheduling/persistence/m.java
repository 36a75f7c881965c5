// Stand-in for datatransport's SQLite event store, an internal of transport-runtime that the moved library code
// reaches under this name. Events wait in SQLite per transport context: r() the database, M(db, context) a
// context's row id, Q(db, context, limit) loads events, V(cursor, fn) reads a cursor and closes it, S0(context) a
// batch to send, q(events) drops sent events, I() the contexts with events waiting, n(count, reason, source) and
// d() the dropped-event counts; f the payload encoding taken when a row names none, d the store's settings.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.List;

public final class m {
    /** A step run on what the store reads (a cursor, the database). */
    public interface a_2<T, U> {
        U apply(T t);
    }

    /** One metadata entry of an event: a the name, b the value. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            a = name;
            b = value;
        }

        @Override public boolean equals(Object o) {
            return o instanceof b_2 && a.equals(((b_2) o).a) && b.equals(((b_2) o).b);
        }

        @Override public int hashCode() { return a.hashCode() * 31 + b.hashCode(); }
    }

    /** The store's settings: c() how many events one load takes at most. */
    public static final class Settings {
        private final int loadBatchSize;

        public Settings(int loadBatchSize) { this.loadBatchSize = loadBatchSize; }

        public int c() { return loadBatchSize; }
    }

    public static final Encoding f = Encoding.of("proto");

    public final Settings d;
    private final SQLiteOpenHelper helper;

    public m(Context context, String dbName, int loadBatchSize) {
        d = new Settings(loadBatchSize);
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                        + " payload_encoding TEXT, payload BLOB, code INTEGER, inline INTEGER NOT NULL DEFAULT 1)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                        + " name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                        + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            }

            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
    }

    public SQLiteDatabase r() {
        return helper.getWritableDatabase();
    }

    /** Reads the cursor with fn, then closes it. */
    public static <T> T V(Cursor cursor, a_2<? super Cursor, T> fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the context, or null when the store has none for it. */
    public static Long M(SQLiteDatabase db, TransportContext context) {
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.NO_WRAP);
        String where = "backend_name = ? AND priority = ? AND " + (extras == null ? "extras IS NULL" : "extras = ?");
        String[] args = extras == null
                ? new String[]{context.getBackendName(), String.valueOf(context.getPriority().ordinal())}
                : new String[]{context.getBackendName(), String.valueOf(context.getPriority().ordinal()), extras};
        return V(db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null),
                cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
    }

    /** Up to limit events of the context, oldest first. */
    public List<PersistedEvent> Q(SQLiteDatabase db, TransportContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Long contextId = M(db, context);
        if (contextId == null) return events;
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                "payload_encoding", "payload", "code", "inline"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        V(cursor, rows -> {
            while (rows.moveToNext()) {
                long id = rows.getLong(0);
                Encoding encoding = rows.isNull(4) ? f : Encoding.of(rows.getString(4));
                byte[] payload = rows.getInt(7) != 0 ? rows.getBlob(5) : payloadChunks(db, id);
                EventInternal.Builder builder = EventInternal.builder()
                        .setTransportName(rows.getString(1))
                        .setEventMillis(rows.getLong(2))
                        .setUptimeMillis(rows.getLong(3))
                        .setEncodedPayload(new EncodedPayload(encoding, payload));
                if (!rows.isNull(6)) builder.setCode(rows.getInt(6));
                V(db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, null), meta -> {
                    while (meta.moveToNext()) builder.addMetadata(meta.getString(0), meta.getString(1));
                    return null;
                });
                events.add(PersistedEvent.create(id, context, builder.build()));
            }
            return null;
        });
        return events;
    }

    private static byte[] payloadChunks(SQLiteDatabase db, long eventId) {
        return V(db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), cursor -> {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        });
    }

    /** The next batch of the context's events to send. */
    public Iterable<PersistedEvent> S0(TransportContext context) {
        SQLiteDatabase db = r();
        db.beginTransaction();
        try {
            List<PersistedEvent> events = Q(db, context, d.c());
            db.setTransactionSuccessful();
            return events;
        } finally {
            db.endTransaction();
        }
    }

    /** Drops events that were sent, with their metadata and payload chunks. */
    public void q(Iterable<PersistedEvent> events) {
        SQLiteDatabase db = r();
        db.beginTransaction();
        try {
            for (PersistedEvent event : events) {
                String[] id = {String.valueOf(event.getId())};
                db.delete("event_metadata", "event_id = ?", id);
                db.delete("event_payloads", "event_id = ?", id);
                db.delete("events", "_id = ?", id);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The contexts that have events waiting. */
    public Iterable<TransportContext> I() {
        return V(r().rawQuery("SELECT backend_name, priority, extras FROM transport_contexts"
                + " WHERE _id IN (SELECT DISTINCT context_id FROM events)", null), cursor -> {
            List<TransportContext> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                contexts.add(TransportContext.builder()
                        .setBackendName(cursor.getString(0))
                        .setPriority(Priority.values()[cursor.getInt(1)])
                        .setExtras(cursor.isNull(2) ? null : Base64.decode(cursor.getString(2), Base64.NO_WRAP))
                        .build());
            }
            return contexts;
        });
    }

    /** Adds count dropped events of the log source to the count kept for the reason. */
    public void n(int count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = r();
        String[] key = {logSource, String.valueOf(reason.getNumber())};
        db.beginTransaction();
        try {
            Long kept = V(db.query("log_event_dropped", new String[]{"events_dropped_count"},
                    "log_source = ? AND reason = ?", key, null, null, null),
                    cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
            if (kept == null) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, key[0], key[1]});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Clears the dropped-event counts. */
    public void d() {
        r().delete("log_event_dropped", null, null);
    }
}
