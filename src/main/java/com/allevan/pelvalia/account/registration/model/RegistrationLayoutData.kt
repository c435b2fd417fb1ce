package com.allevan.pelvalia.account.registration.model

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The registration screen's data: the feature it was made from ([featureInfo], its params' analytics name the
 * screen), the page to load (null: the registration configuration's activation page) and the feature shown
 * once registered (null: the screen closes).
 */
@Serializable
data class RegistrationLayoutData(
    @JvmField val id: String,
    @JvmField val featureInfo: FeatureInfo?,
    val registrationUrl: String? = null,
    val onSuccessFeatureInfo: FeatureInfo? = null,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<RegistrationLayoutData> {

    override fun serializer(): KSerializer<RegistrationLayoutData> = Companion.serializer()

    /** The analytics of the registration feature's params. */
    @Serializable
    data class Params(@JvmField val analytics: ScreenNameAnalytics? = null) : SerializableEntity<Params> {
        override fun serializer(): KSerializer<Params> = Companion.serializer()
    }
}
