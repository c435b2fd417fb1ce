/*
 * Handles the onboarding feature: decode turns raw JSON into OnboardingFeatureData, resolveLayout
 * wraps that data in an OnboardingContext and asks the resolver for the matching layout, and
 * createRedirectionHash ties the data's redirection id to this feature's key. Json comes from the
 * global locator, while the layout holder comes from the ResolutionScope given to the constructor.
 */
package app.onboarding

import app.di.global.LogProvider
import app.di.locator.DefaultServiceLocator
import app.di.parameters.ParametersHolder
import app.di.qualifier.DefaultQualifier
import app.di.resolution.requireValue
import app.di.scope.ResolutionScope
import entity.SerializableEntity
import app.feature.BaseFeature
import app.feature.FeatureException
import app.logging.log
import app.onboarding.di.OnboardingLayoutHolder
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.OnboardingContext
import com.allevan.lorroren.onboarding.initializers.OnboardingFeatureData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import v4.Layout

class OnboardingFeature(val resolver: ResolutionScope) :
    BaseFeature<OnboardingFeatureData>() {

    override val key = ONBOARDING_KEY

    override fun decode(params: JsonElement): OnboardingFeatureData {
        val companion = SerializableEntity.Companion
        // Json is taken from the global locator, not from the constructor's resolver.
        val locator = LogProvider.locator()
        val json = (locator as DefaultServiceLocator).get(
            service = Json::class,
            type = DefaultQualifier,
            args = ParametersHolder(),
        ).requireValue() as Json
        return try {
            json.decodeFromJsonElement(OnboardingFeatureData.serializer(), params)
        } catch (e: SerializationException) {
            // Decoding failures are logged through the global locator's logger and then rethrown,
            // so callers still receive the SerializationException.
            log(
                (LogProvider.locator() as DefaultServiceLocator).logger,
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}",
                null,
                emptyArray<Any?>(),
                6,
            )
            throw e
        }
    }

    override fun resolveLayout(params: OnboardingFeatureData): Layout {
        // The pages and the redirection hash come from params; the remaining two context arguments
        // are fixed to null and false.
        val onboardingContext = OnboardingContext(
            createRedirectionHash(params),
            params.pages,
            null,
            false,
        )

        // The context travels as the lookup parameter; reading .value rather than calling
        // requireValue lets a missing holder or layout end in a LayoutNotFoundException built from
        // params.describe().
        val layoutHolder = resolver.get(
            service = OnboardingLayoutHolder::class,
            type = DefaultQualifier,
            args = ParametersHolder(onboardingContext),
        ).value as OnboardingLayoutHolder?
        return layoutHolder?.layout ?: throw FeatureException.LayoutNotFoundException(params.describe())
    }

    override fun createRedirectionHash(params: OnboardingFeatureData): RedirectionHash {
        return RedirectionHash(
            featureKey = ONBOARDING_KEY,
            identifier = params.redirectionId,
        )
    }

    companion object {

        val ONBOARDING_KEY = FeatureKey(name = "LorroRen.Onboarding", version = 1)
    }
}
