/*
 * Each invocation builds a new WidgetItemResolver from the environment, with its bound Json and a
 * new ParameterizedCondition that logs through the environment's logger.
 */
package modules

import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import kotlinx.serialization.json.Json
import kq.LogSink
import mq.Parameters
import widgetservices.WidgetItemResolver

/** WidgetsAssembly's definition of the widgets' resolver. */
class ItemResolverFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    /**
     * A new PredicateParser and ConditionResolver go into each resolver's condition.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = WidgetItemResolver(
        environment,
        environment.get<Json>(),
        ParameterizedCondition(PredicateParser(), ConditionResolver(), environment.logger),
    )
}
