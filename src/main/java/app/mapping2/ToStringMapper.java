/*
 * Casts its argument to TypeInfo and returns its toString; INSTANCE is a shared, stateless mapper.
 */
package app.mapping2;

import common.TypeInfo;

import kotlin.jvm.functions.Function1;
public final class ToStringMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        TypeInfo intValue = (TypeInfo) obj;

        return intValue.toString();
    }
    public static final ToStringMapper INSTANCE = new ToStringMapper();
}
