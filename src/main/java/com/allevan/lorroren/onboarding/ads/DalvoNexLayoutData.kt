package com.allevan.lorroren.onboarding.ads

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What the ad page shows: the ad picked for it (image, its label, auto-close seconds, tap action) and the page's analytics.
 * The page (dalvonex.DalvoNexFragment) reads them as [imageUrl], [imageDescription], [duration].
 */
@Serializable
internal data class DalvoNexLayoutData(
    val analytics: Analytics,
    val image: String,
    val accessibilityLabel: String,
    val autoCloseTimeout: Int,
    val tapAction: String? = null,
    val onboardingPageData: OnboardingPageLayoutData,
) : SerializableEntity<DalvoNexLayoutData> {
    override fun serializer(): KSerializer<DalvoNexLayoutData> = Companion.serializer()

    val imageUrl: String get() = image

    val imageDescription: String get() = accessibilityLabel

    val duration: Int get() = autoCloseTimeout

    /** The page's analytics; the page reads the ad's [name] and [id] and the feature's name as [title]. */
    @Serializable
    data class Analytics(val itemName: String? = null, val itemId: String? = null, val featureName: String? = null) {
        val name: String get() = itemName.orEmpty()

        val id: String get() = itemId.orEmpty()

        val title: String? get() = featureName
    }
}
