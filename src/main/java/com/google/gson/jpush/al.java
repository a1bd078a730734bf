package com.google.gson.jpush;

/** A type adapter: reads and writes one type with Gson's JsonReader and JsonWriter. */
public abstract class al<T> extends com.google.gson.TypeAdapter<T> {
}
