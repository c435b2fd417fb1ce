package app.core

import com.allevan.core.location.recipe.Region

/** Answers the regions the location service watches now. */
interface LocationHook {
    fun currentRegions(): List<Region>
}
