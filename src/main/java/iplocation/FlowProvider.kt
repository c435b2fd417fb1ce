/*
 * Declares a source exposing a Boolean state flow through flow().
 */
package iplocation

import kotlinx.coroutines.flow.StateFlow

interface FlowProvider {

    fun flow(): StateFlow<Boolean>
}
