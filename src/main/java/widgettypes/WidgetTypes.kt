/*
 * Defines a widget kind's contract: an initializer decodes a widget's JSON params with its
 * serializer, then builds the view from them. A factory is bound in a DependencyContainer under a
 * WidgetKey. WidgetItemResolver later finds the factory by that key, decodes the params and
 * creates the view. The binding must exist before any collection naming that key is resolved.
 * whileAttached ties a coroutine to a view's window attachment, so work in a recycled list view
 * stops and restarts with it.
 */
package widgettypes

import android.content.Context
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kq.LogSink
import mq.Parameters
import nq.DependencyContainer
import nq.Lifetime

/**
 * Short name for the configuration's key type, used by registration, lookup and the key objects
 * below.
 */
typealias WidgetKey = WidgetCollectionConfiguration.Instance.WidgetKey

/** A widget kind, bound under its key: decodes a widget's params and makes its view on a screen. */
abstract class WidgetInitializer<P : Any>(private val serializer: KSerializer<P>) {

    /**
     * Params that don't fit the serializer make this throw; WidgetItemResolver.item catches
     * SerializationException, logs it and drops the widget.
     */
    fun decode(json: Json, params: JsonElement): P = json.decodeFromJsonElement(serializer, params)

    /**
     * Receives params already produced by decode with this same initializer, so their type matches
     * P.
     */
    abstract fun createView(context: Context, params: P, screenName: String): View
}

/**
 * Runs [block] in the screen's scope while this widget view is attached: cancelled when the view is detached (a list
 * dropping or recycling it), started again when it is attached again.
 */
fun View.whileAttached(block: suspend CoroutineScope.() -> Unit) = addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    // Each whileAttached call adds its own listener, and each listener keeps at most one job.
    private var job: Job? = null

    override fun onViewAttachedToWindow(view: View) {
        // Cancels first, so a second attach without a detach between them never leaves two copies
        // of block running.
        job?.cancel()
        // Null when no lifecycle owner is found in the view tree; block then doesn't run until a
        // later attach. A launched job also ends when that lifecycle is destroyed.
        job = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(block = block)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Cleared so the next attach starts fresh instead of cancelling a finished job.
        job?.cancel()
        job = null
    }
})

/** Binds the widget initializer made by [factory] under [key], where the widget resolver looks it up. */
fun registerWidget(registry: DependencyContainer, key: WidgetKey, factory: LogSink.(Parameters) -> Any?) =
    registry.define(WidgetInitializer::class, Lifetime.PROVIDER, key, factory)

/**
 * Each key pairs a name with version 1. An initializer is found only under the exact key it was
 * registered with; a widget whose key has no binding is logged and left out.
 */
object TextWidget { val widgetKey = WidgetKey("LorroRen.Widget.Text", 1) }
object ImageWidget { val widgetKey = WidgetKey("LorroRen.Widget.Image", 1) }
object ButtonWidget { val widgetKey = WidgetKey("LorroRen.Widget.Button", 1) }
object CarouselWidget { val widgetKey = WidgetKey("LorroRen.Widget.Carousel", 1) }
object ListWidget { val widgetKey = WidgetKey("LorroRen.Widget.List", 1) }
object MapWidget { val widgetKey = WidgetKey("LorroRen.Widget.Map", 1) }
object ScheduleWidget { val widgetKey = WidgetKey("LorroRen.Widget.Schedule", 1) }
object LineupWidget { val widgetKey = WidgetKey("LorroRen.Widget.Lineup", 1) }
object SponsorsWidget { val widgetKey = WidgetKey("LorroRen.Widget.Sponsors", 1) }
object WeatherWidget { val widgetKey = WidgetKey("LorroRen.Widget.Weather", 1) }
object WebWidget { val widgetKey = WidgetKey("LorroRen.Widget.Web", 1) }
object DividerWidget { val widgetKey = WidgetKey("LorroRen.Widget.Divider", 1) }
object SpacerWidget { val widgetKey = WidgetKey("LorroRen.Widget.Spacer", 1) }
object BannerWidget { val widgetKey = WidgetKey("LorroRen.Widget.Banner", 1) }
object FavoritesWidget { val widgetKey = WidgetKey("LorroRen.Widget.Favorites", 1) }
object TitleCounterWidget { val widgetKey = WidgetKey("LorroRen.Widget.TitleCounter", 1) }
object CardCollectionWidget { val widgetKey = WidgetKey("LorroRen.Widget.CardCollection", 1) }
object FullWidthImageWidget { val widgetKey = WidgetKey("LorroRen.Widget.FullWidthImage", 1) }
object FullWidthImageCarouselWidget { val widgetKey = WidgetKey("LorroRen.Widget.FullWidthImageCarousel", 1) }
object ImageWithLabelWidget { val widgetKey = WidgetKey("LorroRen.Widget.ImageWithLabel", 1) }
object TextOnImageWidget { val widgetKey = WidgetKey("LorroRen.Widget.TextOnImage", 1) }
object ImageCollectionWidget { val widgetKey = WidgetKey("LorroRen.Widget.ImageCollection", 1) }
object AccountSummaryWidget { val widgetKey = WidgetKey("LorroRen.Widget.AccountSummary", 1) }
object UnregisteredAccountWidget { val widgetKey = WidgetKey("LorroRen.Widget.UnregisteredAccount", 1) }
object SettingWidget { val widgetKey = WidgetKey("LorroRen.Widget.Setting", 1) }
object DebugInfoWidget { val widgetKey = WidgetKey("LorroRen.Widget.DebugInfo", 1) }
