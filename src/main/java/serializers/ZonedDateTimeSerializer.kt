/*
 * Writes a ZonedDateTime as epoch milliseconds, which drops its zone. On reading, it rebuilds the
 * value in whatever zone zoneProvider returns at that moment. A value written in one zone
 * therefore reads back as the same instant in the provider's zone: 12:00 UTC, read with a +02:00
 * zone, becomes 14:00 +02:00. The provider is resolved when the object first initializes, so the
 * container must be ready before the first use.
 */
package serializers

import java.time.Instant
import java.time.ZonedDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import ku.c1_2

import app.timezone.TimeZoneProvider

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    // Looked up once from the global dependency container
    private val zoneProvider = c1_2.b(
        (jq.a_2.d() as kq.b_2).b(TimeZoneProvider::class, Unit, mq.a_2(*arrayOf<Any?>()))
    ) as TimeZoneProvider

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTimeWithInstantSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val instant = Instant.ofEpochMilli(decoder.decodeLong())
        val zonedDateTime = ZonedDateTime.ofInstant(instant, zoneProvider.getZoneId())
        return zonedDateTime
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) = encoder.encodeLong(value.toInstant().toEpochMilli())
}
