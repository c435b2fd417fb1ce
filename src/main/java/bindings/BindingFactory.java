/*
 * Builds one of two objects from a scope and a parameter holder, with the branch fixed by the kind
 * given at construction. Kind 0 yields a CounterResolver, and any other kind yields a ui.a_2. Each
 * dependency is fetched the same way: its KClass, Unit and a fresh empty mq.a_2 go to scope.b, and
 * the result is unwrapped with c1_2.b and cast. Kind is the only state, so one instance can serve
 * repeated calls.
 */
package bindings;

import android.content.Context;

import ca.f_2;
import ca.i_2;

import com.allevan.lorroren.counter.CounterResolver;

import ev.d_2;

import java.util.Arrays;

import app.core.b0_2;

import kotlin.Unit;

import ku.c1_2;

import oq.c_2;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import zu.s0_2;

public final class BindingFactory implements p_2
{
    /**
     * Only 0 has its own branch in q; every other value takes the default branch.
     */
    public final int kind;

    public BindingFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast before the switch, so a wrong argument type throws
     * ClassCastException for any kind; the null checks then run inside each branch with that
     * branch's receiver name.
     */
    @Override
    public final Object q(final Object o, final Object o2) {
        final int kind = this.kind;
        final c_2 scope = (c_2)o;
        final mq.a_2 parameters = (mq.a_2)o2;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The locator comes from jq.a_2.d() rather than through scope.b, unlike the
                // counter fetched next.
                final kq.a_2 locator = jq.a_2.d();
                final Object[] noArgs = new Object[0];
                final kotlin.Unit unit = Unit.INSTANCE;
                final kotlin.reflect.KClass counterClass = zr.f0_2.a.b(sq.b_2.class);
                // Copying a zero-length array still creates a new empty array, so each lookup gets
                // its own empty parameter holder.
                final Object[] args = Arrays.copyOf(noArgs, 0);
                final sq.b_2 counter = (sq.b_2)c1_2.b(scope.b(counterClass, unit, new mq.a_2(args)));
                return new CounterResolver(locator, counter);
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$bindCommand");
                Intrinsics.checkNotNullParameter(parameters, "it");
                final Object[] noArgs = new Object[0];
                final kotlin.Unit unit = Unit.INSTANCE;
                final g0_2 reflection = zr.f0_2.a;
                final kotlin.reflect.KClass commandScopeClass = reflection.b(b0_2.class);
                final Object[] args = Arrays.copyOf(noArgs, 0);
                final b0_2 result = (b0_2)c1_2.b(scope.b(commandScopeClass, unit, new mq.a_2(args)));
                final Object[] noArgs2 = new Object[0];
                final kotlin.reflect.KClass configClass = reflection.b(zq.a_2.class);
                final Object[] args2 = Arrays.copyOf(noArgs2, 0);
                final zq.a_2 result2 = (zq.a_2)c1_2.b(scope.b(configClass, unit, new mq.a_2(args2)));
                final Object[] noArgs3 = new Object[0];
                final kotlin.reflect.KClass contextClass = reflection.b(Context.class);
                final Object[] args3 = Arrays.copyOf(noArgs3, 0);
                final Context context = (Context)c1_2.b(scope.b(contextClass, unit, new mq.a_2(args3)));
                // When getApplicationContext returns null, the fetched context itself is used, so
                // i_2 is not built from a null application context.
                final Context applicationContext = context.getApplicationContext();
                final Context appContext = applicationContext != null ? applicationContext : context;
                final i_2 reviewSource = new i_2(appContext);
                final f_2 reviewManager = new f_2(reviewSource);
                final kotlinx.coroutines.CoroutineDispatcher dispatcher = s0_2.a;
                // A new coroutine scope is made from gv.b_2.p on every call and handed to ui.a_2
                // along with the fetched b0_2, the zq.a_2 config and the f_2 built over the
                // context.
                final d_2 coroutineScope = d0_2.a(gv.b_2.p);
                return new ui.a_2(result, result2, reviewManager, coroutineScope);
            }
        }
    }
}
