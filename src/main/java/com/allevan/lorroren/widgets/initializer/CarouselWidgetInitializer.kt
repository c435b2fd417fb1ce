/*
 * Defines the carousel widget. Its params decode into an optional title and a list of items.
 * createView composes a column with that title above a horizontal pager holding one page per item.
 * Each page shows the item's title and optional subtitle. Only items with an onTap take clicks,
 * and a click tracks a widget-tap event before opening the item's route link from the hosting
 * fragment.
 */
package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.navigation.RouteController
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

/** The carousel widget's params: its title and its items (title, subtitle, the link a tap opens). */
@Serializable
internal data class CarouselWidgetParameters(
    val title: String? = null,
    val items: List<Item>,
) : SerializableEntity<CarouselWidgetParameters> {

    override fun serializer(): KSerializer<CarouselWidgetParameters> = Companion.serializer()

    @Serializable
    data class Item(
        val title: String,
        val subtitle: String? = null,
        val onTap: OnTap? = null,
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )
}

/** The carousel widget: its title, then its items as pages swiped sideways; an item's tap records its event and opens its link. */
internal class CarouselWidgetInitializer(private val routeController: RouteController, private val metrics: AggregateMetricsService) :
    WidgetInitializer<CarouselWidgetParameters>(CarouselWidgetParameters.serializer()) {
    override fun createView(context: Context, params: CarouselWidgetParameters, screenName: String): View = ComposeView(context).apply {
        setContent {
            Column(Modifier.padding(16.dp)) {
                params.title?.let { Text(it) }
                // The page count is read from items.size, so an empty list gives a pager with no
                // pages, under the title if there is one.
                HorizontalPager(rememberPagerState { params.items.size }) { page ->
                    val item = params.items[page]
                    // Items without onTap get a disabled clickable, so they take no clicks;
                    // padding comes after clickable, so the padded area is part of the touch
                    // target.
                    Column(Modifier.fillMaxWidth().clickable(enabled = item.onTap != null) {
                        item.onTap?.let { onTap ->
                            metrics.track(WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams("carousel_widget", onTap.analytics.itemName, screenName, null)))
                            // this@apply is the ComposeView; the fragment lookup happens at click
                            // time from that view.
                            routeController.openUrl(onTap.routeLink, FragmentManager.findFragment(this@apply))
                        }
                    }.padding(vertical = 8.dp)) {
                        Text(item.title)
                        item.subtitle?.let { Text(it) }
                    }
                }
            }
        }
    }
}
