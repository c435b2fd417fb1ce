/*
 * Supplies a banner as composable content. The content() lambda rebuilds a BannerState from the
 * constructor parameters on each run and renders it with BannerWidgetContent. The button's onTap
 * first navigates through routeController to the action's link with origin. It then tracks a
 * widget-tap event tagged "banner_widget" with the action's analytics name and screenName.
 */
package vm

import analytics.AnalyticsEventName
import com.allevan.lorroren.widgets.initializer.BannerWidgetParameters
import metrics.MetricsService
import q0.p_2
import app.navigation.RouteController
import tracking.widgetTap
import v4.NavigationOrigin
import britelin.WidgetEventAnalytics
import britelin.WidgetParams
import widgetcontent.ComposableContent

class BannerContentHolder(
    parameters: BannerWidgetParameters,
    screenName: String,
    routeController: RouteController,
    origin: NavigationOrigin,
    metrics: MetricsService,
) : ComposableContent {
    /**
     * The lambda is created once per holder with a fixed key, so content() returns this same
     * instance on every call, and the captured constructor arguments are read each time it runs.
     */
    val composable: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(-182923202, true) { composer: p_2, changed: Int ->
        if (composer.A(changed and 1, (changed and 3) != 2)) {
            // When parameters.button is null, state.button is null and no button is drawn.
            val state = BannerState(
                title = parameters.title,
                subtitle = parameters.subtitle,
                button = parameters.button?.let { button ->
                    BannerState.Button(
                        text = button.text,
                        icon = button.icon,
                        onTap = {
                            routeController.navigate(button.action.link, origin)
                            metrics.track(
                                WidgetEventAnalytics(
                                    AnalyticsEventName.widgetTap(),
                                    WidgetParams.createWidgetParams(
                                        "banner_widget",
                                        button.action.analytics.name,
                                        screenName,
                                        null,
                                    ),
                                ),
                            )
                        },
                    )
                },
            )
            BannerWidgetContent(state, e1.h_2.a_2.n, composer, 0)
        } else {
            composer.t()
        }
    }

    /**
     * Fixed at 0 for every banner holder.
     */
    override fun order(): Int = 0

    override fun content(): androidx.compose.runtime.internal.ComposableLambda {
        return composable
    }
}
