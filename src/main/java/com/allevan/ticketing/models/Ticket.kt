/*
 * Serializable ticket with a required title and QR code, an optional subtitle, secondary title and
 * start date, the date going through ZonedDateTimeSerializer.
 */
package com.allevan.ticketing.models

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
data class Ticket(
    val primaryTitle: String,
    val primarySubtitle: String?,
    val qrCode: String,
    val secondaryTitle: String?,
    @Serializable(ZonedDateTimeSerializer::class)
    val startDate: ZonedDateTime? = null,
) : SerializableEntity<Ticket> {
    /**
     * Short form: subtitle and secondary title become null, and startDate may also be null.
     */
    constructor(primaryTitle: String, qrCode: String, startDate: ZonedDateTime?) : this(
        primaryTitle,
        null,
        qrCode,
        null,
        startDate
    )

    override fun serializer(): KSerializer<Ticket> = Companion.serializer()
}
