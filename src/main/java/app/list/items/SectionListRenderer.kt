@file:JvmName("SectionListRenderer")

package app.list.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.allevan.lorroren.list.initializer.ListMode
import lorroren.list.ListItem

/**
 * The list's rows one under the other, scrolled by [state]: an item as its mode's row ([TableListContent]: a table's
 * [ListItem]; a grid's row shows its image), a widget as its view. [header] is a row's tap, [footer] its heart's.
 */
@Composable
fun render(
    listMode: ListMode,
    items: ArrayList<ListItem>,
    state: LazyListState,
    header: yr.l_2<ListItem.ActivityItem, Unit>,
    footer: yr.l_2<ListItem.ActivityItem, Unit>,
    screenName: String,
) {
    LazyColumn(state = state) {
        items(items) { item ->
            when (item) {
                is ListItem.ActivityItem -> if (listMode is ListMode.Table) {
                    TableListContent(listMode, header, footer).n(item, Modifier.fillMaxWidth(), currentComposer, 0)
                } else {
                    ListItem(item, true, header, footer, Modifier.fillMaxWidth())
                }
                is ListItem.WidgetItem -> AndroidView(factory = { context -> item.widget.createView(context, screenName) }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
