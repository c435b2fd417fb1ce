/*
 * Work to be run later that sets a sheet fragment's bottom sheet to collapsed when expanded is
 * true and to hidden otherwise, but only while the fragment's lifecycle is at least CREATED.
 */
package app.sheet;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetRunnable implements Runnable {
    public final BaseSheetFragment owner;
    public final boolean expanded;

    public BottomSheetRunnable(SheetFragment sheetFragment, boolean z) {
        this.owner = sheetFragment;
        this.expanded = z;
    }

    @Override
    public final void run() {
        BaseSheetFragment baseSheetFragment = this.owner;
        // A compareTo result of 0 or more means CREATED or later; an INITIALIZED or DESTROYED
        // fragment is left untouched.
        if (baseSheetFragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            boolean z = this.expanded;
            // 5 is STATE_HIDDEN and 4 is STATE_COLLAPSED, so a true flag collapses the sheet
            // rather than expanding it fully.
            int i = 5;
            if (z) {
                i = 4;
            }
            BottomSheetBehavior bottomSheetBehavior = baseSheetFragment.bottomSheetBehavior;
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
            bottomSheetBehavior.setState(i);
        }
    }
}
