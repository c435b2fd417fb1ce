/*
 * Builds one of three objects picked by kind, taking an oq.c_2 as the first argument and ignoring
 * the second. Kind 0 makes a ContextComponent with no arguments. The other branches fetch each
 * dependency by its type through scope.b and pass the results to a shared constructor reference.
 */
package app.wiring

import android.content.Context
import com.allevan.maps.recipe.MapRecipeService
import components.ContextComponent
import featurewiring.ContextFilterConstructor
import filter.FilterStore
import ku.c1_2
import mapwiring.RecipeConstructor

class ContextFactory(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // The cast runs before the branch is chosen, so even kind 0, which never uses scope, needs
        // p1 to be an oq.c_2.
        val scope = p1 as oq.c_2
        // Any value other than 0 or 1, such as 2 or 9, falls into the last branch.
        return when (kind) {
            0 -> {
                // Reading the index initializes the constructor reference class first.
                ContextComponentConstructor.index
                ContextComponent()
            }
            1 -> {
                ContextFilterConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(Context::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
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
                RecipeConstructor.instance.k(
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
