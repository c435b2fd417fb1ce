@file:JvmName("SectionListRenderer")

package app.list.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import com.allevan.lorroren.list.initializer.ListMode
import lorroren.list.ListItem

/** The screen name a list's widgets tell their taps under. */
val LocalScreenName = staticCompositionLocalOf { "" }

/**
 * The list's rows in a lazy grid of its mode's columns, scrolled by [state] ([LazyGridContent]): an item as its mode's
 * cell (a table's [TableListContent]: the [ListItem] row, a separator ([SeparatorContent]) between two; a grid's
 * [ItemRenderer]: [CarouselHost.display]), a widget across the line ([ItemContent]). [header] is an item's tap, [footer] its heart's.
 */
@Composable
fun render(
    listMode: ListMode,
    items: ArrayList<ListItem>,
    state: LazyGridState,
    header: yr.l_2<ListItem.ActivityItem, Unit>,
    footer: yr.l_2<ListItem.ActivityItem, Unit>,
    screenName: String,
) {
    val columns = listMode.columns
    // a table's rows are flush and full width; a grid's cells have a gap around them
    val gap = if (listMode is ListMode.Table) 0 else 8
    val itemContent = rememberComposableLambda(
        -1,
        true,
        if (listMode is ListMode.Table) TableListContent(listMode, header, footer) else ItemRenderer(header, footer),
    )
    val separatorContent = rememberComposableLambda(-2, true, SeparatorContent())
    CompositionLocalProvider(LocalScreenName provides screenName) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = state,
            contentPadding = PaddingValues(horizontal = gap.dp),
            horizontalArrangement = Arrangement.spacedBy(gap.dp),
        ) {
            LazyGridContent(items, columns, gap, gap, gap, gap, itemContent, separatorContent, gap).k(this)
        }
    }
}
