package com.google.gson.jpush;

/** Field naming: the JSON name of a field is its Java name. */
public class j {
    public String a(java.lang.reflect.Field f) {
        return com.google.gson.FieldNamingPolicy.IDENTITY.translateName(f);
    }
}
