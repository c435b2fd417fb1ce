package app.widget

import androidx.fragment.app.Fragment
import app.navigation.RouteController
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.widgets.initializer.TextOnImageWidgetParameters

/** The text on image widget's tap: its event's parameters, and its action (its link's route, from the screen's fragment). */
class WidgetPresenter(private val routeController: RouteController, private val links: LinkResolver) {
    fun buildWidgetEvent(parameters: TextOnImageWidgetParameters, screenName: String): Map<AnalyticsParameter, String> =
        createWidgetParams("text_on_image_widget", parameters.onTap?.analytics?.itemName, screenName, null)

    fun handleAction(routeLink: String, fragment: Fragment) {
        links.resolve(routeLink, null)?.let { routeController.navigate(it, fragment) }
    }
}
