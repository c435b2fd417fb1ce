/*
 * Follows the same lookup pattern as MetricsServiceProvider, but for ViewBuilder. Each call asks
 * the locator for a ViewBuilder under the given key, and FullWidthImageWidget casts the unwrapped
 * result.
 */
package app.imagewidget

import app.ui.ViewBuilder
import app.util2.InjectionResults
import app.util2.ParametersHolder
import app.util2.ServiceLocator
import java.util.Arrays

class ViewBuilderProvider(
    val factory: ServiceLocator,
    val key: Any?,
    val args: Array<out Any?>
) : () -> Any? {
    override fun invoke(): Any? =
        InjectionResults.unwrap(
            factory.get(
                ViewBuilder::class,
                key,
                ParametersHolder(Arrays.copyOf(args, 0))
            )
        )
}
