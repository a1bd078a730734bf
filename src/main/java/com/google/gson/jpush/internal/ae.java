package com.google.gson.jpush.internal;

/** Makes a new instance of a type. */
public interface ae {
    Object a();
}
