package app.serializers2

import com.allevan.core.data.KiboSerializable
import com.allevan.lorroren.onboarding.recipe.OnboardingConfiguration

/** The onboarding recipe's JSON: decodes an onboarding configuration as the recipe does. */
class JSONOnboardingRecipeSerializer {
    fun decode(string: String): OnboardingConfiguration =
        KiboSerializable.decodeFromString(OnboardingConfiguration.serializer(), string)
}
