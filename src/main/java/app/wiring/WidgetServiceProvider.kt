/*
 * Builds one of two objects picked by kind from the oq.c_2 given as the first argument, and
 * ignores the second. Kind 0 passes one fetched WidgetCollectionConfigurationHolder to
 * ConfiguredWidgetInitializerConstructor. Any other value fetches a ContentRepository and a
 * StateStore and passes them to ContentStateConstructor.
 */
package app.wiring

import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import content.ContentRepository
import featurewiring.ContentStateConstructor
import ku.c1_2
import state.StateStore

class WidgetServiceProvider(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // A first argument that is not an oq.c_2 makes this cast throw before either branch runs.
        val scope = p1 as oq.c_2
        return when (kind) {
            0 -> {
                ConfiguredWidgetInitializerConstructor.instance.k(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(WidgetCollectionConfigurationHolder::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
            else -> {
                // Any nonzero kind, such as 1 or 4, ends here; the two lookups run in argument
                // order.
                ContentStateConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ContentRepository::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(StateStore::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
