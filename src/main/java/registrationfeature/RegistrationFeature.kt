/*
 * Decodes a JSON params element into RegistrationData and builds the registration screen from it,
 * under a fixed feature key. The decoded data goes into the layout: it is encoded back to JSON for
 * the feature info, and its URL, success target and resolved redirection hash are passed on.
 */
package registrationfeature

import app.registration.RegistrationFragment
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.pelvalia.account.registration.initializer.RegistrationData
import com.allevan.pelvalia.account.registration.model.RegistrationLayoutData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import v4.FeatureLayout

/**
 * The registration feature (`Pelvalia.Registration` v1): its params (RegistrationData: the page's URL, else the
 * registration configuration's activation page; the feature shown once registered; analytics) make the
 * registration's web view screen (RegistrationFragment).
 */
class RegistrationFeature : rk.Feature<RegistrationData>() {
    override val featureKey: FeatureKey = Companion.featureKey

    /**
     * Decoding uses the container's Json, so its settings decide how unknown fields are treated;
     * params that don't match throw.
     */
    override fun decode(params: JsonElement): RegistrationData =
        jq.LogProvider.require().get<Json>().decodeFromJsonElement(RegistrationData.serializer(), params)

    override fun createLayout(params: RegistrationData): FeatureLayout = RegistrationFragment(
        RegistrationLayoutData(
            id = featureKey.name,
            featureInfo = FeatureInfo(featureKey, params.toJsonElement()),
            registrationUrl = params.registrationUrl,
            onSuccessFeatureInfo = params.onSuccessFeatureInfo,
            redirectionHash = redirectionHash(params),
        )
    )

    /**
     * A hash carried in the params wins; otherwise the feature key plus the analytics screen name,
     * null when there are no analytics.
     */
    override fun redirectionHashFor(params: RegistrationData): RedirectionHash =
        params.redirectionHash ?: RedirectionHash(featureKey, params.analytics?.screenName)

    companion object {
        val featureKey = FeatureKey("Pelvalia.Registration", 1)
    }
}
