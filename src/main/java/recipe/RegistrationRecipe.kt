package recipe

import android.content.Context
import app.config.ConfigurationStore
import app.core.LocalStorage
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.pelvalia.account.registration.model.RegistrationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/** The registration's configuration in use, kept in the configuration storage under `registration_config`. */
class RegistrationConfigurationHolder(store: LocalStorage) :
    ConfigurationStore<RegistrationConfiguration>(
        store, CoroutineScope(SupervisorJob() + Dispatchers.IO), RegistrationConfiguration.serializer(), "registration_config",
    )

/**
 * The content's registration recipe (bound as the registration's "recipe", and as its "recipeOverride"
 * with its own copy in the app's files): its file (registration.json) sets the registration configuration.
 */
class RegistrationRecipe(val context: Context, configurationHolder: RegistrationConfigurationHolder) :
    ConfigurationRecipe<RegistrationConfiguration, RegistrationConfigurationHolder>(
        configurationHolder,
        KiboSerializable.Companion::decodeFromString,
        ::writeToPath,
    ), ContextRecipe {
    override val key: ContentRecipeKey = ContentRecipeKey("Registration", 1)

    override val recipeName: String = "registration"

    override val name: String = recipeName
}

typealias RegistrationRecipeOverride = RegistrationRecipe
