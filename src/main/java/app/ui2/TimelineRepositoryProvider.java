/*
 * Returns a value derived from the owner given at construction, chosen by kind. Kind 0 treats the
 * owner as a TimelineAdapter and returns its layout inflater's Context. Any other kind treats it
 * as a ServiceScope, resolves a BuildConfigProvider from it with an empty parameter list, and
 * returns that provider's value().
 */
package app.ui2;

import buildconfig.BuildConfigProvider;
import kotlin.jvm.functions.Function0;
import app.parameters.ServiceParameters;
import app.scope.ServiceScope;

import com.allevan.event.schedule.ui.timeline.TimelineAdapter;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

public final class TimelineRepositoryProvider implements Function0 {
    public final Object owner;
    public final int kind;

    /**
     * The owner's type must match the kind, a TimelineAdapter for 0 and a ServiceScope otherwise,
     * or invoke throws ClassCastException.
     */
    public TimelineRepositoryProvider(Object owner, int i2) {
        this.kind = i2;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                return ((TimelineAdapter) obj).getLayoutInflater().getContext();
            default:
                ServiceScope scope = (ServiceScope) obj;
                Object[] params = new Object[0];
                kotlin.Unit unit = Unit.INSTANCE;
                return ((BuildConfigProvider) c1_2.b(scope.resolve(zr.f0_2.a.b(BuildConfigProvider.class), unit, new ServiceParameters(Arrays.copyOf(params, 0))))).value();
        }
    }
}
