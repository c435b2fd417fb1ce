/*
 * Returns ViewTintHelper.create(12) for kind 0 and, for every other kind, a new ov.f_2 around
 * TabItemState's serializer; nothing is cached, so each call to the serializer branch builds a
 * fresh object.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.overlay.ViewTintHelper;

import com.allevan.lorroren.tabBar.viewmodel.TabBarState;
import com.allevan.lorroren.tabBar.viewmodel.TabItemState;

public final class TabBarStateSerializerProvider implements Function0 {
    public final int kind;

    public TabBarStateSerializerProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewTintHelper.create(12);
            default:
                TabBarState.Companion companion = TabBarState.Companion;
                return new ov.f_2<>(TabItemState.$serializer.INSTANCE);
        }
    }
}
