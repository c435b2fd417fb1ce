/*
 * Builds a new RegistrationRecipe from an Android Context and a RegistrationConfigurationHolder on
 * each call, exposed as a two-argument function object for wiring code.
 */
package registration

import android.content.Context
import recipe.RegistrationConfigurationHolder
import recipe.RegistrationRecipe

object RegistrationRecipeFactory : (
        Context, RegistrationConfigurationHolder) ->
        RegistrationRecipe {
    override fun invoke(
        context: Context,
        registrationConfigurationHolder: RegistrationConfigurationHolder
    ): RegistrationRecipe {
        return RegistrationRecipe(context, registrationConfigurationHolder)
    }
}
