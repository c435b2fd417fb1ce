/*
 * Builds a vertical layout holding the description text and a button titled from the parameters'
 * button. Each tap constructs a new UnregisteredAccountClickListener with this widget, the
 * parameters, the screen name and the fragment found for the tapped view, then invokes it with
 * that view.
 */
package account

import analytics.AnalyticsParameter
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.RouteController
import britelin.createWidgetParams
import com.allevan.lorroren.widgets.initializer.UnregisteredAccountWidgetParameters
import widgettypes.WidgetInitializer

/** The unregistered account widget: its description and its button; the button's tap ([UnregisteredAccountClickListener]) records its event and opens its link. */
class UnregisteredAccountWidget(private val routeController: RouteController) :
    WidgetInitializer<UnregisteredAccountWidgetParameters>(UnregisteredAccountWidgetParameters.serializer()) {
    override fun createView(context: Context, params: UnregisteredAccountWidgetParameters, screenName: String): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { text = params.description })
        addView(Button(context).apply {
            text = params.button.title
            // findFragment throws IllegalStateException when the view is not inside a fragment, so
            // the widget must be shown within one.
            setOnClickListener { UnregisteredAccountClickListener(this@UnregisteredAccountWidget, params, screenName, FragmentManager.findFragment(it)).invoke(it) }
        })
    }

    /**
     * The item name comes from the button's tap analytics; the last argument is passed as null.
     */
    fun analyticsProperties(parameters: UnregisteredAccountWidgetParameters, screenName: String): Map<AnalyticsParameter, String> =
        createWidgetParams("unregistered_account_widget", parameters.button.onTap.analytics.itemName, screenName, null)

    fun performAction(routeLink: String, navigator: Fragment) = routeController.openUrl(routeLink, navigator)
}
