/*
 * An Android ViewModel that only holds local storage, the attendee service and the registration
 * manager as public properties.
 */
package registration

import androidx.lifecycle.ViewModel
import attendee.AttendeeService
import localstorage.LocalStorage
import manager.ThuziRegistrationManager

class RegistrationViewModel(
    val localStorage: LocalStorage,
    val attendeeService: AttendeeService,
    val registrationManager: ThuziRegistrationManager,
) : ViewModel()
