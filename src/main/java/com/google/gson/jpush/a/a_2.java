package com.google.gson.jpush.a;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** A type token: hands on to Gson's TypeToken. */
public class a_2<T> {
    private final TypeToken<T> c;

    public a_2(TypeToken<T> token) {
        this.c = token;
    }

    public static a_2<?> a(Type type) {
        return new a_2<>(TypeToken.get(type));
    }

    public final Class<? super T> a() {
        return c.getRawType();
    }

    public final Type b() {
        return c.getType();
    }
}
