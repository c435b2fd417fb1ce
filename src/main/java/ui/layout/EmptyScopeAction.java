/*
 * Accepts an InspectorInfo, throws NullPointerException through getClass if it is null, and
 * records no properties.
 */
package ui.layout;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;

public final class EmptyScopeAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        ((InspectorInfo) argument).getClass();
        return Unit.INSTANCE;
    }
}
