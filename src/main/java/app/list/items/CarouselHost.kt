package app.list.items

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import listmodel.ActivityItems
import yr.l_2

/** The activities list's composables. */
object CarouselHost {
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
