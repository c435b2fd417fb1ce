/*
 * A semantics block that flags the node it is applied to as a heading, for accessibility services.
 */
package app.collection.widget;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the heading key to Unit on the receiving semantics. The same Unit is returned.
 */
public final class CardCollectionSemantics implements l_2 {
    @Override
    public final Object k(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // A null receiver fails this check before any property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertyKey<kotlin.Unit> key = SemanticsProperties.INSTANCE.getHeading();
        kotlin.Unit unit = Unit.INSTANCE;
        semantics.set(key, unit);
        return unit;
    }
}
