package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.collection.widget.CardCollectionWidgetContent
import app.navigation.RouteController
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.metrics.service.AggregateMetricsService
import recipes.RecipeRepository
import widgettypes.WidgetInitializer

/** The card collection widget's analytics: its type. */
class CardCollectionWidgetConstants {
    companion object {
        @JvmField
        val widgetType = "card_collection_widget"
    }
}

/** The card collection widget: the first commit's composable ([CardCollectionWidgetContent]) of the items shown (see [shown]). */
internal class CardCollectionWidgetInitializer(
    private val routeController: RouteController,
    private val metrics: AggregateMetricsService,
    private val recipe: RecipeRepository,
    private val condition: ParameterizedCondition,
) : WidgetInitializer<CardCollectionWidgetParameters>(CardCollectionWidgetParameters.serializer()) {
    override fun createView(context: Context, params: CardCollectionWidgetParameters, screenName: String): View = ComposeView(context).apply {
        val shownParams = params.copy(items = params.items.shown(condition, params.randomize))
        setContent {
            // a leaving screen's view drawn in its transition's overlay is under no fragment: nothing shows or taps there
            val screen = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull() ?: return@setContent
            compose.ContentTextStyles { CardCollectionWidgetContent(routeController, metrics, recipe, screenName, shownParams, screen).invoke(Modifier, currentComposer, 0) }
        }
    }
}
