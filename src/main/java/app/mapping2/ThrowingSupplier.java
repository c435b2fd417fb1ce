package app.mapping2;

import functions.Func0;

public final class ThrowingSupplier implements Func0 {

    @Override
    public final Object invoke() {
        // throw null raises a NullPointerException, so every call throws and none returns.
        throw null;
    }
}
