/*
 * Type adapter factory that serializes ordinary objects by reflecting over their fields. For the
 * requested type and each superclass, create gathers every field the Excluder allows. It names
 * each field through SerializedName or the naming policy and pairs it with an adapter. It then
 * hands the resulting name-to-BoundField map and an ObjectConstructor to ReflectiveTypeAdapter.
 * The map is built once per create call and shared by all later reads and writes of that adapter.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Text placed between the declared type and the clashing name in the exception that
     * getBoundFields throws; it is assigned once, in the static initializer.
     */
    private static final java.lang.String z;
    /**
     * Package-visible so that the static getFieldAdapter can pass it on to JsonAdapterAnnotations.
     */
    final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    // Decodes z with a five-step XOR key.
    static {
        char[] chars = ""
                .toCharArray();
        int length = chars.length;
        int index = 0;
        if (length > index) {
            do {
                int position = index;
                char[] buffer = chars;
                while (true) {
                    char ch = buffer[index];
                    int key;
                    switch (position % 5) {
                        case 0:
                            key = 84;
                            break;
                        case 1:
                            key = 82;
                            break;
                        case 2:
                            key = 14;
                            break;
                        case 3:
                            key = 110;
                            break;
                        default:
                            key = 115;
                            break;
                    }
                    buffer[index] = (char) (key ^ ch);
                    index = position + 1;
                    if (length != 0) {
                        break;
                    }
                    buffer = chars;
                    position = index;
                    index = length;
                }
            } while (length > index);
        }
        z = new java.lang.String(chars).intern();
    }

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        super();
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    // Uses the adapter named by the field's annotation if there is one, else the context's adapter for the type.
    static TypeAdapter getFieldAdapter(ReflectiveTypeAdapterFactory factory, Gson context, java.lang.reflect.Field field,
            TypeToken fieldType) {
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter adapter;
        if (annotation != null) {
            adapter = JsonAdapterAnnotations.getTypeAdapter(factory.constructorConstructor, context, fieldType, annotation);
            // If the annotation yields no adapter, control falls through to the context's adapter
            // for the field type.
            if (adapter != null) {
                return adapter;
            }
        }
        return context.getAdapter(fieldType);
    }

    /**
     * Returns the JSON names for a field, primary first. Without SerializedName the list holds
     * only the naming policy's translation. With it, the list holds value() followed by each
     * alternate in order, so value "a" with alternates {"b","c"} gives [a, b, c].
     */
    private java.util.List<String> getFieldNames(java.lang.reflect.Field f) {
        java.util.List<String> names;
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            names = new java.util.LinkedList<String>();
            names.add(fieldNamingPolicy.translateName(f));
        } else {
            java.util.LinkedList<String> annotatedNames = new java.util.LinkedList<String>();
            annotatedNames.add(annotation.value());
            java.lang.String[] alternates = annotation.alternate();
            int count = alternates.length;
            int index = 0;
            while (index < count) {
                java.lang.String alternate = alternates[index];
                annotatedNames.add(alternate);
                ++index;
            }
            names = annotatedNames;
        }
        return names;
    }

    /**
     * A field is included for a direction (true for serialization, false for deserialization) only
     * when the Excluder rejects neither its declared type nor the field itself.
     */
    private boolean includeField(java.lang.reflect.Field f, boolean serialize) {
        return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
    }

    /**
     * Collects bound fields from raw and each superclass, stopping before Object, into a
     * LinkedHashMap. Write order therefore follows discovery: subclass fields come first, each
     * class in getDeclaredFields order. An interface yields an empty map.
     */
    private java.util.Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, java.lang.Class<?> raw) {
        LinkedHashMap<String, BoundField> result = new LinkedHashMap<String, BoundField>();
        if (!raw.isInterface()) {
            TypeToken<?> current = type;
            java.lang.reflect.Type declaredType = current.getType();
            java.lang.Class<?> currentClass = raw;
            while (currentClass != java.lang.Object.class) {
                java.lang.reflect.Field[] fields = currentClass.getDeclaredFields();
                int fieldCount = fields.length;
                int fieldIndex = 0;
                while (fieldIndex < fieldCount) {
                    BoundField previous;
                    java.lang.reflect.Field field = fields[fieldIndex];
                    boolean serialize = this.includeField(field, true);
                    boolean deserialize = this.includeField(field, false);
                    // A field excluded in both directions is skipped and never made accessible.
                    if (serialize || deserialize) {
                        field.setAccessible(true);
                        // The generic type is resolved against the current type, so for a token
                        // like Box<String> a field declared as T in Box becomes String.
                        java.lang.reflect.Type fieldType = GsonTypes.resolve(current.getType(), currentClass, field.getGenericType());
                        java.util.List<String> names = this.getFieldNames(field);
                        previous = null;
                        int i = 0;
                        while (i < names.size()) {
                            BoundField kept;
                            java.lang.String name = names.get(i);
                            // Only the first name keeps the serialize flag; alternates are
                            // read-only, and the flag stays false for the rest of this field's
                            // names.
                            if (i != 0) {
                                serialize = false;
                            }
                            TypeToken<?> fieldTypeToken = TypeToken.get(fieldType);
                            // Computed from the resolved raw type so that ReflectiveBoundField can
                            // skip null assignments to primitives.
                            boolean isPrimitive = Primitives.isPrimitive(fieldTypeToken.getRawType());
                            ReflectiveBoundField boundField = new ReflectiveBoundField(this, name, serialize, deserialize, context, field, fieldTypeToken, isPrimitive);
                            BoundField replaced = result.put(name, boundField);
                            // previous ends up as the first entry this field's names displaced.
                            // For example, a subclass field "id" and a superclass field "id" both
                            // included make the second put return the first binding. The same
                            // happens when an alternate repeats the primary name.
                            if (previous == null) {
                                kept = replaced;
                            } else {
                                kept = previous;
                            }
                            ++i;
                            previous = kept;
                        }
                        // Any displaced entry means two bindings share a JSON name, so the build
                        // aborts with IllegalArgumentException naming the type and the clashing
                        // name.
                        if (previous != null) {
                            throw new java.lang.IllegalArgumentException(declaredType + z + previous.name);
                        }
                    }
                    ++fieldIndex;
                }
                // Steps to the superclass, resolving its generic type against the current one.
                // With class Sub extends Base<Integer>, Base's T fields then resolve to Integer.
                current = TypeToken.get(GsonTypes.resolve(current.getType(), currentClass, currentClass.getGenericSuperclass()));
                currentClass = current.getRawType();
            }
        }
        return result;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        ReflectiveTypeAdapter<T> adapter;
        java.lang.Class<? super T> rawType = type.getRawType();
        if (!java.lang.Object.class.isAssignableFrom(rawType)) {
            adapter = null;
        } else {
            ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
            adapter = new ReflectiveTypeAdapter<T>(constructor, this.getBoundFields(gson, type, rawType));
        }
        return adapter;
    }
}
