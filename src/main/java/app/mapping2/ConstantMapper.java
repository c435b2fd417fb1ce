/*
 * A function that ignores its argument and always returns the TypeInfo given to its constructor.
 */
package app.mapping2;

import common.TypeInfo;

import kotlin.jvm.functions.Function1;
public final class ConstantMapper implements Function1 {

    public ConstantMapper(TypeInfo value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
    public final TypeInfo value;

}
