package interestscreation

import com.allevan.lorroren.interests.viewmodel.InterestsViewModel
import kq.LogSink
import mq.Parameters

/** The interests screen's view model definition (kind 2, the kind the interests assembly binds). */
class ViewModelCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = InterestsViewModel()
}
