package location.source

import com.allevan.core.location.recipe.LocationConfiguration
import kotlinx.coroutines.flow.MutableStateFlow

/** The content's location configuration (null until one is applied), set by its recipe. */
class ConfigurationSource {
    val configFlow: MutableStateFlow<LocationConfiguration?> = MutableStateFlow(null)
}
