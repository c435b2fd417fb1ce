/*
 * Touch callback for a card that forwards each touch event to ViewTintHelper.onTouch for the
 * stored card view, not for the view passed in, and always reports false.
 */
package app.ui.card;

import android.view.MotionEvent;
import android.view.View;

import app.overlay.ViewTintHelper;

import com.google.android.material.card.MaterialCardView;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class CardTouchHandler implements p_2 {
    public final MaterialCardView cardView;

    public CardTouchHandler(MaterialCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent event = (MotionEvent) obj2;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        MaterialCardView targetView = this.cardView;
        // The card view is checked for null here, so a missing card fails before the tint helper
        // is called.
        Intrinsics.checkNotNull(targetView);
        ViewTintHelper.onTouch(targetView, event);
        return Boolean.FALSE;
    }
}
