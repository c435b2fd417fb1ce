/*
 * Exposes the three-parameter WidgetCollectionInitializer constructor as a function object. The
 * shared INSTANCE carries the constructor's metadata: arity 3, owner class, name and descriptor.
 * Each invoke builds a new initializer from a route controller, a metrics service and a widget
 * collection configuration holder.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.navigation.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import com.allevan.lorroren.widgets.initializer.WidgetCollectionInitializer
import kotlin.jvm.internal.FunctionReferenceImpl

class WidgetInitializerReference : FunctionReferenceImpl, Function3<RouteController, AggregateMetricsService, WidgetCollectionConfigurationHolder, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    /**
     * Parameters are forwarded in order, so callers must supply the RouteController first, then
     * the AggregateMetricsService, then the holder.
     */
    override fun invoke(p0: RouteController, p1: AggregateMetricsService, p2: WidgetCollectionConfigurationHolder): WidgetCollectionInitializer = WidgetCollectionInitializer(p0, p1, p2)

    companion object {
        @JvmField
        val INSTANCE = WidgetInitializerReference(3, WidgetCollectionInitializer::class.java, "<init>", "<init>(Lcom/allevan/lorroren/navigation/route/RouteController;Lcom/allevan/core/metrics/service/AggregateMetricsService;Lcom/allevan/lorroren/widgets/WidgetCollectionConfigurationHolder;)V", 0)
    }
}
