package viewmodels

import androidx.lifecycle.ViewModel
import kq.LogSink
import mq.Parameters

/** The survey screen's view model (bound under its class; it holds nothing). */
class SurveyViewModel : ViewModel()

/** The survey assembly's holder of its view model definitions. */
object ViewModelFactories

/** A view model definition (the survey's, kind 0): the view model [create] makes. */
class ViewModelFactory(val kind: Int, val create: () -> ViewModel) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = create()
}
