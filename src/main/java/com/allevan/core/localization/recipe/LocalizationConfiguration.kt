/*
 * Holds a serializable pair of the default locale and the list of locales, and exposes its
 * generated serializer through SerializableEntity.
 */
package com.allevan.core.localization.recipe

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class LocalizationConfiguration(
    val defaultLocale: String,
    val locales: List<String>,
) : SerializableEntity<LocalizationConfiguration> {
    override fun serializer(): KSerializer<LocalizationConfiguration> = Companion.serializer()
}
