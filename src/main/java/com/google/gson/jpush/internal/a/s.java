package com.google.gson.jpush.internal.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** The object adapter over q's bound fields. */
public final class s<T> extends com.google.gson.jpush.al<T> {
    private final com.google.gson.jpush.internal.ae a;
    private final Map<String, t> b;

    s(com.google.gson.jpush.internal.ae constructor, Map<String, t> boundFields, byte unused) {
        this.a = constructor;
        this.b = boundFields;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        T instance = (T) a.a();
        try {
            in.beginObject();
            while (in.hasNext()) {
                t field = b.get(in.nextName());
                if (field == null || !field.i) {
                    in.skipValue();
                } else {
                    field.a(in, instance);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            for (t field : b.values()) {
                if (field.h) {
                    out.name(field.g);
                    field.a(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
