/*
 * Wires the widget screens into the dependency container. register fills a ComponentRegistry with
 * bindings for the collection configuration cache, recipes, item lookup, the view builder and the
 * collection view model. It then links the widget collection feature key and one key per widget
 * type to the factory that builds it. The registry passed in is the only state the module touches,
 * since the class holds no fields. start has an empty body, so everything this module contributes
 * happens inside register.
 */
package com.allevan.lorroren.widgets

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.widgets.initializer.CountdownWidgetInitializer
import com.allevan.lorroren.widgets.initializer.NewsWidgetInitializer
import com.allevan.lorroren.widgets.initializer.PartnersWidgetInitializer
import com.allevan.lorroren.widgets.initializer.SocialWidgetInitializer
import com.allevan.lorroren.widgets.initializer.TicketsWidgetInitializer
import com.allevan.lorroren.widgets.initializer.VideoWidgetInitializer
import container.BindingScope
import container.ComponentRegistry
import featurefactories.ImageWidgetFactory
import featurefactories.TextWidgetFactory
import featurefactories.ViewModelCreator
import featurefactories.WidgetCollectionFeatureFactory
import features.registerFeature
import app.di5.FeatureModule
import app.review.ViewBuilder
import modules.ItemResolverFactory
import providers.ConfigurationCacheFactory
import recipe.WidgetRecipe
import recipe.WidgetRecipeOverride
import startup.StartupScope
import viewmodels.ViewModelFactoryProvider
import widgetcollection.WidgetCollectionViewModel
import widgetfactories.ListWidgetFactory
import widgetservices.WidgetItemProvider
import widgetservices.WidgetItemResolver
import widgettypes.BannerWidget
import widgettypes.ButtonWidget
import widgettypes.CarouselWidget
import widgettypes.DividerWidget
import widgettypes.FavoritesWidget
import widgettypes.ImageWidget
import widgettypes.LineupWidget
import widgettypes.ListWidget
import widgettypes.MapWidget
import widgettypes.ScheduleWidget
import widgettypes.SpacerWidget
import widgettypes.SponsorsWidget
import widgettypes.TextWidget
import widgettypes.WeatherWidget
import widgettypes.WebWidget
import widgettypes.registerWidget
import widgetwiring.BannerWidgetFactory
import widgetwiring.ButtonWidgetFactory
import widgetwiring.CarouselWidgetFactory
import widgetwiring.CountdownWidgetFactory
import widgetwiring.DividerWidgetFactory
import widgetwiring.FavoritesWidgetFactory
import widgetwiring.ItemProviderFactory
import widgetwiring.LineupWidgetFactory
import widgetwiring.MapWidgetFactory
import widgetwiring.NewsWidgetFactory
import widgetwiring.PartnersWidgetFactory
import widgetwiring.RecipeFactory
import widgetwiring.RecipeOverrideFactory
import widgetwiring.ScheduleWidgetFactory
import widgetwiring.SocialWidgetFactory
import widgetwiring.SpacerWidgetFactory
import widgetwiring.SponsorsWidgetFactory
import widgetwiring.TicketsWidgetFactory
import widgetwiring.VideoWidgetFactory
import widgetwiring.WeatherWidgetFactory
import widgetwiring.WebWidgetFactory

/**
 * Module that regroups all Widget dependencies.
 */
class WidgetsAssembly : FeatureModule {

