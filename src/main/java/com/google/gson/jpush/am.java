package com.google.gson.jpush;

/** Makes the type adapter for a type, or null when it doesn't handle that type. */
public interface am {
    <T> al<T> a(k gson, com.google.gson.jpush.a.a_2<T> type);
}
