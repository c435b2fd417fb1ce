package com.allevan.lorroren.widgets.initializer

import app.navigation.RouteController
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder

/**
 * The widget collection's initializer, as the wiring builds it (WidgetInitializerReference): the route
 * controller, the metrics and the collections' configuration. Nothing binds it yet.
 */
class WidgetCollectionInitializer(
    val routeController: RouteController,
    val metrics: AggregateMetricsService,
    val configuration: WidgetCollectionConfigurationHolder,
)
