package b5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

/** The shrinker's name for Compose runtime's collectAsState, as the Java composables call it (with their composer). */
object b_2 {
    @JvmStatic
    fun <T> a(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsState(context ?: EmptyCoroutineContext) }
        @Suppress("UNCHECKED_CAST")
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }
}
