/*
 * Wraps each binding as a (LogSink, Parameters) function that builds its object from the
 * environment when invoked. Recipe and provider definitions build on the configuration cache.
 * Widget definitions build initializers, which WidgetItemResolver later finds by key. Dependencies
 * are fetched with get at invocation time, so they must be bound before a definition runs. Some
 * initializers also take per-call helpers for taps and conditions.
 */
package widgetwiring

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import com.allevan.lorroren.widgets.initializer.BannerWidgetInitializer
import com.allevan.lorroren.widgets.initializer.CountdownWidgetInitializer
import com.allevan.lorroren.widgets.initializer.DividerWidgetInitializer
import com.allevan.lorroren.widgets.initializer.NewsWidgetInitializer
import com.allevan.lorroren.widgets.initializer.PartnersWidgetInitializer
import com.allevan.lorroren.widgets.initializer.SocialWidgetInitializer
import com.allevan.lorroren.widgets.initializer.SpacerWidgetInitializer
import com.allevan.lorroren.widgets.initializer.TicketsWidgetInitializer
import com.allevan.lorroren.widgets.initializer.TitleSubtitleWidgetInitializer
import com.allevan.lorroren.widgets.initializer.VideoWidgetInitializer
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import app.counter.CounterServiceProvider
import app.wiring.CounterInitializerReference
import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.widgets.initializer.*
import kq.LogSink
import mq.Parameters
import recipe.WidgetRecipe
import recipe.WidgetRecipeOverride
import widgetservices.WidgetItemProvider

