package com.allevan.core.services.manager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The services' configuration (the content's, stored under "services_config"): each service's settings by its key. */
@Serializable
class ServicesConfiguration(val services: Map<String, Settings> = emptyMap()) {

    @Serializable
    class Settings(val start: Start = Start.Always)

    /** When a service runs: from the app's start on, while the app is in the foreground, or not at all. */
    @Serializable(with = StartSerializer::class)
    enum class Start { Always, Foreground, Never }
}

/** A start mode by its name, in any case; a name this app doesn't know is [ServicesConfiguration.Start.Never]. */
class StartSerializer : KSerializer<ServicesConfiguration.Start> {
    override val descriptor = PrimitiveSerialDescriptor("ServicesConfiguration.Start", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ServicesConfiguration.Start) = encoder.encodeString(value.name.lowercase())

    override fun deserialize(decoder: Decoder): ServicesConfiguration.Start {
        val name = decoder.decodeString()
        return ServicesConfiguration.Start.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: ServicesConfiguration.Start.Never
    }
}
