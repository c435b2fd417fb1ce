/*
 * Wraps RouteMetricsController's two-argument constructor as a Kotlin function reference called
 * through q. A single shared instance holds the reference metadata with arity 2.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.navigation.RouteController
import components.RouteMetricsController

class RouteMetricsControllerConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.p_2<Any?, Any?, Any?> {

    /**
     * p1 must be a RouteController and p2 an AggregateMetricsService, in that order; a null or
     * wrongly typed argument makes its cast throw.
     */
    override fun q(p1: Any?, p2: Any?): Any =
        RouteMetricsController(p1 as RouteController, p2 as AggregateMetricsService)

    companion object {
        @JvmField
        val instance: RouteMetricsControllerConstructor =
            RouteMetricsControllerConstructor(
                2,
                RouteMetricsController::class.java,
                "<init>",
                "<init>(Lcom/allevan/lorroren/navigation/route/RouteController;Lcom/allevan/core/metrics/service/AggregateMetricsService;)V",
                0
            )
    }
}
