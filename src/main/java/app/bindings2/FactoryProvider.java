/*
 * Zero-argument factory that makes a new object on each call: a ScrollConfig built with 0 when
 * $r8$classId is 0, and an l0_2 for any other id.
 */
package app.bindings2;

import kotlin.jvm.functions.Function0;

import n0.l0_2;

public final class FactoryProvider implements Function0 {
    public final int $r8$classId;

    public FactoryProvider(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        ScrollConfig mapState;
        switch (this.$r8$classId) {
            case 0:
                mapState = new ScrollConfig(0);
                return mapState;
            default:
                return new l0_2();
        }
    }
}
