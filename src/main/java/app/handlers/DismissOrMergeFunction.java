/*
 * Single-argument callback with two modes chosen by kind. Kind 0 dismisses the captured bottom
 * sheet dialog and ignores the argument. Any other kind merges the captured string with the
 * incoming string.
 */
package app.handlers;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class DismissOrMergeFunction implements Function1 {
    public final int kind;
    public final Object arg;

    public DismissOrMergeFunction(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.arg;
                KProperty<Object>[] kPropertyArr = BadgeSheetFragment.delegatedProperties;
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                String str = (String) this.arg;
                String str2 = (String) obj;
                // A blank value keeps the longer of the two, otherwise both are combined.
                return StringsKt.isBlank(str2) ? str2.length() >= str.length() ? str2 : str : str.concat(str2);
        }
    }
}
