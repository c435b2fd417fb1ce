/*
 * Builds the setting widget's view from its parameters once they are decoded with
 * SettingWidgetParameters' serializer, and attaches a click handler that hands this widget, the
 * parameters, the screen name and the tapped view's fragment to SettingWidgetClickListener.
 */
package lorroren.widget

import analytics.AnalyticsParameter
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.RouteController
import britelin.createWidgetParams
import com.allevan.lorroren.widgets.initializer.SettingWidgetParameters
import widgettypes.WidgetInitializer

/** The setting widget: its title and subtitle in their colours; a tap ([SettingWidgetClickListener]) records its event and opens its link. */
class SettingWidget(private val routeController: RouteController) :
    WidgetInitializer<SettingWidgetParameters>(SettingWidgetParameters.serializer()) {
    override fun createView(context: Context, params: SettingWidgetParameters, screenName: String): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // listOfNotNull drops a missing title or subtitle, so a widget with neither shows an empty
        // layout; a label without a light colour keeps the TextView's default colour.
        listOfNotNull(params.title, params.subtitle).forEach { label ->
            addView(TextView(context).apply { text = label.label; label.color?.light?.let(::setTextColor) })
        }
        // A new listener is built on each tap; FragmentManager.findFragment throws
        // IllegalStateException when the tapped view is not inside a fragment.
        setOnClickListener { SettingWidgetClickListener(this@SettingWidget, params, screenName, FragmentManager.findFragment(it)).invoke(it) }
    }

    /**
     * Example: an onTap item name "Privacy" on screen "Settings" goes to createWidgetParams as
     * "setting_widget", "Privacy", "Settings", null.
     */
    fun eventProperties(parameters: SettingWidgetParameters, screenName: String): Map<AnalyticsParameter, String> =
        createWidgetParams("setting_widget", parameters.onTap.analytics.itemName, screenName, null)

    fun performAction(routeLink: String, host: Fragment) = routeController.openUrl(routeLink, host)
}
