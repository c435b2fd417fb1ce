/*
 * A supplier whose invoke always throws NullPointerException, since throwing null does so.
 */
package app.mapping2;

import kotlin.jvm.functions.Function0;
public final class ThrowingSupplier implements Function0 {

    @Override
    public final Object invoke() {
        throw null;
    }
}
