/*
 * Hosts the full-width image inside a classic widget view through a ComposeView. bind sets the
 * compose content, which renders FullWidthImageContent inside the ViewBuilder's Build wrapper.
 * When the parameters carry an onTap route, a tap records a widget-tap metric and then replaces
 * the current route. The metrics service and view builder come from GlobalLocator lazily, resolved
 * on first use and reused afterwards.
 */
package app.imagewidget

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import app.databinding.WidgetFullWidthImageBinding
import app.metrics.AnalyticsEvent
import app.metrics.MetricsService
import app.events2.WidgetTapEvent
import britelin.createWidgetParams
import tracking.widgetTap
import app.routing.ScreenOrigin
import app.ui.ViewBuilder
import app.util2.GlobalLocator
import app.widgets.BaseWidget
import app.widgets.ConditionChecker
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters
import com.leap.breyerfest.R

class FullWidthImageWidget(context: Context) : BaseWidget<FullWidthImageWidgetParameters>(context, null, 0) {
    override val widgetCategory: String = "image_widget"

    override val binding: WidgetFullWidthImageBinding =
        WidgetFullWidthImageBinding.inflate(LayoutInflater.from(context), this)

    override val verticalMargin: Int = resources.getDimensionPixelSize(R.dimen.widget_full_width_min_margin)

    /**
     * GlobalLocator.current() is read when the widget is constructed, but the service itself is
     * resolved only on the first access to metricsService.
     */
    private val metricsServiceLazy: Lazy<Any?> =
        lazy(MetricsServiceProvider(GlobalLocator.current(), Unit, arrayOf<Any?>()))
    private val viewBuilderLazy: Lazy<Any?> =
        lazy(ViewBuilderProvider(GlobalLocator.current(), Unit, arrayOf<Any?>()))

    private val metricsService: MetricsService
        get() = metricsServiceLazy.value as MetricsService
    private val viewBuilder: ViewBuilder
        get() = viewBuilderLazy.value as ViewBuilder

    /**
     * The content name is the parameters' analytics itemName, the same value recorded when the
     * image is tapped.
     */
    override fun widgetContentName(params: FullWidthImageWidgetParameters): String {
        return params.analytics.itemName
    }

    override fun bind(
        params: FullWidthImageWidgetParameters,
        screenName: String,
        screenOrigin: ScreenOrigin,
        widgetCollections: List<*>?,
        conditionChecker: ConditionChecker
    ) {
        // Each bind replaces the previous compose content, so rebinding with new parameters
        // redraws the image; widgetCollections and conditionChecker are not used here.
        binding.composeView.setContent {
            ImageWidgetLazyContent(params, screenName, screenOrigin)
        }
    }

    @Composable
    private fun ImageWidgetLazyContent(
        parameters: FullWidthImageWidgetParameters,
        screenName: String,
        screenOrigin: ScreenOrigin
    ) {
        // Build hands FullWidthImageContent the modifier, which FullWidthImageContent then extends
        // with fillMaxWidth and the click handling.
        viewBuilder.Build { modifier ->
            FullWidthImageContent(
                modifier = modifier,
                parameters = parameters,
                onClick = parameters.onTap?.let { route -> { onImageClicked(parameters, screenName, route, screenOrigin) } }
            )
        }
    }

    private fun onImageClicked(
        parameters: FullWidthImageWidgetParameters,
        screenName: String,
        route: Route,
        screenOrigin: ScreenOrigin
    ) {
        // The tap is tracked before navigating, with category image_widget, the item name and the
        // screen name; the last argument is passed as null.
        metricsService.track(
            WidgetTapEvent(
                AnalyticsEvent.widgetTap(),
                createWidgetParams("image_widget", parameters.analytics.itemName, screenName, null)
            )
        )
        // Navigation runs only after the metric is tracked, using the screen origin that was given
        // to bind.
        routeController.replace(route, screenOrigin)
    }

    companion object {
        /**
         * Static entry point that forwards to onImageClicked; its result is Unit, typed as Any.
         */
        @JvmStatic
        fun onImageTap(widget: FullWidthImageWidget, parameters: FullWidthImageWidgetParameters, screenName: String, route: Route, screenOrigin: ScreenOrigin): Any =
            widget.onImageClicked(parameters, screenName, route, screenOrigin)
    }
}
