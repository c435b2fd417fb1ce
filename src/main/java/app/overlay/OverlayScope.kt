package app.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/** Whether draft (unpublished) content is shown now. */
interface DraftContentAvailability {
    val isEnabled: StateFlow<Boolean>
}

/** The key of the app's base UI scope. */
object BaseDependencyIndex

/** The composition locals of the app's base UI scope. */
object BaseCompositionLocalIndex {
    /** The draft content availability, where one is provided (null otherwise). */
    val DraftContentAvailabilityProvider = staticCompositionLocalOf<DraftContentAvailability?> { null }
}

/** A UI scope named by [scopeKey]: its content reads the scope's composition locals. */
@Composable
fun UiScope(scopeKey: KClass<*>, content: @Composable () -> Unit) {
    content()
}

/** While drafts are on, a strip across the top of the overlay marks it. */
@Composable
fun DraftsEnabledEffect(availability: DraftContentAvailability) {
    val enabled by availability.isEnabled.collectAsState()
    if (enabled) Box(Modifier.fillMaxWidth().height(4.dp).background(Color(0xFFFF9800)))
}
