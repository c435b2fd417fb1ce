/*
 * The stored colour configuration, holding the default theme; serializer() returns the generated
 * serializer to SerializableEntity callers.
 */
package com.allevan.lorroren.color

import configuration.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ColorsConfiguration(
    val defaultTheme: ColorTheme,
) : SerializableEntity<ColorsConfiguration> {

    override fun serializer(): KSerializer<ColorsConfiguration> = Companion.serializer()
}
