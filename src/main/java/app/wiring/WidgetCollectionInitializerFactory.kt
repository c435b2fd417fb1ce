/*
 * A singleton function object that builds a WidgetCollectionInitializer from a route controller, a
 * metrics service and a configuration holder.
 */
package app.wiring

import app.navigation.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import com.allevan.lorroren.widgets.initializer.WidgetCollectionInitializer
import metrics.AggregateMetricsService

object WidgetCollectionInitializerFactory : (RouteController, AggregateMetricsService, WidgetCollectionConfigurationHolder) -> WidgetCollectionInitializer {
    override fun invoke(
        p1: RouteController,
        p2: AggregateMetricsService,
        p3: WidgetCollectionConfigurationHolder
    ): WidgetCollectionInitializer {
        // Each call returns a new instance, with the three arguments passed in the order received.
        return WidgetCollectionInitializer(p1, p2, p3)
    }
}
