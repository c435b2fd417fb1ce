package automation

/** kotlinx.coroutines' CoroutineScope under the name the app review command uses. */
typealias AutomationScope = kotlinx.coroutines.CoroutineScope
