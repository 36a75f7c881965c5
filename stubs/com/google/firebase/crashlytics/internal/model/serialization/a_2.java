// Stand-in for Crashlytics' report JSON transform as the moved library code names it: a_5 the JSON encoder of the
// report model (f0, r, o, d_2, g), a(reader) and g(reader) read one element object of a report list, a_3 a parser
// of one JSON value.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.crashlytics.internal.model.d_2;
import com.google.firebase.crashlytics.internal.model.f0;
import com.google.firebase.crashlytics.internal.model.g;
import com.google.firebase.crashlytics.internal.model.o;
import com.google.firebase.crashlytics.internal.model.r;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    /** Reads one JSON value into a model object. */
    public interface a_3<T> {
        T c(JsonReader reader) throws IOException;
    }

    public static final DataEncoder a_5 = new JsonDataEncoderBuilder()
            .registerEncoder(f0.class, (ObjectEncoder<f0>) (report, out) -> {
                for (Map.Entry<String, Object> part : report.a.entrySet()) out.add(part.getKey(), part.getValue());
            })
            .registerEncoder(r.class, (ObjectEncoder<r>) (thread, out) ->
                    out.add("name", thread.a_5).add("importance", thread.b).add("frames", thread.c))
            .registerEncoder(o.class, (ObjectEncoder<o>) (image, out) -> out.add("baseAddress", image.a_5)
                    .add("size", image.b).add("name", image.c).add("uuid", image.d == null ? null
                            : Base64.encodeToString(image.d.getBytes(f0.a_5), Base64.NO_WRAP)))
            .registerEncoder(d_2.class, (ObjectEncoder<d_2>) (mapping, out) ->
                    out.add("libraryName", mapping.b).add("arch", mapping.a_5).add("buildId", mapping.c))
            .registerEncoder(g.class, (ObjectEncoder<g>) (file, out) ->
                    out.add("filename", file.a).add("contents", Base64.encodeToString(file.b, Base64.NO_WRAP)))
            .ignoreNullValues(true)
            .build();

    /** Reads one stack frame object, keyed by its JSON names. */
    public static Map<String, Object> a(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads one element object of a report list, keyed by its JSON names. */
    public static Map<String, Object> g(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) values.put(reader.nextName(), readValue(reader));
        reader.endObject();
        return values;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                List<Object> items = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) items.add(readValue(reader));
                reader.endArray();
                return items;
            case NUMBER:
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
