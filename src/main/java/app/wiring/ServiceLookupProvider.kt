/*
 * Builds one of three objects picked by kind, taking an oq.c_2 as the first argument and ignoring
 * the second. Kind 0 makes a BasicComponent with no arguments. The other branches each fetch two
 * dependencies by type through scope.b and pass them to shared two-argument constructor
 * references.
 */
package app.wiring

import components.BasicComponent
import content.ContentRepository
import featurewiring.ContentFilterConstructor
import filter.FilterStore
import geo.GeoProvider
import ku.c1_2
import location.LocationService
import mapwiring.GeoLocationConstructor

class ServiceLookupProvider(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // The cast runs before the when, so even kind 0 needs p1 to be an oq.c_2.
        val scope = p1 as oq.c_2
        // Values other than 0 and 1, such as 2 or 7, all take the last branch.
        return when (kind) {
            0 -> {
                // Reading the index initializes the constructor reference class first.
                BasicComponentConstructor.index
                BasicComponent()
            }
            1 -> {
                // ContentRepository is fetched before FilterStore, because Kotlin evaluates
                // arguments left to right.
                ContentFilterConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ContentRepository::class.java),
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
                GeoLocationConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(GeoProvider::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(LocationService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
