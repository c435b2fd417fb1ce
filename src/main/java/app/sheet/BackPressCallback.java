/*
 * Function object with two behaviours chosen by kind. Kind 0 handles a back press for a
 * BaseSheetFragment's bottom sheet. An expanded sheet collapses, and a collapsed or half-expanded
 * sheet hides. In any other state the callback disables itself and passes the press on to the
 * fragment's back handler. Any other kind restores the owned StateRegistry through the companion
 * given as the argument.
 */
package app.sheet;

import back.BackCallback;
import back.BackDispatcherOwner;
import back.BackHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.StateRegistry;

public final class BackPressCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public BackPressCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                BaseSheetFragment baseSheetFragment = (BaseSheetFragment) obj2;
                BackCallback backCallback = (BackCallback) obj;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                // bottomSheetBehavior is assigned late, so reading it before assignment throws;
                // each later read repeats the same check.
                BottomSheetBehavior bottomSheetBehavior = baseSheetFragment.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                int state = bottomSheetBehavior.getState();
                // State 3 is STATE_EXPANDED, and it steps down to 4, STATE_COLLAPSED.
                if (state == 3) {
                    BottomSheetBehavior bottomSheetBehavior2 = baseSheetFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior2.setState(4);
                } else if (state == 4 || state == 6) {
                    BottomSheetBehavior bottomSheetBehavior3 = baseSheetFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior3.setState(5);
                } else {
                    // The callback is disabled so it stops handling back presses; a null
                    // dispatcher or null handler drops this press with no further action.
                    backCallback.setEnabled(false);
                    BackDispatcherOwner backDispatcher = baseSheetFragment.getBackDispatcher();
                    if (backDispatcher != null) {
                        BackHandler backHandler = backDispatcher.getBackHandler();
                        if (backHandler != null) {
                            backHandler.onBack();
                        }
                    }
                }
                break;
            default:
                StateRegistry stateRegistry = (StateRegistry) obj2;
                StateRegistry.Companion.performRestore((StateRegistry.Companion) obj, stateRegistry, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
