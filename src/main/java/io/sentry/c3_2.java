package io.sentry;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The shrinker merged kotlinx.serialization's enum serializer factories into a class of this
 * name; the files call them here, and they forward to the library's own.
 */
public final class c3_2 {
    private c3_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> b(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }

    public static <T extends Enum<T>> KSerializer<T> d(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
