package cv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

// kotlinx.coroutines.flow's types and functions under the shrinker's names.
typealias h_2<T> = Flow<T>
typealias i_2<T> = FlowCollector<T>
typealias m1_2<T> = StateFlow<T>
typealias n1_2<T> = MutableStateFlow<T>
typealias y0_2<T> = MutableStateFlow<T>
typealias d1_2<T> = MutableSharedFlow<T>

/** The flow flowOf(value) makes. */
typealias m_2<T> = Flow<T>

fun <T> m_2(value: T, kind: Int): Flow<T> = flowOf(value)

/** The flow filterNotNull makes. */
typealias n0_2<T> = Flow<T>

fun <T : Any> n0_2(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

/** The flow combine makes. */
typealias u0_2 = Flow<Any?>

fun <T1, T2, R> u0_2(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow, flow2, transform)

/** FlowKt under the shrinker's names: i is first, g distinctUntilChanged, f collect. */
object j_2 {
    @JvmStatic
    suspend fun <T> i(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun <T> g(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Not FlowKt's: the registration condition's accessor of the registration's preferences. */
    @JvmStatic
    fun m(preferences: storage.Preferences): storage.Preferences = preferences

    @JvmStatic
    suspend fun <T> f(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}

/** StateFlowKt under the shrinker's name: a is MutableStateFlow(value). */
object o1_2 {
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** SharedFlowKt under the shrinker's name: b is MutableSharedFlow(replay, extraBufferCapacity). */
object f1_2 {
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity)
}

/** FlowKt.first under the shrinker's name, as an extension (j_2.i). */
suspend fun <T> Flow<T>.i(): T = first()
