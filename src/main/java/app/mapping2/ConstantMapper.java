package app.mapping2;

import common.TypeInfo;

import functions.Func1;

/**
 * Ignores its argument and always returns the value given at construction.
 */
public final class ConstantMapper implements Func1 {

    public ConstantMapper(TypeInfo value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
    public final TypeInfo value;

}
