package appstate

import com.allevan.lorroren.accountprovider.AccountProvider
import com.allevan.pelvalia.account.registration.model.RegistrationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import storage.StoredValue

/** Builds the account's state from the stored registration: its info (first name, attendee id, QR code), null while not registered. */
class StateBuilder private constructor(private val store: StoredValue<RegistrationData?>) {
    class State(val stateFlow: Flow<AccountProvider.AccountInfo?>)

    fun build(): State = State(store.flow.map { registration ->
        registration?.let {
            AccountProvider.AccountInfo(linkedMapOf("firstName" to it.attendee?.firstName, "attendeeId" to it.attendeeId, "qrCode" to it.qrCode))
        }
    })

    companion object {
        fun create(store: StoredValue<RegistrationData?>): StateBuilder = StateBuilder(store)
    }
}
