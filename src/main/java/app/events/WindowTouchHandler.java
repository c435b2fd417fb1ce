/*
 * Forwards touch events from any view to ViewTintHelper.onTouch, applied to one fixed
 * ConstraintLayout; which view was touched is ignored. Every call returns Boolean.FALSE to its
 * caller, whatever the helper did.
 */
package app.events;

import app.overlay.ViewTintHelper;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WindowTouchHandler implements Function2 {
    public final ConstraintLayout layout;

    public WindowTouchHandler(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent event = (MotionEvent) obj2;
        // The view is only null-checked and never otherwise used.
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        ConstraintLayout constraintLayout = this.layout;
        // The layout is checked on each call, so a handler built with a null layout throws here
        // instead of inside the tint helper.
        Intrinsics.checkNotNull(constraintLayout);
        ViewTintHelper.onTouch(constraintLayout, event);
        return Boolean.FALSE;
    }
}
