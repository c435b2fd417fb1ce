package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

typealias AutomationScope = CoroutineScope

/** A new scope for the commands' work, on the default dispatcher. */
fun AutomationScope(): AutomationScope = CoroutineScope(Dispatchers.Default)
