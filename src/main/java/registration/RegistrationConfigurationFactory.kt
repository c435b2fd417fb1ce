/*
 * Each call wraps the given RegistrationConfigurationHolder in a new RegistrationConfiguration,
 * exposed as a one-argument function object for wiring code.
 */
package registration

import recipe.RegistrationConfiguration
import recipe.RegistrationConfigurationHolder

object RegistrationConfigurationFactory : (RegistrationConfigurationHolder) -> RegistrationConfiguration {
    override fun invoke(registrationConfigurationHolder: RegistrationConfigurationHolder): RegistrationConfiguration {
        return RegistrationConfiguration(registrationConfigurationHolder)
    }
}
