package app.state.holder

import cv.y0_2
import lr.h0_2

/**
 * Holds the values of [initialState] and pushes updates to the flows registered for a key.
 */
class StateStore(
    initialState: Map<String, Any?>,
) {
    // maintain a single state for all stored state values
    val state: LinkedHashMap<String, Any?> = h0_2.p(initialState)
    val registry = LinkedHashMap<String, Any?>()
    // maintain flows for all exposed state values
    val flows = LinkedHashMap<String, y0_2<Any?>>()
    // maintain additional flows for all saved state values
    val savedFlows = LinkedHashMap<String, y0_2<Any?>>()
    /**
     * Created after the maps are initialized, so the provider sees them filled.
     */
    val provider = StateStoreProvider(this)

    /**
     * State is written first. Only keys that already have a flow get an emission, and other keys
     * change state alone.
     */
    fun set(value: Any?, key: String) {
        state[key] = value
        flows[key]?.value = value
        savedFlows[key]?.value = value
    }
}
