package ticketing

import kq.LogSink
import mq.Parameters
import yr.p_2

// The names TicketsScanAssembly uses for alnoto's bindings and view model.
typealias TicketsScanViewModel = alnoto.ProviderViewModel

typealias TicketsScanViewModelBinder = alnoto.TicketsScanFeatureBinding

typealias ProviderViewModelBinder = alnoto.TicketingBindings

/** A binding's definition that hands the lookup's environment and parameters to [binder] (kind 0, the only one used). */
class ProviderBinderFactory(val kind: Int, private val binder: p_2<Any?, Any?, Any?>) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, parameters: Parameters): Any? = binder.q(sink, parameters)
}
