package pagecreation

import com.allevan.lorroren.interests.InterestsPickerPage
import kq.LogSink
import mq.Parameters

/** The interests picker page's provider definition (kind 2, the kind the interests assembly binds). */
class PageCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = InterestsPickerPage()
}
