package com.google.gson.jpush.internal.a;

import java.util.LinkedHashMap;

public final class q implements com.google.gson.jpush.am {
    private static final java.lang.String z;
    final com.google.gson.jpush.internal.f a;
    private final com.google.gson.jpush.j b;
    private final com.google.gson.jpush.internal.s c;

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

    public q(com.google.gson.jpush.internal.f constructorConstructor, com.google.gson.jpush.j fieldNamingPolicy, com.google.gson.jpush.internal.s excluder) {
        super();
        this.a = constructorConstructor;
        this.b = fieldNamingPolicy;
        this.c = excluder;
    }

    // Uses the adapter named by the field's annotation if there is one, else the context's adapter for the type.
    static com.google.gson.jpush.al access$2300(q factory, com.google.gson.jpush.k context, java.lang.reflect.Field field,
            com.google.gson.jpush.a.a_2 fieldType) {
        com.google.gson.jpush.annotations.b_2 annotation = field.getAnnotation(com.google.gson.jpush.annotations.b_2.class);
        com.google.gson.jpush.al adapter;
        if (annotation != null) {
            adapter = g.a(factory.a, context, fieldType, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        adapter = context.a(fieldType);
        return adapter;
    }

    private java.util.List<String> a(java.lang.reflect.Field f) {
        java.util.List<String> names;
        com.google.gson.jpush.j fieldNamingPolicy = this.b;
        com.google.gson.jpush.annotations.c annotation = f.getAnnotation(com.google.gson.jpush.annotations.c.class);
        if (annotation == null) {
            names = new java.util.LinkedList<String>();
            names.add(fieldNamingPolicy.a(f));
        } else {
            java.util.LinkedList<String> annotatedNames = new java.util.LinkedList<String>();
            annotatedNames.add(annotation.a());
            java.lang.String[] alternates = annotation.b();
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

    private boolean a(java.lang.reflect.Field f, boolean serialize) {
        boolean included;
        com.google.gson.jpush.internal.s excluder = this.c;
        if (!excluder.a(f.getType(), serialize) && !excluder.a(f, serialize)) {
            included = true;
        } else {
            included = false;
        }
        return included;
    }

    private java.util.Map<String, t> a(com.google.gson.jpush.k context, com.google.gson.jpush.a.a_2<?> type, java.lang.Class<?> raw) {
        LinkedHashMap<String, t> result = new LinkedHashMap<String, t>();
        if (!raw.isInterface()) {
            com.google.gson.jpush.a.a_2<?> current = type;
            java.lang.reflect.Type declaredType = current.b();
            java.lang.Class<?> jpClass = raw;
            while (jpClass != java.lang.Object.class) {
                java.lang.reflect.Field[] fields = jpClass.getDeclaredFields();
                int fieldCount = fields.length;
                int fieldIndex = 0;
                while (fieldIndex < fieldCount) {
                    t previous;
                    java.lang.reflect.Field field = fields[fieldIndex];
                    boolean serialize = this.a(field, true);
                    boolean deserialize = this.a(field, false);
                    if (serialize || deserialize) {
                        field.setAccessible(true);
                        java.lang.reflect.Type fieldType = com.google.gson.jpush.internal.b_2.a(current.b(), jpClass, field.getGenericType());
                        java.util.List<String> names = this.a(field);
                        previous = null;
                        int i = 0;
                        while (i < names.size()) {
                            t kept;
                            java.lang.String name = names.get(i);
                            if (i != 0) {
                                serialize = false;
                            }
                            com.google.gson.jpush.a.a_2<?> fieldTypeToken = com.google.gson.jpush.a.a_2.a(fieldType);
                            boolean isPrimitive = com.google.gson.jpush.internal.af.a((java.lang.reflect.Type) fieldTypeToken.a());
                            r boundField = new r(this, name, serialize, deserialize, context, field, fieldTypeToken, isPrimitive);
                            t replaced = result.put(name, boundField);
                            if (previous == null) {
                                kept = replaced;
                            } else {
                                kept = previous;
                            }
                            ++i;
                            previous = kept;
                        }
                        if (previous != null) {
                            throw new java.lang.IllegalArgumentException(declaredType + z + previous.g);
                        }
                    }
                    ++fieldIndex;
                }
                current = com.google.gson.jpush.a.a_2.a(com.google.gson.jpush.internal.b_2.a(current.b(), jpClass, jpClass.getGenericSuperclass()));
                jpClass = current.a();
            }
        }
        return result;
    }

    @Override
    public final <T> com.google.gson.jpush.al<T> a(com.google.gson.jpush.k gson, com.google.gson.jpush.a.a_2<T> type) {
        s<T> adapter;
        java.lang.Class<java.lang.Object> objectClass = java.lang.Object.class;
        java.lang.Class<? super T> rawType = type.a();
        if (!objectClass.isAssignableFrom(rawType)) {
            adapter = null;
        } else {
            com.google.gson.jpush.internal.ae constructor = this.a.a(type);
            adapter = new s<T>(constructor, this.a(gson, type, rawType), (byte) 0);
        }
        return adapter;
    }
}
