/*
 * Builds one of two objects picked by kind from the oq.c_2 passed as the first argument, and
 * ignores the second. Each branch fetches a single dependency by its type through scope.b and
 * passes it to a shared one-argument constructor reference.
 */
package app.wiring

import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import detail.DetailProvider
import featurewiring.DetailConstructor
import ku.c1_2

class CounterProvider(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        val scope = p1 as oq.c_2
        // Only 0 takes the first branch; every other value, such as 1 or -3, builds through
        // DetailConstructor.
        return when (kind) {
            0 -> {
                CollectionWidgetInitializerConstructor.instance.k(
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
                DetailConstructor.instance.k(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(DetailProvider::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
