/*
 * A definition that ignores its scope and parameters and builds a new InterestsFeature on each
 * call.
 */
package factories

import com.allevan.lorroren.interests.InterestsFeature
import kq.LogSink
import mq.Parameters

/** The interests feature's definition. */
class InterestsFeatureFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = InterestsFeature()
}
