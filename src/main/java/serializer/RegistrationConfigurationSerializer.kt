/*
 * Reads and writes RegistrationConfiguration as JSON through a private serializable mirror class.
 * Decoding fills the mirror, then copies its fields into the configuration; encoding does the
 * reverse. The nine fields travel positionally, so any added or reordered field must change the
 * mirror and both constructor calls together.
 */
package serializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.pelvalia.account.registration.model.RegistrationConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The registration configuration's JSON: its fields by name, the device linking URL optional. */
object RegistrationConfigurationSerializer : KSerializer<RegistrationConfiguration> {
    /**
     * Only deviceLinkingUrl has a default. A JSON object without it decodes with null, but one
     * missing any other field fails to decode.
     */
    @Serializable
    private class Fields(
        val apiUrl: String,
        val activationUrl: String,
        val deviceLinkingUrl: String? = null,
        val userStateUpdateUrl: String,
        val brandId: String,
        val eventId: String,
        val project: String,
        val analytics: ScreenNameAnalytics,
        val accountDeletionApiUrl: String,
    )

    /**
     * Uses the mirror's descriptor, so formats see the same field names and optionality as the
     * JSON.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): RegistrationConfiguration = decoder.decodeSerializableValue(Fields.serializer()).run {
        RegistrationConfiguration(apiUrl, activationUrl, deviceLinkingUrl, userStateUpdateUrl, brandId, eventId, project, analytics, accountDeletionApiUrl)
    }

    override fun serialize(encoder: Encoder, value: RegistrationConfiguration) = value.run {
        encoder.encodeSerializableValue(
            Fields.serializer(),
            Fields(apiUrl, activationUrl, deviceLinkingUrl, userStateUpdateUrl, brandId, eventId, project, analytics, accountDeletionApiUrl),
        )
    }
}
