/*
 * Builds one of two objects picked by kind, each from three dependencies fetched out of the oq.c_2
 * given as the first argument; the second argument is ignored. Every dependency is requested the
 * same way. Its class goes through zr.f0_2.a.b, then to scope.b with Unit and an empty mq.a_2,
 * then through c1_2.b. The result is handed untyped to a shared three-argument constructor
 * reference.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.injection.ImageService
import app.navigation.RouteController
import content.ContentRepository
import featurewiring.ListingContentConstructor
import ku.c1_2
import listing.ListingController
import text.TextProvider

class ServiceFactory(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // A first argument that is not an oq.c_2 makes this cast throw before any branch runs.
        val scope = p1 as oq.c_2
        // Only 0 picks the image widget branch; 1, 2 or any other value builds through
        // ListingContentConstructor.
        return when (kind) {
            0 -> {
                // The three lookups run in argument order, matching the parameter order that
                // ImageWidgetInitializerConstructor.j casts them to.
                ImageWidgetInitializerConstructor.instance.j(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(RouteController::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(AggregateMetricsService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ImageService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
            else -> {
                ListingContentConstructor.instance.j(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ListingController::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ContentRepository::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(TextProvider::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
