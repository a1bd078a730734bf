package com.google.gson.jpush.internal.a;

/** The adapter that a field's annotations.b_2 names. */
final class g {
    static com.google.gson.jpush.al<?> a(com.google.gson.jpush.internal.f constructorConstructor, com.google.gson.jpush.k gson,
            com.google.gson.jpush.a.a_2<?> type, com.google.gson.jpush.annotations.b_2 annotation) {
        return (com.google.gson.jpush.al<?>) constructorConstructor.a(com.google.gson.jpush.a.a_2.a(annotation.a())).a();
    }
}
