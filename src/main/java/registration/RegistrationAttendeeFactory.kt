/*
 * Each call builds a new RegistrationViewModel from local storage, the attendee service and the
 * registration manager, passed in that order, exposed as a three-argument function object.
 */
package registration

import attendee.AttendeeService
import localstorage.LocalStorage
import manager.ThuziRegistrationManager

object RegistrationAttendeeFactory : (
    LocalStorage,
    AttendeeService,
    ThuziRegistrationManager) ->
    RegistrationViewModel {
    override fun invoke(
        localStorage: LocalStorage,
        attendeeService: AttendeeService,
        registrationManager: ThuziRegistrationManager
    ): RegistrationViewModel {
        return RegistrationViewModel(localStorage, attendeeService, registrationManager)
    }
}
