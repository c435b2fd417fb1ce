/*
 * Composable flow row body that emits one InfoCardContent.ActionButton per interest in the
 * section, in list order. Every button shares the same content callback.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FlowRowScope;

import app.serialization.InterestState;
import app.serialization.InterestsState;

import kotlin.Unit;

import yr.p_2;
import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class TagFlowRow implements q_2 {
    public final InterestsState $section;
    public final p_2 $content;

    public TagFlowRow(InterestsState section, p_2 content) {
        this.$section = section;
        this.$content = content;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // An empty interests list emits nothing; each button receives the changed flags 0.
            for (InterestState interestState : this.$section.interests) {
                InfoCardContent.ActionButton(interestState, this.$content, composer, 0);
            }
        } else {
            // Skipping keeps the previously emitted buttons when the composer reports that nothing
            // changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
