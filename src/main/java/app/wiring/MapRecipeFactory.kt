/*
 * Builds one of three objects picked by kind, taking an oq.c_2 as the first argument and ignoring
 * the second. Kind 0 makes a LocalComponent with no arguments. Kind 1 and all other values fetch
 * their dependencies by type through scope.b and pass them to shared constructor references.
 */
package app.wiring

import com.allevan.maps.recipe.MapRecipeService
import components.LocalComponent
import featurewiring.FilterConstructor
import filter.FilterStore
import ku.c1_2
import location.LocationService
import mapwiring.LocationRecipeConstructor

class MapRecipeFactory(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // The cast runs before any branch, so kind 0 still fails if p1 is not an oq.c_2.
        val scope = p1 as oq.c_2
        return when (kind) {
            0 -> {
                // Reading the index initializes the constructor reference class first.
                LocalComponentConstructor.index
                LocalComponent()
            }
            1 -> {
                FilterConstructor.instance.k(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(FilterStore::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
            else -> {
                // Any kind other than 0 and 1 lands here; the LocationService lookup runs before
                // the MapRecipeService one.
                LocationRecipeConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(LocationService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(MapRecipeService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
