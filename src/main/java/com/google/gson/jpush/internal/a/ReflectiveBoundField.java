/*
 * Binds one reflective Field to its TypeAdapter. The adapter is chosen once, at construction,
 * through ReflectiveTypeAdapterFactory.getFieldAdapter, and every later write and read reuses it.
 * Write and read copy the field's value between the target object and the JSON stream.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/** ReflectiveTypeAdapterFactory's bound field for one Field, written and read with the field's adapter. */
final class ReflectiveBoundField extends BoundField {
    private final Field field;
    private final TypeAdapter adapter;
    private final boolean isPrimitive;

    ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Gson context,
            Field field, TypeToken<?> fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.adapter = ReflectiveTypeAdapterFactory.getFieldAdapter(factory, context, field, fieldType);
        this.isPrimitive = isPrimitive;
    }

    @SuppressWarnings("unchecked")
    @Override
    void write(JsonWriter out, Object value) throws IOException, IllegalAccessException {
        adapter.write(out, field.get(value));
    }

    @Override
    void read(JsonReader in, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = adapter.read(in);
        // A null read into a primitive field is dropped, so an int field keeps its constructed
        // value (for example 0) instead of making Field.set throw. A non-primitive field does take
        // the null.
        if (fieldValue != null || !isPrimitive) {
            field.set(value, fieldValue);
        }
    }
}
