package app.wiring

import app.navigation.RouteController
import com.allevan.core.metrics.service.AggregateMetricsService

/** PairProvisionBindingB's name for the button widget initializer's constructor reference. */
object RouteMetricsReference {
    @JvmField
    val INSTANCE: (RouteController, AggregateMetricsService) -> Any = RouteMetricsControllerConstructor.instance::q
}

/** PairProvisionBindingD's name for the carousel widget initializer's constructor reference. */
object MetricsRouteReference {
    @JvmField
    val INSTANCE: (RouteController, AggregateMetricsService) -> Any = RouteMetricsControllerAltConstructor.instance::q
}

/** TripleProvisionBindingD's name for the widget collection initializer's constructor reference. */
typealias CollectionInitializerReference = WidgetInitializerReference

/** ScopedRouteFactory's name for the button widget initializer's constructor reference. */
val RouteMetricsConstructorL: (RouteController, AggregateMetricsService) -> Any = RouteMetricsReference.INSTANCE
