/*
 * Returns a value chosen by kind. Kind 0 returns the timeline colors of the current ColorTheme,
 * read at call time. Kind 1 returns ScopeFactory.create applied to LogProvider's locator, called
 * again on each invoke. Other kinds return a new kv.i_2 for TabBarAction listing four subclasses,
 * each with one serializer.
 */
package app.ui2;

import app.colors.ColorTheme;
import kotlin.jvm.functions.Function0;
import app.injection.ScopeFactory;
import app.provider.LogProvider;

import com.allevan.lorroren.tabBar.viewmodel.TabBarAction;

import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import ov.d1_2;

import zr.f0_2;
import zr.g0_2;

public final class TabBarActionSerializerProvider implements Function0 {
    public final int kind;

    public TabBarActionSerializerProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ColorTheme.current.timeline;
            case 1:
                return ScopeFactory.create(LogProvider.locator());
            default:
                g0_2 reflectionFactory = f0_2.a;
                KClass baseClass = reflectionFactory.b(TabBarAction.class);
                // The serializer array on the next lines follows this same order, one entry per
                // subclass. NavigateBack, a single instance, gets a d1_2 built around it rather
                // than a $serializer.
                KClass[] subclasses = {reflectionFactory.b(TabBarAction.LoadInitialTabData.class), reflectionFactory.b(TabBarAction.NavigateBack.class), reflectionFactory.b(TabBarAction.TabRedirected.class), reflectionFactory.b(TabBarAction.TabSelected.class)};
                TabBarAction.NavigateBack navigateBack = TabBarAction.NavigateBack.INSTANCE;
                return new kv.i_2<>("com.allevan.lorroren.tabBar.viewmodel.TabBarAction", baseClass, subclasses, new KSerializer[]{TabBarAction.LoadInitialTabData.$serializer.INSTANCE, new d1_2<>("com.allevan.lorroren.tabBar.viewmodel.TabBarAction.NavigateBack", navigateBack, new Annotation[0]), TabBarAction.TabRedirected.$serializer.INSTANCE, TabBarAction.TabSelected.$serializer.INSTANCE}, new Annotation[0]);
        }
    }
}
