package features

import com.allevan.lorroren.navigation.feature.info.FeatureKey

/** The feature an onboarding's hash names when its context has no redirection (the key is this build's). */
object FallbackFeature {
    @JvmField
    val featureKey = FeatureKey("LorroRen.Fallback", 1)
}
