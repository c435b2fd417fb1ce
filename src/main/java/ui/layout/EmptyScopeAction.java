package ui.layout;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;

import kr.f0_2;

/**
 * Only null-checks the inspection info and records no properties.
 */
public final class EmptyScopeAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        ((InspectorInfo) argument).getClass();
        return f0_2.a;
    }
}
