/*
 * Returns ViewTintHelper.create(16) for kind 0 and a new app.scroll.e1_2 built with (0, 0) for
 * kind 1. Other kinds get a new d1_2 that ties the name
 * "com.allevan.lorroren.tabBar.viewmodel.TabBarAction.NavigateBack" to the
 * TabBarAction.NavigateBack singleton, with no annotations.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.list.items.ListFragment;
import app.overlay.ViewTintHelper;

import com.allevan.lorroren.tabBar.viewmodel.TabBarAction;

import app.scroll.e1_2;

import kotlin.reflect.KProperty;

import java.lang.annotation.Annotation;

import ov.d1_2;

public final class NavigateBackProvider implements Function0 {
    public final int kind;

    public NavigateBackProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewTintHelper.create(16);
            case 1:
                KProperty<Object>[] properties = ListFragment.delegatedProperties;
                return new e1_2(0, 0);
            default:
                return new d1_2<>("com.allevan.lorroren.tabBar.viewmodel.TabBarAction.NavigateBack", TabBarAction.NavigateBack.INSTANCE, new Annotation[0]);
        }
    }
}
