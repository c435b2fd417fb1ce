/*
 * Each call constructs a new RegistrationRecipeStep from the given LocalStorage and
 * RegistrationConfigurationHolder, passed in that order. It is exposed as a two-argument function
 * object usable wherever such a function is expected.
 */
package registration

import localstorage.LocalStorage
import recipe.RegistrationConfigurationHolder
import recipesteps.RegistrationRecipeStep

object RegistrationRecipeStepFactory : (
        LocalStorage, RegistrationConfigurationHolder) ->
        RegistrationRecipeStep {
    override fun invoke(
        localStorage: LocalStorage,
        registrationConfigurationHolder: RegistrationConfigurationHolder
    ): RegistrationRecipeStep {
        return RegistrationRecipeStep(localStorage, registrationConfigurationHolder)
    }
}
