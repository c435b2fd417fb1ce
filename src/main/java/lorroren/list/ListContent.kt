package lorroren.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.list.items.LocalScreenName
import app.scroll.SpanItem
import com.allevan.lorroren.list.viewmodel.ListEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import widgetservices.WidgetItemResolver

/** What a list screen shows: its items, or its empty page when none is left. */
sealed class ListContent {
    data class ListItemState(val items: List<ListItem>) : ListContent()

    /** The empty page: texts, image, the widget collection above it, and the screen's name. */
    data class ListStateBinder(
        val title: String,
        val subtitle: String?,
        val imageName: String?,
        val topWidgetCollection: String?,
        val screenName: String,
    ) : ListContent()
}

/** A row of a list screen: an item, or a widget placed among them at [WidgetItem.index]. */
sealed class ListItem {
    /** An item with its heart ([favoriteIcon], [favoriteDescription]) and what tapping the heart does. */
    data class ActivityItem(
        val id: Any,
        val title: String,
        val subtitle: String?,
        val image: String?,
        val favoriteIcon: String?,
        val favoriteDescription: String?,
        val order: Int?,
        val tapAction: ListEvent,
    ) : ListItem()

    /** A widget spanning the grid's line ([app.list.items.ItemContent]): its view, its taps told under the list's screen name. */
    data class WidgetItem(val index: Int, val widget: WidgetItemResolver.Widget<*>) : ListItem(), SpanItem {
        override val spanStart: Int get() = 0
        override val spanEnd: Int get() = 0

        /** The grid's key of the row (apart from the items' ids). */
        val resId: Any get() = "widget$index"

        val content: @Composable (Modifier) -> Unit = { modifier ->
            val screenName = LocalScreenName.current
            AndroidView(factory = { context -> widget.createView(context, screenName) }, modifier = modifier)
        }
    }
}

/** The favourites' ids as they change, each as a [MyFavoritesUpdated] event. */
class FavoritesUpdatesFlow(ids: Flow<Set<Any>>) : Flow<ListEvent> by ids.map({ MyFavoritesUpdated(it) })

/** The user's interests as they change, each as a [MyInterestsUpdated] event. */
class InterestsUpdatesFlow(interests: Flow<Set<String>>) : Flow<ListEvent> by interests.map({ MyInterestsUpdated(it) })
