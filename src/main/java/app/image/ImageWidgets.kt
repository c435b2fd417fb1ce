package app.image

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import app.navigation.RouteController
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters
import tracking.widgetTap

/** The image widget's host: its content (the image of its params) and its tap (its event, then its route). */
class ImageWidgets(val routeController: RouteController, val metrics: AggregateMetricsService) {
    companion object {
        /** The content of the widget: its image, as [ImageWidgetRouteLambda] draws it, on [screenName]'s screen in [callbacks]. */
        @JvmStatic
        fun content(owner: ImageWidgets, parameters: ImageWidgetParameters, screenName: String, callbacks: Fragment, composer: Composer, changed: Int): Any? =
            y0.g_2.b(-1102846542, ImageWidgetRouteLambda(parameters, owner, screenName, callbacks), composer)
                .invoke(composer, changed)

        /** The widget's tap: its `image_widget` tap event, then its route from [callbacks] (Unit, the tap lambda's result). */
        @JvmStatic
        fun navigate(owner: ImageWidgets, parameters: ImageWidgetParameters, screenName: String, route: Route, callbacks: Fragment): Unit? {
            owner.metrics.track(WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams("image_widget", parameters.analytics.itemName, screenName, null)))
            owner.routeController.navigate(route, callbacks)
            return Unit
        }
    }
}
