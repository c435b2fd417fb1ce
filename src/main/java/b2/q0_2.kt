package b2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** The shrinker's name for Compose's Measurable.measure (a value class parameter Java can't name), with boxed Constraints; it forwards to the library's own. */
object q0_2 {
    @JvmStatic
    fun s(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
}
