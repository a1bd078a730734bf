package com.google.gson.jpush.internal;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

/** Excluder: which classes and fields are left out; hands on to Gson's default Excluder. */
public final class s {
    public boolean a(Class<?> c, boolean serialize) {
        return Excluder.DEFAULT.excludeClass(c, serialize);
    }

    public boolean a(Field f, boolean serialize) {
        return Excluder.DEFAULT.excludeField(f, serialize);
    }
}
