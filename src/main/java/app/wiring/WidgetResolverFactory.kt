/*
 * A singleton function object that builds a WidgetResolverImpl from a widget resolver, a
 * localization service and a condition checker.
 */
package app.wiring

import conditions.ConditionChecker
import localization.LocalizationService
import resolver.WidgetResolver
import widgetresolution.WidgetResolverImpl

object WidgetResolverFactory : (WidgetResolver, LocalizationService, ConditionChecker) -> WidgetResolverImpl {
    override fun invoke(
        widgetResolver: WidgetResolver,
        localizationService: LocalizationService,
        conditionChecker: ConditionChecker
    ): WidgetResolverImpl {
        // Each call returns a new instance, with the three arguments passed in order.
        return WidgetResolverImpl(widgetResolver, localizationService, conditionChecker)
    }
}
