/*
 * Builds a ListScreenViewModel for a view-model binding. From the scope it resolves ThemeSettings,
 * ListRepository, StyleSource, ColorSource, LinkHandlerRegistry and LabelProvider, each by KClass
 * with an empty parameter array. The style and colour sources are wrapped as rules and combined
 * into a CompositeRule. ThemeFactory.create turns that rule, a ThemeFallback of kind 0 and the
 * settings' overrides and defaults into the Theme that is handed to the view model with the
 * repository, link handlers and labels.
 */
package app.viewmodels;

import app.colors.ColorSource;
import app.labels.LabelProvider;
import app.links.LinkHandlerRegistry;
import app.lists.ListRepository;
import app.rules.Rule;
import app.settings.ThemeSettings;
import app.styles.StyleSource;
import app.theme.CompositeRule;
import app.theme.Theme;
import app.themefactory.ThemeFactory;

import kotlin.reflect.KClass;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import ku.c1_2;

import lr.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;
import zr.ReflectionFactory;

import oq.c_2;

import mq.a_2;

/**
 * The class has no fields, so one instance can serve any number of resolutions.
 */
public final class ViewModelBinding implements Function2 {
    @Override
    public final Object invoke(Object recv, Object obj) {
        c_2 scope = (c_2) recv;
        a_2 parameters = (a_2) obj;
        // A null receiver or parameter holder throws here, with the given name in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$bindViewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object[] noArgs = new Object[0];
        Unit unit = Unit.INSTANCE;
        ReflectionFactory reflectionFactory = Reflection.factory;
        KClass settingsClass = reflectionFactory.getOrCreateKotlinClass(ThemeSettings.class);
        Object[] settingsArgs = Arrays.copyOf(noArgs, 0);
        // Lookups run in source order, so a failure in any one stops the build before the later
        // dependencies are resolved.
        ThemeSettings settings = (ThemeSettings) c1_2.b(scope.b(settingsClass, unit, new a_2(settingsArgs)));
        Object[] noRepositoryArgs = new Object[0];
        KClass repositoryClass = reflectionFactory.getOrCreateKotlinClass(ListRepository.class);
        Object[] repositoryArgs = Arrays.copyOf(noRepositoryArgs, 0);
        ListRepository repository = (ListRepository) c1_2.b(scope.b(repositoryClass, unit, new a_2(repositoryArgs)));
        ThemeFallback fallback = new ThemeFallback(0);
        Object[] noStyleArgs = new Object[0];
        KClass styleClass = reflectionFactory.getOrCreateKotlinClass(StyleSource.class);
        Object[] styleArgs = Arrays.copyOf(noStyleArgs, 0);
        StyleSource styleSource = (StyleSource) c1_2.b(scope.b(styleClass, unit, new a_2(styleArgs)));
        StyleSourceRule styleRule = new StyleSourceRule(styleSource);
        Object[] noColorArgs = new Object[0];
        KClass colorClass = reflectionFactory.getOrCreateKotlinClass(ColorSource.class);
        Object[] colorArgs = Arrays.copyOf(noColorArgs, 0);
        ColorSource colorSource = (ColorSource) c1_2.b(scope.b(colorClass, unit, new a_2(colorArgs)));
        // The rule list has two entries, the style rule first and the colour rule second.
        List rules = CollectionsKt.L(new Rule[]{styleRule, new ColorSourceRule(colorSource)});
        // The theme is built before the link registry and label provider are resolved, so a
        // failure in either of those lookups discards it.
        Theme theme = ThemeFactory.create(fallback, new CompositeRule<>(rules), settings.overrides, settings.defaults);
        Object[] noLinkArgs = new Object[0];
        KClass linkClass = reflectionFactory.getOrCreateKotlinClass(LinkHandlerRegistry.class);
        Object[] linkArgs = Arrays.copyOf(noLinkArgs, 0);
        LinkHandlerRegistry linkHandlers = (LinkHandlerRegistry) c1_2.b(scope.b(linkClass, unit, new a_2(linkArgs)));
        Object[] noLabelArgs = new Object[0];
        KClass labelClass = reflectionFactory.getOrCreateKotlinClass(LabelProvider.class);
        Object[] labelArgs = Arrays.copyOf(noLabelArgs, 0);
        LabelProvider labels = (LabelProvider) c1_2.b(scope.b(labelClass, unit, new a_2(labelArgs)));
        ListScreenViewModel viewModel = new ListScreenViewModel(repository, theme, linkHandlers, labels);
        return viewModel;
    }
}
