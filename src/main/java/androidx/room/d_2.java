/*
 * Groups several callbacks behind one int selector fixed at construction. apply calls s() on a
 * database, reads a long from a cursor, joins every blob row of a cursor into one array, or
 * encodes a crash report to UTF-8 bytes. c builds an object from a JSON object with name,
 * importance and frames fields, and create and onCompleted each choose between two fixed
 * behaviours. onAction and c ignore the selector.
 */
package androidx.room;

import android.database.Cursor;
import android.util.JsonReader;

import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.utils.ActionUtils;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class d_2
    implements androidx.arch.core.util.Function, ActionUtils.ActionListener, com.facebook.internal.FeatureManager.Callback,
               com.google.android.datatransport.runtime.scheduling.persistence.m.a_2, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3,
               com.google.android.datatransport.Transformer, com.google.firebase.components.ComponentFactory {
    // Selects which of the bundled callbacks this instance runs.
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Selectors 0, 5 and 6 have their own branches; every other value, 1 to 4 included,
        // encodes a crash report.
        switch (this.a) {
            case 0:
                return ((androidx.sqlite.db.b_2) obj).s();
            case 5:
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.Encoding storeConstant = com.google.android.datatransport.runtime.scheduling.persistence.m.f;
                // Only the first row's first column is read, and an empty result gives 0 rather
                // than null, so callers always get a Long. Example: rows holding 7 and 9 give 7.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 6:
                Cursor cursor2 = (Cursor) obj;
                com.google.android.datatransport.Encoding storeConstant2 = com.google.android.datatransport.runtime.scheduling.persistence.m.f;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // The first pass collects each blob and adds up their lengths so the result array
                // can be allocated once at its exact size.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] bArr = new byte[totalLength];
                int offset = 0;
                // The second pass copies the blobs in row order, each starting where the previous
                // one ended. Example: blobs of 3 and 2 bytes give a 5-byte array with the second
                // blob at offset 3; no rows give an empty array.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] bArr2 = (byte[]) arrayList.get(index);
                    System.arraycopy(bArr2, 0, bArr, offset, bArr2.length);
                    offset += bArr2.length;
                }
                return bArr;
            default:
                com.google.firebase.crashlytics.internal.model.f0 report = (com.google.firebase.crashlytics.internal.model.f0) obj;
                com.google.firebase.crashlytics.internal.send.a_2.b.getClass();
                // The encoded string is converted with UTF-8 named explicitly, so the bytes do not
                // depend on the device's default charset.
                return com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5.encode(report)
                        .getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        com.google.firebase.encoders.DataEncoder encoder = com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
        com.google.firebase.crashlytics.internal.model.r.a_2 builder = new com.google.firebase.crashlytics.internal.model.r.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.a_5 = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                case "importance":
                    // nextInt throws NumberFormatException if the value cannot be read as an int,
                    // which aborts the whole parse.
                    builder.b = jsonReader.nextInt();
                    break;
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader));
                    }
                    jsonReader.endArray();
                    // An empty frames array yields an empty list, not an error, and the
                    // unmodifiable wrapper means the list cannot be changed through the reference
                    // stored in the builder.
                    List unmodifiableList = Collections.unmodifiableList(arrayList);
                    if (unmodifiableList != null) {
                        builder.c = unmodifiableList;
                        break;
                    } else {
                        throw new NullPointerException("Null frames");
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public void onAction() {
        // Ignores the selector, so every instance forwards the confirmation to
        // ColorPickerARFragment.
        ColorPickerARFragment.onActionConfirmed();
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        switch (this.a) {
            case 0:
                // Selector 0 returns the shared INSTANCE. Every other value goes to
                // the container's FirebaseSessions.
                return com.google.firebase.concurrent.UiExecutor.INSTANCE;
            default:
                return container.get(com.google.firebase.sessions.FirebaseSessions.class);
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Selector 2 sets ignoreAppSwitchToLoggedOut when the feature is enabled; any other
        // selector, when enabled, submits a task under a crash-shield check on MetadataIndexer. A
        // false flag changes nothing.
        switch (this.a) {
            case 2:
                if (enabled) {
                    com.facebook.FacebookSdk.ignoreAppSwitchToLoggedOut = true;
                } else {
                    com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                }
                return;
            default:
                if (enabled) {
                    com.facebook.appevents.aam.MetadataIndexer manager = com.facebook.appevents.aam.MetadataIndexer.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.aam.MetadataIndexer.class)) {
                        try {
                            try {
                                // The task runs on the SDK's executor, not on the calling thread;
                                // an Exception thrown while submitting it is caught and not
                                // rethrown.
                                com.facebook.FacebookSdk.getExecutor().execute(new com.facebook.appevents.l(1));
                            } catch (Exception unused) {
                                com.facebook.internal.Utility utility = com.facebook.internal.Utility.INSTANCE;
                                com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                            }
                        } catch (Throwable th) {
                            // Any other Throwable, Errors included, goes to handleThrowable keyed
                            // on MetadataIndexer.
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.aam.MetadataIndexer.class);
                        }
                    }
                }
                return;
        }
    }
}
