package eventpassui

import androidx.lifecycle.ViewModel
import app.core.LocalStorage
import com.allevan.pelvalia.account.registration.model.RegistrationData
import kq.LogSink
import mq.Parameters

/** The event pass's content: the registered attendee's registration (its first name and QR code), null while not registered. */
class ContentViewModel(val localStorage: LocalStorage = jq.LogProvider.require().get()) : ViewModel() {
    fun pass(): RegistrationData? = localStorage.preferences.registration.get()
}

/** The event pass assembly's view model definition: the view model [create] makes. */
class ContentFactory(val create: () -> ViewModel) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = create()
}
