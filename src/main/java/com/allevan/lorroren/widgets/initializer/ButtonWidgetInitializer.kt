/*
 * Defines the button widget. Its params decode through the serializer handed to WidgetInitializer,
 * and createView builds a ComposeView showing one full-width button. Colours from the params
 * replace the Material3 defaults only where they are given, and a border is drawn only when a
 * border colour exists. A tap first tracks a widget-tap event, then asks the route controller to
 * open the link from the fragment hosting the view.
 */
package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.navigation.RouteController
import app.ui.draw.WrappedButton
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.core.metrics.service.AggregateMetricsService
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import tracking.widgetTap
import widgettypes.WidgetInitializer

/** The button widget's params: its title, its colours (background, border, title; each optional), and the link its tap opens. */
@Serializable
internal data class ButtonWidgetParameters(
    val title: String,
    val colors: ButtonWidgetColors? = null,
    val onTap: OnTap,
) : SerializableEntity<ButtonWidgetParameters> {

    override fun serializer(): KSerializer<ButtonWidgetParameters> = Companion.serializer()

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )
}

/** The button widget: the app's button ([WrappedButton]) with its title in its colours; its tap records its event and opens its link. */
internal class ButtonWidgetInitializer(private val routeController: RouteController, private val metrics: AggregateMetricsService) :
    WidgetInitializer<ButtonWidgetParameters>(ButtonWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ButtonWidgetParameters, screenName: String): View = ComposeView(context).apply {
        setContent {
            // Only the light variant of each colour is used; a missing background or title colour
            // falls back to the default container or content colour.
            val colors = ButtonDefaults.buttonColors().let { defaults ->
                defaults.copy(
                    containerColor = params.colors?.background?.let { Color(it.light) } ?: defaults.containerColor,
                    contentColor = params.colors?.title?.let { Color(it.light) } ?: defaults.contentColor,
                )
            }
            // Without a border colour the modifier stays empty, so no border is drawn; the border
            // uses the button's default shape so that it follows the corners.
            val border = params.colors?.border?.let { Modifier.border(1.dp, Color(it.light), ButtonDefaults.shape) } ?: Modifier
            // FragmentManager.findFragment runs at tap time, from the ComposeView, and throws if
            // the view is not under a fragment then.
            WrappedButton(onClick = {
                metrics.track(WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams("button_widget", params.onTap.analytics.itemName, screenName, null)))
                routeController.openUrl(params.onTap.routeLink, FragmentManager.findFragment(this))
            }, modifier = Modifier.padding(16.dp, 8.dp).fillMaxWidth().then(border), colors = colors) {
                Text(params.title)
            }
        }
    }
}
