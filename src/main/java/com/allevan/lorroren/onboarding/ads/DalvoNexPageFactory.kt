package com.allevan.lorroren.onboarding.ads

import dalvonex.DalvoNexFragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import di.currentContainer
import dicontainer.DIContainer
import app.diff.pickWeighted
import diparameters.Parameters
import entity.SerializableEntity
import app.injection.ImageService
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.onboarding.BaseLayoutProvider
import logging.logError
import pagehost.PageHostFragment
import resolution.unwrap

/**
 * A page factory to build an ad onboarding step.
 * To serialize this page into JSON, use the [adPageKey].
 *
 * @param adFilter The filter that will determine if an ad can be shown. If the ad to be shown is
 * not compatible with that filter, it will be checked against other ads in the list until a
 * compatible one is found, or no ad is found.
 */
public class DalvoNexPageFactory(private val adFilter: ImageService) : BaseLayoutProvider<DalvoNexPageData>() {
    override val isEnabled: Boolean
        get() = false

    override fun buildLayout(params: DalvoNexPageData, pageId: String): PageHostFragment {
        // Any other entity type fails this cast with ClassCastException.
        params as DalvoNexPageData

        // When no candidate passes the filter, including an empty list, this page cannot be built.
        val ad = findAd(params.ads) ?: throw LayoutException.RequirementsNotMetException()

        val analytics = ad.analytics
        // Inside this initializer, params still names the decoded page data, so featureName comes
        // from the page, not the chosen ad.
        val params = DalvoNexLayoutData(
            analytics = DalvoNexLayoutData.Analytics(
                itemName = analytics.itemName,
                itemId = analytics.itemId,
                featureName = params.analytics?.featureName,
            ),
            image = ad.image,
            accessibilityLabel = ad.accessibilityLabel,
            autoCloseTimeout = ad.autoCloseTimeout,
            tapAction = ad.onTap,
            onboardingPageData = OnboardingPageLayoutData(pageId, timeout = null),
        )

        return DalvoNexFragment(params)
    }

    public fun findAd(
        candidates: List<DalvoNexData>,
    ): DalvoNexData? {
        if (candidates.isEmpty()) return null

        // Each rejected candidate is removed before retrying, so the filter runs at most once per
        // list entry; with duplicates, each call removes only the first equal entry.
        val candidate = candidates.pickWeighted() as DalvoNexData
        return if (adFilter.checkWithFilter(candidate.image)) candidate
        else findAd(candidates - candidate)
    }

    override fun decodeParams(params: JsonElement): DalvoNexPageData {
        // The shared Json instance comes from the DI container
        val json = unwrap(
            (currentContainer() as DIContainer).resolve(Json::class, Unit, Parameters(*arrayOf<Any?>())),
        ) as Json
        return try {
            json.decodeFromJsonElement(DalvoNexPageData.serializer(), params)
        } catch (e: SerializationException) {
            (currentContainer() as DIContainer).logger.logError(
                "JsonElement decoding of ${SerializableEntity.javaClass} went wrong: ${e.message}",
            )
            // Rethrown after logging so the caller still sees the decoding failure.
            throw e
        }
    }

    public companion object {
        @JvmField
        public val adPageKey: OnboardingPageKey = OnboardingPageKey("LorroRen.OnboardingPage.Ad", 1)
    }
}
