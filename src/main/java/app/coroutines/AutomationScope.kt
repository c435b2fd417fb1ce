/*
 * Gives kotlinx coroutines' CoroutineScope the second name AutomationScope, adding no behaviour.
 */
package app.coroutines

typealias AutomationScope = kotlinx.coroutines.CoroutineScope