/** One of WidgetsAssembly's definitions: what [make] builds in the environment. */
open class WidgetDefinition(val kind: Int, private val make: (LogSink) -> Any?) : (LogSink, Parameters) -> Any? {
    /**
     * Parameters are ignored; every call runs make again, so the lambdas below that construct with
     * new objects yield a fresh one each time.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = make(environment)
}

/**
 * The kind is passed through from the caller, while several definitions below fix it at 0.
 */
class RecipeFactory(kind: Int) : WidgetDefinition(kind, { WidgetRecipe(it.get<WidgetCollectionConfigurationCache>()) })
/**
 * Needs both Context and the configuration cache bound in the environment.
 */
class RecipeOverrideFactory : WidgetDefinition(0, { WidgetRecipeOverride(it.get<Context>(), it.get<WidgetCollectionConfigurationCache>()) })
/**
 * Wraps the same configuration cache that WidgetItemProvider reads named collections from.
 */
class ItemProviderFactory(kind: Int) : WidgetDefinition(kind, { WidgetItemProvider(it.get<WidgetCollectionConfigurationCache>()) })

/**
 * The argument's type comes from the initializer's constructor parameter, so get resolves whatever
 * that type is bound as.
 */
class BannerWidgetFactory(kind: Int) : WidgetDefinition(kind, { BannerWidgetInitializer(it.get()) })
class DividerWidgetFactory(kind: Int) : WidgetDefinition(kind, { DividerWidgetInitializer() })
class SpacerWidgetFactory(kind: Int) : WidgetDefinition(kind, { SpacerWidgetInitializer() })
class CountdownWidgetFactory(kind: Int) : WidgetDefinition(kind, { CountdownWidgetInitializer() })
class NewsWidgetFactory(kind: Int) : WidgetDefinition(kind, { NewsWidgetInitializer() })
/**
 * Kind fixed at 0, unlike its neighbours, which take it from the caller.
 */
class PartnersWidgetFactory : WidgetDefinition(0, { PartnersWidgetInitializer() })
class SocialWidgetFactory(kind: Int) : WidgetDefinition(kind, { SocialWidgetInitializer() })
class TicketsWidgetFactory(kind: Int) : WidgetDefinition(kind, { TicketsWidgetInitializer() })
class VideoWidgetFactory(kind: Int) : WidgetDefinition(kind, { VideoWidgetInitializer() })

// The kinds shown plainly (title and subtitle).
class FavoritesWidgetFactory : WidgetDefinition(0, { TitleSubtitleWidgetInitializer() })
/**
 * These four kinds share one initializer, so their params all decode with its serializer.
 */
class MapWidgetFactory(kind: Int) : WidgetDefinition(kind, { TitleSubtitleWidgetInitializer() })
class SponsorsWidgetFactory(kind: Int) : WidgetDefinition(kind, { TitleSubtitleWidgetInitializer() })
class WeatherWidgetFactory(kind: Int) : WidgetDefinition(kind, { TitleSubtitleWidgetInitializer() })

// The button (the app's button, WrappedButton), the carousel's pages and the web view.
// (the first commit's bindings: the route controller, then the metrics service, into each initializer)
typealias ButtonWidgetFactory = app.wiring.PairProvisionBindingB
/**
 * Button and carousel are used through these aliases rather than as WidgetDefinition subclasses.
 */
typealias CarouselWidgetFactory = app.wiring.PairProvisionBindingD
class WebWidgetFactory(kind: Int) : WidgetDefinition(kind, { WebWidgetInitializer() })

// The schedule's items from the event database, the user's saved ones ("MySchedule"), in the bound time zone.
class ScheduleWidgetFactory(kind: Int) : WidgetDefinition(kind, {
    // Argument order must match the initializer's constructor. get("MySchedule") asks for the
    // binding qualified by that name. The time zone provider is resolved under a Unit key with
    // empty Parameters, and its value is passed.
    com.allevan.event.schedule.widget.ScheduleWidgetInitializer(it.get(), it.get("MySchedule"), it.resolve(app.timezone.TimeZoneProvider::class, Unit, Parameters()).value, it.get(), it.get())
})

// The kinds whose params the first commit holds, in their plainest views.
private fun taps(environment: LogSink) = WidgetTaps(environment.get(), environment.get(), environment.get())
/**
 * Each call gives a new condition checker with its own parser and resolver, logging through the
 * environment's logger.
 */
private fun condition(environment: LogSink) = ParameterizedCondition(PredicateParser(), ConditionResolver(), environment.logger)
/**
 * The provider's result is cast to CounterResolver; any other type throws ClassCastException when
 * this definition runs.
 */
class TitleCounterWidgetFactory : WidgetDefinition(0, { CounterInitializerReference.INSTANCE(CounterServiceProvider(it, Unit, emptyArray()).invoke() as CounterResolver) })
class CardCollectionWidgetFactory : WidgetDefinition(0, { CardCollectionWidgetInitializer(it.get(), it.get(), it.get(), condition(it)) })
class FullWidthImageWidgetFactory : WidgetDefinition(0, { FullWidthImageWidgetInitializer(it.get()) })
/**
 * The condition checker goes last, after taps and the bound dependency.
 */
class FullWidthImageCarouselWidgetFactory : WidgetDefinition(0, { FullWidthImageCarouselWidgetInitializer(taps(it), it.get(), condition(it)) })
class ImageWithLabelWidgetFactory : WidgetDefinition(0, { ImageWithLabelWidgetInitializer(taps(it), it.get()) })
class TextOnImageWidgetFactory : WidgetDefinition(0, { TextOnImageWidgetInitializer(taps(it), it.get()) })
class ImageCollectionWidgetFactory : WidgetDefinition(0, { ImageCollectionWidgetInitializer(taps(it), it.get(), condition(it)) })
class AccountSummaryWidgetFactory : WidgetDefinition(0, { AccountSummaryWidgetInitializer(taps(it)) })
// The performers' lineup (the event's performer repository).
class LineupWidgetFactory(kind: Int) : WidgetDefinition(kind, { com.allevan.event.performers.widgets.LineupWidgetInitializer(it.get(), it.get()) })
/**
 * Builds the widget object straight from its package with one bound dependency, not through a
 * named initializer.
 */
class UnregisteredAccountWidgetFactory : WidgetDefinition(0, { account.UnregisteredAccountWidget(it.get()) })
class SettingWidgetFactory : WidgetDefinition(0, { lorroren.widget.SettingWidget(it.get()) })
/**
 * Takes only the taps helper, like AccountSummaryWidgetFactory.
 */
class DebugInfoWidgetFactory : WidgetDefinition(0, { DebugInfoWidgetInitializer(taps(it)) })
