/*
 * One-argument function with two behaviours chosen by kind. Kind 0 ignores its argument and
 * launches a ViewLaunchBlock in the sheet fragment's view lifecycle scope. Any other kind wraps
 * the owned ContentFactory.Builder in a new ContentHolder.
 */
package app.sheet;

import com.google.android.gms.internal.measurement.wg_2;

import content.ContentFactory;
import content.ContentHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class ViewLaunchCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public ViewLaunchCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                SheetFragment sheetFragment = (SheetFragment) obj2;
                KProperty[] kPropertyArr = SheetFragment.properties;
                wg_2.e(androidx.lifecycle.s_2.c(sheetFragment.viewLifecycleOwner()), null, null, new ViewLaunchBlock(sheetFragment, null), 3);
                return Unit.INSTANCE;
            default:
                // The argument is ignored, and each call builds a new ContentHolder around the
                // same builder.
                return new ContentHolder((ContentFactory.Builder) obj2);
        }
    }
}
