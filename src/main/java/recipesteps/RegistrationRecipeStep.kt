package recipesteps

import app.core.LocalStorage
import recipe.RegistrationConfigurationHolder

/** The registration's onboarding page (bound under the registration feature's page key); the first commit shows no member of it. */
class RegistrationRecipeStep(val localStorage: LocalStorage, val registrationConfigurationHolder: RegistrationConfigurationHolder)
