package resolver

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import v4.FeatureRoute

/** What the navigation finds in the container under a feature's key: the hash and the route for given params. */
interface FeatureInfoProvider {
    fun redirectionHash(params: JsonElement?): RedirectionHash

    fun produce(params: JsonElement?): FeatureRoute
}