    /**
     * Builds no objects itself. Each binding is handed either a factory object or, for
     * ViewBuilder, a lambda that resolves its dependency through get(), and the registry decides
     * when these run.
     */
    override fun register(registry: ComponentRegistry) {
        // This is the only SINGLETON binding in the module, since every other add call uses
        // PROVIDER. Its qualifier is Unit, as are those of the item provider, item resolver and
        // ViewBuilder bindings.
        registry.add(WidgetCollectionConfigurationCache::class, BindingScope.SINGLETON, Unit, ConfigurationCacheFactory(1))
        // The recipe and recipe override bindings are the only ones qualified by a string,
        // "recipe" and "recipeOverride", rather than by Unit or by a class.
        registry.add(WidgetRecipe::class, BindingScope.PROVIDER, "recipe", RecipeFactory(0))
        registry.add(WidgetRecipeOverride::class, BindingScope.PROVIDER, "recipeOverride", RecipeOverrideFactory())
        // Item provider and item resolver are bound next to each other with Unit qualifiers. The
        // resolver's factory comes from the modules package, while the provider's comes from
        // widgetwiring.
        registry.add(WidgetItemProvider::class, BindingScope.PROVIDER, Unit, ItemProviderFactory(0))
        registry.add(WidgetItemResolver::class, BindingScope.PROVIDER, Unit, ItemResolverFactory(2))
        // The Compose root of the widgets shown as views (vm.BannerWidget)
        registry.add(ViewBuilder::class, BindingScope.PROVIDER, Unit) { ViewBuilder(get()) }
        // Qualified by the Java class of the view model it serves
        registry.add(
            ViewModel::class,
            BindingScope.PROVIDER,
            WidgetCollectionViewModel::class.java,
            ViewModelFactoryProvider(1, ViewModelCreator(1))
        )

        // Registers the widget collection feature under WidgetCollectionFeature.featureKey before
        // any widget. Each registerWidget call after it pairs one widget key with the factory for
        // that widget type.
        registerFeature(registry, WidgetCollectionFeature.featureKey, WidgetCollectionFeatureFactory(1))
        // The text and image factories come from featurefactories and the list factory from
        // widgetfactories. Every other widget factory registered in this method is from
        // widgetwiring.
        registerWidget(registry, TextWidget.widgetKey, TextWidgetFactory(1))
        registerWidget(registry, ImageWidget.widgetKey, ImageWidgetFactory(1))
        // Button and carousel factories, like favorites, partners and all fully qualified ones
        // further down, are built without constructor arguments, unlike the other factories here.
        registerWidget(registry, ButtonWidget.widgetKey, ButtonWidgetFactory())
        registerWidget(registry, CarouselWidget.widgetKey, CarouselWidgetFactory())
        registerWidget(registry, ListWidget.widgetKey, ListWidgetFactory(1))
        // Countdown, video, news, social, tickets and partners take their keys from initializer
        // classes in the initializer package, whereas all other widget keys come from types in
        // widgettypes.
        registerWidget(registry, CountdownWidgetInitializer.widgetKey, CountdownWidgetFactory(0))
        registerWidget(registry, MapWidget.widgetKey, MapWidgetFactory(0))
        registerWidget(registry, VideoWidgetInitializer.widgetKey, VideoWidgetFactory(0))
        registerWidget(registry, NewsWidgetInitializer.widgetKey, NewsWidgetFactory(0))
        registerWidget(registry, ScheduleWidget.widgetKey, ScheduleWidgetFactory(0))
        registerWidget(registry, LineupWidget.widgetKey, LineupWidgetFactory(0))
        registerWidget(registry, SocialWidgetInitializer.widgetKey, SocialWidgetFactory(0))
        registerWidget(registry, SponsorsWidget.widgetKey, SponsorsWidgetFactory(0))
        registerWidget(registry, WeatherWidget.widgetKey, WeatherWidgetFactory(0))
        registerWidget(registry, WebWidget.widgetKey, WebWidgetFactory(0))
        registerWidget(registry, DividerWidget.widgetKey, DividerWidgetFactory(0))
        registerWidget(registry, SpacerWidget.widgetKey, SpacerWidgetFactory(0))
        registerWidget(registry, BannerWidget.widgetKey, BannerWidgetFactory(0))
        registerWidget(registry, TicketsWidgetInitializer.widgetKey, TicketsWidgetFactory(0))
        registerWidget(registry, FavoritesWidget.widgetKey, FavoritesWidgetFactory())
        registerWidget(registry, PartnersWidgetInitializer.widgetKey, PartnersWidgetFactory())
        // From here to the end of the method, the widget types and factories are written with full
        // package names instead of imports. Both forms go through the same registerWidget call
        // with a key and a factory.
        registerWidget(registry, widgettypes.TitleCounterWidget.widgetKey, widgetwiring.TitleCounterWidgetFactory())
        registerWidget(registry, widgettypes.CardCollectionWidget.widgetKey, widgetwiring.CardCollectionWidgetFactory())
        registerWidget(registry, widgettypes.FullWidthImageWidget.widgetKey, widgetwiring.FullWidthImageWidgetFactory())
        registerWidget(registry, widgettypes.FullWidthImageCarouselWidget.widgetKey, widgetwiring.FullWidthImageCarouselWidgetFactory())
        registerWidget(registry, widgettypes.ImageWithLabelWidget.widgetKey, widgetwiring.ImageWithLabelWidgetFactory())
        registerWidget(registry, widgettypes.TextOnImageWidget.widgetKey, widgetwiring.TextOnImageWidgetFactory())
        registerWidget(registry, widgettypes.ImageCollectionWidget.widgetKey, widgetwiring.ImageCollectionWidgetFactory())
        registerWidget(registry, widgettypes.AccountSummaryWidget.widgetKey, widgetwiring.AccountSummaryWidgetFactory())
        registerWidget(registry, widgettypes.UnregisteredAccountWidget.widgetKey, widgetwiring.UnregisteredAccountWidgetFactory())
        registerWidget(registry, widgettypes.SettingWidget.widgetKey, widgetwiring.SettingWidgetFactory())
        registerWidget(registry, widgettypes.DebugInfoWidget.widgetKey, widgetwiring.DebugInfoWidgetFactory())
    }

    /**
     * No startup work is done here, so the module's whole effect on the application comes from the
     * registrations made in register.
     */
    override fun start(scope: StartupScope) {}
}
