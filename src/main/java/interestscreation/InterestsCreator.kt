package interestscreation

import app.core.InterestsRepository
import com.allevan.lorroren.interests.InterestsCondition
import kq.LogSink
import mq.Parameters

/** The interests condition's definition (kind 3, the kind the interests assembly binds): the repository is looked up on each check. */
class InterestsCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        InterestsCondition(oq.a_2(InterestsRepository::class, scope, Unit))
}
