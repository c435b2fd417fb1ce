package scopes

/** kotlinx.coroutines' CoroutineScope under the name its callers use. */
typealias AutomationScope = kotlinx.coroutines.CoroutineScope
