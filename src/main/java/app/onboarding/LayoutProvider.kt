/*
 * Contract for building a MainActionCardHost from an id and optional JSON parameters.
 */
package app.onboarding

import app.layout.MainActionCardHost
import kotlinx.serialization.json.JsonElement

interface LayoutProvider {

    val isEnabled: Boolean

    fun createLayout(id: String, params: JsonElement?): MainActionCardHost
}
