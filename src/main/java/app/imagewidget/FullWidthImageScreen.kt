/*
 * Exposes the full-width image widget as a WidgetScreen. Its content is a composable lambda that
 * wraps FullWidthImageWidgetContent with the screen's parameters, name, route controller, origin
 * and metrics service.
 */
package app.imagewidget

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.metrics.MetricsService
import app.navigation.RouteController
import app.routing.ScreenOrigin
import app.widgets.WidgetScreen
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters

class FullWidthImageScreen(
    parameters: FullWidthImageWidgetParameters?,
    screenName: String,
    routeController: RouteController,
    origin: ScreenOrigin,
    metricsService: MetricsService
) : WidgetScreen {
    /**
     * Every instance reports the same priority, 0.
     */
    override fun getPriority(): Int = 0

    /**
     * The lambda is built once when the screen is constructed, so each read of content returns the
     * same instance.
     */
    override val content: ComposableLambda = composableLambdaInstance(
        -270516039,
        true,
        FullWidthImageWidgetContent(parameters, screenName, routeController, origin, metricsService)
    )
}
