package app.list.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import common.rememberImagePainter
import listmodel.ActivityItems
import lorroren.list.ListItem.ActivityItem
import yr.l_2

/** The list's composables. */
object CarouselHost {
    /**
     * A grid's cell ([ItemRenderer]): the item's image, title and subtitle, its heart beside them. A tap runs [content]
     * (opens the item), the heart's tap [itemContent] (adds or removes the favourite).
     */
    @JvmStatic
    @Composable
    fun display(modifier: Modifier, itemData: ActivityItem, content: (ActivityItem) -> Unit, itemContent: (ActivityItem) -> Unit) {
        Column(modifier = modifier.clickable { content(itemData) }) {
            Image(
                painter = rememberImagePainter(itemData.image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = itemData.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    itemData.subtitle?.let { Text(text = it, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                }
                itemData.favoriteIcon?.let { icon ->
                    Icon(
                        painter = rememberImagePainter(icon),
                        contentDescription = itemData.favoriteDescription,
                        modifier = Modifier.size(28.dp).clickable { itemContent(itemData) },
                    )
                }
            }
        }
    }

    /**
     * An activity's card ([OutlinedCardContent]: its image, title and action button), described by its title: a tap gives
     * [onClick] the activity's id ([ValueCallbackInvoker]), a long tap or the action button [onLongClick].
     */
    @JvmStatic
    @Composable
    fun ActivityCard(modifier: Modifier, item: ActivityItems.ActivityItem, onClick: l_2<Any?, Any?>, onLongClick: l_2<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val semantics = ActivitySemanticsHandler(item, 0) as SemanticsPropertyReceiver.() -> Unit
        @Suppress("UNCHECKED_CAST")
        val tap = ValueCallbackInvoker(item, onClick) as () -> Unit
        OutlinedCard(modifier.semantics(properties = semantics).combinedClickable(onLongClick = { onLongClick.k(item.id) }, onClick = tap)) {
            OutlinedCardContent(item, onLongClick).j(this, currentComposer, 0)
        }
    }
}
