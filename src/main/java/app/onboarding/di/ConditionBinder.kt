package app.onboarding.di

import evaluation.Condition
import evaluation.DefaultConditionCreator
import kq.LogSink
import mq.Parameters

/**
 * A condition's definition under its key: the creator that builds the condition with [factory] (from the
 * environment of the lookup) each time one is asked for.
 */
class PageCompletionConditionBinder(private val factory: Function2<LogSink, Parameters, Any?>) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        DefaultConditionCreator { factory.invoke(scope, parameters) as Condition }
}

/** The onboarding assembly's other name for it. */
typealias SinceLastPageConditionBinder = PageCompletionConditionBinder
