package modifiers

import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.atomic.AtomicInteger

/** Runs [block] with a layout's coordinates once it is placed (Compose's own on-placed modifier). */
class OnPlacedModifier(private val block: (LayoutCoordinates) -> Unit) : androidx.compose.ui.layout.OnPlacedModifier {
    override fun onPlaced(coordinates: LayoutCoordinates) = block(coordinates)
}

/** The ids handed out so far. */
object UniqueIds {
    @JvmField
    val counter = AtomicInteger()
}
