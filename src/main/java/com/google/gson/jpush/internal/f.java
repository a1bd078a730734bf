package com.google.gson.jpush.internal;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

/** Finds how to make instances of a type: hands on to Gson's ConstructorConstructor. */
public final class f {
    private final ConstructorConstructor a = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    public ae a(com.google.gson.jpush.a.a_2<?> type) {
        return a.get(TypeToken.get(type.b()))::construct;
    }
}
