/*
 * Builds the title counter widget's view. It sets the title text and resolves the counter from the
 * params' key and params through the injected CounterResolver. It then binds the counter on a
 * background coroutine and wires the tap to record analytics and navigate to whatever route the
 * lazily created LinkResolver returns.
 */
package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import app.counter.ServiceProvider
import app.counter.TitleCounterWidgetLayout
import app.counter.bindCounter
import app.navigation.RouteController
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.links.resolver.LinkResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import servicelocator.serviceScope
import textstyles.TextStyles
import widgettypes.WidgetInitializer

/** The title counter widget: its title and the count of the counter its params name, styled (none shown when no counter is bound); its tap opens its link's route. */
class CounterInitializer(private val resolver: CounterResolver) :
    WidgetInitializer<TitleCounterWidgetParameters>(TitleCounterWidgetParameters.serializer()) {
    /**
     * This is first read inside the tap lambda, so the provider runs on the first tap. Its result
     * is cast, so a provider returning another type throws ClassCastException at that tap.
     */
    private val linkResolver by lazy { ServiceProvider(serviceScope(), Unit, emptyArray()).invoke() as LinkResolver }

    override fun createView(context: Context, params: TitleCounterWidgetParameters, screenName: String): View = TitleCounterWidgetLayout(context).apply {
        binding.title.text = params.title
        val counter = resolver.resolve(params.counter.key, params.counter.params)
        // Binding runs on Dispatchers.Default in its own scope, and createView returns the layout
        // without waiting for it.
        CoroutineScope(Dispatchers.Default).launch { bindCounter(counter, TextStyles.TitleCounterWidget(serviceScope().get()), Colors.TitleCounterWidget()) }
        binding.root.onWidgetTap(serviceScope().get<AggregateMetricsService>(), serviceScope().get<RouteController>(), "title_counter_widget", params.onTap.analytics.itemName, screenName) {
            // This is evaluated on every tap. If it yields null, onWidgetTap still tracks the
            // event but skips navigation.
            linkResolver.resolve(params.onTap.routeLink, null)
        }
    }
}
