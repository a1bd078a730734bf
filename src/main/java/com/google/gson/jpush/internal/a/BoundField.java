/*
 * Base type for one mapped field used by ReflectiveTypeAdapter. The name is the JSON key, and the
 * two flags decide whether the adapter calls write or read for it. Subclasses move one value
 * between a JSON stream and the given object.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** A bound field: its JSON name, whether it is written (serialized) and read (deserialized). */
abstract class BoundField {
    final String name;
    final boolean serialized;
    final boolean deserialized;

    BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    abstract void write(JsonWriter out, Object value) throws IOException, IllegalAccessException;

    abstract void read(JsonReader in, Object value) throws IOException, IllegalAccessException;
}
