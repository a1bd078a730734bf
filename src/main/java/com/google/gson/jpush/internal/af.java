package com.google.gson.jpush.internal;

import java.lang.reflect.Type;

/** Primitive checks: hands on to Gson's Primitives. */
public final class af {
    public static boolean a(Type type) {
        return com.google.gson.internal.Primitives.isPrimitive(type);
    }
}
