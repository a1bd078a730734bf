package com.google.gson.jpush;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Gson: plain objects go through its reflective factory q, every other type through the
 * served Gson's own adapters.
 */
public final class k {
    private final com.google.gson.jpush.internal.a.q a = new com.google.gson.jpush.internal.a.q(
            new com.google.gson.jpush.internal.f(), new j(), new com.google.gson.jpush.internal.s());
    private final Gson b = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface() || raw.getName().startsWith("java")) {
                return null;
            }
            return a.a(k.this, new com.google.gson.jpush.a.a_2<T>(type));
        }
    }).create();

    public <T> al<T> a(com.google.gson.jpush.a.a_2<T> type) {
        @SuppressWarnings("unchecked")
        final TypeAdapter<T> adapter = (TypeAdapter<T>) b.getAdapter(TypeToken.get(type.b()));
        if (adapter instanceof al) {
            return (al<T>) adapter;
        }
        return new al<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return adapter.read(in);
            }
        };
    }
}
