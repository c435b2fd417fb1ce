package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.navigation.RouteController
import com.allevan.lorroren.links.resolver.LinkResolver
import conditions.ConditionChecker
import jq.LogProvider
import v4.NavigationOrigin

/**
 * A widget shown as a view: its category (its taps' analytics), its binding, its margin, bound to
 * its params on a screen; a link it follows opens through the link resolver and the route controller.
 */
abstract class WidgetView<P>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    abstract val widgetCategory: String

    abstract val binding: ViewBinding

    abstract val verticalMargin: Int

    /** The route controller its routes open through. */
    val routeController: RouteController
        get() = LogProvider.current().get()

    abstract fun bind(
        params: P,
        screenName: String,
        origin: NavigationOrigin,
        segmentKeys: List<*>?,
        conditionChecker: ConditionChecker,
    )

    open fun accessibilityTitle(params: P): String? = null

    /** The name its taps' analytics give its content. */
    open fun widgetContentName(params: P): String? = null

    /** Opens [link]'s route from [origin] (a web link the app doesn't configure opens outside it). */
    fun navigate(link: String, origin: NavigationOrigin) {
        val locator = LogProvider.current()
        locator.get<LinkResolver>().resolve(link, null)?.let { routeController.navigate(it, origin) }
    }
}
