package app.ui.card

import androidx.fragment.app.Fragment
import app.navigation.RouteController
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.widgets.initializer.ImageWithLabelWidgetParameters

/** The image with label widget's tap: its event's parameters, and its link's route (from the screen's fragment). */
class ImageWithLabelPresenter(private val routeController: RouteController, private val links: LinkResolver) {
    fun analyticsData(parameters: ImageWithLabelWidgetParameters, screenName: String): Map<AnalyticsParameter, String> =
        createWidgetParams("image_with_label_widget", parameters.onTap?.analytics?.itemName, screenName, null)

    fun navigate(routeLink: String, fragment: Fragment) {
        links.resolve(routeLink, null)?.let { routeController.navigate(it, fragment) }
    }
}
