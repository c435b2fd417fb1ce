/*
 * Zero-argument function with two jobs chosen by kind. Kind 0 starts a LaunchBlock for a
 * SheetFragment in its view lifecycle's coroutine scope, on the shared default dispatcher. Any
 * other kind reads the value out of a Source's state.
 */
package app.sheet;

import com.google.android.gms.internal.measurement.wg_2;

import coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.coroutines.CoroutineContext;
import schedulers.SharedDispatcher;

import sources.Resolved;
import sources.Source;

public final class LaunchProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public LaunchProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                SheetFragment sheetFragment = (SheetFragment) obj;
                KProperty[] kPropertyArr = SheetFragment.properties;
                // The scope comes from the view lifecycle owner rather than the fragment itself.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.s_2.c(sheetFragment.viewLifecycleOwner());
                CoroutineContext defaultContext = Dispatchers.defaultContext;
                wg_2.e(scope, SharedDispatcher.Default, null, new LaunchBlock(sheetFragment, null), 2);
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if the state holds anything other than a
                // Resolved.
                return ((Resolved) ((Source) obj).lazyState.getValue()).value;
        }
    }
}
