package com.allevan.lorroren.filtering

import kotlinx.serialization.Serializable

/**
 * A list's filtering (FilteringAssembly hands out a new one per lookup): its mode, all items or only
 * the user's favourites.
 */
class FilteringHandler {

    @Serializable
    enum class Mode { DEFAULT, MY_FAVORITES }

    @Volatile
    private var mode: Mode = Mode.DEFAULT

    fun mode(): Mode = mode

    fun currentMode(): Mode = mode

    fun setMode(mode: Mode) {
        this.mode = mode
    }
}
