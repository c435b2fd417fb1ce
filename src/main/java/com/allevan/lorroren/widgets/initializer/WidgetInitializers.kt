package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentManager
import app.image.ImageWidgetLambda
import app.image.ImageWidgets
import app.injection.ImageService
import app.navigation.RouteController
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.navigation.route.Route
import conditions.ConditionChecker
import tracking.widgetTap
import vm.BannerWidget
import widgettypes.WidgetInitializer
import widgettypes.WidgetKey

/** The text widget: its text. */
class TextWidgetInitializer : WidgetInitializer<TextWidgetParameters>(TextWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TextWidgetParameters, screenName: String): View =
        TextView(context).apply { text = params.text }
}

/** A widget's tap: its analytics event (the widget's category and item), then its route. */
internal fun View.onWidgetTap(metrics: AggregateMetricsService, routeController: RouteController, category: String, itemName: String, screenName: String, route: () -> Route?) =
    setOnClickListener { view ->
        metrics.track(WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams(category, itemName, screenName, null)))
        route()?.let { routeController.navigate(it, FragmentManager.findFragment(view)) }
    }

/** The image widget: the first commit's content (`app.image`: its image through the image service, a placeholder where the content has no such art); its tap follows its route. */
class ImageWidgetInitializer(private val routeController: RouteController, private val metrics: AggregateMetricsService, private val images: ImageService) :
    WidgetInitializer<ImageWidgetParameters>(ImageWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ImageWidgetParameters, screenName: String): View =
        composeWidget(context) { fragment -> ImageWidgetLambda(params, ImageWidgets(routeController, metrics), screenName, fragment).invoke(currentComposer, 0) }
}

/** The banner widget: vm.BannerWidget, bound to its params once it is on its screen (its fragment the button's origin). */
internal class BannerWidgetInitializer(private val conditionChecker: ConditionChecker) :
    WidgetInitializer<BannerWidgetParameters>(BannerWidgetParameters.serializer()) {
    override fun createView(context: Context, params: BannerWidgetParameters, screenName: String): View =
        BannerWidget(context).apply { doOnAttach { bind(params, screenName, FragmentManager.findFragment(it), null, conditionChecker) } }
}

/** A widget kind the content names but the app shows plainly: its title and subtitle, when given. */
open class TitleSubtitleWidgetInitializer : WidgetInitializer<TitleSubtitleWidgetParameters>(TitleSubtitleWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TitleSubtitleWidgetParameters, screenName: String): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOfNotNull(params.title, params.subtitle).forEach { addView(TextView(context).apply { text = it }) }
        }
}

class CountdownWidgetInitializer : TitleSubtitleWidgetInitializer() {
    companion object { val widgetKey = WidgetKey("LorroRen.Widget.Countdown", 1) }
}

class NewsWidgetInitializer : TitleSubtitleWidgetInitializer() {
    companion object { val widgetKey = WidgetKey("LorroRen.Widget.News", 1) }
}

class PartnersWidgetInitializer : TitleSubtitleWidgetInitializer() {
    companion object { val widgetKey = WidgetKey("LorroRen.Widget.Partners", 1) }
}

class SocialWidgetInitializer : TitleSubtitleWidgetInitializer() {
    companion object { val widgetKey = WidgetKey("LorroRen.Widget.Social", 1) }
}

class VideoWidgetInitializer : TitleSubtitleWidgetInitializer() {
    companion object { val widgetKey = WidgetKey("LorroRen.Widget.Video", 1) }
}

/** The divider widget: a thin line. */
class DividerWidgetInitializer : WidgetInitializer<TitleSubtitleWidgetParameters>(TitleSubtitleWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TitleSubtitleWidgetParameters, screenName: String): View =
        View(context).apply { setBackgroundColor(Color.GRAY); minimumHeight = 1 }
}

/** The spacer widget: an empty gap. */
class SpacerWidgetInitializer : WidgetInitializer<TitleSubtitleWidgetParameters>(TitleSubtitleWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TitleSubtitleWidgetParameters, screenName: String): View =
        View(context).apply { minimumHeight = (16 * resources.displayMetrics.density).toInt() }
}
