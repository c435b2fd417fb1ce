/*
 * Resolves a MetricsService from a ServiceLocator each time it is invoked. FullWidthImageWidget
 * passes it to lazy, so that lookup runs once, on first use.
 */
package app.imagewidget

import app.metrics.MetricsService
import app.util2.InjectionResults
import app.util2.ParametersHolder
import app.util2.ServiceLocator
import java.util.Arrays

class MetricsServiceProvider(
    val factory: ServiceLocator,
    val key: Any?,
    val args: Array<out Any?>
) : () -> Any? {
    /**
     * Arrays.copyOf with length 0 yields an empty array whatever args holds, so the lookup gets
     * empty parameters, and the caller casts the unwrapped result.
     */
    override fun invoke(): Any? =
        InjectionResults.unwrap(
            factory.get(
                MetricsService::class,
                key,
                ParametersHolder(Arrays.copyOf(args, 0))
            )
        )
}
