/*
 * Each call builds a new RegistrationRecipeStep from local storage and a configuration holder.
 * This is the same type, built from the same arguments, as in RegistrationRecipeStepFactory.
 */
package registration

import localstorage.LocalStorage
import recipe.RegistrationConfigurationHolder
import recipesteps.RegistrationRecipeStep

object RegistrationRecipeFlowFactory : (
        LocalStorage, RegistrationConfigurationHolder) ->
        RegistrationRecipeStep {
    override fun invoke(
        localStorage: LocalStorage,
        registrationConfigurationHolder: RegistrationConfigurationHolder
    ): RegistrationRecipeStep {
        return RegistrationRecipeStep(localStorage, registrationConfigurationHolder)
    }
}
