/*
 * Wraps ImageWidgetInitializer's three-argument constructor as a Kotlin function reference, so j
 * can build one from untyped values. A single shared instance holds the reference metadata with
 * arity 3.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.injection.ImageService
import app.navigation.RouteController
import com.allevan.lorroren.widgets.initializer.ImageWidgetInitializer

class ImageWidgetInitializerConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.q_2<Any?, Any?, Any?, Any?> {

    /**
     * Arguments must come in the order route controller, metrics service, image service; a null or
     * wrongly typed argument makes its cast throw.
     */
    override fun j(p1: Any?, p2: Any?, p3: Any?): Any =
        ImageWidgetInitializer(p1 as RouteController, p2 as AggregateMetricsService, p3 as ImageService)

    companion object {
        @JvmField
        val instance: ImageWidgetInitializerConstructor =
            ImageWidgetInitializerConstructor(
                3,
                ImageWidgetInitializer::class.java,
                "<init>",
                "<init>(Lcom/allevan/lorroren/navigation/route/RouteController;Lcom/allevan/core/metrics/service/AggregateMetricsService;Lcom/allevan/lorroren/imageservice/ImageService;)V",
                0
            )
    }
}
