/*
 * Builds the adapter for a field annotated with JsonAdapter by constructing an instance of the
 * annotation's class through the ConstructorConstructor. The instance is cast to TypeAdapter, so a
 * class of another kind fails with ClassCastException. The gson and type arguments are not
 * consulted.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/** The type adapter that a field's JsonAdapter annotation names. */
final class JsonAdapterAnnotations {
    static TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type,
            JsonAdapter annotation) {
        return (TypeAdapter<?>) constructorConstructor.get(TypeToken.get(annotation.value())).construct();
    }
}
