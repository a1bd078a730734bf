package com.google.gson.jpush.internal.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/** q's bound field for one Field, written and read with the field's adapter. */
final class r extends t {
    private final Field a;
    private final com.google.gson.jpush.al b;
    private final boolean c;

    r(q factory, String name, boolean serialize, boolean deserialize, com.google.gson.jpush.k context, Field field,
            com.google.gson.jpush.a.a_2<?> fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.a = field;
        this.b = q.access$2300(factory, context, field, fieldType);
        this.c = isPrimitive;
    }

    @SuppressWarnings("unchecked")
    @Override
    void a(JsonWriter out, Object value) throws IOException, IllegalAccessException {
        b.write(out, a.get(value));
    }

    @Override
    void a(JsonReader in, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = b.read(in);
        if (fieldValue != null || !c) {
            a.set(value, fieldValue);
        }
    }
}
