package com.google.gson.jpush.internal;

import java.lang.reflect.Type;

/** Type resolving: hands on to Gson's GsonTypes. */
public final class b_2 {
    public static Type a(Type context, Class<?> contextRawType, Type toResolve) {
        return com.google.gson.internal.GsonTypes.resolve(context, contextRawType, toResolve);
    }
}
