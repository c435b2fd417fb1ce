/*
 * Hosts the banner in a view-based widget. The view inflates WidgetBannerBinding, and bind sets
 * its compose view's content to renderContent wrapped in compose.ContentTextStyles. renderContent
 * gives viewBuilder a composable lambda that builds a BannerState from the parameters and calls
 * BannerWidgetContent with a plain Modifier. A button's onTap goes to handleButtonTap, which
 * navigates to the tap's route link and then tracks a widget-tap event through metricsService.
 * Both services are fetched from the locator on first use.
 */
@file:OptIn(InternalComposeApi::class)

package vm

import analytics.AnalyticsEventName
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.allevan.lorroren.widgets.initializer.BannerWidgetParameters
import com.leap.breyerfest.R
import conditions.ConditionChecker
import databinding.WidgetBannerBinding
import di.LogProvider
import metrics.MetricsService
import q0.p_2
import tracking.widgetTap
import app.review.ViewBuilder
import v4.NavigationOrigin
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import widgetparams.SerializableEntity
import widgets.WidgetView

class BannerWidget(context: Context) : WidgetView<SerializableEntity>(context, null, 0) {
    override val widgetCategory: String = "banner_widget"

    override val binding: WidgetBannerBinding = WidgetBannerBinding.inflate(LayoutInflater.from(context), this)

    override val verticalMargin: Int = resources.getDimensionPixelSize(R.dimen.widget_full_width_min_margin)

    /**
     * LogProvider.current() runs when the widget is constructed, but locator.get is deferred until
     * metricsService is first read.
     */
    private val metricsService: MetricsService by LogProvider.current().let { locator ->
        lazy { locator.get<MetricsService>() }
    }

    private val viewBuilder: ViewBuilder by LogProvider.current().let { locator ->
        lazy { locator.get<ViewBuilder>() }
    }

    override fun bind(
        params: SerializableEntity,
        screenName: String,
        origin: NavigationOrigin,
        segmentKeys: List<*>?,
        conditionChecker: ConditionChecker,
    ) {
        // params must be a BannerWidgetParameters. Any other SerializableEntity makes this cast
        // throw ClassCastException before content is set.
        val parameters = params as BannerWidgetParameters
        // setContent replaces any earlier content, so binding again swaps in the new parameters,
        // origin and screenName. renderContent gets flags 0.
        binding.composeView.setContent(
            { ->
                compose.ContentTextStyles { renderContent(this, parameters, origin, screenName, currentComposer, 0) }
            },
        )
    }

    override fun accessibilityTitle(params: SerializableEntity): String? {
        // The cast throws for any other parameter type; otherwise no title is given.
        params as BannerWidgetParameters
        return null
    }

    companion object {
        @JvmStatic
        fun handleButtonTap(
            widget: BannerWidget,
            button: BannerWidgetParameters.Button,
            origin: NavigationOrigin,
            screenName: String,
        ) {
            // Navigation comes first, so the tap event is tracked only after navigate returns.
            widget.navigate(button.onTap.routeLink, origin)
            widget.metricsService.track(
                WidgetEventAnalytics(
                    AnalyticsEventName.widgetTap(),
                    createWidgetParams("banner_widget", button.onTap.analytics.itemName, screenName, null),
                ),
            )
        }

        @JvmStatic
        fun renderContent(
            widget: BannerWidget,
            parameters: BannerWidgetParameters,
            origin: NavigationOrigin,
            screenName: String,
            parent: p_2,
            flags: Int,
        ) {
            // This is the same mask test as in BannerWidgetContent: the first argument is false
            // only when flags and 3 equal 2. Example: flags 0 from bind gives 0, so it is true.
            if (parent.shouldExecute((flags and 3) != 2, flags and 1)) {
                widget.viewBuilder.render(
                    y0.g_2.b(
                        778733911,
                        { composer: p_2, changed: Int ->
                            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                // The state is rebuilt on each run of the lambda, capturing
                                // widget, button, origin and screenName for handleButtonTap.
                                val state = BannerState(
                                    title = parameters.title,
                                    subtitle = parameters.subtitle,
                                    button = parameters.button?.let { button ->
                                        BannerState.Button(
                                            text = button.text,
                                            icon = button.icon,
                                            onTap = { handleButtonTap(widget, button, origin, screenName) },
                                        )
                                    },
                                )
                                BannerWidgetContent(state, Modifier, composer, 0)
                            } else {
                                composer.skipToGroupEnd()
                            }
                        },
                        parent,
                    ),
                    parent,
                    6,
                )
            } else {
                parent.skipToGroupEnd()
            }
        }
    }
}
