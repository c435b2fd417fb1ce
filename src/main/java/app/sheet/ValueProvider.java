/*
 * Zero-argument supplier: kind 0 asks SheetFragment.provideSheetValue for a value from the owner
 * fragment, and any other kind returns the value of the owner as a ScopeHolder.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;
import runtime.ScopeHolder;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public ValueProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return SheetFragment.provideSheetValue((SheetFragment) obj);
            default:
                return ((ScopeHolder) obj).value();
        }
    }
}
