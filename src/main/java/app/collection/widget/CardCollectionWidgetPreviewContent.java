/*
 * Re-enters CardCollectionComposables.composePreview with the captured item and content lambda,
 * using the composer as the receiver. The int argument is unboxed but its value is not used.
 */
package app.collection.widget;

import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters.Item;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class CardCollectionWidgetPreviewContent implements yr.p_2 {
    public final Item parameters;
    public final yr.p_2 content;

    public CardCollectionWidgetPreviewContent(Item cardCollectionItem, yr.p_2 content, int flags) {
        this.parameters = cardCollectionItem;
        this.content = content;
    }

    @Override
    public final Object q(Object receiver, Object argument) {
        Composer composer = (Composer) receiver;
        ((Integer) argument).intValue();
        // The flags passed on are always b_2.c applied to the constant 1.
        int changedFlags = io.sentry.config.b_2.c(1);
        CardCollectionComposables.composePreview(this.parameters, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
