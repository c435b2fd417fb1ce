package ui.layout;

import functions.SqlBlock;

import androidx.compose.ui.platform.InspectorInfo;

import kr.f0_2;

/**
 * Only null-checks the inspection info and records no properties.
 */
public final class EmptyScopeAction implements SqlBlock {
    @Override // functions.SqlBlock
    public final Object invoke(Object argument) {
        ((InspectorInfo) argument).getClass();
        return f0_2.a;
    }
}
