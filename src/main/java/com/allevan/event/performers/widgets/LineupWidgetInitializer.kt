/*
 * Builds the lineup widget: a vertical LinearLayout with an optional title TextView followed by
 * one TextView per performer. Inside whileAttached it collects the repository's performer list,
 * and on each emission it removes every row after the title and rebuilds them. The params'
 * performerIds pick and order the performers; without them, every performer appears in the
 * repository's order. Tapping a name pushes the performer detail route through the
 * RouteController.
 */
package com.allevan.event.performers.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.details.PerformerDetailFeature
import app.navigation.RouteController
import com.allevan.event.performers.data.repository.PerformerRepository
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import widgettypes.WidgetInitializer
import widgettypes.whileAttached

/** The lineup widget's params: its title and the ids of the performers it shows (the first commit's string list; all of them without). */
@Serializable
data class PerformerCollectionWidgetParameters(
    val title: String? = null,
    val performerIds: List<String>? = null,
) : SerializableEntity<PerformerCollectionWidgetParameters> {
    override fun serializer(): KSerializer<PerformerCollectionWidgetParameters> = Companion.serializer()
}

/**
 * `LorroRen.Widget.Lineup`: its title, then the names of its performers from the event database, in the params' order;
 * a name's tap pushes that performer's detail (`Event.PerformerDetail`).
 */
class LineupWidgetInitializer(private val routeController: RouteController, private val performers: PerformerRepository) :
    WidgetInitializer<PerformerCollectionWidgetParameters>(PerformerCollectionWidgetParameters.serializer()) {

    override fun createView(context: Context, params: PerformerCollectionWidgetParameters, screenName: String): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            params.title?.let { addView(TextView(context).apply { text = it }) }
            whileAttached {
                performers.getPerformers().collect { all ->
                    removeViews(if (params.title == null) 0 else 1, childCount - if (params.title == null) 0 else 1)
                    // Ids with no matching performer are dropped and duplicate ids repeat a row.
                    // For example, ids [b, x, a] over performers a and b show b, then a.
                    val shown = params.performerIds?.mapNotNull { id -> all.firstOrNull { it.id == id } } ?: all
                    shown.forEach { performer ->
                        addView(TextView(context).apply {
                            text = performer.name
                            setOnClickListener { tapped ->
                                val route = Route.Push(FeatureInfo(PerformerDetailFeature.FEATURE_KEY, buildJsonObject { put("performerId", performer.id) }))
                                // The route's JSON carries only performerId. findFragment throws
                                // when the tapped view is not inside a Fragment, so the widget
                                // must be hosted in one.
                                routeController.navigate(route, FragmentManager.findFragment(tapped))
                            }
                        })
                    }
                }
            }
        }
}
