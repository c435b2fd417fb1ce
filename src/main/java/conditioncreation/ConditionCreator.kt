package conditioncreation

import com.allevan.lorroren.interests.IsAnInterestCondition
import kq.LogSink
import mq.Parameters
import user.UserService

/** The interest condition's definition (kind 2, the kind the interests assembly binds): the user is looked up on each check. */
class ConditionCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        IsAnInterestCondition(oq.a_2(UserService::class, scope, Unit))
}
