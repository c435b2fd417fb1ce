package evaluation

import kq.LogSink
import mq.Parameters

typealias Condition = condition.ConditionBase<entity.SerializableEntity<*>>

/** Bound in the container under a condition's ConditionInfo.Key; builds that condition. */
interface ConditionCreator {
    fun create(): Condition
}

/** The container's definition for a creator is the creator itself. */
class DefaultConditionCreator(
    private val build: () -> Condition
) : ConditionCreator, (LogSink, Parameters) -> Any? {
    override fun create(): Condition = build()

    override fun invoke(scope: LogSink, parameters: Parameters): Any? = this
}
