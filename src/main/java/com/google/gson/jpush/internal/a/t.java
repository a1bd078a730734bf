package com.google.gson.jpush.internal.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** A bound field: its JSON name g, whether it is written (h) and read (i). */
abstract class t {
    final String g;
    final boolean h;
    final boolean i;

    t(String name, boolean serialized, boolean deserialized) {
        this.g = name;
        this.h = serialized;
        this.i = deserialized;
    }

    abstract void a(JsonWriter out, Object value) throws IOException, IllegalAccessException;

    abstract void a(JsonReader in, Object value) throws IOException, IllegalAccessException;
}
