package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.carousel.ModifierComposable
import app.events.ImageCollectionWidget
import app.events.LazyIndexing
import app.imagewidget.FullWidthImageWidget
import app.injection.ImageService
import app.navigation.RouteController
import app.ui.LazyTranslator
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import conditions.ConditionChecker
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.service.AggregateMetricsService
import remoteconfig.RemoteConfigProvider
import tracking.widgetTap
import translation.Translator
import widgettypes.WidgetInitializer

/**
 * A widget's view of the first commit's composable [content], given the screen's fragment (the one it is first shown in),
 * with the app's translator provided.
 */
internal fun composeWidget(context: Context, content: @Composable (Fragment) -> Unit): View = ComposeView(context).apply {
    var fragment: Fragment? = null
    setContent {
        CompositionLocalProvider(LazyTranslator provides jq.LogProvider.require().get<Translator>()) {
            content(fragment ?: FragmentManager.findFragment<Fragment>(this).also { fragment = it })
        }
    }
}

/** The full width image widget: the first commit's view (`app.imagewidget.FullWidthImageWidget`: its image across the screen), bound to its params once it is on its screen (its fragment the tap's origin); its tap follows its route. */
internal class FullWidthImageWidgetInitializer(private val conditionChecker: ConditionChecker) :
    WidgetInitializer<FullWidthImageWidgetParameters>(FullWidthImageWidgetParameters.serializer()) {
    override fun createView(context: Context, params: FullWidthImageWidgetParameters, screenName: String): View =
        FullWidthImageWidget(context).apply { doOnAttach { bind(params, screenName, FragmentManager.findFragment(it), null, conditionChecker) } }
}

/**
 * The full width image carousel: the first commit's content (`app.carousel`: its images to show, a page each across the
 * screen at its ratio, paged sideways); a page's tap opens its link's route.
 */
internal class FullWidthImageCarouselWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService, private val condition: ParameterizedCondition) :
    WidgetInitializer<FullWidthImageCarouselWidgetParameters>(FullWidthImageCarouselWidgetParameters.serializer()) {
    override fun createView(context: Context, params: FullWidthImageCarouselWidgetParameters, screenName: String): View = composeWidget(context) { fragment ->
        val environment = jq.LogProvider.require()
        ModifierComposable(params.copy(images = params.images.shown(condition, params.randomize)), screenName, environment.get<RemoteConfigProvider>(), taps.routeController, fragment, environment)
            .invoke(Modifier, currentComposer, 0)
    }
}

/**
 * The image collection widget: the first commit's item taps (`app.events`) on its title and its items to show (image,
 * label) in a row; an item's tap opens its route and records its event.
 */
internal class ImageCollectionWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService, private val condition: ParameterizedCondition) :
    WidgetInitializer<ImageCollectionWidgetParameters>(ImageCollectionWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ImageCollectionWidgetParameters, screenName: String): View =
        ImageCollectionWidget(context, params.title, params.items.shown(condition, params.randomize).map { item ->
            val event = WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams("image_collection_widget", item.onTap.analytics.itemName, screenName, null))
            LazyIndexing.Item(item.imageName, item.label, item.accessibilityName, item.onTap.routeLink, event)
        }, images, taps.routeController, taps.links)
}
