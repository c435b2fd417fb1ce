/*
 * Touch handler that forwards each event for the held card to ViewTintHelper and returns false.
 */
package app.widget;

import app.overlay.ViewTintHelper;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CardTouchForwarder implements Function2 {
    public final MaterialCardView card;

    public CardTouchForwarder(MaterialCardView card2) {
        card = card2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The view is only null-checked; the event is what gets forwarded.
        Intrinsics.checkNotNullParameter((View)obj, "<unused var>");
        Intrinsics.checkNotNullParameter((MotionEvent)obj2, "event");
        MaterialCardView materialCardViewVar = card;
        // Throws if the card was constructed as null, before any tint handling.
        Intrinsics.checkNotNull(materialCardViewVar);
        ViewTintHelper.onTouch(materialCardViewVar, (MotionEvent)obj2);
        // The touch is not consumed
        return Boolean.FALSE;
    }
}
