/*
 * Provides the interests picker onboarding page. parseParams decodes the raw JSON parameters into
 * InterestsData, and buildLayout wraps them in a carousel host together with the page id. Decoding
 * uses the Json instance resolved from the global container, and bad input is logged and then
 * rethrown.
 */
package com.allevan.lorroren.interests

import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import container.DefaultContainer
import dependency.requireInstance
import entity.SerializableEntity
import injector.Injector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.MainActionCardHost
import app.onboarding.BaseLayoutProvider
import parameters.Parameters
import pickerlayout.CarouselHost

class InterestsPickerPage : BaseLayoutProvider<InterestsData>() {
    override fun parseParams(params: JsonElement): InterestsData {
        val companion = SerializableEntity.Companion
        val container = Injector.container()
        // Json is looked up from the container on each call rather than injected.
        val json = requireInstance(
            (container as DefaultContainer).resolve(Json::class, Unit, Parameters(*emptyArray<Any?>()))
        ) as Json
        return try {
            json.decodeFromJsonElement(InterestsData.serializer(), params)
        } catch (e: SerializationException) {
            (Injector.container() as DefaultContainer).logger.error(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging so the caller still sees the decoding failure.
            throw e
        }
    }

    override fun buildLayout(params: InterestsData, pageId: String): MainActionCardHost {
        return CarouselHost(
            InterestsLayoutData(
                title = params.title,
                subtitle = params.subtitle,
                analytics = params.analytics,
                onboardingPageLayoutData = OnboardingPageLayoutData(pageId, null)
            )
        )
    }

    /**
     * The page is always enabled, with no condition gating it.
     */
    override val isEnabled: Boolean
        get() = true

    companion object {
        val pageKey = OnboardingPageKey("LorroRen.InterestsPicker", 1)
    }
}
