/*
 * Each call builds a new JwtExpirationChecker from the registration manager, local storage and
 * root layout manager, exposed as a three-argument function object.
 */
package registration

import localstorage.LocalStorage
import logout.JwtExpirationChecker
import manager.ThuziRegistrationManager
import rootview.RootLayoutManager

object RegistrationPresenterFactory : (
    ThuziRegistrationManager, LocalStorage, RootLayoutManager) -> JwtExpirationChecker {
    override fun invoke(
        registrationManager: ThuziRegistrationManager,
        localStorage: LocalStorage,
        onboardingCoordinator: RootLayoutManager
    ): JwtExpirationChecker {
        // Arguments go to the constructor in the order they are received.
        return JwtExpirationChecker(registrationManager, localStorage, onboardingCoordinator)
    }
}
